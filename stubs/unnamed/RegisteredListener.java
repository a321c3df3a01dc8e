// Stands for a listener kept in a ListenerRegistry (ActionRunnable2 case 9; a library internal, not
// identified, not served).
package unnamed;

public interface RegisteredListener {
}
