// Stands for protobuf-javalite's basic schema sources (a library internal DelegatingHandler builds), by kind.
package unnamed;

public final class BasicInfoSource implements MessageInfoSource {
    public final int kind;

    public BasicInfoSource(int kind) {
        this.kind = kind;
    }
}
