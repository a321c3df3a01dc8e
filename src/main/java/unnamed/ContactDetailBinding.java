/*
 * Looks up each view of the contact detail layout once by id, so callers reach them as fields. The
 * constructor expects the root of that layout. A missing id leaves its field null, because
 * findViewById returns null for it. inflate builds the layout without a parent and without
 * attaching it, so the caller must set root as the content view itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.recommended.videocall.R;

/** Views of activity_contact_detail. */
public final class ContactDetailBinding {
    public final LinearLayout root;
    public final ImageView photoView;
    public final TextView nameView;
    public final TextView numberView;
    public final TextView registeredBadge;
    public final Button infoButton;
    public final Button callButton;
    public final Button messageButton;
    public final Button backButton;
    public final RecyclerView historyList;
    public final TextView contentHeader;
    public final TextView emptyView;

    /**
     * The finds run under this root only, so the binding must be given the inflated layout's root
     * and not some other view.
     */
    public ContactDetailBinding(LinearLayout root) {
        this.root = root;
        this.photoView = root.findViewById(R.id.photo_view);
        this.nameView = root.findViewById(R.id.name_view);
        this.numberView = root.findViewById(R.id.number_view);
        this.registeredBadge = root.findViewById(R.id.registered_badge);
        this.infoButton = root.findViewById(R.id.info_button);
        this.callButton = root.findViewById(R.id.call_button);
        this.messageButton = root.findViewById(R.id.message_button);
        this.backButton = root.findViewById(R.id.back_button);
        this.historyList = root.findViewById(R.id.history_list);
        this.contentHeader = root.findViewById(R.id.content_header);
        this.emptyView = root.findViewById(R.id.empty_view);
    }

    public static ContactDetailBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root element to be a LinearLayout; any other root type fails
        // here with a ClassCastException.
        return new ContactDetailBinding((LinearLayout) inflater.inflate(R.layout.activity_contact_detail, null, false));
    }
}
