package sk.talberel.videocall.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Phone-number verification (issue 10, owned by w4). Only the screen the scheduled calls start
 * for now: its steps come with the verification.
 */
public class VerificationActivity extends AppCompatActivity {
}
