package unnamed;

import androidx.room.EntityInsertAdapter;

/** A Room DAO as CallbackDispatcher case 18 and 19 uses it: its insert adapter for Item rows. */
public final class ItemDao {
    public final EntityInsertAdapter writer;

    public ItemDao(EntityInsertAdapter writer) {
        this.writer = writer;
    }
}
