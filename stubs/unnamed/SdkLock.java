package unnamed;

/** Stand-in for the mobile ads SDK's initialization lock (not served). */
public final class SdkLock {
    public static final Object LOCK = new Object();

    private SdkLock() {
    }
}
