package com.ixtelin.androidsdk.core;

/**
 * The app's entry points: log events and describe the user. Events are handed to the SDK's
 * listeners and sent to the Ixtelin server in batches.
 */
public final class IxtelinSDK {

    private IxtelinSDK() {
    }

    public static void logAppEvent(String eventName) {
        logAppEvent(eventName, null);
    }

    public static void logAppEvent(String eventName, Attributes attributes) {
        SDKController.getInstance().logEvent(SDKController.APP_EVENTS, eventName, attributes);
    }

    /**
     * An event for the host app to handle (e.g. a redirection), not an analytics event of the
     * user.
     */
    public static void logClientEvent(String eventName, Attributes attributes) {
        SDKController.getInstance().logEvent(SDKController.CLIENT_EVENTS, eventName, attributes);
    }

    public static void setUserCustomInfo(Attributes attributes) {
        SDKController.getInstance().setUserInfo(attributes);
    }

    public static void setUserIdentifier(String userId) {
        SDKController.getInstance().setUserId(userId);
    }
}
