package unnamed;

import com.google.android.play.core.integrity.IntegrityManager;

/** Asks Play Integrity for a token over a nonce, under the app's cloud project. */
public final class IntegrityChecker {
    public final IntegrityManager integrityManager;
    public final String cloudProjectNumber;

    public IntegrityChecker(IntegrityManager integrityManager, String cloudProjectNumber) {
        this.integrityManager = integrityManager;
        this.cloudProjectNumber = cloudProjectNumber;
    }
}
