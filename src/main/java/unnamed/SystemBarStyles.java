package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * How a system bar in automatic mode decides it is dark: from the night mode of the resources.
 */
public enum SystemBarStyles {
    STATUS_BAR,
    NAVIGATION_BAR;

    public boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
