package ads_mobile_sdk;

/** Stand-in for the mobile ads SDK's load failure: {@code a} is its error code. */
public class ly3 extends Exception {
    public final int a;

    public ly3(int code, String message) {
        super(message);
        this.a = code;
    }
}
