package ads_mobile_sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the mobile ads SDK's task scheduler: {@code c} is the executor it runs tasks on. */
public final class iz0 {
    public final Executor c = Executors.newSingleThreadExecutor();
}
