/*
 * Routes each OkHttp call either through a proxy endpoint, with the target URL as a `url` query
 * parameter and a token header, or straight to the server at a URL rewritten by a fallback list,
 * and records per-call telemetry in a `BolinaDashboardInfo`. `intercept` gets the singleton and
 * configuration, fills the record, adds request-id, read-timeout and logging headers, then runs a
 * fixed chain of gates: handler pattern, excluded patterns, earlier fallback, service running,
 * version block, geo block and session flag. `requestThroughBolina` hands over to
 * `requestThroughHTTP` when fallback is enabled and a non-interrupt exception or a 460–499 /
 * 560–599 status occurs. Each finished record goes into `dashboardInfoMap` keyed by the `Call`,
 * and this class never removes entries.
 */
package com.zalrotro.bolina.interceptor.okhttp3;

import android.os.SystemClock;
import android.util.Log;

import androidx.core.util.Pair;

import com.zalrotro.bolina.interceptor.okhttp3.configuration.Configuration;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CvlOkHttp3Interceptor implements Interceptor {

	private final static String TAG = "[BOLINA-SDK][INTERCEPT]";
	private static final String X_REQUEST_ID = "X-Request-Id";
	private static final String X_READ_TIMEOUT = "X-Cdvl-Read-Timeout";
	private static final String X_LOG_STATS = "X-Log-Request";
	private static final String MONITOR_ENABLED_HEADER = "1";
	private static final String MONITOR_DISABLED_HEADER = "0";
	private static final String UNDEFINED = "undefined";
	/**
	 * Concurrent map because OkHttp can run `intercept` for different calls on several threads at
	 * once. A record is stored only when a path completes or rethrows in the shown branches, so
	 * callers must not assume every call has an entry.
	 */
	private final Map<Call, BolinaDashboardInfo> dashboardInfoMap = new ConcurrentHashMap<>();
	/**
	 * Both lookups are deferred behind `Callable`s. The no-argument constructor re-reads the
	 * singleton on every request, while the two-argument one pins fixed instances. Any exception
	 * thrown from `call()` is caught in `intercept`, which then lets the request pass untouched.
	 */
	private final Callable<InterceptorSingleton> interceptorSingletonCallable;
	private final Callable<Configuration> configurationCallable;

	public CvlOkHttp3Interceptor() {
		interceptorSingletonCallable = InterceptorSingleton::getInstance;
		configurationCallable = () -> InterceptorSingleton.getInstance().configuration;
	}

	public CvlOkHttp3Interceptor(InterceptorSingleton interceptorSingleton, Configuration configuration) {
		interceptorSingletonCallable = () -> interceptorSingleton;
		configurationCallable = () -> configuration;
	}

	/**
	 * Rewrites the URL with the proxy-route list, used for the `url` parameter sent to the proxy.
	 */
	public String matchAndReplaceURLBasedOnConfig(Configuration configuration, String url) {

		return replaceURL(configuration.getBolinaURLs(), url);
	}

	public String getFallbackURL(Configuration configuration, String url) {
		return replaceURL(configuration.getFallbackURLs(), url);
	}

	private String replaceURL(ArrayList<Pair<String, String>> configList, String url) {
		for (int i = 0; i < configList.size(); i++) {
			Matcher matcher = Pattern.compile(configList.get(i).first).matcher(url);
			if (matcher.find() && configList.get(i).second != null) {
				return url.replace(matcher.group(0), configList.get(i).second);
			} else {
				matcher.reset();
			}
		}
		return url;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		final Request originalRequest;
		final String originalUrl;

		final InterceptorSingleton interceptorSingletonLocal;
		final Configuration configurationLocal;
		final HttpUrl.Builder httpUrlBuilder;

		final String bolinaToken;
		final long requestID;
		final BolinaDashboardInfo dashboardInfo;
		final long startTimestamp;
		final long startSystemTimestamp;
		final boolean monitorRequest;
		boolean bolinaSession, fallbackEnabled, abTestingEnabled;

		originalRequest = chain.request();
		originalUrl = originalRequest.url().toString();
		// Elapsed realtime is monotonic and suited to durations. Wall-clock millis gives the
		// absolute start, and both are stored.
		startTimestamp = SystemClock.elapsedRealtime();
		startSystemTimestamp = System.currentTimeMillis();

		// Special URL to confirm that the interceptor is working
        if ("https://vendor.example/bolina_health_check_interceptor".equals(originalUrl)) {
            // A fixed diagnostic URL gets a synthetic 200 JSON reply with no network call,
            // configuration read or telemetry record.
            ResponseBody responseBody = ResponseBody.create(MediaType.get("application/json; charset=utf-8"), "{\"interceptor_diagnostic\":\"success\"}");
            return new Response.Builder()
                    .request(originalRequest)
                    .protocol(Protocol.HTTP_2)
                    .code(200)
                    .message("")
                    .body(responseBody)
                    .build();
        }

		// If the singleton, configuration or proxy URL builder can't be obtained, the original
		// request proceeds unchanged and no record is stored.
		try {
			interceptorSingletonLocal = interceptorSingletonCallable.call();
			configurationLocal = configurationCallable.call();
			httpUrlBuilder = interceptorSingletonLocal.proxyURLBuilder();
		} catch (Exception e) {
			ExceptionLogger.handleException(e, TAG);
			return chain.proceed(chain.request());
		}
		bolinaToken = interceptorSingletonLocal.getProxyToken();
		// The random id goes both into the record and into the request header, so one request can
		// be matched across both.
		requestID = CommonUtils.random.nextLong();

		// monitor HTTPS Stats
		dashboardInfo = new BolinaDashboardInfo();
		dashboardInfo.setAppName(InterceptorSingleton.appName);
		dashboardInfo.setAppVersion(InterceptorSingleton.appVersion);
		dashboardInfo.setTechnology(InterceptorSingleton.networkType);
		dashboardInfo.setNetworkName(InterceptorSingleton.networkName);
		dashboardInfo.setDeviceModel(InterceptorSingleton.deviceModel);
		dashboardInfo.setDeviceOs("Android");
		dashboardInfo.setDeviceOsVersion(InterceptorSingleton.osVersion);
		dashboardInfo.setUuid(InterceptorSingleton.uuid);
		dashboardInfo.setSessionId(InterceptorSingleton.sessionId);
		// Each intercepted call takes the next order id from the shared counter, even calls that
		// later bypass the proxy.
		dashboardInfo.setOrderId(InterceptorSingleton.getIncrementedOrderID());
		dashboardInfo.setBackgroundStateOnStart(interceptorSingletonLocal.isAppInBackground());
		dashboardInfo.setConfigurationJson(configurationLocal.configJson());
		setDashboardRequestInfo(dashboardInfo, startTimestamp, startSystemTimestamp, requestID);
		setDashboardHttpRequestInfo(dashboardInfo, originalRequest);

		// build new request
		final Request.Builder builder = originalRequest.newBuilder();
		// `addHeader` appends, so a request that already carries these headers will send
		// duplicates.
		builder.addHeader(X_REQUEST_ID, String.valueOf(requestID));
		builder.addHeader(X_READ_TIMEOUT, String.valueOf(configurationLocal.getRealReadTimeoutSeconds()));

		// monitor HTTPS Stats
		monitorRequest = monitorEnabled(configurationLocal);
		if (monitorRequest) {
			builder.addHeader(X_LOG_STATS, MONITOR_ENABLED_HEADER);
		} else {
			builder.addHeader(X_LOG_STATS, MONITOR_DISABLED_HEADER);
		}
		dashboardInfo.setMonitorRequest(monitorRequest);

		// invariants
		bolinaSession = configurationLocal.isBolinaSession();
		fallbackEnabled = configurationLocal.isFallbackEnabled();
		abTestingEnabled = configurationLocal.getRealABTestingPercentage() > 0;

		// starts dashboardInfo
		dashboardInfo.setInterceptorEnded(false);
		// The label follows only the session flag, so it reads "Bolina" even on paths that end up
		// going direct.
		String protocol = bolinaSession ? "Bolina" : "HTTP";
		setDashboardUrlInfo(dashboardInfo, originalRequest.url().host(), configurationLocal.getDomainName(), originalRequest.url().isHttps());

		// whitelist domains
		if (!Pattern.matches(configurationLocal.getBolinaHandlerPattern().toString(), originalUrl)) {
			/* URL did not match Bolina Handler pattern
			 * Request through HTTPS */
			final Response response;
			response = chain.proceed(builder.build());

			dashboardInfo.setInterceptorEnded(true);
			setDashboardBolinaRequestInfo(dashboardInfo, abTestingEnabled, !bolinaSession, fallbackEnabled, true, "URL doesn't match Bolina Handler Pattern", protocol);
			setDashboardHttpResponseInfo(dashboardInfo, response);
			dashboardInfo.setTimeout(false);
			dashboardInfo.setBackgroundStateOnEnd(interceptorSingletonLocal.isAppInBackground());
			dashboardInfoMap.put(chain.call(), dashboardInfo);
			return response;
		}

		// Excluded Patterns
		if (configurationLocal.isExcludedPatternsEnabled() && containsExcludedPattern(originalUrl)) {
			return requestThroughHTTP(chain,
					dashboardInfo,
					originalUrl, builder, abTestingEnabled, fallbackEnabled, !bolinaSession,
					true,
					"URL contains an excluded pattern", protocol, false, configurationLocal, interceptorSingletonLocal);
		}

		// Check if the fallback was already triggered
		if (interceptorSingletonLocal.isFallBackWasTriggered()) {
			return requestThroughHTTP(chain,
					dashboardInfo,
					originalUrl, builder, abTestingEnabled, fallbackEnabled, !bolinaSession,
					true,
					"Service not connected", protocol, false, configurationLocal, interceptorSingletonLocal);
		}

		// Check if Bolina service is stopped
		if (!interceptorSingletonLocal.isServiceRunning()) {
			return requestThroughHTTP(chain,
					dashboardInfo,
					originalUrl, builder, abTestingEnabled, fallbackEnabled, !bolinaSession,
					true,
					"Bolina is not running", protocol, false, configurationLocal, interceptorSingletonLocal);
		}

		// Check if Bolina in version blocked
		if (configurationLocal.isVersionBlocked()) {
			return requestThroughHTTP(chain,
					dashboardInfo,
					originalUrl, builder, abTestingEnabled, fallbackEnabled, !bolinaSession,
					true,
					"Error: 572", protocol, false, configurationLocal, interceptorSingletonLocal);
		}

		// Check if Bolina in geo blocked
		if (configurationLocal.isGeoBlocked()) {
			return requestThroughHTTP(chain,
					dashboardInfo,
					originalUrl, builder, abTestingEnabled, fallbackEnabled, !bolinaSession,
					true,
					"Error: 570", protocol, false, configurationLocal, interceptorSingletonLocal);
		}

		// Only a request that passed every gate with the session flag on goes through the proxy.
		// Otherwise it is recorded as A/B-triggered rather than fallback.
		if (bolinaSession) {
			return requestThroughBolina(chain, dashboardInfo, originalRequest, builder, originalUrl,
					fallbackEnabled, abTestingEnabled, protocol, bolinaToken, httpUrlBuilder, configurationLocal, interceptorSingletonLocal);
		} else { // AB Testing
			return requestThroughHTTP(chain,
					dashboardInfo,
					originalUrl, builder, abTestingEnabled, fallbackEnabled, true,
					false, "", protocol, false, configurationLocal, interceptorSingletonLocal);
		}
	}

	/**
	 * Sends the request direct, to the URL produced by the fallback list. The fallback warning
	 * fires only when `fallbackTriggered` is true, and an exception from it is logged and ignored.
	 * `reqStartTimestamp` is overwritten just before `proceed`, so a fallback after a failed proxy
	 * attempt records the second attempt's start. If `proceed` throws, no record is stored.
	 */
	private Response requestThroughHTTP(Chain chain,
										BolinaDashboardInfo dashboardInfo,
										String originalUrl, Request.Builder builder, boolean abTestingEnabled, boolean fallbackEnabled,
										boolean abTestingTriggered,
										boolean fallbackTriggered,
										String fallbackReason,
										String protocol,
										boolean timedOut, final Configuration configurationLocal, final InterceptorSingleton interceptorSingletonLocal) throws IOException {

		final Request request;
		final Response response;

		if (fallbackTriggered) {
			try {
				Log.e(TAG, "Bolina fallback, using HTTPS ( " + fallbackReason + ")");
				interceptorSingletonCallable.call().warnActionsAboutFallback();
			} catch (Exception e) {
				ExceptionLogger.handleException(e, TAG);
			}
		}
		builder.url(getFallbackURL(configurationLocal, originalUrl));

		request = builder.build();
		dashboardInfo.setReqStartTimestamp(System.currentTimeMillis());
		response = chain.proceed(request);

		// ends dashboardInfo
		dashboardInfo.setInterceptorEnded(true);
		setDashboardBolinaRequestInfo(dashboardInfo, abTestingEnabled, abTestingTriggered, fallbackEnabled, fallbackTriggered, fallbackReason, protocol);
		setDashboardHttpResponseInfo(dashboardInfo, response);
		dashboardInfo.setTimeout(timedOut);
		dashboardInfo.setBackgroundStateOnEnd(interceptorSingletonLocal.isAppInBackground());

		dashboardInfoMap.put(chain.call(), dashboardInfo);
		return response;
	}

	/**
	 * Sends the request to the proxy and classifies the outcome: interrupt, other exception,
	 * cancellation, proxy error status or success. The caller's `builder` is never modified here,
	 * so a fallback rebuilds from the original URL and headers.
	 */
	private Response requestThroughBolina(final Chain chain,
										  final BolinaDashboardInfo dashboardInfo,
										  final Request originalRequest,
										  final Request.Builder builder,
										  final String originalUrl,
										  boolean fallbackEnabled,
										  boolean abTestingEnabled,
										  final String protocol,
										  final String bolinaToken,
										  final HttpUrl.Builder httpUrlBuilder,
										  final Configuration configurationLocal,
										  final InterceptorSingleton interceptorSingletonLocal) throws IOException {
		Request newRequest;
		Response response;
		final Call chainCall = chain.call();

		try {
			// The proxy builder comes from the singleton in `intercept`. The target, first
			// rewritten by the proxy-route list, is added as an already-encoded query value.
			HttpUrl httpUrl = httpUrlBuilder
					.addEncodedQueryParameter("url", matchAndReplaceURLBasedOnConfig(configurationLocal, originalUrl))
					.build();
			// The request is built and then copied, so the token header and proxy URL exist only
			// on `newRequest` and never leak into a later direct fallback.
			newRequest = builder.build().newBuilder().header("Zalrotro-Token", bolinaToken)
					.url(httpUrl)
					.build();
			dashboardInfo.setReqStartTimestamp(System.currentTimeMillis());
			response = chain.proceed(newRequest);
		} catch (final InterruptedIOException interruptedIOException) {

			dashboardInfo.setBackgroundStateOnException(interceptorSingletonLocal.isAppInBackground());
			dashboardInfo.setCallFailed(true);
			dashboardInfo.setFailReason("InterruptedIOException: " + interruptedIOException.getMessage());
			dashboardInfo.setBackgroundStateOnEnd(interceptorSingletonLocal.isAppInBackground());
			setDashboardBolinaRequestInfo(dashboardInfo, abTestingEnabled, false, fallbackEnabled, false, "", protocol);
			dashboardInfo.setInterceptorEnded(true);
			dashboardInfoMap.put(chainCall, dashboardInfo);

			throw interruptedIOException;

		} catch (Exception ex) {
			ExceptionLogger.handleException(ex, TAG);
			dashboardInfo.setBackgroundStateOnException(interceptorSingletonLocal.isAppInBackground());

			// if the call was canceled, we don't want to fallback to HTTPS instantly
			if (!chainCall.isCanceled()) {
				if (!fallbackEnabled) {
					dashboardInfo.setCallFailed(true);
					dashboardInfo.setFailReason("Exception: " + ex.getMessage());
					setDashboardBolinaRequestInfo(dashboardInfo, abTestingEnabled, false, false, false, "", protocol);
					dashboardInfo.setTimeout(true);
					dashboardInfo.setBackgroundStateOnEnd(interceptorSingletonLocal.isAppInBackground());
					dashboardInfo.setInterceptorEnded(true);
					dashboardInfoMap.put(chainCall, dashboardInfo);

					throw ex;
				}

				// fallback to HTTP
				return requestThroughHTTP(chain, dashboardInfo, originalUrl, builder,
						abTestingEnabled, true, false, true, "Exception: " + ex.getMessage(), protocol, true, configurationLocal, interceptorSingletonLocal);
			} else {
				dashboardInfo.setCallCancelled(true);
				setDashboardBolinaRequestInfo(dashboardInfo, abTestingEnabled, false, fallbackEnabled, false, "", protocol);
				dashboardInfo.setBackgroundStateOnEnd(interceptorSingletonLocal.isAppInBackground());
				dashboardInfo.setInterceptorEnded(true);
				dashboardInfoMap.put(chainCall, dashboardInfo);


				throw ex;
			}
		}
		// Cancellation after a response arrived returns the proxy response as is, still tied to
		// the proxy request rather than the original one.
		if (chainCall.isCanceled()) {
			dashboardInfo.setCallCancelled(true);
			setDashboardBolinaRequestInfo(dashboardInfo, abTestingEnabled, false, fallbackEnabled, false, "", protocol);
			setDashboardHttpResponseInfo(dashboardInfo, response);
			dashboardInfo.setBackgroundStateOnEnd(interceptorSingletonLocal.isAppInBackground());
			dashboardInfo.setInterceptorEnded(true);

			dashboardInfoMap.put(chainCall, dashboardInfo);
			return response;
		}

		// Check for Bolina error codes
		if ((response.code() >= 460 && response.code() <= 499) || (response.code() >= 560 && response.code() <= 599)) {
			dashboardInfo.setBackgroundStateOnErrorCode(interceptorSingletonLocal.isAppInBackground());
			dashboardInfo.setBolinaSocketID(response.header("X-Bolina-SockID"));
			dashboardInfo.setBolinaConnectionID(response.header("X-Bolina-ConnID"));
			dashboardInfo.setBolinaServerDetails(response.header("X-Cdvl-Bolina-Details"));

			// Setting the geo block on the configuration makes the gate in `intercept` send later
			// calls direct.
			if (response.code() == 570) { // geo blocked
				configurationLocal.enableGeoBlock();
				Log.e(TAG, "Cannot connect to Bolina in this Location (GeoBlock)");
			}

			// Without fallback, the error response itself is returned to the caller and recorded
			// as a failed, timed-out call.
			if (!fallbackEnabled) { // fallback is not enabled
				dashboardInfo.setCallFailed(true);
				dashboardInfo.setFailReason("Error code: " + response.code());
				setDashboardBolinaRequestInfo(dashboardInfo, abTestingEnabled, false, false, false, "", protocol);
				setDashboardHttpResponseInfo(dashboardInfo, response);
				dashboardInfo.setTimeout(true);
				dashboardInfo.setBackgroundStateOnEnd(interceptorSingletonLocal.isAppInBackground());
				dashboardInfo.setInterceptorEnded(true);

				dashboardInfoMap.put(chainCall, dashboardInfo);
				return response;
			} else { // fallback is enabled
				// Only 560–569 starts the fallback manager with the current token. For example,
				// 565 starts it but 570 and 480 don't. It is skipped when the configuration
				// disables it, and failures are only logged.
				if (response.code() >= 560 && response.code() < 570 && !configurationLocal.isRealFallbackManagerDisabled()) {
					try {
						interceptorSingletonCallable.call().startFallbackManager(bolinaToken);
					} catch (Exception e) {
						ExceptionLogger.handleException(e, TAG);
					}
				}
				// The proxy response is closed before the direct request so its connection and
				// body are released. `code()` stays readable after closing.
				response.close();
				return requestThroughHTTP(chain, dashboardInfo, originalUrl, builder,
						abTestingEnabled, true, false, true, "Error code: " + response.code(), protocol, true, configurationLocal, interceptorSingletonLocal);
			}

		} else {
			dashboardInfo.setBackgroundStateOnEnd(interceptorSingletonLocal.isAppInBackground());
			dashboardInfo.setInterceptorEnded(true);
			setDashboardBolinaRequestInfo(dashboardInfo, abTestingEnabled, false, fallbackEnabled, false, "", protocol);
			setDashboardHttpResponseInfo(dashboardInfo, response);
			dashboardInfo.setTimeout(false);
			dashboardInfo.setBackgroundStateOnEnd(interceptorSingletonLocal.isAppInBackground());

			dashboardInfoMap.put(chainCall, dashboardInfo);

			// sending response with the original request
			return response.newBuilder()
					.request(originalRequest)
					.build();
		}
	}

	public boolean containsExcludedPattern(String url) {
		return Pattern.compile("(\\.mp4$|\\.mp4\\?|mime=video\\/mp4)").matcher(url).find();
	}

	/**
	 * Returns the live internal map, so the caller sees later entries and can remove consumed
	 * ones.
	 */
	public Map<Call, BolinaDashboardInfo> getDashboardInfoMap() {
		return dashboardInfoMap;
	}

	private boolean monitorEnabled(final Configuration configurationLocal) {
		return CommonUtils.random.nextInt(100) < configurationLocal.getMonitorPercentage();
	}

	private void setDashboardRequestInfo(final BolinaDashboardInfo dashboardInfo, final long startTimestamp,
										 final long startSystemTimestamp, final long requestID) {
		dashboardInfo.setStartTimestamp(startTimestamp);
		dashboardInfo.setSystemStartTimestamp(startSystemTimestamp);
		dashboardInfo.setReqId(String.valueOf(requestID));
	}

	/**
	 * Header names are lowercased for the JSON copy, so repeated or differently cased names keep
	 * only the last value. The four chosen headers are matched without regard to case and default
	 * to "undefined". Size stays 0 with no body, and keeps whatever `contentLength` reports
	 * otherwise, including -1 for unknown length, unless it throws.
	 */
	private void setDashboardHttpRequestInfo(final BolinaDashboardInfo dashboardInfo, final Request request) {
		String contentType = UNDEFINED, contentEncoding = UNDEFINED, transferEncoding = UNDEFINED,
				userAgent = UNDEFINED;

		final RequestBody requestBody = request.body();

		long size = 0;
		final String method = request.method();
		final Headers headers = request.headers();
		final HttpUrl url = request.url();
		final String urlString = url.toString();
		final String path = url.encodedPath();

		final JSONObject headersJSON = new JSONObject();

		final int n = headers.size();

		for (int i = 0; i < n; i++) {
			if (headers.name(i).equalsIgnoreCase("Content-Type")) {
				contentType = headers.value(i);
			} else if (headers.name(i).equalsIgnoreCase("Content-Encoding")) {
				contentEncoding = headers.value(i);
			} else if (headers.name(i).equalsIgnoreCase("Transfer-Encoding")) {
				transferEncoding = headers.value(i);
			} else if (headers.name(i).equalsIgnoreCase("User-Agent")) {
				userAgent = headers.value(i);
			}

			try {
				headersJSON.put(headers.name(i).toLowerCase(Locale.ROOT), headers.value(i));
			} catch (JSONException e) {
				ExceptionLogger.handleException(e, TAG);
			}
		}
		if (requestBody != null) {
			try {
				size = requestBody.contentLength();
			} catch (Exception e) {
				Log.e(TAG, "Error: could not get request size");
				ExceptionLogger.handleException(e, TAG);
			}
		}
		dashboardInfo.setHttpReqPath(path);
		dashboardInfo.setUserAgent(userAgent);
		dashboardInfo.setHttpReqMethod(method);
		dashboardInfo.setHttpReqUrl(urlString);
		dashboardInfo.setHttpReqHeaders(headersJSON);
		dashboardInfo.setHttpReqSize(size);
		dashboardInfo.setHttpReqContentType(contentType);
		dashboardInfo.setHttpReqContentEncoding(contentEncoding);
		dashboardInfo.setHttpReqTransferEncoding(transferEncoding);
	}

	/**
	 * Order matters: the first substring found wins, ignoring case. Example: `HIT, MISS` gives
	 * Hit, `BYPASS` gives Uncacheable through "pass", and `EXPIRED` gives Miss. Any other value
	 * gives Other.
	 */
	private String getCacheStatusFromValue(String header) {
		if (header.toLowerCase(Locale.ROOT).contains("hit")) {
			return "Hit";
		} else if (header.toLowerCase(Locale.ROOT).contains("miss")) {
			return "Miss";
		} else if (header.toLowerCase(Locale.ROOT).contains("error")) {
			return "Error";
		} else if (header.toLowerCase(Locale.ROOT).contains("pass") || header.toLowerCase(Locale.ROOT).contains("uncacheable")) {
			return "Uncacheable";
		} else if (header.toLowerCase(Locale.ROOT).contains("expired")) {
			return "Miss";
		} else {
			return "Other";
		}
	}

	/**
	 * `X-Cache` and `cf-cache-status` both feed the cache status, and whichever comes later in the
	 * header list wins. A missing body leaves size 0.
	 */
	private void setDashboardHttpResponseInfo(final BolinaDashboardInfo dashboardInfo, final Response response) {
		String contentType = UNDEFINED, contentEncoding = UNDEFINED, transferEncoding = UNDEFINED, bolinaSocketID = UNDEFINED,
				bolinaConnectionID = UNDEFINED, cacheStatus = UNDEFINED, bolinaServerDetails = UNDEFINED;
		final int respCode = response.code();

		final JSONObject headersJSON = new JSONObject();

		final Headers headers = response.headers();

		final int n = headers.size();

		for (int i = 0; i < n; i++) {
			if (headers.name(i).equalsIgnoreCase("Content-Type")) {
				contentType = headers.value(i);
			} else if (headers.name(i).equalsIgnoreCase("Content-Encoding")) {
				contentEncoding = headers.value(i);
			} else if (headers.name(i).equalsIgnoreCase("Transfer-Encoding")) {
				transferEncoding = headers.value(i);
			} else if (headers.name(i).equalsIgnoreCase("X-Bolina-ConnID")) {
				bolinaConnectionID = headers.value(i);
			} else if (headers.name(i).equalsIgnoreCase("X-Bolina-SockID")) {
				bolinaSocketID = headers.value(i);
			} else if (headers.name(i).equalsIgnoreCase("X-Cdvl-Bolina-Details")) {
				bolinaServerDetails = headers.value(i);
			} else if (headers.name(i).equalsIgnoreCase("X-Cache")) {
				cacheStatus = getCacheStatusFromValue(headers.value(i));
			} else if (headers.name(i).equalsIgnoreCase("cf-cache-status")) {
				cacheStatus = getCacheStatusFromValue(headers.value(i));
			}

			try {
				headersJSON.put(headers.name(i).toLowerCase(Locale.ROOT), headers.value(i));
			} catch (JSONException e) {
				ExceptionLogger.handleException(e, TAG);
			}
		}


		final String version = response.protocol().toString();
		long size = 0;
		try {
			if (response.body() != null) {
				size = response.body().contentLength();
			}
		} catch (Exception e) {
			Log.e(TAG, "Error: could not get response size");
			ExceptionLogger.handleException(e, TAG);
		}

		dashboardInfo.setHttpRespStatus(respCode);
		dashboardInfo.setHttpRespSize(size);
		dashboardInfo.setHttpRespHeaders(headersJSON);
		dashboardInfo.setHttpRespContentEncoding(contentEncoding);
		dashboardInfo.setHttpRespContentType(contentType);
		dashboardInfo.setHttpRespTransferEncoding(transferEncoding);
		dashboardInfo.setHttpRespVersion(version);
		// These writes overwrite the IDs set from an error response in `requestThroughBolina`, so
		// after a fallback they reflect the direct response, usually "undefined".
		dashboardInfo.setBolinaConnectionID(bolinaConnectionID);
		dashboardInfo.setBolinaSocketID(bolinaSocketID);
		dashboardInfo.setBolinaServerDetails(bolinaServerDetails);
		if (cacheStatus != null) {
			dashboardInfo.setHttpRespCacheStatus(cacheStatus);
		} else {
			dashboardInfo.setHttpRespCacheStatus("undefined");
		}
	}

	private void setDashboardBolinaRequestInfo(final BolinaDashboardInfo dashboardInfo, final boolean abTestingEnabled,
											   final boolean abTestingTriggered, final boolean fallbackEnabled, final boolean fallbackTriggered, final String fallbackReason,
											   final String protocol) {

		dashboardInfo.setAbTestingEnabled(abTestingEnabled);
		dashboardInfo.setAbTestingTriggered(abTestingTriggered);
		dashboardInfo.setFallbackEnabled(fallbackEnabled);
		dashboardInfo.setFallbackTriggered(fallbackTriggered);
		dashboardInfo.setFallbackReason(fallbackReason);
		dashboardInfo.setProtocol(protocol);
	}


	/**
	 * Null domains are stored as "undefined", so the record never holds null here.
	 */
	private void setDashboardUrlInfo(final BolinaDashboardInfo dashboardInfo, final String originServerDomain,
									 final String bolinaServerDomain, final boolean isHttps) {

		if (originServerDomain != null) {
			dashboardInfo.setOriginServerDomain(originServerDomain);
		} else {
			dashboardInfo.setOriginServerDomain(UNDEFINED);
		}

		if (bolinaServerDomain != null) {
			dashboardInfo.setBolinaServerDomain(bolinaServerDomain);

		} else {
			dashboardInfo.setBolinaServerDomain(UNDEFINED);
		}

		dashboardInfo.setHttps(isHttps);
	}
}
