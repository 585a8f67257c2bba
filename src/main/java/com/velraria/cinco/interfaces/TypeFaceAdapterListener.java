/*
 * Listener contract that reports either a position index or a selected FontTypeFaceDataModel to
 * its implementer.
 */
package com.velraria.cinco.interfaces;

import com.velraria.cinco.model.FontTypeFaceDataModel;

public interface TypeFaceAdapterListener {
    void setUpTypeFace(int position);
    void onTypeFaceSelect(FontTypeFaceDataModel fontTypeFaceDataModel);
}
