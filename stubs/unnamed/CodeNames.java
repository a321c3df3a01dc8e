// Stands for a library internal (not identified) that ResultCode's toString calls: the name of a result code (its table is in no file of the tree, so a code is named by its number).
package unnamed;

public final class CodeNames {
    private CodeNames() {
    }

    public static String nameOf(int code) {
        return "CODE_" + code;
    }
}
