// Stands for protobuf-javalite internal InvalidProtocolBufferException (another copy's name): a parse
// that met malformed input.
package unnamed;

import java.io.IOException;

public class MessageParseException extends IOException {
    public MessageParseException(String message) {
        super(message);
    }
}
