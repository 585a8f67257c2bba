/*
 * Records the timestamps of one OkHttp call as the event listener reports them, and turns them
 * into a waterfall JSON of phase durations. The listener calls the setters as each phase begins
 * and ends. generateFallbackNetworkWaterfallJSON takes a snapshot of the first attempt before a
 * retry, and generateNetworkWaterfallJSON builds the final waterfall. Both go through waterfall,
 * which reads whatever the fields hold at that moment. A timestamp that was never set stays 0, and
 * span reads that as a phase not seen.
 */
package com.zalrotro.bolina.interceptor.okhttp3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Timings of one OkHttp call, recorded by {@link NetworkEventsListener} in elapsed-realtime
 * milliseconds, and the waterfall (phase durations) built from them.
 */
class BolinaNetworkCallsInfo {

    /**
     * A value of 0 means the event was never recorded, and span depends on that, so a real
     * timestamp must never be 0.
     */
    private long start, stop, dnsStart, dnsEnd, connectStart, connectEnd;
    private long reqHeadersStart, reqHeadersEnd, reqBodyStart, reqBodyEnd;
    private long respHeadersStart, respHeadersEnd, respBodyStart, respBodyEnd;
    private long readResponseBytes;
    private boolean callFailed, callCancelled;
    private String failReason = "";
    private JSONObject networkWaterfallJSON;
    /**
     * Stays null unless generateFallbackNetworkWaterfallJSON was called, that is, unless the call
     * was retried.
     */
    private JSONObject fallbackNetworkWaterfallJSON;

    void setStart(long start) { this.start = start; }
    long getStart() { return start; }
    void setStop(long stop) { this.stop = stop; }
    long getStop() { return stop; }
    void setDnsStart(long value) { dnsStart = value; }
    void setDnsEnd(long value) { dnsEnd = value; }
    void setConnectStart(long value) { connectStart = value; }
    void setConnectEnd(long value) { connectEnd = value; }
    void setReqHeadersStart(long value) { reqHeadersStart = value; }
    void setReqHeadersEnd(long value) { reqHeadersEnd = value; }
    void setReqBodyStart(long value) { reqBodyStart = value; }
    void setReqBodyEnd(long value) { reqBodyEnd = value; }
    void setRespHeadersStart(long value) { respHeadersStart = value; }
    void setRespHeadersEnd(long value) { respHeadersEnd = value; }
    void setRespBodyStart(long value) { respBodyStart = value; }
    long getRespBodyStart() { return respBodyStart; }
    void setRespBodyEnd(long value) { respBodyEnd = value; }
    void setReadResponseBytes(long value) { readResponseBytes = value; }
    long getReadResponseBytes() { return readResponseBytes; }
    void setCallFailed(boolean value) { callFailed = value; }
    boolean isCallFailed() { return callFailed; }
    void setCallCancelled(boolean value) { callCancelled = value; }
    boolean isCallCancelled() { return callCancelled; }
    void setFailReason(String value) { failReason = value; }
    String getFailReason() { return failReason; }
    JSONObject getNetworkWaterfallJSON() { return networkWaterfallJSON; }
    JSONObject getFallbackNetworkWaterfallJSON() { return fallbackNetworkWaterfallJSON; }

    void generateNetworkWaterfallJSON() {
        // Built from the current fields, so calling it again after more setters have run replaces
        // the earlier waterfall.
        networkWaterfallJSON = waterfall();
    }

    /**
     * Keeps the timings seen so far (the first, proxied attempt) before the interceptor retries the
     * call over HTTPS.
     */
    void generateFallbackNetworkWaterfallJSON() {
        fallbackNetworkWaterfallJSON = waterfall();
    }

    /**
     * Each phase is its duration in ms, or -1 when the phase was not seen (e.g. a reused
     * connection has no DNS or connect phase).
     */
    private JSONObject waterfall() {
        // If a put throws, the object keeps the phases added before it and is still returned, so a
        // caller may get a partial waterfall but never null.
        JSONObject json = new JSONObject();
        try {
            json.put("dns", span(dnsStart, dnsEnd))
                    .put("connect", span(connectStart, connectEnd))
                    .put("req_headers", span(reqHeadersStart, reqHeadersEnd))
                    .put("req_body", span(reqBodyStart, reqBodyEnd))
                    .put("resp_headers", span(respHeadersStart, respHeadersEnd))
                    .put("resp_body", span(respBodyStart, respBodyEnd))
                    .put("total", span(start, stop));
        } catch (JSONException e) {
            ExceptionLogger.handleException(e, "[BOLINA-SDK]");
        }
        return json;
    }

    private static long span(long from, long to) {
        // from == 0 means the phase never started, and to < from means its end is still 0 or came
        // earlier. Example: dnsStart 100 and dnsEnd 130 give 30, but dnsStart 100 and dnsEnd 0
        // give -1.
        return (from == 0 || to < from) ? -1 : to - from;
    }
}
