// Stands for protobuf-javalite internal InvalidProtocolBufferException (another copy's name): a parse
// that met malformed input.
package unnamed;

import java.io.IOException;

public class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }
}
