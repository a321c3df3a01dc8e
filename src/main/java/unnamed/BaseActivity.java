package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Minimal base activity of the app's screens (issue 14 needs only the AppCompat base; the full one
 * lands from the main-screen work).
 */
public class BaseActivity extends AppCompatActivity {
}
