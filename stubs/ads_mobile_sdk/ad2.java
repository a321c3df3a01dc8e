package ads_mobile_sdk;

import android.app.Application;

import kotlin.jvm.functions.Function0;

/** Stand-in for the mobile ads SDK's component factory (kind 2): builds the SDK component. */
public final class ad2 implements Function0<Object> {
    public ad2(int kind, Object app, Application application) {
    }

    @Override
    public Object invoke() {
        return new vf0();
    }
}
