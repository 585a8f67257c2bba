/*
 * Measures image load time for the image pipeline and reports it per screen. onRequestStart stamps
 * the wall-clock start. onRequestSuccess subtracts that stamp and passes the elapsed milliseconds,
 * the screenName and the key "imageLoadingTime" to
 * VelrariaApplication.startFirebaseTraceAttributes. Failure, cancellation and every producer
 * callback do nothing, so only successful loads are reported.
 */
package com.velraria.cinco.listeners

import com.facebook.imagepipeline.listener.RequestListener
import com.facebook.imagepipeline.request.ImageRequest
import com.velraria.cinco.app.VelrariaApplication

class BaseRequestListener(val screenName: String = "") :
    RequestListener {
    /**
     * One field serves every request this instance observes, so overlapping requests measure from
     * whichever one started last.
     */
    private var startTime: Long = 0

    override fun onRequestStart(
        request: ImageRequest,
        callerContext: Any,
        requestId: String,
        isPrefetch: Boolean
    ) {
        startTime = System.currentTimeMillis()

    }

    override fun onRequestSuccess(
        request: ImageRequest,
        requestId: String,
        isPrefetch: Boolean
    ) {
        val endTime = System.currentTimeMillis()
        val timeTaken = endTime - startTime
        // Example: a start at 1000 and a success at 1350 report 350.
        VelrariaApplication.startFirebaseTraceAttributes(timeTaken, screenName, "imageLoadingTime")
    }

    override fun onRequestFailure(
        request: ImageRequest,
        requestId: String,
        throwable: Throwable,
        isPrefetch: Boolean
    ) {

    }

    override fun onRequestCancellation(requestId: String) {

    }

    override fun onUltimateProducerReached(
        requestId: String,
        producerName: String,
        successful: Boolean
    ) {

    }

    override fun onProducerStart(requestId: String, producerName: String) {}

    /**
     * Returning false tells the pipeline this listener needs no extra producer map.
     */
    override fun requiresExtraMap(requestId: String): Boolean {
        return false
    }

    override fun onProducerEvent(requestId: String, producerName: String, eventName: String) {

    }

    override fun onProducerFinishWithSuccess(
        requestId: String,
        producerName: String,
        extraMap: Map<String, String>?
    ) {

    }

    override fun onProducerFinishWithFailure(
        requestId: String,
        producerName: String,
        t: Throwable?,
        extraMap: Map<String, String>?
    ) {

    }

    override fun onProducerFinishWithCancellation(
        requestId: String,
        producerName: String,
        extraMap: Map<String, String>?
    ) {

    }
}
