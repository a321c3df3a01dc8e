// Stand-in for Cronet's trace section helper (a library internal SwitchRunnable names; not served).
package unnamed;

import android.os.Trace;

public final class TraceSections {
    private TraceSections() {
    }

    public static void begin(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }
}
