package unnamed;

import java.io.Closeable;

public interface SourceReader extends Closeable {

    /**
     * Reads at most byteCount bytes into sink; as a Closeable it must be closed when done.
     */
    public long read(DataBuffer sink, long byteCount);

    public TimeoutPolicy timeout();
}
