/*
 * Handles Firebase Cloud Messaging callbacks. A new token is passed to MoEngage and CleverTap,
 * saved, and announced by a local broadcast. Each data message is copied into a Bundle and routed
 * to one handler. Call payloads are parsed with Gson into CustomPushNotificationModel and drive
 * PrivateVideoCallNotification, whose returned NotificationManager is kept in VelrariaApplication
 * so a later cancel message can clear it. App-format payloads become notification fields through
 * NotificationMessageGenerator and are posted by NotificationUtils with an Intent chosen by action
 * type.
 */
package com.velraria.cinco.service;

import static com.velraria.cinco.extensions.CommonExtensionsKt.isInRecentTasks;
import static com.velraria.cinco.extensions.CommonExtensionsKt.isServiceIsRunning;
import static com.velraria.cinco.extensions.CommonExtensionsKt.logE;
import static iknow.android.utils.DeviceUtil.isAppRunInBackground;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.application.isradeleon.notify.Notify;
import com.ixtelin.androidsdk.plugins.push.IxtelinPushAPI;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.pushnotification.NotificationInfo;
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.moengage.pushbase.MoEPushHelper;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.model.CustomPushNotificationModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.NotificationMessageGenerator;
import com.velraria.cinco.utils.NotificationUtils;
import com.velraria.cinco.utils.PrivateVideoCallNotification;
import com.velraria.cinco.utils.Validate;

import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives FCM messages. Each data message goes to exactly one handler, tried in this order:
 * private-call payload, CleverTap, Ixtelin, MoEngage, then the app's own JSON format.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
 
	private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

	/**
	 * Reassigned on every show call, so it holds only the most recent NotificationUtils.
	 */
	private NotificationUtils notificationUtils;
	DefaultPreferences defaultPreferences;

	@Override
	public void onCreate() {
		super.onCreate();

		defaultPreferences = new DefaultPreferences(this);
		logE(this, "MyFirebaseMessagingService onCreate");
	}

	@Override
	public void onNewToken(String s) {
		super.onNewToken(s);
		logE(this, "onNewToken");
		// The token is handed to both SDKs and saved before the broadcast goes out; listeners get
		// it in the "token" extra.
		storeRegIdInPref(s);

		Intent intent = new Intent("registrationComplete");
		intent.putExtra("token", s);
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	private void storeRegIdInPref(String token) {
		VelrariaApplication.getInstance().passFCMTokenToMoEngage(token);
		VelrariaApplication.getInstance().getCleverTapAPI().pushFcmRegistrationId(token, true);
		// Creates the "NJT" channel through CleverTap at IMPORTANCE_MAX on every token refresh;
		// handleCleverTapNotifications creates the same channel id at IMPORTANCE_DEFAULT.
		VelrariaApplication.getInstance().getCleverTapAPI().createNotificationChannel(getApplicationContext(),"NJT","Velraria Notifications","All Notifications", NotificationManager.IMPORTANCE_MAX,true);

		GeneralUtils generalUtils = new GeneralUtils();
		generalUtils.saveFireBaseRegistrationId(getApplicationContext(), token);
	}

	/**
	 * True only for a pt_id that is present, non-empty and not "0": "0" gives false, a missing key
	 * gives false, and "abc" gives true. "0".equals(null) is false, so the null check still runs
	 * before isEmpty.
	 */
	public static boolean isForPushTemplates(Bundle extras) {
		if (extras == null) {
			return false;
		}
		String ptId = extras.getString("pt_id");
		return !"0".equals(ptId) && ptId != null && !ptId.isEmpty();
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		super.onMessageReceived(remoteMessage);

		// A message with an empty data map reaches no handler and at most shows the admin-only
		// notice in the else branch.
		if (remoteMessage.getData().size() > 0) {
			// The Bundle copy is what getNotificationInfo, isForPushTemplates and
			// CleverTapAPI.createNotification read; the push-template handler and MoEngage get the
			// RemoteMessage or its map instead.
			Bundle extras = new Bundle();

			for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
				extras.putString(entry.getKey(), entry.getValue());
			}

			// Priority 1 is RemoteMessage.PRIORITY_HIGH. Such messages start the call service
			// before routing, even when the payload is not a call.
			if (remoteMessage!=null && 1 == remoteMessage.getPriority()) {
				startServiceFromForeground();
			}

			NotificationInfo cTFcmNotificationInfo = CleverTapAPI.getNotificationInfo(extras);

			if (remoteMessage.getData().containsKey("callCustomData")) {
				/*
				 * Incoming private call
				 * */

				if (VelrariaApplication.getVibrator() != null) {
					// Any ringing or vibration still running from an earlier call is stopped
					// before the new call payload is shown or cancelled.
					VelrariaApplication.getVibrator().cancel();
				}
				VelrariaApplication.stopRinging();

				logE(this, "IsAppInBackground: "+isAppRunInBackground()+
						" isAppInRecentTask: "+isInRecentTasks(getApplicationContext()));
				loginInRTM(remoteMessage.getData().get("callCustomData"));
			}else if (cTFcmNotificationInfo.fromCleverTap) {  /*NOTIFICATION FROM CLEVERTAP*/
				if (isForPushTemplates(extras)) {
					/*PUSH TEMPLATE NOTIFICATIONS*/
					CTFcmMessageHandler mCleverTapFCMMessageHandler = new CTFcmMessageHandler();
					mCleverTapFCMMessageHandler.createNotification(getApplicationContext(), remoteMessage);
				} else {
					/*BASIC CLEVERTAP NOTIFICATIONS*/
					CleverTapAPI.createNotification(getApplicationContext(), extras);
				}
			} else if (IxtelinPushAPI.isIxtelinNotification(remoteMessage)) {
				/*
				 * To handle Notification from IXTELIN
				 * */
				IxtelinPushAPI.handleNotification(remoteMessage,getApplicationContext());

			}else if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.getData())) {
				VelrariaApplication.getInstance().passPayloadToMoEngage(remoteMessage.getData());
			} else {
				try {
					// getData().toString() gives Map text such as {data=...}. org.json accepts =
					// as well as : between key and value, so a data value holding JSON text
					// becomes the nested object that handleDataMessage reads. Values that are not
					// valid JSON tokens make the parse throw into the catch below.
					JSONObject json = new JSONObject(remoteMessage.getData().toString());
					handleDataMessage(json);
				} catch (Exception e) {
					// Every failure in this branch lands here, including the RuntimeException
					// handleDataMessage throws for a missing data object. ADMIN users get an
					// "Invisible" notice, and the message is logged.
					if (GeneralUtils.getUserProfileDetails(getApplicationContext()) != null) {
						if (GeneralUtils.getUserProfileDetails(getApplicationContext()).getUSER_TYPE().equals("ADMIN")) {
							Notify.build(getApplicationContext())
									.setTitle("Invisible")
									.setSmallIcon(R.drawable.ic_fab_star)
									.setColor(R.color.colorPrimary)
									.show();
						}
					}

					Log.e(TAG, "Exception: " + e.getMessage());
				}
			}
		} else {
			// An empty data map ends the same way as a failed parse: only ADMIN users see the
			// "Invisible" notice.
			if (GeneralUtils.getUserProfileDetails(getApplicationContext()) != null) {
				if (GeneralUtils.getUserProfileDetails(getApplicationContext()).getUSER_TYPE().equals("ADMIN")) {
					Notify.build(getApplicationContext())
							.setTitle("Invisible")
							.setSmallIcon(R.drawable.ic_fab_star)
							.setColor(R.color.colorPrimary)
							.show();
				}
			}
		}
	}

	private void loginInRTM(String callCustomData) {
		/*
		 * This a private call ring notification,
		 * show private call notification
		 * */
		showCallPushNotification(callCustomData);
	}


	private void showCallPushNotification(String callCustomData) {
		// A malformed string makes Gson throw here, and nothing on the path from onMessageReceived
		// catches it.
		CustomPushNotificationModel customPushNotificationModel = new Gson().fromJson(callCustomData, CustomPushNotificationModel.class);
		Log.e(TAG, "onMessageReceived: " + customPushNotificationModel);

		// Objects.equals tolerates a null action, which takes the show branch. Cancelling relies
		// on the NotificationManager stored by an earlier show; if none was stored, the message
		// does nothing. cancelAll then also removes every other notification the app has posted.
		if (Objects.equals(customPushNotificationModel.getAction(), "callCancel")) {
			if (VelrariaApplication.getNotificationManager()!=null) {
				VelrariaApplication.getNotificationManager()
						.cancel(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_ID);

				VelrariaApplication.getNotificationManager()
						.cancelAll();
			}
		} else {
			// invoke receives every model field. Its return value is stored as the app-wide
			// NotificationManager used by a later callCancel message, and showNotification then
			// posts using the channel name and reversed-call flag.
			VelrariaApplication.setNotificationManager(
					PrivateVideoCallNotification.INSTANCE.invoke(
							getApplicationContext(),
							customPushNotificationModel.getCallerImage(),
							customPushNotificationModel.getCallerName(),
							customPushNotificationModel.getCalledFrom(),
							customPushNotificationModel.getTitle(),
							customPushNotificationModel.getAction(),
							customPushNotificationModel.getAgoraRole(),
							customPushNotificationModel.getCallerPortfolioId(),
							customPushNotificationModel.getFeedId(),
							customPushNotificationModel.getChannelName(),
							customPushNotificationModel.getPrivateCallPrice(),
							customPushNotificationModel.getPrivateCallCreatorCommission(),
							customPushNotificationModel.isReversedCall(),
							customPushNotificationModel.getFreeTimeToWatch(),
							customPushNotificationModel.getWalletBalance()
					));

			PrivateVideoCallNotification.INSTANCE.showNotification(getApplicationContext(),
					customPushNotificationModel.getChannelName(),
					customPushNotificationModel.isReversedCall());
		}
	}

	private void startServiceFromForeground() {
		logE(this, "ForegroundService startServiceFromForeground");
		defaultPreferences = new DefaultPreferences(this);

		// The service starts only when isServiceIsRunning reports it absent, so repeated
		// high-priority messages do not start it twice.
		if (!isServiceIsRunning(this, PrivateVideoCallService.class)) {
			logE(this, "PrivateVideoCallService is not running");
			// From Android O, startForegroundService obliges the started service to call
			// startForeground within a short time limit, or the system treats the start as failed.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				getApplicationContext().startForegroundService(new Intent(this, PrivateVideoCallService.class));
			} else {
				getApplicationContext().startService(new Intent(this, PrivateVideoCallService.class));
			}
		} else {
			logE(this, "PrivateVideoCallService is already running");
		}
	}

	private void handleNotification(String message) {
		// Acts only in the foreground: the text goes out as a local "pushNotification" broadcast,
		// and no system notification is posted.
		if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
			// app is in foreground, broadcast the push message
			Intent pushNotification = new Intent("pushNotification");
			pushNotification.putExtra("message", message);
			LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

			new NotificationUtils(getApplicationContext());
		}
	}

	/**
	 * The payload must contain a "data" object. Without it a JSONException is thrown and passed
	 * on to the caller wrapped in a RuntimeException.
	 */
	private void handleDataMessage(JSONObject json) {
		try {
			JSONObject jsonObject  = json.getJSONObject("data");
			// The callback gets the fields NotificationMessageGenerator extracts from the data
			// object. Despite the comment below, it broadcasts the text locally in every case,
			// then posts a system notification.
			NotificationMessageGenerator generator = new NotificationMessageGenerator(getApplicationContext(), (notificationID, title, messg, timeStamp, profilePic, RESOURCE_ID,feedContent, resourceType, rollingBackgroundColors, imageUrl,actionType,notificationItems) -> {
				// app is in foreground, broadcast the push message
				Intent pushNotification = new Intent("pushNotification");
				pushNotification.putExtra("message", messg);
				LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(pushNotification);

				new NotificationUtils(getApplicationContext());

				// creating a new intent
				Intent resultIntent;
				/*
				 *  open the user's profile page
				 */
				if ("MILESTONE_STORY".equalsIgnoreCase(actionType) || "BADGE_FRNDS".equalsIgnoreCase(actionType) || "SUBSCRIPTION_GIFT".equalsIgnoreCase(actionType)) {
					// These three action types open the profile of RESOURCE_ID. otherUser is false
					// only when RESOURCE_ID equals the stored USERID ignoring case; for example,
					// "u42" against a stored "U42" gives false.
					DefaultPreferences defaultPreferences = new DefaultPreferences(getApplicationContext());

					resultIntent = new Intent(getApplicationContext(), UserProfile.class);
					resultIntent.putExtra("USERID", RESOURCE_ID);
					resultIntent.putExtra("otherUser", !RESOURCE_ID.equalsIgnoreCase(defaultPreferences.getValueString("USERID")));
					resultIntent.putExtra("openParentActivity", "MAINACTIVITY");
				} else {
					resultIntent = new Intent(getApplicationContext(), MainActivity.class);
					// Both show methods replace these flags with setFlags rather than adding to
					// them. The activity finally opens with NEW_TASK, SINGLE_TOP and CLEAR_TASK,
					// or with NEW_TASK and CLEAR_TASK in the image branch.
					resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

					resultIntent.putExtra("resourceId", RESOURCE_ID);
					resultIntent.putExtra("resourceType", resourceType);
					resultIntent.putExtra("actionType", actionType);
					resultIntent.putExtra("NOTIFICATION_ID", notificationID);
					resultIntent.putExtra("NOTIFICATION_ITEM", notificationItems);
				}

				// check for image attachment
				if (!TextUtils.isEmpty(imageUrl) && imageUrl.length() > 0) {
					// image is present, show notification with image
					showNotificationMessageWithBigImage(getApplicationContext(), title, messg, timeStamp, resultIntent, imageUrl, profilePic, notificationID);
				} else {
					// TextUtils.isEmpty covers both null and "", so either one posts the plain
					// notification.
					showNotificationMessage(getApplicationContext(), title, messg, timeStamp, resultIntent, profilePic, notificationID);
				}
			});
			generator.generateNotificationMessage(jsonObject);
		} catch (JSONException e) {
			// A JSONException, such as one from a missing data key, is rethrown unchecked to the
			// catch in onMessageReceived; any other exception is only printed.
			throw new RuntimeException(e);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads a CleverTap-style Bundle: wzrk_dl becomes deepLinkURL, wzrk_bp is the big picture, ico
	 * the large icon and wzrk_cid the channel, while nm, nt, subtext, summarytext and
	 * bigcontenttitle fill the text.
	 */
	private void handleCleverTapNotifications(Bundle data) {
		String dlObject = data.getString("wzrk_dl");
		String largeImageUrl = data.getString("wzrk_bp");
		String notificationIconUrl = data.getString("ico");


		/**
		 * Creating an intent and putting all the data as extras into it to open MainActivity
		 */
		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtra("deepLinkURL", dlObject);
		intent.putExtras(data);
		// Request code 0 with FLAG_UPDATE_CURRENT makes every notification from this method share
		// one PendingIntent, whose extras are replaced by the latest payload.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		Bitmap notificationIconImageBitmap = GeneralUtils.getBitmapFromURL(notificationIconUrl);
		Bitmap largeImageBitmap = GeneralUtils.getBitmapFromURL(largeImageUrl);
		NotificationCompat.Builder requiredNotificationBuilder = null;

		// Big-picture style needs a non-empty URL that Validate.isValideUrl accepts; any other URL
		// gets BigTextStyle. Both images are fetched before this choice.
		if (!TextUtils.isEmpty(largeImageUrl) && largeImageUrl.length() > 0 && Validate.isValideUrl(largeImageUrl)) {
			try {
				requiredNotificationBuilder = new NotificationCompat.Builder(this, data.getString("wzrk_cid"))
						.setSmallIcon(R.drawable.ic_fab_star)
						.setSubText(data.getString("subtext"))
						.setColor(getResources().getColor(R.color.colorAccent))
						.setContentIntent(pendingIntent)
						.setAutoCancel(true)
						.setLargeIcon(notificationIconImageBitmap)
						.setContentTitle(data.getString("nm"))
						.setContentText(data.getString("nt"))
						.setStyle(new NotificationCompat.BigPictureStyle()
								.setSummaryText(data.getString("summarytext"))
								.setBigContentTitle(data.getString("bigcontenttitle"))
								.bigPicture(largeImageBitmap));

			} catch (Exception e) {
				e.printStackTrace();
				// A failure while building leaves the builder null, and then nothing is posted.
				requiredNotificationBuilder = null;
			}

		} else {
			requiredNotificationBuilder = new NotificationCompat.Builder(this, data.getString("wzrk_cid"))
					.setSmallIcon(R.drawable.ic_fab_star)
					.setSubText(data.getString("subtext"))
					.setColor(getResources().getColor(R.color.colorAccent))
					.setContentIntent(pendingIntent)
					.setAutoCancel(true)
					.setLargeIcon(notificationIconImageBitmap)
					.setContentTitle(data.getString("nm"))
					.setContentText(data.getString("nt"))
					.setStyle(new NotificationCompat.BigTextStyle()
							.setSummaryText(data.getString("summarytext"))
							.setBigContentTitle(data.getString("bigcontenttitle")));

		}


		NotificationManager notificationManager  = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// The "NJT" channel is created here, but the builder posts to the channel named by
			// wzrk_cid. The vibration pattern alternates wait and vibrate times in milliseconds,
			// starting with a 100 ms wait.
			NotificationChannel channel = new NotificationChannel("NJT", "Velraria Notifications", NotificationManager.IMPORTANCE_DEFAULT);
			channel.enableLights(true);
			channel.setLightColor(Color.RED);
			channel.enableVibration(true);
			channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
			notificationManager.createNotificationChannel(channel);
		}

		if (requiredNotificationBuilder != null) {
			// The fixed id 1 makes each notification from this method replace the previous one.
			notificationManager.notify(1, requiredNotificationBuilder.build());
		}
	}

	private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent, String profilePicture, int notificationID) {
		notificationUtils = new NotificationUtils(context);

		/*
		 *  clear activity history stack and then navigate to MainActivity
		 */
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

		notificationUtils.showNotificationMessage(notificationID, title, message, timeStamp, intent, profilePicture);
	}

	private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl, String profilePicture, int notificationID) {
		notificationUtils = new NotificationUtils(context);
		/*
		 *  clear activity history stack and then navigate to MainActivity
		 */
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// Unlike showNotificationMessage, this sets no SINGLE_TOP and passes imageUrl to the
		// NotificationUtils overload that takes it.
		notificationUtils.showNotificationMessage(notificationID, title, message, timeStamp, intent, imageUrl, profilePicture);
	}
}
