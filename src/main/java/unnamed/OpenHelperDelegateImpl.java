/*
 * Room open delegate for schema version 7. Creating builds the six app tables and Room's own
 * master table. Dropping removes only the tables keyed in COLUMNS. Opening enables foreign keys
 * and starts invalidation tracking. Validation compares each table's live column names with
 * COLUMNS. Because dropping and checking both walk COLUMNS, a table added to the CREATE statements
 * must also be listed there. The migration hooks and onCreate do nothing.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import sk.talberel.videocall.db.VideoCallDatabase_Impl;

/**
 * Schema version 7 of the video call database: creates, drops and checks the six tables. The
 * CREATE statements of the tables that later versions added are shared with _Migration.
 */
public final class OpenHelperDelegateImpl extends RoomOpenDelegate {
    /**
     * Passed as both the identity hash and the legacy hash, and written into room_master_table;
     * Room compares the stored row with this value to detect a schema this code does not match.
     */
    static final String IDENTITY_HASH = "5c1f0c9e8a3b4d2f9e6a7b8c0d1e2f37";

    static final String CREATE_CALL_HISTORY = "CREATE TABLE IF NOT EXISTS `call_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_incoming` INTEGER NOT NULL, `phone_number` TEXT, `duration` INTEGER NOT NULL, `date` INTEGER NOT NULL)";
    static final String CREATE_CONTACT = "CREATE TABLE IF NOT EXISTS `contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contact_id` INTEGER NOT NULL, `name` TEXT, `phone_number` TEXT NOT NULL, `is_registered` INTEGER NOT NULL, `invite_time` INTEGER NOT NULL, `has_twilio` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `last_call_date` INTEGER NOT NULL, `public_key` TEXT NOT NULL, `firebase_uid` TEXT, `banned_until` INTEGER NOT NULL)";
    /**
     * chat holds nothing but its key; messages refer to it through chat_id.
     */
    static final String CREATE_CHAT = "CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)";
    // A chat's messages go with it.
    static final String CREATE_MESSAGE = "CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` INTEGER NOT NULL, `contact_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `type` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `file_mime` TEXT NOT NULL, `file_uri` TEXT NOT NULL, `firebase_file_id` TEXT NOT NULL, `is_received` INTEGER NOT NULL, FOREIGN KEY(`chat_id`) REFERENCES `chat`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)";
    /**
     * The contacts of a scheduled call live in scheduled_call_contact, not in this table.
     */
    static final String CREATE_SCHEDULED_CALL = "CREATE TABLE IF NOT EXISTS `scheduled_call` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `reminder_date` INTEGER NOT NULL, `note` TEXT NOT NULL, `invite_sent` INTEGER NOT NULL, `can_edit` INTEGER NOT NULL)";
    // A link goes when its call or its contact goes.
    static final String CREATE_SCHEDULED_CALL_CONTACT = "CREATE TABLE IF NOT EXISTS `scheduled_call_contact` (`scheduled_call_id` INTEGER NOT NULL, `contact_id` INTEGER NOT NULL, PRIMARY KEY(`scheduled_call_id`, `contact_id`), FOREIGN KEY(`scheduled_call_id`) REFERENCES `scheduled_call`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`contact_id`) REFERENCES `contact`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)";

    /** The columns each table has in version 7. */
    static final Map<String, String[]> COLUMNS = new LinkedHashMap<>();

    static {
        COLUMNS.put("call_history", new String[]{"id", "is_incoming", "phone_number", "duration", "date"});
        COLUMNS.put("contact", new String[]{"id", "contact_id", "name", "phone_number", "is_registered", "invite_time", "has_twilio", "is_favorite", "last_call_date", "public_key", "firebase_uid", "banned_until"});
        COLUMNS.put("chat", new String[]{"id"});
        COLUMNS.put("message", new String[]{"id", "chat_id", "contact_id", "date", "type", "file_name", "file_mime", "file_uri", "firebase_file_id", "is_received"});
        COLUMNS.put("scheduled_call", new String[]{"id", "date", "reminder_date", "note", "invite_sent", "can_edit"});
        COLUMNS.put("scheduled_call_contact", new String[]{"scheduled_call_id", "contact_id"});
    }

    public final VideoCallDatabase_Impl database;

    public OpenHelperDelegateImpl(VideoCallDatabase_Impl database) {
        // Version 7, with the same hash used for both identity checks.
        super(7, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Each referenced table is created before the tables whose foreign keys point at it: chat
        // before message, and contact and scheduled_call before scheduled_call_contact.
        SQLite.execSQL(connection, CREATE_CALL_HISTORY);
        SQLite.execSQL(connection, CREATE_CONTACT);
        SQLite.execSQL(connection, CREATE_CHAT);
        SQLite.execSQL(connection, CREATE_MESSAGE);
        SQLite.execSQL(connection, CREATE_SCHEDULED_CALL);
        SQLite.execSQL(connection, CREATE_SCHEDULED_CALL_CONTACT);
        // Room's bookkeeping table; the row with the fixed id 42 stores the identity hash that
        // later opens check against IDENTITY_HASH.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Only the six tables keyed in COLUMNS are dropped, in their insertion order;
        // room_master_table is left in place.
        for (String table : COLUMNS.keySet()) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // The cascades of message and scheduled_call_contact need foreign keys switched on.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Hands the opened connection to the database so it can track table changes for observers.
        database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    /** Every table must exist with exactly the columns of version 7. */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Tables are checked in COLUMNS order, and the first mismatch ends the check.
        for (Map.Entry<String, String[]> table : COLUMNS.entrySet()) {
            // Comparing sets ignores column order; only names are compared, not types, nullability
            // or keys.
            Set<String> expected = new LinkedHashSet<>(java.util.Arrays.asList(table.getValue()));
            Set<String> found = new LinkedHashSet<>();
            SQLiteStatement statement = connection.prepare("PRAGMA table_info(`" + table.getKey() + "`)");
            try {
                int nameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                while (statement.step()) {
                    found.add(statement.getText(nameIndex));
                }
            } finally {
                // Closing in finally releases the statement even when the column lookup or a step
                // throws.
                statement.close();
            }
            // Example: a contact table without banned_until gives 12 expected names and 11 found,
            // so validation fails on contact.
            if (!expected.equals(found)) {
                // The message lists the expected names and then the found names, so a mismatch can
                // be read directly.
                return new RoomOpenDelegate.ValidationResult(false, table.getKey() + "(" + table.getKey() + ").\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        // A success result carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
