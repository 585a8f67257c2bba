// Stand-in for the Truecaller SDK's TrueError (sign-in service not rebuilt): why a profile was not shared.
package com.truecaller.android.sdk;

/**
 * An error type; 4 means the user is not verified.
 */
public class TrueError {
    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }

    public int describeContents() {
        return 0;
    }
}
