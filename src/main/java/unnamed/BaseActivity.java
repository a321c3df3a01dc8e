package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Base of the app's screens: lays the window edge to edge, with the status bar in the style the
 * screen asks for and the navigation bar following the night mode, the content kept clear of both.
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
        // The action bar keeps the content below the status bar; the content keeps clear of the
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            view.setPadding(bars.left, 0, bars.right, bars.bottom);
            return insets;
        });
    }
}
