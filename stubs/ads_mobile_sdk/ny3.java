package ads_mobile_sdk;

/**
 * Stand-in for the mobile ads SDK's initialization loader: {@code a(request)} prepares the request,
 * {@code a(prepared)} loads it; the stand-in has nothing to load. {@code c} is its reporter.
 */
public final class ny3 {
    public final y9 c = new y9();

    public Object a(uu2 request) throws ly3 {
        return request;
    }

    public void a(Object prepared) throws ly3 {
    }
}
