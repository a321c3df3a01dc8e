/*
 * One Function1 type that runs one of four fixed actions, picked by kind and all driven by a
 * single long argument. Kind 0 writes the long into a MutablePreferences under StoreKeys.valueKey,
 * and kind 1 deletes scheduled_call_contact rows for a scheduled call id. Kind 2 loads one
 * scheduled_call row as a ScheduledCallEntry, and any other kind lists workspec rows enqueued at
 * or after the argument as WorkSpec objects. Each SQL case prepares its statement on the passed
 * SQLiteConnection and closes it in a finally block, even when binding, stepping or reading
 * throws.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ContentUriTriggers;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkDatabaseQuery implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value falls
     * through to the workspec query.
     */
    public final int kind;
    /**
     * Meaning depends on kind: the value to store, a scheduled call id, a row id to load, or the
     * lowest last_enqueue_time to return.
     */
    public final long argument;

    /**
     * The long comes first and the kind second; for example, new WorkDatabaseQuery(5L, 1) deletes
     * the contacts of scheduled call 5.
     */
    public WorkDatabaseQuery(long argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object target) {
        // target must be the type the chosen case casts to; any other object throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                MutablePreferences valueStore = (MutablePreferences) target;
                valueStore.set(StoreKeys.valueKey, this.argument);
                // This case returns null, while the delete case returns Unit.INSTANCE.
                return null;
            case 1:
                SQLiteConnection db1 = (SQLiteConnection) target;
                // Throws NullPointerException at once when no connection is passed; each SQL case
                // starts with the same check.
                db1.getClass();
                SQLiteStatement statement1 = db1.prepare("DELETE FROM scheduled_call_contact WHERE scheduled_call_id = ?");
                try {
                    // SQLite parameters are numbered from 1, so index 1 is the single placeholder
                    // in the statement.
                    statement1.bindLong(1, this.argument);
                    // One step runs the DELETE; matching no rows is not an error and still returns
                    // Unit.
                    statement1.step();
                    return Unit.INSTANCE;
                } finally {
                    // Runs after the return value is chosen, so the statement is closed before
                    // invoke returns or rethrows.
                    statement1.close();
                }
            case 2:
                SQLiteConnection db5 = (SQLiteConnection) target;
                db5.getClass();
                SQLiteStatement statement5 = db5.prepare("SELECT * FROM scheduled_call WHERE id = ?");
                try {
                    statement5.bindLong(1, this.argument);
                    // Column positions are looked up by name once, before any step, so the order
                    // of SELECT * columns does not matter. A column missing from the table throws
                    // here.
                    int idx = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "id");
                    int idx1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "date");
                    int idx2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "reminder_date");
                    int idx3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "note");
                    int idx4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "invite_sent");
                    int idx5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "can_edit");
                    // Stays null when no row has the given id.
                    ScheduledCallEntry result = null;
                    // Only the first row is read; any further rows are ignored.
                    if (statement5.step()) {
                        long id = statement5.getLong(idx);
                        long date = statement5.getLong(idx1);
                        long reminderDate = statement5.getLong(idx2);
                        String note = statement5.getText(idx3);
                        long inviteSent = statement5.getLong(idx4);
                        // The column is read as a long, cast to int and compared with zero; for
                        // example, 1 gives true and 0 gives false.
                        boolean inviteBool = ((int) inviteSent != 0);
                        long canEdit = statement5.getLong(idx5);
                        boolean canEditBool = ((int) canEdit != 0);
                        result = new ScheduledCallEntry(id, date, reminderDate, note, inviteBool, canEditBool);
                    }
                    return result;
                } finally {
                    statement5.close();
                }
            default:
                SQLiteConnection db6 = (SQLiteConnection) target;
                db6.getClass();
                // Rows come back with the newest last_enqueue_time first. The bound is inclusive,
                // so a row enqueued exactly at the argument is included.
                SQLiteStatement statement6 = db6.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                try {
                    statement6.bindLong(1, this.argument);
                    // All 33 columns are resolved by name before stepping; a schema lacking any
                    // one of them throws before a single row is read.
                    int col_id = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "id");
                    int col_state = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "state");
                    int col_worker_class = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "worker_class_name");
                    int col_input_merger = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "input_merger_class_name");
                    int col_input = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "input");
                    int col_output = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "output");
                    int col_initial_delay = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "initial_delay");
                    int col_interval_duration = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "interval_duration");
                    int col_flex_duration = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "flex_duration");
                    int col_run_attempt_count = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "run_attempt_count");
                    int col_backoff_policy = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "backoff_policy");
                    int col_backoff_delay = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "backoff_delay_duration");
                    int col_last_enqueue = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "last_enqueue_time");
                    int col_min_retention = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "minimum_retention_duration");
                    int col_schedule_requested = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "schedule_requested_at");
                    int col_run_in_foreground = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "run_in_foreground");
                    int col_out_of_quota_policy = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "out_of_quota_policy");
                    int col_period_count = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "period_count");
                    int col_generation = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "generation");
                    int col_schedule_override = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "next_schedule_time_override");
                    int col_schedule_override_gen = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "next_schedule_time_override_generation");
                    int col_stop_reason = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "stop_reason");
                    int col_trace_tag = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "trace_tag");
                    int col_bg_interrupts = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "backoff_on_system_interruptions");
                    int col_network_type = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "required_network_type");
                    int col_network_request = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "required_network_request");
                    int col_charging = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "requires_charging");
                    int col_device_idle = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "requires_device_idle");
                    int col_battery_not_low = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "requires_battery_not_low");
                    int col_storage_not_low = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "requires_storage_not_low");
                    int col_trigger_delay = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "trigger_content_update_delay");
                    int col_trigger_max = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "trigger_max_content_delay");
                    int col_content_triggers = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "content_uri_triggers");
                    // Stays empty when no row matches.
                    ArrayList list = new ArrayList();
                    while (statement6.step()) {
                        String id = statement6.getText(col_id);
                        // State and the policy columns are stored as integers and turned back into
                        // enums by WorkTypeConverters.
                        WorkInfo.State state = WorkTypeConverters.intToState((int) statement6.getLong(col_state));
                        String workerClassName = statement6.getText(col_worker_class);
                        String inputMergerClassName = statement6.getText(col_input_merger);
                        Data empty = Data.EMPTY;
                        // Input and output are serialized Data blobs, rebuilt with
                        // Data.fromByteArray.
                        Data input = Data.fromByteArray(statement6.getBlob(col_input));
                        Data output = Data.fromByteArray(statement6.getBlob(col_output));
                        long initialDelay = statement6.getLong(col_initial_delay);
                        long intervalDuration = statement6.getLong(col_interval_duration);
                        long flexDuration = statement6.getLong(col_flex_duration);
                        // Counters read as 64-bit values are narrowed to int, as are period count,
                        // generation and stop reason below.
                        int runAttemptCount = (int) statement6.getLong(col_run_attempt_count);
                        BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement6.getLong(col_backoff_policy));
                        long backoffDelay = statement6.getLong(col_backoff_delay);
                        long lastEnqueue = statement6.getLong(col_last_enqueue);
                        long minRetention = statement6.getLong(col_min_retention);
                        long scheduleRequested = statement6.getLong(col_schedule_requested);
                        long runInForeground = statement6.getLong(col_run_in_foreground);
                        boolean runInForegroundBool = ((int) runInForeground != 0);
                        OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement6.getLong(col_out_of_quota_policy));
                        int periodCount = (int) statement6.getLong(col_period_count);
                        int generation = (int) statement6.getLong(col_generation);
                        long scheduleOverride = statement6.getLong(col_schedule_override);
                        int scheduleOverrideGen = (int) statement6.getLong(col_schedule_override_gen);
                        int stopReason = (int) statement6.getLong(col_stop_reason);
                        // trace_tag and backoff_on_system_interruptions are the only columns
                        // checked with isNull before reading; a NULL in them gives null.
                        String traceTag = statement6.isNull(col_trace_tag) ? null : statement6.getText(col_trace_tag);
                        Integer bgInterrupts = statement6.isNull(col_bg_interrupts) ? null : (int) statement6.getLong(col_bg_interrupts);
                        // Three-valued result: NULL stays null, 0 becomes false and any other int
                        // becomes true.
                        Boolean bgInterruptsBool = bgInterrupts == null ? null : bgInterrupts != 0;
                        NetworkType networkType = WorkTypeConverters.intToNetworkType((int) statement6.getLong(col_network_type));
                        // WorkManager 2.7 has no network request constraint; the blob stays unread.
                        byte[] networkRequest = statement6.getBlob(col_network_request);
                        // The four requirement flags use the same cast-then-compare-with-zero rule
                        // as the other flag columns.
                        long charging = statement6.getLong(col_charging);
                        boolean chargingBool = ((int) charging != 0);
                        long deviceIdle = statement6.getLong(col_device_idle);
                        boolean deviceIdleBool = ((int) deviceIdle != 0);
                        long batteryNotLow = statement6.getLong(col_battery_not_low);
                        boolean batteryNotLowBool = ((int) batteryNotLow != 0);
                        long storageNotLow = statement6.getLong(col_storage_not_low);
                        boolean storageNotLowBool = ((int) storageNotLow != 0);
                        long triggerDelay = statement6.getLong(col_trigger_delay);
                        long triggerMax = statement6.getLong(col_trigger_max);
                        // The triggers blob is decoded into a ContentUriTriggers before it goes
                        // onto the Constraints.
                        ContentUriTriggers contentTriggers = WorkTypeConverters.byteArrayToContentUriTriggers(statement6.getBlob(col_content_triggers));
                        // Constraints is built first because WorkSpec takes it as a single
                        // field. WorkManager 2.7's Constraints and WorkSpec are set field by field
                        // and hold the columns it knows; period count, generation, overrides, stop
                        // reason, trace tag and the interruption flag stay unread.
                        Constraints constraints = new Constraints();
                        // Each setter copies one decoded column onto the Constraints, which is
                        // then attached to the spec as a whole.
                        constraints.setRequiredNetworkType(networkType);
                        constraints.setRequiresCharging(chargingBool);
                        constraints.setRequiresDeviceIdle(deviceIdleBool);
                        constraints.setRequiresBatteryNotLow(batteryNotLowBool);
                        constraints.setRequiresStorageNotLow(storageNotLowBool);
                        constraints.setTriggerContentUpdateDelay(triggerDelay);
                        constraints.setTriggerMaxContentDelay(triggerMax);
                        constraints.setContentUriTriggers(contentTriggers);
                        // The constructor takes only the id and worker class; every other field is
                        // assigned below.
                        WorkSpec spec = new WorkSpec(id, workerClassName);
                        spec.state = state;
                        spec.inputMergerClassName = inputMergerClassName;
                        spec.input = input;
                        spec.output = output;
                        // Delays and durations are passed through as read, in whatever units the
                        // table stores them.
                        spec.initialDelay = initialDelay;
                        spec.intervalDuration = intervalDuration;
                        spec.flexDuration = flexDuration;
                        spec.constraints = constraints;
                        spec.runAttemptCount = runAttemptCount;
                        spec.backoffPolicy = backoffPolicy;
                        spec.backoffDelayDuration = backoffDelay;
                        // The last_enqueue_time column is stored in periodStartTime.
                        spec.periodStartTime = lastEnqueue;
                        spec.minimumRetentionDuration = minRetention;
                        spec.scheduleRequestedAt = scheduleRequested;
                        // The run_in_foreground flag is stored as expedited.
                        spec.expedited = runInForegroundBool;
                        spec.outOfQuotaPolicy = outOfQuotaPolicy;
                        // Rows are appended in query order, so the list is newest first.
                        list.add(spec);
                    }
                    return list;
                } finally {
                    // Closes the statement even if a converter throws partway; the partly filled
                    // list is then lost, because the exception leaves invoke.
                    statement6.close();
                }
        }
    }
}
