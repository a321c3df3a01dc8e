package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import sk.talberel.videocall.models.Chat;

/**
 * The chats list (kind 2): each contact's latest message, newest first, with its chat and
 * contact rows.
 */
public final class ChatQueryCallable implements Function1<SQLiteConnection, Object> {
    public final ChatDataSource source;
    public final int kind;

    public ChatQueryCallable(ChatDataSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke(SQLiteConnection connection) {
        // With SQLite, bare columns next to MAX(m.date) come from the row holding that maximum,
        // so each contact yields its latest message.
        SQLiteStatement statement = connection.prepare("SElECT m.*, MAX(m.date) FROM message m GROUP BY contact_id ORDER BY date DESC");
        try {
            List<Chat> chats = new ArrayList<>();
            while (statement.step()) {
                ChatDetailItem message = new ChatDetailItem(
                        (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                        (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chat_id")),
                        (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contact_id")),
                        statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date")),
                        (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type")),
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name")),
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_mime")),
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_uri")),
                        statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firebase_file_id")),
                        statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_received")) != 0);
                CallInfo contact = contact(connection, message.contactId);
                // A message whose contact row is missing fails the whole query instead of
                // yielding a partial Chat.
                if (contact == null) {
                    throw new IllegalStateException("Relationship item 'contact' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'contact_id' and entityColumn named 'id'.");
                }
                chats.add(new Chat(message, new ChatEntity(message.chatId), contact));
            }
            return chats;
        } finally {
            statement.close();
        }
    }

    private static CallInfo contact(SQLiteConnection connection, int id) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM contact WHERE id = ?");
        try {
            statement.bindLong(1, id);
            return statement.step() ? ContactDaoImpl.readContact(statement) : null;
        } finally {
            statement.close();
        }
    }
}
