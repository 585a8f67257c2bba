/*
 * Listener contract that receives either a boolean flag update or a ResourceActionModel paired
 * with a type string.
 */
package com.velraria.cinco.interfaces;

import com.velraria.cinco.model.ResourceActionModel;

public interface isRecordVideoChangeListener {
    void updateIsRecordVideo(boolean isRecord);
     void updateResourceActionModel(ResourceActionModel actionModel, String type);
}
