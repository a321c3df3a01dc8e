/*
 * Robolectric tests for the contact list screen and the contact detail screen, run against the
 * real VideoCallDatabase. Each test seeds rows through insert, which runs the DAO on a worker
 * thread via off. It then starts the activity and polls with waitFor until Room's live queries
 * have reached the adapters. The list's ConcatAdapter is read by index: 0, 2 and 4 are
 * SectionHeaderAdapter titles, and 1, 3 and 5 are the favourites, recent-call and all-contacts
 * lists. The before and after hooks reset the ViewModel factory and database singletons, so each
 * test starts from its own Application and an empty database.
 */
package sk.talberel.videocall.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.recommended.videocall.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.db.VideoCallDatabase;
import unnamed.CallEvent;
import unnamed.CallInfo;
import unnamed.ContactAdapter;
import unnamed.ContactDao;
import unnamed.PendingVerificationDialog;
import unnamed.PreferencesHolder;
import unnamed.SectionHeaderAdapter;
import unnamed.SnackbarManager;

@RunWith(RobolectricTestRunner.class)
public class ContactListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test. getDeclaredField throws NoSuchFieldException if the lifecycle library
     * has no field by that name, so the test fails instead of reusing a stale factory.
     */
    @Before
    public void freshViewModelFactory() throws Exception {
        // AndroidViewModelFactory keeps the first Application in a static; each test has its own
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /**
     * Runs after each test. The close releases this test's database, and clearing INSTANCE keeps
     * the next getDatabase call from handing the closed instance to the next test.
     */
    @After
    public void closeDatabase() {
        VideoCallDatabase.getDatabase(app).close();
        VideoCallDatabase.INSTANCE = null;
    }

    /**
     * Runs work on a fresh single-thread executor and blocks until it finishes, returning its
     * value or throwing ExecutionException. Room refuses queries on the main thread by default, so
     * every DAO call in these tests goes through here.
     */
    public static <T> T off(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Room's live queries run on its own threads and post to the main looper. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Makes up to 200 rounds of 20 ms, about four seconds. Each round idles the main looper so
        // that results Room has posted reach their observers before the condition is checked
        // again.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle lets a result that arrived during the last sleep land. If the condition
        // still fails, the assertion fails the test.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * The positional arguments carry the helper's parameters, and the final 0L leaves out the
     * future time that the banned-contact test puts there. The row id Room returns is narrowed to
     * int, the type the detail screen reads from its "id" extra.
     */
    public static int insert(String name, String number, boolean registered, boolean twilio, boolean favorite, long lastCall) throws Exception {
        ContactDao dao = VideoCallDatabase.getDatabase(RuntimeEnvironment.getApplication()).getContactDao();
        return off(() -> (int) dao.insert(new CallInfo(0, 1, name, number, registered, 0L, twilio, favorite, lastCall, "", null, 0L)));
    }

    /**
     * Only valid for the list parts at odd indexes; a header adapter is not a ListAdapter, and the
     * cast would throw.
     */
    private static List<String> names(RecyclerView.Adapter<?> adapter) {
        List<String> names = new ArrayList<>();
        for (Object item : ((ListAdapter<?, ?>) adapter).getCurrentList()) {
            names.add(((CallInfo) item).name);
        }
        return names;
    }

    private static ContactListActivity start(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactListActivity.class).putExtra("type", type);
        // setup runs the create, start and resume steps, and visible attaches the window so that
        // views can be laid out and clicked.
        return Robolectric.buildActivity(ContactListActivity.class, intent).setup().visible().get();
    }

    @Test
    public void sectionsShowTheContactsAndTheSearchNarrowsThemARowOpensItsDetail() throws Exception {
        PreferencesHolder.getInstance().putString("my_phone_number", "+421900000001");
        // Anna is the only favourite and Boris the only contact with a non-zero last call time
        // (5000), so each lands alone in its section while all three fill the contacts section.
        // The stored own number is what hides the verify button.
        insert("Anna", "+421900000010", true, true, true, 0L);
        insert("Boris", "+421900000011", true, true, false, 5000L);
        int cyril = insert("Cyril", "+421900000012", false, false, false, 0L);

        ContactListActivity activity = start(0);
        assertEquals(View.GONE, activity.getBinding().verifyButton.getVisibility());
        List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> parts =
                ((ConcatAdapter) activity.getBinding().recyclerView.getAdapter()).getAdapters();
        // The condition covers all three lists, so no later assertion reads a section that is
        // still empty.
        waitFor(() -> names(parts.get(5)).size() == 3 && names(parts.get(1)).size() == 1 && names(parts.get(3)).size() == 1);
        assertEquals("Favourites", ((SectionHeaderAdapter) parts.get(0)).title);
        assertEquals(List.of("Anna"), names(parts.get(1)));
        assertEquals("Recent calls", ((SectionHeaderAdapter) parts.get(2)).title);
        assertEquals(List.of("Boris"), names(parts.get(3)));
        assertEquals("Contacts", ((SectionHeaderAdapter) parts.get(4)).title);
        assertEquals(List.of("Anna", "Boris", "Cyril"), names(parts.get(5)));

        // the search box of the menu narrows the contacts section
        MenuBuilder menu = new MenuBuilder(activity);
        // A real MenuBuilder is used so that inflating the menu creates the SearchView action view
        // that findItem returns.
        activity.onCreateOptionsMenu(menu);
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("cyr", false);
        waitFor(() -> names(parts.get(5)).equals(List.of("Cyril")));

        // a tap on the row opens the contact's detail
        RecyclerView recycler = activity.getBinding().recyclerView;
        // Without an explicit measure and layout, the RecyclerView has no child views and
        // findViewByPosition returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 2000);
        // After filtering, the adapters hold six items (three headers, Anna, Boris, Cyril), so the
        // last position, 5, is Cyril's contacts row.
        View row = recycler.getLayoutManager().findViewByPosition(recycler.getAdapter().getItemCount() - 1);
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(cyril, started.getIntExtra("id", -1));
    }

    @Test
    public void callButtonVerifiesFirstAndWarnsAboutAnOldApp() throws Exception {
        // Dana's twilio argument is false, which gives the old-app case at the end. No own number
        // is stored yet, so she counts as unverified.
        insert("Dana", "+421900000013", true, false, false, 0L);
        ContactListActivity activity = start(0);
        List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> parts =
                ((ConcatAdapter) activity.getBinding().recyclerView.getAdapter()).getAdapters();
        waitFor(() -> names(parts.get(5)).size() == 1);
        CallInfo dana = (CallInfo) ((ListAdapter<?, ?>) parts.get(5)).getCurrentList().get(0);

        // without a verified number the verify button shows; without premium the verification
        // waits for the rewarded video, with it the verification screen opens
        assertEquals(View.VISIBLE, activity.getBinding().verifyButton.getVisibility());
        activity.onItemEvent(R.id.button_video_call, dana);
        // The dialog fragment is added through a posted transaction, so the looper is idled before
        // the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof PendingVerificationDialog);
        PreferencesHolder.activatePremiumForDays(1);
        activity.getBinding().verifyButton.performClick();
        // getNextStartedActivity removes the intent it returns, so the null check below sees only
        // what the second call event started.
        assertEquals(VerificationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // verified: a contact whose app cannot take video calls gets the old-app dialog, no call
        PreferencesHolder.getInstance().putString("my_phone_number", "+421900000001");
        activity.onItemEvent(R.id.button_video_call, dana);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aBannedContactGetsANoticeWithACloseActionInsteadOfACall() throws Exception {
        PreferencesHolder.getInstance().putString("my_phone_number", "+421900000001");
        ContactDao dao = VideoCallDatabase.getDatabase(app).getContactDao();
        // Eva is inserted directly because insert fixes the last argument at 0L. Here it is one
        // hour ahead of now, which makes her banned until then.
        off(() -> dao.insert(new CallInfo(0, 1, "Eva", "+421900000014", true, 0L, true, false, 0L, "", null, System.currentTimeMillis() + 3600000L)));
        insert("Fero", "+421900000015", false, false, false, 0L);
        ContactListActivity activity = start(0);
        List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> parts =
                ((ConcatAdapter) activity.getBinding().recyclerView.getAdapter()).getAdapters();
        waitFor(() -> names(parts.get(5)).equals(List.of("Eva", "Fero")));

        // a row that showed an unregistered contact's invite button hides it for the banned one
        ContactAdapter contacts = (ContactAdapter) parts.get(5);
        // One holder is created with the item layout id as view type and bound twice: first to
        // Fero, then to Eva. This checks that binding a banned contact resets the invite button
        // that the earlier bind made visible.
        RecyclerView.ViewHolder row = contacts.onCreateViewHolder(activity.getBinding().recyclerView, R.layout.item_contact);
        contacts.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.button_invite).getVisibility());
        contacts.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.button_invite).getVisibility());

        activity.onItemEvent(R.id.button_video_call, ((ListAdapter<?, ?>) parts.get(5)).getCurrentList().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        // The call event for the banned contact starts no screen; a snackbar with the ban message
        // appears instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView text = activity.findViewById(R.id.snackbar_text);
        assertTrue(text.getText().toString().startsWith("This contact cannot be called until"));
        assertNotNull(SnackbarManager.getInstance().currentRecord);

        // the close action dismisses it and frees the queue for the next notice
        activity.findViewById(R.id.snackbar_action).performClick();
        // The dismissal clears currentRecord through looper callbacks, so it is polled rather than
        // checked at once.
        waitFor(() -> SnackbarManager.getInstance().currentRecord == null);
    }

    @Test
    public void detailShowsTheContactAndItsCallsAndTheFavouriteTogglePersists() throws Exception {
        int id = insert("Eva", "+421900000014", true, true, false, 0L);
        VideoCallDatabase db = VideoCallDatabase.getDatabase(app);
        off(() -> db.getCallHistoryDao().insert(new CallEvent(true, "+421900000014", 65, 1000L, 0)));
        Intent intent = new Intent(app, ContactDetailActivity.class).putExtra("id", id);
        ContactDetailActivity activity = Robolectric.buildActivity(ContactDetailActivity.class, intent).setup().visible().get();
        // contact is set once the detail query delivers, and the name and number views are checked
        // only after that.
        waitFor(() -> activity.contact != null);
        assertEquals("Eva", activity.getBinding().nameView.getText().toString());
        assertEquals("+421900000014", activity.getBinding().numberView.getText().toString());
        waitFor(() -> activity.getBinding().historyList.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, activity.getBinding().contentHeader.getVisibility());
        assertEquals(View.GONE, activity.getBinding().emptyView.getVisibility());

        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.item_favorite).isVisible());
        activity.onOptionsItemSelected(menu.findItem(R.id.item_favorite));
        // BooleanSupplier cannot throw checked exceptions, so a failing query is rethrown as
        // AssertionError and ends the wait. The poll passes once the toggle's write reads back as
        // favourite.
        waitFor(() -> {
            try {
                return off(() -> db.getContactDao().findById(id)).isFavorite;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
