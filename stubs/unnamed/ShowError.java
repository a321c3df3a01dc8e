package unnamed;

/** Stand-in for the mobile ads SDK's show error (not served): its code, 1 to 5. */
public class ShowError {
    public final int code;

    public ShowError(int code) {
        this.code = code;
    }
}
