/*
 * Lists every phone entry from the device contacts, sorted by display name, and opens an SMS
 * composer prefilled with the invite text for the tapped entry. onCreate reads names and numbers
 * in one pass into two parallel lists: names feeds the ArrayAdapter and contacts holds the
 * numbers, so one position indexes both. Row taps are routed through onItemClick, the
 * ItemEventSink method.
 */
package sk.talberel.videocall.activities;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.recommended.videocall.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.BaseActivity;
import unnamed.ContactItem;
import unnamed.InviteContactsBinding;
import unnamed.ItemEventSink;

/**
 * Invites contacts from the phone book: a tapped contact gets the invite by SMS.
 */
public final class InviteContactsActivity extends BaseActivity implements ItemEventSink {
    public static final int INVITE_ID = 0;
    /**
     * Parallel to the adapter's names: element i holds the number shown in row i. The phone data
     * table has one row per number, so a contact with two numbers appears twice.
     */
    public final List<ContactItem> contacts = new ArrayList<>();
    public final Lazy binding = LazyKt.lazy(() -> new InviteContactsBinding(findViewById(android.R.id.content)));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_contacts);
        List<String> names = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            // The query can return null, so the loop checks the cursor first; try-with-resources
            // closes it either way.
            while (cursor != null && cursor.moveToNext()) {
                names.add(cursor.getString(0));
                contacts.add(new ContactItem(cursor.getString(1)));
            }
        } catch (SecurityException e) {
            // without the contacts permission the list stays empty
        }
        ListView list = findViewById(R.id.contact_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The viewId argument 0 plays no part in onItemClick; only the ContactItem at the tapped
        // position matters.
        list.setOnItemClickListener((parent, view, position, id) -> onItemClick(0, contacts.get(position)));
    }

    @Override
    public void onItemClick(int viewId, Object item) {
        // The cast expects the ContactItem built in onCreate, whose contact field holds the number
        // string read from the cursor.
        String number = (String) ((ContactItem) item).contact;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        intent.putExtra("sms_body", getString(R.string.invite_text));
        startActivity(intent);
    }
}
