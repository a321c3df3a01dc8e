// Stands for a mobile ads SDK internal (not served): the message of a status failure.
package unnamed;

public final class StatusMessages {
    private StatusMessages() {
    }

    public static String format(int code, String detail) {
        return "Status " + code + (detail.isEmpty() ? "" : ": " + detail);
    }
}
