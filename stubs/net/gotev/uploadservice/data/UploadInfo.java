// Stand-in for the unserved library gotev android-upload-service v4: progress of one upload.
package net.gotev.uploadservice.data;

import androidx.annotation.NonNull;

/**
 * Id, start time and byte counts of an upload.
 */
public class UploadInfo {

    private final String uploadId;
    private final long startTime;
    private final long uploadedBytes;
    private final long totalBytes;
    private final int numberOfRetries;

    public UploadInfo(@NonNull String uploadId, long startTime, long uploadedBytes, long totalBytes, int numberOfRetries) {
        this.uploadId = uploadId;
        this.startTime = startTime;
        this.uploadedBytes = uploadedBytes;
        this.totalBytes = totalBytes;
        this.numberOfRetries = numberOfRetries;
    }

    @NonNull
    public String getUploadId() {
        return uploadId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getUploadedBytes() {
        return uploadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public int getNumberOfRetries() {
        return numberOfRetries;
    }

    public long getElapsedTime() {
        return System.currentTimeMillis() - startTime;
    }

    public int getProgressPercent() {
        return totalBytes > 0 ? (int) (uploadedBytes * 100 / totalBytes) : 0;
    }

    @NonNull
    @Override
    public String toString() {
        // This short format differs from the library's data class, whose generated text names each
        // field.
        return "UploadInfo{" + uploadId + ", " + uploadedBytes + "/" + totalBytes + " bytes, retries=" + numberOfRetries + '}';
    }
}
