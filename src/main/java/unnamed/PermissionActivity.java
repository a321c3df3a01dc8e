package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that asks for the app's required permissions (AppUtils' rationale dialogs). */
public abstract class PermissionActivity extends AppCompatActivity {
}
