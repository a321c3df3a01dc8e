/*
 * Tells whether an input is an animated WebP, or an animated AVIF on SDK 31 and later, and decodes
 * it through the platform ImageDecoder. The kind given at construction fixes the input type: 0
 * means a ByteBuffer and any other value means an InputStream. Both handles and decode cast to
 * that type, so each instance must only receive the matching input.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageTypeDecoder implements ImageResourceDecoder {
    public final int kind;
    public final AnimatedImageDecoder decoder;

    public ImageTypeDecoder(AnimatedImageDecoder animatedImageDecoder, int i) {
        this.kind = i;
        this.decoder = animatedImageDecoder;
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        AnimatedImageDecoder imageDecoder;
        switch (this.kind) {
            case 0:
                imageDecoder = this.decoder;
                ImageHeaderParser.ImageType l = ImageHeaderParserUtils.getType(imageDecoder.headerParsers, (ByteBuffer) obj);
                return l == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && l == ImageHeaderParser.ImageType.ANIMATED_AVIF);
            default:
                imageDecoder = this.decoder;
                // Unlike the buffer path, the stream path also passes the decoder's array pool to
                // the header parser.
                ImageHeaderParser.ImageType k = ImageHeaderParserUtils.getType(imageDecoder.headerParsers, (InputStream) obj, imageDecoder.arrayPool);
                return k == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && k == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, DecodeOptions options) throws IOException {
        switch (this.kind) {
            case 0:
                return AnimatedImageDecoder.decode(ImageDecoder.createSource((ByteBuffer) obj), i, i2, options);
            default:
                // The stream is first turned into a ByteBuffer by StreamBuffers, then handed to
                // the same decode call as the buffer path.
                return AnimatedImageDecoder.decode(ImageDecoder.createSource(StreamBuffers.toByteBuffer((InputStream) obj, false)), i, i2, options);
        }
    }
}
