// Stands for a Tink internal (not served here): a key type as a key manager registers it: its type URL, the primitive
// class it makes and its key material type (KmsAeadConfig).
package unnamed;

public class KeyTypeEntry {
    public final String typeUrl;
    public final Class primitiveClass;
    public final KeyMaterialType keyMaterialType;

    public KeyTypeEntry(String typeUrl, Class primitiveClass, KeyMaterialType keyMaterialType) {
        this.typeUrl = typeUrl;
        this.primitiveClass = primitiveClass;
        this.keyMaterialType = keyMaterialType;
    }
}
