// Stand-in for an internal of the consent SDK (the user-messaging platform, not served here), as
// MainActivityStarter case 0 calls it. No consent service can be reached, so no form is ever pending.
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/** The SDK's object graph, one per application. */
public final class ConsentComponent {
    private static ConsentComponent instance;

    public final Object appModule;
    public final Object consentProvider;
    public final Object timestampProvider;
    public final Object formManagerProvider;
    public final Object requestProvider;
    public final Object executorModule;
    public final Object sharedProvider;
    public final Object loaderProvider;

    private ConsentComponent(Context app) {
        appModule = new InstanceProvider(app);
        consentProvider = CachedProvider.of(new InstanceProvider(new ConsentState()));
        timestampProvider = CachedProvider.of(new InstanceProvider(new RequestLog()));
        formManagerProvider = CachedProvider.of(new InstanceProvider(new FormManager(new ComponentRef(this))));
        requestProvider = CachedProvider.of(new InstanceProvider(null));
        executorModule = new ExecutorSource();
        sharedProvider = CachedProvider.of(new InstanceProvider(new AtomicReference<>()));
        loaderProvider = CachedProvider.of(new InstanceProvider(null));
    }

    public static synchronized ConsentComponent from(Context context) {
        if (instance == null) {
            instance = new ConsentComponent(context.getApplicationContext());
        }
        return instance;
    }
}
