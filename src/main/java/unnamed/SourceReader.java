/*
 * Closeable byte source that reads into an okio Buffer and exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

public interface SourceReader extends Closeable {

    public long read(Buffer sink, long byteCount);

    public Timeout timeout();
}
