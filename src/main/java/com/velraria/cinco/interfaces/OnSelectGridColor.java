/*
 * onSelectGridColor delivers one VelrariaColorPickerMetaData value, the same shape as
 * OnSelectGradientColor.
 */
package com.velraria.cinco.interfaces;

import com.velraria.cinco.model.VelrariaColorPickerMetaData;

public interface OnSelectGridColor {
    void onSelectGridColor(VelrariaColorPickerMetaData onClickValue);
}
