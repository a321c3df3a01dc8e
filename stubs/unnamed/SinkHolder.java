// Stands for a library part (not served here) that keeps the sink it was handed.
package unnamed;

public final class SinkHolder {
    public DataSink sink;
}
