/*
 * One Room Migration class serves every schema step, and migrate picks the SQL by kind. Kinds 10
 * to 14 each run their own statements, and any other kind adds contact.banned_until.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * The schema steps of the video call database, one per kind: version 1 held call_history and
 * contact; 2 adds contact.has_twilio, 3 contact.public_key, 4 the chat and message tables,
 * 5 the scheduled call tables, 6 contact.firebase_uid and 7 contact.banned_until.
 */
public final class _Migration extends Migration {
    public final int kind;

    /**
     * Room uses startVersion and endVersion to place the step, but only kind selects the SQL, so
     * each pair must be built with the matching kind.
     */
    public _Migration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        switch (this.kind) {
            case 10:
                // SQLite needs a DEFAULT to add a NOT NULL column, so existing contact rows get 0.
                SQLite.execSQL(connection, "ALTER TABLE `contact` ADD COLUMN `has_twilio` INTEGER NOT NULL DEFAULT 0");
                return;
            case 11:
                SQLite.execSQL(connection, "ALTER TABLE `contact` ADD COLUMN `public_key` TEXT NOT NULL DEFAULT ''");
                return;
            case 12:
                // The CREATE statements come from OpenHelperDelegateImpl constants rather than
                // inline SQL.
                SQLite.execSQL(connection, OpenHelperDelegateImpl.CREATE_CHAT);
                SQLite.execSQL(connection, OpenHelperDelegateImpl.CREATE_MESSAGE);
                return;
            case 13:
                SQLite.execSQL(connection, OpenHelperDelegateImpl.CREATE_SCHEDULED_CALL);
                SQLite.execSQL(connection, OpenHelperDelegateImpl.CREATE_SCHEDULED_CALL_CONTACT);
                return;
            case 14:
                // firebase_uid is nullable, so existing rows simply hold NULL and no default is
                // needed.
                SQLite.execSQL(connection, "ALTER TABLE `contact` ADD COLUMN `firebase_uid` TEXT");
                return;
            // This default branch catches every kind not listed above, not only the banned_until
            // step.
            default:
                SQLite.execSQL(connection, "ALTER TABLE `contact` ADD COLUMN `banned_until` INTEGER NOT NULL DEFAULT 0");
        }
    }
}
