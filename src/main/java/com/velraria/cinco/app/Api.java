/*
 * Declares the HTTP contract that Retrofit turns into request-building calls for the app's backend
 * and for a few outside services. Each method maps its arguments onto one request: @Query values
 * go into the URL, @Field and @FieldMap values into a form-encoded body, and @Part values into a
 * multipart body. The declared return type chooses what the response body becomes: a typed model,
 * a Gson JsonObject read by key, or a raw ResponseBody. Many methods target the same script path
 * and differ only in the parameters they carry, so the action, list or type value the caller
 * passes is what tells those requests apart on the wire. Nothing is sent until a returned Call is
 * executed or enqueued, and each Call instance can run only once; clone it to repeat a request.
 */
package com.velraria.cinco.app;

import com.google.gson.JsonObject;
import com.velraria.cinco.model.AccountListResponse;
import com.velraria.cinco.model.AccountModelListResponse;
import com.velraria.cinco.model.AddMoneyResponse;
import com.velraria.cinco.model.AvailabilityCheckStatusResponse;
import com.velraria.cinco.model.BankDetailKYCResponse;
import com.velraria.cinco.model.BankDetailSavedResponseModel;
import com.velraria.cinco.model.BannerApiResponse;
import com.velraria.cinco.model.BookingAndRevenueDetailModel;
import com.velraria.cinco.model.BookingAndRevenueModel;
import com.velraria.cinco.model.BroadcastMessageforMaxEarningResponse;
import com.velraria.cinco.model.CategoryApiResponse;
import com.velraria.cinco.model.CheckUpdateModel;
import com.velraria.cinco.model.CountryCodeModel;
import com.velraria.cinco.model.CreatorLevelDetailsModel;
import com.velraria.cinco.model.DailyStreakCreationResponse;
import com.velraria.cinco.model.DeleteAccountResponse;
import com.velraria.cinco.model.FeedApiResponse;
import com.velraria.cinco.model.GoldMembersListFromFollowersResponse;
import com.velraria.cinco.model.InviteAllResponse;
import com.velraria.cinco.model.InviteAllStatusCopyReferralCodeResponse;
import com.velraria.cinco.model.InviteParticularUserResponse;
import com.velraria.cinco.model.KycStatusModelResponse;
import com.velraria.cinco.model.LanguagePreferenceReponse;
import com.velraria.cinco.model.LeaderBoardTabResponse;
import com.velraria.cinco.model.LeaderboardMonthResponse;
import com.velraria.cinco.model.LiveEventAnalyticResponse;
import com.velraria.cinco.model.LiveShowCategoriesResponse;
import com.velraria.cinco.model.LiveShowCategoryResponse;
import com.velraria.cinco.model.MTUPercentageResponse;
import com.velraria.cinco.model.MarkReadAllModel;
import com.velraria.cinco.model.MyEarningsBalanceModel;
import com.velraria.cinco.model.MyEarningsTransactionModel;
import com.velraria.cinco.model.VelrariaGoldApiResponse;
import com.velraria.cinco.model.NotificationApiResponse;
import com.velraria.cinco.model.OfferDetailResponse;
import com.velraria.cinco.model.OfferListResponse;
import com.velraria.cinco.model.OrderHistoryResponse;
import com.velraria.cinco.model.OrderTypesResponse;
import com.velraria.cinco.model.PaymentMethodsApiResponse;
import com.velraria.cinco.model.PeopleApiResponse;
import com.velraria.cinco.model.PersonalDetailKYCResponse;
import com.velraria.cinco.model.PrivateRecentVideoCallResponse;
import com.velraria.cinco.model.PrivateVideoCallAnalyticsResponse;
import com.velraria.cinco.model.PrivateVideoCallHistoryResponse;
import com.velraria.cinco.model.PrivateVideoCallTokenResponse;
import com.velraria.cinco.model.ProfileLiveEventsTabResponse;
import com.velraria.cinco.model.RedeemRewardResponse;
import com.velraria.cinco.model.ReferralContactListResponse;
import com.velraria.cinco.model.ResourceDetailsReponse;
import com.velraria.cinco.model.ResourceListResponse;
import com.velraria.cinco.model.RestrictedAppResponse;
import com.velraria.cinco.model.RewardDetailResponse;
import com.velraria.cinco.model.RewardListResponse;
import com.velraria.cinco.model.SearchImageModelResponse;
import com.velraria.cinco.model.SearchSuggestionResponse;
import com.velraria.cinco.model.ShareContactOnVelrariaResponse;
import com.velraria.cinco.model.StateListResponse;
import com.velraria.cinco.model.SubmitPersonalDetailsResponse;
import com.velraria.cinco.model.SubscriptionPlanResponse;
import com.velraria.cinco.model.TagApiResponse;
import com.velraria.cinco.model.TotalEarningFromReferResponse;
import com.velraria.cinco.model.TransactionHistoryResponse;
import com.velraria.cinco.model.TrendingTopicResponse;
import com.velraria.cinco.model.UpdateCallLogsResponse;
import com.velraria.cinco.model.UpdateShowInvitation;
import com.velraria.cinco.model.UserRedeemReferralCodeResponse;
import com.velraria.cinco.model.VerificationMethodResponse;
import com.velraria.cinco.model.VirtualGiftResponse;
import com.velraria.cinco.model.VirtualGiftTopUserResponse;
import com.velraria.cinco.model.WeeklyStreakCreationResponse;
import com.velraria.cinco.model.WithdrawDetailResponse;
import com.velraria.cinco.model.WithdrawMoneyModelResponse;
import com.velraria.cinco.mvvm.models.BoostContentPriceModel;
import com.velraria.cinco.mvvm.models.BoostInsightModel;
import com.velraria.cinco.mvvm.models.BuzzPriceModel;
import com.velraria.cinco.privateVideoCalling.model.TimeSlotsResponse;
import com.velraria.cinco.repositories.WalletBalanceApiResponse;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Has no implementation of its own; Retrofit.create builds a proxy that reads these annotations,
 * so an annotation mistake shows up as an exception when that method is first invoked unless the
 * Retrofit instance validates eagerly. Most paths start with a slash, which makes them resolve
 * from the host root of the base URL, so any path segment in the base URL is dropped for those
 * requests.
 */
public interface Api {

    /**
     * A POST that carries all three values as URL query parameters and declares no body. The raw
     * ResponseBody is returned, so the caller parses it and must close it to release the
     * connection.
     */
    @POST("/api/v1/auth.php")
    Call<ResponseBody> checkAlreadyLoginFB_GOOGLE_API_Update
            (@Query("xtoken") String xToken,
             @Query("loginType") String loginType,
             @Query("loginId") String loginId);

    /**
     * Ten String query parameters on a GET; because every one is a String, passing null for any of
     * them drops that key from the URL entirely while the rest still go out. For example, a null
     * lastName sends the request without a lastName key. The JsonObject result leaves field lookup
     * to the caller.
     */
    @GET("/api/v1/auth.php")
    Call<JsonObject> verifyNonTruecallerUser
            (
                    @Query("xtoken") String xtoken,
                    @Query("action") String action,
                    @Query("type") String type,
                    @Query("accessToken") String accessToken,
                    @Query("countryCodeID") String countryCodeID,
                    @Query("mobileNumber") String mobileNumber,
                    @Query("tcPartnerKey") String tcPartnerKey,
                    @Query("firstName") String firstName,
                    @Query("lastName") String lastName,
                    @Query("isMultiAccountLogin") String isMultiAccountLogin);

    /**
     * The whole form body comes from the map, one key=value field per entry. HashMap iteration
     * order decides the field order, so it can differ between runs; a null key or value makes
     * Retrofit throw while building the request rather than send it.
     */
    @FormUrlEncoded
    @POST("/api/v1/auth.php")
    Call<JsonObject> verifyOTP(@FieldMap HashMap<String, String> map);

    /**
     * Same path, same form-map body and same JsonObject result as verifyOTP, so on the wire the
     * two differ only by the entries the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("/api/v1/auth.php")
    Call<JsonObject> getUserProfileTruecaller(@FieldMap HashMap<String, String> map);

    /**
     * Another auth.php form-map POST with the same shape as verifyOTP; the map contents alone
     * decide which server operation runs.
     */
    @FormUrlEncoded
    @POST("/api/v1/auth.php")
    Call<JsonObject> facebookLoinApiCallAPI(@FieldMap HashMap<String, String> map);

    /**
     * Same shape again as verifyOTP; whatever identifies this as an OTP-creation request has to be
     * an entry in the caller's map.
     */
    @FormUrlEncoded
    @POST("/api/v1/auth.php")
    Call<JsonObject> pingApiToCreateOTP(@FieldMap HashMap<String, String> map);

    /**
     * Like the earlier auth.php verification GET, but it also sends cid and leaves out the name
     * fields and the multi-account flag. All values, the access token included, travel as URL
     * query parameters.
     */
    @GET("/api/v1/auth.php")
    Call<JsonObject> associateMobileNoViaTruecallerAPI
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String xtoken,
                    @Query("action") String action,
                    @Query("type") String type,
                    @Query("accessToken") String accessToken,
                    @Query("tcPartnerKey") String tcPartnerKey,
                    @Query("countryCodeID") String countryCodeID,
                    @Query("mobileNumber") String mobileNumber);

    /**
     * Worked example: checkForUpdate("12", "t", "2.3", 45) builds GET
     * /api/v1/app.php?cid=12&xtoken=t&version=2.3&versionCode=45. Query keys appear in declaration
     * order, and versionCode is an int, so it is always present and cannot be omitted the way a
     * null String can.
     */
    @GET("/api/v1/app.php")
    Call<CheckUpdateModel> checkForUpdate(@Query("cid") String cid,
                                          @Query("xtoken") String token,
                                          @Query("version") String version,
                                          @Query("versionCode") int versionCode);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> getCustomRetrofitRresponseViaPOST(@Url String url,
                                                         @FieldMap HashMap<String, String> fieldMapsValueOnly);

    /**
     * GET counterpart of the custom POST above; it adds no query parameters of its own, so any
     * query must already be part of the url string.
     */
    @GET
    Call<ResponseBody> getCustomRetrofitRresponseViaGET(@Url String url);

    /**
     * One of many feeds.php requests that parse into FeedApiResponse; this one sends only cid,
     * xtoken, languageIds and list, so the list value is what separates it from the other
     * feeds.php calls with the same fields.
     */
    @GET("/api/v1/feeds.php")
    Call<FeedApiResponse> getCurrentLiveShows
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("languageIds") String languageIds,
                    @Query("list") String list);


    /**
     * Form-map POST to contacts.php with the same null and ordering rules as verifyOTP; the
     * response is left as JsonObject.
     */
    @FormUrlEncoded
    @POST("/api/v1/contacts.php")
    Call<JsonObject> syncSocialAccount(@FieldMap HashMap<String, String> map);


    /**
     * Annotation order does not matter to Retrofit; this is a form-map POST whose response is
     * bound to CountryCodeModel.
     */
    @POST("/api/v1/auth.php")
    @FormUrlEncoded
    Call<CountryCodeModel> getCountryCodes(@FieldMap HashMap<String, String> map);

    /**
     * GET alternative to getCountryCodes that needs no cid and sends xtoken and action as query
     * values; both return CountryCodeModel, so callers can use either result the same way.
     */
    @GET("/api/v1/auth.php")
    Call<CountryCodeModel> getCountryCode
            (
                    @Query("xtoken") String xToken,
                    @Query("action") String action);

    /**
     * Same three parameters as fetchLiveShowsForFollowers; the two requests differ on the wire
     * only by the list value the caller passes.
     */
    @GET("/api/v1/feeds.php")
    Call<FeedApiResponse> getBoostedLiveShow
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String xToken,
                    @Query("list") String list);


    /**
     * The argument named pagename is sent as the page key. Being an int, it is always present, so
     * passing 0 still sends page=0.
     */
    @GET("/api/v1/banner.php")
    Call<BannerApiResponse> getBannerData
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String xToken,
                    @Query("page") int pagename,
                    @Query("languageIds") String languageIds);


    /**
     * The pointer is a String here, so a null pointer drops the key and the request goes out with
     * no pagination position.
     */
    @GET("/api/v1/trending.php")
    Call<TrendingTopicResponse> getTrendingTopics(@Query("cid") String cid,
                                                  @Query("xtoken") String token,
                                                  @Query("pointer") String pointer,
                                                  @Query("languageIds") String languageIds,
                                                  @Query("list") String list);

    /**
     * Same script as getTrendingTopics but keyed by listId instead of a pointer, and the response
     * is left as a raw JsonObject for the caller to read.
     */
    @GET("/api/v1/trending.php")
    Call<JsonObject> getTrendingListDetails(@Query("cid") String cid,
                                            @Query("xtoken") String token,
                                            @Query("languageIds") String languageIds,
                                            @Query("listId") String listId);

    /**
     * Targets feeds.php yet parses into TrendingTopicResponse rather than FeedApiResponse. isWebP
     * is an int, so it is always sent, even as 0.
     */
    @GET("/api/v1/feeds.php")
    Call<TrendingTopicResponse> getExploreTrendingFeeds(@Query("cid") String cid,
                                                        @Query("xtoken") String token,
                                                        @Query("pointer") String pointer,
                                                        @Query("languageIds") String languageIds,
                                                        @Query("list") String list,
                                                        @Query("isWebP") int isWebP);


    /**
     * Sends only cid and action, with no xtoken, unlike most portfolio.php calls.
     */
    @GET("/api/v1/portfolio.php")
    Call<UpdateShowInvitation> getUpdateShowInvitationAPI(@Query("cid") String cid, @Query("action") String action);


    /**
     * Carries no cid; only xtoken and the isNjtDeviceId value go in the query string, and the
     * answer is returned as JsonObject.
     */
    @GET("/api/v1/auth.php")
    Call<JsonObject> isShowFbButton(@Query("xtoken") String token,
                                    @Query("isNjtDeviceId") String isNjtDeviceId);


    /**
     * The setting change is carried entirely in the query string of a GET; isCommentAllowTypeId is
     * a String, so null drops it while cid, xtoken and action still go out.
     */
    @GET("/api/v1/setting.php")
    Call<JsonObject> changeUserCommentSettings(@Query("cid") String cid,
                                               @Query("xtoken") String token,
                                               @Query("action") String action,
                                               @Query("isCommentAllowTypeId") String isCommentAllowTypeId);




    /**
     * xtoken and languageIds are appended to whatever query the url already has. Example: url
     * "x?tag=a" becomes "x?tag=a&xtoken=t&languageIds=1".
     */
    @GET
    Call<TagApiResponse> getTagTopicApi(@Url String url,
                                        @Query("xtoken") String token,
                                        @Query("languageIds") String languageIds);

    /**
     * The argument named userProfile is sent as the list key and totalFeed as feedPerPage. All
     * three pagination values are Strings, so any null one is simply left out of the URL.
     */
    @GET("/api/v1/feeds.php")
    Call<FeedApiResponse> getLiveShowsListByStatusId
            (
                    @Query("cid") String cid, @Query("xtoken") String token,

                    @Query("list") String userProfile,
                    @Query("userId") String userId,
                    @Query("statusId") String statusId,
                    @Query("paginationType") String paginationType,
                    @Query("pointer") String pointer,
                    @Query("feedPerPage") String totalFeed

            );

    /**
     * Sends only cid, xtoken and list to liveevents.php; the tabs come back bound to
     * ProfileLiveEventsTabResponse.
     */
    @GET("/api/v1/liveevents.php")
    Call<ProfileLiveEventsTabResponse> getProfileLiveEventTabs
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("list") String list
            );


    /**
     * Shares order.php with several calls below; here only cid, xtoken and list are sent, and the
     * list value selects what comes back as SubscriptionPlanResponse.
     */
    @GET("/api/v1/order.php")
    Call<SubscriptionPlanResponse> getSubscriptionPlansListApi
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("list") String list

            );

    /**
     * pointer and feedPerPage are ints, so they are always sent; for example pointer 0 with
     * feedPerPage 20 adds pointer=0&feedPerPage=20 after the String parameters.
     */
    @GET("/api/v1/portfolio.php")
    Call<PeopleApiResponse> getListOfPeopleFollowEachOther(@Query("cid") String cid,
                                                           @Query("xtoken") String token,
                                                           @Query("action") String action,
                                                           @Query("searchTagging") String searchTagging,
                                                           @Query("paginationType") String paginationType,
                                                           @Query("pointer") int pointer,
                                                           @Query("feedPerPage") int feedPerPage);

    /**
     * Same query as getListOfPeopleFollowEachOther plus a trailing userType key, which is dropped
     * when null.
     */
    @GET("/api/v1/portfolio.php")
    Call<PeopleApiResponse> getLiveShowPingUsers(@Query("cid") String cid,
                                                 @Query("xtoken") String token,
                                                 @Query("action") String action,
                                                 @Query("searchTagging") String searchTagging,
                                                 @Query("paginationType") String paginationType,
                                                 @Query("pointer") int pointer,
                                                 @Query("feedPerPage") int feedPerPage,
                                                 @Query("userType") String userType);

    /**
     * Here pointer is an int but feedPerPage is a String, unlike the portfolio.php people lists
     * where both are ints, so a null feedPerPage drops that key.
     */
    @GET("/api/v1/liveevents.php")
    Call<PeopleApiResponse> getLiveShowPeopleList(@Query("cid") String cid,
                                                  @Query("xtoken") String token,
                                                  @Query("action") String action,
                                                  @Query("liveEventId") String liveEventId,
                                                  @Query("type") String type,
                                                  @Query("paginationType") String paginationType,
                                                  @Query("pointer") int pointer,
                                                  @Query("feedPerPage") String feedPerPage);


    /**
     * Three-value GET that binds the wallet balance reply to WalletBalanceApiResponse.
     */
    @GET("/api/v1/nojotomoney.php")
    Call<WalletBalanceApiResponse> getWalletBalanceApi
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String xToken,
                    @Query("action") String action
            );


    /**
     * categoryCode is sent before list; a null categoryCode leaves that key out while list still
     * goes.
     */
    @GET("/api/v1/order.php")
    Call<PaymentMethodsApiResponse> getPaymentOptionsApi
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("categoryCode") String categoryCode,
                    @Query("list") String list

            );

    @FormUrlEncoded
    @POST("/api/v1/order.php")
    Call<OrderTypesResponse> getOrderTypesApi
            (
                    @Field("cid") String cid,
                    @Field("xtoken") String token,
                    @Field("list") String list

            );


    /**
     * Pagination values travel as form fields, all Strings, so a null pointer or feedPerPage is
     * left out of the body.
     */
    @FormUrlEncoded
    @POST("/api/v1/order.php")
    Call<OrderHistoryResponse> getOrderHistoryApi
            (
                    @Field("cid") String cid,
                    @Field("xtoken") String token,
                    @Field("list") String list,
                    @Field("orderCategoryId") String orderCategoryId,

                    @Field("paginationType") String paginationType,
                    @Field("pointer") String pointer,
                    @Field("feedPerPage") String feedPerPage

            );

    /**
     * payload is one form field, so any structured data must already be serialized into that
     * string by the caller; form encoding then escapes its characters. The reply is bound to
     * AddMoneyResponse.
     */
    @FormUrlEncoded
    @POST("/api/v1/order.php")
    Call<AddMoneyResponse> getOrderDetailApi
            (
                    @Field("cid") String cid,
                    @Field("xtoken") String token,
                    @Field("action") String action,
                    @Field("payload") String payload
            );

    /**
     * Same fields as getOrderDetailApi plus giftToUserId, appended last in the body.
     */
    @FormUrlEncoded
    @POST("/api/v1/order.php")
    Call<AddMoneyResponse> getGiftToFrndOrderDetailApi
            (
                    @Field("cid") String cid,
                    @Field("xtoken") String token,
                    @Field("action") String action,
                    @Field("payload") String payload,
                    @Field("giftToUserId") String giftToUserId
            );

    /**
     * Same five form fields, in the same order, as getOrderDetailForDirectPaymentApi; on the wire
     * the two differ only by the values the caller supplies, such as action.
     */
    @FormUrlEncoded
    @POST("/api/v1/order.php")
    Call<AddMoneyResponse> buyBoost
            (
                    @Field("cid") String cid,
                    @Field("xtoken") String token,
                    @Field("action") String action,
                    @Field("version") String version,
                    @Field("payload") String payload
            );

    /**
     * Identical request shape to buyBoost; version is sent between action and payload.
     */
    @FormUrlEncoded
    @POST("/api/v1/order.php")
    Call<AddMoneyResponse> getOrderDetailForDirectPaymentApi
            (
                    @Field("cid") String cid,
                    @Field("xtoken") String token,
                    @Field("action") String action,
                    @Field("version") String version,
                    @Field("payload") String payload
            );

    /**
     * Same parameters as getBoostedLiveShow; only the caller's list value tells the two apart.
     */
    @GET("/api/v1/feeds.php")
    Call<FeedApiResponse> fetchLiveShowsForFollowers
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("list") String list);


    /**
     * amount is a String, so the caller formats the number; a null amount or promocode drops that
     * key instead of sending an empty value.
     */
    @GET("/api/v1/offer.php")
    Call<OfferDetailResponse> applyOfferAPI
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("type") String type,
                    @Query("promocode") String promocode,
                    @Query("amount") String amount,
                    @Query("categoryCode") String categoryCode
            );

    /**
     * The argument named checkreferral is sent as the action key; rewardId follows it, and the
     * reply stays a JsonObject.
     */
    @GET("/api/v1/referral.php")
    Call<JsonObject> getScratchReward
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String checkreferral,
                    @Query("rewardId") String rewardId
            );


    /**
     * Looks an offer up by offerId alone, with no type or action key.
     */
    @GET("/api/v1/offer.php")
    Call<OfferDetailResponse> getOfferDetailById
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("offerId") String offerId
            );

    /**
     * The argument named appscreen goes out as page and limit goes out as feedPerPage.
     */
    @GET("/api/v1/offer.php")
    Call<OfferListResponse> offerListAPI
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("type") String type,
                    @Query("orderCategoryCode") String orderCategoryCode,
                    @Query("page") String appscreen,
                    @Query("feedPerPage") String limit


            );


    /**
     * Unlike offerListAPI it uses pointer-based paging; pointer is an int and always sent, while
     * feedPerPage and paginationType are Strings that drop when null.
     */
    @GET("/api/v1/offer.php")
    Call<OfferListResponse> offerListForOfferFragAPI
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("type") String type,
                    @Query("orderCategoryCode") String orderCategoryCode,
                    @Query("feedPerPage") String feedPerPage,
                    @Query("paginationType") String paginationType,
                    @Query("pointer") int pointer

            );

    /**
     * Sends only cid and action, with no xtoken.
     */
    @GET("/api/v1/referral.php")
    Call<MarkReadAllModel> markReadAllCount
            (
                    @Query("cid") String cid,
                    @Query("action") String action

            );

    /**
     * Same as markReadAllCount plus rewardId, so one reward can be marked instead of all.
     */
    @GET("/api/v1/referral.php")
    Call<MarkReadAllModel> markReadRewardCount
            (
                    @Query("cid") String cid,
                    @Query("action") String action,
                    @Query("rewardId") String rewardId
            );


    /**
     * Looks a reward up by rewardId and binds it to RewardDetailResponse; no action key is sent.
     */
    @GET("/api/v1/referral.php")
    Call<RewardDetailResponse> getRewardDetailById
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("rewardId") String rewardId
            );

    /**
     * Sends rewardCode and isManualScratch with no action key; a null isManualScratch drops that
     * key.
     */
    @GET("/api/v1/referral.php")
    Call<RedeemRewardResponse> redeemRewardAPI
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("rewardCode") String rewardCode,
                    @Query("isManualScratch") String isManualScratch
            );


    /**
     * Fifteen query values; the int ones (feedPerPage, isAdFeedInject, adfeedPointer, isMulti,
     * isWebP) are always sent, while each String is dropped when null. The argument named isHindi
     * is sent as isFullText, and the key adfeedPointer is spelled with a lower-case f.
     */
    @GET("/api/v1/feeds.php")
    Call<FeedApiResponse> getFeeds
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("paginationType") String paginationType,
                    @Query("pointer") String pointer,
                    @Query("feedPerPage") int feedPerPage,
                    @Query("isAdFeedInject") int isAdFeedInject,
                    @Query("adfeedPointer") int adfeedPointer,
                    @Query("v") String v,
                    @Query("isFullText") String isHindi,
                    @Query("isMulti") int isMulti,
                    @Query("isWebP") int isWebP,
                    @Query("languageIds") String languageIds,
                    @Query("sv") String sv,
                    @Query("isShowRepost") String isShowRepost,
                    @Query("isHls") String isHls
            );


    //Validate Payment Api
    @GET("/google-play/order/")
    Call<AddMoneyResponse> validateGooglePlayPayment
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("token") String token1,
                    @Query("gpcPlanId") String gpcPlanId
            );

    /**
     * Three-value referral.php GET that binds the reply to GoldMembersListFromFollowersResponse.
     */
    @GET("/api/v1/referral.php")
    Call<GoldMembersListFromFollowersResponse> getGoldMembersFromFollowersAPI
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action
            );

    /**
     * Carries no xtoken; the three pagination values are Strings and drop when null.
     */
    @GET("/api/v1/referral.php")
    Call<UserRedeemReferralCodeResponse> getUserRedeemReferralCodeResponse
            (
                    @Query("cid") String cid,
                    @Query("action") String action,
                    @Query("paginationType") String paginationType,
                    @Query("pointer") String pointer,
                    @Query("feedPerPage") String feedPerPage


            );

    /**
     * The argument named token is sent as the action key, and no xtoken is sent at all.
     */
    @GET("/api/v1/referral.php")
    Call<TotalEarningFromReferResponse> getTotalEarningFromReferResponse
            (
                    @Query("cid") String cid,
                    @Query("action") String token

            );


    /**
     * The argument named checkreferral is sent as action, and languageId is singular here, not
     * languageIds.
     */
    @GET("/api/v1/referral.php")
    Call<BroadcastMessageforMaxEarningResponse> getBroadcastMsgForMaxEarning
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String checkreferral,
                    @Query("languageId") String languageId
            );

    /**
     * continueStatus is an int and always sent; the raw ResponseBody must be closed by the caller.
     */
    @GET("/api/v1/liveevents.php")
    Call<ResponseBody> continueCallAPI
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String xtoken,
                    @Query("channelName") String channelName,
                    @Query("action") String action,
                    @Query("continueStatus") int continueStatus
            );

    /**
     * Three extra query keys are appended to the caller's url; a null isShowRepost simply leaves
     * that key off.
     */
    @GET
    Call<FeedApiResponse> getFeedsAllSearchApi(@Url String url,
                                               @Query("xtoken") String xtoken,
                                               @Query("languageIds") String languageIds,
                                               @Query("isShowRepost") String isShowRepost);


    /**
     * Multipart POST to a caller-chosen url; cid goes in the URL query while the body holds one
     * part named contacts, whose content type comes from the RequestBody the caller builds.
     */
    @Multipart
    @POST
    Call<ResponseBody> postMultipartContactsApi(@Url String url,
                                                @Query("cid") String cid, @Part("contacts") RequestBody data);

    /**
     * Three-value portfolio.php GET whose reply stays a JsonObject.
     */
    @GET("/api/v1/portfolio.php")
    Call<JsonObject> userActiveStatus(@Query("cid") String cid,
                                      @Query("xtoken") String xtoken,
                                      @Query("action") String action);

    /**
     * The gender value rides as a query parameter after action.
     */
    @GET("/api/v1/portfolio.php")
    Call<JsonObject> userGenderUpdate(@Query("cid") String cid,
                                      @Query("xtoken") String xtoken,
                                      @Query("action") String action,
                                      @Query("gender") String gender);


    /**
     * The argument named userName is sent as the name key, and name comes before action in the
     * query string because query keys follow declaration order.
     */
    @GET("/api/v1/portfolio.php")
    Call<JsonObject> updateUserProfileName(@Query("cid") String cid,
                                           @Query("xtoken") String xtoken,
                                           @Query("name") String userName,
                                           @Query("action") String action);

    /**
     * isCommentAllow is a String, so the caller chooses its textual form; a null value drops the
     * key.
     */
    @GET("/api/v1/actions.php")
    Call<JsonObject> updateFeedCommentFlag(@Query("cid") String cid,
                                           @Query("xtoken") String xtoken,
                                           @Query("action") String action,
                                           @Query("feedId") String feedId,
                                           @Query("isCommentAllow") String isCommentAllow);

    /**
     * portfolioIds is a single String, so several ids must already be combined into one value by
     * the caller; Retrofit percent-encodes any separator characters in it.
     */
    @GET("/api/v1/actions.php")
    Call<JsonObject> followAllPeople(@Query("cid") String cid,
                                     @Query("xtoken") String xtoken,
                                     @Query("action") String action,
                                     @Query("portfolioIds") String portfolioIds);


    /**
     * Only cid, xtoken and action are sent, so the action value alone marks the request.
     */
    @GET("/api/v1/actions.php")
    Call<JsonObject> skipFollowPeople(@Query("cid") String cid,
                                      @Query("xtoken") String xtoken,
                                      @Query("action") String action);


    /**
     * portfolioId is sent before action; both are Strings and drop from the query when null.
     */
    @GET("/api/v1/actions.php")
    Call<JsonObject> blockUser(@Query("cid") String cid,
                               @Query("xtoken") String xtoken,
                               @Query("portfolioId") String portfolioId,
                               @Query("action") String action);


    /**
     * Same query keys as blockUser but on portfolio.php, so the two are told apart by path as well
     * as by action.
     */
    @GET("/api/v1/portfolio.php")
    Call<JsonObject> checkUserBlock(@Query("cid") String cid,
                                    @Query("xtoken") String xtoken,
                                    @Query("portfolioId") String portfolioId,
                                    @Query("action") String action);

    /**
     * Adds isReverseCall as an int, so it is always present, 0 included.
     */
    @GET("/api/v1/portfolio.php")
    Call<JsonObject> checkUserBlockOnReverseCal(@Query("cid") String cid,
                                                @Query("xtoken") String xtoken,
                                                @Query("portfolioId") String portfolioId,
                                                @Query("action") String action,
                                                @Query("isReverseCall") int isReverseCall);


    /**
     * Three-value leaderboard.php GET whose reply is bound to LeaderboardMonthResponse.
     */
    @GET("/api/v1/leaderboard.php")
    Call<LeaderboardMonthResponse> getMonthsForLeaderboard
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String xtoken,
                    @Query("action") String action
            );

    /**
     * pointer and feedPerPage are ints and always sent; lbMonthDate is a String, so leaving it
     * null drops the month filter from the URL.
     */
    @GET("/api/v1/leaderboard.php")
    Call<PeopleApiResponse> getLeaderboardPeopleById
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String xtoken,
                    @Query("lbTabId") String lbTabId,
                    @Query("pointer") int pointer,
                    @Query("pointerType") String pointerType,
                    @Query("feedPerPage") int feedPerPage,
                    @Query("languageId") String languageId,
                    @Query("lbMonthDate") String lbMonthDate

            );

    /**
     * listType follows languageId; either is dropped when null.
     */
    @GET("/api/v1/categories.php")
    Call<CategoryApiResponse> getCategories
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("list") String list,
                    @Query("languageId") String languageId,
                    @Query("listType") String listType
            );

    /**
     * Query keys go out exactly as written, so the categories value is sent under the upper-case
     * key CATEGORIES.
     */
    @GET("/api/v1/categories.php")
    Call<JsonObject> submitUserSelectedCategories
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("CATEGORIES") String categories
            );

    /**
     * Carries paginationType and feedPerPage but no pointer, so only the first page can be
     * requested through this method.
     */
    @GET("/api/v1/categories.php")
    Call<LiveShowCategoriesResponse> getLiveShowCategories
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("list") String list,
                    @Query("visible_on") String visible_on,
                    @Query("paginationType") String paginationType,
                    @Query("feedPerPage") String feedPerPage,
                    @Query("languageId") String languageId

            );

    /**
     * Three int values (feedPerPage, isWebP, isAdFeedInject) are always sent; lId, lValue and
     * pLevel are Strings and drop when null.
     */
    @GET("/api/v1/feeds.php")
    Call<FeedApiResponse> fetchLiveShowsByCategoryId
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("listCustomCode") String listCustomCode,
                    @Query("paginationType") String paginationType,
                    @Query("pointer") String pointer,
                    @Query("feedPerPage") int feedPerPage,

                    @Query("categoryId") String categoryId,
                    @Query("languageId") String languageId,
                    @Query("isWebP") int isWebP,
                    @Query("isAdFeedInject") int isAdFeedInject,
                    @Query("lId") String lId,
                    @Query("lValue") String lValue,
                    @Query("pLevel") String pLevel

            );

    /**
     * The argument named categories is sent as the list key and categoryId follows it.
     */
    @GET("/api/v1/categories.php")
    Call<LiveShowCategoryResponse> fetchLiveShowCategoriesById
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("list") String categories,

                    @Query("categoryId") String categoryId
            );


    //Translate
    @GET
    Call<LanguagePreferenceReponse> getLanguage(@Url String url, @Query("xtoken") String token);


    /**
     * Form POST with four fields; the raw ResponseBody has to be closed by the caller.
     */
    @FormUrlEncoded
    @POST("/api/v1/language.php")
    Call<ResponseBody> setSingleLang(@Field("cid") String cid,
                                     @Field("xtoken") String token,
                                     @Field("action") String action,
                                     @Field("appLanguageId") String appLanguageId);

    /**
     * Same as setSingleLang but sends languages instead of appLanguageId; several languages must
     * already be joined into that one string.
     */
    @FormUrlEncoded
    @POST("/api/v1/language.php")
    Call<ResponseBody> setMultiLang(@Field("cid") String cid,
                                    @Field("xtoken") String token,
                                    @Field("action") String action,
                                    @Field("languages") String languages);


    /**
     * xtoken and languageId are appended to the query the url already carries.
     */
    @GET
    Call<LeaderBoardTabResponse> getLeaderBoardTabResponseApi(@Url String url,
                                                              @Query("xtoken") String token,
                                                              @Query("languageId") String languageId);

    /**
     * Same as getLeaderBoardTabResponseApi plus tabType, appended after languageId.
     */
    @GET
    Call<LeaderBoardTabResponse> getLeaderBoardTabResponseApiForMonthlyAndStar(@Url String url,
                                                                               @Query("xtoken") String token,
                                                                               @Query("languageId") String languageId,
                                                                               @Query("tabType") String tabType);


    /**
     * Nineteen query values; ints always go out, null Strings drop. The argument named isHindi is
     * sent as isFullText, and adFeedPointer is sent under the key adfeedPointer.
     */
    @GET("/api/v1/feeds.php")
    Call<FeedApiResponse> getPopularFeeds
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("paginationType") String paginationType,
                    @Query("pointer") String pointer,
                    @Query("feedPerPage") int feedPerPage,
                    @Query("isAdFeedInject") int isAdFeedInject,
                    @Query("adfeedPointer") int adFeedPointer,
                    @Query("v") String v,
                    @Query("isFullText") String isHindi,
                    @Query("isMulti") int isMulti,
                    @Query("feedType") String feedType,
                    @Query("isWebP") int isWebP,
                    @Query("languageIds") String languageIds,

                    @Query("sv") String sv,
                    @Query("lId") String lId,
                    @Query("lValue") String lValue,
                    @Query("pLevel") String pLevel,
                    @Query("isShowRepost") String isShowRepost,
                    @Query("isHls") String isHls

            );

    /**
     * pointer and feedPerPage are ints and always present; appVersion is sent as a String.
     */
    @GET("/api/v1/notifications.php")
    Call<NotificationApiResponse> getNotifications
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("paginationType") String paginationType,
                    @Query("pointer") int pointer,
                    @Query("feedPerPage") int feedPerPage,
                    @Query("appVersion") String appVersion,
                    @Query("languageIds") String languageIds
            );


    /**
     * pointer is an int and always sent, while feedPerPage and paginationType are Strings that
     * drop when null.
     */
    @GET("/api/v1/referral.php")
    Call<RewardListResponse> rewardListAPI(@Query("cid") String cid,
                                           @Query("xtoken") String token,
                                           @Query("action") String action,
                                           @Query("feedPerPage") String feedPerPage,
                                           @Query("paginationType") String paginationType,
                                           @Query("pointer") int pointer,
                                           @Query("languageId") String languageId
    );


    /**
     * The argument named version is sent as v; categoryId and pointer are ints, so they are always
     * present even when 0.
     */
    @GET("/api/v1/feeds.php")
    Call<FeedApiResponse> getRecommandedFeeds
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("paginationType") String paginationType,
                    @Query("pointer") int pointer,
                    @Query("v") String version,
                    @Query("isFullText") String isFullText,
                    @Query("isMulti") int isMulti,
                    @Query("categoryId") int categoryId,
                    @Query("format") String format,
                    @Query("isWebP") int isWebP,
                    @Query("languageIds") String languageIds,
                    @Query("isShowRepost") String isShowRepost,
                    @Query("isHls") String isHls
            );

    /**
     * Appends languageIds and then xtoken to the given url's own query.
     */
    @GET
    Call<ResourceDetailsReponse> getResDetails(@Url String url,
                                               @Query("languageIds") String languageIds,
                                               @Query("xtoken") String token);

    /**
     * Overload of getFeeds; Java picks between the two by argument count and types, five here
     * against fifteen. isMulti is an int, so it is always appended.
     */
    @GET
    Call<FeedApiResponse> getFeeds(@Url String url,
                                   @Query("languageIds") String languageIds,
                                   @Query("isMulti") int isMulti,
                                   @Query("xtoken") String token,
                                   @Query("isHls") String isHls);


    /**
     * Appends xtoken and languageId to the search url supplied by the caller.
     */
    @GET
    Call<PeopleApiResponse> getPeopleSearchResultApi(@Url String url,
                                                     @Query("xtoken") String token,
                                                     @Query("languageId") String languageId);


    /**
     * Base form of the network.php suggestion requests; the variants below each add one or two
     * keys.
     */
    @GET("/api/v1/network.php")
    Call<PeopleApiResponse> fetchFollowSuggestions(@Query("cid") String cid,
                                                   @Query("xtoken") String token,
                                                   @Query("action") String action,
                                                   @Query("languageIds") String languageIds);

    /**
     * Adds the int key ob, which is always sent.
     */
    @GET("/api/v1/network.php")
    Call<PeopleApiResponse> fetchFollowSuggestionsOB(@Query("cid") String cid,
                                                     @Query("xtoken") String token,
                                                     @Query("action") String action,
                                                     @Query("languageIds") String languageIds,
                                                     @Query("ob") int ob);

    /**
     * Adds feedPerPage and pointer as ints, both always sent, e.g. feedPerPage=10&pointer=0.
     */
    @GET("/api/v1/network.php")
    Call<PeopleApiResponse> fetchFollowSuggestionsWithLimit(@Query("cid") String cid,
                                                            @Query("xtoken") String token,
                                                            @Query("action") String action,
                                                            @Query("languageIds") String languageIds,
                                                            @Query("feedPerPage") int feedPerPage,
                                                            @Query("pointer") int pointer);


    /**
     * Adds userFollowedId after languageIds.
     */
    @GET("/api/v1/network.php")
    Call<PeopleApiResponse> fetchFollowByUserSuggestions(@Query("cid") String cid,
                                                         @Query("xtoken") String token,
                                                         @Query("action") String action,
                                                         @Query("languageIds") String languageIds,
                                                         @Query("userFollowedId") String userFollowedId);

    /**
     * Sends toUserId in place of languageIds and reuses the same PeopleApiResponse model.
     */
    @GET("/api/v1/network.php")
    Call<PeopleApiResponse> getMutualFriends(@Query("cid") String cid,
                                             @Query("xtoken") String token,
                                             @Query("action") String action,
                                             @Query("toUserId") String toUserId);


    /**
     * deviceId comes second and xtoken fourth in the query; the raw body must be closed by the
     * caller.
     */
    @GET("/api/v1/notifications.php")
    Call<ResponseBody> logoutApi
            (
                    @Query("cid") String cid,
                    @Query("deviceId") String deviceId,
                    @Query("action") String action,
                    @Query("xtoken") String token,
                    @Query("languageIds") String languageIds
            );


    /**
     * The email value travels as a query parameter; the raw response is left to the caller to read
     * and close.
     */
    @GET("/api/v1/auth.php")
    Call<ResponseBody> resetPasswordAlert(@Query("xtoken") String token,
                                          @Query("email") String email,
                                          @Query("action") String action);


    /**
     * A POST whose values all travel as query parameters; the argument named email is sent under
     * the key checkEmail.
     */
    @POST("/api/v1/auth.php")
    Call<ResponseBody> getCheckEmailUrlApi(@Query("checkEmail") String email,
                                           @Query("xtoken") String xtoken,
                                           @Query("languageIds") String languageIds);


    /**
     * All five values travel as URL query parameters of a GET; the reply is left as a JsonObject.
     */
    @GET("/api/v1/auth.php")
    Call<JsonObject> emailLogin(@Query("xtoken") String token,
                                @Query("email") String email,
                                @Query("password") String password,
                                @Query("languageIds") String languageIds,
                                @Query("v") String v);


    /**
     * Sends name and socialUniqueId with cid, xtoken and action; either String is dropped from the
     * URL when null.
     */
    @GET("/api/v1/auth.php")
    Call<JsonObject> storeYoutubeUserDetailsOnServer
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("name") String name,
                    @Query("socialUniqueId") String socialUniqueId

            );

    /**
     * The absolute URL overrides the base URL, so this form POST goes straight to the Instagram
     * token endpoint with five form fields; a null field is left out of the body.
     */
    @POST("https://api.instagram.com/oauth/access_token")
    @FormUrlEncoded
    Call<JsonObject> fetchInstagramToken
            (
                    @Field("client_id") String clientId,
                    @Field("client_secret") String clientSacret,
                    @Field("grant_type") String grantType,
                    @Field("redirect_uri") String redirectUri,
                    @Field("code") String code
            );


    /**
     * The {user-id} placeholder in the absolute URL is filled from userId; the argument named id
     * is sent as the fields query key.
     */
    @GET("https://graph.instagram.com/{user-id}")
    Call<JsonObject> fetchInstagramUserDetails
            (
                    @Path("user-id") String userId,
                    @Query("fields") String id,
                    @Query("access_token") String acceessToken
            );


    /**
     * Same as storeYoutubeUserDetailsOnServer plus socialAccessToken as a trailing query key.
     */
    @GET("/api/v1/auth.php")
    Call<JsonObject> storeInstaUserDetailsOnServer
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("name") String name,
                    @Query("socialUniqueId") String socialUniqueId,
                    @Query("socialAccessToken") String socialAccessToken

            );


    /**
     * Three-value earning.php GET; the action value decides which earning operation runs, and the
     * reply is bound to AccountListResponse.
     */
    @GET("/api/v1/earning.php")
    Call<AccountListResponse> accountListApi(
            @Query("cid") String cid,
            @Query("xtoken") String token,
            @Query("action") String action
    );

    /**
     * Same three keys as accountListApi, bound to VerificationMethodResponse instead.
     */
    @GET("/api/v1/earning.php")
    Call<VerificationMethodResponse> getVerificationMethod(
            @Query("cid") String cid,
            @Query("xtoken") String token,
            @Query("action") String action
    );

    @Multipart
    @POST("/api/v1/earning.php")
    Call<SubmitPersonalDetailsResponse> submitPersonalDetails
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("identityTypeId") String identityTypeId,
                    @Query("name") String name,
                    @Query("state") String state,
                    @Query("identityNumber") String identityNumber,
                    @Query("dob") String dob,
                    @Part MultipartBody.Part image
            );

   /**
    * The account details travel as query parameters of a GET; accountnumber_or_id is the exact key
    * sent.
    */
   @GET("/api/v1/earning.php")
    Call<BankDetailSavedResponseModel> saveUpiDetailsApi
           (
                   @Query("cid") String cid,
                   @Query("xtoken") String token,
                   @Query("action") String action,
                   @Query("accountType") String accountType,
                   @Query("accountnumber_or_id") String accountnumber_or_id
           );


    /**
     * Form POST with nine fields, in contrast to saveUpiDetailsApi which sends its values as a GET
     * query; isKyc is a String, so null drops it.
     */
    @FormUrlEncoded
    @POST("/api/v1/earning.php")
    Call<BankDetailSavedResponseModel> saveBankDetailsApi
            (
                    @Field("cid") String cid,
                    @Field("xtoken") String token,
                    @Field("action") String action,
                    @Field("accountnumber_or_id") String accountnumber_or_id,
                    @Field("bankIfsc") String bankIfsc,
                    @Field("bankName") String bankName,
                    @Field("accountType") String accountType,
                    @Field("nameInBank") String nameInBank,
                    @Field("isKyc") String isKyc
            );


    /**
     * accountId and amount are Strings, so the caller formats the amount; a null amount drops that
     * key.
     */
    @GET("/api/v1/earning.php")
    Call<WithdrawMoneyModelResponse> withdrawMoneyApi
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("accountId") String accountId,
                    @Query("amount") String amount
            );


    /**
     * Same four query keys as fetchPersonalDetailKYCApi; only the values and the response model
     * differ.
     */
    @GET("/api/v1/earning.php")
    Call<BankDetailKYCResponse> fetchBankDetailKYCApi
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("type") String type
            );


    /**
     * Identical request shape to fetchBankDetailKYCApi, bound to PersonalDetailKYCResponse.
     */
    @GET("/api/v1/earning.php")
    Call<PersonalDetailKYCResponse> fetchPersonalDetailKYCApi
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("type") String type
            );

    /**
     * Looks up one withdrawal by withdrawRequestId.
     */
    @GET("/api/v1/earning.php")
    Call<WithdrawDetailResponse> getWithdrawDetailApi
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("withdrawRequestId") String withdrawRequestId
            );

    /**
     * Three-value GET against artist.php whose reply is bound to MTUPercentageResponse.
     */
    @GET("/api/v1/artist.php")
    Call<MTUPercentageResponse> mtuPercentage
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action
            );

    /**
     * Sends accountId with the action; the outcome is bound to DeleteAccountResponse.
     */
    @GET("/api/v1/earning.php")
    Call<DeleteAccountResponse> deleteAccountApi
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("accountId") String accountId
            );

    /**
     * input carries the typed text and pointer pages the suggestions; a null pointer drops that
     * key.
     */
    @GET("/api/v1/search.php")
    Call<SearchSuggestionResponse> getSearchSuggestionApi
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String xToken,
                    @Query("input") String input,
                    @Query("type") String type,
                    @Query("pointer") String pointer
            );

    /**
     * Same as getSearchSuggestionApi plus screenType, placed before pointer.
     */
    @GET("/api/v1/search.php")
    Call<SearchSuggestionResponse> getSearchSuggestionCaptionApi
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String xToken,
                    @Query("input") String input,
                    @Query("type") String type,
                    @Query("screenType") String screenType,
                    @Query("pointer") String pointer

            );


    /**
     * Absolute URL to an external URL-shortening service, outside the base URL; the long URL is
     * passed as the short key and Retrofit percent-encodes it.
     */
    @GET("https://cutt.ly/api/api.php")
    Call<JsonObject> urlShorten
            (
                    @Query("key") String key,
                    @Query("short") String shortUrl
            );

    /**
     * Sends referralCode and mobileNumber with no action key.
     */
    @GET("/api/v1/referral.php")
    Call<InviteParticularUserResponse> inviteParticularUserAPI
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String xToken,
                    @Query("referralCode") String referralCode,
                    @Query("mobileNumber") String mobileNumber
            );


    /**
     * Sends only cid and action, without xtoken.
     */
    @GET("/api/v1/referral.php")
    Call<ShareContactOnVelrariaResponse> getSharedContactOnVelrariaAPI
            (
                    @Query("cid") String cid,
                    @Query("action") String action
            );


    /**
     * eventId is the last key and drops when null, leaving the rest of the invite request
     * unchanged.
     */
    @GET("/api/v1/referral.php")
    Call<InviteAllResponse> inviteAllAPI
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String xToken,
                    @Query("referralCode") String referralCode,
                    @Query("inviteType") String inviteType,
                    @Query("eventId") String eventId
            );

    /**
     * Page-number paging: page and feedPerPage are Strings, followed by action.
     */
    @GET("/api/v1/referral.php")
    Call<ReferralContactListResponse> getReferralInviteAllContactListAPI
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String xToken,
                    @Query("page") String page,
                    @Query("feedPerPage") String feedPerPage,
                    @Query("action") String action
            );


    /**
     * Same paging as getReferralInviteAllContactListAPI but sends input instead of action.
     */
    @GET("/api/v1/referral.php")
    Call<ReferralContactListResponse> getInviteContactSearch
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String xToken,
                    @Query("page") String page,
                    @Query("feedPerPage") String feedPerPage,
                    @Query("input") String input
            );



    /**
     * Sends only cid and xtoken, so the path plus the token identify the request.
     */
    @GET("/api/v1/referral.php")
    Call<InviteAllStatusCopyReferralCodeResponse> inviteAllStatusCopyReferralCodeAPI
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String xToken
            );

    /**
     * The argument named deviceId is sent as njtDeviceId, and no cid is sent.
     */
    @GET("/api/v1/auth.php")
    Call<AccountModelListResponse> getRegisteredAccountsByDeviceID
            (
                    @Query("njtDeviceId") String deviceId,
                    @Query("xtoken") String xToken,
                    @Query("languageIds") String languageIds
            );

    /**
     * Same form-map shape as syncSocialAccount on contacts.php; the map entries alone decide the
     * operation.
     */
    @FormUrlEncoded
    @POST("/api/v1/contacts.php")
    Call<JsonObject> getConnectedAccounts(@FieldMap HashMap<String, String> fieldMaps);

    /**
     * Requests one feed by feedId; isMulti and isWebP are ints and always sent, and the reply is
     * left as a JsonObject.
     */
    @GET("/api/v1/feeds.php")
    Call<JsonObject> getFeedMetaByPostID(@Query("cid") String cid,
                                         @Query("xtoken") String token,
                                         @Query("feedId") String feedId,
                                         @Query("v") String v,
                                         @Query("isFullText") String isFullText,
                                         @Query("isMulti") int isMulti,
                                         @Query("isWebP") int isWebP,
                                         @Query("languageIds") String languageIds,
                                         @Query("sv") String sv,
                                         @Query("isShowRepost") String isShowRepost,
                                         @Query("isHls") String isHls);

    /**
     * appVersion is an int here and always present.
     */
    @GET("/api/v1/portfolio.php")
    Call<JsonObject> getDefaultValues(@Query("cid") String cid,
                                      @Query("xtoken") String token,
                                      @Query("action") String action,
                                      @Query("appVersion") int appVersion);

    /**
     * Three-value earning.php GET whose reply is bound to KycStatusModelResponse.
     */
    @GET("/api/v1/earning.php")
    Call<KycStatusModelResponse> getKycStatus(@Query("cid") String cid,
                                                 @Query("xtoken") String token,
                                                 @Query("action") String action);

    /**
     * Same three keys as getKycStatus, bound to StateListResponse.
     */
    @GET("/api/v1/earning.php")
    Call<StateListResponse> getStates(@Query("cid") String cid,
                                      @Query("xtoken") String token,
                                      @Query("action") String action);


    /**
     * All pagination values are Strings, so null ones are left out of the query.
     */
    @GET("/api/v1/nojotomoney.php")
    Call<TransactionHistoryResponse> getTransactionHistoryApi
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("list") String list,
                    @Query("paginationType") String paginationType,
                    @Query("pointer") String pointer,
                    @Query("feedPerPage") String feedPerPage
            );

    /**
     * Three-value earning.php GET whose reply is bound to MyEarningsBalanceModel.
     */
    @GET("/api/v1/earning.php")
    Call<MyEarningsBalanceModel> getMyEarningsBalance
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action
            );

    /**
     * Uses list, not action, along with String pagination values.
     */
    @GET("/api/v1/earning.php")
    Call<MyEarningsTransactionModel> getMyEarningsTransaction
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("list") String list,
                    @Query("paginationType") String paginationType,
                    @Query("pointer") String pointer,
                    @Query("feedPerPage") String feedPerPage
            );


    /**
     * timeSlots and pricePerMin are Strings; slot data must already be packed into one string, and
     * a null pricePerMin drops that key.
     */
    @GET("/api/v1/portfolio.php")
    Call<JsonObject> updatePrivateCallTimeSlotOrPrice(@Query("cid") String cid,
                                                      @Query("xtoken") String token,
                                                      @Query("action") String action,
                                                      @Query("timeSlots") String timeSlots,
                                                      @Query("pricePerMin") String pricePerMin);

    /**
     * Three-value GET whose slot data is bound to TimeSlotsResponse.
     */
    @GET("/api/v1/portfolio.php")
    Call<TimeSlotsResponse> getTimeSlotsForPrivateCall(@Query("cid") String cid,
                                                       @Query("xtoken") String token,
                                                       @Query("action") String action);


    /**
     * Sends flag after action and reuses TimeSlotsResponse for the reply.
     */
    @GET("/api/v1/portfolio.php")
    Call<TimeSlotsResponse> availableForCallUpdate
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("flag") String flag
            );

    /**
     * isReverseCall is an int and always sent.
     */
    @GET("/api/v1/liveevents.php")
    Call<AvailabilityCheckStatusResponse> fetchAvailableForCallStatus
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("portfolioId") String portfolioId,
                    @Query("isReverseCall") int isReverseCall
            );

    /**
     * uid and isPaidCall are ints and always present; cohostId is a String and drops when null.
     */
    @GET("/api/v1/liveevents.php")
    Call<JsonObject> becomeHostOfLiveShow(@Query("cid") String cid,
                                          @Query("xtoken") String token,
                                          @Query("action") String action,
                                          @Query("feedId") String feedId,
                                          @Query("cohostId") String cohostId,
                                            @Query("uid") int uid,
                                          @Query("isPaidCall") int isPaidCall);

    /**
     * toUserId and userType follow feedId; either is dropped when null.
     */
    @GET("/api/v1/liveevents.php")
    Call<JsonObject> pingSomeOneInLiveShow(@Query("cid") String cid,
                                           @Query("xtoken") String token,
                                           @Query("action") String action,
                                           @Query("feedId") String feedId,
                                           @Query("toUserId") String toUserId,
                                           @Query("userType") String userType);


    /**
     * The argument named statusId is sent as the list key.
     */
    @GET("/api/v1/liveevents.php")
    Call<RestrictedAppResponse> fetchRestrictedAppList
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("list") String statusId
            );

    /**
     * The key is spelled listype; categoryId, isMulti and pointer are ints and always sent.
     */
    @GET("/api/v1/feeds.php")
    Call<FeedApiResponse> getPrompts
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("categoryId") int categoryId,
                    @Query("listype") String listype,
                    @Query("isMulti") int isMulti,
                    @Query("paginationType") String paginationType,
                    @Query("pointer") int pointer,
                    @Query("languageId") String languageId,
                    @Query("sv") String sv,
                    @Query("isHls") String isHls
            );


    /**
     * The argument named languageIds is sent as the action key.
     */
    @GET("/api/v1/portfolio.php")
    Call<PrivateRecentVideoCallResponse> fetchPrivateRecentVideoCallList
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String languageIds
            );


    /**
     * Eight String query values; any null one, such as callFrom, is left out of the URL.
     */
    @GET("/api/v1/liveevents.php")
    Call<PrivateVideoCallTokenResponse> generateAgoraAccessToken
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("portfolioId") String portfolioId,
                    @Query("sourceId") String sourceId,
                    @Query("channelName") String channelName,
                    @Query("agoraRole") String agoraRole,
                    @Query("callFrom") String callFrom
            );

    /**
     * versionCode and isReverseCall are ints and always sent.
     */
    @GET("/api/v1/liveevents.php")
    Call<PrivateVideoCallTokenResponse> generateCallChannel
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("sourceId") String sourceId,
                    @Query("callFrom") String callFrom,
                    @Query("versionCode") int versionCode,
                    @Query("isReverseCall") int isReverseCall
            );

    /**
     * Four-key liveevents.php GET whose reply is bound to UpdateCallLogsResponse.
     */
    @GET("/api/v1/liveevents.php")
    Call<UpdateCallLogsResponse> updateCallLogs
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("liveEventId") String liveEventId);

    /**
     * Extends updateCallLogs with callType, uid, channelName and versionCode; versionCode is an
     * int and always sent.
     */
    @GET("/api/v1/liveevents.php")
    Call<UpdateCallLogsResponse> updateCallLogsForPrivateCall
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("liveEventId") String liveEventId,
                    @Query("callType") String callType,
                    @Query("uid") String uid,
                    @Query("channelName") String channelName,
                    @Query("versionCode") int versionCode
            );

    /**
     * liveEventId is sent before action.
     */
    @GET("/api/v1/liveevents.php")
    Call<JsonObject> subscribeLiveEvent
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("liveEventId") String liveEventId,
                    @Query("action") String action
            );


    /**
     * Seven-argument overload of endLiveEvent; it also sends pid and the int uid, which is always
     * present.
     */
    @GET("/api/v1/liveevents.php")
    Call<JsonObject> endLiveEvent
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("liveEventId") String liveEventId,
                    @Query("pid") String pid,
                    @Query("endStatusId") String endStatusId,
                    @Query("uid") int uid
            );

    /**
     * Five-argument overload; Java picks it by argument count, and it sends no pid or uid.
     */
    @GET("/api/v1/liveevents.php")
    Call<JsonObject> endLiveEvent
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("liveEventId") String liveEventId,
                    @Query("endStatusId") String endStatusId
            );


    /**
     * Identifies the call by channelName, sent before action.
     */
    @GET("/api/v1/liveevents.php")
    Call<JsonObject> markPrivateCallCompleted
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("channelName") String channelName,
                    @Query("action") String action

            );


    /**
     * Form POST; timeSpent is a long and is written as its decimal text, so 90000 becomes
     * timeSpent=90000 in the body.
     */
    @FormUrlEncoded
    @POST("/api/v1/liveevents.php")
    Call<JsonObject> liveShowActions
            (
                    @Field("cid") String cid,
                    @Field("xtoken") String token,
                    @Field("action") String action,
                    @Field("liveEventId") String liveEventId,
                    @Field("actionCount") String actionCount,
                    @Field("timeSpent") long timeSpent
            );


    /**
     * Four-key GET whose reply is bound to LiveEventAnalyticResponse.
     */
    @GET("/api/v1/liveevents.php")
    Call<LiveEventAnalyticResponse> liveShowAnalytics
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("liveEventId") String liveEventId

            );

    /**
     * Looks analytics up by channelName rather than liveEventId.
     */
    @GET("/api/v1/liveevents.php")
    Call<PrivateVideoCallAnalyticsResponse> fetchPrivateVideoCallAnalytics
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("channelName") String channelName,
                    @Query("action") String action

            );

    /**
     * notificationJson is one query value, so the JSON text is percent-encoded into the URL.
     */
    @GET("/api/v1/liveevents.php")
    Call<JsonObject> pushAgoraNotification
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("portfolioId") String portfolioId,
                    @Query("notificationJson") String notificationJson

            );

    /**
     * versionCode is a String here, unlike the int versionCode in the call-log and channel
     * methods, so it drops when null.
     */
    @GET("/api/v1/liveevents.php")
    Call<JsonObject> privateVideoCallStatus
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("callStatus") String callStatus,
                    @Query("userType") String userType,
                    @Query("uid") String uid,
                    @Query("channelName") String channelName,
                    @Query("versionCode") String versionCode

            );

    /**
     * portfolioIds is a single String; action is sent last.
     */
    @GET("/api/v1/portfolio.php")
    Call<CreatorLevelDetailsModel> fetchCreatorLevel
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("portfolioIds") String portfolioIds,
                    @Query("languageId") String languageId,
                    @Query("action") String action

            );


    /**
     * Same as fetchCreatorLevel plus eventStartDateTime, sent as text in whatever format the
     * caller supplies.
     */
    @GET("/api/v1/portfolio.php")
    Call<CreatorLevelDetailsModel> fetchCreatorLevelForDate
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("portfolioIds") String portfolioIds,
                    @Query("languageId") String languageId,
                    @Query("action") String action,
                    @Query("eventStartDateTime") String eventStartDateTime

            );

    /**
     * isPaidCall is a String here, not an int as in becomeHostOfLiveShow.
     */
    @GET("/api/v1/feeds.php")
    Call<JsonObject> updateCallType
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("feedId") String feedId,

                    @Query("isPaidCall") String isPaidCall
            );

    /**
     * Sends action before xtoken; key order follows declaration order.
     */
    @GET("/api/v1/liveevents.php")
    Call<JsonObject> getEventVerifications
            (
                    @Query("cid") String cid,
                    @Query("action") String action,
                    @Query("xtoken") String token,
                    @Query("liveEventId") String liveEventId
            );


    /**
     * The key is WebP with a capital W; the raw ResponseBody must be closed by the caller.
     */
    @GET("/api/v1/portfolio.php")
    Call<ResponseBody> FetchDetailsApi(@Query("cid") String cid,
                                       @Query("portfolioId") String portfolioId,
                                       @Query("WebP") String WebP,
                                       @Query("xtoken") String token,
                                       @Query("languageIds") String languageIds);


    /**
     * subscriptionId is an int and always present.
     */
    @GET("/api/v1/order.php")
    Call<JsonObject> cancelMembership(
            @Query("cid") String cid, @Query("xtoken") String token,
            @Query("action") String action, @Query("subscriptionId") int subscriptionId);

    /**
     * pointer and feedPerPage are ints and always sent; type and filterType are Strings that drop
     * when null.
     */
    @GET("/api/v1/portfolio.php")
    Call<PrivateVideoCallHistoryResponse> getPrivateVideoCallHistory
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("type") String type,
                    @Query("filterType") String filterType,
                    @Query("paginationType") String paginationType,
                    @Query("pointer") int pointer,
                    @Query("feedPerPage") int feedPerPage
            );


    /**
     * Reuses LiveShowCategoriesResponse but sends no list or pagination keys.
     */
    @GET("/api/v1/categories.php")
    Call<LiveShowCategoriesResponse> getPrivateVideoCallCategories
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("languageId") String languageId,
                    @Query("listType") String listType

            );


    /**
     * feedPerPage, categoryId and isWebP are ints and always present; pLevel drops when null.
     */
    @GET("/api/v1/feeds.php")
    Call<FeedApiResponse> getPrivateCallFeeds
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("list") String list,
                    @Query("paginationType") String paginationType,
                    @Query("pointer") String pointer,
                    @Query("feedPerPage") int feedPerPage,
                    @Query("categoryId") int categoryId,
                    @Query("languageId") String languageId,
                    @Query("isWebP") int isWebP,
                    @Query("pLevel") String pLevel

            );


    /**
     * timespent is lower-case in the key and passed as a String.
     */
    @GET("/api/v1/counters.php")
    Call<JsonObject> updateVideoTimeSpent
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("timespent") String timespent,
                    @Query("feedId") String feedId,
                    @Query("feedAttachmentId") String feedAttachmentId,
                    @Query("contentType") String contentType,
                    @Query("languageIds") String languageIds
            );


    /**
     * The argument named portfolioId is sent as feedId, and the argument named sortbby is sent as
     * sortBy.
     */
    @GET("/api/v1/feeds.php")
    Call<VirtualGiftTopUserResponse> fetchGiftedUserResponse
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("feedId") String portfolioId,
                    @Query("paginationType") String paginationType,
                    @Query("pointer") String pointer,
                    @Query("feedPerPage") String feedPerPage,
                    @Query("sortBy") String sortbby
            );

    /**
     * Same path and model as fetchGiftedUserResponse but with type and no pagination.
     */
    @GET("/api/v1/feeds.php")
    Call<VirtualGiftTopUserResponse> fetchTopGiftedUserResponse
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("feedId") String feedId,
                    @Query("type") String type
            );

    /**
     * Uses list and portfolioId on portfolio.php; versionCode is an int and always sent.
     */
    @GET("/api/v1/portfolio.php")
    Call<VirtualGiftTopUserResponse> fetchGiftedProfileUserResponse
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("list") String list,
                    @Query("portfolioId") String portfolioId,
                    @Query("paginationType") String paginationType,
                    @Query("pointer") String pointer,
                    @Query("feedPerPage") String feedPerPage,
                    @Query("versionCode") int versionCode,
                    @Query("sortBy") String sortBy
            );

    /**
     * Uses list with String pagination and two filter keys, giftCategoryCode and tabName.
     */
    @GET("/api/v1/order.php")
    Call<VirtualGiftResponse> fetchVirtualGiftResponse
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("list") String list,
                    @Query("paginationType") String paginationType,
                    @Query("pointer") String pointer,
                    @Query("feedPerPage") String feedPerPage,
                    @Query("giftCategoryCode") String giftCategoryCode,
                    @Query("tabName") String tabName

            );

    /**
     * Three-value order.php GET whose reply is bound to VelrariaGoldApiResponse.
     */
    @GET("/api/v1/order.php")
    Call<VelrariaGoldApiResponse> getCurrentGoldPlanApi
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action
            );

    /**
     * The argument named buySubscription is sent as the action field; isRecurring follows payload.
     */
    @FormUrlEncoded
    @POST("/api/v1/order.php")
    Call<AddMoneyResponse> buySubscriptionRecurringApi
            (
                    @Field("cid") String cid,
                    @Field("xtoken") String token,
                    @Field("action") String buySubscription,
                    @Field("payload") String payload,
                    @Field("isRecurring") String isRecurring);


    /**
     * Sends feedId and feedType with the action and binds the reply to BoostInsightModel.
     */
    @GET("/api/v1/feeds.php")
    Call<BoostInsightModel> callBoostInsightApi
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("feedId") String feedId,
                    @Query("feedType") String feedType
            );

    /**
     * expectedReach is sent as a String value.
     */
    @GET("/api/v1/feeds.php")
    Call<BoostContentPriceModel> callBoostDetail
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("feedId") String feedId,
                    @Query("expectedReach") String expectedReach
            );


    /**
     * Same as updateVideoTimeSpent plus feedType and the int adFeedId, which is always sent.
     */
    @GET("/api/v1/counters.php")
    Call<JsonObject> updateVideoTimeSpentWithAdFeed
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action,
                    @Query("timespent") String timespent,
                    @Query("feedId") String feedId,
                    @Query("feedAttachmentId") String feedAttachmentId,
                    @Query("contentType") String contentType,
                    @Query("languageIds") String languageIds,
                    @Query("feedType") String feedType,
                    @Query("adFeedId") int adFeedId
            );


    /**
     * pointer is an int and always sent; searchquery is dropped when null.
     */
    @GET("/api/v1/resource.php")
    Call<ResourceListResponse> getMusicList(@Query("cid") String cid,
                                            @Query("xtoken") String token,
                                            @Query("action") String action,
                                            @Query("storeType") String storeType,
                                            @Query("searchquery") String searchquery,
                                            @Query("paginationType") String paginationType,
                                            @Query("pointer") int pointer, @Query("feedPerPage") String feedPerPage
    );

    /**
     * Here pointer is a String, unlike getMusicList, so it can be left out by passing null.
     */
    @GET("/api/v1/resource.php")
    Call<SearchImageModelResponse> getStoreImagesSearchedByWord(@Query("cid") String cid,
                                                                @Query("xtoken") String token,
                                                                @Query("action") String action,
                                                                @Query("storeType") String storeType,
                                                                @Query("searchquery") String searchquery,
                                                                @Query("paginationType") String paginationType,
                                                                @Query("pointer") String pointer,
                                                                @Query("feedPerPage") String feedPerPage,
                                                                @Query("tabType") String tabType,
                                                                @Query("isOutside") String isOutside
    );


    /**
     * Form POST where timeSpent and commentCount are Strings, unlike the long timeSpent in
     * liveShowActions.
     */
    @FormUrlEncoded
    @POST("/api/v1/liveevents.php")
    Call<JsonObject> sendLiveShowUpdateAnalytics
    (
            @Field("cid") String cid,
            @Field("xtoken") String token,
            @Field("action") String action,
            @Field("liveEventId") String liveEventId,
            @Field("timeSpent") String timeSpent,
            @Field("commentCount") String commentCount

    );

    /**
     * The date filters are Strings passed through as given; a null filter drops that key.
     */
    @GET("/api/v1/liveevents.php")
    Call<BookingAndRevenueModel> getLiveShowsRevenueReport
    (
            @Query("cid") String cid,
            @Query("xtoken") String token,
            @Query("list") String list,
            @Query("startDateFilter") String startDateFilter,
            @Query("endDateFilter") String endDateFilter,
            @Query("paginationType") String paginationType,
            @Query("pointer") String pointer,
            @Query("feedPerPage") String feedPerPage

    );


    /**
     * pointer and pointerType are Strings and drop when null.
     */
    @GET("/api/v1/portfolio.php")
    Call<DailyStreakCreationResponse> getDailyStreakList(@Query("cid") String cid,
                                                         @Query("xtoken") String token,
                                                         @Query("action") String action,
                                                         @Query("portfolioId") String portfolioId,
                                                         @Query("pointer") String pointer,
                                                         @Query("pointerType") String pointerType);

    /**
     * portfolioId is sent before action.
     */
    @GET("/api/v1/portfolio.php")
    Call<WeeklyStreakCreationResponse> getMonthlyStreakList(@Query("cid") String cid,
                                                            @Query("xtoken") String token,
                                                            @Query("portfolioId") String portfolioId,
                                                            @Query("action") String action);


    /**
     * liveEventId is an int here and always sent, and no action key is included.
     */
    @GET("/api/v1/reports.php")
    Call<BookingAndRevenueDetailModel> getBookingAndRevenueDetailReport(@Query("cid") String cid,
                                                                        @Query("xtoken") String token,
                                                                        @Query("liveEventId") int liveEventId);


    /**
     * Three-value order.php GET whose reply is left as a JsonObject.
     */
    @GET("/api/v1/order.php")
    Call<JsonObject> BoostPricing(@Query("cid") String cid,
                                  @Query("xtoken") String token,
                                  @Query("action") String action);



    /**
     * Same three keys as BoostPricing but the reply is bound to BuzzPriceModel.
     */
    @GET("/api/v1/order.php")
    Call<BuzzPriceModel> getBuzzPriceData
    (
            @Query("cid") String cid,
            @Query("xtoken") String token,
            @Query("action") String action
    );


    /**
     * Same three keys again, with the reply bound to BoostContentPriceModel.
     */
    @GET("/api/v1/order.php")
    Call<BoostContentPriceModel> getBoostPriceData
            (
                    @Query("cid") String cid,
                    @Query("xtoken") String token,
                    @Query("action") String action
            );


}
