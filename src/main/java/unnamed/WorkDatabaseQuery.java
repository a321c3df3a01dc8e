package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Runs one action chosen by kind, with argument as its only parameter. Kind 0 stores it in a
 * ValueStore, 1 deletes a scheduled call's contacts, 2 loads one scheduled call, and any other
 * kind lists work specs. The target must be the type that kind casts to, or a ClassCastException
 * follows.
 */
public final class WorkDatabaseQuery implements BackPressHandler {
    public final int kind;
    public final long argument;

    public WorkDatabaseQuery(long argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object target) {
        // kind is never validated, so an unknown value falls through to the work spec query
        // instead of failing.
        switch (this.kind) {
            case 0:
                ValueStore valueStore = (ValueStore) target;
                valueStore.putLong(StoreKeys.valueKey, this.argument);
                return null;
            case 1:
                SqlDatabase db1 = (SqlDatabase) target;
                // getClass() throws NullPointerException on a null target before any statement is
                // prepared.
                db1.getClass();
                SqlStatement statement1 = db1.prepare("DELETE FROM scheduled_call_contact WHERE scheduled_call_id = ?");
                try {
                    statement1.bindLong(1, this.argument);
                    // A single step runs the DELETE. Matching zero rows is not an error.
                    statement1.step();
                    return Unit.INSTANCE;
                } finally {
                    statement1.close();
                }
            case 2:
                SqlDatabase db5 = (SqlDatabase) target;
                db5.getClass();
                SqlStatement statement5 = db5.prepare("SELECT * FROM scheduled_call WHERE id = ?");
                try {
                    statement5.bindLong(1, this.argument);
                    // Columns are looked up by name once, so the read does not depend on the
                    // table's column order.
                    int idx = StringDecoder.columnIndexOf(statement5, "id");
                    int idx1 = StringDecoder.columnIndexOf(statement5, "date");
                    int idx2 = StringDecoder.columnIndexOf(statement5, "reminder_date");
                    int idx3 = StringDecoder.columnIndexOf(statement5, "note");
                    int idx4 = StringDecoder.columnIndexOf(statement5, "invite_sent");
                    int idx5 = StringDecoder.columnIndexOf(statement5, "can_edit");
                    ScheduledCall result = null;
                    // At most one row is read. When no row has this id, the result stays null.
                    if (statement5.step()) {
                        long id = statement5.getLong(idx);
                        long date = statement5.getLong(idx1);
                        long reminderDate = statement5.getLong(idx2);
                        String note = statement5.getText(idx3);
                        long inviteSent = statement5.getLong(idx4);
                        // Flags are stored as integers and any non-zero value reads as true.
                        boolean inviteBool = ((int) inviteSent != 0);
                        long canEdit = statement5.getLong(idx5);
                        boolean canEditBool = ((int) canEdit != 0);
                        result = new ScheduledCall(id, date, reminderDate, note, inviteBool, canEditBool);
                    }
                    return result;
                } finally {
                    statement5.close();
                }
            default:
                SqlDatabase db6 = (SqlDatabase) target;
                db6.getClass();
                // argument is an inclusive lower bound on last_enqueue_time, and rows come newest
                // first. For example, argument 1000 keeps a row enqueued at 1000 but drops one at
                // 999.
                SqlStatement statement6 = db6.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                try {
                    statement6.bindLong(1, this.argument);
                    int col_id = StringDecoder.columnIndexOf(statement6, "id");
                    int col_state = StringDecoder.columnIndexOf(statement6, "state");
                    int col_worker_class = StringDecoder.columnIndexOf(statement6, "worker_class_name");
                    int col_input_merger = StringDecoder.columnIndexOf(statement6, "input_merger_class_name");
                    int col_input = StringDecoder.columnIndexOf(statement6, "input");
                    int col_output = StringDecoder.columnIndexOf(statement6, "output");
                    int col_initial_delay = StringDecoder.columnIndexOf(statement6, "initial_delay");
                    int col_interval_duration = StringDecoder.columnIndexOf(statement6, "interval_duration");
                    int col_flex_duration = StringDecoder.columnIndexOf(statement6, "flex_duration");
                    int col_run_attempt_count = StringDecoder.columnIndexOf(statement6, "run_attempt_count");
                    int col_backoff_policy = StringDecoder.columnIndexOf(statement6, "backoff_policy");
                    int col_backoff_delay = StringDecoder.columnIndexOf(statement6, "backoff_delay_duration");
                    int col_last_enqueue = StringDecoder.columnIndexOf(statement6, "last_enqueue_time");
                    int col_min_retention = StringDecoder.columnIndexOf(statement6, "minimum_retention_duration");
                    int col_schedule_requested = StringDecoder.columnIndexOf(statement6, "schedule_requested_at");
                    int col_run_in_foreground = StringDecoder.columnIndexOf(statement6, "run_in_foreground");
                    int col_out_of_quota_policy = StringDecoder.columnIndexOf(statement6, "out_of_quota_policy");
                    int col_period_count = StringDecoder.columnIndexOf(statement6, "period_count");
                    int col_generation = StringDecoder.columnIndexOf(statement6, "generation");
                    int col_schedule_override = StringDecoder.columnIndexOf(statement6, "next_schedule_time_override");
                    int col_schedule_override_gen = StringDecoder.columnIndexOf(statement6, "next_schedule_time_override_generation");
                    int col_stop_reason = StringDecoder.columnIndexOf(statement6, "stop_reason");
                    int col_trace_tag = StringDecoder.columnIndexOf(statement6, "trace_tag");
                    int col_bg_interrupts = StringDecoder.columnIndexOf(statement6, "backoff_on_system_interruptions");
                    int col_network_type = StringDecoder.columnIndexOf(statement6, "required_network_type");
                    int col_network_request = StringDecoder.columnIndexOf(statement6, "required_network_request");
                    int col_charging = StringDecoder.columnIndexOf(statement6, "requires_charging");
                    int col_device_idle = StringDecoder.columnIndexOf(statement6, "requires_device_idle");
                    int col_battery_not_low = StringDecoder.columnIndexOf(statement6, "requires_battery_not_low");
                    int col_storage_not_low = StringDecoder.columnIndexOf(statement6, "requires_storage_not_low");
                    int col_trigger_delay = StringDecoder.columnIndexOf(statement6, "trigger_content_update_delay");
                    int col_trigger_max = StringDecoder.columnIndexOf(statement6, "trigger_max_content_delay");
                    int col_content_triggers = StringDecoder.columnIndexOf(statement6, "content_uri_triggers");
                    // An empty list, never null, is returned when no rows match, and it keeps the
                    // query's order.
                    ArrayList list = new ArrayList();
                    while (statement6.step()) {
                        String id = statement6.getText(col_id);
                        WorkState state = FunctionsClient.toWorkState((int) statement6.getLong(col_state));
                        String workerClassName = statement6.getText(col_worker_class);
                        String inputMergerClassName = statement6.getText(col_input_merger);
                        Data empty = Data.EMPTY;
                        Data input = BlobConverter.fromBytes(statement6.getBlob(col_input));
                        Data output = BlobConverter.fromBytes(statement6.getBlob(col_output));
                        long initialDelay = statement6.getLong(col_initial_delay);
                        long intervalDuration = statement6.getLong(col_interval_duration);
                        long flexDuration = statement6.getLong(col_flex_duration);
                        int runAttemptCount = (int) statement6.getLong(col_run_attempt_count);
                        BackoffPolicy backoffPolicy = FunctionsClient.toBackoffPolicy((int) statement6.getLong(col_backoff_policy));
                        long backoffDelay = statement6.getLong(col_backoff_delay);
                        long lastEnqueue = statement6.getLong(col_last_enqueue);
                        long minRetention = statement6.getLong(col_min_retention);
                        long scheduleRequested = statement6.getLong(col_schedule_requested);
                        long runInForeground = statement6.getLong(col_run_in_foreground);
                        boolean runInForegroundBool = ((int) runInForeground != 0);
                        OutOfQuotaPolicy outOfQuotaPolicy = FunctionsClient.toOutOfQuotaPolicy((int) statement6.getLong(col_out_of_quota_policy));
                        int periodCount = (int) statement6.getLong(col_period_count);
                        int generation = (int) statement6.getLong(col_generation);
                        long scheduleOverride = statement6.getLong(col_schedule_override);
                        int scheduleOverrideGen = (int) statement6.getLong(col_schedule_override_gen);
                        int stopReason = (int) statement6.getLong(col_stop_reason);
                        // Only trace_tag and backoff_on_system_interruptions are checked for NULL.
                        // Both keep null instead of taking a default.
                        String traceTag = statement6.isNull(col_trace_tag) ? null : statement6.getText(col_trace_tag);
                        Integer bgInterrupts = statement6.isNull(col_bg_interrupts) ? null : (int) statement6.getLong(col_bg_interrupts);
                        // This is three-state: null when the column is NULL, otherwise true for
                        // any non-zero value.
                        Boolean bgInterruptsBool = bgInterrupts == null ? null : bgInterrupts != 0;
                        NetworkType networkType = FunctionsClient.toNetworkType((int) statement6.getLong(col_network_type));
                        NetworkRequest networkRequest = FunctionsClient.toNetworkRequest(statement6.getBlob(col_network_request));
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
                        LinkedHashSet contentTriggers = FunctionsClient.toContentUriTriggers(statement6.getBlob(col_content_triggers));
                        // Constraints is built first because WorkSpec takes it as a single
                        // argument.
                        Constraints constraints = new Constraints(
                                networkRequest,
                                networkType,
                                chargingBool,
                                deviceIdleBool,
                                batteryNotLowBool,
                                storageNotLowBool,
                                triggerDelay,
                                triggerMax,
                                contentTriggers
                        );
                        // Arguments must follow the WorkSpec constructor's order. Many neighbours
                        // are long or int, so a swap would still compile.
                        WorkSpec spec = new WorkSpec(
                                id, state, workerClassName, inputMergerClassName, input, output,
                                initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount,
                                backoffPolicy, backoffDelay, lastEnqueue, minRetention, scheduleRequested,
                                runInForegroundBool, outOfQuotaPolicy, periodCount, generation, scheduleOverride,
                                scheduleOverrideGen, stopReason, traceTag, bgInterruptsBool
                        );
                        list.add(spec);
                    }
                    return list;
                } finally {
                    statement6.close();
                }
        }
    }
}
