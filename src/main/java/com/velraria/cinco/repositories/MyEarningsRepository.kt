/*
 * Wraps the earnings, withdrawal, payout-account and KYC endpoints of the shared ApiClient api in
 * callback-style functions on a singleton object. Each function builds a DefaultPreferences from
 * the given context and reads the stored "cid" and "xtoken" values. It passes them to one api
 * method together with a fixed action string and the caller's arguments, then enqueues the
 * returned Retrofit call. The response handler compares the body's statusCode, as text, with
 * "599": on a match it hands the context to GeneralUtils.sessionInvalidLogoutTheUser and skips
 * onResult, otherwise it passes the body to onResult, and any call that ends in onFailure gives
 * onResult null. The first eight functions give no callback when the body is null, while the last
 * six pass that null on.
 */
package com.velraria.cinco.repositories

import android.content.Context

import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.model.AccountListResponse
import com.velraria.cinco.model.BankDetailKYCResponse
import com.velraria.cinco.model.BankDetailSavedResponseModel
import com.velraria.cinco.model.DeleteAccountResponse
import com.velraria.cinco.model.KycStatusModelResponse
import com.velraria.cinco.model.MyEarningsBalanceModel
import com.velraria.cinco.model.MyEarningsTransactionModel
import com.velraria.cinco.model.PersonalDetailKYCResponse
import com.velraria.cinco.model.StateListResponse
import com.velraria.cinco.model.SubmitPersonalDetailsResponse
import com.velraria.cinco.model.VerificationMethodResponse
import com.velraria.cinco.model.WithdrawDetailResponse
import com.velraria.cinco.model.WithdrawMoneyModelResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The object holds no state of its own, so the functions can be called in any order. Each one
 * reads the credentials afresh and creates its own call and callback.
 */
object MyEarningsRepository {
    @JvmStatic
    fun getMyEarningsBalance(
        mContext: Context,
        onResult: (MyEarningsBalanceModel?) -> Unit
    ) {
        // The stored values are read once, when the function is called. A credential change that
        // happens while the request is in flight does not affect this request.
        val mPreference = DefaultPreferences(mContext)
        // Arguments are positional, so the api method's parameter order decides which field each
        // string fills. The order here must match its declaration.
        val call = ApiClient.getmInstance()
            .api.getMyEarningsBalance(
                mPreference.getValueString("cid"),
                mPreference.getValueString("xtoken"),
                "checkBalance"
            )
        // enqueue returns at once and onResult runs later from the Retrofit callback, so no result
        // exists when this function returns. The anonymous Callback captures mContext and onResult
        // for this one request only.
        call.enqueue(object : Callback<MyEarningsBalanceModel> {
            override fun onResponse(
                call: Call<MyEarningsBalanceModel>,
                response: Response<MyEarningsBalanceModel>
            ) {
                // Retrofit gives a null body for an unsuccessful HTTP status or an empty body. In
                // that case neither branch runs and onResult is never called, so the caller gets
                // no signal at all.
                if (
                    response.body() != null
                ) {
                    // statusCode is turned into text before the comparison, so a numeric 599 and
                    // the string "599" both match. A value such as 5990 does not.
                    if (
                        "599" ==
                        response.body()?.statusCode.toString()
                    ) {
                        // On this branch onResult is not called. The session handler receives the
                        // captured context, so the context passed in must still be usable when the
                        // response arrives.
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                    } else {
                        // Any other status, including other error codes, reaches onResult as a
                        // non-null body. Callers must read statusCode themselves to tell success
                        // from a server-side failure.
                        onResult(response.body())
                    }
                }
            }

            // This runs when no HTTP response could be turned into a result. The Throwable is
            // dropped, so a null result does not say whether the network or the response handling
            // failed.
            override fun onFailure(call: Call<MyEarningsBalanceModel>, t: Throwable) {
                onResult(null)
            }
        })
    }

    /**
     * Result handling matches getMyEarningsBalance: a null body gives no callback, status 599 logs
     * the user out, and a failed call yields null. nextPointer and feedPerPage go to the api
     * method unchanged, after the fixed "transaction" and "pointer" values.
     */
    @JvmStatic
    fun getMyEarningTransaction(
        mContext: Context,
        nextPointer: String,
        feedPerPage: String,
        onResult: (MyEarningsTransactionModel?) -> Unit
    ) {
        val mPreference = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance()
            .api.getMyEarningsTransaction(
                mPreference.getValueString("cid"),
                mPreference.getValueString("xtoken"),
                "transaction",
                "pointer",
                nextPointer,
                feedPerPage
            )
        call.enqueue(object : Callback<MyEarningsTransactionModel> {
            override fun onResponse(
                call: Call<MyEarningsTransactionModel>,
                response: Response<MyEarningsTransactionModel>
            ) {
                if (
                    response.body() != null
                ) {
                    if (
                        "599" ==
                        response.body()?.statusCode.toString()
                    ) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                    } else {
                        onResult(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<MyEarningsTransactionModel>, t: Throwable) {
                onResult(null)
            }
        })
    }

    /**
     * The parameter order here differs from the order passed to saveBankDetailsApi.
     * bankAccountNumber, bankIfsc and bankName go first, then the fixed "BANK_ACCOUNT", then
     * nameInBank and isKyc last. Reordering either list without the other would put values into
     * the wrong fields.
     */
    @JvmStatic
    fun saveBankDetails(
        mContext: Context,
        nameInBank: String,
        bankAccountNumber: String,
        bankIfsc: String,
        bankName: String,
        isKyc: String,
        onResult: (BankDetailSavedResponseModel?) -> Unit
    ) {
        val mPreference = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance()
            .api.saveBankDetailsApi(
                mPreference.getValueString("cid"),
                mPreference.getValueString("xtoken"),
                "storeBankDetail",
                bankAccountNumber,
                bankIfsc,
                bankName,
                "BANK_ACCOUNT",
                nameInBank,
                isKyc
            )
        call.enqueue(object : Callback<BankDetailSavedResponseModel> {
            override fun onResponse(
                call: Call<BankDetailSavedResponseModel>,
                response: Response<BankDetailSavedResponseModel>
            ) {
                if (
                    response.body() != null
                ) {
                    if (
                        "599" ==
                        response.body()?.statusCode.toString()
                    ) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                    } else {
                        onResult(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<BankDetailSavedResponseModel>, t: Throwable) {
                onResult(null)
            }
        })
    }

    /**
     * This sends the same "storeBankDetail" action as saveBankDetails, but with "UPI" where that
     * one sends "BANK_ACCOUNT". It returns the same response model, so callers can handle both
     * results with the same code.
     */
    @JvmStatic
    fun saveUpiDetails(
        mContext: Context,
        upiId: String,
        onResult: (BankDetailSavedResponseModel?) -> Unit
    ) {
        val mPreference = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance()
            .api.saveUpiDetailsApi(
                mPreference.getValueString("cid"),
                mPreference.getValueString("xtoken"),
                "storeBankDetail",
                "UPI",
                upiId
            )
        call.enqueue(object : Callback<BankDetailSavedResponseModel> {
            override fun onResponse(
                call: Call<BankDetailSavedResponseModel>,
                response: Response<BankDetailSavedResponseModel>
            ) {
                if (
                    response.body() != null
                ) {
                    if (
                        "599" ==
                        response.body()?.statusCode.toString()
                    ) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                    } else {
                        onResult(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<BankDetailSavedResponseModel>, t: Throwable) {
                onResult(null)
            }
        })
    }

    /**
     * amount is a String and goes out unchanged. Nothing here parses it or checks its range or
     * sign, so any such check has to happen before the call.
     */
    @JvmStatic
    fun withdrawMoney(
        mContext: Context,
        accountId: String,
        amount: String,
        onResult: (WithdrawMoneyModelResponse?) -> Unit
    ) {
        val mPreference = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance()
            .api.withdrawMoneyApi(
                mPreference.getValueString("cid"),
                mPreference.getValueString("xtoken"),
                "withdrawMoney",
                accountId,
                amount
            )
        call.enqueue(object : Callback<WithdrawMoneyModelResponse> {
            override fun onResponse(
                call: Call<WithdrawMoneyModelResponse>,
                response: Response<WithdrawMoneyModelResponse>
            ) {
                if (
                    response.body() != null
                ) {
                    if (
                        "599" ==
                        response.body()?.statusCode.toString()
                    ) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                    } else {
                        onResult(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<WithdrawMoneyModelResponse>, t: Throwable) {
                onResult(null)
            }
        })
    }

    /**
     * Only the credentials and the "fetchAccount" action are sent. The null-body, 599 and failure
     * rules of the functions above still apply.
     */
    @JvmStatic
    fun getAccountListToWithdrawMoney(
        mContext: Context,
        onResult: (AccountListResponse?) -> Unit
    ) {
        val mPreference = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance()
            .api.accountListApi(
                mPreference.getValueString("cid"),
                mPreference.getValueString("xtoken"),
                "fetchAccount"
            )
        call.enqueue(object : Callback<AccountListResponse> {
            override fun onResponse(
                call: Call<AccountListResponse>,
                response: Response<AccountListResponse>
            ) {
                if (
                    response.body() != null
                ) {
                    if (
                        "599" ==
                        response.body()?.statusCode.toString()
                    ) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                    } else {
                        onResult(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<AccountListResponse>, t: Throwable) {
                onResult(null)
            }
        })
    }

    /**
     * accountId is passed straight through. Nothing on this side checks it against the list
     * returned by getAccountListToWithdrawMoney.
     */
    @JvmStatic
    fun deleteAccount(
        mContext: Context,
        accountId: String,
        onResult: (DeleteAccountResponse?) -> Unit
    ) {
        val mPreference = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance()
            .api.deleteAccountApi(
                mPreference.getValueString("cid"),
                mPreference.getValueString("xtoken"),
                "deleteAccount",
                accountId
            )
        call.enqueue(object : Callback<DeleteAccountResponse> {
            override fun onResponse(
                call: Call<DeleteAccountResponse>,
                response: Response<DeleteAccountResponse>
            ) {
                if (
                    response.body() != null
                ) {
                    if (
                        "599" ==
                        response.body()?.statusCode.toString()
                    ) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                    } else {
                        onResult(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<DeleteAccountResponse>, t: Throwable) {
                onResult(null)
            }
        })
    }

    /**
     * withdrawRequestId is the only caller input, and the response handling matches the fetches
     * above.
     */
    @JvmStatic
    fun getWithdrawDetail(
        mContext: Context,
        withdrawRequestId: String,
        onResult: (WithdrawDetailResponse?) -> Unit
    ) {
        val mPreference = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance()
            .api.getWithdrawDetailApi(
                mPreference.getValueString("cid"),
                mPreference.getValueString("xtoken"),
                "withdrawDetail",
                withdrawRequestId
            )
        call.enqueue(object : Callback<WithdrawDetailResponse> {
            override fun onResponse(
                call: Call<WithdrawDetailResponse>,
                response: Response<WithdrawDetailResponse>
            ) {
                if (
                    response.body() != null
                ) {
                    if (
                        "599" ==
                        response.body()?.statusCode.toString()
                    ) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                    } else {
                        onResult(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<WithdrawDetailResponse>, t: Throwable) {
                onResult(null)
            }
        })
    }

    /**
     * From here on the handlers have no outer null check. With a null body,
     * response.body()?.statusCode is null and its toString() is "null", which never equals "599",
     * so onResult(null) runs. Callers therefore see null both for an HTTP error and for a failed
     * call.
     */
    @JvmStatic
    fun getVerificationMethodResponse(
        mContext: Context,
        onResult: (VerificationMethodResponse?) -> Unit
    ) {
        val mPreference = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance()
            .api.getVerificationMethod(
                mPreference.getValueString("cid"),
                mPreference.getValueString("xtoken"),
                "verificationMethodList"
            )
        call.enqueue(object : Callback<VerificationMethodResponse> {
            override fun onResponse(
                call: Call<VerificationMethodResponse>,
                response: Response<VerificationMethodResponse>
            ) {
                if (
                    "599" == response.body()?.statusCode.toString()
                ) {
                    GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                } else {
                    // onResult can receive null here. In the eight functions above, a delivered
                    // result is never null.
                    onResult(response.body())
                }
            }

            override fun onFailure(call: Call<VerificationMethodResponse>, t: Throwable) {
                onResult(null)
            }
        })
    }

    /**
     * This has the same shape as getVerificationMethodResponse: no input beyond the credentials,
     * and a null body reaches onResult as null.
     */
    @JvmStatic
    fun getStateListResponse(
        mContext: Context,
        onResult: (StateListResponse?) -> Unit
    ) {
        val mPreference = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance()
            .api.getStates(
                mPreference.getValueString("cid"),
                mPreference.getValueString("xtoken"),
                "stateList"
            )
        call.enqueue(object : Callback<StateListResponse> {
            override fun onResponse(
                call: Call<StateListResponse>,
                response: Response<StateListResponse>
            ) {
                if (
                    "599" == response.body()?.statusCode.toString()
                ) {
                    GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                } else {
                    onResult(response.body())
                }            }

            override fun onFailure(call: Call<StateListResponse>, t: Throwable) {
                onResult(null)
            }
        })
    }

    @JvmStatic
    fun submitPersonalDetails(
        mContext: Context,
        identityTypeId: String,
        name: String,
        state: String,
        identityNumber: String,
        dob: String,
        identityPhoto: File,
        onResult: (SubmitPersonalDetailsResponse?) -> Unit
    ) {
        val mPreference = DefaultPreferences(mContext)
        // identityPhoto goes to the api method as a multipart file part. The caller has to keep the
        // file in place until the callback runs, because the upload reads it after this method returns.
        val call = ApiClient.getmInstance()
            .api.submitPersonalDetails(
                mPreference.getValueString("cid"),
                mPreference.getValueString("xtoken"),
                "submitPersonalDetail",
                identityTypeId,
                name,
                state,
                identityNumber,
                dob,
                MultipartBody.Part.createFormData(
                    "identityPhoto", identityPhoto.name, identityPhoto.asRequestBody("image/*".toMediaTypeOrNull())
                )
            )
        call.enqueue(object : Callback<SubmitPersonalDetailsResponse> {
            override fun onResponse(
                call: Call<SubmitPersonalDetailsResponse>,
                response: Response<SubmitPersonalDetailsResponse>
            ) {
                if (
                    "599" == response.body()?.statusCode.toString()
                ) {
                    GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                } else {
                    onResult(response.body())
                }            }

            override fun onFailure(call: Call<SubmitPersonalDetailsResponse>, t: Throwable) {
                onResult(null)
            }
        })
    }

    /**
     * This follows the null-passing pattern: null means no usable body or a failed call. A 599
     * status logs the user out without calling onResult.
     */
    @JvmStatic
    fun getKycStatus(
        mContext: Context,
        onResult: (KycStatusModelResponse?) -> Unit
    ) {
        val mPreference = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance()
            .api.getKycStatus(
                mPreference.getValueString("cid"),
                mPreference.getValueString("xtoken"),
                "getKycStatus"
            )
        call.enqueue(object : Callback<KycStatusModelResponse> {
            override fun onResponse(
                call: Call<KycStatusModelResponse>,
                response: Response<KycStatusModelResponse>
            ) {
                if (
                    "599" == response.body()?.statusCode.toString()
                ) {
                    GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                } else {
                    onResult(response.body())
                }
            }

            override fun onFailure(call: Call<KycStatusModelResponse>, t: Throwable) {
                onResult(null)
            }
        })
    }

    /**
     * The action is "fetch" plus "personalDetailKyc". fetchBankDetailKYC below sends the same
     * action with "bankDetailKyc", so that second string is all that separates the two requests.
     */
    @JvmStatic
    fun fetchPersonalDetailKYC(
        mContext: Context,
        onResult: (PersonalDetailKYCResponse?) -> Unit
    ) {
        val mPreference = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance()
            .api.fetchPersonalDetailKYCApi(
                mPreference.getValueString("cid"),
                mPreference.getValueString("xtoken"),
                "fetch",
                "personalDetailKyc"
            )
        call.enqueue(object : Callback<PersonalDetailKYCResponse> {
            override fun onResponse(
                call: Call<PersonalDetailKYCResponse>,
                response: Response<PersonalDetailKYCResponse>
            ) {
                if (
                    "599" == response.body()?.statusCode.toString()
                ) {
                    GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                } else {
                    onResult(response.body())
                }            }

            override fun onFailure(call: Call<PersonalDetailKYCResponse>, t: Throwable) {
                onResult(null)
            }
        })
    }

    /**
     * Apart from the second string and the response model, this matches fetchPersonalDetailKYC.
     * Callers get null for an HTTP error, an empty body or a failed call, and no callback at all
     * on status 599.
     */
    @JvmStatic
    fun fetchBankDetailKYC(
        mContext: Context,
        onResult: (BankDetailKYCResponse?) -> Unit
    ) {
        val mPreference = DefaultPreferences(mContext)
        val call = ApiClient.getmInstance()
            .api.fetchBankDetailKYCApi(
                mPreference.getValueString("cid"),
                mPreference.getValueString("xtoken"),
                "fetch",
                "bankDetailKyc"
            )
        call.enqueue(object : Callback<BankDetailKYCResponse> {
            override fun onResponse(
                call: Call<BankDetailKYCResponse>,
                response: Response<BankDetailKYCResponse>
            ) {
                if (
                    "599" == response.body()?.statusCode.toString()
                ) {
                    GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                } else {
                    onResult(response.body())
                }            }

            override fun onFailure(call: Call<BankDetailKYCResponse>, t: Throwable) {
                onResult(null)
            }
        })
    }

}
