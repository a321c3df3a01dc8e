// Stands for the transport runtime's SQLite event store (its database and wall clock are not
// public in the served transport-runtime).
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.time.Clock;

public final class EventDatabase {
    public final Clock clock;
    private final SQLiteDatabase database;

    public EventDatabase(SQLiteDatabase database, Clock clock) {
        this.database = database;
        this.clock = clock;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
