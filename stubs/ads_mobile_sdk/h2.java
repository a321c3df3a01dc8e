package ads_mobile_sdk;

import android.util.SparseArray;

/**
 * Stand-in for a mobile ads SDK enum whose constants carry a number; {@code c} maps each number
 * to its constant.
 */
public enum h2 {
    UNKNOWN(0);

    public static final SparseArray<h2> c = new SparseArray<>();

    static {
        for (h2 value : values()) {
            c.put(value.number, value);
        }
    }

    public final int number;

    h2(int number) {
        this.number = number;
    }
}
