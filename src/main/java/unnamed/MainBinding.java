/*
 * Holds the inflated main layout's root and its bottom navigation view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.recommended.videocall.R;

/**
 * View binding of activity_main.
 */
public final class MainBinding {
    public final View root;
    public final BottomNavigationView navView;

    private MainBinding(View root) {
        this.root = root;
        navView = root.findViewById(R.id.nav_view);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the root stays detached until the caller adds it, for
        // example through setContentView.
        return new MainBinding(inflater.inflate(R.layout.main, null, false));
    }
}
