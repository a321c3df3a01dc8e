package unnamed;

import kotlin.Lazy;

/** A screen picking contacts to add to the running call; its list leaves out the call's participants (CallbackDispatcher case 0). */
public abstract class ContactsOwner {
    /** The call's CallSession. */
    public Lazy sessionViewModel;
}
