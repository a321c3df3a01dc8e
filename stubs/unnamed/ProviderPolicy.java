// Stands for Tink's provider policy (a library internal DelegatingHandler asks): providers are
// tried in the Conscrypt order when Conscrypt is installed.
package unnamed;

import java.security.Security;

public final class ProviderPolicy {
    private ProviderPolicy() {
    }

    public static boolean preferConscrypt() {
        return Security.getProvider("Conscrypt") != null;
    }
}
