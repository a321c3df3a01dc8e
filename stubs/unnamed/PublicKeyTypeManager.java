// Stands for a Tink internal (not served here): a public key type as its key manager registers it (RsaSsaPkcs1Keys, Ed25519Keys).
package unnamed;

public final class PublicKeyTypeManager extends KeyTypeEntry {
    public PublicKeyTypeManager(String typeUrl, Class primitiveClass, KeyMaterialType keyMaterialType) {
        super(typeUrl, primitiveClass, keyMaterialType);
    }
}
