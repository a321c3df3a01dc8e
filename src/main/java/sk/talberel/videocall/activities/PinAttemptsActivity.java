/*
 * Shows the stored wrong-PIN attempts in a RecyclerView through PinAttemptAdapter and deletes the
 * ones selected there. The adapter owns both items and selectedItems. The menu is kept in a field,
 * and its delete item with id 0 starts hidden. A delete removes each selected picture file and
 * drops those attempts from the list. It then rewrites the whole pin_attempts preference from what
 * remains and leaves selection mode.
 */
package sk.talberel.videocall.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.recommended.videocall.R;

import org.json.JSONException;

import java.util.List;

import sk.talberel.videocall.models.PinAttempt;
import unnamed.ActivityRef;
import unnamed.BaseActivity;
import unnamed.MultiStepBackCallback;
import unnamed.PinAttemptAdapter;
import unnamed.PreferencesHolder;

/**
 * The wrong-PIN attempts recorded while the app lock was on. Selected attempts can be deleted with
 * the menu's first item.
 */
public final class PinAttemptsActivity extends BaseActivity {
    public PinAttemptAdapter adapter;
    /**
     * Kept so the title can be reset to the activity's own title after a delete.
     */
    public ActionBar titleBar;
    public Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_attempts);
        titleBar = getSupportActionBar();
        adapter = new PinAttemptAdapter(PinAttempt.getAll(), new ActivityRef(this));
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        getOnBackPressedDispatcher().addCallback(this, new MultiStepBackCallback(6, this, true));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Group, id and order are all 0; onOptionsItemSelected recognises delete by id 0, so any
        // further item needs a different id.
        menu.add(0, 0, 0, R.string.delete).setVisible(false).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item, such as the home button, goes to the default handling.
        if (item.getItemId() != 0) {
            return super.onOptionsItemSelected(item);
        }
        // Each picture file is deleted before its entry leaves the list; the result of delete is
        // ignored, so a file that is already gone does not stop the loop.
        for (PinAttempt attempt : adapter.selectedItems) {
            attempt.getFile().delete();
            adapter.items.remove(attempt);
        }
        try {
            // The preference is rebuilt from the remaining items rather than edited, so it matches
            // what the list shows; if serialising fails, the list has changed but the preference
            // keeps its old contents.
            PreferencesHolder.getInstance().putJSONArray("pin_attempts", PinAttempt.toJsonArray(adapter.items));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapter.selectedItems.clear();
        adapter.selectionMode = false;
        adapter.notifyDataSetChanged();
        // Selection mode has ended, so the delete item is hidden again and the title returns to
        // the activity's own title.
        item.setVisible(false);
        titleBar.setTitle(getTitle());
        return true;
    }
}
