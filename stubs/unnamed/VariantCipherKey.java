// Stands for a Tink AEAD key of the other variant (not served) as FlagDispatcher reads it: output prefix and key material.
package unnamed;

public class VariantCipherKey extends StringDecoder {
    public final ByteSequence prefix;
    public final ValueHolder keyMaterial;

    public VariantCipherKey(ByteSequence prefix, ByteSequence keyMaterial) {
        this.prefix = prefix;
        this.keyMaterial = new ValueHolder(keyMaterial);
    }
}
