// Stands for a fragment library internal (not served under this name): an effect of a fragment operation, completed when done.
package unnamed;

public abstract class OperationEffect {
    public abstract void complete();
}
