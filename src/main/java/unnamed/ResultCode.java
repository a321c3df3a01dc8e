/*
 * Pairs an integer code with a list of items; toString prints the code's name from CodeNames and
 * leaves out the items.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCode {
    public final int code;
    public final ArrayList items;

    public ResultCode(int i, ArrayList arrayList) {
        this.code = i;
        this.items = arrayList;
    }

    @Override
    public final String toString() {
        return CodeNames.nameOf(this.code);
    }
}
