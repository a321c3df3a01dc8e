// Stands for the mobile ads SDK's copy of Guava's BaseEncoding (not on the build's class path) as PackageHashFunction
// encodes a hash with it: base64, on java.util.Base64.
package unnamed;

import java.util.Base64;

public final class HashEncoding {
    public static final HashEncoding INSTANCE = new HashEncoding();

    public Encoder encoder() {
        return new Encoder();
    }

    public static final class Encoder {
        public String encode(byte[] bytes) {
            return Base64.getEncoder().encodeToString(bytes);
        }
    }
}
