// Stands for Glide's options (a library internal DelegatingHandler names).
package unnamed;

public final class TranscodeOptions {
}
