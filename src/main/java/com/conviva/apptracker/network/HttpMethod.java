package com.conviva.apptracker.network;

/**
 * HTTP method used to send events or fetch the remote configuration.
 */
public enum HttpMethod {
    GET,
    POST
}
