/*
 * A one-argument function whose job is picked by an integer mode set at construction; invoke
 * switches on it. The modes do small, unrelated jobs. Some step one level up a Context, View or
 * navigation chain. Others read contact rows from SQLite into CallInfo lists, clear call dates,
 * format map entries and arrays as text, build view models from creation extras, describe the JSON
 * element kinds for serialization, or prune daily usage preferences. Each branch casts its
 * argument to the type its mode expects, so the caller must pair the mode with a matching
 * argument. Any mode that is not listed falls to the default branch, which expects a Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.OnBackPressedCallback;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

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

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

import sk.talberel.videocall.activities.SubscriptionActivity;

public final class DispatchFunction implements Function1 {
    public final int mode;

    /**
     * The tracker is not stored; it only selects mode 13, the daily usage pruning.
     */
    public DispatchFunction(UsageTracker tracker) {
        this.mode = 13;
    }

    /**
     * The mode must match the argument type later passed to invoke; any value outside 0 to 28
     * takes the default branch.
     */
    public DispatchFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Context context = (Context) obj;
                // getClass is called only so that a null argument throws NullPointerException at
                // once; the same idiom recurs in most branches.
                context.getClass();
                // Returns the Context one layer in, or null when the argument is not a wrapper, so
                // repeated calls walk down to the innermost base context.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 1: {
                OnBackPressedCallback viewEvent = (OnBackPressedCallback) obj;
                int i = SubscriptionActivity.stable;
                viewEvent.getClass();
                // Apart from the null check the callback is ignored, and Unit is returned.
                return Unit.INSTANCE;
            }
            case 2: {
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                // Only contacts whose invite time is above zero.
                SQLiteStatement statement = database.prepare("SELECT * FROM contact WHERE invite_time > 0");
                try {
                    // Each column index is looked up by name once, before stepping; a missing
                    // column throws instead of reading the wrong slot.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int contactIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contact_id");
                    int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int phoneNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone_number");
                    int isRegisteredColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_registered");
                    int inviteTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "invite_time");
                    int hasTwilioColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "has_twilio");
                    int isFavoriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
                    int lastCallDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_call_date");
                    int publicKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "public_key");
                    int firebaseUidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firebase_uid");
                    int bannedUntilColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "banned_until");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // Integer flags become booleans by comparing them with zero. name and
                        // firebase_uid may be null, while phone_number and public_key are read
                        // without a null check.
                        arrayList.add(new CallInfo((int) statement.getLong(idColumn), (int) statement.getLong(contactIdColumn), statement.isNull(nameColumn) ? null : statement.getText(nameColumn), statement.getText(phoneNumberColumn), ((int) statement.getLong(isRegisteredColumn)) != 0, statement.getLong(inviteTimeColumn), ((int) statement.getLong(hasTwilioColumn)) != 0, ((int) statement.getLong(isFavoriteColumn)) != 0, statement.getLong(lastCallDateColumn), statement.getText(publicKeyColumn), statement.isNull(firebaseUidColumn) ? null : statement.getText(firebaseUidColumn), statement.getLong(bannedUntilColumn)));
                    }
                    // The list is empty when no row matches.
                    return arrayList;
                } finally {
                    // Runs even when a column lookup or a read throws, so the statement is always
                    // released.
                    statement.close();
                }
            }
            case 3: {
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                // Same row mapping as mode 2, but over every contact with no filter.
                SQLiteStatement statement = database.prepare("SELECT * FROM contact");
                try {
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int contactIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contact_id");
                    int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int phoneNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone_number");
                    int isRegisteredColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_registered");
                    int inviteTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "invite_time");
                    int hasTwilioColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "has_twilio");
                    int isFavoriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
                    int lastCallDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_call_date");
                    int publicKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "public_key");
                    int firebaseUidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firebase_uid");
                    int bannedUntilColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "banned_until");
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
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                // At most the five most recent calls, newest first; contacts with a call date of 0
                // are excluded.
                SQLiteStatement statement = database.prepare("SELECT * FROM contact WHERE last_call_date > 0 ORDER BY last_call_date DESC LIMIT 5");
                try {
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int contactIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contact_id");
                    int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int phoneNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone_number");
                    int isRegisteredColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_registered");
                    int inviteTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "invite_time");
                    int hasTwilioColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "has_twilio");
                    int isFavoriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
                    int lastCallDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_call_date");
                    int publicKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "public_key");
                    int firebaseUidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firebase_uid");
                    int bannedUntilColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "banned_until");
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
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                // Registered contacts only.
                SQLiteStatement statement = database.prepare("SELECT * FROM contact WHERE is_registered = 1");
                try {
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int contactIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contact_id");
                    int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int phoneNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone_number");
                    int isRegisteredColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_registered");
                    int inviteTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "invite_time");
                    int hasTwilioColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "has_twilio");
                    int isFavoriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
                    int lastCallDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_call_date");
                    int publicKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "public_key");
                    int firebaseUidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firebase_uid");
                    int bannedUntilColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "banned_until");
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
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                // Favourites only, sorted by name in descending order, so Z comes before A.
                SQLiteStatement statement = database.prepare("SELECT * FROM contact WHERE is_favorite = 1 ORDER BY name DESC");
                try {
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int contactIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contact_id");
                    int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int phoneNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone_number");
                    int isRegisteredColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_registered");
                    int inviteTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "invite_time");
                    int hasTwilioColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "has_twilio");
                    int isFavoriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
                    int lastCallDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_call_date");
                    int publicKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "public_key");
                    int firebaseUidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firebase_uid");
                    int bannedUntilColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "banned_until");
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
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                SQLiteStatement statement = database.prepare("UPDATE contact SET last_call_date = 0 WHERE last_call_date > 0");
                try {
                    // One step runs the UPDATE. Afterwards no row has a call date above zero, so
                    // mode 4 returns an empty list until new calls are recorded.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                CoroutineContext.Element coroutineContextElement = (CoroutineContext.Element) obj;
                // Picks out the dispatcher from a coroutine context element and gives null for any
                // other kind of element.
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
                    // Object arrays are expanded so the value is readable. For example, key "ids"
                    // with value {1, 2} gives "ids : [1, 2]" rather than an identity string.
                    // Primitive arrays are not Object[], so they are printed through plain
                    // concatenation.
                    String arrays = Arrays.toString((Object[]) value);
                    arrays.getClass();
                    value = arrays;
                }
                return str + " : " + value;
            }
            case 10:
                if (obj instanceof Object[]) {
                    // Recursive: nested arrays are rendered by a new mode 10 function. For
                    // example, {1, {2, 3}} prints as "[1, [2, 3]]". A limit of -1 means no element
                    // is cut off, so the "..." marker never appears.
                    return ArraysKt.joinToString((Object[]) obj, ", ", "[", "]", -1, "...", new DispatchFunction(10));
                }
                return String.valueOf(obj);
            case 11: {
                CorruptionException exception = (CorruptionException) obj;
                exception.getClass();
                // A corrupted session config store is logged as a warning instead of being
                // rethrown, and the shared fallback value is returned in place of the unreadable
                // data.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                return SessionConfigDefaults.fallback;
            }
            case 12:
                ((CreationExtras) obj).getClass();
                // The extras are used only for the null check; a new SavedStateHandlesVM is
                // returned each time.
                return new SavedStateHandlesVM();
            case 13: {
                // Keeps only today's activity. Every Set-valued preference that contains today's
                // day string is cut down to just that day, and every Set-valued preference without
                // it is removed. The number of kept keys is then written to countKey. Example: a =
                // {today, yesterday}, b = {yesterday} and count 5 become a = {today}, b removed
                // and count 1.
                MutablePreferences valueStore = (MutablePreferences) obj;
                Preferences.Key countKey = UsageTracker.countKey;
                Map map = valueStore.asMap();
                long count = 0;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Only Set values are treated as daily records; the Long count and values of
                    // any other type are left untouched.
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    Preferences.Key key = (Preferences.Key) entry.getKey();
                    Set set = (Set) entry.getValue();
                    // Computed from the current time inside the loop, once for each Set entry.
                    String today = UsageTracker.dayOf(System.currentTimeMillis());
                    if (!set.contains(today)) {
                        key.getClass();
                        // A set without today is removed as a whole, not trimmed.
                        valueStore.remove(key);
                        continue;
                    }
                    // keep only today's entry
                    HashSet todaySet = new HashSet(1);
                    Objects.requireNonNull(today);
                    if (!todaySet.add(today)) {
                        DesugarHelpers.reportDuplicate(today, "duplicate element: ");
                        return null;
                    }
                    // A set holding today and earlier days shrinks to just today and is stored as
                    // an unmodifiable set.
                    valueStore.set(key, Collections.unmodifiableSet(todaySet));
                    count++;
                }
                // When no key was used today, the count key is removed rather than stored as zero.
                if (count == 0) {
                    countKey.getClass();
                    valueStore.remove(countKey);
                    return null;
                }
                // count is the number of Set keys that survived, for example 1 in the example
                // above.
                valueStore.set(countKey, Long.valueOf(count));
                return null;
            }
            case 14: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                builder.getClass();
                // Declares the five JSON element kinds as named elements. Each child descriptor is
                // wrapped in a LazyDescriptor, and each element has no annotations and is marked
                // not optional.
                builder.element("JsonPrimitive", new LazyDescriptor(new ConfigHolder2(11)), CollectionsKt.emptyList(), false);
                builder.element("JsonNull", new LazyDescriptor(new ConfigHolder2(12)), CollectionsKt.emptyList(), false);
                builder.element("JsonLiteral", new LazyDescriptor(new ConfigHolder2(13)), CollectionsKt.emptyList(), false);
                builder.element("JsonObject", new LazyDescriptor(new ConfigHolder2(14)), CollectionsKt.emptyList(), false);
                builder.element("JsonArray", new LazyDescriptor(new ConfigHolder2(15)), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 15: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                JsonElement jsonValue = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key is written quoted and escaped, and the value's own text follows the
                // colon. For example, key a with value 1 gives "a":1.
                StringOpsKt.printQuoted(sb, str);
                sb.append(':');
                sb.append(jsonValue);
                return sb.toString();
            }
            case 16: {
                CreationExtras extras = (CreationExtras) obj;
                extras.getClass();
                // The saved-state handle is built from the extras and wrapped in a new
                // SavedStateModel.
                return new SavedStateModel(SavedStateHandleSupport.createSavedStateHandle(extras));
            }
            case 17: {
                Context context = (Context) obj;
                context.getClass();
                // Same unwrapping as mode 0.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 18: {
                NavDestination destination = (NavDestination) obj;
                destination.getClass();
                NavGraph parent = destination.getParent();
                // Returns the parent graph only when this destination is that graph's start
                // destination, and null otherwise. A walk can therefore climb only while each step
                // is a start node.
                if (parent != null && parent.getStartDestination() == destination.getId()) {
                    return parent;
                }
                return null;
            }
            case 19: {
                NavDestination destination = (NavDestination) obj;
                destination.getClass();
                NavGraph parent = destination.getParent();
                // Same rule as mode 18.
                if (parent != null && parent.getStartDestination() == destination.getId()) {
                    return parent;
                }
                return null;
            }
            case 20: {
                NavDestination destination = (NavDestination) obj;
                destination.getClass();
                // The destination id, boxed as an Integer.
                return destination.getId();
            }
            case 21: {
                Context context = (Context) obj;
                context.getClass();
                ContextWrapper contextWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                // Same result as mode 0, written with an explicit nullable wrapper.
                return contextWrapper != null ? contextWrapper.getBaseContext() : null;
            }
            case 22: {
                Context context = (Context) obj;
                context.getClass();
                // Yields the context only if it is an Activity itself; wrappers around an Activity
                // give null here.
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                return null;
            }
            case 23: {
                NavDestination destination = (NavDestination) obj;
                destination.getClass();
                // One step up the navigation tree; null at the root graph.
                return destination.getParent();
            }
            case 24: {
                NavDestination destination = (NavDestination) obj;
                destination.getClass();
                if (destination instanceof NavGraph) {
                    NavGraph graph = (NavGraph) destination;
                    // For a graph, its start node, or null if findNode finds none. Destinations
                    // that are not graphs give null, which ends a descent.
                    return graph.findNode(graph.getStartDestination());
                }
                return null;
            }
            case 25: {
                View view = (View) obj;
                view.getClass();
                ViewParent parent = view.getParent();
                // Steps to the parent only while the parent is itself a View. A parent that is not
                // a View, or no parent at all, gives null and ends the walk.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            }
            case 26: {
                View view = (View) obj;
                view.getClass();
                Object tag = view.getTag(R.id.nav_controller_view_tag);
                // The tag may hold the controller directly or through a WeakReference. A cleared
                // reference, a missing tag or a tag of any other type gives null.
                return tag instanceof WeakReference ? (NavController) ((WeakReference) tag).get() : tag instanceof NavController ? (NavController) tag : null;
            }
            case 27:
                // The argument is ignored; the shared ProcessCameraProvider instance is returned.
                return ProcessCameraProvider.instance;
            case 28:
                ((List) obj).getClass();
                // The list is only null-checked.
                return Unit.INSTANCE;
            default:
                ((Unit) obj).getClass();
                // The default branch expects a Unit argument and always answers true.
                return Boolean.TRUE;
        }
    }
}
