// Stand-in for the Agora RTM SDK's ResultCallback (messaging service not rebuilt): the outcome of one request.
package io.agora.rtm;

/**
 * Told on the main thread whether a request succeeded.
 */
public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
