// Stands for a protobuf-lite internal (package-private there, not servable): a coded input (VersatileHelper); reading is not done here.
package unnamed;

public abstract class InputReader {
    public abstract long readVarint64();

    public abstract long readFixed64();

    public abstract int readFixed32();
}
