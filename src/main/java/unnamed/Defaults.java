package unnamed;

public abstract class Defaults {
    /**
     * Reading this field loads the class and so runs the initializer.
     */
    public static final int initMarker;

    static {
        initMarker = 0;
        // Loading this class runs dx4.b.g() once.
        dx4.b.g();
    }
}
