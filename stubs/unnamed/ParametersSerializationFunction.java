// Stands for a Tink internal (not served here): the function that writes key parameters as a key template (VersatileHandler).
package unnamed;

import java.security.GeneralSecurityException;

public interface ParametersSerializationFunction {
    GenericHolder createKeyFormat(KeyParameters parameters) throws GeneralSecurityException;
}
