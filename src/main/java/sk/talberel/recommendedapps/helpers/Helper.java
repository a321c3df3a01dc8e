/*
 * Static utilities for reading resource strings and the device ID, checking whether a package is
 * installed, decoding a Base64 image into a Bitmap, and showing a push message as a dialog.
 * getString and getPhoneID catch every Throwable and return "", so callers get an empty string
 * rather than an exception.
 */
package sk.talberel.recommendedapps.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;
import android.util.Base64;

public class Helper {

    public static String getString(final int res_id) {
        try {
            return AndroidApp.getAppContext().getString(res_id);
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getPhoneID() {
        try {
            return Settings.Secure.getString(AndroidApp.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * uri is used as a package name; the result is true only when the lookup succeeds, and any
     * exception other than NameNotFoundException propagates.
     */
    public static boolean appInstalled(Context ctx, String uri) {
        PackageManager pm = ctx.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Returns null for null or "" input, and BitmapFactory returns null when the bytes are not a
     * decodable image; malformed Base64 makes Base64.decode throw.
     */
    public static Bitmap decodeImage(String strBase64) {
        Bitmap decodedByte = null;
        if (strBase64 != null && !strBase64.equals("")) {
            byte[] decodedString = Base64.decode(strBase64, Base64.DEFAULT);
            if (decodedString != null)
                decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        }
        return decodedByte;
    }

    public static boolean checkPlayServices() {
        return true;
    }

    /**
     * Shows the dialog only when both the "title" and "message" extras are present; the OK button
     * has no listener, so it only dismisses. Any failure while building or showing, for example a
     * context that cannot host a dialog, is swallowed.
     */
    public static void checkPush(Intent intent, Context context) {
        try {
            String title = intent.getStringExtra("title");
            String message = intent.getStringExtra("message");
            if ((title != null) && (message != null)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(message)
                        .setTitle(title)
                        .setPositiveButton("OK", null);
                AlertDialog alert = builder.create();
                alert.show();
            }
        } catch (Throwable e) {

        }
    }
}
