// Stand-in for a runner that proceeds in stages (a library internal SwitchRunnable names; not served).
package unnamed;

public class StagedRunner {
    public boolean ready;
    public int stage;

    public void proceed() {
        stage++;
    }
}
