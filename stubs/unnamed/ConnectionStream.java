// Stands for a Firebase internal (not served): the stream of a connection (ConnectionManager), closed on teardown.
package unnamed;

public interface ConnectionStream {
    void close();
}
