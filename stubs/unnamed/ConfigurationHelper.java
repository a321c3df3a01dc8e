// Stands for AndroidX core's ConfigurationHelper (API 31 font weight adjustment).
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationHelper {
    private ConfigurationHelper() {
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }
}
