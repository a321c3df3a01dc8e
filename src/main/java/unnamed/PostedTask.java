package unnamed;

/**
 * Work posted to a handler, by kind; kind 15 hands a callback result to the PurchaseManager's
 * registered target.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public PostedTask(int kind, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public void run() {
        ((PurchaseManager) target).notifyListener((CallbackResult) argument);
    }
}
