package sk.talberel.videocall.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The unlock guide (issue 11, owned by w4). Only the screen the scheduled calls start for now:
 * its steps come with the guide.
 */
public class GuideActivity extends AppCompatActivity {
}
