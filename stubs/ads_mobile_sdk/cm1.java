package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

import unnamed.AsyncBlock;

/** Stand-in for the mobile ads SDK's initializer. */
public final class cm1 {
    public final List<AsyncBlock> queued = new ArrayList<>();

    public void a(AsyncBlock block) {
        queued.add(block);
    }
}
