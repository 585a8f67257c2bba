// Stand-in for the unserved library gotev android-upload-service v4: the notification shown in one upload state.
package net.gotev.uploadservice.data;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Title, message (placeholders allowed), icons, click intent and actions of the notification for one state.
 */
public class UploadNotificationStatusConfig {

    public final String title;
    public final String message;
    public final int iconResourceID;
    public final int iconColorInt;
    @Nullable
    public final Bitmap largeIcon;
    @Nullable
    public final PendingIntent clickIntent;
    public final ArrayList<UploadNotificationAction> actions;
    public final boolean clearOnAction;
    public final boolean autoClear;

    public UploadNotificationStatusConfig(String title, String message, int iconResourceID, int iconColorInt,
            @Nullable Bitmap largeIcon, @Nullable PendingIntent clickIntent,
            ArrayList<UploadNotificationAction> actions, boolean clearOnAction, boolean autoClear) {
        this.title = title;
        this.message = message;
        this.iconResourceID = iconResourceID;
        this.iconColorInt = iconColorInt;
        this.largeIcon = largeIcon;
        this.clickIntent = clickIntent;
        this.actions = actions != null ? actions : new ArrayList<>();
        this.clearOnAction = clearOnAction;
        this.autoClear = autoClear;
    }
}
