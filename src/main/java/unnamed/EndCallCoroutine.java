package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import sk.talberel.videocall.ui.activities.EndCallActivity;

/**
 * Loads the contact of the ended call (off the main thread) into the end-call view model and shows
 * its name; a contact that is gone leaves the name empty.
 */
public final class EndCallCoroutine implements Function2 {
    public final EndCallActivity activity;
    public final int contactId;
    public final int kind;

    public EndCallCoroutine(EndCallActivity activity, int contactId, Continuation completion, int kind) {
        this.activity = activity;
        this.contactId = contactId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ContactViewModel contacts = (ContactViewModel) activity.contactViewModel$delegate.getValue();
        CallInfo contact = contacts.repository.database.getContactDao().findById(contactId);
        ((EndCallViewModel) activity.endCallViewModel$delegate.getValue()).contact.postValue(contact);
        if (contact != null) {
            String name = contact.name != null ? contact.name : contact.phoneNumber;
            activity.runOnUiThread(() -> activity.getBinding().contactNameText.setText(name));
        }
        return Unit.INSTANCE;
    }
}
