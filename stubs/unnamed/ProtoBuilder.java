// Stands for a protobuf-lite internal (not served here): a message builder over its message instance (VersatileHandler).
package unnamed;

public class ProtoBuilder {
    public Object instance;

    public ProtoBuilder(Object instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
    }

    public Object build() {
        return this.instance;
    }
}
