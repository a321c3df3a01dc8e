// Stands for a library's two-argument consumer base as SequenceFilter extends it (the copy names it Checks, which in
// the build is another class: argument checks).
package unnamed;

public abstract class PairConsumer {
    public final int kind;

    protected PairConsumer(int kind) {
        this.kind = kind;
    }

    public abstract void accept(Object first, Object second);
}
