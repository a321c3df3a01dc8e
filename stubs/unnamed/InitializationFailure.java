// Stands for the ads SDK's initialization failure (not served): the code tells which step failed.
package unnamed;

public class InitializationFailure extends RuntimeException {
    public final int code;

    public InitializationFailure(int code) {
        super("Initialization failed: " + code);
        this.code = code;
    }
}
