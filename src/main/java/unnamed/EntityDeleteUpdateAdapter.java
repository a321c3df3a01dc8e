/*
 * Room adapter that uses a kind number fixed at construction to build either a delete-by-id or a
 * full-row update statement for the chat, contact, message or scheduled_call table. It then binds
 * one entity's fields to that statement's placeholders. createQuery and bind switch on the same
 * kind: the query fixes the number and order of ? placeholders, and bind fills exactly those
 * positions, so adding a column means changing both in step.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class EntityDeleteUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    /**
     * 0 deletes a chat, 1 deletes a contact, 2 updates a contact, 3 deletes a message, 4 updates a
     * message, 5 deletes a scheduled call, and any other value updates a scheduled call.
     */
    public final int kind;

    public EntityDeleteUpdateAdapter(int i) {
        this.kind = i;
    }

    @Override
    protected final String createQuery() {
        // Delete statements have one placeholder for the id; update statements set every column
        // and end with a second id placeholder for the WHERE clause, and OR ABORT makes a
        // constraint conflict abort the statement.
        switch (this.kind) {
            case 0:
                return "DELETE FROM `chat` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `contact` WHERE `id` = ?";
            case 2:
                return "UPDATE OR ABORT `contact` SET `id` = ?,`contact_id` = ?,`name` = ?,`phone_number` = ?,`is_registered` = ?,`invite_time` = ?,`has_twilio` = ?,`is_favorite` = ?,`last_call_date` = ?,`public_key` = ?,`firebase_uid` = ?,`banned_until` = ? WHERE `id` = ?";
            case 3:
                return "DELETE FROM `message` WHERE `id` = ?";
            case 4:
                return "UPDATE OR ABORT `message` SET `id` = ?,`chat_id` = ?,`contact_id` = ?,`date` = ?,`type` = ?,`file_name` = ?,`file_mime` = ?,`file_uri` = ?,`firebase_file_id` = ?,`is_received` = ? WHERE `id` = ?";
            case 5:
                return "DELETE FROM `scheduled_call` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `scheduled_call` SET `id` = ?,`date` = ?,`reminder_date` = ?,`note` = ?,`invite_sent` = ?,`can_edit` = ? WHERE `id` = ?";
        }
    }

    @Override
    protected final void bind(SQLiteStatement sqlStatement, Object obj) {
        // Each case casts obj to the entity its query expects; passing another type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ChatEntity chatEntity = (ChatEntity) obj;
                sqlStatement.bindLong(1, chatEntity.id);
                return;
            case 1:
                CallInfo callInfo = (CallInfo) obj;
                sqlStatement.bindLong(1, callInfo.id);
                return;
            case 2:
                CallInfo callInfo2 = (CallInfo) obj;
                // The id is read once and bound both to column 1 in SET and to placeholder 13 in
                // WHERE, so the update targets and keeps the same row.
                long rowId = callInfo2.id;
                sqlStatement.bindLong(1, rowId);
                sqlStatement.bindLong(2, callInfo2.contactId);
                String name = callInfo2.name;
                // name and firebaseUid may be null and are then bound as SQL NULL; the other text
                // fields go straight to bindText.
                if (name == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, name);
                }
                sqlStatement.bindText(4, callInfo2.phoneNumber);
                // Booleans are stored as integers, e.g. isRegistered true binds 1L and false binds
                // 0L; the same holds for hasTwilio and isFavorite.
                sqlStatement.bindLong(5, callInfo2.isRegistered ? 1L : 0L);
                sqlStatement.bindLong(6, callInfo2.inviteTime);
                sqlStatement.bindLong(7, callInfo2.hasTwilio ? 1L : 0L);
                sqlStatement.bindLong(8, callInfo2.isFavorite ? 1L : 0L);
                sqlStatement.bindLong(9, callInfo2.lastCallDate);
                sqlStatement.bindText(10, callInfo2.publicKey);
                String firebaseUid = callInfo2.firebaseUid;
                if (firebaseUid == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindText(11, firebaseUid);
                }
                sqlStatement.bindLong(12, callInfo2.bannedUntil);
                sqlStatement.bindLong(13, rowId);
                return;
            case 3:
                ChatDetailItem chatDetailItem = (ChatDetailItem) obj;
                sqlStatement.bindLong(1, chatDetailItem.id);
                return;
            case 4:
                ChatDetailItem chatDetailItem2 = (ChatDetailItem) obj;
                // Messages follow the same pattern: ten SET columns, then the id again at position
                // 11.
                long messageRowId = chatDetailItem2.id;
                sqlStatement.bindLong(1, messageRowId);
                sqlStatement.bindLong(2, chatDetailItem2.chatId);
                sqlStatement.bindLong(3, chatDetailItem2.contactId);
                sqlStatement.bindLong(4, chatDetailItem2.date);
                sqlStatement.bindLong(5, chatDetailItem2.type);
                sqlStatement.bindText(6, chatDetailItem2.fileName);
                sqlStatement.bindText(7, chatDetailItem2.fileMime);
                sqlStatement.bindText(8, chatDetailItem2.fileUri);
                sqlStatement.bindText(9, chatDetailItem2.firebaseFileId);
                sqlStatement.bindLong(10, chatDetailItem2.isReceived ? 1L : 0L);
                sqlStatement.bindLong(11, messageRowId);
                return;
            case 5:
                ScheduledCallEntry scheduledCall = (ScheduledCallEntry) obj;
                sqlStatement.bindLong(1, scheduledCall.id);
                return;
            default:
                // For scheduled calls the entity's time field fills the date column at position 2,
                // and the id fills both 1 and 7.
                ScheduledCallEntry scheduledCall2 = (ScheduledCallEntry) obj;
                long callRowId = scheduledCall2.id;
                sqlStatement.bindLong(1, callRowId);
                sqlStatement.bindLong(2, scheduledCall2.time);
                sqlStatement.bindLong(3, scheduledCall2.reminderDate);
                sqlStatement.bindText(4, scheduledCall2.note);
                sqlStatement.bindLong(5, scheduledCall2.inviteSent ? 1L : 0L);
                sqlStatement.bindLong(6, scheduledCall2.canEdit ? 1L : 0L);
                sqlStatement.bindLong(7, callRowId);
                return;
        }
    }
}
