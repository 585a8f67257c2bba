package com.velraria.cinco.model;

/**
 * A month of the month pickers: its number ("01"), full and short name, and whether it is the
 * picked one. Kotlin callers read the names as fields.
 */
public class MonthNamesModel {
    public final String MONTH_ID;
    public final String MONTH_FULL_NAME;
    public final String MONTH_SHORT_NAME;
    private boolean checked;

    public MonthNamesModel(String MONTH_ID, String MONTH_FULL_NAME, String MONTH_SHORT_NAME) {
        this.MONTH_ID = MONTH_ID;
        this.MONTH_FULL_NAME = MONTH_FULL_NAME;
        this.MONTH_SHORT_NAME = MONTH_SHORT_NAME;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
