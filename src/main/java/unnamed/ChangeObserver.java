/*
 * Single-method callback that is handed an arbitrary object through onChanged.
 */
package unnamed;

public interface ChangeObserver {
    void onChanged(Object obj);
}
