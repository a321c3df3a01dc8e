package unnamed;

/** Stand-in for the state event the app's merged coroutine passes on (kinds 0 and 1). */
public class CallDeskStartedWithLinkPlaylist {
    public final Object state;

    public CallDeskStartedWithLinkPlaylist(Object state) {
        this.state = state;
    }
}
