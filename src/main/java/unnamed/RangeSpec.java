package unnamed;

/**
 * A camera dynamic range: its format (0 unspecified, 1 SDR, 2 HDR unspecified, 3 and up a named
 * HDR format) and bit depth (0 unspecified).
 */
public final class RangeSpec {
    public final int format;
    public final int depth;

    public RangeSpec(int format, int depth) {
        this.format = format;
        this.depth = depth;
    }

    public boolean isFullySpecified() {
        return format != 0 && format != 2 && depth != 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RangeSpec && ((RangeSpec) other).format == format && ((RangeSpec) other).depth == depth;
    }

    @Override
    public int hashCode() {
        return format * 31 + depth;
    }
}
