package sk.talberel.videocall.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.recommended.videocall.R;

/**
 * The settings screen, reached from the "manage notifications" button of a notification. Only its
 * host for now: the settings themselves come with the settings screen's own issue.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.manage_notifications);
        setContentView(text);
    }
}
