/*
 * Shows and collects a user's bank details for a KYC flow hosted by KycDetailsActivity. Each time
 * the fragment becomes visible with a view, it copies the activity's status model, and setUI picks
 * which layout to show from the status code string. In the completed and submitted-pending states
 * it fetches the stored bank details from the server and fills the verified layout. A submit click
 * first validates the form, then logs an analytics event, then saves through MyEarningsRepository.
 * binding is set in onViewCreated and mContext in onAttach, and both must exist before setUI or
 * any network callback runs.
 */
package com.velraria.cinco.fragments.kycDetailsFragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velraria.cinco.R
import com.velraria.cinco.activity.KycDetailsActivity
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.databinding.FragmentBankKYCDetailsBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.BankDetailKYCResponse
import com.velraria.cinco.model.KycStatusModelResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.MyEarningsRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BankKYCDetailsFragment : Fragment(R.layout.fragment_bank_k_y_c_details) {

    lateinit var binding: FragmentBankKYCDetailsBinding
    /**
     * Copied by reference from the host activity in setUserVisibleHint. It is null when the host
     * is not a KycDetailsActivity, and then setUI only hides the main progress bar.
     */
    var kycStatusModelResponse: KycStatusModelResponse? = null

    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBankKYCDetailsBinding.bind(view)
        initListener()
        // If the fragment was already marked visible before its view existed, the earlier
        // setUserVisibleHint call skipped setUI because view was null. Calling it again here runs
        // setUI now that binding exists.
        if (userVisibleHint) setUserVisibleHint(true)
    }


    /**
     * progressBarMain is hidden before any checks. The status branches run only when the model,
     * its result and success == true are all present. An unmatched status code changes no layout
     * but still reaches checkIsPersonalDetailsSubmittedOrNot.
     */
    private fun setUI() {
        binding.progressBarMain.gone
        if (kycStatusModelResponse != null) {
            if ((kycStatusModelResponse?.result != null) && (kycStatusModelResponse?.success == true)) {
                when (kycStatusModelResponse?.result?.KYC_STATUS_CODE) {
                    "COMPLETED" -> {
                        binding.verifiedBankDetailsLayout.visible
                        binding.enterBankDetailsLayout.gone
                        binding.accountNumberVerifiedIcon.visible
                        fetchBankDetailsOfKYC()
                    }
                    "PENDING" -> {
                        // Show the pending message only once the KYC (or the bank details alone) were submitted
                        if ((kycStatusModelResponse?.result?.IS_KYC_SUBMITTED == "1") || ((kycStatusModelResponse?.result?.IS_BANK_DETAIL_VERIFIED == "1") && (kycStatusModelResponse?.result?.IS_KYC_SUBMITTED == "0"))) {
                            binding.statusMessage.apply {
                                text = kycStatusModelResponse?.result?.KYC_STATUS_MESSAGE
                                setBackgroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.status_msg_bg_orange
                                    )
                                )
                                setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.status_msg_font_orange
                                    )
                                )
                                visible
                            }
                            fetchBankDetailsOfKYC()
                        } else {
                            binding.verifiedBankDetailsLayout.gone
                            binding.enterBankDetailsLayout.visible
                        }
                    }
                    "REJECTED" -> {
                        binding.verifiedBankDetailsLayout.gone
                        binding.enterBankDetailsLayout.visible
                        binding.statusMessage.apply {
                            text = kycStatusModelResponse?.result?.KYC_STATUS_MESSAGE
                            visible
                            setTextColor(ContextCompat.getColor(context, R.color.red))
                            setBackgroundColor(ContextCompat.getColor(context, R.color.light_red))
                        }
                        // This label is also what the submit listener compares against to pick the
                        // analytics event name.
                        binding.submit.text = "Re-submit"
                    }
                }

                // Runs after every branch and reads the visibility set above. Because the fetch is
                // asynchronous, in the PENDING case the verified layout may not be visible yet
                // when this check runs.
                checkIsPersonalDetailsSubmittedOrNot()
            }
        }
    }

    private fun initListener() {
        binding.apply {
            submit.setOnClickListener {
                // verifyDetails shows its own toast on failure, so neither the analytics event nor
                // the save happens unless every check passes.
                if (verifyDetails()) {
                    CleverTapUtils.submitBankDetailsKYC(
                        "KYC Detials Screen",
                        if (submit.text == "Re-submit") "BDT_reSumbit" else "BDT_submit",
                        accountNumber.text.toString(),
                        reenterAccountNumber.text.toString(),
                        nameInBank.text.toString(),
                        ifscCode.text.toString(),
                        bankName.text.toString()
                    )
                    submitBankDetails()
                }
            }
        }
    }

    /**
     * Shows progressBar, which is separate from progressBarMain, until the repository callback
     * arrives. A null callback value gives a generic error toast. Any non-null value toasts the
     * server message, whether or not success is true.
     */
    private fun submitBankDetails() {
        binding.progressBar.visible
        MyEarningsRepository.saveBankDetails(
            mContext,
            binding.nameInBank.text.toString(),
            binding.accountNumber.text.toString(),
            binding.ifscCode.text.toString(),
            binding.bankName.text.toString(),
            "1"
        ) {
            binding.progressBar.gone
            if (it != null) {
                if (it.success == true) {
                    binding.statusMessage.gone
                    if (it.result != null) {
                        // Only a non-blank ACCOUNT_ID counts as saved. The flag is then written
                        // into the activity's status model, which is the same object this fragment
                        // reads in setUserVisibleHint, so the next setUI sees
                        // IS_BANK_DETAIL_VERIFIED as "1".
                        if (!it.result.ACCOUNT_ID.isNullOrBlank()) {
                            val activity = activity as? KycDetailsActivity
                            activity?.kycStatusModelResponse?.result?.IS_BANK_DETAIL_VERIFIED =
                                "1"
                            fetchBankDetailsOfKYC()
                        }
                    }
                }
                toast(it.message, Toast.LENGTH_SHORT)
            } else {
                toast(resources.getString(R.string.some_error_occured), Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure. Only emptiness is tested, so
     * whitespace-only text passes. For example, account "123" with re-entered "124" fails at the
     * match check, which does not move focus, and IFSC is never checked.
     */
    private fun verifyDetails(): Boolean {
        if (binding.nameInBank.text.toString().isEmpty()) {
            binding.nameInBank.requestFocus()
            toast(resources.getString(R.string.please_enter_name_per_your_bank_account), Toast.LENGTH_SHORT)
            return false
        }
        if (binding.accountNumber.text.toString().isEmpty()) {
            binding.accountNumber.requestFocus()
            toast(resources.getString(R.string.please_enter_your_account_number), Toast.LENGTH_SHORT)
            return false
        }
        if (binding.reenterAccountNumber.text.toString().isEmpty()) {
            binding.reenterAccountNumber.requestFocus()
            toast(resources.getString(R.string.please_reenter_your_account_number), Toast.LENGTH_SHORT)
            return false
        }
        if (binding.accountNumber.text.toString() !=
            binding.reenterAccountNumber.text.toString()
        ) {
            toast(resources.getString(R.string.please_check_your_account_numbers_dont_match), Toast.LENGTH_SHORT)
            return false
        }
        if (binding.ifscCode.text.toString().isEmpty()) {
            binding.ifscCode.requestFocus()
            toast(resources.getString(R.string.please_enter_ifsc_code), Toast.LENGTH_SHORT)
            return false
        }
        if (binding.bankName.text.toString().isEmpty()) {
            binding.bankName.requestFocus()
            toast(resources.getString(R.string.please_enter_bank_name), Toast.LENGTH_SHORT)
            return false
        }
        return true
    }

    private fun fetchBankDetailsOfKYC() {
        val preferences = DefaultPreferences(mContext)
        // Sends the stored "cid" and "xtoken" preference values along with the "fetch" action and
        // the "bankDetailKyc" type.
        val call = ApiClient.getmInstance().api.fetchBankDetailKYCApi(
            preferences.getValueString("cid"),
            preferences.getValueString("xtoken"),
            "fetch",
            "bankDetailKyc"
        )
        call.enqueue(object : Callback<BankDetailKYCResponse> {
            override fun onResponse(
                call: Call<BankDetailKYCResponse>,
                response: Response<BankDetailKYCResponse>
            ) {
                // A null body makes statusCode.toString() give "null", which skips the logout. The
                // "599" branch logs out without hiding progressBar.
                if ("599" == response.body()?.statusCode.toString()) {
                    GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                } else {
                    // The return inside run exits onResponse, so a missing body only hides the
                    // progress bar.
                    val bankDetailsResponse = response.body() ?: run { binding.progressBar.gone; return }
                    binding.progressBar.gone
                    if (bankDetailsResponse.success == true) {
                        if (bankDetailsResponse.result != null) {
                            binding.apply {
                                verifiedBankDetailsLayout.visible
                                enterBankDetailsLayout.gone
                                // Hidden here so the placeholder copy does not sit alongside the
                                // filled-in verified details.
                                defaultBankCopy.gone
                                accountNumberSubtitle.text = bankDetailsResponse.result?.ACC_NUM_OR_ID
                                nameAsPerDocumentSubtitle.text =
                                    bankDetailsResponse.result?.NAME_IN_BANK
                                ifscCodeSubtitle.text = bankDetailsResponse.result?.BANK_IFSC_CODE
                                bankNameSubtitle.text = bankDetailsResponse.result?.BANK_NAME
                            }
                        }
                    }
                }
            }

            // A transport failure only hides the progress bar; the user sees no message.
            override fun onFailure(call: Call<BankDetailKYCResponse>, t: Throwable) {
                binding.progressBar.gone
            }

        })
    }

    /**
     * The view != null check keeps binding from being touched before onViewCreated. The model is
     * re-read from the activity on every call, so changes such as the bank-verified flag set after
     * a save show up.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && view != null) {
            val activity = activity as? KycDetailsActivity
            kycStatusModelResponse = activity?.kycStatusModelResponse
            setUI()
        }
    }

    /**
     * If the verified layout is showing, the placeholder is hidden. Otherwise, when
     * IS_PERSONAL_DETAIL_VERIFIED is anything but "1", null included, the entry form is replaced
     * by defaultBankCopy. For example, REJECTED with that flag at "0" shows the entry form in
     * setUI and then hides it here.
     */
    private fun checkIsPersonalDetailsSubmittedOrNot() {
        if (binding.verifiedBankDetailsLayout.visibility == View.VISIBLE) {
            binding.defaultBankCopy.gone
        } else if (kycStatusModelResponse?.result?.IS_PERSONAL_DETAIL_VERIFIED != "1") {
            binding.enterBankDetailsLayout.gone
            binding.defaultBankCopy.visible
        }
    }
}
