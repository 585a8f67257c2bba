package com.velraria.cinco.interfaces;

import com.velraria.cinco.model.NotificationItems;

/**
 * Receives a push notification parsed by NotificationMessageGenerator: its id, texts and links,
 * and the parsed item itself.
 */
public interface NotificationJsonListener {
    void getNotificaitionJson(int notificationId, String title, String message, String timeStamp, String photo,
                              String resourceLinkId, String fromUser, String resourceType, String resourceName,
                              String mediaUrl, String actionType, NotificationItems notificationItems);
}
