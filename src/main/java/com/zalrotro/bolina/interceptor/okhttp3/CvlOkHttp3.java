package com.zalrotro.bolina.interceptor.okhttp3;

import okhttp3.OkHttpClient;

/**
 * Entry point for apps: builds OkHttp clients that route their requests through the Bolina
 * interceptor and report per-call network timings to it.
 */
public final class CvlOkHttp3 {

    private CvlOkHttp3() {
    }

    /**
     * A new builder with the interceptor (reading the started {@link InterceptorSingleton} on each
     * request) and a network event listener factory bound to that interceptor.
     */
    public static OkHttpClient.Builder clientBuilderWithBolina() {
        CvlOkHttp3Interceptor interceptor = new CvlOkHttp3Interceptor();
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .eventListenerFactory(new NetworkEventsListener.NetworkEventsListenerFactory(interceptor));
    }
}
