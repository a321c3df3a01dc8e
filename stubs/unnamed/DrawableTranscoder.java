// Stands for Glide's resource transcoder (a library internal DelegatingHandler implements).
package unnamed;

public interface DrawableTranscoder {
    ResourceRef wrapDrawable(ResourceRef drawable, TranscodeOptions options);
}
