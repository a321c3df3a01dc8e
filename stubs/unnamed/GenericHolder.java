// Stands for a library internal (not served here): a merged holder of up to three values; kind says which holder it is (VersatileHandler: a key template, a key builder).
package unnamed;

public final class GenericHolder {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public GenericHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public static GenericHolder create(String typeUrl, OutputPrefixType outputPrefixType, ProtoBytes value) {
        GenericHolder holder = new GenericHolder(0, false);
        holder.first = typeUrl;
        holder.second = outputPrefixType;
        holder.third = value;
        return holder;
    }

    public CryptoKey buildKey() {
        throw new UnsupportedOperationException("key builder");
    }
}
