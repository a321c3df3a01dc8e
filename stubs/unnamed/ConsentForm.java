// Stand-in for an internal of the consent SDK (the user-messaging platform, not served here), as
// MainActivityStarter case 0 calls it. No consent service can be reached, so no form is ever pending.
package unnamed;

/** A consent form: loading needs the consent service, which cannot be reached here. */
public final class ConsentForm {
    public boolean autoShow;

    public void load(TaggedPair onLoaded, CallbackAdapter onFailed) {
        onFailed.deliver(new ErrorInfo(2, "No consent service can be reached.").toError());
    }
}
