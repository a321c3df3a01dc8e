// Stands for a Tink internal (not served here): the HmacKey proto message (VersatileHandler); parsing is not done here.
package unnamed;

public final class HmacKeyProto {
    public int version;
    public ProtoBytes keyValue;
    public Params params;

    public static HmacKeyProto parseFrom(ProtoBytes bytes, ProtoExtensions extensions) throws ProtoParseException {
        throw new UnsupportedOperationException("HmacKey proto");
    }

    public int getVersion() {
        return this.version;
    }

    public ProtoBytes getKeyValue() {
        return this.keyValue;
    }

    public Params getParams() {
        return this.params;
    }

    public static final class Params {
        public int tagSize;
        public Object hash;

        public int getTagSize() {
            return this.tagSize;
        }

        public Object getHash() {
            return this.hash;
        }
    }
}
