// Stand-in for the side sheet's drag helper (a library internal SwitchRunnable names; not served).
package unnamed;

public class DragHelper {
    public boolean continueSettle() {
        return false;
    }
}
