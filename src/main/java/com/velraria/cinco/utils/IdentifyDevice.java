package com.velraria.cinco.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.velraria.cinco.interfaces.DeviceIdentifySupport;
import com.velraria.cinco.interfaces.VelrariaAPIkeySupport;
import com.velraria.cinco.preferences.DefaultPreferences;

/**
 * Identifies this device for the API token request: its Android id, its maker and model, the app
 * version and the stored API token ("xtoken", empty before the first one).
 */
public class IdentifyDevice implements DeviceIdentifySupport {

    private final Context mContext;

    public IdentifyDevice(Context context) {
        mContext = context;
    }

    @SuppressLint("HardwareIds")
    @Override
    public void getDeviceDetails(VelrariaAPIkeySupport deviceAPIListener) {
        String deviceId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (deviceId == null) deviceId = "";
        String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        String appVersion = GeneralUtils.getAppCurrentVersion();
        String apiKey = new DefaultPreferences(mContext).getValueString("xtoken");
        deviceAPIListener.getDeviceId(deviceId);
        deviceAPIListener.getDeviceName(deviceName);
        deviceAPIListener.getAppVersion(appVersion);
        deviceAPIListener.getDeviceAPIkey(apiKey);
        deviceAPIListener.getDeviceAllDetails(deviceId, deviceName, appVersion, apiKey);
    }
}
