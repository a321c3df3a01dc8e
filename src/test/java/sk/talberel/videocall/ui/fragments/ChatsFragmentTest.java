/*
 * Robolectric tests for the chats tab and the chat detail screen inside MainActivity, working
 * directly on the app's Room database. Before each test, process-wide statics are reset and our
 * own number is stored; after it, the database is closed and its singleton cleared. Helpers
 * navigate to the chats graph, fetch the fragment currently shown, force a layout on the recycler
 * so rows exist, and insert messages into a contact's chat. The tests cover listing, opening and
 * deleting chats and messages, tapping a file no app can open, and sending an RSA-keyed file that
 * is fetched back with a wrong key and then the right one.
 */
package sk.talberel.videocall.ui.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sk.talberel.videocall.ui.activities.ContactListActivityTest.insert;
import static sk.talberel.videocall.ui.activities.ContactListActivityTest.off;
import static sk.talberel.videocall.ui.activities.ContactListActivityTest.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.android.gms.tasks.Tasks;
import com.recommended.videocall.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.List;
import java.util.Random;

import sk.talberel.videocall.db.VideoCallDatabase;
import sk.talberel.videocall.ui.activities.ContactListActivity;
import sk.talberel.videocall.ui.activities.MainActivity;
import unnamed.CallInfo;
import unnamed.ChatDetailItem;
import unnamed.FileMessageDialog;
import unnamed.PreferencesHolder;
import unnamed.SendFileFragment;

@RunWith(RobolectricTestRunner.class)
public class ChatsFragmentTest {
    /**
     * JUnit creates a new instance for each test, so getDatabase runs again after the previous
     * test nulled INSTANCE and returns a fresh database.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final VideoCallDatabase db = VideoCallDatabase.getDatabase(app);

    @Before
    public void startProcess() throws Exception {
        // AndroidViewModelFactory keeps the first Application in a static, FileProvider the first
        // app folders it saw; each test has its own
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Registers the androidx startup provider under the app's authority so its initializers
        // run for this test's application.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.recommended.videocall.androidx-startup");
        PreferencesHolder.getInstance().putString("my_phone_number", "+421900000001");
    }

    @After
    public void closeDatabase() {
        db.close();
        // Without this the next getDatabase would return the closed instance.
        VideoCallDatabase.INSTANCE = null;
    }

    private MainActivity openChats() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().visible().get();
        // Navigation commits a fragment transaction; idling lets it finish before the fragment is
        // looked up.
        activity.navController.navigate(R.id.chats_graph);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        // The nav host's primary navigation fragment is the destination currently shown.
        return activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Toolbar actionBar(Activity activity) {
        return activity.findViewById(R.id.action_bar);
    }

    private static RecyclerView list(Fragment fragment) {
        RecyclerView recycler = fragment.requireView().findViewById(R.id.recycler_view);
        // Measuring and laying out at a fixed 480 by 1600 makes the RecyclerView bind its visible
        // rows; without a layout getChildAt returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 1600);
        return recycler;
    }

    private int message(int contactId, String name, String mime, String uri, String fileId, long date) throws Exception {
        // Looks up the contact's chat id, inserts the message into that chat, and returns the id
        // for later counts.
        int chatId = off(() -> db.getChatDao().getChatId(contactId));
        off(() -> db.getMessageDao().insert(new ChatDetailItem(0, chatId, contactId, date, 0, name, mime, uri, fileId, true)));
        return chatId;
    }

    @Test
    public void chatsShowTheirLastMessageOpenAndDelete() throws Exception {
        int anna = insert("Anna", "+421900000020", true, true, false, 0L);
        // Two messages in one chat at dates 100 and 200: the list must show a single row whose
        // last message is the later one, second.jpg.
        int chatId = message(anna, "first.jpg", "image/jpeg", "file:///x/first.jpg", "", 100L);
        message(anna, "second.jpg", "image/jpeg", "file:///x/second.jpg", "", 200L);

        MainActivity activity = openChats();
        ChatsFragment chats = (ChatsFragment) shown(activity);
        waitFor(() -> list(chats).getAdapter().getItemCount() == 1);
        View row = list(chats).getChildAt(0);
        assertEquals("Anna", ((TextView) row.findViewById(R.id.chat_name)).getText().toString());
        assertEquals("second.jpg", ((TextView) row.findViewById(R.id.chat_last_message)).getText().toString());

        // the row opens the chat's messages; delete removes one of them
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_chat_detail, activity.navController.getCurrentDestination().getId());
        ChatDetailFragment detail = (ChatDetailFragment) shown(activity);
        // once its contact is known, the action bar's menu offers a new file message to it
        waitFor(() -> list(detail).getAdapter().getItemCount() == 2 && actionBar(activity).getMenu().findItem(R.id.item_create).isVisible());
        detail.onOptionsItemSelected(actionBar(activity).getMenu().findItem(R.id.item_create));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FileMessageDialog));
        // Deleting one row of the two leaves one message in the chat.
        list(detail).getChildAt(0).findViewById(R.id.item_delete).performClick();
        waitFor(() -> list(detail).getAdapter().getItemCount() == 1);

        // Up leads back to the chats list with the tabs; there delete removes the chat with its messages
        assertTrue(actionBar(activity).getNavigationIcon() != null);
        activity.onSupportNavigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        ChatsFragment back = (ChatsFragment) shown(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
        waitFor(() -> list(back).getAdapter().getItemCount() == 1);
        list(back).getChildAt(0).findViewById(R.id.item_delete).performClick();
        waitFor(() -> list(back).getAdapter().getItemCount() == 0);
        // Deleting the chat row also removed its messages from the database.
        assertEquals(0, (int) off(() -> db.getMessageDao().countMessages(chatId)));
        // with no chat left the empty view shows instead
        assertEquals(View.VISIBLE, back.binding.emptyView.getVisibility());

        // the create button opens the contact list in message mode
        back.requireView().findViewById(R.id.button_create).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("type", 0));
    }

    @Test
    public void tappingAFileNoAppCanViewKeepsTheChatOpen() throws Exception {
        int anna = insert("Anna", "+421900000020", true, true, false, 0L);
        File stored = new File(app.getFilesDir(), "notes.abc");
        Files.write(stored.toPath(), new byte[]{1, 2, 3});
        int chatId = message(anna, "notes.abc", "application/x-abc", Uri.fromFile(stored).toString(), "", 100L);
        // With checkActivities on, Robolectric throws ActivityNotFoundException when no activity
        // resolves an intent; the test then checks that the chat stays open and its message is
        // kept.
        shadowOf(app).checkActivities(true);

        MainActivity activity = openChats();
        ChatsFragment chats = (ChatsFragment) shown(activity);
        waitFor(() -> list(chats).getAdapter().getItemCount() == 1);
        list(chats).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChatDetailFragment detail = (ChatDetailFragment) shown(activity);
        waitFor(() -> list(detail).getAdapter().getItemCount() == 1);

        list(detail).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_chat_detail, activity.navController.getCurrentDestination().getId());
        assertEquals(1, (int) off(() -> db.getMessageDao().countMessages(chatId)));
    }

    @Test
    public void aSentFileComesBackDecryptedOnlyWithTheRightKeyAndOpensInAViewer() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // Two 2048-bit RSA pairs: the public half of the first is stored on the contact, and the
        // second pair supplies the wrong private key later.
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        KeyPair otherKeys = generator.generateKeyPair();
        int bob = off(() -> (int) db.getContactDao().insert(new CallInfo(0, 2, "Bob", "+421900000021", true, 0L, true, false, 0L,
                Base64.encodeToString(keys.getPublic().getEncoded(), Base64.DEFAULT), null, 0L)));
        // 5000 bytes from a seeded Random are the same on every run and are compared byte for byte
        // after decryption.
        byte[] content = new byte[5000];
        new Random(7).nextBytes(content);
        File source = new File(app.getCacheDir(), "photo.png");
        Files.write(source.toPath(), content);

        // sending: the contact list in message mode, the contact's message button, a chosen file
        Intent intent = new Intent(app, ContactListActivity.class).putExtra("type", 1);
        ContactListActivity list = Robolectric.buildActivity(ContactListActivity.class, intent).setup().visible().get();
        CallInfo contact = off(() -> db.getContactDao().findById(bob));
        list.onItemEvent(R.id.button_new_message, contact);
        shadowOf(Looper.getMainLooper()).idle();
        FileMessageDialog dialog = (FileMessageDialog) list.getSupportFragmentManager().getFragments().get(0);
        dialog.requireView().findViewById(R.id.choose_button).performClick();
        Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        // Clears activities started so far so that the viewer intent is the next one recorded
        // below.
        shadowOf(app).clearNextStartedActivities();
        // The dialog removes itself once the file has been sent.
        waitFor(() -> list.getSupportFragmentManager().getFragments().isEmpty());
        int chatId = off(() -> db.getChatDao().getChatId(bob));
        List<ChatDetailItem> sent = off(() -> db.getMessageDao().getMessages(chatId));
        assertEquals("photo.png", sent.get(0).fileName);

        // receiving: the message the push records for the file, its type still unknown
        DataSnapshot files = off(() -> Tasks.await(FirebaseDatabase.getInstance().getReference("files").get()));
        String fileId = files.getChildren().iterator().next().getKey();
        // The date a minute in the future puts this message first in getMessages and in the list,
        // which the get(0) and getChildAt(0) checks below rely on.
        message(bob, "photo.png", "", "", fileId, System.currentTimeMillis() + 60000L);
        MainActivity activity = openChats();
        ((ChatsFragment) shown(activity)).onItemEvent(R.id.chat_row, new sk.talberel.videocall.models.Chat(sent.get(0), new unnamed.ChatEntity(chatId), contact));
        shadowOf(Looper.getMainLooper()).idle();
        ChatDetailFragment detail = (ChatDetailFragment) shown(activity);
        // currentUser is also awaited because the file offer below needs it.
        waitFor(() -> list(detail).getAdapter().getItemCount() == 2 && detail.currentUser != null);

        // with another private key the file does not decrypt and stays to be fetched
        PreferencesHolder.getInstance().putString("private_key", Base64.encodeToString(otherKeys.getPrivate().getEncoded(), Base64.DEFAULT));
        list(detail).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping an unfetched file opens the offer fragment as the detail fragment's child.
        SendFileFragment offer = (SendFileFragment) detail.getChildFragmentManager().getFragments().get(0);
        offer.binding.saveButton.performClick();
        // The save button is disabled while the fetch runs and enabled again once it fails; the
        // message keeps its fileId so the file can be fetched again.
        waitFor(() -> offer.binding.saveButton.isEnabled());
        assertEquals(app.getString(R.string.file_decrypt_failed), offer.binding.statusText.getText().toString());
        assertEquals(fileId, off(() -> db.getMessageDao().getMessages(chatId)).get(0).firebaseFileId);

        // with the right key it is decrypted byte for byte into the app's files
        PreferencesHolder.getInstance().putString("private_key", Base64.encodeToString(keys.getPrivate().getEncoded(), Base64.DEFAULT));
        offer.binding.saveButton.performClick();
        // On success the offer fragment closes, the message's fileId becomes empty, and its
        // fileUri points to a file equal to the original bytes.
        waitFor(() -> detail.getChildFragmentManager().getFragments().isEmpty());
        ChatDetailItem received = off(() -> db.getMessageDao().getMessages(chatId)).get(0);
        assertEquals("", received.firebaseFileId);
        assertArrayEquals(content, Files.readAllBytes(new File(Uri.parse(received.fileUri).getPath()).toPath()));

        // opening it hands a content URI of the app's FileProvider to a viewer
        waitFor(() -> ((ChatDetailItem) ((androidx.recyclerview.widget.ListAdapter<?, ?>) list(detail).getAdapter()).getCurrentList().get(0)).firebaseFileId.isEmpty());
        list(detail).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/png", view.getType());
        // The viewer receives a content URI under the provider authority's files path, never a
        // file URI, plus the read-grant flag so it can open it.
        assertEquals("content://com.recommended.videocall.provider/files/photo.png", view.getData().toString());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
