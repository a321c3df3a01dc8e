/*
 * Receives Firebase Cloud Messaging data messages and turns them into system notifications.
 * onMessageReceived pulls type, message and a JSON string named data from the payload and hands
 * them to sendNotification. That method picks the tap action by type, builds the notification and
 * posts it, either at once or after downloading a large icon in the background. Any failure to
 * parse the data JSON drops the notification without a trace.
 */
package sk.talberel.recommendedapps.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import sk.talberel.recommendedapps.R;
import sk.talberel.recommendedapps.activities.BaseActivity;
import sk.talberel.recommendedapps.helpers.AndroidApp;
import sk.talberel.recommendedapps.helpers.Helper;

public class MyFcmListenerService extends FirebaseMessagingService {

  private static final String TAG = "MyFirebaseMsgService";

  /**
   * Called when message is received.
   *
   * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
   */
  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    String from = remoteMessage.getFrom();
    Map<String, String> data = remoteMessage.getData();
    Log.d(TAG, "From: " + from);
    Log.d(TAG, "Data: " + data);

    // Stays 0 when type is missing or not an integer, which lands in the default branch of
    // sendNotification.
    int type = 0;
    try {
      type = Integer.parseInt(data.get("type"));
    } catch (Throwable e) {
    }

    String message = data.get("message");

    Log.d(TAG, "From: " + data.get("type"));
    String bdata = data.get("data");

    Log.d(TAG, "Message: " + message);
    sendNotification(type, message, bdata, this);
  }

  public static void sendNotification(int type, String message, String sdata, Context context) {
    try {
      // A null or non-JSON sdata throws here, and the outer catch drops the whole notification.
      JSONObject data = new JSONObject(sdata);
      String title = AndroidApp.getAppContext().getString(R.string.app_name);
      try{
        // Uses the app name unless the JSON has a title string.
        title = data.getString("title");
      } catch (Throwable e){}

      PendingIntent resultIntent;
      // Type 1 opens the url from the JSON in a viewer, type 2 opens PushActivity without extras,
      // and any other value opens it with title and message extras.
      switch (type) {
        case 1: //url
          Intent webIntent = new Intent(Intent.ACTION_VIEW);
          webIntent.setData(Uri.parse(data.getString("url")));
          resultIntent = PendingIntent.getActivity(context, 0, webIntent,
                  PendingIntent.FLAG_UPDATE_CURRENT);

          break;
        case 2:
          Intent intent = new Intent(context, BaseActivity.PushActivity);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

          resultIntent = PendingIntent.getActivity(context, 0, intent,
                  PendingIntent.FLAG_ONE_SHOT);

          break;
        default:
          intent = new Intent(context, BaseActivity.PushActivity);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

          intent.putExtra("title", title);
          intent.putExtra("message", message);

          // The request code comes from the current time, so successive default notifications get
          // differing request codes and their extras don't overwrite each other.
          resultIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent,
                  PendingIntent.FLAG_ONE_SHOT);
          break;
      }

      Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
              .setSmallIcon(R.mipmap.ic_launcher)
              .setContentTitle(title)
              .setContentText(message)
              .setAutoCancel(true)
              .setSound(defaultSoundUri)
              .setContentIntent(resultIntent);

      final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

      //set image to notification
      try {
        if (data.has("large_icon_base64")) {
          notificationBuilder.setLargeIcon(Helper.decodeImage(data.getString("large_icon_base64")));
        } else if (data.has("large_icon_url")) {
          // The icon is fetched off the main thread and the notification is posted from
          // onPostExecute, with or without the icon; the return below keeps it from being posted a
          // second time at the end.
          new AsyncTask<String, Void, Bitmap>() {

            @Override
            protected void onPreExecute() {
              super.onPreExecute();
            }


            @Override
            protected Bitmap doInBackground(String... arg0) {
              String url = arg0[0];
              Bitmap bmp = null;
              try {
                InputStream in = (InputStream) new URL(url).getContent();
                try {
                  // Scales to 128 by 128; if the stream is not an image, decoding yields null, the
                  // scale call throws, and bmp stays null.
                  bmp = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), 128, 128, false);
                } finally {
                  in.close();
                }
              } catch (Exception e) {
                try {
                  Log.e("Download image error", e.getMessage());
                } catch (NullPointerException ne) {
                  Log.e("Download image error", "");
                }
              }
              return bmp;
            }


            @Override
            protected void onPostExecute(Bitmap result) {
              if (result != null) {
                notificationBuilder.setLargeIcon(result);
              }
              Random ran = new Random();
              // Random id from 0 to 9999, so separate notifications usually stack rather than
              // replace one another.
              notificationManager.notify(ran.nextInt(10000), notificationBuilder.build());
            }
          }.execute(data.getString("large_icon_url"));
          return;
        }
      } catch (Throwable e){}

      Random ran = new Random();
      notificationManager.notify(ran.nextInt(10000), notificationBuilder.build());

    } catch (Throwable e) {
      //may be is not JSONObject
    }
  }
}
