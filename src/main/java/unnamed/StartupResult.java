package unnamed;

/** What the app's start-up task hands back; the app keeps the last one it got. */
public final class StartupResult {
}
