// Stands for the mobile ads SDK's window update block (minified, not served) that ScrollAttachListener launches: applies the overlay's layout params.
package ads_mobile_sdk;

import android.view.WindowManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LayoutUpdateBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WindowManager windowManager;
    public final AdOverlayView view;
    public final WindowManager.LayoutParams layoutParams;

    public LayoutUpdateBlock(WindowManager windowManager, AdOverlayView view, WindowManager.LayoutParams layoutParams, Continuation continuation, int arity) {
        this.windowManager = windowManager;
        this.view = view;
        this.layoutParams = layoutParams;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        windowManager.updateViewLayout(view, layoutParams);
        return Unit.INSTANCE;
    }
}
