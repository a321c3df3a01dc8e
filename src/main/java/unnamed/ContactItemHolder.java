package unnamed;

import android.app.Activity;

/** A row holder of the contact list, as ClickListener case 13 reads it: its adapter knows the screen. */
public final class ContactItemHolder {
    public final Adapter adapter;

    public ContactItemHolder(Adapter adapter) {
        this.adapter = adapter;
    }

    public static final class Adapter {
        public final Activity activity;

        public Adapter(Activity activity) {
            this.activity = activity;
        }
    }
}
