/*
 * On each destination change the bottom navigation is looked up and set visible or gone. Three
 * destinations match by their own id. The fourth is whatever start destination the chats graph
 * has, so the chats tab keeps the bar even if that graph's start changes.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.recommended.videocall.R;

import sk.talberel.videocall.ui.activities.MainActivity;

/**
 * Shows the bottom navigation on the four top-level destinations only.
 */
public final class DestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        int id = destination.getId();
        // A destination without a parent gets 0, which is never a resource id, so only the three
        // fixed ids can show the bar for it.
        int parentId = destination.getParent() != null ? destination.getParent().getId() : 0;
        boolean topLevel = id == R.id.nav_calls || id == R.id.nav_scheduled_calls || id == R.id.nav_settings
                || (parentId == R.id.chats_graph && destination.getParent().getStartDestination() == id);
        // GONE rather than INVISIBLE lets the content below take over the freed space.
        navView.setVisibility(topLevel ? View.VISIBLE : View.GONE);
    }
}
