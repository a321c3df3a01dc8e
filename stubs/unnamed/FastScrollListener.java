// Stands for RecyclerView's fast-scroller scroll listener (library internal): after each scroll it places the
// thumbs for the new offsets and shows the scrollbars the content needs, or hides them when none is needed.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScrollListener extends RecyclerView.OnScrollListener {
    public final FastScroller scroller;

    public FastScrollListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FastScroller s = scroller;
        int verticalContent = recyclerView.computeVerticalScrollRange();
        int height = s.recyclerViewHeight;
        s.verticalVisible = verticalContent > height;
        int horizontalContent = recyclerView.computeHorizontalScrollRange();
        int width = s.recyclerViewWidth;
        s.horizontalVisible = horizontalContent > width;
        // Scroll states: 0 hidden, 1 visible, 2 dragging.
        if (!s.verticalVisible && !s.horizontalVisible) {
            if (s.scrollState != 0) {
                s.setState(0);
            }
            return;
        }
        if (s.verticalVisible) {
            float middle = recyclerView.computeVerticalScrollOffset() + height / 2.0F;
            s.verticalThumbCenterY = (int) (height * middle / verticalContent);
            s.verticalThumbHeight = Math.min(height, height * height / verticalContent);
        }
        if (s.horizontalVisible) {
            float middle = recyclerView.computeHorizontalScrollOffset() + width / 2.0F;
            s.horizontalThumbCenterX = (int) (width * middle / horizontalContent);
            s.horizontalThumbWidth = Math.min(width, width * width / horizontalContent);
        }
        if (s.scrollState == 0 || s.scrollState == 1) {
            s.setState(1);
        }
    }
}
