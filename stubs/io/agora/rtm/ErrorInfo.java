// Stand-in for the Agora RTM SDK's ErrorInfo (messaging service not rebuilt): why a request failed.
package io.agora.rtm;

import androidx.annotation.NonNull;

/**
 * An error code with its description.
 */
public class ErrorInfo {
    private final int errorCode;
    private final String errorDescription;

    public ErrorInfo(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    @NonNull
    @Override
    public String toString() {
        return "errorCode:" + errorCode + " errorDescription:" + errorDescription;
    }
}
