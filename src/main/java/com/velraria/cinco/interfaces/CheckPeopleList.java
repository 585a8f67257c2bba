/*
 * setChecked reports a boolean checked state together with an int position.
 */
package com.velraria.cinco.interfaces;

public interface CheckPeopleList {
    public void setChecked(boolean is_checked, int position);
}
