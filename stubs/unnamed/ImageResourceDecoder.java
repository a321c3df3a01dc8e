// Stands for a Glide internal (not served as such): a resource decoder over DecodeOptions (ImageTypeDecoder).
package unnamed;

import java.io.IOException;

public interface ImageResourceDecoder {
    boolean handles(Object source, DecodeOptions options) throws IOException;

    DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException;
}
