// Stands for a logging library's log record (a library internal DelegatingHandler reads): its time and, once
// post-processed, its log site.
package unnamed;

public final class LogRecord {
    public final long timestampNanos;
    public LogSite site;

    public LogRecord(long timestampNanos) {
        this.timestampNanos = timestampNanos;
    }
}
