// Stands for a library interface (not served here) of a part that is handed the sink it writes to.
package unnamed;

public interface SinkReceiver {
    void setSink(DataSink sink);
}
