/*
 * Wraps the referral, reward and offer endpoints of the shared ApiClient in static methods that
 * each read stored credentials, fire an asynchronous Retrofit request and hand the parsed result
 * to a single-method listener. Every method builds a fresh DefaultPreferences from the given
 * Context, and most read the "cid" and "xtoken" values; a few send only "cid". Each listener
 * interface sits just before the method or methods that use it, and three interfaces are each
 * shared by two methods. The class holds no state of its own, and its methods can be called in any
 * order. Except in scratchReward, a body whose status code is "599" is routed to the session
 * logout helper and never reaches the listener.
 */
package com.velraria.cinco.repositories;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.model.BroadcastMessageforMaxEarningResponse;
import com.velraria.cinco.model.GoldMembersListFromFollowersResponse;
import com.velraria.cinco.model.InviteAllResponse;
import com.velraria.cinco.model.InviteAllStatusCopyReferralCodeResponse;
import com.velraria.cinco.model.InviteParticularUserResponse;
import com.velraria.cinco.model.MarkReadAllModel;
import com.velraria.cinco.model.OfferDetailResponse;
import com.velraria.cinco.model.OfferListResponse;
import com.velraria.cinco.model.RedeemRewardResponse;
import com.velraria.cinco.model.ReferralContactListResponse;
import com.velraria.cinco.model.RewardDetailModel;
import com.velraria.cinco.model.RewardDetailResponse;
import com.velraria.cinco.model.RewardListResponse;
import com.velraria.cinco.model.ShareContactOnVelrariaResponse;
import com.velraria.cinco.model.TotalEarningFromReferResponse;
import com.velraria.cinco.model.UserRedeemReferralCodeResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferralOfferRepository {
    private static final String TAG = "ReferralOfferRepository";

    /**
     * Listener for inviteAllStatusAndCopyReferralCode. It receives the parsed body on success or
     * null when the request fails outright. It is not called at all for an empty body or a "599"
     * status.
     */
    public interface inviteAllStatusAndCopyReferralCodeCallback {
        void onResponse(InviteAllStatusCopyReferralCodeResponse inviteAllStatusCopyReferralCodeResponse);
    }

    /**
     * Sends only the stored "cid" and "xtoken" values. Both are read from preferences when this
     * method runs, so later changes to them do not affect a request already enqueued.
     */
    public static void inviteAllStatusAndCopyReferralCode(final Context mContext, final inviteAllStatusAndCopyReferralCodeCallback referralInviteAllContactListAPICallback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // A new request is built on every call and nothing is cached here. Two quick calls
        // therefore produce two independent requests, and their callbacks may arrive in either
        // order.
        Call<InviteAllStatusCopyReferralCodeResponse> call = ApiClient.getmInstance().getApi().inviteAllStatusCopyReferralCodeAPI(preferences.getValueString("cid"), preferences.getValueString("xtoken"));
        call.enqueue(new Callback<InviteAllStatusCopyReferralCodeResponse>() {
            @Override
            public void onResponse(Call<InviteAllStatusCopyReferralCodeResponse> call, Response<InviteAllStatusCopyReferralCodeResponse> response) {
                // Retrofit gives a null body for non-2xx HTTP responses and for empty bodies, and
                // in both cases nothing is delivered. A caller showing a loader must therefore not
                // rely on this listener to clear it. The listener null check lets callers fire the
                // request without listening.
                if (response.body() != null && referralInviteAllContactListAPICallback != null) {
                    // The constant is placed first so that a null status code falls to the else
                    // branch instead of throwing. On "599", the global logout helper runs and the
                    // body is withheld from the listener.
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        // Any status other than "599" is passed through untouched, including ones
                        // that report a server-side error, so the listener must inspect the body
                        // itself.
                        referralInviteAllContactListAPICallback.onResponse(response.body());
                    }
                }
            }

            // Retrofit calls onFailure for network errors and for bodies it could not convert. The
            // Throwable is dropped, so null is the only failure signal the listener gets.
            @Override
            public void onFailure(Call<InviteAllStatusCopyReferralCodeResponse> call, Throwable t) {
                if (referralInviteAllContactListAPICallback != null) {
                    referralInviteAllContactListAPICallback.onResponse(null);
                }
            }
        });
    }


    /**
     * Shared by getAllContactList and getSearchContactList, so one listener can serve both the
     * browse and the search views of the contact list. A null argument means the request failed.
     */
    public interface referralInviteAllContactListAPICallback {
        void onResponse(ReferralContactListResponse referralContactListResponse);
    }

    /**
     * Uses page-count paging, with pagecount and feedPerPage forwarded as strings without any
     * range check. The action value is passed last to the API method, after the paging values, not
     * in the order of this method's parameters.
     */
    public static void getAllContactList(final Context mContext, String action, String pagecount, String feedPerPage, final referralInviteAllContactListAPICallback referralInviteAllContactListAPICallback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // The argument order here must match the declared order of
        // getReferralInviteAllContactListAPI. Swapping pagecount and feedPerPage would compile
        // silently, since both are Strings.
        Call<ReferralContactListResponse> call = ApiClient.getmInstance().getApi().getReferralInviteAllContactListAPI(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"), pagecount, feedPerPage, action);
        call.enqueue(new Callback<ReferralContactListResponse>() {
            @Override
            public void onResponse(Call<ReferralContactListResponse> call, Response<ReferralContactListResponse> response) {
                if (response.body() != null && referralInviteAllContactListAPICallback != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        referralInviteAllContactListAPICallback.onResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ReferralContactListResponse> call, Throwable t) {
                if (referralInviteAllContactListAPICallback != null) {
                    referralInviteAllContactListAPICallback.onResponse(null);
                }
            }
        });
    }

    /**
     * Follows the same delivery rules as getAllContactList, but calls the search endpoint.
     * searchKey takes the final argument slot, and an empty key is forwarded as given with no
     * trimming or length check.
     */
    public static void getSearchContactList(final Context mContext, String searchKey, String pagecount, String feedPerPage, final referralInviteAllContactListAPICallback referralInviteAllContactListAPICallback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        Call<ReferralContactListResponse> call = ApiClient.getmInstance().getApi().getInviteContactSearch(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"), pagecount, feedPerPage, searchKey);
        call.enqueue(new Callback<ReferralContactListResponse>() {
            @Override
            public void onResponse(Call<ReferralContactListResponse> call, Response<ReferralContactListResponse> response) {
                if (response.body() != null && referralInviteAllContactListAPICallback != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        referralInviteAllContactListAPICallback.onResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ReferralContactListResponse> call, Throwable t) {
                if (referralInviteAllContactListAPICallback != null) {
                    referralInviteAllContactListAPICallback.onResponse(null);
                }
            }
        });
    }

    /**
     * Listener for inviteAll. A null argument means a transport or conversion failure; an empty
     * body or a "599" status produces no call at all.
     */
    public interface inviteAllCallback {
        void inviteAllResponse(InviteAllResponse inviteAllResponse);
    }

    /**
     * Forwards referralCode, inviteType and eventId after the stored credentials, with no local
     * validation. The server alone decides whether an empty value is acceptable.
     */
    public static void inviteAll(final Context mContext, String referralCode, String inviteType, String eventId, final inviteAllCallback inviteAllCallback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        Call<InviteAllResponse> call = ApiClient.getmInstance().getApi().inviteAllAPI(preferences.getValueString("cid"), preferences.getValueString("xtoken"),
                referralCode, inviteType, eventId);
        call.enqueue(new Callback<InviteAllResponse>() {
            @Override
            public void onResponse(Call<InviteAllResponse> call, Response<InviteAllResponse> response) {
                if (response.body() != null && inviteAllCallback != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        inviteAllCallback.inviteAllResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<InviteAllResponse> call, Throwable t) {
                if (inviteAllCallback != null) {
                    inviteAllCallback.inviteAllResponse(null);
                }
            }
        });
    }

    /**
     * Listener for redeemReward. It gets the parsed RedeemRewardResponse, or null when the request
     * could not complete.
     */
    public interface redeemRewardCallback {
        void onRedeemRewardResponse(RedeemRewardResponse redeemRewardResponse);
    }

    /**
     * The callback parameter is not declared final, which still compiles because Java 8 and later
     * let the anonymous Callback capture an effectively final parameter. Reassigning it inside
     * this method would break that.
     */
    public static void redeemReward(final Context mContext, String rewardCode, redeemRewardCallback redeemRewardCallback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // The rewardCode is always paired with the fixed string "1" as the last argument, so
        // callers cannot vary that field through this method.
        Call<RedeemRewardResponse> redeemRewardResponseCall = ApiClient.getmInstance().getApi().redeemRewardAPI(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"), rewardCode, "1");
        redeemRewardResponseCall.enqueue(new Callback<RedeemRewardResponse>() {
            @Override
            public void onResponse(Call<RedeemRewardResponse> call, Response<RedeemRewardResponse> response) {
                if (response.body() != null && redeemRewardCallback != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        redeemRewardCallback.onRedeemRewardResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<RedeemRewardResponse> call, Throwable t) {
                if (redeemRewardCallback != null) {
                    redeemRewardCallback.onRedeemRewardResponse(null);
                }
            }
        });
    }

    /**
     * Listener for inviteParticularUser. It gets null only from onFailure.
     */
    public interface inviteParticularUserCallback {
        void inviteParticularUserResponse(InviteParticularUserResponse inviteParticularUserResponse);
    }

    /**
     * Sends one referralCode and one mobileNumber. The number is passed on as given, with no
     * normalisation of spacing or country prefix here.
     */
    public static void inviteParticularUser(final Context mContext, String referralCode, String mobileNumber, final inviteParticularUserCallback inviteParticularUserCallback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        Call<InviteParticularUserResponse> call = ApiClient.getmInstance().getApi().inviteParticularUserAPI(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"), referralCode, mobileNumber);
        call.enqueue(new Callback<InviteParticularUserResponse>() {
            @Override
            public void onResponse(Call<InviteParticularUserResponse> call, Response<InviteParticularUserResponse> response) {
                if (response.body() != null && inviteParticularUserCallback != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        inviteParticularUserCallback.inviteParticularUserResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<InviteParticularUserResponse> call, Throwable t) {
                if (inviteParticularUserCallback != null) {
                    inviteParticularUserCallback.inviteParticularUserResponse(null);
                }
            }
        });
    }

    /**
     * Listener for getRewardList. It gets the parsed page, or null after a failed request.
     */
    public interface rewardListResponseCallback {
        void onRewardListResponse(RewardListResponse rewardListResponse);
    }

    /**
     * Uses pointer paging, unlike the page-count methods above. nextPointer is an int, and the
     * literal "pointer" travels beside it to mark the paging mode. For example, a call with
     * nextPointer 20 and feedPerPage "10" sends "pointer", 20 and the stored "PREFEREDLANGUAGE_ID"
     * value along with the credentials.
     */
    public static void getRewardList(final Context mContext, String rewardList, int nextPointer, String feedPerPage, final rewardListResponseCallback rewardListResponseCallback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // This request and getBroadcastMsgForMaxEarning are the only ones here that also read
        // "PREFEREDLANGUAGE_ID". If that preference changes between pages, later pages are
        // requested with the new value.
        Call<RewardListResponse> call = ApiClient.getmInstance().getApi().rewardListAPI(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"),
                rewardList, feedPerPage, "pointer", nextPointer,preferences.getValueString("PREFEREDLANGUAGE_ID"));
        call.enqueue(new Callback<RewardListResponse>() {
            @Override
            public void onResponse(Call<RewardListResponse> call, Response<RewardListResponse> response) {
                if (response.body() != null && rewardListResponseCallback != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        rewardListResponseCallback.onRewardListResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<RewardListResponse> call, Throwable t) {
                if (rewardListResponseCallback != null) {
                    rewardListResponseCallback.onRewardListResponse(null);
                }
            }
        });
    }

    /**
     * Shared by getOfferListForOfferFragment and getOfferList, which reach different endpoints but
     * yield the same OfferListResponse type.
     */
    public interface offerListResponseCallback {
        void onOfferListResponse(OfferListResponse offerListResponse);
    }

    /**
     * Pointer-paged offer list: the literal "pointer" and the int nextPointer follow feedPerPage.
     * No language value is sent, unlike getRewardList.
     */
    public static void getOfferListForOfferFragment(final Context mContext, String userOfferList, String orderCategoryCode, int nextPointer, String feedPerPage, final offerListResponseCallback offerListResponseCallback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // userOfferList and orderCategoryCode are forwarded verbatim before the paging values. A
        // caller switching between this method and getOfferList must not reuse a nextPointer as a
        // pagecount.
        Call<OfferListResponse> call = ApiClient.getmInstance().getApi().offerListForOfferFragAPI(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"),
                userOfferList, orderCategoryCode, feedPerPage, "pointer",nextPointer);
        call.enqueue(new Callback<OfferListResponse>() {
            @Override
            public void onResponse(Call<OfferListResponse> call, Response<OfferListResponse> response) {
                if (response.body() != null && offerListResponseCallback != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        offerListResponseCallback.onOfferListResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<OfferListResponse> call, Throwable t) {
                if (offerListResponseCallback != null) {
                    offerListResponseCallback.onOfferListResponse(null);
                }
            }
        });
    }

    /**
     * Page-count variant of the offer list, sending pagecount and feedPerPage as strings. For
     * example, pagecount "2" with feedPerPage "10" is sent exactly as those two strings, and any
     * conversion from zero-based or one-based pages is left to the caller.
     */
    public static void getOfferList(final Context mContext, String userOfferList, String orderCategoryCode, String pagecount, String feedPerPage, final offerListResponseCallback offerListResponseCallback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        Call<OfferListResponse> call = ApiClient.getmInstance().getApi().offerListAPI(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"),
                userOfferList, orderCategoryCode,pagecount, feedPerPage);
        call.enqueue(new Callback<OfferListResponse>() {
            @Override
            public void onResponse(Call<OfferListResponse> call, Response<OfferListResponse> response) {
                if (response.body() != null && offerListResponseCallback != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        offerListResponseCallback.onOfferListResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<OfferListResponse> call, Throwable t) {
                if (offerListResponseCallback != null) {
                    offerListResponseCallback.onOfferListResponse(null);
                }
            }
        });
    }

    /**
     * Listener for applyOffer. It receives an OfferDetailResponse, the same type
     * getOfferDetailById returns through a separate interface.
     */
    public interface applyOfferCallback {
        void onOfferAppliedResponse(OfferDetailResponse offerDetailResponse);
    }

    /**
     * Forwards checkPromocode, promocode, amount and subscription unchanged. Since amount is a
     * String, the caller controls its formatting, such as decimal places or separators, and no
     * numeric parsing happens here.
     */
    public static void applyOffer(final Context mContext, String checkPromocode, String promocode, String amount, String subscription, final applyOfferCallback applyOfferCallback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        Call<OfferDetailResponse> call = ApiClient.getmInstance().getApi().applyOfferAPI(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"),
                checkPromocode, promocode, amount, subscription);
        call.enqueue(new Callback<OfferDetailResponse>() {
            @Override
            public void onResponse(Call<OfferDetailResponse> call, Response<OfferDetailResponse> response) {
                if (response.body() != null && applyOfferCallback != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        applyOfferCallback.onOfferAppliedResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<OfferDetailResponse> call, Throwable t) {
                if (applyOfferCallback != null) {
                    applyOfferCallback.onOfferAppliedResponse(null);
                }
            }
        });
    }

    /**
     * Listener for getOfferDetailById. It is null on failure and skipped on an empty body or a
     * "599" status.
     */
    public interface getOfferDetailByIdCallback {
        void onOfferDetailByIdCallback(OfferDetailResponse offerDetailResponse);
    }

    /**
     * Fetches a single offer by offerId. An empty offerId is not rejected locally and reaches the
     * server as given.
     */
    public static void getOfferDetailById(final Context mContext, String offerId, final getOfferDetailByIdCallback getOfferDetailByIdCallback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        Call<OfferDetailResponse> call = ApiClient.getmInstance().getApi().getOfferDetailById(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"),
                offerId);
        call.enqueue(new Callback<OfferDetailResponse>() {
            @Override
            public void onResponse(Call<OfferDetailResponse> call, Response<OfferDetailResponse> response) {
                if (response.body() != null && getOfferDetailByIdCallback != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        getOfferDetailByIdCallback.onOfferDetailByIdCallback(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<OfferDetailResponse> call, Throwable t) {
                if (getOfferDetailByIdCallback != null) {
                    getOfferDetailByIdCallback.onOfferDetailByIdCallback(null);
                }
            }
        });
    }

    /**
     * Listener for getRewardDetailById. It gets the wrapped RewardDetailResponse, whereas
     * scratchReward delivers a bare RewardDetailModel.
     */
    public interface getRewardDetailByIdCallback {
        void onRewardDetailByIdCallback(RewardDetailResponse rewardDetailResponse);
    }

    /**
     * Fetches one reward by rewardId using the stored credentials, with the same delivery rules as
     * the other wrapped-response methods.
     */
    public static void getRewardDetailById(final Context mContext, String rewardId, final getRewardDetailByIdCallback getRewardDetailByIdCallback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        Call<RewardDetailResponse> call = ApiClient.getmInstance().getApi().getRewardDetailById(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"), rewardId);
        call.enqueue(new Callback<RewardDetailResponse>() {
            @Override
            public void onResponse(Call<RewardDetailResponse> call, Response<RewardDetailResponse> response) {
                if (response.body() != null && getRewardDetailByIdCallback != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        getRewardDetailByIdCallback.onRewardDetailByIdCallback(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<RewardDetailResponse> call, Throwable t) {
                if (getRewardDetailByIdCallback != null) {
                    getRewardDetailByIdCallback.onRewardDetailByIdCallback(null);
                }
            }
        });
    }

    /**
     * Listener for getBroadcastMsgForMaxEarning. A null argument marks a failed request.
     */
    public interface broadcastMsgForMaxEarningCallback {
        void onResponse(BroadcastMessageforMaxEarningResponse broadcastMessageforMaxEarningResponse);
    }

    /**
     * Sends the caller's action together with the stored "PREFEREDLANGUAGE_ID" value, so the
     * request varies with that preference as well as with action.
     */
    public static void getBroadcastMsgForMaxEarning(final Context mContext, String action, final broadcastMsgForMaxEarningCallback broadcastMsgForMaxEarningCallback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        Call<BroadcastMessageforMaxEarningResponse> call = ApiClient.getmInstance().getApi()
                .getBroadcastMsgForMaxEarning(preferences.getValueString("cid"), preferences.getValueString("xtoken"), action,preferences.getValueString("PREFEREDLANGUAGE_ID"));
        call.enqueue(new Callback<BroadcastMessageforMaxEarningResponse>() {
            @Override
            public void onResponse(Call<BroadcastMessageforMaxEarningResponse> call, Response<BroadcastMessageforMaxEarningResponse> response) {
                if (response.body() != null && broadcastMsgForMaxEarningCallback != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        broadcastMsgForMaxEarningCallback.onResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<BroadcastMessageforMaxEarningResponse> call, Throwable t) {
                if (broadcastMsgForMaxEarningCallback != null) {
                    broadcastMsgForMaxEarningCallback.onResponse(null);
                }
            }
        });

    }

    /**
     * Listener for getGoldMembersListForFollowers. It is skipped on an empty body or a "599"
     * status.
     */
    public interface goldMembersListFromFollowersCallback {
        void onResponse(GoldMembersListFromFollowersResponse goldMembersListFromFollowersResponse);
    }

    /**
     * Sends the stored credentials plus action only. No paging values are passed, so the caller
     * gets whatever the server returns in a single response.
     */
    public static void getGoldMembersListForFollowers(final Context mContext, String action, final goldMembersListFromFollowersCallback goldMembersListFromFollowersCallback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        Call<GoldMembersListFromFollowersResponse> call = ApiClient.getmInstance().getApi().getGoldMembersFromFollowersAPI(preferences.getValueString("cid"), preferences.getValueString("xtoken"), action);
        call.enqueue(new Callback<GoldMembersListFromFollowersResponse>() {
            @Override
            public void onResponse(Call<GoldMembersListFromFollowersResponse> call, Response<GoldMembersListFromFollowersResponse> response) {
                if (response.body() != null && goldMembersListFromFollowersCallback != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        goldMembersListFromFollowersCallback.onResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<GoldMembersListFromFollowersResponse> call, Throwable t) {
                if (goldMembersListFromFollowersCallback != null) {
                    goldMembersListFromFollowersCallback.onResponse(null);
                }
            }
        });
    }


    /**
     * Listener for getSharedContactOnVelraria. It gets null after a failed request.
     */
    public interface SharedContactOnVelrariaCallBack {
        void onResponse(ShareContactOnVelrariaResponse shareContactOnVelrariaResponse);
    }

    /**
     * Unlike most methods here, this one sends only the stored "cid" and no "xtoken", followed by
     * action. The "599" check still applies to the response.
     */
    public static void getSharedContactOnVelraria(final Context mContext, String action, final SharedContactOnVelrariaCallBack sharedContactOnVelrariaCallBack) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        Call<ShareContactOnVelrariaResponse> call = ApiClient.getmInstance().getApi().getSharedContactOnVelrariaAPI(preferences.getValueString("cid"), action);
        call.enqueue(new Callback<ShareContactOnVelrariaResponse>() {
            @Override
            public void onResponse(Call<ShareContactOnVelrariaResponse> call, Response<ShareContactOnVelrariaResponse> response) {
                if (response.body() != null && sharedContactOnVelrariaCallBack != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        sharedContactOnVelrariaCallBack.onResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ShareContactOnVelrariaResponse> call, Throwable t) {
                if (sharedContactOnVelrariaCallBack != null) {
                    sharedContactOnVelrariaCallBack.onResponse(null);
                }
            }
        });
    }

    /**
     * Receives a bare RewardDetailModel rather than a response wrapper. It is given null for every
     * unsuccessful outcome, so a network error and a rejected scratch look the same to it.
     */
    public interface onScratchRewardCallback {
        void onScratchReward(RewardDetailModel reward);
    }

    /**
     * Works on a raw JsonObject and maps it by hand instead of using a typed response. This method
     * has no "599" session check, and it calls the listener without a null check, so callers must
     * pass a non-null listener.
     */
    public static void scratchReward(Context context, String action, String rewardId, final onScratchRewardCallback onScratchRewardCallback) {
        DefaultPreferences preferences = new DefaultPreferences(context);
        Call<JsonObject> call = ApiClient.getmInstance().getApi().getScratchReward(preferences.getValueString("cid"), preferences.getValueString("xtoken"), action, rewardId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // An empty or non-2xx response yields a null body here and goes to the final else
                // branch, which delivers null.
                if (response.body() != null) {
                    JsonObject jsonObject = response.body();
                    // Each check guards the next accessor against a missing key or a wrong JSON
                    // kind. Because getAsString turns a JSON boolean true into "true" and the
                    // comparison ignores case, {"success":true}, {"success":"TRUE"} and
                    // {"success":"true"} all pass. A "result" that is missing, an array or a
                    // primitive makes the whole test fail.
                    if (jsonObject.has("success") && jsonObject.get("success").isJsonPrimitive()
                            && jsonObject.get("success").getAsString().equalsIgnoreCase("true")
                            && jsonObject.has("result") && jsonObject.get("result").isJsonObject()) {
                        // The result object is turned back into text and parsed into
                        // RewardDetailModel by a new Gson instance. Any model fields absent from
                        // the JSON keep their default values.
                        RewardDetailModel mReward = new Gson().fromJson(String.valueOf(jsonObject.get("result").getAsJsonObject()), RewardDetailModel.class);
                        onScratchRewardCallback.onScratchReward(mReward);
                    } else {
                        // Reached when success is not "true" or result is not an object. Any
                        // server-provided message in the body is discarded.
                        onScratchRewardCallback.onScratchReward(null);
                    }
                } else {
                    onScratchRewardCallback.onScratchReward(null);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network and conversion failures also yield null, so the listener must treat null
                // as a generic failure of the scratch.
                onScratchRewardCallback.onScratchReward(null);
            }
        });
    }

    /**
     * Listener for getTotalEarningFromRefer. It gets null only from onFailure.
     */
    public interface TotalEarningFromReferCallBack {
        void onResponse(TotalEarningFromReferResponse totalEarningFromReferResponse);
    }

    /**
     * Takes no request parameters from the caller. It sends the stored "cid" with the fixed action
     * "totalEarningFromRefer" and omits "xtoken".
     */
    public static void getTotalEarningFromRefer(final Context mContext, final TotalEarningFromReferCallBack totalEarningFromReferCallBack) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        Call<TotalEarningFromReferResponse> call = ApiClient.getmInstance().getApi().getTotalEarningFromReferResponse(preferences.getValueString("cid"), "totalEarningFromRefer");
        call.enqueue(new Callback<TotalEarningFromReferResponse>() {
            @Override
            public void onResponse(Call<TotalEarningFromReferResponse> call, Response<TotalEarningFromReferResponse> response) {
                if (response.body() != null && totalEarningFromReferCallBack != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        totalEarningFromReferCallBack.onResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<TotalEarningFromReferResponse> call, Throwable t) {
                if (totalEarningFromReferCallBack != null) {
                    totalEarningFromReferCallBack.onResponse(null);
                }
            }
        });
    }

    /**
     * Listener for getUserRedeemReferralCode. It gets null after a failed request.
     */
    public interface UserRedeemReferralCodeCallBack {
        void onResponse(UserRedeemReferralCodeResponse userRedeemReferralCodeResponse);
    }

    /**
     * Uses pointer paging with the fixed action "frndRedeemCode" and the literal "pointer". Here
     * nextPointer is a String, unlike the int in getRewardList and getOfferListForOfferFragment,
     * so callers must convert it. Only "cid" is sent, not "xtoken".
     */
    public static void getUserRedeemReferralCode(final Context mContext, String nextPointer, String feedPerPage, final UserRedeemReferralCodeCallBack userRedeemReferralCodeCallBack) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        Call<UserRedeemReferralCodeResponse> call = ApiClient.getmInstance().getApi().getUserRedeemReferralCodeResponse(preferences.getValueString("cid"), "frndRedeemCode",
                "pointer", nextPointer, feedPerPage);
        call.enqueue(new Callback<UserRedeemReferralCodeResponse>() {
            @Override
            public void onResponse(Call<UserRedeemReferralCodeResponse> call, Response<UserRedeemReferralCodeResponse> response) {
                if (response.body() != null && userRedeemReferralCodeCallBack != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        userRedeemReferralCodeCallBack.onResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<UserRedeemReferralCodeResponse> call, Throwable t) {
                if (userRedeemReferralCodeCallBack != null) {
                    userRedeemReferralCodeCallBack.onResponse(null);
                }
            }
        });
    }

    /**
     * Shared by markReadAll and markReadReward. Both deliver a MarkReadAllModel, or null after a
     * failed request.
     */
    public interface MarkReadAllCallBack {
        void onResponse(MarkReadAllModel markReadAllModel);
    }

    /**
     * Sends the stored "cid" with the fixed action "markReadAll" and nothing that names a specific
     * item. A caller clearing unread badges should refresh its own state from the returned model
     * or re-query.
     */
    public static void markReadAll(final Context mContext, final MarkReadAllCallBack markReadAllCallBack) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        Call<MarkReadAllModel> call = ApiClient.getmInstance().getApi().markReadAllCount(preferences.getValueString("cid"), "markReadAll");
        call.enqueue(new Callback<MarkReadAllModel>() {
            @Override
            public void onResponse(Call<MarkReadAllModel> call, Response<MarkReadAllModel> response) {
                if (response.body() != null && markReadAllCallBack != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        markReadAllCallBack.onResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<MarkReadAllModel> call, Throwable t) {
                if (markReadAllCallBack != null) {
                    markReadAllCallBack.onResponse(null);
                }
            }
        });
    }

    /**
     * Single-item counterpart of markReadAll: it sends the fixed action "markRead" with rewardId,
     * and only "cid" as credentials. An empty rewardId is forwarded without a local check.
     */
    public static void markReadReward(final Context mContext, String rewardId, final MarkReadAllCallBack markReadAllCallBack) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        Call<MarkReadAllModel> call = ApiClient.getmInstance().getApi().markReadRewardCount(preferences.getValueString("cid"), "markRead", rewardId);
        call.enqueue(new Callback<MarkReadAllModel>() {
            @Override
            public void onResponse(Call<MarkReadAllModel> call, Response<MarkReadAllModel> response) {
                if (response.body() != null && markReadAllCallBack != null) {
                    if ("599".equals(response.body().getStatusCode())) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        markReadAllCallBack.onResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<MarkReadAllModel> call, Throwable t) {
                if (markReadAllCallBack != null) {
                    markReadAllCallBack.onResponse(null);
                }
            }
        });
    }


}
