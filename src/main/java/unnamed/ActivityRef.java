package unnamed;

/**
 * A list adapter's click target: the screen that hosts the list.
 */
public final class ActivityRef {
    public final Object target;

    public ActivityRef(Object target) {
        this.target = target;
    }
}
