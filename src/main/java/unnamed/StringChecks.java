package unnamed;

import android.text.TextUtils;

/** String argument checks. */
public final class StringChecks {
    private StringChecks() {
    }

    /** Returns text when it is neither null nor empty, else throws IllegalArgumentException. */
    public static String checkNotEmpty(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }
}
