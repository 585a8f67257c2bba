/*
 * Times each phase of an OkHttp call and hands the finished figures to the interceptor's dashboard
 * record for that call. Each callback stamps `SystemClock.elapsedRealtime()` into a per-call
 * `BolinaNetworkCallsInfo` kept in a concurrent map keyed by `Call`. When the response body ends,
 * or when a failed call was canceled, `collectStats` works out the response time and the time to
 * first byte. If the interceptor has already marked its `BolinaDashboardInfo` for the call as
 * ended, the figures are copied into it and processed on a shared background thread. Otherwise
 * only a fallback waterfall is built and the timing entry is kept.
 */
package com.zalrotro.bolina.interceptor.okhttp3;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class NetworkEventsListener extends EventListener {

    private final static String TAG = "NetworkListener";

    /**
     * Static, so every listener instance shares this one thread, and stats for all calls are
     * processed one at a time in the order they are submitted.
     */
    private static final ExecutorService processStatsExecutor = Executors.newSingleThreadExecutor();

    /**
     * Entries are added at `callStart` and removed only by `collectStats` once the interceptor has
     * ended. The factory makes one listener per call, so in practice this map holds the single
     * call that the instance observes.
     */
    private final Map<Call, BolinaNetworkCallsInfo> networkCalls = new ConcurrentHashMap<>();

    /**
     * Owner of the dashboard map that `collectStats` reads from and removes finished calls from.
     */
    private final CvlOkHttp3Interceptor interceptor;


    NetworkEventsListener(CvlOkHttp3Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);

        BolinaNetworkCallsInfo networkCallInfo = new BolinaNetworkCallsInfo();
        // `elapsedRealtime` is monotonic milliseconds since boot, so differences between these
        // stamps are real durations even if the wall clock changes.
        networkCallInfo.setStart(SystemClock.elapsedRealtime());
        networkCalls.put(call, networkCallInfo);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);

        // Events for a call that never reached `callStart` on this listener are ignored; the same
        // guard is used by every timing callback below.
        if (networkCalls.containsKey(call)) {
            networkCalls.get(call).setDnsStart(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);

        if (networkCalls.containsKey(call)) {
            networkCalls.get(call).setDnsEnd(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);

        if (networkCalls.containsKey(call)) {
            networkCalls.get(call).setConnectStart(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);

        // The TLS handshake is part of the connect phase that began at connectStart, so its start
        // is not recorded over it.
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);

        // This and `connectEnd` both write `connectEnd`, so whichever of the two fires last sets
        // the final value.
        if (networkCalls.containsKey(call)) {
            networkCalls.get(call).setConnectEnd(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);

        if (networkCalls.containsKey(call)) {
            networkCalls.get(call).setConnectEnd(SystemClock.elapsedRealtime());
        }
    }

    /**
     * A failed connect attempt records nothing, so `connectStart` keeps the stamp of the attempt
     * that began it.
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);

        if (networkCalls.containsKey(call)) {
            networkCalls.get(call).setReqHeadersStart(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);

        if (networkCalls.containsKey(call)) {
            networkCalls.get(call).setReqHeadersEnd(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);

        if (networkCalls.containsKey(call)) {
            networkCalls.get(call).setReqBodyStart(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);

        if (networkCalls.containsKey(call)) {
            networkCalls.get(call).setReqBodyEnd(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);

        if (networkCalls.containsKey(call)) {
            networkCalls.get(call).setRespHeadersStart(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        // Unlike the other callbacks, this one does not call `super`.
        if (networkCalls.containsKey(call)) {
            networkCalls.get(call).setRespHeadersEnd(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);

        if (networkCalls.containsKey(call)) {
            networkCalls.get(call).setRespBodyStart(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        if (networkCalls.containsKey(call)) {
            // `byteCount` is the number of body bytes read, which is later copied to the dashboard
            // record.
            networkCalls.get(call).setReadResponseBytes(byteCount);
            networkCalls.get(call).setRespBodyEnd(SystemClock.elapsedRealtime());
        }

        // Runs even when no timing entry exists, so the dashboard record can still be marked
        // failed.
        collectStats(call);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {

        if (networkCalls.containsKey(call)) {
            BolinaNetworkCallsInfo networkCallsInfo = networkCalls.get(call);
            networkCallsInfo.setCallFailed(true);
            networkCallsInfo.setFailReason("IOException: " + ioe.getMessage());
        }

        // Failures that are not cancellations only flag the entry here; their stats are not
        // collected by this method.
        if (call.isCanceled())
            collectStats(call);
    }

    /**
     * Does nothing, so stats are driven only by `responseBodyEnd` and by canceled failures.
     */
    @Override
    public void callEnd(Call call) {

    }

    private void collectStats(Call call) {

        long stop = SystemClock.elapsedRealtime();

        // `-1` marks these figures as unknown when this listener has no entry for the call.
        long responseTime = -1;
        long timeToFirstByte = -1;
        BolinaNetworkCallsInfo networkCallsInfo = null;

        //record stop time and timings on the network call info
        if (networkCalls.containsKey(call)) {

            networkCallsInfo = networkCalls.get(call);
            networkCallsInfo.setStop(stop);
            networkCallsInfo.setCallCancelled(call.isCanceled());
            responseTime = stop - networkCallsInfo.getStart();
            // Both figures are measured from `callStart`. For example, a start of 1000, a body
            // start of 1180 and a stop of 1250 give a time to first byte of 180 and a response
            // time of 250.
            timeToFirstByte = networkCallsInfo.getRespBodyStart() - networkCallsInfo.getStart();
        }

        Map<Call, BolinaDashboardInfo> dashboardInfoMap = interceptor.getDashboardInfoMap();
        BolinaDashboardInfo bolinaDashboardInfo = dashboardInfoMap.get(call);

        // If the interceptor has no record yet or has not ended, the waterfall is kept as a
        // fallback. The entry also stays in `networkCalls`, so a later call to this method can
        // still complete it.
        if (bolinaDashboardInfo == null || !bolinaDashboardInfo.isInterceptorEnded()) {

            //interceptor has not finished yet, so keep a fallback version of the network waterfall
            if (networkCallsInfo != null)
                networkCallsInfo.generateFallbackNetworkWaterfallJSON();
            return;
        }

        // Without timing data the call is reported as failed with zero bytes read, and no stop
        // timestamp is set.
        if (networkCallsInfo == null) {
            bolinaDashboardInfo.setCallFailed(true);
            bolinaDashboardInfo.setReadResponseBytes(0);
        } else {
            bolinaDashboardInfo.setStopTimestamp(networkCallsInfo.getStop());
            bolinaDashboardInfo.setCallCancelled(networkCallsInfo.isCallCancelled());
            bolinaDashboardInfo.setCallFailed(networkCallsInfo.isCallFailed());
            bolinaDashboardInfo.setFailReason(networkCallsInfo.getFailReason());
            bolinaDashboardInfo.setReadResponseBytes(networkCallsInfo.getReadResponseBytes());

            networkCallsInfo.generateNetworkWaterfallJSON();
            bolinaDashboardInfo.setNetworkWaterfallJSON(networkCallsInfo.getNetworkWaterfallJSON());

            // Attached only if an earlier pass, made before the interceptor ended, produced a
            // fallback waterfall.
            JSONObject fallbackNetworkWaterfallJSON = networkCallsInfo.getFallbackNetworkWaterfallJSON();
            if (fallbackNetworkWaterfallJSON != null)
                bolinaDashboardInfo.setFallbackNetworkWaterfallJSON(fallbackNetworkWaterfallJSON);

            // This is the only place an entry leaves `networkCalls`, so calls that never reach
            // this point stay in the map.
            networkCalls.remove(call);
        }

        // May be `-1` when there was no timing entry.
        bolinaDashboardInfo.setTimeToFirstByte(timeToFirstByte);
        bolinaDashboardInfo.setResponseTime(responseTime);

        // The record stays in the interceptor's map until the background processing finishes. This
        // keeps the slow work off OkHttp's callback thread.
        processStatsExecutor.execute(() -> {
            ProcessStats.processStats(bolinaDashboardInfo);
            dashboardInfoMap.remove(call);
        });

    }

    /**
     * Hands every call its own listener, and all of them share one interceptor.
     */
    public static class NetworkEventsListenerFactory implements Factory {
        private final CvlOkHttp3Interceptor interceptor;

        NetworkEventsListenerFactory(CvlOkHttp3Interceptor interceptor) {
            this.interceptor = interceptor;
        }

        @Override
        public EventListener create(Call call) {
            // The call argument is unused, because each new listener starts with an empty map and
            // learns of the call at `callStart`.
            return new NetworkEventsListener(interceptor);
        }
    }
}
