// Stands for a library internal (not identified): a cancel flag StateUpdateHandler sets.
package unnamed;

public class CancelState {
    public boolean canceled;
}
