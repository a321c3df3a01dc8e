/*
 * Keeps an overlay ad view aligned with its container while the view tree scrolls. On each scroll
 * change it reads the container's on-screen bounds and sets the window layout y to the container's
 * top or bottom edge minus offset. It then launches a coroutine on the controller's scope that
 * applies the updated layout params through the WindowManager.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class ScrollAttachListener implements ViewTreeObserver.OnScrollChangedListener  {
    public final ads_mobile_sdk.OverlayController adState;
    public final FrameLayout container;
    public final ads_mobile_sdk.AdOverlayView adView;
    public final String positionType;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final WindowManager windowManager;

    public ScrollAttachListener(FrameLayout container, ads_mobile_sdk.AdOverlayView adView, String positionType, WindowManager.LayoutParams layoutParams, int offset, ads_mobile_sdk.OverlayController adState, WindowManager wm) {
        super();
        this.container = container;
        this.adView = adView;
        this.positionType = positionType;
        this.layoutParams = layoutParams;
        this.offset = offset;
        this.adState = adState;
        this.windowManager = wm;
    }

    @Override
    public final void onScrollChanged() {
        Rect bounds = new Rect();
        // Skips the update when no part of the container is visible on screen or when the ad view
        // has no window token, meaning it is not attached to a window.
        if (this.container.getGlobalVisibleRect(bounds)) {
            if (this.adView.getWindowToken() != null) {
                // Positions "1" and "2" anchor to the container's bottom edge, others to its top.
                if (!"1".equals(this.positionType) && !"2".equals(this.positionType)) {
                    // For example, with bounds.top at 400 and offset at 50, y becomes 350.
                    this.layoutParams.y = bounds.top - this.offset;
                } else {
                    this.layoutParams.y = bounds.bottom - this.offset;
                }

                ads_mobile_sdk.LayoutUpdateBlock updateBlock = new ads_mobile_sdk.LayoutUpdateBlock(this.windowManager, this.adView, this.layoutParams, null, 1);

                ResultHelper.launch(adState.coroutineScope, null, null, updateBlock, 3);
            }
        }
    }
}
