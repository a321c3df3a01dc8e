/*
 * d, J0, q3 and E return parts made once per instance, while h, t, c4, G, e0 and w0 return null.
 */
package ads_mobile_sdk;

import java.util.function.Supplier;

import unnamed.ValueProvider;

/** Stand-in for the mobile ads SDK component: the providers of its parts the app's code reads. */
public final class vf0 {
    private final ja1 initConfig = new ja1();
    private final l43 requestConfig = new l43();
    private final cm1 initializer = new cm1();
    private final f0 activityBinder = new f0();
    public final ValueProvider d = () -> initConfig;
    /** The main-thread context (FlagDispatcher). */
    public final ValueProvider w = () -> new unnamed.ExecutionContext(kotlinx.coroutines.Dispatchers.getMain());
    public final vf0 c = this;
    public final ValueProvider w0 = () -> null;
    public final ol0 P0 = new ol0();
    public final ol0 u = new ol0();
    public final ValueProvider h = () -> null;
    public final ValueProvider t = () -> null;
    public final ValueProvider c4 = () -> null;
    public final ValueProvider G = () -> null;
    public final ValueProvider e0 = () -> null;
    public final bf0 B0 = new bf0();
    public final Supplier J0 = () -> requestConfig;
    public final Supplier q3 = () -> initializer;
    public final Supplier E = () -> activityBinder;
}
