package unnamed;

import android.os.Handler;
import android.webkit.WebView;

public final class JsBridgeWebView extends WebView {
    public static final int DEFAULT_MODE = 0;
    public final Handler handler;
    public final SettingsBinding bridge;
    public boolean ready;

    public JsBridgeWebView(HostContext context, Handler handler, SettingsBinding bridge) {
        super(context);
        this.ready = false;
        this.handler = handler;
        this.bridge = bridge;
    }

    public final void invokeScript(String funcName, String json) {
        final String script = funcName + "(" + json + ");";
        this.handler.post(new IndexedRunnable(21, this, script));
    }
}
