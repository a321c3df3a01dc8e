// Stands for a Glide internal (not served as such): a merged data decoder; kind says which (VersatileHelper: the data-URL decoder).
package unnamed;

public final class DataDecoder {
    public final int kind;

    public DataDecoder(int kind) {
        this.kind = kind;
    }
}
