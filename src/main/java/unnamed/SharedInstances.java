package unnamed;

/**
 * Clients made once and shared by the app: the backend's user API.
 */
public final class SharedInstances {
    public static UserApi userApi;

    private SharedInstances() {
    }
}
