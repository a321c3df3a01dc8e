package unnamed;

import androidx.room.EntityInsertAdapter;

/** A Room DAO as CallbackDispatcher case 1 uses it: its insert adapter for ContactRepoEntry rows. */
public final class ContactRepoHolder {
    public final EntityInsertAdapter writer;

    public ContactRepoHolder(EntityInsertAdapter writer) {
        this.writer = writer;
    }
}
