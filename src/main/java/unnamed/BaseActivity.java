package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: lays the content edge to edge, with the status bar in the style the
 * screen asks for and the navigation bar following the night mode.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** Style of the status bar; transparent and following the night mode unless a screen says otherwise. */
    public SystemBarStyle getStatusBarStyle() {
        return new SystemBarStyle(0, 0, 0, SystemBarStyles.STATUS_BAR);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.a(this, getStatusBarStyle(), new SystemBarStyle(0, 0, 0, SystemBarStyles.NAVIGATION_BAR));
    }
}
