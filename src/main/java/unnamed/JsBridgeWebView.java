/*
 * WebView tied to a Handler and a JsBridge that runs JavaScript calls built from a function name
 * and a JSON argument.
 */
package unnamed;

import android.content.MutableContextWrapper;
import android.os.Handler;
import android.webkit.WebView;

public final class JsBridgeWebView extends WebView {
    public static final int DEFAULT_MODE = 0;
    public final Handler handler;
    public final JsBridge bridge;
    public boolean ready;

    public JsBridgeWebView(MutableContextWrapper context, Handler handler, JsBridge bridge) {
        super(context);
        this.ready = false;
        this.handler = handler;
        this.bridge = bridge;
    }

    public final void invokeScript(String funcName, String json) {
        // For funcName "f" and json "{}", the script is "f({});". The json is spliced in verbatim.
        final String script = funcName + "(" + json + ");";
        // The script is posted to the handler rather than run here, wrapped with this view in an
        // IndexedRunnable.
        this.handler.post(new IndexedRunnable(21, this, script));
    }
}
