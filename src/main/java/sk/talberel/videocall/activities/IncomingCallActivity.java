package sk.talberel.videocall.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.database.FirebaseDatabase;
import com.recommended.videocall.R;

import java.util.Collections;

import sk.talberel.videocall.db.VideoCallDatabase;
import sk.talberel.videocall.models.CallState;
import sk.talberel.videocall.ui.activities.VideoCallActivity;
import unnamed.AppUtils4;
import unnamed.CallInfo;
import unnamed.MultiStepBackCallback;

/**
 * The full-screen incoming call (the call notification's full-screen intent): the caller's name
 * with answer and decline. Extras: room_name, contact_id (the caller's contact row) and
 * keyguard_locked. Answer opens the call screen with the same extras; decline and back write the
 * Declined state to the room; the caller giving up (broadcast video_call_decline) closes it.
 */
public class IncomingCallActivity extends AppCompatActivity {
    private String roomName;
    private final BroadcastReceiver cancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finishCall(Boolean.FALSE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        setContentView(R.layout.activity_incoming_call);
        roomName = getIntent().getStringExtra("room_name");
        int contactId = getIntent().getIntExtra("contact_id", 0);
        TextView name = findViewById(R.id.incoming_call_name);
        new Thread(() -> {
            CallInfo contact = VideoCallDatabase.getDatabase(this).getContactDao().findById(contactId);
            if (contact != null) {
                runOnUiThread(() -> name.setText(contact.name != null ? contact.name : contact.fallbackName));
            }
        }).start();
        findViewById(R.id.incoming_call_decline).setOnClickListener(v -> finishCall(Boolean.TRUE));
        findViewById(R.id.incoming_call_answer).setOnClickListener(v -> answer());
        getOnBackPressedDispatcher().addCallback(this, new MultiStepBackCallback(2, this, true));
        ContextCompat.registerReceiver(this, cancelReceiver, new IntentFilter("video_call_decline"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(cancelReceiver);
        super.onDestroy();
    }


    private void answer() {
        AppUtils4.cancelNotification(this);
        Intent call = new Intent(getIntent());
        call.setClass(this, VideoCallActivity.class);
        call.setFlags(0);
        startActivity(call);
        finish();
    }

    /** Ends the ringing: a decline writes the Declined state to the room; the call notification goes. */
    public void finishCall(Boolean declined) {
        AppUtils4.cancelNotification(this);
        if (declined && roomName != null && !roomName.isEmpty()) {
            FirebaseDatabase.getInstance().getReference("rooms/" + roomName)
                    .updateChildren(Collections.<String, Object>singletonMap("state", CallState.Declined.rawValue()), null);
        }
        finish();
    }
}
