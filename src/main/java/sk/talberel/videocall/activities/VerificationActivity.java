package sk.talberel.videocall.activities;

import unnamed.BaseActivity;

/**
 * Phone-number verification screen. Its steps belong to the verification area; the contact
 * screens only start it, for a result from the contact list.
 */
public final class VerificationActivity extends BaseActivity {
}
