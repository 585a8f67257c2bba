// Stand-in for the unserved library gotev android-upload-service v4: a button of an upload notification.
package net.gotev.uploadservice.data;

import android.app.PendingIntent;

/**
 * Icon, title and intent of a notification action.
 */
public class UploadNotificationAction {

    public final int icon;
    public final CharSequence title;
    public final PendingIntent intent;

    public UploadNotificationAction(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }
}
