/*
 * Checks that the core can reach the CDN by sending one asynchronous GET through the local proxy
 * on the loopback port, with the proxy token in a header and the CDN health address passed in the
 * url query parameter. runDiagnostic returns as soon as the call is queued. The OkHttp callback
 * then fills the inherited message, status and additionalInfo fields and counts the caller's latch
 * down once, whether the outcome is a failed connection, an error code or a success. Callers must
 * wait on that latch before reading the results.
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
 * This test checks if the bolina core is able to connect to zalrotro's CDN.
 */
public class BolinaServerConnectionTest extends DiagnosticSuite{

    // task values
    private final String coreVersion;

    // request values
    private final String bolinaHeader = "Zalrotro-Token";
    /**
     * Port and token are read once in the constructor, so this instance never sees later changes
     * to either.
     */
    private final String proxyPort;
    private final String proxyToken;

    public BolinaServerConnectionTest() {
        this.proxyPort = DiagnosticTool.getBolinaProxyPort();
        this.proxyToken = DiagnosticTool.getBolinaProxyToken();
        this.coreVersion = DiagnosticTool.CORE_VERSION;
        this.testName = "CDN Test";
        this.testId = CommonUtils.CDN_TEST_ID;
    }

    @Override
    public void runDiagnostic(CountDownLatch countDownLatch) {

        // Start mark in milliseconds of elapsed realtime; request_time is stop minus start, e.g.
        // 1000 and 1250 report 250.
        Timestamp timestampStart = new Timestamp(SystemClock.elapsedRealtime());

        // A new plain client, so no interceptor sits between this request and the proxy.
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .addHeader(bolinaHeader, proxyToken)
                .url("http://127.0.0.1:"+proxyPort+"/?url=http://cdn-check.example/bolina_health_check") // test core connection with zalrotro's CDN
                .build();

        // The callbacks run on an OkHttp worker thread, not on the thread that called
        // runDiagnostic.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                message = "Error establishing a connection to Zalrotro's CDN: connection failed";

                // set test status
                status = "FAIL";

                // set additional information
                Timestamp timestampStop = new Timestamp(SystemClock.elapsedRealtime());
                // If a put throws, additionalInfo keeps only the entries added before it and the
                // test result is unaffected.
                try {
                    additionalInfo
                            .put("core_version", coreVersion)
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

                // Only codes 200 to 299 pass; a reply such as 502 fails with the code in the
                // message, which tells it apart from a failed connection.
                if(!response.isSuccessful()) {
                    handleUnsuccessfulResponse(response,timestampStart);
                }else {
                    handleSuccessfulResponse(timestampStart);
                }
                // The response is closed before countDown, so the waiting thread resumes only
                // after the connection is released.
                response.close();
                countDownLatch.countDown(); //decrease latch
            }
        });
    }

    private void handleUnsuccessfulResponse(Response response, Timestamp timestampStart) {

        message = "Error establishing a connection to Zalrotro's CDN: server returned "
                + response.code();

        // set test status
        status = "FAIL";

        // set additional information
        Timestamp timestampStop = new Timestamp(SystemClock.elapsedRealtime());
        try {
            additionalInfo.put("core_version", coreVersion)
                    .put("request_time", timestampStop.getTime() - timestampStart.getTime());
        } catch (JSONException e1) {
            // do nothing
        }

        Log.i(TAG, message);
    }

    private void handleSuccessfulResponse(Timestamp timestampStart) {

        message = "Successfully established a connection to Zalrotro's CDN";

        // set test status
        status = "PASS";

        // set additional information
        Timestamp timestampStop = new Timestamp(SystemClock.elapsedRealtime());
        try {
            additionalInfo.put("core_version", coreVersion)
                    .put("request_time", timestampStop.getTime() - timestampStart.getTime());
        } catch (JSONException e1) {
            // do nothing
        }

        Log.i(TAG,message);
    }
}
