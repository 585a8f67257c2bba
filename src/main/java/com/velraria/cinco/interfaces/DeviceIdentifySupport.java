/*
 * getDeviceDetails receives a VelrariaAPIkeySupport listener whose callbacks carry the device
 * values.
 */
package com.velraria.cinco.interfaces;

public interface DeviceIdentifySupport {
    public void getDeviceDetails(VelrariaAPIkeySupport deviceAPIListener);
}
