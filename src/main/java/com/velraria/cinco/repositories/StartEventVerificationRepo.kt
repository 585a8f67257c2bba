/*
 * Sends the app's live-event and private-call requests to the server through Retrofit and turns
 * each reply into an interface call or a Kotlin lambda call. Each public method builds
 * DefaultPreferences from the given context and reads the "cid" and "xtoken" values. It passes
 * them to an ApiClient api method along with its own arguments, usually including a fixed action
 * string, and enqueues the call so the reply arrives later on a Retrofit callback. The object
 * keeps no state between calls. Most handlers treat a reply whose statusCode is 599 as a reason to
 * log the user out through GeneralUtils instead of reporting a result. Several stay silent when
 * the body is null or unsuccessful, so callers cannot count on always getting a callback.
 */
package com.velraria.cinco.repositories

import android.content.Context
import android.util.Log
import com.google.gson.JsonObject
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.interfaces.SimpleSet
import com.velraria.cinco.model.LiveEventAnalyticResponse
import com.velraria.cinco.model.PeopleApiResponse
import com.velraria.cinco.model.PrivateVideoCallAnalyticsResponse
import com.velraria.cinco.model.PrivateVideoCallTokenResponse
import com.velraria.cinco.model.UpdateCallLogsResponse
import com.velraria.cinco.model.VirtualGiftTopUserResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object StartEventVerificationRepo {
    /**
     * Log tag; it is used only when a liveShowActions request fails.
     */
    private const val TAG = "StartEventVerificationR"

    /**
     * Asks the server whether the current user may enter event eventId in the given role, then
     * reports either onVerify with the RTC and RTM tokens and channel details, or onVerifyFailed
     * with a message. Unlike most requests here, role is sent second, between cid and xtoken, and
     * no fixed action string is sent.
     */
    @JvmStatic
    fun getEventEntryVerify(context_: Context, eventId: String, role: String, verifyCallback: VerifyEventCallback) {
        val defaultPreferences = DefaultPreferences(context_)
        val eventVerification = ApiClient.getmInstance().api.getEventVerifications(
                defaultPreferences.getValueString("cid"),
                role,
                defaultPreferences.getValueString("xtoken"),
                eventId)

        eventVerification.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Retrofit gives a null body for non-2xx responses; in that case neither onVerify
                // nor onVerifyFailed fires, so a caller waiting on one of them keeps waiting.
                if (response.body() != null) {
                    val body = response.body()?.asJsonObject
                    // asString turns both a JSON boolean true and the string "true" into "true",
                    // so either form counts as success; a missing "success" key gives null and
                    // goes to the else branch below.
                    val success = body?.get("success")?.asString == "true"
                    if (success) {
                        // body cannot be null here because success is true only when a body was
                        // read; this branch expects the reply to carry a "result" object.
                        val result = body!!["result"].asJsonObject
                        // Each field is read only when its key is present; an absent key leaves
                        // the value null, except for NO_OF_HOST below.
                        val isAllowed: Int? = if (result.has("IS_ALLOW")) result["IS_ALLOW"].asInt else null
                        val type: String? = if (result.has("TYPE")) result["TYPE"].asString else null
                        val channelName: String? = if (result.has("CHANNEL_NAME")) result["CHANNEL_NAME"].asString else null
                        val rtcKey: String? = if (result.has("RTCACCESSTOKEN")) result["RTCACCESSTOKEN"].asString else null
                        val rtmKey: String? = if (result.has("RTMACCESSTOKEN")) result["RTMACCESSTOKEN"].asString else null
                        val isAllowUnPaid: Int? = if (result.has("IS_ALLOW_UNPAID")) result["IS_ALLOW_UNPAID"].asInt else null
                        // A reply without NO_OF_HOST passes 4 as the host count, so numberOfHost
                        // is never null from this method.
                        val noOfHost: Int = if (result.has("NO_OF_HOST")) result["NO_OF_HOST"].asInt else 4
                        // Traced outcomes: IS_ALLOW 1 passes whatever IS_ALLOW_UNPAID holds.
                        // IS_ALLOW 0 passes only with IS_ALLOW_UNPAID 1. IS_ALLOW 0 with
                        // IS_ALLOW_UNPAID 0 or missing, or a missing IS_ALLOW, goes to
                        // onVerifyFailed.
                        if ((isAllowed == 1) || (isAllowed == 1 && isAllowUnPaid == 1) || (isAllowed == 0 && isAllowUnPaid == 1)) {
                            // The role handed back is 1 only when TYPE is exactly "broadcast"; any
                            // other TYPE, including a missing one, becomes 2. The raw IS_ALLOW and
                            // IS_ALLOW_UNPAID values are passed on so the caller can tell the paid
                            // and unpaid cases apart.
                            verifyCallback.onVerify(if (type == "broadcast") 1 else 2, rtcKey, rtmKey,
                                channelName, isAllowed, isAllowUnPaid, noOfHost)
                        } else {
                            // The server's message is preferred, with "Verification Failed" as the
                            // fallback; a network failure reports the same fallback text.
                            val message = if (body.has("message")) body["message"].asString else "Verification Failed"
                            verifyCallback.onVerifyFailed(message)
                        }
                    } else {
                        val message = if (body != null && body.has("message")) body["message"].asString else "Verification Failed"
                        verifyCallback.onVerifyFailed(message)
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                verifyCallback.onVerifyFailed("Verification Failed")
            }
        })
    }

    /**
     * Tells the server, under the fixed "endlive" action, that event eventId ended with
     * endStatusId. The listener hears true both when a body arrives and when the request fails, so
     * onLiveEventEnd means the attempt finished, not that the server accepted it. A response
     * without a body produces no call, and a null listener gets nothing.
     */
    @JvmStatic
    fun endLiveEvent(_context: Context, listener: OnEndLiveEvent?, eventId: String, endStatusId: String) {
        val defaultPreferences = DefaultPreferences(_context)
        val eventVerification = ApiClient.getmInstance().api.endLiveEvent(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "endlive",
                eventId,
                endStatusId)
        eventVerification.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.body() != null) {
                    listener?.onLiveEventEnd(true)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                listener?.onLiveEventEnd(true)
            }
        })
    }

    /**
     * Sends the same "endlive" request as the four-argument overload, adding vid and the numeric
     * uid in the order eventId, vid, endStatusId, uid; the listener behaves exactly as in that
     * overload.
     */
    @JvmStatic
    fun endLiveEvent(_context: Context, listener: OnEndLiveEvent?, eventId: String, vid: String, endStatusId: String, uid: Int) {
        val defaultPreferences = DefaultPreferences(_context)
        val eventVerification = ApiClient.getmInstance().api.endLiveEvent(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "endlive",
                eventId,
                vid,
                endStatusId,
                uid)
        eventVerification.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.body() != null) {
                    listener?.onLiveEventEnd(true)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                listener?.onLiveEventEnd(true)
            }
        })
    }

    /**
     * Completion signal for both endLiveEvent overloads; as they call it, isEnded is always true.
     */
    interface OnEndLiveEvent {
        fun onLiveEventEnd(isEnded: Boolean)
    }

    /**
     * Outcome of getEventEntryVerify: for each request that returns a body or fails on the
     * network, exactly one of these is called. role is 1 or 2 as mapped there.
     */
    interface VerifyEventCallback {
        fun onVerify(role: Int, rtcToken: String?, rtmToken: String?, channelName: String?, isAllow: Int?, isAllowUnpaid: Int?, numberOfHost: Int?)
        fun onVerifyFailed(message: String)
    }

    /**
     * Register an action on a live event.
     *
     * @param _context Application context.
     * @param eventId Unique-id of the live event it belongs to.
     * @param action String value of the action.
     * @param actionCount Count sent along with the action.
     * @param timeSpent Time spent on the live event.
     */
    @JvmStatic
    fun liveShowActions(_context: Context, eventId: String,
                        action: String?, actionCount: String, timeSpent: Long) {
        // The arguments go in Api.liveShowActions' order: actionCount, then timeSpent.
        val defaultPreferences = DefaultPreferences(_context)
        val liveShowRep = ApiClient.getmInstance().api
        // Nothing is returned to the caller; the only reaction to a body is a forced logout when
        // its statusCode equals 599.
        val eventVerification = liveShowRep.liveShowActions(defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                action,
                eventId,
                actionCount,
                timeSpent)
        eventVerification.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject?>) {
                if (response.body() != null) {
                    val responeData = response.body()
                    // statusCode is read with asInt, so the reply is expected to carry it as a
                    // number or numeric text.
                    if (responeData != null && 599 == responeData["statusCode"].asInt) {
                        GeneralUtils.forceLogoutUser(_context)
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // A failed request is only logged under TAG, with no retry and no callback.
                Log.d(TAG, "failed")
            }
        })
    }

    /**
     * Fetch the people list of a live show.
     *
     * @param _context
     * @param action Key value based on which data will be fetched.
     * @param eventId Unique id of the live show the people belong to.
     * @param listType Type of the list to be fetched.
     * @param nextPointer Key for what subsequent chunk of data should be fetched.
     * @param listener Result for the particular API call.
     */
    @JvmStatic
    fun getPeopleListLiveShow(_context: Context, action: String,
                              eventId: String, listType: String, nextPointer: Int, listener: OnPeopleList) {
        val defaultPreferences = DefaultPreferences(_context)
        val liveShowRep = ApiClient.getmInstance().api
        // After action, eventId and listType, the literal "pointer", then nextPointer, then the
        // literal "20" go out positionally; the caller asks for further chunks by calling again
        // with another nextPointer.
        val eventVerification = liveShowRep.getLiveShowPeopleList(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                action, eventId, listType, "pointer", nextPointer, "20")
        eventVerification.enqueue(object : Callback<PeopleApiResponse> {
            override fun onResponse(call: Call<PeopleApiResponse>, response: Response<PeopleApiResponse>) {
                // The body is passed straight through with no 599 check. A response without a body
                // produces no callback, while a network failure passes null, so a null list means
                // the request failed.
                if (response.body() != null) {
                    listener?.onPeopleList(response.body()!!)
                }
            }

            override fun onFailure(call: Call<PeopleApiResponse>, t: Throwable) {
                listener.onPeopleList(null)
            }
        })
    }

    /**
     * Fetch the virtual gift senders of a feed.
     *
     * @param mContext
     * @param feedId Id of the feed.
     * @param nextPointer Key for what subsequent chunk of data should be fetched.
     * @param feedPerPage Size of chunk to be fetched.
     * @param sortBy Sort order of the list.
     * @param virtualGiftedUserCallback Response based on virtual gift API call.
     */
    @JvmStatic
    fun getGiftedUsersResponse(mContext: Context?, feedId: String?,
                               nextPointer: String?, feedPerPage: String?, sortBy: String?, virtualGiftedUserCallback: PaymentOptionsRepository.VirtualGiftedUserCallback?) {
        // mContext is declared nullable but forced with !!, so a null context throws before any
        // request is built; the other nullable arguments go into the request as given.
        val defaultPreferences = DefaultPreferences(mContext!!)
        // After the fixed "virtualgiftsender" action, the order is feedId, the literal "pointer",
        // nextPointer, feedPerPage, sortBy.
        val apiCall = ApiClient.getmInstance().api.fetchGiftedUserResponse(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "virtualgiftsender", feedId, "pointer", nextPointer, feedPerPage, sortBy)
        apiCall.enqueue(object : Callback<VirtualGiftTopUserResponse> {
            override fun onResponse(call: Call<VirtualGiftTopUserResponse>, response: Response<VirtualGiftTopUserResponse>) {
                if (response.body() != null) {
                    // With a null callback, a body is ignored entirely, including the 599 logout.
                    if (virtualGiftedUserCallback != null) {
                        val responeData = response.body()
                        // statusCode is compared through its string form, so 599 matches here.
                        // Unlike the other handlers, this one calls sessionInvalidLogoutTheUser
                        // rather than forceLogoutUser.
                        if ("599" == responeData!!.statusCode.toString()) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                        } else {
                            virtualGiftedUserCallback.getGiftedUsers(response.body())
                        }
                    }
                }
            }

            override fun onFailure(call: Call<VirtualGiftTopUserResponse>, t: Throwable) {
                t.printStackTrace()
                // A network failure reports null to the callback, which must treat it as no data.
                virtualGiftedUserCallback?.getGiftedUsers(null)
            }
        })
    }

    /**
     * Fetch all the analytics of the live show.
     *
     * @param _context
     * @param action Specifies the api to be hit.
     * @param eventId Unique id of the live show which analytics belong to.
     * @param onEventAnalytics Result for the particular API call.
     */
    @JvmStatic
    fun getLiveShowAnalytics(_context: Context, action: String, eventId: String, onEventAnalytics: OnEventAnalytics) {
        val defaultPreferences = DefaultPreferences(_context)
        val liveShowRep = ApiClient.getmInstance().api
        val eventVerification = liveShowRep.liveShowAnalytics(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                action, eventId)
        eventVerification.enqueue(object : Callback<LiveEventAnalyticResponse> {
            override fun onResponse(call: Call<LiveEventAnalyticResponse>, response: Response<LiveEventAnalyticResponse>) {
                if (response.body() != null) {
                    val responseData = response.body()
                    // Only 599 leads to logout; any other statusCode, including error codes, is
                    // handed to eventAnalytics as a normal response.
                    if (599 == responseData!!.statusCode) {
                        GeneralUtils.forceLogoutUser(_context)
                    } else {
                        onEventAnalytics.eventAnalytics(response.body()!!)
                    }
                }
            }

            override fun onFailure(call: Call<LiveEventAnalyticResponse>, t: Throwable) {
                t.printStackTrace()
                // Null here means the request failed on the network; a response without a body
                // gives no callback at all.
                onEventAnalytics.eventAnalytics(null)
            }
        })
    }

    /**
     * Send a ping to a user in the live show.
     *
     * @param context_
     * @param liveShowId Unique id of the live show to be pinged for.
     * @param toUserId Unique-id of the user to be pinged.
     * @param role Role of the pinged user.
     * @param callback Interface for data return.
     */
    @JvmStatic
    fun pingSomeOneInLiveShow(context_: Context, liveShowId: String,
                              toUserId: String, role: String, callback: SimpleSet) {
        val defaultPreferences = DefaultPreferences(context_)
        val liveShowRep = ApiClient.getmInstance().api
        // The fixed "pingUser" action is followed by liveShowId, toUserId and role in that order.
        val eventVerification = liveShowRep.pingSomeOneInLiveShow(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "pingUser", liveShowId, toUserId, role)
        eventVerification.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject?>) {
                if (response.body() != null) {
                    val responeData = response.body()!!.asJsonObject
                    // The 599 check is skipped when the key is absent, so such a reply goes
                    // straight to the success test.
                    if (responeData.has("statusCode") && 599 == responeData["statusCode"].asInt) {
                        GeneralUtils.forceLogoutUser(context_)
                    } else {
                        // The callback gets the string "true" only when success is true. A reply
                        // with success false produces no call, and "false" comes only from a
                        // network failure.
                        if (response.body() != null && responeData["success"].asBoolean) {
                            callback.simpleSet("true")
                        }
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // The SimpleSet callback carries the outcome as the text "true" or "false", not as
                // a Boolean.
                callback.simpleSet("false")
            }
        })
    }

    /**
     * To join as a co-host in the live show.
     *
     * @param context_
     * @param liveShowId Unique-id of the live show it belongs to.
     * @param toUserId Id of the user joining as co-host.
     * @param uid Uid of the co-host.
     * @param isPaidCall Signifying whether the call is paid or not.
     */
    @JvmStatic
    fun joinAsCoHostInLiveShow(context_: Context, liveShowId: String, toUserId: String, uid: Int, isPaidCall: Int) {
        // Registers a co-host join under "cohostJoin", sending uid and isPaidCall as integers
        // after liveShowId and toUserId. The caller gets no result: the only visible effect of a
        // reply is a forced logout on statusCode 599, and network failures are dropped without a
        // trace.
        val defaultPreferences = DefaultPreferences(context_)
        val liveShowRep = ApiClient.getmInstance().api
        val eventVerification = liveShowRep.becomeHostOfLiveShow(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "cohostJoin", liveShowId, toUserId, uid, isPaidCall)
        eventVerification.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (response.body() != null) {
                    val responeData = response.body()!!.asJsonObject
                    if (responeData.has("statusCode") && 599 == responeData["statusCode"].asInt) {
                        GeneralUtils.forceLogoutUser(context_)
                    } else {
                        if (response.body() != null) {
                            responeData["success"].asBoolean
                        }
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {}
        })
    }

    /**
     * Sends the comment count for eventId under "updateAnalytics", with the fixed "10000" placed
     * just before commentCount. result(true) needs success "true" and a statusCode other than 599.
     * result(false) comes only from a network failure, so a null body or an unsuccessful reply
     * leaves result uncalled.
     */
    @JvmStatic
    fun sendLiveShowUpdateAnalytics(_context: Context, eventId: String, commentCount: String,
                                    result: (Boolean) -> Unit) {
        val defaultPreferences = DefaultPreferences(_context)
        val updateAnalyticsResponse = ApiClient.getmInstance().api.sendLiveShowUpdateAnalytics(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "updateAnalytics",
                eventId,
                "10000",
                commentCount)

        updateAnalyticsResponse.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                val body = response.body()?.asJsonObject

                val success = body?.get("success")?.asString
                if (success == "true") {
                    // The 599 check runs only inside the success branch, so a reply such as
                    // {"success":"false","statusCode":599} neither logs out nor reports.
                    if (body?.get("statusCode")?.asInt == 599) {
                        GeneralUtils.forceLogoutUser(_context)
                    } else {
                        result(true)
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                result(false)
            }
        })
    }

    /**
     * Receives live-show analytics from getLiveShowAnalytics; null signals a network failure.
     */
    interface OnEventAnalytics {
        fun eventAnalytics(eventAnalytics: LiveEventAnalyticResponse?)
    }

    /**
     * Receives one chunk of people from getPeopleListLiveShow; null signals a network failure.
     */
    interface OnPeopleList {
        fun onPeopleList(peopleList: PeopleApiResponse?)
    }

    interface onSupportersList {
        fun onSupportersList(supporters: VirtualGiftTopUserResponse?)
    }

    /**
     * Updates call logs for eventId under "updateCallLogs". result receives the body when the
     * response and body pass the isNullOrEmpty checks, success is true and statusCode is not 599.
     * It receives null on a network failure and is not called at all otherwise.
     */
    @JvmStatic
    fun updateCallLogs(mContext: Context, eventId: String, result: (UpdateCallLogsResponse?) -> Unit) {
        val defaultPreferences = DefaultPreferences(mContext)
        val updateCallLogsResponse = ApiClient.getmInstance().api.updateCallLogs(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "updateCallLogs",
                eventId
        )

        updateCallLogsResponse.enqueue(object : Callback<UpdateCallLogsResponse> {
            override fun onResponse(call: Call<UpdateCallLogsResponse?>, response: Response<UpdateCallLogsResponse?>) {
                // Checks run in order: response, body, success, then statusCode. For example, a
                // body with success false and statusCode 599 stops at the success test, so it
                // neither logs out nor calls result.
                if (!response.isNullOrEmpty() && !response.body().isNullOrEmpty() && response.body()?.success == true) {
                    if (response.body()?.statusCode == 599) {
                        GeneralUtils.forceLogoutUser(mContext)
                    } else {
                        result(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<UpdateCallLogsResponse?>, t: Throwable) {
                t.printStackTrace()
                result(null)
            }
        })
    }

    /**
     * Private-call variant of updateCallLogs. It sends feedIdOrUserId, the fixed "privateCall"
     * type, uid and channelName (which may be null), then the constant 860 last. The rules for
     * when result fires are the same as in updateCallLogs.
     */
    @JvmStatic
    fun updateCallLogsForPrivateCall(mContext: Context, feedIdOrUserId: String, uid: String, channelName: String?, result: (UpdateCallLogsResponse?) -> Unit) {
        val defaultPreferences = DefaultPreferences(mContext)
        val updateCallLogsResponse = ApiClient.getmInstance().api.updateCallLogsForPrivateCall(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "updateCallLogs",
                feedIdOrUserId,
                "privateCall",
                uid,
                channelName,
                860
        )

        updateCallLogsResponse.enqueue(object : Callback<UpdateCallLogsResponse> {
            override fun onResponse(call: Call<UpdateCallLogsResponse?>, response: Response<UpdateCallLogsResponse?>) {
                if (!response.isNullOrEmpty() && !response.body().isNullOrEmpty() && response.body()?.success == true) {
                    if (response.body()?.statusCode == 599) {
                        GeneralUtils.forceLogoutUser(mContext)
                    } else {
                        result(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<UpdateCallLogsResponse?>, t: Throwable) {
                t.printStackTrace()
                result(null)
            }
        })
    }

    /**
     * Fetches an Agora access token for the given channel and passes it to [result].
     */
    @JvmStatic
    fun generateAgoraAccessToken(mContext: Context, portfolioId: String, sourceId: String, channelName: String, agoraRole: String, callFrom: String, result: (PrivateVideoCallTokenResponse?) -> Unit) {
        val defaultPreferences = DefaultPreferences(mContext)
        // The arguments go out positionally in Api.generateAgoraAccessToken's order. Keep that
        // order when changing the signature.
        val updateCallLogsResponse = ApiClient.getmInstance().api.generateAgoraAccessToken(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "generateCallToken",
                portfolioId,
                sourceId,
                channelName,
                agoraRole,
                callFrom
        )

        // Unlike generateCallChannel, a refused token (success false or an empty body) gives no
        // callback here; result gets null only from a network failure.
        updateCallLogsResponse.enqueue(object : Callback<PrivateVideoCallTokenResponse> {
            override fun onResponse(call: Call<PrivateVideoCallTokenResponse?>, response: Response<PrivateVideoCallTokenResponse?>) {
                if (!response.isNullOrEmpty() && !response.body().isNullOrEmpty() && response.body()?.success == true) {
                    if (response.body()?.statusCode == 599) {
                        GeneralUtils.forceLogoutUser(mContext)
                    } else {
                        // The whole response object, not just its token fields, goes to result.
                        result(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<PrivateVideoCallTokenResponse?>, t: Throwable) {
                t.printStackTrace()
                result(null)
            }
        })
    }

    /**
     * Generates a call channel and passes the response to [result].
     */
    @JvmStatic
    fun generateCallChannel(mContext: Context, sourceId: String, callFrom: String, isReverseCall: Int = 0, result: (PrivateVideoCallTokenResponse?) -> Unit) {
        // isReverseCall defaults to 0 for Kotlin callers. @JvmStatic without @JvmOverloads means
        // Java callers must pass it explicitly. It is sent last, after sourceId, callFrom and the
        // constant 860.
        val defaultPreferences = DefaultPreferences(mContext)
        val updateCallLogsResponse = ApiClient.getmInstance().api.generateCallChannel(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "generateCallChannel",
                sourceId,
                callFrom,
                860,
                isReverseCall
        )

        // Every completed request calls result exactly once unless the server answers success with
        // statusCode 599: the body on success, null for a refusal, null for a network failure. The
        // 599 case logs out without a callback.
        updateCallLogsResponse.enqueue(object : Callback<PrivateVideoCallTokenResponse> {
            override fun onResponse(call: Call<PrivateVideoCallTokenResponse?>, response: Response<PrivateVideoCallTokenResponse?>) {
                if (!response.isNullOrEmpty() && !response.body().isNullOrEmpty() && response.body()?.success == true) {
                    if (response.body()?.statusCode == 599) {
                        GeneralUtils.forceLogoutUser(mContext)
                    } else {
                        result(response.body())
                    }
                } else {
                    // A refused channel (success false) answers like a failure, so the caller's
                    // loader is closed.
                    result(null)
                }
            }

            override fun onFailure(call: Call<PrivateVideoCallTokenResponse?>, t: Throwable) {
                t.printStackTrace()
                result(null)
            }
        })
    }

    /**
     * Returns success or failure based on api call status.
     * Sends msg to user notifying incoming call for Agora based private call
     *
     * @param notificationJson: Notification Json for receiver
     */
    @JvmStatic
    fun callPushNotification(mContext: Context, portfolioId: String, notificationJson: String, result: (Boolean, String?) -> Unit) {
        // Sends notificationJson as raw text for portfolioId under "callPushNotification"; the
        // receiver side reads it as the incoming-call notice.
        val defaultPreferences = DefaultPreferences(mContext)
        val updateCallLogsResponse = ApiClient.getmInstance().api.pushAgoraNotification(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "callPushNotification",
                portfolioId,
                notificationJson
        )

        updateCallLogsResponse.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                // The raw body is logged before any check, so it shows up in logs even when no
                // callback follows.
                logE("CallPushResponse: ${response.body()}")
                val body = response.body()?.asJsonObject

                // Example outcomes: {"success":"true","message":"m"} gives result(true,"m").
                // {"success":"false","statusCode":400,"message":"x"} gives result(false,"x"). The
                // same reply with statusCode 500 gives no callback. A network failure gives
                // result(false, null).
                if (!body.isNullOrEmpty() && body?.get("success")?.asString == "true") {
                    if (body?.get("statusCode")?.asInt == 599) {
                        GeneralUtils.forceLogoutUser(mContext)
                    } else {
                        result(true, body?.get("message")?.asString)
                    }
                } else {
                    // Among unsuccessful replies, only statusCode 400 is reported; any other code
                    // is dropped.
                    if (!body.isNullOrEmpty() && body?.get("statusCode")?.asInt == 400) {
                        result(false, body?.get("message")?.asString)
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                t.printStackTrace()
                result(false, null)
            }
        })
    }

    /**
     * MAINTAIN THE STATE OF CALL FOR ALL USERS
     */
    @JvmStatic
    fun privateVideoCallStatus(mContext: Context, status: String, userType: String, uid: String, channelName: String?, calledFrom: String) {
        // Reports the call status for userType, uid and channelName under "updateCallStatus", with
        // the fixed "2.1.3" sent last. Nothing goes back to the caller, so the method can only log
        // and possibly log the user out.
        val defaultPreferences = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance().api.privateVideoCallStatus(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "updateCallStatus",
                status,
                userType,
                uid,
                channelName,
                "2.1.3"
        )

        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                // The elvis return ends the handler silently when the body is null or success is
                // not "true".
                val body = response.body()?.asJsonObject?.takeIf { it.get("success")?.asString == "true" } ?: return

                if (body["statusCode"]?.asInt == 599) {
                    GeneralUtils.forceLogoutUser(mContext)
                } else {
                    // The log text is for diagnostics only; calledFrom appears here but is never
                    // sent to the server.
                    logE("API Called, Successfully, Status: $status UserType: $userType CalledFrom: $calledFrom VersionCode: 860")
                }
            }

            // A failure is printed and logged only; the caller is never told.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                t.printStackTrace()
                loge {
                    "${t.printStackTrace()}"
                }

                logE("API Called, Failed CalledFrom : $calledFrom")
            }
        })
    }

    /**
     * CHECK IF THE USER IS BLOCKED
     */
    @JvmStatic
    fun checkUserBlock(mContext: Context, portfolioId: String, isUserBlocked: String.() -> Unit) {
        // Unlike most requests here, portfolioId is sent before the "checkUserBlock" action name.
        // isUserBlocked runs with the server's string as its receiver, so the caller reads it as
        // this.
        val defaultPreferences = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance().api.checkUserBlock(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                portfolioId,
                "checkUserBlock"
        )

        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                // Same silent return as in privateVideoCallStatus: a null or unsuccessful body
                // ends the handler with no callback.
                val body = response.body()?.asJsonObject?.takeIf { it.get("success")?.asString == "true" } ?: return

                if (body["statusCode"]?.asInt == 599) {
                    GeneralUtils.forceLogoutUser(mContext)
                } else {
                    // A successful body is expected to contain a "result" object.
                    val result = body.get("result").asJsonObject
                    loge { "checkUserBlock: $result" }
                    // isUserBlocked runs only when both the result object and its IS_USER_BLOCK
                    // field pass isNullOrEmpty; otherwise the caller hears nothing.
                    if (!result.isNullOrEmpty() && !result.get("IS_USER_BLOCK").isNullOrEmpty()) {
                        isUserBlocked(result.get("IS_USER_BLOCK").asString)
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                t.printStackTrace()
                // A network failure reports the string "N", so the caller cannot tell it apart
                // from a reply whose IS_USER_BLOCK is "N".
                isUserBlocked("N")
            }
        })
    }

    /**
     * CHECK IF THE USER IS BLOCKED ON A REVERSE CALL
     */
    @JvmStatic
    fun checkUserBlockOnReverseCall(mContext: Context, portfolioId: String, isReverseCall: Int, isUserBlocked: String.() -> Unit) {
        // Same as checkUserBlock except that isReverseCall is sent after the action name, through
        // checkUserBlockOnReverseCal; the reply is handled in the same way.
        val defaultPreferences = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance().api.checkUserBlockOnReverseCal(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                portfolioId,
                "checkUserBlock",
                isReverseCall
        )

        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                val body = response.body()?.asJsonObject?.takeIf { it.get("success")?.asString == "true" } ?: return

                if (body["statusCode"]?.asInt == 599) {
                    GeneralUtils.forceLogoutUser(mContext)
                } else {
                    val result = body.get("result").asJsonObject
                    loge { "checkUserBlock: $result" }
                    if (!result.isNullOrEmpty() && !result.get("IS_USER_BLOCK").isNullOrEmpty()) {
                        // The flag string is passed unchanged as the lambda's receiver; this
                        // method never interprets it.
                        isUserBlocked(result.get("IS_USER_BLOCK").asString)
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                t.printStackTrace()
                // As in checkUserBlock, a network failure is reported as "N".
                isUserBlocked("N")
            }
        })
    }

    /**
     * PRIVATE VIDEO CALL ANALYTICS
     */
    @JvmStatic
    fun fetchPrivateVideoCallAnalytics(mContext: Context, channelName: String?, result: (PrivateVideoCallAnalyticsResponse.Result?) -> Unit) {
        // channelName (which may be null) is sent before the "callAnalytics" action name.
        val defaultPreferences = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance().api.fetchPrivateVideoCallAnalytics(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                channelName,
                "callAnalytics"
        )

        call.enqueue(object : Callback<PrivateVideoCallAnalyticsResponse> {
            override fun onResponse(call: Call<PrivateVideoCallAnalyticsResponse?>, response: Response<PrivateVideoCallAnalyticsResponse?>) {
                if (!response.isNullOrEmpty() && !response.body().isNullOrEmpty() && response.body()?.success == true) {
                    if (response.body()?.statusCode == 599) {
                        GeneralUtils.forceLogoutUser(mContext)
                    } else {
                        // Only the nested result is handed back, not the wrapper, and it may
                        // itself be null. A null response, an empty body or success false produces
                        // no callback.
                        result(response.body()?.result)
                    }
                }
            }

            override fun onFailure(call: Call<PrivateVideoCallAnalyticsResponse?>, t: Throwable) {
                t.printStackTrace()
                // Null here comes from a network failure, the same value a body with no result
                // would give.
                result(null)
            }
        })
    }

    /**
     * Asks the server to mark the call on channelName complete under "completeCall". Every path
     * calls isCallMarkedAsCompleted exactly once, and there is no 599 check.
     */
    @JvmStatic
    fun markPrivateCallCompleted(mContext: Context, channelName: String?, isCallMarkedAsCompleted: (Boolean) -> Unit) {
        val defaultPreferences = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance().api.markPrivateCallCompleted(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                channelName,
                "completeCall"
        )

        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                val markPrivateCallCompleted = response.body()?.asJsonObject
                if (markPrivateCallCompleted != null) {
                    // {"success":true} gives true. A missing "success" key gives false through the
                    // elvis, and a null body below or a network failure also gives false.
                    isCallMarkedAsCompleted(markPrivateCallCompleted.get("success")?.asBoolean ?: false)
                } else {
                    isCallMarkedAsCompleted(false)
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                t.printStackTrace()
                isCallMarkedAsCompleted(false)
            }
        })
    }
}
