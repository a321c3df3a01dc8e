package unnamed;

import java.io.IOException;

/** Thrown when bytes do not decode as UTF-8 text. */
public class DecodeException extends IOException {
    public DecodeException(String message) {
        super(message);
    }
}
