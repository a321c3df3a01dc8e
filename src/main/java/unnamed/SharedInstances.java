package unnamed;

/**
 * Clients made once and shared by the app: the backend's user API.
 */
public final class SharedInstances {
    public static UserApi userApi;

    /** CameraX's failed session outcome (a library copy, ConstrainedSessionFactory, returns it). */
    public static final SessionOutcome failedSession = new SessionOutcome();

    private SharedInstances() {
    }
}
