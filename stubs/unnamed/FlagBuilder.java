// Stands for a protobuf-lite internal (not served here): the flag message builder (VersatileHandler).
package unnamed;

public final class FlagBuilder extends ProtoBuilder {
    public FlagBuilder(FlagProto instance) {
        super(instance);
    }

    public void setName(String name) {
        copyOnWrite();
        ((FlagProto) this.instance).name = name;
    }
}
