// Stands for a library internal (not identified) that AbstractTrackSelector extends: a selector of the given kind.
package unnamed;

public abstract class SelectorBase {
    public final int kind;

    public SelectorBase(int kind) {
        this.kind = kind;
    }
}
