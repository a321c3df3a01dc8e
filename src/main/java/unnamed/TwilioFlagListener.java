package unnamed;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

/**
 * Completion of the users/&lt;uid&gt; twilio write: once it is stored, "user_twilio_updated" is set so
 * later starts skip the write.
 */
public final class TwilioFlagListener implements DatabaseReference.CompletionListener {
    @Override
    public void onComplete(DatabaseError error, DatabaseReference ref) {
        if (error == null) {
            PreferencesHolder.getInstance().editor.putBoolean("user_twilio_updated", true).commit();
        }
    }
}
