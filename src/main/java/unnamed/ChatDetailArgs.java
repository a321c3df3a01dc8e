/*
 * Rebuilds the chat detail's navigation arguments from a bundle: id is required, title may be
 * missing.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Arguments of the chat detail: the chat's id and its title (the contact's name). */
public final class ChatDetailArgs implements NavArgs {
    public final int id;
    public final String title;

    public ChatDetailArgs(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public static ChatDetailArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ChatDetailArgs.class.getClassLoader());
        // getInt on a missing key would quietly give 0, so a missing id throws instead.
        if (!bundle.containsKey("id")) {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        // A missing title comes back null from getString.
        return new ChatDetailArgs(bundle.getInt("id"), bundle.getString("title"));
    }
}
