// Stands for a library internal (not identified): Play services' Preconditions.checkNotNull as AnalyticsTask calls it.
package unnamed;

public final class FunctionsClient {
    private FunctionsClient() {
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
