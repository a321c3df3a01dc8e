/*
 * Runs the history SELECT for one phone number on the connection it is given and maps each row,
 * newest date first, into a CallEvent. Column indexes are resolved by name once before stepping.
 * The statement is closed in finally even when reading throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Reads the call history of one phone number, newest first, on the connection it is given (also
 * the compute function of the history LiveData). kind 1 is the only query kept here.
 */
public final class CallHistoryQuery implements Function1<SQLiteConnection, Object> {
    public final String phoneNumber;
    public final int kind;

    public CallHistoryQuery(String phoneNumber, int kind) {
        this.phoneNumber = phoneNumber;
        this.kind = kind;
    }

    @Override
    public final Object invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM call_history WHERE phone_number = ? ORDER BY date DESC");
        try {
            // Index 1 fills the single ? placeholder of the query.
            statement.bindText(1, this.phoneNumber);
            // Fails at once if a named column is absent from the result, rather than reading the
            // wrong index.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int incomingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_incoming");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone_number");
            int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            ArrayList<CallEvent> calls = new ArrayList<>();
            // step returns false after the last row, so a number with no calls yields an empty
            // list, not null.
            while (statement.step()) {
                // Any nonzero is_incoming counts as incoming, and a NULL phone_number becomes
                // null. Duration and id are narrowed from long to int.
                calls.add(new CallEvent(statement.getLong(incomingIndex) != 0, statement.isNull(numberIndex) ? null : statement.getText(numberIndex), (int) statement.getLong(durationIndex), statement.getLong(dateIndex), (int) statement.getLong(idIndex)));
            }
            return calls;
        } finally {
            statement.close();
        }
    }
}
