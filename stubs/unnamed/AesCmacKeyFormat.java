// Stands for a Tink internal (not served here): the AesCmacKeyFormat proto message (VersatileHandler); its wire form is not written here.
package unnamed;

public final class AesCmacKeyFormat {
    public AesCmacParamsProto params;
    public int keySize;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesCmacKeyFormat());
    }

    public static void setParams(AesCmacKeyFormat message, AesCmacParamsProto params) {
        message.params = params;
    }

    public static void setKeySize(AesCmacKeyFormat message, int keySize) {
        message.keySize = keySize;
    }

    public ProtoBytes toByteString() {
        throw new UnsupportedOperationException("proto wire form");
    }
}
