// Stand-in for EmojiCompat's metadata list reader (a library internal SwitchRunnable names; not served).
package unnamed;

import java.nio.MappedByteBuffer;

public final class MetadataParser {
    private MetadataParser() {
    }

    public static Object parse(MappedByteBuffer buffer) {
        return buffer;
    }
}
