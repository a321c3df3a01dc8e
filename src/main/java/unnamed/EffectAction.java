package unnamed;

/** Work of the effect manager on its executor: 11 sets up the AR renderer. */
public final class EffectAction implements Runnable {
    public final EffectManager manager;
    public final int kind;

    public EffectAction(EffectManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        manager.renderer.start();
    }
}
