/*
 * Sizes the camera preview surface once, after a global layout pass of the recent-calls container,
 * when measured heights exist. It reads heights from the fragment's binding and writes the result
 * into the surface view's layout params. It records in the fragment whether a keyboard height is
 * set, then posts a k_2 task built from the fragment to the container.
 */
package sk.talberel.videocall.fragments;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.recommended.videocall.R;

import k1.k_2;

public final class LayoutHeightAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ConstraintLayout layout;
    public final TabVideoCallMenuFragment fragment;

    @Override
    public final void onGlobalLayout() {
        ConstraintLayout constraintLayout = this.layout;
        // Removing itself first makes the adjustment run once; otherwise every later layout,
        // including the one caused by this height change, would run it again.
        constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        TabVideoCallMenuFragment tabVideoCallMenuFragment = this.fragment;
        int height = tabVideoCallMenuFragment.binding.scrollView.getHeight();
        int height2 = tabVideoCallMenuFragment.binding.roundedCorners.getHeight() / 2;
        Resources resources = constraintLayout.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.margin_default);
        ViewGroup.LayoutParams layoutParams = tabVideoCallMenuFragment.binding.surfaceView.getLayoutParams();
        // Scroll view height minus container height, half the rounded-corners view, keyboardHeight
        // and the default margin. For example, 2000 - 800 - (100 / 2) - 0 - 16 = 1134 px.
        layoutParams.height = (((height - constraintLayout.getHeight()) - height2) - tabVideoCallMenuFragment.keyboardHeight) - dimensionPixelSize;
        tabVideoCallMenuFragment.keyboardVisible = tabVideoCallMenuFragment.keyboardHeight > 0;
        constraintLayout.post(new k_2(tabVideoCallMenuFragment, 11));
    }

    public LayoutHeightAdjuster(ConstraintLayout constraintLayout, TabVideoCallMenuFragment tabVideoCallMenuFragment) {
        this.layout = constraintLayout;
        this.fragment = tabVideoCallMenuFragment;
    }
}
