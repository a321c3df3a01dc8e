// Stands for the transport ActionRunnable's default case sends to (a library internal, not identified,
// not served): a code with its payload.
package unnamed;

public interface Transport {
    void send(int code, Object payload);
}
