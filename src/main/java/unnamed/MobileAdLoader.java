/*
 * Subclasses ads_mobile_sdk.ms and forwards every constructor argument unchanged to its
 * constructor, adding no behavior of its own.
 */
package unnamed;

import android.content.Context;

public final class MobileAdLoader extends ads_mobile_sdk.ms {
	public MobileAdLoader(Context context, SdkScope scope, SdkConfig config, ads_mobile_sdk.ao0 component, RequestTracker tracker, ads_mobile_sdk.ex0 registry, ads_mobile_sdk.j53 client, ads_mobile_sdk.f0 options, ads_mobile_sdk.i2 handler) {
		super(context, scope, config, component, tracker, registry, client, options, handler);
	}
}
