// Stand-in for an internal of the consent SDK (the user-messaging platform, not served here), as
// MainActivityStarter case 0 calls it. No consent service can be reached, so no form is ever pending.
package unnamed;

/** A consent form error: code and message (the SDK's FormError). */
public final class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorInfo toError() {
        return this;
    }
}
