package sk.talberel.videocall.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.recommended.videocall.R;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

import sk.talberel.videocall.models.PinAttempt;
import sk.talberel.videocall.ui.activities.MainActivity;

import unnamed.BaseActivity;
import unnamed.MultiStepBackCallback;
import unnamed.PreferencesHolder;

/**
 * PIN lock. With "current_state" 2 the entered PIN is checked against the stored "password": a
 * wrong one is refused and the screen stays; the right one opens "next_activity_name" (the main
 * screen when none is given) and this screen closes with RESULT_OK. With 0 (from the app-lock
 * settings) the entered PIN becomes the stored one; with 3 the right PIN only closes with RESULT_OK.
 * While "enable_pin_attempts" is on, each wrong PIN at unlock is kept as a PinAttempt with a
 * front-camera picture.
 */
public final class PinActivity extends BaseActivity {
    public static final int STATE_SET = 0;
    public static final int STATE_UNLOCK = 2;
    public static final int STATE_CONFIRM = 3;

    public int currentState;
    public EditText pinInput;
    public TextView errorText;
    public ImageCapture imageCapture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin);
        currentState = getIntent().getIntExtra("current_state", STATE_UNLOCK);
        pinInput = findViewById(R.id.pin_input);
        errorText = findViewById(R.id.pin_error_text);
        findViewById(R.id.pin_confirm_button).setOnClickListener(view -> checkPin());
        getOnBackPressedDispatcher().addCallback(this, new MultiStepBackCallback(5, this, true));
        if (currentState == STATE_UNLOCK && PreferencesHolder.getInstance().getBoolean("enable_pin_attempts")) {
            ListenableFuture<ProcessCameraProvider> provider = ProcessCameraProvider.getInstance(this);
            provider.addListener(() -> bindCamera(provider), ContextCompat.getMainExecutor(this));
        }
    }

    private void bindCamera(ListenableFuture<ProcessCameraProvider> provider) {
        ImageCapture capture = new ImageCapture.Builder().build();
        try {
            provider.get().bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, capture);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        imageCapture = capture;
    }

    /** The value is kept as PinAttempt reads it: each code point as six decimal digits. */
    private void recordAttempt(String pin) {
        StringBuilder value = new StringBuilder();
        pin.codePoints().forEach(code -> value.append(String.format(Locale.ROOT, "%06d", code)));
        PinAttempt attempt = new PinAttempt(value.toString());
        File file = new File(PinAttempt.getDirPath(this), UUID.randomUUID() + ".jpg");
        file.getParentFile().mkdirs();
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(),
                ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults results) {
                        attempt.setFile(file);
                        attempt.insertToPreference();
                    }

                    @Override
                    public void onError(ImageCaptureException exception) {
                        // No picture, so no attempt is kept.
                    }
                });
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
            if (imageCapture != null) {
                recordAttempt(pin);
            }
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
