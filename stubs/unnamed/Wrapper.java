// Stands for the holder of ActionRunnable's default-case transport (a library internal, not
// identified, not served).
package unnamed;

public class Wrapper {
    public Object transport;
}
