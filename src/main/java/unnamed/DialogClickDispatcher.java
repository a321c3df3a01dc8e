/*
 * For kind 7 the target is an activity that starts the subscription screen. Every other kind
 * treats the target as a box holding a language code. The code is stored under "app_language" and
 * made both the default locale and the locale of the app's resources. The activity behind the
 * dialog is then recreated.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

import sk.talberel.videocall.activities.SubscriptionActivity;

/**
 * Dialog buttons by kind: 6 saves the language chosen in the language dialog (a two-letter code in
 * the box) as "app_language" and applies it; 7 opens the premium offer.
 */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 7) {
            Activity activity = (Activity) target;
            activity.startActivity(new Intent(activity, SubscriptionActivity.class));
            return;
        }
        // The box must hold a String; a null value is stored and then reaches new Locale, which
        // throws.
        String code = (String) ((Box) target).value;
        PreferencesHolder.getInstance().putString("app_language", code);
        Context context = ((AlertDialog) dialog).getContext();
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = context.getApplicationContext().getResources();
        // A copy of the current configuration is changed, so every setting other than the locale
        // carries over.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // The screen is built again in the new language.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            // A dialog's context can wrap the activity in other contexts, such as a theme wrapper,
            // so base contexts are unwrapped until an Activity appears.
            context = ((ContextWrapper) context).getBaseContext();
        }
        // If no Activity lies under the wrappers, the language is still saved and applied, but
        // nothing is recreated.
        if (context instanceof Activity) {
            ((Activity) context).recreate();
        }
    }
}
