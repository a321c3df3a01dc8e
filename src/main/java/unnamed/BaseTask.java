package unnamed;

public abstract class BaseTask {
    /** When the task was made (System.currentTimeMillis), which measurement calls pass along. */
    public long timestamp;
    public boolean withTimestamp;

    public BaseTask() {
    }

    /** Measurement's task base (AnalyticsTask): the owner runs it; withTimestamp tells whether the time counts. */
    public BaseTask(Object owner, boolean withTimestamp) {
        this.timestamp = System.currentTimeMillis();
        this.withTimestamp = withTimestamp;
    }

    public abstract void execute();
}
