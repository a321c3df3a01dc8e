// Stands for a library internal holding a releasable resource (ActionRunnable2 case 0; not identified,
// not served).
package unnamed;

public class ReleasableHolder {
    public Object resource;
}
