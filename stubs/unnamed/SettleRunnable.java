// Stand-in for the side sheet's settle step (a library internal SwitchRunnable names; not served).
package unnamed;

public class SettleRunnable {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void settle(int state) {
        targetState = state;
    }
}
