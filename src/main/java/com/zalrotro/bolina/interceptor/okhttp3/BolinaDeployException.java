package com.zalrotro.bolina.interceptor.okhttp3;

/**
 * Thrown when the Bolina interceptor is used before it is deployed, or when its setup is invalid
 * (for example too many URL replacement rules).
 */
public class BolinaDeployException extends Exception {

    public BolinaDeployException(String message) {
        super(message);
    }
}
