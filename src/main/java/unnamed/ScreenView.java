package unnamed;

import android.content.Context;

/** A screen AppUtils.logScreenView reports: a fragment or view with a context. */
public interface ScreenView {
    Context getContext();
}
