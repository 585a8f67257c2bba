// Stand-in for the unserved library gotev android-upload-service v4: the user cancelled the upload.
package net.gotev.uploadservice.exceptions;

/**
 * Reported to observers when an upload is cancelled.
 */
public class UserCancelledUploadException extends Throwable {

    public UserCancelledUploadException() {
        super("User cancelled upload");
    }
}
