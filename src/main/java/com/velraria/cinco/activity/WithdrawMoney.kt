/*
 * Lets the user pick or type an amount to withdraw, checks it against a minimum of 100, the
 * fetched balance and the withdrawal limit, and passes a valid amount on to WithdrawMoneyMethods.
 * onCreate starts the balance fetch, attaches the text watcher and the proceed button, seeds four
 * preset amounts into a horizontal list, and prefills the first preset. validateAmount reads
 * balanceAmount and withdrawLimit, which stay 0.0 until the balance callback fills them, so every
 * check fails before then. When the next screen returns RESULT_OK, this screen closes as well.
 */
package com.velraria.cinco.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.velraria.cinco.R
import com.velraria.cinco.adapter.WithdrawMoneyAdapter
import com.velraria.cinco.databinding.WithdrawMoneyBinding
import com.velraria.cinco.extensions.getDefaultPreferences
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.interfaces.listItemClicked
import com.velraria.cinco.model.WithdrawMoneyListModel
import com.velraria.cinco.repositories.MyEarningsRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import java.util.ArrayList

class WithdrawMoney : AppCompatActivity() {

    private lateinit var binding: WithdrawMoneyBinding
    lateinit var handler: Handler
    lateinit var withdrawMoneyAdapter: WithdrawMoneyAdapter
    /**
     * Preset amounts shown in the list. Only the first is created as selected, which matches the
     * text prefilled below.
     */
    var list: ArrayList<WithdrawMoneyListModel> = ArrayList()
    /**
     * Stays 0.0 until fetchBalance's callback succeeds. Until then every amount fails the balance
     * check.
     */
    var balanceAmount: Double = 0.0
    private var withdrawLimit: Double = 0.0
    /**
     * Holds the message from the last failed validation, or "" after a pass. It is sent with the
     * analytics event on proceed.
     */
    private var errorMessage: String= ""



    /**
     * Set by loadAd when an ad loads, and reset to null when loading fails.
     */
    private var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null

    private val TAG = "WithdrawMoney"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WithdrawMoneyBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The request is asynchronous, so the limits may still be 0.0 while the user starts
        // typing.
        fetchBalance()
        setAmountEdtListener()

        binding.backBtn.setOnClickListener {
            finish()

        }

        binding.proceed.setOnClickListener {

            if(validateAmount()) {
                val intent = Intent(this, WithdrawMoneyMethods::class.java)
                // The field's Editable is passed as a CharSequence extra under "Amount".
                intent.putExtra("Amount", binding.moneyAmount.text)
                // Request code 7001 is matched in onActivityResult to close this screen after a
                // successful withdrawal.
                startActivityForResult(intent, 7001)
            }else{
                binding.moneyAmount.requestFocus()
            }
            // The event is logged on every tap, valid or not. It carries the errorMessage that the
            // validation above just set.
            CleverTapUtils.proceedFromWMS("Withdraw Money Screen", "Proceed",
                binding.moneyAmount.text.toString(),getDefaultPreferences(this).getValueString("USERID"), errorMessage)

        }


        list.add(WithdrawMoneyListModel("100",true))
        list.add(WithdrawMoneyListModel("200",false))
        list.add(WithdrawMoneyListModel("500",false))
        list.add(WithdrawMoneyListModel("1000",false))


        // Prefills "100" so the field agrees with the preset marked selected. The cursor is then
        // moved to the end of the text.
        binding.moneyAmount.setText(list[0].amount)
        binding.moneyAmount.setSelection(binding.moneyAmount.text.toString().length)

        withdrawMoneyAdapter = WithdrawMoneyAdapter(this, list, object : listItemClicked{
            override fun onItemSelected(pos: Int) {
                binding.moneyAmount.setText(list[pos].amount)
                binding.moneyAmount.setSelection(binding.moneyAmount.text.toString().length)
                withdrawMoneyAdapter.resetOthers(pos)
                // Picking a preset hides the list.
                binding.withdrawRv.visibility=View.GONE
            }

        })

        binding.withdrawRv.apply {
            layoutManager = LinearLayoutManager(this@WithdrawMoney, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = withdrawMoneyAdapter
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 7001 && resultCode == Activity.RESULT_OK){
            finish()
        }
    }

    private fun setAmountEdtListener() {
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val txt = s.toString()


                // Validation waits for four or more characters, so partial input such as "50" on
                // the way to "500" raises no toast. The prefilled "100" is three characters long
                // and is not checked here.
                if(txt.length >= 4)
                {
                    validateAmount()
                }
            }
        }
        binding.moneyAmount.addTextChangedListener(textWatcher)
    }

    private fun validateAmount(): Boolean {
        if(binding.moneyAmount.text != null && !TextUtils.isEmpty(binding.moneyAmount.text)) {
            val amount = binding.moneyAmount.text.toString().toDouble()
            // Passes only if the amount is within all three bounds. For example, with a balance of
            // 300 and a limit of 5000, 200 passes and 400 fails.
            if (100 <= amount && amount <= withdrawLimit && amount <= balanceAmount) {
                errorMessage= ""
                return true
            } else {
                // Only the first matching case reports. With a balance of 300 and a limit of 250,
                // an amount of 280 gets the limit message. An amount of 400 gets only the balance
                // message and is not trimmed.
                when {
                    amount < 100 -> {
                        errorMessage = resources.getString(R.string.you_can_withdraw_amount_greater_than_99)
                        toast(resources.getString(R.string.you_can_withdraw_amount_greater_than_99))
                    }
                    amount> balanceAmount -> {
                        errorMessage = resources.getString(R.string.you_can_withdraw_amount_lesser_than_your_balance)
                        toast(resources.getString(R.string.you_can_withdraw_amount_lesser_than_your_balance))
                    }
                    amount> withdrawLimit -> {
                        errorMessage = resources.getString(R.string.you_can_withdraw_amount_lesser_than_5001,withdrawLimit)
                        toast(resources.getString(R.string.you_can_withdraw_amount_lesser_than_5001,withdrawLimit))
                        // Removes the last typed character. setText fires the watcher again. With
                        // a limit of 5000 and a balance of 10000, "5001" becomes "500", which has
                        // three characters, so it is not re-validated.
                        binding.moneyAmount.setText(binding.moneyAmount.text?.dropLast(1))
                        binding.moneyAmount.setSelection(binding.moneyAmount.text.toString().length)
                    }
                }
                return false
            }

        }
        // An empty field returns false with no toast and leaves errorMessage unchanged.
        return false
    }

    private fun fetchBalance() {
        // A null response or result leaves the balance and limit at 0.0. The alert is then not
        // filled in, and a zero balance is shown.
        MyEarningsRepository.getMyEarningsBalance(this) {
            if (it != null && it.result != null) {
                balanceAmount = it.result.BALANCE
                withdrawLimit = it.result.WITHDRAWAL_LIMIT

                // The alert's minimum is fixed at 100, and its maximum comes from the fetched
                // withdrawal limit.
                binding.alert.text=getString(R.string.min_and_max_to_withdraw_alert,
                        GeneralUtils.formatRupeeWithSpace("100"),
                        GeneralUtils.formatRupeeWithSpace(withdrawLimit.toString()))

                binding.alert.visible  // set visibility as visible
                binding.balanceAmount.text =
                    GeneralUtils.formatRupeeWithSpace(it.result.BALANCE.toString())
            } else {
                binding.balanceAmount.text = Html.fromHtml("&#x20B9;").toString() + " 0.00"

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on each resume, including when returning from the methods screen.
        trackScreen("Withdraw Money Screen")

    }

    /**
     * Loads an interstitial for the unit id stored in default preferences. The result is kept in
     * mAdManagerInterstitialAd, or null on failure.
     */
    private fun loadAd() {
        val adRequest = AdManagerAdRequest.Builder().build()
        AdManagerInterstitialAd.load(this,
            getDefaultPreferences(this).getValueString("InterstitialAdUnitId"), adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                    mAdManagerInterstitialAd = interstitialAd
                    Log.i(TAG, "onAdLoaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, loadAdError.toString())
                    mAdManagerInterstitialAd = null
                }
            })
    }


}
