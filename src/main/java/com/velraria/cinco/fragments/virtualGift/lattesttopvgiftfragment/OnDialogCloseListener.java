package com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment;

/**
 * Told when a gift dialog has closed.
 */
public interface OnDialogCloseListener {
    void onDialogClose();
}
