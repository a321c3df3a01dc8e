// Stands for a Tink internal (not served here): AES-CMAC parameters (the class its parameters serializer takes).
package unnamed;

public class AesCmacConfig {
}
