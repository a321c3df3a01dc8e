/*
 * Hands out Glide ImageRequestManager instances. On the main thread a HostActivity gets one
 * manager per Lifecycle, cached in the registry map and started when the activity is not
 * finishing. Other contexts, Application contexts and every off-main-thread call share one
 * application-wide manager. That manager is created lazily under double-checked locking.
 * getForContext unwraps ContextWrappers until it reaches a HostActivity or gives up.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;

import java.util.HashMap;

public final class RequestManagerRetriever implements Handler.Callback {
    /**
     * Shared by every registry this class creates.
     */
    public static final IndexedHandler FACTORY;
    public final ManagerRegistry bundle;
    /**
     * Volatile so that the double-checked locking in getForContext publishes a fully built manager
     * to other threads.
     */
    public volatile ImageRequestManager fragment;
    public final ActivityHook map;

    static {
        FACTORY = new IndexedHandler(22);
    }

    public RequestManagerRetriever() {
        final ManagerRegistry registry = new ManagerRegistry();
        registry.managers = new HashMap<>();
        registry.factory = FACTORY;
        this.bundle = registry;
        ActivityHook hook;
        // Both flags must be set for the waiting hook; otherwise a SimpleHook is used.
        if (RuntimeSupport.isSupported && RuntimeSupport.isEnabled) {
            hook = new WaitingActivityHook();
        }
        else {
            hook = new SimpleHook(2);
        }
        this.map = hook;
    }

    /**
     * Walks base contexts recursively. For example, a ContextWrapper around an Activity returns
     * that Activity, and a chain ending in a non-wrapper that is not an Activity returns null.
     */
    public static Activity findActivity(final Context context) {
        if (context instanceof Activity) {
            return (Activity)context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper)context).getBaseContext());
        }
        return null;
    }

    public final ImageRequestManager getForActivity(final HostActivity hostActivity) {
        // Off the main thread this returns the shared application-wide manager, never a
        // lifecycle-bound one.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return this.getForContext(hostActivity.getApplicationContext());
        }
        if (!hostActivity.isDestroyed()) {
            this.map.register(hostActivity);
            final Activity activity = findActivity(hostActivity);
            // True when no Activity is found in the chain; this only decides whether a newly
            // created manager is started at once.
            final boolean isVisible = activity == null || !activity.isFinishing();
            final Glide glideInstance = Glide.get(hostActivity.getApplicationContext());
            final Lifecycle lifecycle = hostActivity.getLifecycle();
            final FragmentManager hostManager = hostActivity.getSupportFragmentManager();
            final ManagerRegistry bundle = this.bundle;
            bundle.getClass();
            final HashMap managers = (HashMap) bundle.managers;
            HashUtil.checkThread();
            HashUtil.checkThread();
            // Keyed by Lifecycle, so repeat calls for the same activity return the cached manager
            // without starting it again.
            ImageRequestManager manager = (ImageRequestManager) managers.get(lifecycle);
            if (manager == null) {
                final LifecycleTracker tracker = new LifecycleTracker(lifecycle);
                final IndexedHandler factory = (IndexedHandler) bundle.factory;
                final ChildManagerNode node = new ChildManagerNode(bundle, hostManager);
                factory.getClass();
                manager = new ImageRequestManager(glideInstance, tracker, node, hostActivity);
                managers.put(lifecycle, manager);
                // The tracker gets a listener built from this registry and lifecycle key.
                tracker.addListener(new RemovalListener(bundle, lifecycle));
                if (isVisible) {
                    manager.start();
                }
            }
            return manager;
        }
        // The null return is reached only if this failure call returns.
        ArgumentChecks.fail("You cannot start a load for a destroyed activity");
        return null;
    }

    public final ImageRequestManager getForContext(final Context context) {
        if (context != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Application contexts skip unwrapping and go straight to the shared manager.
                if (!(context instanceof Application)) {
                    if (context instanceof HostActivity) {
                        return this.getForActivity((HostActivity)context);
                    }
                    // A wrapper is unwrapped only when its base context has a non-null application
                    // context; otherwise the shared manager is used.
                    if (context instanceof ContextWrapper && ((ContextWrapper)context).getBaseContext().getApplicationContext() != null) {
                        return this.getForContext(((ContextWrapper)context).getBaseContext());
                    }
                }
            }
            if (this.fragment == null) {
                synchronized (this) {
                    // Checked again under the lock so that two threads racing past the first check
                    // build only one manager.
                    if (this.fragment == null) {
                        final Glide glideInstance = Glide.get(context.getApplicationContext());
                        final VersatileHelper helper = new VersatileHelper(24);
                        final IndexedHandler handler = new IndexedHandler(4);
                        final Context applicationContext = context.getApplicationContext();
                        this.fragment = new ImageRequestManager(glideInstance, helper, handler, applicationContext);
                    }
                }
            }
            return this.fragment;
        }
        ArgumentChecks.fail("You cannot start a load on a null Context");
        return null;
    }

    @Override
    public final boolean handleMessage(final Message message) {
        // Returning false leaves every message to the Handler's own handling.
        return false;
    }
}
