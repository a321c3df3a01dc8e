// Stands for protobuf-javalite's chain of schema sources (a library internal DelegatingHandler builds): asks
// them in order.
package unnamed;

public final class MessageInfoChain implements MessageInfoSource {
    public final MessageInfoSource[] sources;
    public final int kind;

    public MessageInfoChain(MessageInfoSource[] sources, int kind) {
        this.sources = sources;
        this.kind = kind;
    }
}
