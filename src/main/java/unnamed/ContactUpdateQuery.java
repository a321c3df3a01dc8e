/*
 * Sets last_call_date to date on every contact row whose phone_number equals phoneNumber. The SQL
 * connection arrives as the function's argument.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The contact DAO's update of the last call date of the contact with a phone number (CoroutineTask2 case 25). */
public final class ContactUpdateQuery implements Function1 {
    public final String phoneNumber;
    public final long date;
    public final int selector;

    public ContactUpdateQuery(String phoneNumber, long date, int selector) {
        this.phoneNumber = phoneNumber;
        this.date = date;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE contact SET last_call_date = ? WHERE phone_number = ?");
        try {
            statement.bindLong(1, date);
            // A null number is bound as NULL, and phone_number = NULL is never true in SQL, so the
            // update then changes no row.
            if (phoneNumber == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, phoneNumber);
            }
            // One step runs the UPDATE. The number of changed rows is not read, so callers cannot
            // tell whether any contact matched.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            // Closed in finally so the statement is released even if a bind or the step throws.
            statement.close();
        }
    }
}
