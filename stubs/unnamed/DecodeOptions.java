// Stands for a Glide internal (the served Options is final): the options a decode runs with (ImageTypeDecoder).
package unnamed;

public final class DecodeOptions {
}
