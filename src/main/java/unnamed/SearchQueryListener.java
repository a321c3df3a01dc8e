/*
 * Feeds a SearchView's text into the contact list activity's view model query as it is typed,
 * leaving submit to the SearchView.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

import sk.talberel.videocall.ui.activities.ContactListActivity;

/** Each change of the search text becomes the contact view model's query. */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final ContactListActivity activity;
    public final int kind;

    public SearchQueryListener(ContactListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView run its default submit action.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // A null text is stored as an empty query, so observers of query never receive null from
        // here.
        activity.getContactViewModel().query.setValue(newText == null ? "" : newText);
        return true;
    }
}
