// Stands for the resource a ReleasableHolder holds (ActionRunnable2 case 0; a library internal, not
// identified, not served).
package unnamed;

public interface ReleasableResource {
    void release();
}
