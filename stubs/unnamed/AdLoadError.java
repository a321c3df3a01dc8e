package unnamed;

/** Stand-in for the mobile ads SDK's load error (not served): a code and a message. */
public class AdLoadError {
    private final Enum<?> code;
    private final String message;

    public AdLoadError(Enum<?> code, String message, Object cause) {
        this.code = code;
        this.message = message;
    }

    public Enum<?> getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
