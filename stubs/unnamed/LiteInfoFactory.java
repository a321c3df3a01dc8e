// Stands for protobuf-javalite's lite message-info factories (a library internal DelegatingHandler names):
// kind 0 the generated lite messages' own, kind 1 the one that supports no message.
package unnamed;

public final class LiteInfoFactory implements InfoFactory {
    public static final LiteInfoFactory primary = new LiteInfoFactory(0);

    public final int kind;

    public LiteInfoFactory(int kind) {
        this.kind = kind;
    }
}
