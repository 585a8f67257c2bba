/*
 * Listener contract with two methods, showList and getSelectedItem, both of which carry an
 * isComment boolean flag.
 */
package com.velraria.cinco.interfaces;

public interface showHashtagHintList {
    public void showList(boolean isComment);
    public void getSelectedItem(String item,boolean isComment);
}
