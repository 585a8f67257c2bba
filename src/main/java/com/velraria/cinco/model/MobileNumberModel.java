package com.velraria.cinco.model;

/**
 * A phone number split into its country code and the national number.
 */
public class MobileNumberModel {
    private String countryCode;
    private String mobileNumber;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
