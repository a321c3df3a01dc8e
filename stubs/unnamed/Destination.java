// Stands for Navigation's NavDestination as its newer (Kotlin) versions name the inflate step: the navigation
// inflater's onInflate goes through inflate, which a destination overrides.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.navigation.NavDestination;

public class Destination extends NavDestination {
    public Destination(DestinationNavigator navigator) {
        super(navigator);
    }

    @Override
    public final void onInflate(Context context, AttributeSet attrs) {
        inflate(context, attrs);
    }

    public void inflate(Context context, AttributeSet attrs) {
        super.onInflate(context, attrs);
    }
}
