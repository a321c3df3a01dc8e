/*
 * Inflates the start screen's layout with no parent and keeps its root and the version text view,
 * looked up once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.recommended.videocall.R;

/**
 * View binding of activity_start_app.
 */
public final class StartAppBinding {
    public final View root;
    public final TextView versionNameText;

    private StartAppBinding(View root) {
        this.root = root;
        versionNameText = root.findViewById(R.id.version_name_text);
    }

    public static StartAppBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return new StartAppBinding(inflater.inflate(R.layout.activity_start_app, null, false));
    }
}
