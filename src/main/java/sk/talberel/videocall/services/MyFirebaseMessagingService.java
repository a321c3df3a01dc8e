/*
 * Handles Firebase Cloud Messaging traffic: incoming messages and token refreshes. A message
 * without an fcmType data key is routed by its "action" key to new video messages, video message
 * states, incoming calls, new registrations, scheduled calls or cancelled calls. Most of these
 * check their required keys and then hand the work to a coroutine on the IO dispatcher. A message
 * with fcmType may be posted from its notification payload, depending on the type and preferences;
 * its tap opens StartAppActivity carrying that fcmType. onNewToken keeps the token in preferences
 * and, for a signed-in user, in the database.
 */
package sk.talberel.videocall.services;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.storage.FirebaseStorage;
import com.recommended.videocall.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import sk.talberel.videocall.db.VideoCallDatabase;
import sk.talberel.videocall.models.CallState;
import sk.talberel.videocall.models.Contact;
import sk.talberel.videocall.ui.activities.ContactListActivity;
import sk.talberel.videocall.ui.activities.StartAppActivity;

import unnamed.AppContextHolder;
import unnamed.AppUtils4;
import unnamed.BackgroundTaskCoroutine;
import unnamed.CallEvent;
import unnamed.CallHistoryDao;
import unnamed.ContactDao;
import unnamed.MultiStepSuspendLambda;
import unnamed.PreferencesHolder;
import unnamed.ScheduledCallNotifier;
import unnamed.VideoCallCoroutine;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		// true when the notification must not be shown
		boolean show;
		// A null message throws NullPointerException here.
		remoteMessage.getClass();
		Map<String, String> data = remoteMessage.getData();
		String fcmData = data.get("fcmType");
		// Only a missing fcmType selects the action path. A message carrying both keys takes the
		// notification path, and its action is ignored.
		if (fcmData == null) {
			Map<String, String> data2 = remoteMessage.getData();
			Context app = getApplicationContext();
			app.getClass();
			String action = data2.get("action");
			// A null or unknown action falls through the switch and nothing happens.
			if (action != null) {
				switch (action) {
					case "newVideoMessage":
						// phoneNumber and fileId are required, and a missing one drops the
						// message. A missing fileName becomes an empty string.
						String senderNumber = data2.get("phoneNumber");
						if (senderNumber == null)
							return;
						String fileId = data2.get("fileId");
						if (fileId == null)
							return;
						String fileName = data2.get("fileName");
						if (fileName == null)
							fileName = "";
						BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskCoroutine(app, senderNumber, fileName, fileId, null));
						return;
					case "videoMessageState":
						String url = data2.get("downloadUrl");
						// The URL is percent-decoded as UTF-8 before it is used as a storage
						// reference. Every Java runtime supports UTF-8, so the catch is not
						// expected to run.
						if (url != null) {
							try {
								url = URLDecoder.decode(url, "UTF-8");
								FirebaseStorage.getInstance().getReference(url).getMetadata().getClass();
							} catch (UnsupportedEncodingException ignored) {
							}
						}
						String phoneNumber = data2.get("phoneNumber");
						if (phoneNumber == null)
							return;
						String state = data2.get("state");
						// Only the Accepted state goes on to the coroutine. Any other state, or a
						// missing one, ends handling.
						if (state == null || !state.equals(CallState.Accepted.rawValue()))
							return;
						BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStepSuspendLambda(app, phoneNumber, null, 27));
						return;
					case "newCall":
						String callerNumber = data2.get("phoneNumber");
						if (callerNumber == null)
							return;
						String roomName = data2.get("roomName");
						if (roomName == null)
							return;
						// The call's room lives at rooms/<roomName>, the same path that the
						// decline action in NotificationReceiver updates.
						DatabaseReference roomRef = FirebaseDatabase.getInstance().getReference("rooms/".concat(roomName));
						BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoCallCoroutine(app, callerNumber, roomRef, roomName, null, 5));
						return;
					case "newUserRegistered":
						String registeredNumber = data2.get("phoneNumber");
						if (registeredNumber == null)
							return;
						String key = data2.get("publicKey");
						if (key == null)
							key = "";
						Context ctx = AppUtils4.applyAppLanguage();
						NotificationManagerCompat nc = NotificationManagerCompat.from(ctx);
						String appName = ctx.getString(R.string.app_name);
						String enc = Uri.encode(registeredNumber);
						// Looks the number up in the device contacts; only the first matching row
						// is read.
						Uri phoneLookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, enc);
						String[] projection = {"_id", "display_name"};

						Contact contact = new Contact();

						// The contact starts out as the raw number with no name. It stays that way
						// if the lookup finds nothing, a column is missing, or contacts permission
						// is denied (the SecurityException caught below).
						String name2 = registeredNumber;
						contact.setPhoneNumberE164(name2);
						int cid = -1;
						Cursor cursor = null;
						try {
							ContentResolver resolver = ctx.getContentResolver();
							cursor = resolver.query(phoneLookupUri, projection, null, null, null);
							if (cursor != null) {
								if (cursor.moveToFirst()) {
									try {
										cid = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
										contact.setId(cid);

										name2 = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
										contact.setContactName(name2);

									} catch (IllegalArgumentException ignored) {
									}
								}
								// The inner catch lets a missing column still reach this close.
								cursor.close();
							}
						} catch (IllegalArgumentException | SecurityException ignored) {
						}
						// A notice is posted only when the number belongs to a named contact. For
						// example, an unknown number gets no notification, but the coroutine below
						// still runs.
						if (!TextUtils.isEmpty(contact.getContactName())) {

							String msg = ctx.getString(R.string.new_user_registered, contact.getContactName());

							Intent intent = new Intent();
							intent.setClass(ctx, ContactListActivity.class);
							intent.setAction(ContactListActivity.class.getName());

							TaskStackBuilder stackBuilder = TaskStackBuilder.create(ctx);
							stackBuilder.addNextIntentWithParentStack(intent);
							PendingIntent pendIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

							NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "default_channel");
							builder.setSmallIcon(2131230994);
							builder.setContentTitle(appName);
							builder.setContentText(msg);
							builder.setContentIntent(pendIntent);
							builder.setAutoCancel(true);
							builder.setPriority(NotificationCompat.PRIORITY_HIGH);
							NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
							bigTextStyle.bigText(msg);
							builder.setStyle(bigTextStyle);
							if (Build.VERSION.SDK_INT >= 26) {
								AppUtils4.createNotificationChannels(nc);
								builder.setDefaults(6);
								nc.createNotificationChannel(nc.getNotificationChannel("default_channel"));
							}
							// A random id means a new registration notice usually does not replace
							// an earlier one.
							if (nc.areNotificationsEnabled())
								nc.notify(new Random().nextInt(), builder.build());
						}
						// Runs for every registered number, named contact or not, passing the
						// public key or an empty string.
						BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoCallCoroutine(app, registeredNumber, key, null, 4));
						return;
					case "newScheduledCall":
						String phoneNumber2 = data2.get("phoneNumber");
						if (phoneNumber2 == null)
							return;
						String dateStr = data2.get("date");
						if (dateStr == null)
							return;
						// A date that is not a whole number, for example "tomorrow", gives null
						// and the message is dropped. The data map is copied into a new HashMap
						// for the notifier.
						Long parsedDate = StringsKt.toLongOrNull(dateStr);
						if (parsedDate != null) {
							long timestamp = parsedDate;
							BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ScheduledCallNotifier(app, phoneNumber2, timestamp, new HashMap<String, Object>(data2)).notifyScheduled(continuation));
						}
						return;
					case "cancelCall":
						String phone = data2.get("phoneNumber");
						// The event is built before the phone check, but it is stored only when
						// the number is non-empty. The notification cancel and the decline
						// broadcast below run in every case, even with no number.
						CallEvent callEvent = new CallEvent(true, phone, 0, System.currentTimeMillis(), 0);
						if (phone != null && phone.length() != 0) {
							VideoCallDatabase db = VideoCallDatabase.getDatabase(app);
							CallHistoryDao callHistoryDao = db.getCallHistoryDao();
							ContactDao contactDao = db.getContactDao();
							BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoCallCoroutine(contactDao, callEvent, callHistoryDao, null, 6));
						}
						AppUtils4.cancelNotification(app);
						Intent intent = new Intent();
						intent.setAction("video_call_decline");
						app.sendBroadcast(intent);
						return;
				}
			}
		} else {
			// The notification is parsed from the raw bundle only if it was not parsed already.
			RemoteMessage.Notification notification = remoteMessage.getNotification();
			// With no notification payload, this branch does nothing.
			if (notification != null) {
				// Tracing the flag: unlock posts only when unlock is not enabled, and premium
				// never posts. Free premium posts only when premium is not enabled, and any other
				// fcmType always posts.
				if (fcmData.equals("unlock")) {
					show = PreferencesHolder.isUnlockEnabled();
				} else if (!fcmData.equals("premium")) {
					show = fcmData.equals("free premium");
					show = show && PreferencesHolder.isPremiumEnabled();
				} else
					show = true;
				if (!show) {
					Context context = AppContextHolder.context;
					NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "default_channel");
					notificationBuilder.setSmallIcon(2131230994);

					String rawTitle = notification.getTitle();
					notificationBuilder.setContentTitle(rawTitle);

					String rawBody = notification.getBody();
					notificationBuilder.setContentText(rawBody);

					NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
					bigTextStyle.bigText(rawBody);
					notificationBuilder.setStyle(bigTextStyle);
					notificationBuilder.setAutoCancel(true);
					// The tap clears any existing task and starts StartAppActivity with the
					// fcmType passed along.
					Intent intent = new Intent(context, StartAppActivity.class);
					intent.putExtra("fcmType", fcmData);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

					TaskStackBuilder pendingIntentBuilder = TaskStackBuilder.create(context);
					pendingIntentBuilder.addNextIntent(intent);

					// A random request code keeps each notification's PendingIntent distinct, so
					// tapping an older notification still delivers its own fcmType.
					notificationBuilder.setContentIntent(pendingIntentBuilder.getPendingIntent(new Random().nextInt(), 201326592));
					NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
					// Channels are created only on API 26 and up, where they exist.
					if (Build.VERSION.SDK_INT >= 26) {
						AppUtils4.createNotificationChannels(notificationManager);
					}
					if (notificationManager.areNotificationsEnabled()) {
						notificationManager.notify(new Random().nextInt(), notificationBuilder.build());
					}
				}
			}
		}
	}

	@Override
	public void onNewToken(String token) {
		token.getClass();

		// With no signed-in user, only the local copy under push_token is updated.
		String uid = FirebaseAuth.getInstance().getUid();
		if (uid != null)
			FirebaseDatabase.getInstance().getReference("users/" + uid).child("pushToken").setValue(token);
		PreferencesHolder.getInstance().putString("push_token", token);
	}
}
