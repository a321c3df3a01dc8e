// Stands for a Tink internal (not served here): an HMAC key (the class its key serializer takes).
package unnamed;

public class HmacKey {
}
