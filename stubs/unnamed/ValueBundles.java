// Stands for WorkManager's Data size check (a library internal DelegatingHandler calls): a bundle must
// serialize within WorkManager's limit; served WorkManager does the check.
package unnamed;

import androidx.work.Data;

public final class ValueBundles {
    private ValueBundles() {
    }

    public static void validate(ValueBundle bundle) {
        Data.toByteArrayInternal(new Data(bundle.values));
    }
}
