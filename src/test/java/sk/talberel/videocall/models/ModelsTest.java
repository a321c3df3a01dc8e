/*
 * Exercises the model classes under Robolectric against the shared preferences store and the
 * Android runtime. It covers favourite, muted and recent-call lists on Contact, parsing of a
 * stored local-notification entry, file-backed PIN attempt records, and per-contact file
 * encryption with an RSA key pair. Every model here reads and writes the same singleton
 * preferences holder, so each test starts from emptied preferences to keep list entries from one
 * test out of the next. The encryption test links sender and receiver only through the wrapped key
 * and the encrypted bytes.
 */
package sk.talberel.videocall.models;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CallInfo;
import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    private final PreferencesHolder prefs = PreferencesHolder.getInstance();

    @Before
    public void clearPreferences() {
        // commit() writes synchronously, so the clear has taken effect before the test body runs;
        // the list sizes asserted below depend on starting empty.
        prefs.editor.clear().commit();
    }

    /**
     * Builds an outgoing history entry whose number ends in the id and whose date sets its order;
     * with dates of i * 1000 the highest id is the newest.
     */
    private static Contact recent(int id, String name, long date) {
        Contact contact = new Contact(id, name, "+42190000000" + id);
        contact.setType("outgoing");
        contact.setDate(date);
        return contact;
    }

    @Test
    public void favouriteMutedAndHistoryListsLiveInPreferences() throws Exception {
        Contact anna = new Contact(1, "Anna", "+421900000001");
        Contact.insertFavoriteContact(anna);
        Contact.insertMutedContact(anna);
        assertTrue(anna.isFavorite());
        assertTrue(anna.isMuted());
        // Favourite and muted are kept in separate lists, so removing the favourite must leave the
        // muted flag set.
        Contact.removeFavoriteContact(anna);
        assertFalse(anna.isFavorite());
        assertTrue(anna.isMuted());

        // Only the five newest calls are kept, newest first.
        for (int i = 1; i <= 6; i++) {
            // Six inserts with dates 1000 to 6000 against a limit of five: C1, the oldest, is
            // dropped, so the list runs from C6 down to C2.
            Contact.insertRecentContact(recent(i, "C" + i, i * 1000L));
        }
        List<Contact> history = Contact.getRecentContacts();
        assertEquals(5, history.size());
        assertEquals("C6", history.get(0).getContactName());
        assertEquals("C2", history.get(4).getContactName());
        // Index 0 is the newest entry, so removing it leaves C5 at the head.
        Contact.removeRecentContact(0);
        assertEquals("C5", Contact.getRecentContacts().get(0).getContactName());
    }

    @Test
    public void localNotificationIsParsedFromItsStoredEntry() throws Exception {
        // Durations are stored as a unit and a count: "hour 2" is expected as 2 * 3600000 =
        // 7200000 ms and "day 1" as 86400000 ms, while repeat_time "09:30" splits into hour 9 and
        // minute 30.
        JSONObject entry = new JSONObject().put("type", LocalNotification.PREMIUM_MEMBERSHIP).put("trigger_time", "hour 2")
                .put("repeat_time", "09:30").put("interval", "day 1").put("title", "Premium").put("message", "Try it")
                .put("changed", true).put("active", true);
        prefs.putJSONArray("local_notifications", new JSONArray().put(entry));
        LocalNotification notification = LocalNotification.getByType(LocalNotification.PREMIUM_MEMBERSHIP);
        assertEquals(7200000L, notification.getTriggerTime());
        assertEquals(86400000L, notification.getInterval());
        assertEquals(9, notification.getHour());
        assertEquals(30, notification.getMinute());
        // The request code is fixed per type inside LocalNotification; this assertion holds the
        // value for the premium type.
        assertEquals(1003, notification.getRequestCode());
        assertTrue(notification.isChanged());
        // Writing the notification back clears its changed flag in the stored array, as the
        // re-read on the next line shows.
        LocalNotification.updateNotificationInPrefs(notification);
        assertFalse(LocalNotification.getByType(LocalNotification.PREMIUM_MEMBERSHIP).isChanged());
        // A type with no stored entry still returns an object rather than null, but one whose type
        // is null.
        assertNull(LocalNotification.getByType(LocalNotification.APP_LOCK).getType());
    }

    @Test
    public void pinAttemptsAreStoredNewestFirstAndDecodeTheirEmoji() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File older = new File(dir, "older.jpg");
        File newer = new File(dir, "newer.jpg");
        new FileOutputStream(older).close();
        new FileOutputStream(newer).close();
        // Both files are empty; only their modification times matter, because getAll orders
        // attempts by them, newest first.
        older.setLastModified(1000000L);
        newer.setLastModified(2000000L);
        // Values are stored in a digit-encoded form: the assertions below require "000001" to read
        // back as "1", and "128512000005" as the character with code point 128512 followed by "5".
        new PinAttempt(older, "000001").insertToPreference();
        new PinAttempt(newer, "128512000005").insertToPreference();
        List<PinAttempt> attempts = PinAttempt.getAll();
        assertEquals(newer.getPath(), attempts.get(0).getFile().getPath());
        assertEquals(new String(Character.toChars(128512)) + "5", attempts.get(0).getValue());
        assertEquals("1", attempts.get(1).getValue());
    }

    @Test
    public void fileEncryptedForAContactIsDecryptedWithItsPrivateKey() throws Exception {
        // A fresh 2048-bit RSA pair. The private half goes into preferences as the local user's
        // key and the public half into the contact, so one pair both wraps and unwraps the file
        // key.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        prefs.putString("private_key", Base64.encodeToString(keys.getPrivate().getEncoded(), Base64.DEFAULT));
        CallInfo contact = new CallInfo(1, 1, "Anna", "+421900000001", true, 0L, true, false, 0L,
                Base64.encodeToString(keys.getPublic().getEncoded(), Base64.DEFAULT), "uid", 0L);

        byte[] original = "a small file".getBytes();
        FileMessage sent = new FileMessage(contact);
        // The no-argument call is made first on the same instance and must succeed before the
        // stream overload encrypts the bytes.
        assertTrue(sent.encryptFile());
        ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
        assertTrue(sent.encryptFile(new ByteArrayInputStream(original), encrypted));

        // The receiver gets the wrapped key with the message data.
        FileMessage received = new Gson().fromJson(new JSONObject().put("encryptedKey", sent.getEncryptedKey()).toString(), FileMessage.class);
        // The received message holds only the wrapped key, deserialized through Gson, so
        // decryption cannot rely on anything else the sender instance held; the ciphertext is
        // written to a cache file as a download would leave it.
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "download.bin");
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write(encrypted.toByteArray());
        }
        ByteArrayOutputStream decrypted = new ByteArrayOutputStream();
        // decryptFile must restore the original bytes from the file and then remove the source, as
        // the final assertion checks.
        assertTrue(received.decryptFile(source, decrypted));
        assertArrayEquals(original, decrypted.toByteArray());
        assertFalse(source.exists());
    }
}
