/*
 * Checks that the local proxy service answers HTTP by sending one asynchronous GET straight to its
 * own health path on the loopback port, with the proxy token header. A new plain OkHttpClient
 * sends the request, so no interceptor takes part. runDiagnostic returns once the call is queued.
 * The callback sets message, status and additionalInfo, with proxy_version and request_time, and
 * counts the latch down once for each outcome; callers wait on the latch before reading them.
 */
package com.zalrotro.bolina.interceptor.diagnostics;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

/**
 * This test checks if the bolina HTTPService is connected and configured properly.
 */
public class CheckProxyDirectlyTest extends DiagnosticSuite{

    // task values
    private final String proxyVersion;

    // request values
    private final String bolinaHeader = "Zalrotro-Token";
    /**
     * Read once when constructed, so this instance keeps the port and token of that moment.
     */
    private final String proxyPort;
    private final String proxyToken;

    public CheckProxyDirectlyTest() {
        this.proxyPort = DiagnosticTool.getBolinaProxyPort();
        this.proxyToken = DiagnosticTool.getBolinaProxyToken();
        this.proxyVersion = DiagnosticTool.PROXY_VERSION;
        this.testName = "HTTP Service Test";
        this.testId = CommonUtils.HTTP_SERVICE_TEST_ID;
    }

    @Override
    public void runDiagnostic(CountDownLatch countDownLatch) {
        // Elapsed-realtime milliseconds; e.g. a start of 5000 and a stop of 5040 report a
        // request_time of 40.
        Timestamp timestampStart = new Timestamp(SystemClock.elapsedRealtime());

        // A fresh client with default settings, so interceptors configured on other clients do not
        // apply here.
        OkHttpClient client = new OkHttpClient();

        // Connection: close asks the proxy to end the connection after replying, so the check does
        // not reuse a pooled connection.
        Request request = new Request.Builder()
                .addHeader(bolinaHeader, proxyToken)
                .addHeader("Connection", "close")
                .url("http://127.0.0.1:"+proxyPort+"/bolina_health_check_proxy")
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                message = "Error establishing an HTTP connection to Bolina Service: connection failed";

                // set test status
                status = "FAIL";

                // set additional information
                Timestamp timestampStop = new Timestamp(SystemClock.elapsedRealtime());
                // Only this failure path adds failure_exception, which holds the exception's text.
                try {
                    additionalInfo
                            .put("proxy_version", proxyVersion)
                            .put("request_time", timestampStop.getTime() - timestampStart.getTime())
                            .put("failure_exception",e.toString());
                } catch (JSONException e1) {
                    // do nothing
                }

                Log.i(TAG, message);
                countDownLatch.countDown(); //decrease latch
            }

            @Override
            public void onResponse(Call call, Response response) {

                // Codes outside 200 to 299 fail, and the message carries the code, so a reachable
                // but failing service is told apart from a failed connection.
                if(!response.isSuccessful()) {
                    handleUnsuccessfulResponse(response,timestampStart);
                }else {
                    handleSuccessfulResponse(timestampStart);
                }
                // The response is closed before countDown, so the connection is released before
                // the waiting thread continues.
                response.close();
                countDownLatch.countDown(); //decrease latch
            }
        });
    }

    private void handleUnsuccessfulResponse(Response response, Timestamp timestampStart) {

        message = "Error establishing an HTTP connection to Bolina Service: response code "
                + response.code();

        // set test status
        status = "FAIL";

        // set additional information
        Timestamp timestampStop = new Timestamp(SystemClock.elapsedRealtime());
        try {
            additionalInfo.put("proxy_version", proxyVersion)
                    .put("request_time", timestampStop.getTime() - timestampStart.getTime());
        } catch (JSONException e1) {
            // do nothing
        }

        Log.i(TAG, message);
    }

    private void handleSuccessfulResponse(Timestamp timestampStart) {

        message = "Successfully established connection to Bolina Service through HTTP.";

        // set test status
        status = "PASS";

        // set additional information
        Timestamp timestampStop = new Timestamp(SystemClock.elapsedRealtime());
        try {
            additionalInfo.put("proxy_version", proxyVersion)
                    .put("request_time", timestampStop.getTime() - timestampStart.getTime());
        } catch (JSONException e1) {
            // do nothing
        }

        Log.i(TAG,message);
    }
}
