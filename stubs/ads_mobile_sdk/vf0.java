package ads_mobile_sdk;

import java.util.function.Supplier;

/** Stand-in for the mobile ads SDK component: the providers of its parts the app's code reads. */
public final class vf0 {
    private final ja1 initConfig = new ja1();
    private final l43 requestConfig = new l43();
    private final cm1 initializer = new cm1();
    private final f0 activityBinder = new f0();
    public final Supplier d = () -> initConfig;
    public final Supplier J0 = () -> requestConfig;
    public final Supplier q3 = () -> initializer;
    public final Supplier E = () -> activityBinder;
}
