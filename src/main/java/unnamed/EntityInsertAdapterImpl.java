/*
 * Gives Room an insert statement and a binder for one of six tables. createQuery and bind switch
 * on the same kind, so the entity passed to bind must be the class that kind expects, or the cast
 * throws. Values are bound in column order, booleans as 1 or 0, and nullable text through
 * bindNullable. The scheduled call contact table replaces on conflict, while the others abort.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Picks the INSERT statement of one table by kind: 0 chat, 1 contact, 2 message, 3 scheduled
 * call, 4 scheduled call contact, anything else call history. An id of 0 is bound as NULL so
 * SQLite assigns the next one.
 */
public final class EntityInsertAdapterImpl extends EntityInsertAdapter {
    /**
     * Fixed per instance; values 0 to 4 each pick a table, and every other value, negative ones
     * included, falls to call history.
     */
    public final int kind;

    public EntityInsertAdapterImpl(int kind) {
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR ABORT INTO `chat` (`id`) VALUES (nullif(?, 0))";
            case 1:
                return "INSERT OR ABORT INTO `contact` (`id`,`contact_id`,`name`,`phone_number`,`is_registered`,`invite_time`,`has_twilio`,`is_favorite`,`last_call_date`,`public_key`,`firebase_uid`,`banned_until`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `message` (`id`,`chat_id`,`contact_id`,`date`,`type`,`file_name`,`file_mime`,`file_uri`,`firebase_file_id`,`is_received`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `scheduled_call` (`id`,`date`,`reminder_date`,`note`,`invite_sent`,`can_edit`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 4:
                // No nullif here: both ids are bound as given, and a row that collides on a key is
                // overwritten instead of failing.
                return "INSERT OR REPLACE INTO `scheduled_call_contact` (`scheduled_call_id`,`contact_id`) VALUES (?,?)";
            default:
                return "INSERT OR ABORT INTO `call_history` (`id`,`is_incoming`,`phone_number`,`duration`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, ((ChatEntity) obj).id);
                return;
            case 1: {
                CallInfo contact = (CallInfo) obj;
                statement.bindLong(1, contact.id);
                statement.bindLong(2, contact.contactId);
                // name may be null and is bound as SQL NULL, while phoneNumber and publicKey go
                // straight to bindText.
                bindNullable(statement, 3, contact.name);
                statement.bindText(4, contact.phoneNumber);
                // SQLite has no boolean type, so true is stored as 1 and false as 0, as for every
                // flag below.
                statement.bindLong(5, contact.isRegistered ? 1L : 0L);
                statement.bindLong(6, contact.inviteTime);
                statement.bindLong(7, contact.hasTwilio ? 1L : 0L);
                statement.bindLong(8, contact.isFavorite ? 1L : 0L);
                statement.bindLong(9, contact.lastCallDate);
                statement.bindText(10, contact.publicKey);
                bindNullable(statement, 11, contact.firebaseUid);
                statement.bindLong(12, contact.bannedUntil);
                return;
            }
            case 2: {
                ChatDetailItem message = (ChatDetailItem) obj;
                statement.bindLong(1, message.id);
                statement.bindLong(2, message.chatId);
                statement.bindLong(3, message.contactId);
                statement.bindLong(4, message.date);
                statement.bindLong(5, message.type);
                // Each file column goes to bindText unchanged; unlike name in the contact case,
                // there is no null branch.
                statement.bindText(6, message.fileName);
                statement.bindText(7, message.fileMime);
                statement.bindText(8, message.fileUri);
                statement.bindText(9, message.firebaseFileId);
                statement.bindLong(10, message.isReceived ? 1L : 0L);
                return;
            }
            case 3: {
                ScheduledCallEntry call = (ScheduledCallEntry) obj;
                statement.bindLong(1, call.id);
                // The entry's time field fills the date column.
                statement.bindLong(2, call.time);
                statement.bindLong(3, call.reminderDate);
                statement.bindText(4, call.note);
                statement.bindLong(5, call.inviteSent ? 1L : 0L);
                statement.bindLong(6, call.canEdit ? 1L : 0L);
                return;
            }
            case 4: {
                ScheduledCallContact link = (ScheduledCallContact) obj;
                statement.bindLong(1, link.scheduledCallId);
                statement.bindLong(2, link.contactId);
                return;
            }
            default: {
                CallEvent call = (CallEvent) obj;
                statement.bindLong(1, call.id);
                statement.bindLong(2, call.isIncoming ? 1L : 0L);
                // A null phone number is stored as NULL.
                bindNullable(statement, 3, call.phoneNumber);
                statement.bindLong(4, call.duration);
                // timestamp fills the date column.
                statement.bindLong(5, call.timestamp);
            }
        }
    }

    /**
     * bindText takes non-null text, so null goes to bindNull instead; for example, a null name at
     * index 3 binds NULL there.
     */
    private static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
