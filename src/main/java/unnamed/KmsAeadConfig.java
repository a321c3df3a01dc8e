/*
 * Static setup that runs once, when the class loads: it builds a class-pair map, calls
 * KeyRegistration.registerAll(), then defines the KmsAeadKey type entry with REMOTE key material
 * and creates a KeyHandler, in that order.
 */
package unnamed;

public abstract class KmsAeadConfig {

    public static final ClassPairMap keyTypeRegistration;
    public static final KeyTypeEntry kmsAeadKeyType;
    public static final KeyHandler keyManagerRegistry;

    static {
        keyTypeRegistration = new ClassPairMap(KeyProto.class, TelemetryKeyType.class, new IndexErrorUtil(17));
        KeyRegistration.registerAll();
        kmsAeadKeyType = new KeyTypeEntry("type.googleapis.com/google.crypto.tink.KmsAeadKey", TelemetryKeyType.class, KeyMaterialType.REMOTE);
        keyManagerRegistry = new KeyHandler();
    }
}
