// Stands for a Play Billing internal (not served): the details of an exception put into a response bundle (its class and message).
package unnamed;

public final class ErrorDetails {
    private ErrorDetails() {
    }

    public static String describe(Throwable thrown) {
        return thrown == null ? null : thrown.getClass().getSimpleName() + ": " + thrown.getMessage();
    }
}
