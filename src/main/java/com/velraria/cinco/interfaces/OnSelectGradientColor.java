/*
 * onSelectGradientColor delivers one VelrariaColorPickerMetaData value and returns nothing.
 */
package com.velraria.cinco.interfaces;

import com.velraria.cinco.model.VelrariaColorPickerMetaData;

public interface OnSelectGradientColor {
    void onSelectGradientColor(VelrariaColorPickerMetaData onClickValue);
}
