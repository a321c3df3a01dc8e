/*
 * An abstract base holding only an int kind fixed at construction.
 */
package unnamed;

public abstract class MessageBase {
    public final int kind;

    public MessageBase(int kind) {
        this.kind = kind;
    }
}
