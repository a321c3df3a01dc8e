// Stands for a Tink internal (not served here): a private key type as its key manager registers it (RsaSsaPkcs1Keys, Ed25519Keys).
package unnamed;

public final class PrivateKeyTypeManager extends KeyTypeEntry {
    public PrivateKeyTypeManager(String typeUrl, Class primitiveClass, KeyMaterialType keyMaterialType) {
        super(typeUrl, primitiveClass, keyMaterialType);
    }
}
