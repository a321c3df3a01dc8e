/*
 * Runs one of seven parameterized SQLite reads or deletes on the connection passed to invoke(),
 * picked by selector, and turns the rows into app objects. Selectors 0 to 5 work on the chat,
 * contact and message tables keyed by value; any other selector reads pending WorkManager work
 * specs, using value as an upper bound. Each branch prepares a statement, binds value as parameter
 * 1, resolves column positions by name before stepping, and closes the statement on both the
 * normal and the exceptional path. Apart from its two final ints the object holds no state, so one
 * instance can be invoked again on any connection.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implementing Kotlin's Function1 lets code that owns a connection run the chosen query as a
 * single-argument block. The result comes back as an Object: a ChatEntity or CallInfo (null when
 * no row matches), an ArrayList, an Integer count, or Unit after a delete.
 */
public final class DatabaseQueryFunction implements Function1 {
    // Chooses which query invoke() runs.
    public final int selector;
    // Value bound to the query's single parameter.
    public final int value;

    /**
     * The arguments land in the fields in reverse order: the first becomes value and the second
     * becomes selector, so new DatabaseQueryFunction(42, 3) lists the messages of chat 42, newest
     * first.
     */
    public DatabaseQueryFunction(int i, int i2) {
        this.selector = i2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 0 through 5 have their own cases; every other int, negatives included, falls
        // to the work-spec query in default.
        switch (this.selector) {
            case 0:
                SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
                // getClass() is called only for its side effect: a null connection fails here with
                // NullPointerException before any statement is prepared.
                sqlDatabase.getClass();
                String sb = "SELECT ch.* FROM chat ch JOIN message m ON ch.id = m.chat_id  WHERE contact_id = ?";
                // The int is widened to long for bindLong and keeps its sign, so a negative id is
                // bound as the same negative number.
                long i = this.value;
                // prepare() sits outside the try because if it throws there is no statement to
                // close.
                SQLiteStatement compileStatement = sqlDatabase.prepare(sb);
                try {
                    compileStatement.bindLong(1, i);
                    // Column positions are looked up by name, so the code does not depend on the
                    // column order of the result; a missing column throws before any row is read.
                    int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "id");
                    // Only the first row is read: step() returns true when one exists, and its id
                    // is narrowed from long to int. With no row the result is null rather than an
                    // exception.
                    ChatEntity chatEntity = compileStatement.step() ? new ChatEntity((int) compileStatement.getLong(columnIndex)) : null;
                    // Closing before the return frees the statement on success; the catch below
                    // closes it on failure and rethrows the same Throwable unchanged.
                    compileStatement.close();
                    return chatEntity;
                } catch (Throwable th) {
                    compileStatement.close();
                    throw th;
                }
            case 1:
                SQLiteConnection sqlDatabase2 = (SQLiteConnection) obj;
                sqlDatabase2.getClass();
                long i2 = this.value;
                String sb2 = "DELETE FROM chat WHERE id = ?";
                SQLiteStatement compileStatement2 = sqlDatabase2.prepare(sb2);
                try {
                    compileStatement2.bindLong(1, i2);
                    // One step() executes the DELETE. It yields no rows, and a missing id simply
                    // deletes nothing, so the caller still receives Unit.
                    compileStatement2.step();
                    return Unit.INSTANCE;
                } finally {
                    // The finally block closes the statement after the Unit return value is
                    // computed, and also when step() throws.
                    compileStatement2.close();
                }
            case 2:
                SQLiteConnection sqlDatabase3 = (SQLiteConnection) obj;
                sqlDatabase3.getClass();
                long i3 = this.value;
                // Reads the contact with the given id; all twelve columns below are resolved
                // first, and then at most one row is mapped.
                String sb3 = "SELECT * FROM contact WHERE id = ?";
                SQLiteStatement compileStatement3 = sqlDatabase3.prepare(sb3);
                try {
                    compileStatement3.bindLong(1, i3);
                    int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement3, "id");
                    int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement3, "contact_id");
                    int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement3, "name");
                    int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement3, "phone_number");
                    int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement3, "is_registered");
                    int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement3, "invite_time");
                    int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement3, "has_twilio");
                    int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement3, "is_favorite");
                    int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement3, "last_call_date");
                    int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement3, "public_key");
                    int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement3, "firebase_uid");
                    int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement3, "banned_until");
                    // The CallInfo arguments follow the lookup order above. Only name and
                    // firebase_uid are checked with isNull and passed as null; the other text
                    // columns are read directly. The three flag columns become true for any
                    // nonzero value (for example, 2 reads as true), while the time columns stay
                    // long.
                    CallInfo callInfo = compileStatement3.step() ? new CallInfo((int) compileStatement3.getLong(columnIndex2), (int) compileStatement3.getLong(columnIndex3), compileStatement3.isNull(columnIndex4) ? null : compileStatement3.getText(columnIndex4), compileStatement3.getText(columnIndex5), ((int) compileStatement3.getLong(columnIndex6)) != 0, compileStatement3.getLong(columnIndex7), ((int) compileStatement3.getLong(columnIndex8)) != 0, ((int) compileStatement3.getLong(columnIndex9)) != 0, compileStatement3.getLong(columnIndex10), compileStatement3.getText(columnIndex11), compileStatement3.isNull(columnIndex12) ? null : compileStatement3.getText(columnIndex12), compileStatement3.getLong(columnIndex13)) : null;
                    compileStatement3.close();
                    return callInfo;
                } catch (Throwable th2) {
                    compileStatement3.close();
                    throw th2;
                }
            case 3:
                SQLiteConnection sqlDatabase4 = (SQLiteConnection) obj;
                sqlDatabase4.getClass();
                long i4 = this.value;
                // Lists every message of the chat with the newest date first; a chat with no
                // messages gives an empty list, not null.
                String sb4 = "SELECT * FROM message WHERE chat_id = ? ORDER BY date DESC";
                SQLiteStatement compileStatement4 = sqlDatabase4.prepare(sb4);
                try {
                    compileStatement4.bindLong(1, i4);
                    int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement4, "id");
                    int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement4, "chat_id");
                    int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement4, "contact_id");
                    int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement4, "date");
                    int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement4, "type");
                    int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement4, "file_name");
                    int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement4, "file_mime");
                    int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement4, "file_uri");
                    int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement4, "firebase_file_id");
                    int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement4, "is_received");
                    ArrayList arrayList = new ArrayList();
                    while (compileStatement4.step()) {
                        // Each row becomes a ChatDetailItem in the lookup order. The ids and type
                        // are narrowed to int, date is kept as long, the four text columns are
                        // read without null checks, and is_received is true for any nonzero value.
                        arrayList.add(new ChatDetailItem((int) compileStatement4.getLong(columnIndex14), (int) compileStatement4.getLong(columnIndex15), (int) compileStatement4.getLong(columnIndex16), compileStatement4.getLong(columnIndex17), (int) compileStatement4.getLong(columnIndex18), compileStatement4.getText(columnIndex19), compileStatement4.getText(columnIndex20), compileStatement4.getText(columnIndex21), compileStatement4.getText(columnIndex22), ((int) compileStatement4.getLong(columnIndex23)) != 0));
                    }
                    compileStatement4.close();
                    return arrayList;
                } catch (Throwable th3) {
                    compileStatement4.close();
                    throw th3;
                }
            case 4:
                SQLiteConnection sqlDatabase5 = (SQLiteConnection) obj;
                sqlDatabase5.getClass();
                long i5 = this.value;
                // This case uses the same mapping as the previous one but has no ORDER BY, so rows
                // come back in whatever order SQLite chooses.
                String sb5 = "SELECT * FROM message WHERE chat_id = ?";
                SQLiteStatement compileStatement5 = sqlDatabase5.prepare(sb5);
                try {
                    compileStatement5.bindLong(1, i5);
                    int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement5, "id");
                    int columnIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement5, "chat_id");
                    int columnIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement5, "contact_id");
                    int columnIndex27 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement5, "date");
                    int columnIndex28 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement5, "type");
                    int columnIndex29 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement5, "file_name");
                    int columnIndex30 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement5, "file_mime");
                    int columnIndex31 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement5, "file_uri");
                    int columnIndex32 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement5, "firebase_file_id");
                    int columnIndex33 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement5, "is_received");
                    ArrayList arrayList2 = new ArrayList();
                    while (compileStatement5.step()) {
                        arrayList2.add(new ChatDetailItem((int) compileStatement5.getLong(columnIndex24), (int) compileStatement5.getLong(columnIndex25), (int) compileStatement5.getLong(columnIndex26), compileStatement5.getLong(columnIndex27), (int) compileStatement5.getLong(columnIndex28), compileStatement5.getText(columnIndex29), compileStatement5.getText(columnIndex30), compileStatement5.getText(columnIndex31), compileStatement5.getText(columnIndex32), ((int) compileStatement5.getLong(columnIndex33)) != 0));
                    }
                    compileStatement5.close();
                    return arrayList2;
                } catch (Throwable th4) {
                    compileStatement5.close();
                    throw th4;
                }
            case 5:
                SQLiteConnection sqlDatabase6 = (SQLiteConnection) obj;
                sqlDatabase6.getClass();
                long i6 = this.value;
                // Counts the messages of the chat. An aggregate without GROUP BY returns exactly
                // one row, so a chat with 3 messages gives Integer 3 and an unknown chat gives 0.
                String sb6 = "SELECT COUNT(id) FROM message WHERE chat_id = ?";
                SQLiteStatement compileStatement6 = sqlDatabase6.prepare(sb6);
                try {
                    compileStatement6.bindLong(1, i6);
                    // getLong(0) reads the single result column by position; the 0 fallback
                    // applies only if step() finds no row.
                    return Integer.valueOf(compileStatement6.step() ? (int) compileStatement6.getLong(0) : 0);
                } finally {
                    compileStatement6.close();
                }
            default:
                SQLiteConnection sqlDatabase7 = (SQLiteConnection) obj;
                sqlDatabase7.getClass();
                // Here value is not an id but an upper bound, which the LIMIT subquery reduces by
                // a count of other rows.
                long i7 = this.value;
                // Picks rows with state 0 and schedule_requested_at -1, oldest last_enqueue_time
                // first. The limit is value minus the number of rows that have a schedule request,
                // an empty content_uri_triggers blob and a state outside 2, 3 and 5, floored at 0.
                // For example, value 20 with 15 such rows returns at most the 5 oldest; with 25
                // such rows MAX gives 0 and the list is empty.
                String sb7 = "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))";
                SQLiteStatement compileStatement7 = sqlDatabase7.prepare(sb7);
                try {
                    compileStatement7.bindLong(1, i7);
                    // All thirty-three column positions are resolved once before the loop, so a
                    // schema that lacks any of them fails before the first row is read.
                    int columnIndex34 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "id");
                    int columnIndex35 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "state");
                    int columnIndex36 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "worker_class_name");
                    int columnIndex37 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "input_merger_class_name");
                    int columnIndex38 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "input");
                    int columnIndex39 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "output");
                    int columnIndex40 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "initial_delay");
                    int columnIndex41 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "interval_duration");
                    int columnIndex42 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "flex_duration");
                    int columnIndex43 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "run_attempt_count");
                    int columnIndex44 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "backoff_policy");
                    int columnIndex45 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "backoff_delay_duration");
                    int columnIndex46 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "last_enqueue_time");
                    int columnIndex47 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "minimum_retention_duration");
                    int columnIndex48 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "schedule_requested_at");
                    int columnIndex49 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "run_in_foreground");
                    int columnIndex50 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "out_of_quota_policy");
                    int columnIndex51 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "period_count");
                    int columnIndex52 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "generation");
                    int columnIndex53 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "next_schedule_time_override");
                    int columnIndex54 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "next_schedule_time_override_generation");
                    int columnIndex55 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "stop_reason");
                    int columnIndex56 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "trace_tag");
                    int columnIndex57 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "backoff_on_system_interruptions");
                    int columnIndex58 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "required_network_type");
                    int columnIndex59 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "required_network_request");
                    int columnIndex60 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "requires_charging");
                    int columnIndex61 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "requires_device_idle");
                    int columnIndex62 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "requires_battery_not_low");
                    int columnIndex63 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "requires_storage_not_low");
                    int columnIndex64 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "trigger_content_update_delay");
                    int columnIndex65 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "trigger_max_content_delay");
                    int columnIndex66 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement7, "content_uri_triggers");
                    ArrayList arrayList3 = new ArrayList();
                    while (compileStatement7.step()) {
                        // WorkManager 2.7's WorkSpec holds the columns it knows; the newer ones
                        // (generation, overrides, stop reason, trace tag, network request) stay unread.
                        WorkSpec spec = new WorkSpec(compileStatement7.getText(columnIndex34), compileStatement7.getText(columnIndex36));
                        // Stored ints are mapped back to enums through WorkTypeConverters, in the
                        // same way for state here and for backoff policy, out-of-quota policy and
                        // network type below.
                        spec.state = WorkTypeConverters.intToState((int) compileStatement7.getLong(columnIndex35));
                        spec.inputMergerClassName = compileStatement7.getText(columnIndex37);
                        // The input and output columns are blobs, rebuilt into Data objects by
                        // Data.fromByteArray.
                        spec.input = Data.fromByteArray(compileStatement7.getBlob(columnIndex38));
                        spec.output = Data.fromByteArray(compileStatement7.getBlob(columnIndex39));
                        spec.initialDelay = compileStatement7.getLong(columnIndex40);
                        spec.intervalDuration = compileStatement7.getLong(columnIndex41);
                        spec.flexDuration = compileStatement7.getLong(columnIndex42);
                        spec.runAttemptCount = (int) compileStatement7.getLong(columnIndex43);
                        spec.backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) compileStatement7.getLong(columnIndex44));
                        spec.backoffDelayDuration = compileStatement7.getLong(columnIndex45);
                        // The last_enqueue_time column is stored in the periodStartTime field.
                        spec.periodStartTime = compileStatement7.getLong(columnIndex46);
                        spec.minimumRetentionDuration = compileStatement7.getLong(columnIndex47);
                        spec.scheduleRequestedAt = compileStatement7.getLong(columnIndex48);
                        // run_in_foreground becomes the expedited flag, which is true for any
                        // nonzero value.
                        spec.expedited = ((int) compileStatement7.getLong(columnIndex49)) != 0;
                        spec.outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) compileStatement7.getLong(columnIndex50));
                        // A fresh Constraints is built for every row, so no two specs in the list
                        // share a constraints object.
                        Constraints constraints = new Constraints();
                        constraints.setRequiredNetworkType(WorkTypeConverters.intToNetworkType((int) compileStatement7.getLong(columnIndex58)));
                        constraints.setRequiresCharging(((int) compileStatement7.getLong(columnIndex60)) != 0);
                        constraints.setRequiresDeviceIdle(((int) compileStatement7.getLong(columnIndex61)) != 0);
                        constraints.setRequiresBatteryNotLow(((int) compileStatement7.getLong(columnIndex62)) != 0);
                        constraints.setRequiresStorageNotLow(((int) compileStatement7.getLong(columnIndex63)) != 0);
                        constraints.setTriggerContentUpdateDelay(compileStatement7.getLong(columnIndex64));
                        constraints.setTriggerMaxContentDelay(compileStatement7.getLong(columnIndex65));
                        // The content URI triggers blob is decoded by
                        // WorkTypeConverters.byteArrayToContentUriTriggers before the constraints
                        // are attached to the spec.
                        constraints.setContentUriTriggers(WorkTypeConverters.byteArrayToContentUriTriggers(compileStatement7.getBlob(columnIndex66)));
                        spec.constraints = constraints;
                        arrayList3.add(spec);
                    }
                    compileStatement7.close();
                    // The list keeps the query's last_enqueue_time order and is empty when the
                    // computed limit is 0.
                    return arrayList3;
                } catch (Throwable th5) {
                    compileStatement7.close();
                    throw th5;
                }
        }
    }
}
