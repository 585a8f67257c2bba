package com.zalrotro.bolina.interceptor.diagnostics;

/**
 * Holds constants only; the private constructor stops anyone making an instance.
 */
public class CommonUtils {
    /**
     * Content type value for JSON request bodies.
     */
    public final static String JSON_MEDIA_TYPE = "application/json; charset=utf-8";

    /**
     * Each test sets its testId from these values, so they must stay distinct for results to be
     * told apart.
     */
    public final static int INTERNET_CONNECTION_TEST_ID = 1; // test if internet connection exists
    public final static int CREDENTIALS_TEST_ID = 2; // test if credentials are properly configured
    public final static int MONITORING_TEST_ID = 3;
    public final static int DNS_RESOLUTION_TEST_ID = 4;
    public final static int SERVICE_TEST_ID = 5; // test if service is active and running
    public final static int INTERCEPTOR_TEST_ID = 6; // tests interceptor

    public final static int HTTP_SERVICE_TEST_ID = 7; // tests HTTP connection directly with bolina proxy
    public final static int HTTP_INTERCEPTOR_TEST_ID = 8; // tests HTTP connection through the interceptor
    public final static int CDN_TEST_ID = 9; // tests the connection between bolina server and zalrotro's CDN
    public final static int CACHE_OPERATIONS_TEST_ID = 10; // tests if bolina is able to perform cache operations

    private CommonUtils() {}
}
