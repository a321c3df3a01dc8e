package sk.talberel.videocall.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.recommended.videocall.R;

/**
 * The unlock guide, reached from the unlock reminder. Only its host for now: the guide's own
 * screen and its unlock steps come with the guide (issue 11).
 */
public class GuideActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.notification_unlock_global_text);
        setContentView(text);
    }
}
