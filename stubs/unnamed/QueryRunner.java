// Stands for a Room internal (CallbackDispatcher case 21): runs a query on a connection with its arguments.
package unnamed;

import androidx.sqlite.SQLiteConnection;

public interface QueryRunner {
    void run(SQLiteConnection connection, QueryArgs args);
}
