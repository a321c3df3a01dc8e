/*
 * Shows one recorded wrong-PIN attempt, picked from PinAttempt.getAll by its list index, with its
 * value, date and picture.
 */
package sk.talberel.videocall.activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.recommended.videocall.R;

import java.util.List;

import sk.talberel.videocall.models.PinAttempt;
import unnamed.BaseActivity;

/**
 * One wrong-PIN attempt, by its list position in the "id" extra: the entered value, its time and the
 * picture recorded with it.
 */
public final class PinAttemptsDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_attempt_detail);
        List<PinAttempt> attempts = PinAttempt.getAll();
        // The default of -1 makes a missing extra fail the range check, and the screen closes; so
        // does an index past the end, for example 3 when three attempts exist.
        int position = getIntent().getIntExtra("id", -1);
        if (position < 0 || position >= attempts.size()) {
            finish();
            return;
        }
        // decodeFile returns null for a missing or unreadable file, and setting a null bitmap
        // leaves the image empty.
        PinAttempt attempt = attempts.get(position);
        ((TextView) findViewById(R.id.pin_attempt_value)).setText(attempt.getValue());
        ((TextView) findViewById(R.id.pin_attempt_date)).setText(attempt.getFileDate());
        ((ImageView) findViewById(R.id.pin_attempt_image)).setImageBitmap(BitmapFactory.decodeFile(attempt.getFile().getPath()));
    }
}
