// Stands for a Glide internal (not served as such): a stream read into a ByteBuffer, by Glide's own ByteBufferUtil (ImageTypeDecoder).
package unnamed;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StreamBuffers {
    private StreamBuffers() {
    }

    public static ByteBuffer toByteBuffer(InputStream stream, boolean unused) throws IOException {
        return ByteBufferUtil.fromStream(stream);
    }
}
