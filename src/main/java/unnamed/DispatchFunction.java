package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.recommended.videocall.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import sk.talberel.videocall.activities.SubscriptionActivity;

public final class DispatchFunction implements BackPressHandler {
    public final int mode;

    public DispatchFunction(UsageTracker tracker) {
        this.mode = 13;
    }

    public DispatchFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Context context = (Context) obj;
                context.getClass();
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 1: {
                ViewEvent viewEvent = (ViewEvent) obj;
                int i = SubscriptionActivity.stable;
                viewEvent.getClass();
                return Unit.INSTANCE;
            }
            case 2: {
                SqlDatabase database = (SqlDatabase) obj;
                database.getClass();
                SqlStatement statement = database.prepare("SELECT * FROM contact WHERE invite_time > 0");
                try {
                    int idColumn = StringDecoder.columnIndex(statement, "");
                    int contactIdColumn = StringDecoder.columnIndex(statement, "contact_id");
                    int nameColumn = StringDecoder.columnIndex(statement, "name");
                    int phoneNumberColumn = StringDecoder.columnIndex(statement, "phone_number");
                    int isRegisteredColumn = StringDecoder.columnIndex(statement, "is_registered");
                    int inviteTimeColumn = StringDecoder.columnIndex(statement, "invite_time");
                    int hasTwilioColumn = StringDecoder.columnIndex(statement, "has_twilio");
                    int isFavoriteColumn = StringDecoder.columnIndex(statement, "is_favorite");
                    int lastCallDateColumn = StringDecoder.columnIndex(statement, "last_call_date");
                    int publicKeyColumn = StringDecoder.columnIndex(statement, "public_key");
                    int firebaseUidColumn = StringDecoder.columnIndex(statement, "firebase_uid");
                    int bannedUntilColumn = StringDecoder.columnIndex(statement, "banned_until");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(new CallInfo((int) statement.getLong(idColumn), (int) statement.getLong(contactIdColumn), statement.isNull(nameColumn) ? null : statement.getText(nameColumn), statement.getText(phoneNumberColumn), ((int) statement.getLong(isRegisteredColumn)) != 0, statement.getLong(inviteTimeColumn), ((int) statement.getLong(hasTwilioColumn)) != 0, ((int) statement.getLong(isFavoriteColumn)) != 0, statement.getLong(lastCallDateColumn), statement.getText(publicKeyColumn), statement.isNull(firebaseUidColumn) ? null : statement.getText(firebaseUidColumn), statement.getLong(bannedUntilColumn)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                SqlDatabase database = (SqlDatabase) obj;
                database.getClass();
                SqlStatement statement = database.prepare("SELECT * FROM contact");
                try {
                    int idColumn = StringDecoder.columnIndex(statement, "");
                    int contactIdColumn = StringDecoder.columnIndex(statement, "contact_id");
                    int nameColumn = StringDecoder.columnIndex(statement, "name");
                    int phoneNumberColumn = StringDecoder.columnIndex(statement, "phone_number");
                    int isRegisteredColumn = StringDecoder.columnIndex(statement, "is_registered");
                    int inviteTimeColumn = StringDecoder.columnIndex(statement, "invite_time");
                    int hasTwilioColumn = StringDecoder.columnIndex(statement, "has_twilio");
                    int isFavoriteColumn = StringDecoder.columnIndex(statement, "is_favorite");
                    int lastCallDateColumn = StringDecoder.columnIndex(statement, "last_call_date");
                    int publicKeyColumn = StringDecoder.columnIndex(statement, "public_key");
                    int firebaseUidColumn = StringDecoder.columnIndex(statement, "firebase_uid");
                    int bannedUntilColumn = StringDecoder.columnIndex(statement, "banned_until");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(new CallInfo((int) statement.getLong(idColumn), (int) statement.getLong(contactIdColumn), statement.isNull(nameColumn) ? null : statement.getText(nameColumn), statement.getText(phoneNumberColumn), ((int) statement.getLong(isRegisteredColumn)) != 0, statement.getLong(inviteTimeColumn), ((int) statement.getLong(hasTwilioColumn)) != 0, ((int) statement.getLong(isFavoriteColumn)) != 0, statement.getLong(lastCallDateColumn), statement.getText(publicKeyColumn), statement.isNull(firebaseUidColumn) ? null : statement.getText(firebaseUidColumn), statement.getLong(bannedUntilColumn)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                SqlDatabase database = (SqlDatabase) obj;
                database.getClass();
                SqlStatement statement = database.prepare("SELECT * FROM contact WHERE last_call_date > 0 ORDER BY last_call_date DESC LIMIT 5");
                try {
                    int idColumn = StringDecoder.columnIndex(statement, "");
                    int contactIdColumn = StringDecoder.columnIndex(statement, "contact_id");
                    int nameColumn = StringDecoder.columnIndex(statement, "name");
                    int phoneNumberColumn = StringDecoder.columnIndex(statement, "phone_number");
                    int isRegisteredColumn = StringDecoder.columnIndex(statement, "is_registered");
                    int inviteTimeColumn = StringDecoder.columnIndex(statement, "invite_time");
                    int hasTwilioColumn = StringDecoder.columnIndex(statement, "has_twilio");
                    int isFavoriteColumn = StringDecoder.columnIndex(statement, "is_favorite");
                    int lastCallDateColumn = StringDecoder.columnIndex(statement, "last_call_date");
                    int publicKeyColumn = StringDecoder.columnIndex(statement, "public_key");
                    int firebaseUidColumn = StringDecoder.columnIndex(statement, "firebase_uid");
                    int bannedUntilColumn = StringDecoder.columnIndex(statement, "banned_until");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(new CallInfo((int) statement.getLong(idColumn), (int) statement.getLong(contactIdColumn), statement.isNull(nameColumn) ? null : statement.getText(nameColumn), statement.getText(phoneNumberColumn), ((int) statement.getLong(isRegisteredColumn)) != 0, statement.getLong(inviteTimeColumn), ((int) statement.getLong(hasTwilioColumn)) != 0, ((int) statement.getLong(isFavoriteColumn)) != 0, statement.getLong(lastCallDateColumn), statement.getText(publicKeyColumn), statement.isNull(firebaseUidColumn) ? null : statement.getText(firebaseUidColumn), statement.getLong(bannedUntilColumn)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                SqlDatabase database = (SqlDatabase) obj;
                database.getClass();
                SqlStatement statement = database.prepare("SELECT * FROM contact WHERE is_registered = 1");
                try {
                    int idColumn = StringDecoder.columnIndex(statement, "");
                    int contactIdColumn = StringDecoder.columnIndex(statement, "contact_id");
                    int nameColumn = StringDecoder.columnIndex(statement, "name");
                    int phoneNumberColumn = StringDecoder.columnIndex(statement, "phone_number");
                    int isRegisteredColumn = StringDecoder.columnIndex(statement, "is_registered");
                    int inviteTimeColumn = StringDecoder.columnIndex(statement, "invite_time");
                    int hasTwilioColumn = StringDecoder.columnIndex(statement, "has_twilio");
                    int isFavoriteColumn = StringDecoder.columnIndex(statement, "is_favorite");
                    int lastCallDateColumn = StringDecoder.columnIndex(statement, "last_call_date");
                    int publicKeyColumn = StringDecoder.columnIndex(statement, "public_key");
                    int firebaseUidColumn = StringDecoder.columnIndex(statement, "firebase_uid");
                    int bannedUntilColumn = StringDecoder.columnIndex(statement, "banned_until");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(new CallInfo((int) statement.getLong(idColumn), (int) statement.getLong(contactIdColumn), statement.isNull(nameColumn) ? null : statement.getText(nameColumn), statement.getText(phoneNumberColumn), ((int) statement.getLong(isRegisteredColumn)) != 0, statement.getLong(inviteTimeColumn), ((int) statement.getLong(hasTwilioColumn)) != 0, ((int) statement.getLong(isFavoriteColumn)) != 0, statement.getLong(lastCallDateColumn), statement.getText(publicKeyColumn), statement.isNull(firebaseUidColumn) ? null : statement.getText(firebaseUidColumn), statement.getLong(bannedUntilColumn)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                SqlDatabase database = (SqlDatabase) obj;
                database.getClass();
                SqlStatement statement = database.prepare("SELECT * FROM contact WHERE is_favorite = 1 ORDER BY name DESC");
                try {
                    int idColumn = StringDecoder.columnIndex(statement, "");
                    int contactIdColumn = StringDecoder.columnIndex(statement, "contact_id");
                    int nameColumn = StringDecoder.columnIndex(statement, "name");
                    int phoneNumberColumn = StringDecoder.columnIndex(statement, "phone_number");
                    int isRegisteredColumn = StringDecoder.columnIndex(statement, "is_registered");
                    int inviteTimeColumn = StringDecoder.columnIndex(statement, "invite_time");
                    int hasTwilioColumn = StringDecoder.columnIndex(statement, "has_twilio");
                    int isFavoriteColumn = StringDecoder.columnIndex(statement, "is_favorite");
                    int lastCallDateColumn = StringDecoder.columnIndex(statement, "last_call_date");
                    int publicKeyColumn = StringDecoder.columnIndex(statement, "public_key");
                    int firebaseUidColumn = StringDecoder.columnIndex(statement, "firebase_uid");
                    int bannedUntilColumn = StringDecoder.columnIndex(statement, "banned_until");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(new CallInfo((int) statement.getLong(idColumn), (int) statement.getLong(contactIdColumn), statement.isNull(nameColumn) ? null : statement.getText(nameColumn), statement.getText(phoneNumberColumn), ((int) statement.getLong(isRegisteredColumn)) != 0, statement.getLong(inviteTimeColumn), ((int) statement.getLong(hasTwilioColumn)) != 0, ((int) statement.getLong(isFavoriteColumn)) != 0, statement.getLong(lastCallDateColumn), statement.getText(publicKeyColumn), statement.isNull(firebaseUidColumn) ? null : statement.getText(firebaseUidColumn), statement.getLong(bannedUntilColumn)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                SqlDatabase database = (SqlDatabase) obj;
                database.getClass();
                SqlStatement statement = database.prepare("UPDATE contact SET last_call_date = 0 WHERE last_call_date > 0");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                CoroutineContextElement coroutineContextElement = (CoroutineContextElement) obj;
                if (coroutineContextElement instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) coroutineContextElement;
                }
                return null;
            }
            case 9: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                if (value instanceof Object[]) {
                    String arrays = Arrays.toString((Object[]) value);
                    arrays.getClass();
                    value = arrays;
                }
                return str + " : " + value;
            }
            case 10:
                if (obj instanceof Object[]) {
                    return ArrayFormatting.joinToString((Object[]) obj, null, new DispatchFunction(10), 25);
                }
                return String.valueOf(obj);
            case 11: {
                CorruptionException exception = (CorruptionException) obj;
                exception.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                return SessionConfigDefaults.fallback;
            }
            case 12:
                ((ViewModelExtras) obj).getClass();
                return new RetainedModels.Store();
            case 13: {
                ValueStore valueStore = (ValueStore) obj;
                StoreKey countKey = UsageTracker.countKey;
                Map map = valueStore.asMap();
                Map entries = valueStore.entries;
                long count = 0;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    StoreKey key = (StoreKey) entry.getKey();
                    Set set = (Set) entry.getValue();
                    String today = UsageTracker.dayOf(System.currentTimeMillis());
                    if (!set.contains(today)) {
                        key.getClass();
                        valueStore.checkMutable();
                        entries.remove(key);
                        continue;
                    }
                    // keep only today's entry
                    HashSet todaySet = new HashSet(1);
                    Objects.requireNonNull(today);
                    if (!todaySet.add(today)) {
                        DesugarHelpers.reportDuplicate(today, "duplicate element: ");
                        return null;
                    }
                    valueStore.put(key, Collections.unmodifiableSet(todaySet));
                    count++;
                }
                if (count == 0) {
                    countKey.getClass();
                    valueStore.checkMutable();
                    entries.remove(countKey);
                    return null;
                }
                valueStore.put(countKey, Long.valueOf(count));
                return null;
            }
            case 14: {
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                builder.getClass();
                DescriptorBuilder.element(builder, "JsonPrimitive", new LazyDescriptor(new ConfigHolder2(11)));
                DescriptorBuilder.element(builder, "JsonNull", new LazyDescriptor(new ConfigHolder2(12)));
                DescriptorBuilder.element(builder, "JsonLiteral", new LazyDescriptor(new ConfigHolder2(13)));
                DescriptorBuilder.element(builder, "JsonObject", new LazyDescriptor(new ConfigHolder2(14)));
                DescriptorBuilder.element(builder, "JsonArray", new LazyDescriptor(new ConfigHolder2(15)));
                return Unit.INSTANCE;
            }
            case 15: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                JsonValue jsonValue = (JsonValue) entry.getValue();
                StringBuilder sb = new StringBuilder();
                StringQuoting.printQuoted(str, sb);
                sb.append(':');
                sb.append(jsonValue);
                return sb.toString();
            }
            case 16: {
                ViewModelExtras extras = (ViewModelExtras) obj;
                extras.getClass();
                return new SavedStateModel(SavedStateHandles.create(extras));
            }
            case 17: {
                Context context = (Context) obj;
                context.getClass();
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 18: {
                Destination destination = (Destination) obj;
                destination.getClass();
                DestinationGraph parent = destination.parent;
                if (parent != null && parent.graphInfo.startId == destination.info.id) {
                    return parent;
                }
                return null;
            }
            case 19: {
                Destination destination = (Destination) obj;
                destination.getClass();
                DestinationGraph parent = destination.parent;
                if (parent != null && parent.graphInfo.startId == destination.info.id) {
                    return parent;
                }
                return null;
            }
            case 20: {
                Destination destination = (Destination) obj;
                destination.getClass();
                return destination.info.id;
            }
            case 21: {
                Context context = (Context) obj;
                context.getClass();
                ContextWrapper contextWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                return contextWrapper != null ? contextWrapper.getBaseContext() : null;
            }
            case 22: {
                Context context = (Context) obj;
                context.getClass();
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                return null;
            }
            case 23: {
                Destination destination = (Destination) obj;
                destination.getClass();
                return destination.parent;
            }
            case 24: {
                Destination destination = (Destination) obj;
                destination.getClass();
                if (destination instanceof DestinationGraph) {
                    DestinationGraph graph = (DestinationGraph) destination;
                    return graph.findNode(graph.graphInfo.startId);
                }
                return null;
            }
            case 25: {
                View view = (View) obj;
                view.getClass();
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            }
            case 26: {
                View view = (View) obj;
                view.getClass();
                Object tag = view.getTag(R.id.nav_controller_view_tag);
                return tag instanceof WeakReference ? (NavigationController) ((WeakReference) tag).get() : tag instanceof NavigationController ? (NavigationController) tag : null;
            }
            case 27:
                return Schedulers.instance;
            case 28:
                ((List) obj).getClass();
                return Unit.INSTANCE;
            default:
                ((Unit) obj).getClass();
                return Boolean.TRUE;
        }
    }
}
