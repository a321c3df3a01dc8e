package unnamed;

import android.content.res.Resources;

/**
 * Colours of one system bar for edge-to-edge: the scrim in light and in dark mode, and the mode:
 * 0 follows the resources' night mode through detectDarkMode, 1 is always dark, 2 always light.
 */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final SystemBarStyles detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, SystemBarStyles detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return nightMode == 0 ? detectDarkMode.isDark(resources) : nightMode == 1;
    }

    public int getScrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
