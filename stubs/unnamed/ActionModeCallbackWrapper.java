// Stands for AppCompat's ActionModeCallbackWrapperV9: the app's action mode callback (delegate, an ActionItemHandler)
// wrapped by the delegate implementation.
package unnamed;

public abstract class ActionModeCallbackWrapper {
    public Object delegate;

    public abstract void onDestroy(ActionModeBase mode);

    public abstract void onPrepare(ActionModeBase mode, MenuModel menu);
}
