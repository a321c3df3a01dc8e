/*
 * Click handler for a settings fragment, with the action fixed at construction. Action 0 opens the
 * subscription screen through the main activity's launcher and 1 shows a language picker dialog.
 * Actions 2 and 3 start the app-lock and settings activities, and 4 shares an invite. Any other
 * value opens the app's store listing, falling back to the web page.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.recommended.videocall.R;

import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import sk.talberel.videocall.activities.SettingsActivity;
import sk.talberel.videocall.activities.SettingsAppLockActivity;
import sk.talberel.videocall.activities.SubscriptionActivity;
import sk.talberel.videocall.ui.activities.MainActivity;
import sk.talberel.videocall.ui.fragments.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        action = i;
        fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BaseFragment baseFragment = fragment;
                FragmentActivity activity = baseFragment.getActivity();
                // A missing or different host activity makes this action do nothing.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.permissionLauncher.launch(new Intent(mainActivity, (Class<?>) SubscriptionActivity.class), null);
                    return;
                }
                return;
            case 1:
                String[] stringArray = fragment.getResources().getStringArray(R.array.app_languages);
                // The box holds the current language code, starting from the saved "app_language"
                // or "en", and is shared with the dialog's item and Save listeners.
                Box box = new Box(0);
                box.value = PreferencesHolder.get().preferences.getString("app_language", "en");
                // Entries end with the two-letter language code in brackets
                Regex regexPattern = new Regex(".*\\[(\\w{2})]");
                String selected = null;
                // Example: "English [en]" matches with group "en". An entry that does not match
                // yields "", which never equals a stored code, and the first equal entry wins.
                for (String entry : stringArray) {
                    MatchResult match = regexPattern.matchEntire(entry);
                    String code = "";
                    MatchGroup group;
                    if (match != null && (group = match.getGroups().get(1)) != null) {
                        code = group.getValue();
                    }
                    if (code.equals(box.value)) {
                        selected = entry;
                        break;
                    }
                }
                // With no matching entry, selected stays null and indexOf gives -1, so the dialog
                // opens with nothing checked.
                int indexOf = ArraysKt.indexOf(stringArray, selected);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.requireContext());
                alertDialogBuilder.setTitle(R.string.app_language);
                // The item listener receives the same box, pattern and entries; the Save
                // dispatcher below receives only the box.
                LanguageClickListener languageClickListener = new LanguageClickListener(box, regexPattern, stringArray);
                alertDialogBuilder.setSingleChoiceItems(R.array.app_languages, indexOf, languageClickListener);
                // A null listener makes Cancel just dismiss the dialog.
                alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                alertDialogBuilder.setPositiveButton(R.string.save, new DialogClickDispatcher(box, 6));
                alertDialogBuilder.show();
                return;
            case 2:
                // requireContext throws if the fragment is not attached, and this applies to every
                // branch that uses it.
                fragment.startActivity(new Intent(fragment.requireContext(), (Class<?>) SettingsAppLockActivity.class));
                return;
            case 3:
                fragment.startActivity(new Intent(fragment.requireContext(), (Class<?>) SettingsActivity.class));
                return;
            case 4:
                AppUtils3.shareInvite(fragment.requireContext());
                return;
            default:
                Context context = fragment.requireContext();
                String packageName = context.getPackageName();
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("market://details?id=" + packageName))));
                    return;
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))));
                    return;
                }
        }
    }
}
