// Stands for a Glide internal (its AnimatedImageDecoder keeps these private): the header parsers and array pool the animated decoders read, and the decode to an animated drawable (ImageTypeDecoder).
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.util.List;

public final class AnimatedImageDecoder {
    public final List<ImageHeaderParser> headerParsers;
    public final ArrayPool arrayPool;

    public AnimatedImageDecoder(List<ImageHeaderParser> headerParsers, ArrayPool arrayPool) {
        this.headerParsers = headerParsers;
        this.arrayPool = arrayPool;
    }

    public static DecodedResource decode(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source);
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new AnimatedDrawableResource((AnimatedImageDrawable) drawable);
    }
}
