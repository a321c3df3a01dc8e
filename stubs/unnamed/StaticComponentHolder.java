// Stands for a library internal (not identified): the one static component FlagDispatcher's lookup gives.
package unnamed;

public final class StaticComponentHolder {
    public static final StaticComponent instance = new StaticComponent();

    private StaticComponentHolder() {
    }
}
