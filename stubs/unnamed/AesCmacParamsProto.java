// Stands for a Tink internal (not served here): the AesCmacParams proto message (VersatileHandler).
package unnamed;

public final class AesCmacParamsProto {
    public int tagSize;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesCmacParamsProto());
    }

    public static void setTagSize(AesCmacParamsProto message, int tagSize) {
        message.tagSize = tagSize;
    }
}
