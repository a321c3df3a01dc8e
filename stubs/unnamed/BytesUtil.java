// Stands for a Tink internal (not served here): a type URL as bytes (US-ASCII), as HmacKeyTemplates keys its parsers.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class BytesUtil {
    private BytesUtil() {
    }

    public static KeyBytes fromAscii(String text) {
        return new KeyBytes(text.getBytes(StandardCharsets.US_ASCII));
    }
}
