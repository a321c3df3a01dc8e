// Stands for protobuf-javalite internal: the generated builder of xa6 (minified) (a GeneratedMessageLite.Builder).
package unnamed;

public final class z96 extends LiteBuilder {
    public z96(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
