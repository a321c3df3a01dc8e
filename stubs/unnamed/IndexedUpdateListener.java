// Stands for a library internal: merged animator update listeners chosen by index; 1 fades FastScroller's vertical
// scrollbar with the animated value.
package unnamed;

import android.animation.ValueAnimator;

public final class IndexedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int index;

    public IndexedUpdateListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (index) {
            case 1:
                FastScroller scroller = (FastScroller) target;
                int alpha = (int) ((float) animation.getAnimatedValue() * 255F);
                scroller.verticalThumbDrawable.setAlpha(alpha);
                scroller.verticalTrackDrawable.setAlpha(alpha);
                scroller.recyclerView.invalidate();
                return;
            default:
                throw new IllegalStateException("no listener " + index);
        }
    }
}
