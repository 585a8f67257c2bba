// Stand-in for the Truecaller SDK's TrueException (sign-in service not rebuilt): why a verification failed.
package com.truecaller.android.sdk;

/**
 * A failure type and message passed to onRequestFailure.
 */
public class TrueException extends Exception {
    private final String exceptionType;

    public TrueException(String exceptionType, String message) {
        super(message);
        this.exceptionType = exceptionType;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public String getExceptionMessage() {
        return getMessage();
    }
}
