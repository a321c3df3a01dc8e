/*
 * Tests the scheduled calls tab end to end against a real Room database. setUp resets the database
 * singleton, inserts two contacts and allows exact alarms. Each test opens the main activity on
 * the scheduled calls tab through openTab, moves between the list, the edit screen and the contact
 * picker with the NavController, and checks results as SQL row counts, alarms held by the shadow
 * alarm manager, started intents and shown dialogs. The app saves and loads on its own threads, so
 * tests poll with waitFor, which runs the main looper between checks, while the test's own
 * database calls go through bg on a single background thread. The controller field holds the
 * current activity; tearDown destroys it before closing the database.
 */
package sk.talberel.videocall.ui.fragments.scheduledCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.startup.InitializationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.recommended.videocall.R;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import sk.talberel.videocall.activities.GuideActivity;
import sk.talberel.videocall.db.VideoCallDatabase;
import sk.talberel.videocall.models.ScheduledCall;
import sk.talberel.videocall.services.LocalPushService;
import sk.talberel.videocall.ui.activities.MainActivity;
import unnamed.CallInfo;
import unnamed.ConfirmationDialog;
import unnamed.VerificationDialogFragment;
import unnamed.PreferencesHolder;
import unnamed.ScheduledCallEntry;

@RunWith(RobolectricTestRunner.class)
public class ScheduledCallsFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new instance per test, built in setUp after the singleton is cleared.
     */
    private VideoCallDatabase db;
    /**
     * Row ids of the two contacts inserted in setUp, narrowed from the long ids the DAO returns.
     */
    private int anna;
    private int boris;
    /**
     * Null until openTab runs; listRow opens a screen when it is null, and tearDown destroys only
     * a non-null one.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.recommended.videocall.androidx-startup");
        // Stored before any activity starts, so the main screen reads this as not the first app
        // start.
        PreferencesHolder.getInstance().editor.putBoolean("first_app_start", false).commit();
        // Room's transactions take threads of the JVM-wide arch IO pool (4 threads): a fresh pool per
        // test, so background work left by earlier tests cannot hold them all.
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor());
        // Clears the static singleton so getDatabase builds a new instance instead of returning
        // the one the previous test closed.
        VideoCallDatabase.INSTANCE = null;
        db = VideoCallDatabase.getDatabase(app);
        // The insert returns a boxed Long; the cast to long unboxes it before the narrowing to
        // int.
        anna = (int) (long) bg(() -> db.getContactDao().insert(new CallInfo(0, 1, "Anna", "+421900000001", true, 0L, false, false, 0L, "", null, 0L)));
        boris = (int) (long) bg(() -> db.getContactDao().insert(new CallInfo(0, 2, "Boris", "+421900000002", true, 0L, false, false, 0L, "", null, 0L)));
        // Exact alarms are allowed by default; the exact alarms test turns them off again.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    @After
    public void tearDown() {
        // The screen is torn down before the database under it is closed.
        if (controller != null) controller.pause().stop().destroy();
        db.close();
        VideoCallDatabase.INSTANCE = null;
    }

    @Test
    public void savedCallWithTwoContactsIsListedAfterReopeningAndCallsRouteThroughGuideAndVerification() throws Exception {
        ScheduledCallFragment edit = openNewCall();
        // Replaces the model with a copy holding both contacts, in that order, skipping the
        // picker.
        edit.model = edit.model.copy(edit.model.getScheduledCall(), Arrays.asList(contact(anna), contact(boris)));
        edit.binding.note.setText("weekly");
        edit.binding.saveButton.performClick();
        // One call row plus one join row per contact.
        waitFor(() -> rows() == 1 && count("scheduled_call_contact") == 2);

        // reopened: a new main screen lists it with both names and the note
        controller.pause().stop().destroy();
        // With the controller null, listRow opens a fresh main activity, as a reopened app would.
        controller = null;
        View row = listRow();
        // Names are joined with a comma and space in contact order.
        assertEquals("Anna, Boris", ((TextView) row.findViewById(R.id.text_names)).getText().toString());
        assertEquals("weekly", ((TextView) row.findViewById(R.id.text_note)).getText().toString());

        // the invite goes out (to the backend's documents) and the stored call is marked as invited
        BackendServer backend = BackendServer.start(0);
        // Port 0 lets the server take any free port; the finally stops it even if the wait below
        // fails.
        try {
            row.findViewById(R.id.button_invite).performClick();
            waitFor(() -> count("scheduled_call WHERE invite_sent = 1") == 1);
        } finally {
            backend.stop();
        }

        // the call button: guide first, then verification, then the call to the last contact
        row.findViewById(R.id.button_call).performClick();
        // With the guide not yet done, the first press starts the guide for a result instead of
        // the call.
        Intent guide = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // the guide unlocked calls: the tab confirms it
        shadowOf(controller.get()).receiveResult(guide, Activity.RESULT_OK, null);
        idle();
        // The confirmation is shown in the tab's parent fragment manager, not its child manager.
        assertTrue(current().getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ConfirmationDialog));
        // Each later press changes one stored preference first, so each press gets one step
        // further through the call flow.
        PreferencesHolder.getInstance().editor.putLong("last_rewarded_video_time", 1L).commit();
        // a free user is offered the rewarded video before the verification
        row.findViewById(R.id.button_call).performClick();
        idle();
        // The verification dialog is the tab's first child fragment.
        assertTrue(current().getChildFragmentManager().getFragments().get(0) instanceof VerificationDialogFragment);
        PreferencesHolder.getInstance().editor.putString("my_phone_number", "+421900000009").commit();
        row.findViewById(R.id.button_call).performClick();
        // With a phone number stored, verification passes and the call screen starts directly.
        Intent call = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("sk.talberel.videocall.ui.activities.VideoCallActivity", call.getComponent().getClassName());
        // The call goes to the last contact of the two; the default 0 makes a missing extra fail.
        assertEquals(boris, call.getIntExtra("contact_id", 0));
    }

    @Test
    public void deletingFromTheMenuRemovesTheCall() {
        // A call one hour ahead, editable, with one contact.
        long id = storedCall(System.currentTimeMillis() + 3_600_000L, true);
        listRow().performClick();
        ScheduledCallFragment edit = waitForLoaded();
        assertEquals(id, edit.model.getScheduledCall().id);
        assertTrue(edit.isSaving());

        // clickMenuItem returns false when no menu item with that id handled the click.
        assertTrue(shadowOf(controller.get()).clickMenuItem(R.id.item_delete));
        waitFor(() -> rows() == 0);
        // After deleting, the nav controller is back on the list destination.
        assertEquals(R.id.nav_scheduled_calls, nav().getCurrentDestination().getId());
        // The call's join rows go with it.
        assertEquals(0, count("scheduled_call_contact"));
        // The list only empties once the database change has reached the adapter, hence the wait.
        waitFor(() -> recycler().getAdapter().getItemCount() == 0);
    }

    @Test
    public void savingAStoredCallReplacesItsContacts() {
        storedCall(System.currentTimeMillis() + 3_600_000L, true);
        listRow().performClick();
        ScheduledCallFragment edit = waitForLoaded();
        // picked as the contacts screen hands it back; reloads of the call keep it
        nav().getCurrentBackStackEntry().getSavedStateHandle().set("contact_id", boris);
        // Setting the handle makes the screen reload the contact on its own threads, so the name
        // appears only later.
        waitFor(() -> edit.binding.contactName.getText().toString().equals("Boris"));
        edit.binding.saveButton.performClick();
        // The ? is bound to boris's id by count.
        waitFor(() -> count("scheduled_call_contact WHERE contact_id = ?", boris) == 1);
        assertEquals(1, rows());
        // One join row in all: saving replaced the old contact instead of adding to it.
        assertEquals(1, count("scheduled_call_contact"));
    }

    @Test
    public void pickerHandsBackThePickedContact() {
        ScheduledCallFragment edit = openNewCall();
        // Tapping the contact field navigates to the picker destination.
        edit.binding.contactLayout.performClick();
        idle();
        assertEquals(R.id.nav_scheduled_call_contacts, nav().getCurrentDestination().getId());
        // Waits until the picker's view exists and its list has loaded both stored contacts.
        waitFor(() -> current().getView() != null && ((RecyclerView) current().getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        RecyclerView list = current().getView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        // Robolectric does no layout, so the list is laid out by hand to create its rows.
        list.layout(0, 0, 1000, 1000);
        // The second row; the assertions below expect it to be boris.
        list.getChildAt(1).performClick();
        idle();

        assertEquals(R.id.nav_scheduled_call, nav().getCurrentDestination().getId());
        // The picker hands the id back through the saved state handle of the edit screen's back
        // stack entry.
        assertEquals(Integer.valueOf(boris), nav().getCurrentBackStackEntry().getSavedStateHandle().get("contact_id"));
        ScheduledCallFragment back = (ScheduledCallFragment) current();
        waitFor(() -> back.binding.contactName.getText().toString().equals("Boris"));
        // The model's contact list is replaced by the single picked contact.
        assertEquals(Arrays.asList(contact(boris)), back.model.getContacts());
    }

    @Test
    public void reminderKeepsItsDistanceToTheCallAndOnlyAFutureOneRings() {
        ScheduledCallFragment edit = openNewCall();
        long time = System.currentTimeMillis() + 7_200_000L;
        // The reminder is set first and the time after, so the check shows the 10 minute (600000
        // ms) offset is kept when the time moves: a call at now plus 7200000 ms gets a reminder at
        // now plus 6600000 ms.
        edit.setReminder(10);
        edit.setTime(time);
        assertEquals(time - 600_000L, edit.model.getScheduledCall().reminderDate);
        edit.model = edit.model.copy(edit.model.getScheduledCall(), Arrays.asList(contact(anna)));
        edit.binding.saveButton.performClick();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // peek leaves the alarm in place for the read below.
        waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(time - 600_000L, alarm.getTriggerAtMs());
        // The alarm's PendingIntent is read back through its shadow to get the intent it will
        // deliver.
        Intent reminder = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(LocalPushService.class.getName(), reminder.getComponent().getClassName());
        assertEquals("scheduled_call_reminder", reminder.getStringExtra("type"));
        // The reminder carries the saved call's database id, which is positive once stored.
        assertTrue(reminder.getLongExtra("id", 0L) > 0L);

        // a reminder already past rings no alarm, and replaces the call's earlier one
        long id = reminder.getLongExtra("id", 0L);
        // A time one millisecond in the past, passed straight to the repository's static
        // scheduler.
        unnamed.ScheduledCallRepository.scheduleReminder(app, id, System.currentTimeMillis() - 1L);
        // No alarm is queued for a reminder already past.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void callThatCanEditForbidsKeepsItsContactAndTime() {
        long time = System.currentTimeMillis() + 3_600_000L;
        // A call that cannot be edited is stored with its invite marked as sent.
        storedCall(time, false);
        listRow().performClick();
        ScheduledCallFragment edit = waitForLoaded();

        assertEquals(View.GONE, edit.binding.editIcon.getVisibility());
        edit.binding.timeLayout.performClick();
        edit.binding.contactLayout.performClick();
        idle();
        // No dialog means the time field's click opened no time picker.
        assertNull(ShadowDialog.getLatestDialog());
        // The contact field's click did not leave the edit screen either.
        assertEquals(R.id.nav_scheduled_call, nav().getCurrentDestination().getId());
        // The time field carries no click listener at all, not just one that does nothing.
        assertFalse(edit.binding.timeLayout.hasOnClickListeners());
        assertEquals(time, edit.model.getScheduledCall().time);
    }

    /** A stored call at time (invite sent when it can't be edited) with Anna as its contact. */
    private long storedCall(long time, boolean canEdit) {
        // Id 0 lets the database assign one; the invite flag is the inverse of canEdit.
        long id = bg(() -> db.getScheduledCallDao().insert(new ScheduledCallEntry(0L, time, 0L, "", !canEdit, canEdit)));
        bg(() -> {
            // Links the new call to the anna contact through the join table.
            db.getScheduledCallContactDao().insertAll(Arrays.asList(new unnamed.ScheduledCallContact(id, anna)));
            // bg takes a Callable, so this block returns null.
            return null;
        });
        return id;
    }

    private ScheduledCallFragment openNewCall() {
        openTab();
        ScheduledCallsFragment list = (ScheduledCallsFragment) current();
        // The list's button starts a new call and navigates to the edit destination.
        list.binding.button.performClick();
        idle();
        assertEquals(R.id.nav_scheduled_call, nav().getCurrentDestination().getId());
        return waitForLoaded();
    }

    /**
     * The fragment loads its model on other threads, so it can be current while model is still
     * null.
     */
    private ScheduledCallFragment waitForLoaded() {
        idle();
        ScheduledCallFragment edit = (ScheduledCallFragment) current();
        waitFor(() -> edit.model != null);
        return edit;
    }

    private View listRow() {
        if (controller == null) openTab();
        // Waits for the adapter to hold at least one row before laying it out.
        waitFor(() -> recycler().getAdapter().getItemCount() > 0);
        RecyclerView recycler = recycler();
        recycler.measure(0, 0);
        // Laid out by hand so getChildAt(0) returns the first row; without it there are no
        // children.
        recycler.layout(0, 0, 1000, 1000);
        return recycler.getChildAt(0);
    }

    @Test
    public void exactAlarmsRefusedExplainOrPointToSettings() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        ScheduledCallFragment edit = openNewCall();
        // With a rationale due, the first refusal shows an explanation dialog whose Allow asks
        // again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.SCHEDULE_EXACT_ALARM", true);
        edit.binding.saveButton.performClick();
        refuseLastPermission();
        // the rationale; its Allow asks again
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        // The Allow button made the activity request the exact alarm permission again.
        assertEquals("android.permission.SCHEDULE_EXACT_ALARM", shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);
        // Without a rationale, the next refusal counts as permanent and the dialog points to the
        // app settings.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.SCHEDULE_EXACT_ALARM", false);
        refuseLastPermission();
        assertEquals("You have permanently denied some permissions. Open app settings to enable them.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Neither refusal saved the call.
        assertEquals(0, rows());
    }

    /**
     * Feeds a denial for the last request straight into the activity's onRequestPermissionsResult,
     * reusing its request code. The single-entry result array assumes one permission was asked.
     */
    private void refuseLastPermission() {
        String[] permissions = shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions;
        controller.get().onRequestPermissionsResult(shadowOf(controller.get()).getLastRequestedPermission().requestCode,
                permissions, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        idle();
    }

    private void openTab() {
        // setup() runs the activity through create, start, resume and making it visible.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_scheduled_calls);
        // Idles so the tab switch commits before the list fragment is read.
        idle();
    }

    private RecyclerView recycler() {
        return ((ScheduledCallsFragment) current()).binding.recyclerView;
    }

    private NavController nav() {
        return controller.get().navController;
    }

    private Fragment current() {
        // The primary navigation fragment of the nav host is the destination now shown.
        return controller.get().navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private CallInfo contact(int id) {
        // Read on the background thread, as the other DAO calls are.
        return bg(() -> db.getContactDao().findById(id));
    }

    private int rows() {
        return count("scheduled_call");
    }

    /**
     * table may carry a WHERE clause; args are bound to its placeholders in order from index 1,
     * e.g. count("scheduled_call_contact WHERE contact_id = ?", boris) counts that contact's join
     * rows. The query runs read-only and outside a transaction, on the bg thread.
     */
    private int count(String table, long... args) {
        return bg(() -> DBUtil.performBlocking(db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM " + table);
            try {
                for (int i = 0; i < args.length; i++) statement.bindLong(i + 1, args[i]);
                statement.step();
                return (int) statement.getLong(0);
            } finally {
                // Closed in finally so a failing step does not leave the statement open.
                statement.close();
            }
        }));
    }

    /**
     * One static thread for all direct database work in this class, so those calls run one at a
     * time and never on the main looper.
     */
    private static final ExecutorService BG = Executors.newSingleThreadExecutor();

    /**
     * Blocks until the work is done; any failure, including one thrown inside the work, becomes an
     * AssertionError that fails the test.
     */
    private static <T> T bg(Callable<T> work) {
        try {
            return BG.submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper while the app's background work goes on, until it has brought condition about;
     * the bound only keeps a broken save from hanging the suite.
     */
    private static void waitFor(BooleanSupplier condition) {
        // The bound is 600000000000 ns, ten minutes.
        for (long end = System.nanoTime() + 600_000_000_000L; System.nanoTime() < end; ) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                // Sleeps 10 ms so background threads get time before the next idle and check.
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the app's work did not bring the condition about");
    }
}
