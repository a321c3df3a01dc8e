// Stands for a library internal (minified; not served as such): an argument error (BitmapTarget).
package unnamed;

public final class q8 {
    private q8() {
    }

    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }
}
