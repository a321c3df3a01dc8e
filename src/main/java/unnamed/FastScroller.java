/*
 * Draws draggable scrollbar thumbs and tracks over a RecyclerView and turns drags on them into
 * scrolling. The constructor sizes the bars, hooks the fade animator, and registers this object
 * with the RecyclerView as item decoration, touch listener and, through FastScrollListener, scroll
 * listener. scrollState moves between hidden, visible and dragging only through setState, which
 * sets the pressed look, starts a fade-in and posts hideRunnable after a delay. A press on a thumb
 * is claimed in onInterceptTouchEvent, and later moves go through getScrollAmount into scrollBy.
 * onDrawOver draws whichever bars are flagged visible, while the animation is not in the out
 * state, at the thumb positions held in the fields.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class FastScroller extends ItemDecoration implements RecyclerView.OnItemTouchListener {
    /**
     * Values of scrollState.
     */
    private static final int STATE_HIDDEN = 0;
    private static final int STATE_VISIBLE = 1;
    private static final int STATE_DRAGGING = 2;

    /**
     * Values of animationState; only ANIMATION_STATE_OUT stops onDrawOver from drawing.
     */
    private static final int ANIMATION_STATE_OUT = 0;
    private static final int ANIMATION_STATE_FADING_IN = 1;
    private static final int ANIMATION_STATE_FADING_OUT = 3;

    /**
     * Which axis the current drag moves; set by startDrag and cleared on release.
     */
    private static final int DRAG_NONE = 0;
    private static final int DRAG_X = 1;
    private static final int DRAG_Y = 2;

    private static final int SHOW_DURATION_MS = 500;
    /**
     * Delays before hideRunnable runs: 1200 ms once a drag ends, 1500 ms after a plain switch to
     * visible.
     */
    private static final int HIDE_DELAY_AFTER_DRAGGING_MS = 1200;
    private static final int HIDE_DELAY_AFTER_VISIBLE_MS = 1500;
    /**
     * Applied to the vertical thumb drawable while dragging and replaced by the empty set when the
     * drag ends.
     */
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] EMPTY_STATE_SET = {};
    /**
     * Runs from 0 to 1; animateIn restarts it from whatever value it currently holds.
     */
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0F, 1F);
    /**
     * [start, end] pixel span the thumb can be dragged over, refilled from the margins on every
     * move.
     */
    public final int[] horizontalRange = new int[2];
    public final int[] verticalRange = new int[2];
    /**
     * Posted with a delay by setState, and removed when a drag starts, before each repost, and
     * when callbacks are detached.
     */
    public final IndexedRunnable hideRunnable;

    // Dimensions
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    public final StateListDrawable verticalThumbDrawable;
    public final Drawable verticalTrackDrawable;
    public final StateListDrawable horizontalThumbDrawable;
    public final Drawable horizontalTrackDrawable;
    public final int horizontalMargin;
    public final int verticalMargin;
    /**
     * Last seen view size; a change in onDrawOver hides the bars for that frame.
     */
    public int recyclerViewWidth = 0;
    public int recyclerViewHeight = 0;
    // Whether the vertical scrollbar is being shown
    public boolean verticalVisible = false;
    public int verticalThumbHeight;
    // Y-position of the vertical scrollbar thumb center
    public int verticalThumbCenterY;
    /**
     * Drag position from the previous event, used as the baseline for the next move.
     */
    public float verticalDragOffset;
    // Whether the horizontal scrollbar is being shown
    public boolean horizontalVisible = false;
    public int horizontalThumbWidth;
    // X-position of the horizontal scrollbar thumb center
    public int horizontalThumbCenterX;
    public float horizontalDragOffset;
    public RecyclerView recyclerView;
    public int scrollState = 0;
    public int pendingScrollState = 0;
    public int animationState = ANIMATION_STATE_OUT;
    private int dragAxis = DRAG_NONE;

    /**
     * Constructs a new FastScroller.
     *
     * @param recyclerView           the {@link RecyclerView} to attach the scroller to
     * @param verticalThumbDrawable  the drawable for the vertical thumb
     * @param verticalTrackDrawable  the drawable for the vertical track
     * @param horizontalThumbDrawable the drawable for the horizontal thumb
     * @param horizontalTrackDrawable the drawable for the horizontal track
     * @param defaultWidth           the default width for scrollbar thumbs and tracks
     */
    public FastScroller(
            RecyclerView recyclerView,
            StateListDrawable verticalThumbDrawable,
            Drawable verticalTrackDrawable,
            StateListDrawable horizontalThumbDrawable,
            Drawable horizontalTrackDrawable,
            int defaultWidth,
            int horizontalMargin,
            int verticalMargin) {
        // hideRunnable is created before anything uses it, since attachToRecyclerView and
        // destroyCallbacks reach it.
        hideRunnable = new IndexedRunnable(this, 7);
        FastScrollListener onScrollListener = new FastScrollListener(this);

        this.verticalThumbDrawable = verticalThumbDrawable;
        this.verticalTrackDrawable = verticalTrackDrawable;
        this.horizontalThumbDrawable = horizontalThumbDrawable;
        this.horizontalTrackDrawable = horizontalTrackDrawable;
        // Setup scrollbar dimensions
        verticalThumbWidth = Math.max(defaultWidth, verticalThumbDrawable.getIntrinsicWidth());
        verticalTrackWidth = Math.max(defaultWidth, verticalTrackDrawable.getIntrinsicWidth());
        horizontalThumbHeight = Math.max(defaultWidth, horizontalThumbDrawable.getIntrinsicWidth());
        horizontalTrackHeight = Math.max(defaultWidth, horizontalTrackDrawable.getIntrinsicWidth());

        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;

        // Setup fade animations
        verticalThumbDrawable.setAlpha(255);
        verticalTrackDrawable.setAlpha(255);

        showHideAnimator.addListener(new FastScrollAnimatorListener(this));
        showHideAnimator.addUpdateListener(new IndexedUpdateListener(this, 1));

        // Registration comes last, so every field is set before the RecyclerView can call back
        // into this object.
        attachToRecyclerView(recyclerView, onScrollListener);
    }

    /**
     * Converts a drag of the thumb along the scrollbar into a scroll distance of the content,
     * or 0 if the result would leave the scrollable range.
     */
    public static int getScrollAmount(
            float oldDragPosition,
            float newDragPosition,
            int[] scrollbarRange,
            int scrollRange,
            int scrollOffset,
            int viewLength) {
        // A zero-length range returns 0 instead of dividing by zero.
        int sizeDiff = scrollbarRange[1] - scrollbarRange[0];
        if (sizeDiff == 0) {
            return 0;
        }
        float pct = (newDragPosition - oldDragPosition) / (float) sizeDiff;
        // Worked example: range [20, 1020] gives sizeDiff 1000, and a drag from 100 to 150 gives
        // pct 0.05. With scrollRange 5000 and viewLength 1000, totalPossibleOffset is 4000 and
        // offsetVal is 200. At scrollOffset 1000 that reaches 1200, which is in range, so 200 is
        // returned.
        int totalPossibleOffset = scrollRange - viewLength;
        int offsetVal = (int) (pct * (float) totalPossibleOffset);
        int scrolledTo = scrollOffset + offsetVal;
        // A move ending below 0, or at or beyond totalPossibleOffset, returns 0: from scrollOffset
        // 3900 the same 200 would reach 4100, so nothing scrolls.
        return scrolledTo < totalPossibleOffset && scrolledTo >= 0 ? offsetVal : 0;
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        if (recyclerViewWidth != recyclerView.getWidth()
                || recyclerViewHeight != recyclerView.getHeight()) {
            recyclerViewWidth = recyclerView.getWidth();
            recyclerViewHeight = recyclerView.getHeight();
            // Size changed: hide until the scrollbars are laid out again
            setState(STATE_HIDDEN);
            return;
        }
        if (animationState != ANIMATION_STATE_OUT) {
            if (verticalVisible) {
                drawVerticalScrollbar(canvas);
            }
            if (horizontalVisible) {
                drawHorizontalScrollbar(canvas);
            }
        }
    }

    private void drawVerticalScrollbar(Canvas canvas) {
        int viewWidth = recyclerViewWidth;
        int left = viewWidth - verticalThumbWidth;
        int top = verticalThumbCenterY - verticalThumbHeight / 2;
        Drawable thumbDrawable = verticalThumbDrawable;
        Drawable trackDrawable = verticalTrackDrawable;

        thumbDrawable.setBounds(0, 0, verticalThumbWidth, verticalThumbHeight);
        trackDrawable.setBounds(0, 0, verticalTrackWidth, recyclerViewHeight);

        // In RTL the track draws at x 0. The canvas then moves right by the thumb width and is
        // mirrored with scale(-1, 1), so the thumb draws flipped into the left strip. The second
        // scale undoes the mirror, and the last translate restores the origin.
        if (isLayoutRTL()) {
            trackDrawable.draw(canvas);
            canvas.translate((float) verticalThumbWidth, (float) top);
            canvas.scale(-1.0F, 1.0F);
            thumbDrawable.draw(canvas);
            canvas.scale(-1.0F, 1.0F);
            int restoreTranslate = verticalThumbWidth;
            canvas.translate((float) (-restoreTranslate), (float) (-top));
        } else {
            // In LTR both parts are shifted to the right edge, and the final translate undoes both
            // shifts so later drawing starts from the origin.
            canvas.translate((float) left, 0.0F);
            trackDrawable.draw(canvas);
            canvas.translate(0.0F, (float) top);
            thumbDrawable.draw(canvas);
            canvas.translate((float) (-left), (float) (-top));
        }
    }

    private void drawHorizontalScrollbar(Canvas canvas) {
        int top = recyclerViewHeight - horizontalThumbHeight;
        int left = horizontalThumbCenterX - horizontalThumbWidth / 2;
        Drawable thumbDrawable = horizontalThumbDrawable;
        Drawable trackDrawable = horizontalTrackDrawable;

        thumbDrawable.setBounds(0, 0, horizontalThumbWidth, horizontalThumbHeight);
        trackDrawable.setBounds(0, 0, recyclerViewWidth, horizontalTrackHeight);

        // The horizontal bar is drawn along the bottom edge in the same way for both layout
        // directions, and the canvas is restored afterwards.
        canvas.translate(0.0F, (float) top);
        trackDrawable.draw(canvas);
        canvas.translate((float) left, 0.0F);
        thumbDrawable.draw(canvas);
        canvas.translate((float) (-left), (float) (-top));
    }

    private void attachToRecyclerView(RecyclerView recyclerView, FastScrollListener onScrollListener) {
        // Attaching the same view again does nothing, which avoids registering twice.
        if (this.recyclerView == recyclerView) {
            return;
        }

        if (this.recyclerView != null) {
            // The old view's registrations are removed before the field switches to the new one.
            destroyCallbacks(onScrollListener);
        }
        this.recyclerView = recyclerView;
        if (this.recyclerView != null) {
            setupCallbacks(onScrollListener);
        }
    }

    private void setupCallbacks(FastScrollListener onScrollListener) {
        recyclerView.addItemDecoration(this);
        recyclerView.addOnItemTouchListener(this);
        recyclerView.addOnScrollListener(onScrollListener);
    }

    private void destroyCallbacks(FastScrollListener onScrollListener) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.removeItemDecoration(this);
        recyclerView.removeOnItemTouchListener(this);
        recyclerView.removeOnScrollListener(onScrollListener);

        // A pending hide is cancelled so it does not run against a detached view.
        recyclerView.removeCallbacks(this.hideRunnable);
    }

    /**
     * Whether the coordinates x,y are on the horizontal scroll handle.
     *
     * @param x x coordinate
     * @param y y coordinate
     * @return whether the supplied coordinates are on the horizontal scroll handle.
     */
    public boolean isPointOnHorizontalThumb(float x, float y) {
        // Hit test for the bottom strip under the thumb's x span; with center 300 and width 41,
        // integer halving gives 20, so x from 280 to 320 hits.
        return y >= recyclerViewHeight - horizontalThumbHeight
                && x >= horizontalThumbCenterX - horizontalThumbWidth / 2
                && x <= horizontalThumbCenterX + horizontalThumbWidth / 2;
    }

    /**
     * Whether the coordinates x,y are on the vertical scroll handle.
     *
     * @param x x coordinate
     * @param y y coordinate
     * @return whether the supplied coordinates are on the vertical scroll handle.
     */
    public boolean isPointOnVerticalThumb(float x, float y) {
        // In RTL the vertical thumb sits at the left edge, otherwise at the right edge.
        return (isLayoutRTL()
                ? x <= verticalThumbWidth
                : x >= recyclerViewWidth - verticalThumbWidth)
                && y >= verticalThumbCenterY - verticalThumbHeight / 2
                && y <= verticalThumbCenterY + verticalThumbHeight / 2;
    }

    public void setState(int state) {
        View recyclerView = this.recyclerView;
        IndexedRunnable hideRunnable = this.hideRunnable;
        Drawable verticalThumbDrawable = this.verticalThumbDrawable;
        int[] pressedState;
        // On entering a drag, the thumb shows pressed and any pending hide is cancelled, so the
        // bar stays up while dragging.
        if (state == STATE_DRAGGING && scrollState != STATE_DRAGGING) {
            pressedState = PRESSED_STATE_SET;
            verticalThumbDrawable.setState(pressedState);
            recyclerView.removeCallbacks(hideRunnable);
        }
        // Hidden only triggers a redraw; every other state fades the bars in.
        if (state == STATE_HIDDEN) {
            recyclerView.invalidate();
        } else {
            animateIn();
        }
        // Leaving a drag clears the pressed look and schedules a hide after 1200 ms; a plain
        // switch to visible uses 1500 ms. Removing before posting keeps at most one hide pending.
        if (scrollState == STATE_DRAGGING && state != STATE_DRAGGING) {
            pressedState = EMPTY_STATE_SET;
            verticalThumbDrawable.setState(pressedState);
            recyclerView.removeCallbacks(hideRunnable);
            recyclerView.postDelayed(hideRunnable, HIDE_DELAY_AFTER_DRAGGING_MS);
        } else if (state == STATE_VISIBLE) {
            recyclerView.removeCallbacks(hideRunnable);
            recyclerView.postDelayed(hideRunnable, HIDE_DELAY_AFTER_VISIBLE_MS);
        }
        // Updated last, because the checks above compare against the previous state.
        scrollState = state;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // A press on a shown thumb starts a drag; while dragging every event comes to this scroller.
        if (scrollState == STATE_VISIBLE && event.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning true when the press lands on a thumb makes the RecyclerView send the rest
            // of the gesture to onTouchEvent.
            return startDrag(event);
        }
        return scrollState == STATE_DRAGGING;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // While hidden, touches are left to the RecyclerView.
        if (scrollState == STATE_HIDDEN) {
            return;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startDrag(event);
        } else if (event.getAction() == MotionEvent.ACTION_UP && scrollState == STATE_DRAGGING) {
            // Release ends the drag; setState(STATE_VISIBLE) then schedules the delayed hide.
            dragAxis = DRAG_NONE;
            setState(STATE_VISIBLE);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && scrollState == STATE_DRAGGING) {
            // Keeps the bars shown if they had started fading out during the drag.
            animateIn();
            if (dragAxis == DRAG_X) {
                // The range is rebuilt from the current width on each move, and the touch is
                // clamped into it, so drags past the ends stop at the margin.
                horizontalRange[0] = horizontalMargin;
                horizontalRange[1] = recyclerViewWidth - horizontalMargin;
                float x = Math.max(horizontalRange[0], Math.min(horizontalRange[1], event.getX()));
                recyclerView.scrollBy(getScrollAmount(horizontalDragOffset, x, horizontalRange,
                        recyclerView.computeHorizontalScrollRange(),
                        recyclerView.computeHorizontalScrollOffset(), recyclerViewWidth), 0);
                // Stored even when getScrollAmount returned 0, so the next move measures from
                // here.
                horizontalDragOffset = x;
            } else if (dragAxis == DRAG_Y) {
                verticalRange[0] = verticalMargin;
                verticalRange[1] = recyclerViewHeight - verticalMargin;
                float y = Math.max(verticalRange[0], Math.min(verticalRange[1], event.getY()));
                recyclerView.scrollBy(0, getScrollAmount(verticalDragOffset, y, verticalRange,
                        recyclerView.computeVerticalScrollRange(),
                        recyclerView.computeVerticalScrollOffset(), recyclerViewHeight));
                verticalDragOffset = y;
            }
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /** Starts dragging the thumb under the press, the horizontal one first; false if none is there. */
    private boolean startDrag(MotionEvent event) {
        // The horizontal thumb is tested first, so a press where both thumbs overlap drags
        // horizontally.
        if (isPointOnHorizontalThumb(event.getX(), event.getY())) {
            dragAxis = DRAG_X;
            horizontalDragOffset = event.getX();
        } else if (isPointOnVerticalThumb(event.getX(), event.getY())) {
            dragAxis = DRAG_Y;
            verticalDragOffset = event.getY();
        } else {
            return false;
        }
        setState(STATE_DRAGGING);
        return true;
    }

    private boolean isLayoutRTL() {
        return recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void animateIn() {
        ValueAnimator anim = showHideAnimator;
        // Only the out and fading-out states restart the animation; a running fade-out is
        // cancelled so the fade-in starts from its current alpha.
        if (animationState != ANIMATION_STATE_OUT) {
            if (animationState != ANIMATION_STATE_FADING_OUT) {
                return;
            }
            anim.cancel();
        }
        animationState = ANIMATION_STATE_FADING_IN;
        // A partly faded bar resumes from its current value, for example from 0.4 to 1, always
        // over 500 ms.
        float currentAlpha = (float) anim.getAnimatedValue();
        anim.setFloatValues(currentAlpha, 1F);
        anim.setDuration(SHOW_DURATION_MS);
        anim.setStartDelay(0L);
        anim.start();
    }
}
