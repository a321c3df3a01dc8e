// Stand-in for the mobile ads SDK's success value (not served).
package unnamed;

public final class dj4 {
    public static final Object a = new Object();

    private dj4() {
    }
}
