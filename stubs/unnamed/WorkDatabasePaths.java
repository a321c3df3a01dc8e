// Stands for WorkManager's WorkDatabasePathHelper constants (private in the served work-runtime 2.7.1): its log tag and
// the companion files that move with the database.
package unnamed;

import androidx.work.Logger;

public final class WorkDatabasePaths {
    public static final String TAG = Logger.tagWithPrefix("WrkDbPathHelper");
    public static final String[] DATABASE_EXTRA_FILES = {"-journal", "-shm", "-wal"};

    private WorkDatabasePaths() {
    }
}
