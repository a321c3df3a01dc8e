/*
 * Keeps a row's root and six child views exactly as the caller passed them, with no lookup of its
 * own, so the meaning of each slot is fixed only by the order in which the caller fills it.
 */
package unnamed;

import android.view.View;

/** Views of one native_ad_contact row, in the order ContactAdapter reads them. */
public final class GenericViewBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final int kind;

    public GenericViewBinding(View root, View firstView, View secondView, View thirdView, View fourthView, View fifthView, View sixthView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.kind = kind;
    }
}
