// Stands for a library sink (not served here) a SinkReceiver writes to.
package unnamed;

public interface DataSink {
}
