package com.zalrotro.bolina.interceptor.okhttp3;

import org.json.JSONObject;

/**
 * Class containing bolina/application/device and request information used for monitoring purposes.
 */
public class BolinaDashboardInfo {

    /**
     * The four background-state fields are boxed Booleans with no default. A null result means
     * that point in the request was never recorded, which is not the same as false. Unboxing a
     * null result into a plain boolean throws NullPointerException, so check for null first.
     */
    public Boolean getBackgroundStateOnStart() {
        return backgroundStateOnStart;
    }

    /**
     * Each of these setters stores one snapshot (start, exception, error code, end). Setting one
     * never touches the others, so a request can have some snapshots recorded and the rest left
     * null.
     */
    public void setBackgroundStateOnStart(Boolean backgroundStateOnStart) {
        this.backgroundStateOnStart = backgroundStateOnStart;
    }

    public Boolean getBackgroundStateOnException() {
        return backgroundStateOnException;
    }

    public void setBackgroundStateOnException(Boolean backgroundStateOnException) {
        this.backgroundStateOnException = backgroundStateOnException;
    }

    public Boolean getBackgroundStateOnErrorCode() {
        return backgroundStateOnErrorCode;
    }

    public void setBackgroundStateOnErrorCode(Boolean backgroundStateOnErrorCode) {
        this.backgroundStateOnErrorCode = backgroundStateOnErrorCode;
    }

    public Boolean getBackgroundStateOnEnd() {
        return backgroundStateOnEnd;
    }

    public void setBackgroundStateOnEnd(Boolean backgroundStateOnEnd) {
        this.backgroundStateOnEnd = backgroundStateOnEnd;
    }

    /**
     * Get the session id value.
     *
     * @return the session id value.
     */
    public String getSessionId() {
        // sessionId is a boxed Long with no default, so calling this before setSessionId throws
        // NullPointerException. The value comes back as decimal text, e.g. 42L reads back as "42".
        // The getter therefore does not return the type the setter took.
        return sessionId.toString();
    }

    /**
     * Set the session id value.
     *
     * @param sessionId the session id value.
     */
    public void setSessionId(Long sessionId) {
        // Stored as given. A null passed here makes the next getSessionId call throw.
        this.sessionId = sessionId;
    }

    /**
     * Get the order id value.
     *
     * @return the order id value.
     */
    public int getOrderId() {
        return orderId;
    }

    /**
     * Set the order id value.
     *
     * @param orderId the order id value.
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Get the application id value.
     *
     * @return the application id value.
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Set the application id value.
     *
     * @param appName the application id value.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Get the application version value.
     *
     * @return the application version value.
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Set the application version value.
     *
     * @param appVersion the application version value.
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Get the bolina connection id.
     *
     * @return the bolina connection id.
     */
    public String getBolinaConnectionID() {
        return bolinaConnectionID;
    }

    /**
     * Set the bolina connection id.
     *
     * @param bolinaConnectionID the bolina connection id.
     */
    public void setBolinaConnectionID(String bolinaConnectionID) {
        this.bolinaConnectionID = bolinaConnectionID;
    }

    /**
     * Get the bolina socket id.
     *
     * @return the bolina socket id.
     */
    public String getBolinaSocketID() {
        return bolinaSocketID;
    }

    /**
     * Set the bolina socket id.
     *
     * @param bolinaSocketID the bolina socket id.
     */
    public void setBolinaSocketID(String bolinaSocketID) {
        this.bolinaSocketID = bolinaSocketID;
    }

    /**
     * Get the bolina server details value.
     *
     * @return the bolina server details value.
     */
    public String getBolinaServerDetails() {
        return bolinaServerDetails;
    }

    /**
     * Set the bolina server details value.
     *
     * @param bolinaServerDetails the bolina server details value.
     */
    public void setBolinaServerDetails(String bolinaServerDetails) {
        this.bolinaServerDetails = bolinaServerDetails;
    }

    /**
     * Get the device id value.
     *
     * @return the device id value.
     */
    public String getDid() {
        return did;
    }

    /**
     * Set the device id value.
     *
     * @param did the device id value.
     */
    public void setDid(String did) {
        this.did = did;
    }

    /**
     * Get the application generated id value.
     *
     * @return the application generated id value.
     */
    public String getId() {
        return id;
    }

    /**
     * Set the application generated id value.
     *
     * @param id the application generated id value.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Get the uuid value.
     *
     * @return the uuid value.
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Set the uuid value.
     *
     * @param uuid the uuid value.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Get the start timestamp value.
     *
     * @return the start timestamp value.
     */
    public long getStartTimestamp() {
        return startTimestamp;
    }

    /**
     * Set the start timestamp value.
     *
     * @param startTimestamp the start timestamp value.
     */
    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    /**
     * reqStartTimestamp, startTimestamp and systemStartTimestamp are three separate fields.
     * Nothing here keeps them in step or converts between them, so each caller must fill in the
     * one it means.
     */
    public long getReqStartTimestamp() {
        return reqStartTimestamp;
    }

    public void setReqStartTimestamp(long reqStartTimestamp) {
        this.reqStartTimestamp = reqStartTimestamp;
    }

    public long getSystemStartTimestamp() {
        return systemStartTimestamp;
    }

    public void setSystemStartTimestamp(long systemStartTimestamp) {
        this.systemStartTimestamp = systemStartTimestamp;
    }

    /**
     * Get the stop timestamp value.
     *
     * @return the stop timestamp value.
     */
    public long getStopTimestamp() {
        return stopTimestamp;
    }

    /**
     * Set the stop timestamp value.
     *
     * @param stopTimestamp the stop timestamp value.
     */
    public void setStopTimestamp(long stopTimestamp) {
        this.stopTimestamp = stopTimestamp;
    }

    /**
     * Get the request id value.
     *
     * @return the request id value.
     */
    public String getReqId() {
        return reqId;
    }

    /**
     * Set the request id value.
     *
     * @param reqId the request id value.
     */
    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    /**
     * Get the technology value.
     *
     * @return the technology value.
     */
    public String getTechnology() {
        return technology;
    }

    /**
     * Set the technology value.
     *
     * @param technology the technology value.
     */
    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    /**
     * Get the user agent value.
     *
     * @return the user agent value.
     */
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Set the user agent value.
     *
     * @param userAgent the user agent value.
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Get the device model value.
     *
     * @return the device model value.
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * Set the device model value.
     *
     * @param deviceModel the device model value.
     */
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Get the device OS value.
     *
     * @return the device OS value.
     */
    public String getDeviceOs() {
        return deviceOs;
    }

    /**
     * Set the device OS value.
     *
     * @param deviceOs the device OS value.
     */
    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    /**
     * Get the device OS version value.
     *
     * @return the device OS version value.
     */
    public String getDeviceOsVersion() {
        return deviceOsVersion;
    }

    /**
     * Set the device OS version value.
     *
     * @param deviceOsVersion the device OS version value.
     */
    public void setDeviceOsVersion(String deviceOsVersion) {
        this.deviceOsVersion = deviceOsVersion;
    }

    /**
     * Get the HTTP request method value.
     *
     * @return the HTTP request method value.
     */
    public String getHttpReqMethod() {
        return httpReqMethod;
    }

    /**
     * Set the HTTP request method value.
     *
     * @param httpReqMethod the HTTP request method value.
     */
    public void setHttpReqMethod(String httpReqMethod) {
        this.httpReqMethod = httpReqMethod;
    }

    /**
     * Get the HTTP request URL value.
     *
     * @return the HTTP request URL value.
     */
    public String getHttpReqUrl() {
        return httpReqUrl;
    }

    /**
     * Set the HTTP request URL value.
     *
     * @param httpReqUrl the HTTP request URL value.
     */
    public void setHttpReqUrl(String httpReqUrl) {
        this.httpReqUrl = httpReqUrl;
    }

    /**
     * Get the HTTP request path value.
     *
     * @return the HTTP request path value.
     */
    public String getHttpReqPath() {
        return httpReqPath;
    }

    /**
     * Set the HTTP request path value.
     *
     * @param httpReqPath the HTTP request path value.
     */
    public void setHttpReqPath(String httpReqPath) {
        this.httpReqPath = httpReqPath;
    }

    /**
     * Get the HTTP request headers value.
     *
     * @return the HTTP request headers value.
     */
    public JSONObject getHttpReqHeaders() {
        // Returns the stored JSONObject itself, not a copy, so changes made through the result
        // show up in this object.
        return httpReqHeaders;
    }

    /**
     * Set the HTTP request headers value.
     *
     * @param httpReqHeaders the HTTP request headers value.
     */
    public void setHttpReqHeaders(JSONObject httpReqHeaders) {
        // Keeps a reference to the caller's JSONObject, so later edits by the caller change what
        // this object holds. The other JSONObject setters here behave the same way.
        this.httpReqHeaders = httpReqHeaders;
    }

    /**
     * Get the HTTP request size value.
     *
     * @return the HTTP request size value.
     */
    public long getHttpReqSize() {
        return httpReqSize;
    }

    /**
     * Set the HTTP request size value.
     *
     * @param httpReqSize the HTTP request size value.
     */
    public void setHttpReqSize(long httpReqSize) {
        this.httpReqSize = httpReqSize;
    }

    /**
     * Get the HTTP request content encoding value.
     *
     * @return the HTTP request content encoding value.
     */
    public String getHttpReqContentEncoding() {
        return httpReqContentEncoding;
    }

    /**
     * Set the HTTP request content encoding value.
     *
     * @param httpReqContentEncoding the HTTP request content encoding value.
     */
    public void setHttpReqContentEncoding(String httpReqContentEncoding) {
        this.httpReqContentEncoding = httpReqContentEncoding;
    }

    /**
     * Get the HTTP request content type value.
     *
     * @return the HTTP request content type value.
     */
    public String getHttpReqContentType() {
        return httpReqContentType;
    }

    /**
     * Set the HTTP request content type value.
     *
     * @param httpReqContentType the HTTP request content type value.
     */
    public void setHttpReqContentType(String httpReqContentType) {
        this.httpReqContentType = httpReqContentType;
    }

    /**
     * Get the HTTP request transfer encoding value.
     *
     * @return the HTTP request transfer encoding value.
     */
    public String getHttpReqTransferEncoding() {
        return httpReqTransferEncoding;
    }

    /**
     * Set the HTTP request transfer encoding value.
     *
     * @param httpReqTransferEncoding the HTTP request transfer encoding value.
     */
    public void setHttpReqTransferEncoding(String httpReqTransferEncoding) {
        this.httpReqTransferEncoding = httpReqTransferEncoding;
    }

    /**
     * Get the HTTP response status value.
     *
     * @return the HTTP response status value.
     */
    public int getHttpRespStatus() {
        return httpRespStatus;
    }

    /**
     * Set the HTTP response status value.
     *
     * @param httpRespStatus the HTTP response status value.
     */
    public void setHttpRespStatus(int httpRespStatus) {
        this.httpRespStatus = httpRespStatus;
    }

    /**
     * Get the HTTP response headers value.
     *
     * @return the HTTP response headers value.
     */
    public JSONObject getHttpRespHeaders() {
        return httpRespHeaders;
    }

    /**
     * Set the HTTP response headers value.
     *
     * @param httpRespHeaders the HTTP response headers value.
     */
    public void setHttpRespHeaders(JSONObject httpRespHeaders) {
        this.httpRespHeaders = httpRespHeaders;
    }

    /**
     * Get the HTTP response size value.
     *
     * @return the HTTP response size value.
     */
    public long getHttpRespSize() {
        return httpRespSize;
    }

    /**
     * Set the HTTP response size value.
     *
     * @param httpRespSize the HTTP response size value.
     */
    public void setHttpRespSize(long httpRespSize) {
        this.httpRespSize = httpRespSize;
    }

    /**
     * Get the HTTP response content encoding value.
     *
     * @return the HTTP response content encoding value.
     */
    public String getHttpRespContentEncoding() {
        return httpRespContentEncoding;
    }

    /**
     * Set the HTTP response content encoding value.
     *
     * @param httpRespContentEncoding the HTTP response content encoding value.
     */
    public void setHttpRespContentEncoding(String httpRespContentEncoding) {
        this.httpRespContentEncoding = httpRespContentEncoding;
    }

    /**
     * Get the HTTP response content type value.
     *
     * @return the HTTP response content type value.
     */
    public String getHttpRespContentType() {
        return httpRespContentType;
    }

    /**
     * Set the HTTP response content type value.
     *
     * @param httpRespContentType the HTTP response content type value.
     */
    public void setHttpRespContentType(String httpRespContentType) {
        this.httpRespContentType = httpRespContentType;
    }

    /**
     * Get the HTTP response transfer encoding value.
     *
     * @return the HTTP response transfer encoding value.
     */
    public String getHttpRespTransferEncoding() {
        return httpRespTransferEncoding;
    }

    /**
     * Set the HTTP response transfer encoding value.
     *
     * @param httpRespTransferEncoding the HTTP response transfer encoding value.
     */
    public void setHttpRespTransferEncoding(String httpRespTransferEncoding) {
        this.httpRespTransferEncoding = httpRespTransferEncoding;
    }

    /**
     * Get the HTTP response version value.
     *
     * @return the HTTP response version value.
     */
    public String getHttpRespVersion() {
        return httpRespVersion;
    }

    /**
     * Set the HTTP response version value.
     *
     * @param httpRespVersion the HTTP response version value.
     */
    public void setHttpRespVersion(String httpRespVersion) {
        this.httpRespVersion = httpRespVersion;
    }

    /**
     * Get the HTTP response cache status value.
     *
     * @return the HTTP response cache status value.
     */
    public String getHttpRespCacheStatus() {
        return httpRespCacheStatus;
    }

    /**
     * Set the HTTP response cache status value.
     *
     * @param httpRespCacheStatus the HTTP response cache status value.
     */
    public void setHttpRespCacheStatus(String httpRespCacheStatus) {
        this.httpRespCacheStatus = httpRespCacheStatus;
    }

    /**
     * Get the timeout value.
     *
     * @return the timeout value.
     */
    public boolean getTimeout() {
        return timeout;
    }

    /**
     * Set the timeout value.
     *
     * @param timeout the timeout value.
     */
    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    /**
     * Get the HTTPS value.
     *
     * @return the HTTPS value.
     */
    public boolean getHttps() {
        return https;
    }

    /**
     * Set the HTTPS value.
     *
     * @param https the HTTPS value.
     */
    public void setHttps(boolean https) {
        this.https = https;
    }

    /**
     * Get the response time value.
     *
     * @return the response time value.
     */
    public long getResponseTime() {
        return responseTime;
    }

    /**
     * Set the response time value.
     *
     * @param responseTime the response time value.
     */
    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    /**
     * Get the time to first byte value.
     *
     * @return the time to first byte value.
     */
    public long getTimeToFirstByte() {
        return timeToFirstByte;
    }

    /**
     * Set the time to first byte value.
     *
     * @param timeToFirstByte the time to first byte value.
     */
    public void setTimeToFirstByte(long timeToFirstByte) {
        this.timeToFirstByte = timeToFirstByte;
    }

    /**
     * Get the fallback enabled value.
     *
     * @return the fallback enabled value.
     */
    public boolean getFallbackEnabled() {
        return fallbackEnabled;
    }

    /**
     * Set the fallback enabled value.
     *
     * @param fallbackEnabled the fallback enabled value.
     */
    public void setFallbackEnabled(boolean fallbackEnabled) {
        this.fallbackEnabled = fallbackEnabled;
    }

    /**
     * Get the fallback triggered value.
     *
     * @return the fallback triggered value.
     */
    public boolean getFallbackTriggered() {
        return fallbackTriggered;
    }

    /**
     * Set the fallback triggered value.
     *
     * @param fallbackTriggered the fallback triggered value.
     */
    public void setFallbackTriggered(boolean fallbackTriggered) {
        this.fallbackTriggered = fallbackTriggered;
    }

    /**
     * Get the fallback reason value.
     *
     * @return the fallback reason value.
     */
    public String getFallbackReason() {
        return fallbackReason;
    }

    /**
     * Set the fallback reason value.
     *
     * @param fallbackReason the fallback reason value.
     */
    public void setFallbackReason(String fallbackReason) {
        this.fallbackReason = fallbackReason;
    }

    /**
     * Get the A/B testing enabled value.
     *
     * @return the A/B testing enabled value.
     */
    public boolean getAbTestingEnabled() {
        return abTestingEnabled;
    }

    /**
     * Set the A/B testing enabled value.
     *
     * @param abTestingEnabled the A/B testing enabled value.
     */
    public void setAbTestingEnabled(boolean abTestingEnabled) {
        this.abTestingEnabled = abTestingEnabled;
    }

    /**
     * Get the A/B testing triggered value.
     *
     * @return the A/B testing triggered value.
     */
    public boolean getAbTestingTriggered() {
        return abTestingTriggered;
    }

    /**
     * Set the A/B testing triggered value.
     *
     * @param abTestingTriggered the A/B testing triggered value.
     */
    public void setAbTestingTriggered(boolean abTestingTriggered) {
        this.abTestingTriggered = abTestingTriggered;
    }

    /**
     * Get the protocol value.
     *
     * @return the protocol value.
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * Set the protocol value.
     *
     * @param protocol the protocol value.
     */
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * Get the DNS time value.
     *
     * @return the DNS time value.
     */
    public long getDnsTime() {
        return dnsTime;
    }

    /**
     * Set the DNS time value.
     *
     * @param dnsTime the DNS time value.
     */
    public void setDnsTime(long dnsTime) {
        this.dnsTime = dnsTime;
    }

    /**
     * Get the connection time value.
     *
     * @return the connection time value.
     */
    public long getConnectionTime() {
        return connectionTime;
    }

    /**
     * Set the connection time value.
     *
     * @param connectionTime the connection time value.
     */
    public void setConnectionTime(long connectionTime) {
        this.connectionTime = connectionTime;
    }

    /**
     * Get the time to request headers value.
     *
     * @return the time to request headers value.
     */
    public long getTimeToReqHeaders() {
        return timeToReqHeaders;
    }

    /**
     * Set the time to request headers value.
     *
     * @param timeToReqHeaders the time to request headers value.
     */
    public void setTimeToReqHeaders(long timeToReqHeaders) {
        this.timeToReqHeaders = timeToReqHeaders;
    }

    /**
     * Get the time to request body value.
     *
     * @return the time to request body value.
     */
    public long getTimeToReqBody() {
        return timeToReqBody;
    }

    /**
     * Set the time to request body value.
     *
     * @param timeToReqBody the time to request body value.
     */
    public void setTimeToReqBody(long timeToReqBody) {
        this.timeToReqBody = timeToReqBody;
    }

    /**
     * Get the time to response headers value.
     *
     * @return the time to response headers value.
     */
    public long getTimeToRespHeaders() {
        return timeToRespHeaders;
    }

    /**
     * Set the time to response headers value.
     *
     * @param timeToRespHeaders the time to response headers value.
     */
    public void setTimeToRespHeaders(long timeToRespHeaders) {
        this.timeToRespHeaders = timeToRespHeaders;
    }

    /**
     * Get the time to response body value.
     *
     * @return the time to response body value.
     */
    public long getTimeToRespBody() {
        return timeToRespBody;
    }

    /**
     * Set the time to response body value.
     *
     * @param timeToRespBody the time to response body value.
     */
    public void setTimeToRespBody(long timeToRespBody) {
        this.timeToRespBody = timeToRespBody;
    }

    /**
     * Get the interceptor version value.
     *
     * @return the interceptor version value.
     */
    public String getInterceptorVersion() {
        return interceptorVersion;
    }

    /**
     * Set the interceptor version value.
     *
     * @param interceptorVersion the interceptor version value.
     */
    public void setInterceptorVersion(String interceptorVersion) {
        this.interceptorVersion = interceptorVersion;
    }

    /**
     * Get the core version value.
     *
     * @return the core version value.
     */
    public String getCoreVersion() {
        return coreVersion;
    }

    /**
     * Set the core version value.
     *
     * @param coreVersion the core version value.
     */
    public void setCoreVersion(String coreVersion) {
        this.coreVersion = coreVersion;
    }

    /**
     * Get the proxy version value.
     *
     * @return the proxy version value.
     */
    public String getProxyVersion() {
        return proxyVersion;
    }

    /**
     * Set the proxy version value.
     *
     * @param proxyVersion the proxy version value.
     */
    public void setProxyVersion(String proxyVersion) {
        this.proxyVersion = proxyVersion;
    }

    /**
     * Get the Bolina server domain value.
     *
     * @return the Bolina server domain value.
     */
    public String getBolinaServerDomain() {
        return bolinaServerDomain;
    }

    /**
     * Set the Bolina server domain value.
     *
     * @param bolinaServerDomain Bolina server domain value.
     */
    public void setBolinaServerDomain(String bolinaServerDomain) {
        this.bolinaServerDomain = bolinaServerDomain;
    }

    /**
     * Get the origin server domain value.
     *
     * @return the origin server domain value.
     */
    public String getOriginServerDomain() {
        return originServerDomain;
    }

    /**
     * Set the origin server domain value.
     *
     * @param originServerDomain the origin server domain value.
     */
    public void setOriginServerDomain(String originServerDomain) {
        this.originServerDomain = originServerDomain;
    }

    /**
     * Get the configuration json object.
     *
     * @return the configuration json object.
     */
    public JSONObject getConfigurationJson() {
        return configurationJson;
    }

    /**
     * Set the configuration json object.
     *
     * @param configurationJson the configuration json object.
     */
    public void setConfigurationJson(JSONObject configurationJson) {
        this.configurationJson = configurationJson;
    }

    public boolean isMonitorRequest() {
        return monitorRequest;
    }

    public void setMonitorRequest(boolean monitorRequest) {
        this.monitorRequest = monitorRequest;
    }

    public long getReadResponseBytes() {
        return readResponseBytes;
    }

    /**
     * Overwrites the count rather than adding to it. A running total must be read, increased and
     * set back, e.g. 1024 already read plus 512 more means calling this with 1536.
     */
    public void setReadResponseBytes(long readResponseBytes) {
        this.readResponseBytes = readResponseBytes;
    }

    public boolean isCallFailed() {
        return callFailed;
    }

    /**
     * callFailed, callCancelled and interceptorEnded are independent flags. Setting one never
     * clears another, so a single object can report a call as both failed and cancelled.
     */
    public void setCallFailed(boolean callFailed) {
        this.callFailed = callFailed;
    }

    public boolean isCallCancelled() {
        return callCancelled;
    }

    public void setCallCancelled(boolean callCancelled) {
        this.callCancelled = callCancelled;
    }

    public boolean isInterceptorEnded() {
        return interceptorEnded;
    }

    public void setInterceptorEnded(boolean interceptorEnded) {
        this.interceptorEnded = interceptorEnded;
    }

    public JSONObject getFallbackNetworkWaterfallJSON() {
        return fallbackNetworkWaterfallJSON;
    }

    public void setFallbackNetworkWaterfallJSON(JSONObject fallbackNetworkWaterfallJSON) {
        this.fallbackNetworkWaterfallJSON = fallbackNetworkWaterfallJSON;
    }

    public JSONObject getNetworkWaterfallJSON() {
        return networkWaterfallJSON;
    }

    public void setNetworkWaterfallJSON(JSONObject networkWaterfallJSON) {
        this.networkWaterfallJSON = networkWaterfallJSON;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    /**
     * No field is volatile and no method synchronizes. If one thread writes these values and
     * another reads them, the caller must supply the ordering between them.
     */
    private Long sessionId;
    private int orderId;
    private String appName;
    private String appVersion;
    private String bolinaConnectionID;
    private String bolinaSocketID;
    private String bolinaServerDetails;
    private String did;
    private String id;
    private String uuid;
    /**
     * Primitive long timing fields start at 0. An unset field cannot be told apart from a measured
     * 0, and no unit conversion happens here.
     */
    private long startTimestamp;
    private long reqStartTimestamp;
    private long systemStartTimestamp;
    private long stopTimestamp;
    private String reqId;
    private String technology;
    private String networkName;
    private String userAgent;
    private String deviceModel;
    private String deviceOs;
    private String deviceOsVersion;
    private String httpReqMethod;
    private String httpReqUrl;
    private String httpReqPath;
    private JSONObject httpReqHeaders;
    private long httpReqSize;
    private String httpReqContentEncoding;
    private String httpReqContentType;
    private String httpReqTransferEncoding;
    /**
     * Stays 0 until set. 0 is outside the three-digit HTTP status range, so it can only mean no
     * status was stored.
     */
    private int httpRespStatus;
    private JSONObject httpRespHeaders;
    private long httpRespSize;
    private String httpRespContentEncoding;
    private String httpRespContentType;
    private String httpRespTransferEncoding;
    private String httpRespVersion;
    private String httpRespCacheStatus;
    private boolean timeout;
    private boolean https;
    /**
     * responseTime and timeToFirstByte are stored as given. Nothing here derives them from the
     * timestamps, so they can disagree with stopTimestamp minus a start value if callers compute
     * them differently.
     */
    private long responseTime;
    private long timeToFirstByte;
    private boolean fallbackEnabled;
    private boolean fallbackTriggered;
    /**
     * Starts as an empty string rather than null, so a reader sees null only if a caller
     * explicitly sets it.
     */
    private String fallbackReason = "";
    private boolean abTestingEnabled;
    private boolean abTestingTriggered;
    private String protocol;
    /**
     * Each phase time is stored independently. Nothing checks that the values rise in order or add
     * up to responseTime, e.g. timeToRespHeaders can be set lower than timeToReqBody.
     */
    private long dnsTime;
    private long connectionTime;
    private long timeToReqHeaders;
    private long timeToReqBody;
    private long timeToRespHeaders;
    private long timeToRespBody;
    private String interceptorVersion;
    private String coreVersion;
    private String proxyVersion;
    private String bolinaServerDomain;
    private String originServerDomain;

    private JSONObject fallbackNetworkWaterfallJSON;
    /**
     * Like fallbackReason, this starts non-null and stays that way unless a caller sets null.
     */
    private String failReason = "";
    private JSONObject networkWaterfallJSON;

    private JSONObject configurationJson;
    /**
     * Monitoring is on by default, so a freshly built object counts as monitored until a caller
     * turns it off.
     */
    private boolean monitorRequest = true;
    /**
     * These explicit defaults equal Java's own defaults for the types. A new object therefore
     * starts with no failure, no cancellation, the interceptor not ended and no response bytes
     * counted.
     */
    private boolean callFailed = false;
    private boolean callCancelled = false;
    private boolean interceptorEnded = false;
    private long readResponseBytes = 0;

    /**
     * Boxed, unlike every other flag in this class, so null can stand for "not recorded". Code
     * that reads these must handle null.
     */
    private Boolean backgroundStateOnStart;
    private Boolean backgroundStateOnException;
    private Boolean backgroundStateOnErrorCode;
    private Boolean backgroundStateOnEnd;

}
