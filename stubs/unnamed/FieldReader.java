// Stands for a protobuf-lite internal (package-private there, not servable): the reader positioned at a field's tag over its input (VersatileHelper); reading is not done here.
package unnamed;

public final class FieldReader {
    public Object input;
    public int tag;

    public void requireWireType(int wireType) {
        if ((this.tag & 7) != wireType) {
            ProtoErrors.invalidWireType();
        }
    }

    public ByteData readByteData() {
        throw new UnsupportedOperationException("length-delimited field");
    }

    public int nextFieldTag() {
        throw new UnsupportedOperationException("next field");
    }
}
