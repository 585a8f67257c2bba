/*
 * Listener handed to DeviceIdentifySupport.getDeviceDetails. Four callbacks carry one string each,
 * while getDeviceAllDetails carries device id, app id, app version and API key together.
 */
package com.velraria.cinco.interfaces;

public interface VelrariaAPIkeySupport {
    public void getDeviceId(String deviceId);
    public void getDeviceName(String deviceName);
    public void getAppVersion(String appVersion);
    public void getDeviceAPIkey(String deviceApiKey);
    public void getDeviceAllDetails(String deviceID, String appID, String app_version,
                                    String deviceApiKey);
}
