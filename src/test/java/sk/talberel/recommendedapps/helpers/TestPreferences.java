package sk.talberel.recommendedapps.helpers;

import java.lang.reflect.Field;

/** AppPreferences keeps one instance for the process; each test's new application gets a fresh one. */
public final class TestPreferences {
    private TestPreferences() {
    }

    public static void reset() throws Exception {
        Field instance = AppPreferences.class.getDeclaredField("preferences");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
