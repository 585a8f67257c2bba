/*
 * Sends a notification registration only when no regId is stored. In that case it asks
 * GeneralUtils for the Firebase registration id, then sends cid, that id and the device's
 * ANDROID_ID to the notifications endpoint by GET, passing any non-empty reply to the caller's
 * ServerResponse.
 */
package com.velraria.cinco.async;

import android.content.Context;
import android.provider.Settings;

import com.android.volley.Request;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

public class SyncDeviceRegiId {

	private Context mContext;
	private ServerResponse mserverResponse;
	private DefaultPreferences defaultPreferences;
	private String deviceId;
	private String regId;
	private String cid;

	public SyncDeviceRegiId(Context context, ServerResponse serverResponse) {
		this.mContext = context;
		this.mserverResponse = serverResponse;
		this.defaultPreferences = new DefaultPreferences(context);
	}

	public void SyncRegistrationKey() {
		deviceId = Settings.Secure.getString(mContext.getContentResolver(),
				Settings.Secure.ANDROID_ID);

		regId = defaultPreferences.getValueString("regId");
		// A stored regId skips the whole request, and the caller's ServerResponse is not called.
		if (regId.isEmpty()) {
			new GeneralUtils().getFireBaseRegistrationId(mContext, firebaseRegistrationId -> {
				CommonExtensionsKt.logE(this, "firebaseRegistrationId: " + firebaseRegistrationId);
				regId = firebaseRegistrationId;
				cid = defaultPreferences.getValueString("cid");
				ServerResponse mServerResponse = new ServerResponse() {
					public void ServerReponse(String response) {
						// Null and empty replies are dropped, so the caller only receives
						// non-empty bodies.
						if (response == null) {
						} else {
							if (response.length() > 0) {
								mserverResponse.ServerReponse(response);
							}
						}
					}
				};
				String url = Config.NEETFAST + "notifications.php?cid=" + cid + "&deviceId=" + regId + "&njtDeviceId=" + deviceId;
				CustomVolleyRequest mCustomVolllyRequest = new CustomVolleyRequest(mContext, mServerResponse);
				mCustomVolllyRequest.simpleStringRquestion(Request.Method.GET, url, null);
				// The callback interface expects a return value, and there is none to give.
				return null;
			});
		}
	}
}
