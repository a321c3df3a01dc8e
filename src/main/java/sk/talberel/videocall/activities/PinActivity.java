package sk.talberel.videocall.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.recommended.videocall.R;

import sk.talberel.videocall.ui.activities.MainActivity;

import unnamed.BaseActivity;
import unnamed.MultiStepBackCallback;
import unnamed.PreferencesHolder;

/**
 * PIN lock. With "current_state" 2 the entered PIN is checked against the stored "password": a
 * wrong one is refused and the screen stays; the right one opens "next_activity_name" (the main
 * screen when none is given) and this screen closes with RESULT_OK. With 0 (from the app-lock
 * settings) the entered PIN becomes the stored one; with 3 the right PIN only closes with RESULT_OK.
 */
public final class PinActivity extends BaseActivity {
    public static final int STATE_SET = 0;
    public static final int STATE_UNLOCK = 2;
    public static final int STATE_CONFIRM = 3;

    public int currentState;
    public EditText pinInput;
    public TextView errorText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin);
        currentState = getIntent().getIntExtra("current_state", STATE_UNLOCK);
        pinInput = findViewById(R.id.pin_input);
        errorText = findViewById(R.id.pin_error_text);
        findViewById(R.id.pin_confirm_button).setOnClickListener(view -> checkPin());
        getOnBackPressedDispatcher().addCallback(this, new MultiStepBackCallback(5, this, true));
    }

    public void checkPin() {
        String pin = pinInput.getText().toString();
        if (currentState == STATE_SET && !pin.isEmpty()) {
            PreferencesHolder.getInstance().putString("password", pin);
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }
        if (pin.isEmpty() || !pin.equals(PreferencesHolder.getInstance().getString("password"))) {
            pinInput.setText("");
            errorText.setText(R.string.pin_wrong);
            errorText.setVisibility(View.VISIBLE);
            return;
        }
        Class<?> next = MainActivity.class;
        String nextName = getIntent().getStringExtra("next_activity_name");
        if (nextName != null) {
            try {
                next = Class.forName(nextName);
            } catch (ClassNotFoundException e) {
                next = MainActivity.class;
            }
        }
        setResult(Activity.RESULT_OK);
        if (currentState != STATE_CONFIRM) {
            startActivity(new Intent(this, next));
        }
        finish();
    }
}
