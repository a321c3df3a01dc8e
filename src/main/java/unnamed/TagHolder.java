package unnamed;

/**
 * A log tag and the kind of logger that uses it.
 */
public final class TagHolder {
    public final String tag;
    public final int kind;

    public TagHolder(String tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }
}
