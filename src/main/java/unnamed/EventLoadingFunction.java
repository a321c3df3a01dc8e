/*
 * Runs one of two database operations on events, chosen by the mode given at construction. Mode 0
 * returns a Boolean that says whether any stored event belongs to the given context. Any other
 * mode loads up to loadBatchSize events, first at the context's own priority and then topping up
 * from the other priorities. It then attaches each event's metadata rows and returns the list. The
 * SQLiteDatabase arrives as the argument to apply.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

public final class EventLoadingFunction implements DatabaseFunction {
    public final int mode;
    public final EventDatabase repository;
    public final EventContext query;

    public EventLoadingFunction(EventDatabase eventDatabase, EventContext eventContext, int mode) {
        this.mode = mode;
        this.repository = eventDatabase;
        this.query = eventContext;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                EventDatabase eventDatabase = this.repository;
                // Throws NullPointerException early if the repository is null.
                eventDatabase.getClass();
                Long i = EventDatabase.findContextId(sQLiteDatabase, this.query);
                // A context the database does not know about cannot have events, so the events
                // query is skipped.
                if (i == null) {
                    return Boolean.FALSE;
                }
                // LIMIT 1 together with moveToNext turns this into an existence test that is true
                // as soon as one row matches.
                Cursor rawQuery = eventDatabase.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{i.toString()});
                try {
                    return Boolean.valueOf(rawQuery.moveToNext());
                } finally {
                    rawQuery.close();
                }
            default:
                SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) obj;
                EventDatabase database = this.repository;
                EventContext context = this.query;
                EventStoreSettings settings = database.settings;
                // The first load uses the context's own priority and may fill the whole batch.
                ArrayList q = database.loadEvents(sQLiteDatabase2, context, settings.loadBatchSize);
                // fill the rest of the batch with events of the other priorities
                for (EventPriority priority : EventPriority.values()) {
                    // The context's own priority is skipped because it is already loaded. The
                    // others are tried in EventPriority declaration order, each asked only for the
                    // remaining room: with a batch size of 100 and 70 events found, the next
                    // priority is asked for at most 30. The loop stops once no room is left.
                    if (priority != context.priority) {
                        int size = settings.loadBatchSize - q.size();
                        if (size <= 0) {
                            break;
                        }
                        q.addAll(database.loadEvents(sQLiteDatabase2, context.withPriority(priority), size));
                    }
                }
                HashMap hashMap = new HashMap();
                // Builds a literal id list from the loaded events, for example ids 4, 7 and 9 give
                // "event_id IN (4,7,9)". The ids are longs, so they are written in directly rather
                // than bound as arguments.
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i2 = 0; i2 < q.size(); i2++) {
                    sb.append(((StoredEvent) q.get(i2)).id);
                    if (i2 < q.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor query = sQLiteDatabase2.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    while (query.moveToNext()) {
                        long j = query.getLong(0);
                        // Groups the metadata rows by event id. The long key is boxed to Long,
                        // which matches the keys put on the next lines.
                        Set set = (Set) hashMap.get(j);
                        if (set == null) {
                            set = new HashSet();
                            hashMap.put(j, set);
                        }
                        set.add(new MetadataEntry(query.getString(1), query.getString(2)));
                    }
                } finally {
                    query.close();
                }
                // Each event that has metadata is copied into a builder, gets every name/value
                // pair added, and is replaced in place through the iterator, so the list order is
                // kept. Events without metadata stay as they were loaded.
                ListIterator<StoredEvent> listIterator = q.listIterator();
                while (listIterator.hasNext()) {
                    StoredEvent next = listIterator.next();
                    long j2 = next.id;
                    if (hashMap.containsKey(j2)) {
                        EventRecordBuilder builder = next.event.toBuilder();
                        for (MetadataEntry entry : (Set<MetadataEntry>) hashMap.get(j2)) {
                            builder.addMetadata(entry.name, entry.value);
                        }
                        listIterator.set(new StoredEvent(j2, next.context, builder.build()));
                    }
                }
                return q;
        }
    }
}
