package com.velraria.cinco.repositories;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.model.AddMoneyResponse;
import com.velraria.cinco.model.VelrariaGoldApiResponse;
import com.velraria.cinco.model.OrderHistoryResponse;
import com.velraria.cinco.model.OrderTypesResponse;
import com.velraria.cinco.model.PaymentMethods;
import com.velraria.cinco.model.PaymentMethodsApiResponse;
import com.velraria.cinco.model.PaymentMethodsParent;
import com.velraria.cinco.model.SubscriptionPlanResponse;
import com.velraria.cinco.model.TransactionHistoryResponse;
import com.velraria.cinco.model.VirtualGiftResponse;
import com.velraria.cinco.model.VirtualGiftTopUserResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no instance state, so the network methods share nothing between calls and may be invoked
 * in any order or concurrently; each result arrives after its method has returned.
 */
public class PaymentOptionsRepository {
    /**
     * Used by the Log.d and Log.e calls in most onResponse handlers, but several onFailure
     * handlers log under their own literal tags instead, so filter on both when reading logs.
     */
    private static final String TAG = "PaymentOptionsRepo";
    /**
     * Implemented by callers of getPaymentOptions; the argument is the parsed body, or null when
     * the request failed at the transport level.
     */
    public interface PaymentOptionsApiResponseCallBack {
        void getResponse(PaymentMethodsApiResponse paymentMethodsApiResponse);
    }
    /**
     * Receives the result of getWalletBalance, or null after a transport failure.
     */
    public interface WalletBalanceApiResponseCallBack {
        void getResponse(WalletBalanceApiResponse walletBalanceApiResponse);
    }
    /**
     * Receives the result of getCurrentGoldPlan, or null after a transport failure.
     */
    public interface VelrariaGoldResponseCallback {
        void getVelrariaGoldResponse(VelrariaGoldApiResponse velrariaGoldApiResponse);
    }
    /**
     * Shared by addMoney, placeOrderForDirectPayment, buyLiveEvent, checkOrderPaymentStatus, the
     * gift-order method and validateGooglePlayPayment; each of them passes either the parsed
     * AddMoneyResponse or null.
     */
    public interface OrderDetailApiResponseCallback {
        void getOrderDetailResponse(AddMoneyResponse addMoneyResponse);
    }
    /**
     * Used only by buySubscriptionRecurring; because its method name differs from
     * OrderDetailApiResponseCallback, one object can implement both and tell recurring results
     * apart from one-off order results.
     */
    public interface OrderDetailApiRecurringResponseCallback {
        void getOrderDetailRecurringResponse(AddMoneyResponse addMoneyResponse);
    }

    /**
     * cancellationStatus is the body's "success" flag as a boolean, or false when the request
     * failed in transit.
     */
    public interface CancelMembershipCallback {
        void getCancelMembershipResponse(boolean cancellationStatus);

    }

    /**
     * Used only by validatePaymentStatus, which delivers the body or null.
     */
    public interface ValidatePaymentStatusApiResponseCallback {
        void validatePaymentStatus(AddMoneyResponse addMoneyResponse);
    }
    /**
     * Receives one page of order history from getOrderHistory, or null after a transport failure.
     */
    public interface OrderHistoryResponseCallback {
        void getOrderHistoryResponse(OrderHistoryResponse orderHistoryResponse);
    }
    /**
     * Receives one page of transaction history from getTransactionHistory, or null after a
     * transport failure.
     */
    public interface TransactionHistoryResponseCallback {
        void getTransactionHistoryResponse(TransactionHistoryResponse transactionHistoryResponse );
    }
    /**
     * Despite the method name, this carries an OrderTypesResponse and is called only from
     * getOrderTypes.
     */
    public interface OrderTypesResponseCallback {
        void getTransactionHistoryResponse(OrderTypesResponse orderTypesResponse);
    }
    /**
     * Receives the result of getSubscriptionPlansList, or null after a transport failure.
     */
    public interface SubscriptionPlansListApiResponseCallback {
        void getSubscriptionPlansList(SubscriptionPlanResponse subscriptionPlanResponse);
    }

    /**
     * Called with true only when the server confirms the subscription and with false only when the
     * request fails in transit; any other reply produces no call.
     */
    public interface OnEventSubscribed {
        void onEventSubscribed (boolean isSubscribed);
    }


    /**
     * Requests payment methods for the given category and payment method. The credentials are read
     * from preferences while the call is built, so a later change to them does not affect a
     * request that is already queued.
     */
    public static void getPaymentOptions(Context mContext, String paymentMethod, String categoryCode, PaymentOptionsApiResponseCallBack paymentOptionsApiResponseCallBack) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<PaymentMethodsApiResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .getPaymentOptionsApi(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        categoryCode,
                        paymentMethod
                );
        // enqueue returns at once; the callback below runs later, so the caller must not expect a
        // result when this method returns.
        call.enqueue(new Callback<PaymentMethodsApiResponse>() {
            @Override
            public void onResponse(Call<PaymentMethodsApiResponse> call, Response<PaymentMethodsApiResponse> response) {
                // The HTTP code is logged before the body check, so error responses whose body is
                // null still leave a log line.
                Log.d(TAG, "onResponse: "+response.code());
                // Retrofit yields a null body for non-2xx replies or an empty payload; in that
                // case no callback fires and the caller hears nothing.
                if (response.body() != null) {
                    // The "599" check is nested inside this null check, so when no callback is
                    // supplied the logout step is skipped as well.
                    if(paymentOptionsApiResponseCallBack != null) {
                        // statusCode is compared with "599".equals(...), so a null statusCode does
                        // not throw and is treated as a normal reply that reaches the callback.
                        if ("599".equals(response.body().statusCode)) {
                            // After the logout call the callback is not invoked, so a screen
                            // waiting on this result gets no reply for this request.
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        }else {
                            paymentOptionsApiResponseCallBack.getResponse(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentMethodsApiResponse> call, Throwable t) {
                // A transport failure reaches the callback as null, so implementations have to
                // handle a null argument.
                paymentOptionsApiResponseCallBack.getResponse(null);
            }
        });
    }

    /**
     * checkBalance is forwarded unchanged as the endpoint argument after the stored credentials.
     */
    public static void getWalletBalance(Context mContext, String checkBalance, WalletBalanceApiResponseCallBack walletBalanceApiResponseCallBack) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<WalletBalanceApiResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .getWalletBalanceApi(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        checkBalance
                );
        call.enqueue(new Callback<WalletBalanceApiResponse>() {
            @Override
            public void onResponse(Call<WalletBalanceApiResponse> call, Response<WalletBalanceApiResponse> response) {
                // Logs the HTTP code; the body handling that follows matches getPaymentOptions.
                Log.d(TAG, "onResponse: "+response.code());
                if (response.body() != null) {
                    if(walletBalanceApiResponseCallBack != null) {
                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        }else {
                            walletBalanceApiResponseCallBack.getResponse(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletBalanceApiResponse> call, Throwable t) {
                // A transport failure is reported as null.
                walletBalanceApiResponseCallBack.getResponse(null);
            }
        });
    }

    /**
     * Forwards action and payload unchanged to getOrderDetailApi. validatePaymentStatus and
     * checkOrderPaymentStatus build exactly the same request and differ only in their callback
     * type and logging.
     */
    public static void addMoney(Context mContext, String action, String payload, OrderDetailApiResponseCallback addMoneyApiResponseCallBack) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<AddMoneyResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .getOrderDetailApi(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        action,
                        payload
                );
        call.enqueue(new Callback<AddMoneyResponse>() {
            @Override
            public void onResponse(Call<AddMoneyResponse> call, Response<AddMoneyResponse> response) {
                Log.d(TAG, "onResponse: "+response.code());
                if (response.body() != null) {
                    if(addMoneyApiResponseCallBack != null) {
                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        }else {
                            addMoneyApiResponseCallBack.getOrderDetailResponse(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AddMoneyResponse> call, Throwable t) {
                // Uses the literal tag "AddMoney onFailure" rather than TAG;
                // placeOrderForDirectPayment, buySubscriptionRecurring and
                // validateGooglePlayPayment log under the same tag, so a log line does not by
                // itself show which method failed.
                Log.e("AddMoney onFailure", t.getMessage());

                // The failure is reported as null through getOrderDetailResponse.
                addMoneyApiResponseCallBack.getOrderDetailResponse(null);
            }
        });
    }


    /**
     * Uses getOrderDetailForDirectPaymentApi rather than getOrderDetailApi and inserts the fixed
     * string "v1" between action and payload; buyLiveEvent builds an identical request.
     */
    public static void placeOrderForDirectPayment(Context mContext, String action, String payload, OrderDetailApiResponseCallback addMoneyApiResponseCallBack) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<AddMoneyResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .getOrderDetailForDirectPaymentApi(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        action,
                        "v1",
                        payload
                );
        call.enqueue(new Callback<AddMoneyResponse>() {
            @Override
            public void onResponse(Call<AddMoneyResponse> call, Response<AddMoneyResponse> response) {
                // Logs the HTTP code; a null body, a "599" status or a missing callback each stop
                // the delivery as in addMoney.
                Log.d(TAG, "onResponse: "+response.code());
                if (response.body() != null) {
                    if(addMoneyApiResponseCallBack != null) {
                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        }else {
                            addMoneyApiResponseCallBack.getOrderDetailResponse(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AddMoneyResponse> call, Throwable t) {
                Log.e("AddMoney onFailure", t.getMessage());

                // The failure is reported as null.
                addMoneyApiResponseCallBack.getOrderDetailResponse(null);
            }
        });
    }


    /**
     * Sends the same getOrderDetailApi request as addMoney, but delivers the result through
     * ValidatePaymentStatusApiResponseCallback.
     */
    public static void validatePaymentStatus(Context mContext, String action, String payload, ValidatePaymentStatusApiResponseCallback validateOrderPaymentStatusCallback) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<AddMoneyResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .getOrderDetailApi(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        action,
                        payload
                );
        call.enqueue(new Callback<AddMoneyResponse>() {
            @Override
            public void onResponse(Call<AddMoneyResponse> call, Response<AddMoneyResponse> response) {
                Log.d(TAG, "onResponse: "+response.code());
                if (response.body() != null) {
                    if(validateOrderPaymentStatusCallback != null) {
                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        }else {
                            // Logs the whole body at error level before handing it on, which works
                            // only as far as AddMoneyResponse.toString shows its fields.
                            Log.e(TAG, "onResponse: "+response.body().toString());
                            validateOrderPaymentStatusCallback.validatePaymentStatus(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AddMoneyResponse> call, Throwable t) {
                // Logs the failure message under TAG, then reports null.
                Log.e(TAG, "onFailure: "+t.getMessage() );
                validateOrderPaymentStatusCallback.validatePaymentStatus(null);
            }
        });
    }
    //order detail api for live event
    public static void buyLiveEvent(Context mContext, String action, String orderDetailPayload, OrderDetailApiResponseCallback validateOrderPaymentStatusCallback) {
        // Sends the same direct-payment request as placeOrderForDirectPayment, including the fixed
        // "v1", under the live-event name; the result goes through the shared
        // OrderDetailApiResponseCallback.
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<AddMoneyResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .getOrderDetailForDirectPaymentApi(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        action,
                        "v1",
                        orderDetailPayload
                );
        call.enqueue(new Callback<AddMoneyResponse>() {
            @Override
            public void onResponse(Call<AddMoneyResponse> call, Response<AddMoneyResponse> response) {
                // Unlike most methods here, this handler does not log the HTTP code, so a reply
                // with a null body leaves no trace.
                if (response.body() != null) {
                    if(validateOrderPaymentStatusCallback != null) {
                        // The body is logged once before the "599" check and once more after a
                        // successful delivery, so a normal reply produces two identical lines.
                        Log.d(TAG, "onResposddnse: "+response.body());

                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        }else {
                            validateOrderPaymentStatusCallback.getOrderDetailResponse(response.body());
                            Log.d(TAG, "onResposddnse: "+response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AddMoneyResponse> call, Throwable t) {
                // Logs under its own tag rather than TAG, then reports null.
                Log.e("buyLiveEventonFail", t.getMessage() );

                validateOrderPaymentStatusCallback.getOrderDetailResponse(null);
            }
        });
    }

    // Check order payment status from order detail api
    public static void checkOrderPaymentStatus(Context mContext, String action, String payload, OrderDetailApiResponseCallback checkOrderPaymentStatusApiCallback) {
        // Sends the same getOrderDetailApi request as addMoney and validatePaymentStatus; only the
        // log tag on failure differs.
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<AddMoneyResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .getOrderDetailApi(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        action,
                        payload
                );
        call.enqueue(new Callback<AddMoneyResponse>() {
            @Override
            public void onResponse(Call<AddMoneyResponse> call, Response<AddMoneyResponse> response) {
                Log.d(TAG, "onResponse: "+response.code());
                if (response.body() != null) {
                    if(checkOrderPaymentStatusApiCallback != null) {
                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        }else {
                            checkOrderPaymentStatusApiCallback.getOrderDetailResponse(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AddMoneyResponse> call, Throwable t) {
                Log.e("checkOrderPaymentFail", t.getMessage() );

                // The failure is reported as null.
                checkOrderPaymentStatusApiCallback.getOrderDetailResponse(null);
            }
        });
    }
    //getOrderHistory

    public static void getOrderHistory(Context mContext,String cid,String xToken,String order, String orderCategoryId,String nextPointer, String feedPerPage, OrderHistoryResponseCallback orderHistoryResponseCallback) {
        // Takes cid and xToken from the caller instead of preferences, so mContext is used only
        // for the logout on "599". The fixed "pointer" string goes with nextPointer and
        // feedPerPage, which the caller supplies unchanged for each page.
        Call<OrderHistoryResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .getOrderHistoryApi(
                        cid,
                        xToken,
                        order,
                        orderCategoryId,
                        "pointer",
                        nextPointer,
                        feedPerPage
                );
        call.enqueue(new Callback<OrderHistoryResponse>() {
            @Override
            public void onResponse(Call<OrderHistoryResponse> call, Response<OrderHistoryResponse> response) {
                Log.d(TAG, "onResponse: "+response.code());
                if (response.body() != null) {
                    if(orderHistoryResponseCallback != null) {
                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        }else {
                            // One page is delivered per call; fetching the next page means calling
                            // again with the pointer that the caller takes from this response.
                            orderHistoryResponseCallback.getOrderHistoryResponse(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderHistoryResponse> call, Throwable t) {
                Log.e("getOrderHistoryOnFail", t.getMessage() );

                // The failure is reported as null.
                orderHistoryResponseCallback.getOrderHistoryResponse(null);
            }
        });
    }
    //getTransactionHistory
    public static void getTransactionHistory(Context mContext,String cid,String xToken,String transaction,String nextPointer, String feedPerPage, TransactionHistoryResponseCallback transactionHistoryResponseCallback) {
        new DefaultPreferences(mContext);
        // Like getOrderHistory, this uses the caller's cid and xToken and the fixed "pointer"
        // string with nextPointer and feedPerPage, but without an order category.
        Call<TransactionHistoryResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .getTransactionHistoryApi(
                        cid,
                        xToken,
                        transaction,
                        "pointer",
                        nextPointer,
                        feedPerPage
                );
        call.enqueue(new Callback<TransactionHistoryResponse>() {
            @Override
            public void onResponse(Call<TransactionHistoryResponse> call, Response<TransactionHistoryResponse> response) {
                Log.d(TAG, "onResponse: "+response.code());
                if (response.body() != null) {
                    if(transactionHistoryResponseCallback != null) {
                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        }else {
                            // The body is delivered as is; a "599" status stops it here just as in
                            // the other methods.
                            transactionHistoryResponseCallback.getTransactionHistoryResponse(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TransactionHistoryResponse> call, Throwable t) {
                Log.e("getTranHistoryOnFail", t.getMessage() );

                // The failure is reported as null.
                transactionHistoryResponseCallback.getTransactionHistoryResponse(null);
            }
        });
    }

    //getOrderTypes
    public static void getOrderTypes(Context mContext,String cid,String xToken,String ordertype, OrderTypesResponseCallback orderTypesResponseCallback) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        // Uses the caller's cid and xToken; ordertype is forwarded unchanged as the only request
        // argument.
        Call<OrderTypesResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .getOrderTypesApi(
                        cid,
                        xToken,
                        ordertype
                );
        call.enqueue(new Callback<OrderTypesResponse>() {
            @Override
            public void onResponse(Call<OrderTypesResponse> call, Response<OrderTypesResponse> response) {
                Log.d(TAG, "onResponse: "+response.code());
                if (response.body() != null) {
                    if(orderTypesResponseCallback != null) {
                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        }else {
                            // Calls the interface's only method, whose name reads as transaction
                            // history but which receives the order-types body.
                            orderTypesResponseCallback.getTransactionHistoryResponse(response.body());
                        };
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderTypesResponse> call, Throwable t) {
                Log.e("getOrderTypesOnFail", t.getMessage() );

                // The failure is reported as null through the same method.
                orderTypesResponseCallback.getTransactionHistoryResponse(null);
            }
        });
    }

    /**
     * subscriptionPlan is forwarded unchanged after the stored credentials; the response handling
     * matches getPaymentOptions.
     */
    public static void getSubscriptionPlansList(Context mContext, String subscriptionPlan, SubscriptionPlansListApiResponseCallback subscriptionPlansListApiResponseCallback) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<SubscriptionPlanResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .getSubscriptionPlansListApi(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        subscriptionPlan
                );
        call.enqueue(new Callback<SubscriptionPlanResponse>() {
            @Override
            public void onResponse(Call<SubscriptionPlanResponse> call, Response<SubscriptionPlanResponse> response) {
                Log.d(TAG, "onResponse: "+response.code());
                if (response.body() != null) {
                    if(subscriptionPlansListApiResponseCallback != null) {
                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        }else {
                            subscriptionPlansListApiResponseCallback.getSubscriptionPlansList(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SubscriptionPlanResponse> call, Throwable t) {
                // The failure is reported as null without any log line.
                subscriptionPlansListApiResponseCallback.getSubscriptionPlansList(null);
            }
        });
    }



    /**
     * getSubscriptionDetail is forwarded as the endpoint argument after the stored credentials.
     */
    public static void getCurrentGoldPlan(Context mContext,
                                          String getSubscriptionDetail,
                                          VelrariaGoldResponseCallback velrariaGoldResponseCallback) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<VelrariaGoldApiResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .getCurrentGoldPlanApi(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        getSubscriptionDetail
                );
        call.enqueue(new Callback<VelrariaGoldApiResponse>() {
            @Override
            public void onResponse(Call<VelrariaGoldApiResponse> call, Response<VelrariaGoldApiResponse> response) {
                Log.d(TAG, "onResponse: "+response.code());
                if (response.body() != null) {
                    if(velrariaGoldResponseCallback != null) {
                        // Reads the status through getStatusCode() instead of a public field, but
                        // still compares with "599".equals so that a null status does not throw.
                        if ("599".equals(response.body().getStatusCode())) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        }else {
                            velrariaGoldResponseCallback.getVelrariaGoldResponse(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VelrariaGoldApiResponse> call, Throwable t) {
                // The failure is reported as null without logging.
                velrariaGoldResponseCallback.getVelrariaGoldResponse(null);
            }
        });


    }


    /**
     * Sends eventId with the fixed action "subscribe" and reads an untyped JsonObject. There is no
     * "599" handling here, and the callback fires only in the two cases described on the
     * interface.
     */
    public static void subscribeLiveEvent(Context context, String eventId, OnEventSubscribed onEventSubscribed) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(context);
        Call<JsonObject> call = ApiClient
                .getmInstance()
                .getApi()
                .subscribeLiveEvent(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        eventId,
                        "subscribe"
                );

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A null body ends the handler without calling the callback.
                if (response.body() != null){

                    JsonObject body = response.body();
                    // Both keys must be present; a body that lacks either one produces no
                    // callback.
                    if (body.has("success") && body.has("result")) {
                        // If "success" is false, nothing is reported, so the caller cannot tell a
                        // refusal from a reply that never arrived.
                        Boolean success = body.get("success").getAsBoolean();
                        if (success) {
                            JsonObject result = body.getAsJsonObject("result");
                            // For example, {"success":true,"result":{"IS_EVENT_SUBSCRIBED":"1"}}
                            // reaches the true callback, while the same body with "0" or without
                            // the key produces no callback.
                            if (result != null && result.has("IS_EVENT_SUBSCRIBED")) {
                                String isEventSubscribed = result.get("IS_EVENT_SUBSCRIBED").getAsString();
                                // The comparison ignores case, which makes no difference for the
                                // digit "1" and only matters if the server sends some other
                                // string.
                                if (isEventSubscribed.equalsIgnoreCase("1")) {
                                    if (onEventSubscribed != null) {
                                        onEventSubscribed.onEventSubscribed(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The only path that reports false, and it is reached only through a transport
                // failure.
                if (onEventSubscribed != null) {
                    onEventSubscribed.onEventSubscribed(false);
                }
            }
        });
    }

    public static void giftVelrariaGold(Context mContext,
                                      String action,
                                      String giftToFriendOrderDetailPayload,
                                      String giftedToId,
                                      OrderDetailApiResponseCallback orderDetailResponseCallback) {
        // Builds a gift-order request from action, the payload and giftedToId. The response
        // handling is the same as in addMoney, including the shared
        // OrderDetailApiResponseCallback.
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<AddMoneyResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .getGiftToFrndOrderDetailApi(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        action,
                        giftToFriendOrderDetailPayload,
                        giftedToId
                );
        call.enqueue(new Callback<AddMoneyResponse>() {
            @Override
            public void onResponse(Call<AddMoneyResponse> call, Response<AddMoneyResponse> response) {
                // The prefix inside the message tells this method's lines apart from the other
                // order methods, which also log under TAG.
                Log.d(TAG, "giftVelrariaGold:onResponse: " + response.code());
                if (response.body() != null) {
                    if (orderDetailResponseCallback != null) {
                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        } else {
                            orderDetailResponseCallback.getOrderDetailResponse(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AddMoneyResponse> call, Throwable t) {
                // Logs under its own tag, then reports null.
                Log.e("giftVelrariaGoldonFailure", t.getMessage());

                orderDetailResponseCallback.getOrderDetailResponse(null);
            }
        });
    }


    /**
     * Runs synchronously, so unlike the rest of this class it returns its result directly. Each
     * parent is kept and its method list is replaced by the methods whose PAYMENT_METHOD_CODE is
     * in Config.implementedMethods(mContext) and whose gateway code is in Config.implementedSDK.
     */
    public static List<PaymentMethodsParent> getFilteredPaymentOptions(List<PaymentMethodsParent> paymentOptionsParentArrayList, Context mContext) {
        List<PaymentMethodsParent> finalPaymentOptionsParentArrayList = new ArrayList<>();
        // A null or empty input returns a new empty list rather than null, so callers can iterate
        // the result directly.
        if (paymentOptionsParentArrayList != null && paymentOptionsParentArrayList.size() > 0) {
            for (int i = 0; i < paymentOptionsParentArrayList.size(); i++) {
                PaymentMethodsParent paymentMethodsParent = paymentOptionsParentArrayList.get(i);
                List<PaymentMethods> paymentMethods = paymentMethodsParent.getPAYMENT_METHODS();
                List<PaymentMethods> filteredPaymentMethods = new ArrayList<>();
                // A parent whose method list is null or empty still passes through, with an empty
                // list set below.
                if (paymentMethods != null && paymentMethods.size() > 0) {
                    for (int j = 0; j < paymentMethods.size(); j++) {
                        PaymentMethods paymentMethods1 = paymentMethods.get(j);
                        // Both checks must pass. For example, a parent with method A (code and
                        // gateway both listed) and method B (code listed but gateway not in
                        // implementedSDK) ends up holding only A. implementedMethods(mContext) is
                        // evaluated again for each method.
                        if (Config.implementedMethods(mContext).contains(paymentMethods1.PAYMENT_METHOD_CODE) && Config.implementedSDK.contains(paymentMethods1.getPAYMENT_GATEWAY_CODE())) {
                            filteredPaymentMethods.add(paymentMethods1);
                        }
                    }
                }
                // This replaces the list on the caller's own parent object, so the input list's
                // parents are changed too and hold the filtered methods after the call.
                paymentMethodsParent.setPAYMENT_METHODS(filteredPaymentMethods);
                // Parents are added even when every method was filtered out, so the result always
                // has the same size and order as the input.
                finalPaymentOptionsParentArrayList.add(paymentMethodsParent);
            }
        }
        return finalPaymentOptionsParentArrayList;
    }


    /**
     * Receives one page of virtual gift items from getVirtualGiftResponse, or null after a
     * transport failure.
     */
    public interface VirtualGiftFetchCallback {
        void getVirtualGifts(VirtualGiftResponse response);
    }

    public static void getVirtualGiftResponse(Context mContext,
                                                String nextPointer,
                                                String feedPerPage,
                                                String giftCategoryCode,
                                                String tabName,
                                                VirtualGiftFetchCallback virtualGiftFetchCallback) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        // Sends the fixed action "virtualGiftItem" and the fixed "pointer" string, followed by the
        // caller's nextPointer, feedPerPage, giftCategoryCode and tabName.
        Call<VirtualGiftResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .fetchVirtualGiftResponse(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        "virtualGiftItem",
                        "pointer",
                        nextPointer,
                        feedPerPage,
                        giftCategoryCode,
                        tabName
                );

        call.enqueue(new Callback<VirtualGiftResponse>() {
            @Override
            public void onResponse(Call<VirtualGiftResponse> call, Response<VirtualGiftResponse> response) {

                if (response.body() != null) {
                    if (virtualGiftFetchCallback != null) {
                        // String.valueOf makes the comparison work whatever type getStatusCode
                        // returns; a null object becomes the text "null" and so does not match
                        // "599".
                        if ("599".equals(String.valueOf(response.body().getStatusCode()))) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        } else {
                            virtualGiftFetchCallback.getVirtualGifts(response.body());
                        }
                    }
                }


            }

            @Override
            public void onFailure(Call<VirtualGiftResponse> call, Throwable t) {
                // The failure goes to the stack trace output rather than to a tagged log line.
                t.printStackTrace();
                // Unlike the payment methods above, the failure path here also skips a null
                // callback.
                if(virtualGiftFetchCallback != null){
                    virtualGiftFetchCallback.getVirtualGifts(null);
                }
            }
        });
    }


    /**
     * Used by getTopGiftedUsersResponse and getGiftedProfileUsersResponse, so an object that
     * handles both receives their results through this same method.
     */
    public interface VirtualGiftTopUserCallback {
        void getTopGiftedUsers(VirtualGiftTopUserResponse topUserResponse);
    }

    /**
     * Used only by getGiftedUsersResponse; it carries the same response type as
     * VirtualGiftTopUserCallback.
     */
    public interface VirtualGiftedUserCallback {
        void getGiftedUsers(VirtualGiftTopUserResponse topUserResponse);
    }


    /**
     * Sends the fixed action "virtualgiftsender" with feedId and the fixed string "top"; there are
     * no paging arguments, so one call returns the whole response.
     */
    public static void getTopGiftedUsersResponse(Context mContext,
                                                 String feedId,
                                                 VirtualGiftTopUserCallback virtualGiftTopUserCallback) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<VirtualGiftTopUserResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .fetchTopGiftedUserResponse(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        "virtualgiftsender",
                        feedId,
                        "top"
                );
        call.enqueue(new Callback<VirtualGiftTopUserResponse>() {
            @Override
            public void onResponse(Call<VirtualGiftTopUserResponse> call, Response<VirtualGiftTopUserResponse> response) {
                if (response.body() != null) {
                    if (virtualGiftTopUserCallback != null) {
                        // The status is compared as text in the same way as in
                        // getVirtualGiftResponse.
                        if ("599".equals(String.valueOf(response.body().getStatusCode()))) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        } else {
                            virtualGiftTopUserCallback.getTopGiftedUsers(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VirtualGiftTopUserResponse> call, Throwable t) {
                // The stack trace is printed and a non-null callback receives null.
                t.printStackTrace();
                if (virtualGiftTopUserCallback != null) {
                    virtualGiftTopUserCallback.getTopGiftedUsers(null);
                }
            }
        });
    }


    public static void getGiftedUsersResponse(Context mContext,
                                              String feedId,
                                              String nextPointer,
                                              String feedPerPage,
                                              String sortBy,
                                              VirtualGiftedUserCallback virtualGiftedUserCallback) {


        // Uses the same "virtualgiftsender" action as getTopGiftedUsersResponse, but pages with
        // "pointer", nextPointer and feedPerPage and adds sortBy.
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<VirtualGiftTopUserResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .fetchGiftedUserResponse(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        "virtualgiftsender",
                        feedId,
                        "pointer",
                        nextPointer,
                        feedPerPage,
                        sortBy
                );
        call.enqueue(new Callback<VirtualGiftTopUserResponse>() {
            @Override
            public void onResponse(Call<VirtualGiftTopUserResponse> call, Response<VirtualGiftTopUserResponse> response) {
                if (response.body() != null) {
                    if (virtualGiftedUserCallback != null) {
                        if ("599".equals(String.valueOf(response.body().getStatusCode()))) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        } else {
                            // One page is delivered per call.
                            virtualGiftedUserCallback.getGiftedUsers(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VirtualGiftTopUserResponse> call, Throwable t) {
                t.printStackTrace();
                // A null callback is skipped on failure as well.
                if (virtualGiftedUserCallback != null) {
                    virtualGiftedUserCallback.getGiftedUsers(null);
                }
            }
        });

    }

    public static void buySubscriptionRecurring(Context mContext, String action, String payload, OrderDetailApiRecurringResponseCallback orderDetailApiRecurringResponseCallback) {
        // Forwards action and payload, then the fixed string "1", to buySubscriptionRecurringApi.
        // The result goes through the recurring-specific callback rather than
        // OrderDetailApiResponseCallback.
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<AddMoneyResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .buySubscriptionRecurringApi(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        action,
                        payload,
                        "1"
                );
        call.enqueue(new Callback<AddMoneyResponse>() {
            @Override
            public void onResponse(Call<AddMoneyResponse> call, Response<AddMoneyResponse> response) {
                Log.d(TAG, "onResponse: "+response.code());
                if (response.body() != null) {
                    if(orderDetailApiRecurringResponseCallback != null) {
                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        }else {
                            orderDetailApiRecurringResponseCallback.getOrderDetailRecurringResponse(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AddMoneyResponse> call, Throwable t) {
                // Shares the "AddMoney onFailure" tag with the one-off order methods, then reports
                // null.
                Log.e("AddMoney onFailure", t.getMessage());

                orderDetailApiRecurringResponseCallback.getOrderDetailRecurringResponse(null);
            }
        });
    }

    public static void cancelMembership(Context mContext, int subscriptionId, CancelMembershipCallback cancelMembershipCallback) {
        // Sends the fixed action "cancelSubscription" with subscriptionId as an int, and reads an
        // untyped JsonObject.
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<JsonObject> call = ApiClient
                .getmInstance()
                .getApi()
                .cancelMembership(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        "cancelSubscription",
                        subscriptionId

                );
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    if (cancelMembershipCallback != null) {
                        JsonObject body = response.body();
                        // A body without "success" produces no callback.
                        if (body.has("success")) {
                            // "statusCode" is read as text here, because the body is not mapped to
                            // a model class.
                            if ("599".equals(body.get("statusCode").getAsString())) {
                                GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                            } else {
                                // Passes the server's "success" value, so false can mean either a
                                // refusal or, through onFailure, a failed request.
                                cancelMembershipCallback.getCancelMembershipResponse(body.get("success").getAsBoolean());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure is reported as false, the same value as a refused
                // cancellation.
                cancelMembershipCallback.getCancelMembershipResponse(false);
            }
        });


    }

    public static void getGiftedProfileUsersResponse(Context mContext,
                                                     String nextPointer,
                                                     String feedPerPage,
                                                     String userid,
                                                     String sortBy,
                                                     VirtualGiftTopUserCallback virtualGiftTopUserCallback) {
        // Sends the fixed action "supporters" with userid, then "pointer", nextPointer,
        // feedPerPage, the fixed integer 860 and sortBy.
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<VirtualGiftTopUserResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .fetchGiftedProfileUserResponse(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        "supporters",
                        userid,
                        "pointer",
                        nextPointer,
                        feedPerPage,
                        860,
                        sortBy
                );
        call.enqueue(new Callback<VirtualGiftTopUserResponse>() {
            @Override
            public void onResponse(Call<VirtualGiftTopUserResponse> call, Response<VirtualGiftTopUserResponse> response) {
                if (response.body() != null) {
                    if (virtualGiftTopUserCallback != null) {
                        if ("599".equals(String.valueOf(response.body().getStatusCode()))) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        } else {
                            // The result goes through getTopGiftedUsers, the same method that
                            // getTopGiftedUsersResponse uses, so a shared implementer cannot tell
                            // from the call which request answered.
                            virtualGiftTopUserCallback.getTopGiftedUsers(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VirtualGiftTopUserResponse> call, Throwable t) {
                t.printStackTrace();
                // A null callback is skipped on failure as well.
                if (virtualGiftTopUserCallback != null) {
                    virtualGiftTopUserCallback.getTopGiftedUsers(null);
                }
            }
        });
    }

    public static void validateGooglePlayPayment(Context mContext, String token, String gpcPlanId, OrderDetailApiResponseCallback addMoneyApiResponseCallBack) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        // Forwards token and gpcPlanId unchanged after the stored credentials; the reply is
        // delivered through the shared order-detail callback.
        Call<AddMoneyResponse> call = ApiClient
                .getmInstance()
                .getApi()
                .validateGooglePlayPayment(
                        defaultPreferences.getValueString("cid"),
                        defaultPreferences.getValueString("xtoken"),
                        token,
                        gpcPlanId
                );
        call.enqueue(new Callback<AddMoneyResponse>() {
            @Override
            public void onResponse(Call<AddMoneyResponse> call, Response<AddMoneyResponse> response) {
                // The HTTP code is logged at error level here, so the line shows up even in
                // error-only log output.
                Log.e(TAG, "onResponse: "+response.code());
                if (response.body() != null) {
                    if(addMoneyApiResponseCallBack != null) {
                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        }else {
                            addMoneyApiResponseCallBack.getOrderDetailResponse(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AddMoneyResponse> call, Throwable t) {
                Log.e("AddMoney onFailure", t.getMessage());

                // The failure is reported as null.
                addMoneyApiResponseCallBack.getOrderDetailResponse(null);
            }
        });
    }

}
