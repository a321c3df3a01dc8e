// Stands for the mobile ads SDK's ad loader base (minified, not served) that unnamed.MobileAdLoader extends: keeps what it is built with; no ad is loaded here.
package ads_mobile_sdk;

import android.content.Context;

public class ms {
    public final Context a;
    public final unnamed.SdkScope b;
    public final unnamed.SdkConfig c;
    public final ao0 d;
    public final unnamed.RequestTracker e;
    public final ex0 f;
    public final j53 g;
    public final f0 h;
    public final i2 i;

    public ms(Context context, unnamed.SdkScope scope, unnamed.SdkConfig config, ao0 component, unnamed.RequestTracker tracker, ex0 registry, j53 client, f0 options, i2 handler) {
        this.a = context;
        this.b = scope;
        this.c = config;
        this.d = component;
        this.e = tracker;
        this.f = registry;
        this.g = client;
        this.h = options;
        this.i = handler;
    }
}
