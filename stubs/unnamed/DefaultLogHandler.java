// Stands for a logging library's default handler of records (a library internal DelegatingHandler
// keeps one); records go to android.util.Log.
package unnamed;

import android.util.Log;

public final class DefaultLogHandler {
    public void publish(String tag, String message) {
        Log.i(tag, message);
    }
}
