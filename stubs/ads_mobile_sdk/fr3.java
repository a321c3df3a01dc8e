package ads_mobile_sdk;

import java.util.concurrent.ThreadFactory;

/** Stand-in for the mobile ads SDK's named thread factory. */
public final class fr3 implements ThreadFactory {
    private final String name;

    public fr3(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
