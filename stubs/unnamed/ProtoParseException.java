// Stands for a protobuf-lite internal (not served here): invalid protocol buffer (VersatileHandler).
package unnamed;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
