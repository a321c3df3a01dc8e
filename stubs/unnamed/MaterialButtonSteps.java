// Stand-in for a static step of a newer Material MaterialButton (SwitchRunnable case 13 posts it;
// not in the Material version aapt 10 links, not identified): it lays the button out again.
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonSteps {
    private MaterialButtonSteps() {
    }

    public static void b(MaterialButton button) {
        button.requestLayout();
    }
}
