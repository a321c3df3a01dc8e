// Stands for a Firebase internal (not served): the handle of a connection (ConnectionManager), closed after its stream.
package unnamed;

import java.io.Closeable;

public interface ConnectionHandle extends Closeable {
}
