// Stands for Cronet's URL request (Cronet is not served): its state and the response info once
// headers arrived.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class NetworkRequest {
    public final AtomicInteger state = new AtomicInteger();
    public Object responseInfo;
}
