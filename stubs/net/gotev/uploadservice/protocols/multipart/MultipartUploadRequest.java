// Stand-in for the unserved library gotev android-upload-service v4: a multipart/form-data upload.
package net.gotev.uploadservice.protocols.multipart;

import android.content.Context;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.UUID;

import kotlin.jvm.functions.Function2;
import net.gotev.uploadservice.UploadTask;
import net.gotev.uploadservice.data.UploadNotificationConfig;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Form fields and files sent as one multipart request; {@link #startUpload()} queues it.
 */
public class MultipartUploadRequest {

    private final Context context;
    private final String serverUrl;
    private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
    private String method = "POST";
    private String uploadId = UUID.randomUUID().toString();
    private int maxRetries = -1;
    private boolean fixedLength = true;
    private Function2<? super Context, ? super String, UploadNotificationConfig> notificationConfig;

    public MultipartUploadRequest(@NonNull Context context, @NonNull String serverUrl) {
        this.context = context.getApplicationContext();
        this.serverUrl = serverUrl;
    }

    public MultipartUploadRequest setMethod(@NonNull String method) {
        this.method = method.toUpperCase();
        return this;
    }

    public MultipartUploadRequest setUploadID(@NonNull String uploadID) {
        this.uploadId = uploadID;
        return this;
    }

    public MultipartUploadRequest setNotificationConfig(
            @NonNull Function2<? super Context, ? super String, UploadNotificationConfig> config) {
        this.notificationConfig = config;
        return this;
    }

    public MultipartUploadRequest setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    public MultipartUploadRequest setUsesFixedLengthStreamingMode(boolean fixedLength) {
        this.fixedLength = fixedLength;
        return this;
    }

    /**
     * A null value is sent here as an empty field, while the library's Kotlin signature declares a
     * non-null value, so a null from Java fails there.
     */
    public MultipartUploadRequest addParameter(@NonNull String name, String value) {
        body.addFormDataPart(name, value != null ? value : "");
        return this;
    }

    public MultipartUploadRequest addFileToUpload(@NonNull String filePath, @NonNull String parameterName)
            throws FileNotFoundException {
        File file = new File(filePath);
        if (!file.isFile()) throw new FileNotFoundException(filePath);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase()) : null;
        body.addFormDataPart(parameterName, file.getName(),
                RequestBody.create(file, MediaType.parse(type != null ? type : "application/octet-stream")));
        return this;
    }

    /** Queues the upload and returns its id. */
    @NonNull
    public String startUpload() {
        UploadTask.start(context, uploadId, method, serverUrl, body.build(), fixedLength, maxRetries, notificationConfig);
        return uploadId;
    }
}
