package unnamed;

/**
 * The number-entry step's shared state (one for the process).
 */
public final class PhoneNumberViewModel {
    private static final PhoneNumberViewModel INSTANCE = new PhoneNumberViewModel();

    public static PhoneNumberViewModel getInstance() {
        return INSTANCE;
    }
}
