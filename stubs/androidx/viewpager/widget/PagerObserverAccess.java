// Reaches ViewPager's package-private dataSetChanged for a pager observer outside the library (AdapterObserver).
package androidx.viewpager.widget;

public final class PagerObserverAccess {
    private PagerObserverAccess() {
    }

    public static void dataSetChanged(ViewPager pager) {
        pager.dataSetChanged();
    }
}
