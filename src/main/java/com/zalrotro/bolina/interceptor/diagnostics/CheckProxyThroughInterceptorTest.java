/*
 * Checks that a request sent through a caller-supplied OkHttpClient reaches the proxy service, by
 * queuing one GET to a health URL. The request carries no token header of its own. The passed
 * client's configuration, including any interceptors it holds, applies to the call. The callback
 * sets message, status and request_time in additionalInfo and counts the latch down once for each
 * outcome; unlike the other network tests, no version entry is recorded.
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
 * This test checks if the bolina HTTPService is working and can be reached by the bolina interceptor.
 */
public class CheckProxyThroughInterceptorTest extends DiagnosticSuite{

    /**
     * Supplied by the caller and used as given; it is not rebuilt or shut down here.
     */
    private final OkHttpClient okHttpClient;

    public CheckProxyThroughInterceptorTest(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        this.testName = "HTTP Interceptor Test";
        this.testId = CommonUtils.HTTP_INTERCEPTOR_TEST_ID;
    }

    @Override
    public void runDiagnostic(CountDownLatch countDownLatch) {
        // Milliseconds of elapsed realtime; e.g. a start of 1000 and a stop of 1200 give a
        // request_time of 200.
        Timestamp timestampStart = new Timestamp(SystemClock.elapsedRealtime());

        // The target uses https and has no proxy port or token, so any routing to the service must
        // come from the supplied client.
        Request request = new Request.Builder()
                .url("https://interceptor-check.example/bolina_health_check_proxy")
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                message = "Error establishing an HTTP connection to Bolina Service through the Interceptor: connection failed";

                // set test status
                status = "FAIL";

                // set additional information
                Timestamp timestampStop = new Timestamp(SystemClock.elapsedRealtime());
                try {
                    additionalInfo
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

                // A 2xx reply passes; any other code fails, with the code in the message.
                if(!response.isSuccessful()) {
                    handleUnsuccessfulResponse(response,timestampStart);
                }else {
                    handleSuccessfulResponse(timestampStart);
                }
                // The response is closed before countDown, so the waiting thread resumes only
                // after it is released.
                response.close();
                countDownLatch.countDown(); //decrease latch
            }
        });
    }

    private void handleUnsuccessfulResponse(Response response, Timestamp timestampStart) {

        message = "Error establishing an HTTP connection to Bolina Service through the Interceptor: response code "
                + response.code();

        // set test status
        status = "FAIL";

        // set additional information
        Timestamp timestampStop = new Timestamp(SystemClock.elapsedRealtime());
        try {
            additionalInfo.put("request_time", timestampStop.getTime() - timestampStart.getTime());
        } catch (JSONException e1) {
            // do nothing
        }

        Log.i(TAG, message);
    }

    private void handleSuccessfulResponse(Timestamp timestampStart) {

        message = "Successfully establish connection to Bolina Service through HTTP Interceptor.";

        // set test status
        status = "PASS";

        // set additional information
        Timestamp timestampStop = new Timestamp(SystemClock.elapsedRealtime());
        try {
            additionalInfo.put("request_time", timestampStop.getTime() - timestampStart.getTime());
        } catch (JSONException e1) {
            // do nothing
        }

        Log.i(TAG,message);
    }
}
