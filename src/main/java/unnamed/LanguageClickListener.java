package unnamed;

import android.content.DialogInterface;

import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * A row of the language dialog was chosen: its bracketed two-letter code goes into the box the
 * save button reads.
 */
public final class LanguageClickListener implements DialogInterface.OnClickListener {
    public final Box box;
    public final Regex pattern;
    public final String[] entries;

    public LanguageClickListener(Box box, Regex pattern, String[] entries) {
        this.box = box;
        this.pattern = pattern;
        this.entries = entries;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MatchResult match = pattern.matchEntire(entries[which]);
        MatchGroup group = match != null ? match.getGroups().get(1) : null;
        if (group != null) {
            box.value = group.getValue();
        }
    }
}
