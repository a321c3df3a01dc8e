package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sk.talberel.videocall.ui.activities.VideoCallActivity;

/** When this phone's own region is unknown, the region the call reports is kept as its region. */
public final class RegionObserver implements Function1 {
    public final VideoCallActivity activity;
    public final boolean regionMissing;

    public RegionObserver(VideoCallActivity activity, boolean regionMissing) {
        this.activity = activity;
        this.regionMissing = regionMissing;
    }

    @Override
    public final Object invoke(Object value) {
        String region = (String) value;
        if (regionMissing && region != null && region.length() != 0) {
            PreferencesHolder.getInstance().putString("my_phone_number_region", region);
        }
        return Unit.INSTANCE;
    }
}
