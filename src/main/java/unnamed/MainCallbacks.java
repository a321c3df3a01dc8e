package unnamed;

/** The main screen's callbacks handed to its ActivityController. */
public final class MainCallbacks {
}
