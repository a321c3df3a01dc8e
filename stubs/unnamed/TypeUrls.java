// Stands for a Tink internal (not served here): a type URL as the bytes parsers are keyed by (US-ASCII).
package unnamed;

import java.nio.charset.StandardCharsets;

public final class TypeUrls {
    private TypeUrls() {
    }

    public static KeyBytes toBytes(String typeUrl) {
        return new KeyBytes(typeUrl.getBytes(StandardCharsets.US_ASCII));
    }
}
