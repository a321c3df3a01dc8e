package unnamed;

import android.webkit.WebView;

/** Merged runnables chosen by index; 21 runs a script in a JsBridgeWebView. */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object target;
    public final Object argument;

    public IndexedRunnable(int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (index) {
            case 21:
                ((WebView) target).evaluateJavascript((String) argument, null);
                return;
            default:
                throw new IllegalStateException("no runnable " + index);
        }
    }
}
