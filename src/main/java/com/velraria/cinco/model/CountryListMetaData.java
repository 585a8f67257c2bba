/*
 * Read-only pair of a country id and name, fixed by the constructor and exposed through getters.
 */
package com.velraria.cinco.model;

/**
 * One row of the local COUNTRY_LIST table.
 */
public class CountryListMetaData {
    private final String COUNTRY_ID;
    private final String COUNTRY_NAME;

    /**
     * Both values are stored as given, null included; nothing checks them.
     */
    public CountryListMetaData(String COUNTRY_ID, String COUNTRY_NAME) {
        this.COUNTRY_ID = COUNTRY_ID;
        this.COUNTRY_NAME = COUNTRY_NAME;
    }

    public String getCOUNTRY_ID() {
        return COUNTRY_ID;
    }

    public String getCOUNTRY_NAME() {
        return COUNTRY_NAME;
    }
}
