// Stands for a Tink AEAD key (not served) as FlagDispatcher's kind 26 reads it: output prefix and key material.
package unnamed;

public class CipherKey extends StringDecoder {
    public final ByteSequence prefix;
    public final ValueHolder keyMaterial;

    public CipherKey(ByteSequence prefix, ByteSequence keyMaterial) {
        this.prefix = prefix;
        this.keyMaterial = new ValueHolder(keyMaterial);
    }
}
