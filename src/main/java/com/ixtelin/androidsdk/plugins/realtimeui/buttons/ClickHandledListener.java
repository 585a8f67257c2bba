package com.ixtelin.androidsdk.plugins.realtimeui.buttons;

/**
 * Told when a button's action was carried out.
 */
public interface ClickHandledListener {

    void onClickHandled();
}
