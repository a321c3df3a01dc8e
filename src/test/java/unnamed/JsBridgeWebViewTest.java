/*
 * Checks that a script call passed to invokeScript reaches the web view as one JavaScript
 * statement, built as the function name with the argument in parentheses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.MutableContextWrapper;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeWebViewTest {
    @Test
    public void invokeScriptRunsTheCallOnTheHandlerThread() {
        JsBridgeWebView view = new JsBridgeWebView(new MutableContextWrapper(RuntimeEnvironment.getApplication()), new Handler(Looper.getMainLooper()), new JsBridge());
        view.invokeScript("onAdEvent", "{\"type\":\"loaded\"}");
        // Idling the main looper runs the work posted to the handler, so the evaluated script is
        // there to read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onAdEvent({\"type\":\"loaded\"});", shadowOf(view).getLastEvaluatedJavascript());
    }
}
