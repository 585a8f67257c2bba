/*
 * Shows a full-screen dialog that prices a boost for either a content post or a live show, then
 * passes the chosen amount to TransparentDialogFragment. For a post, it fetches a minimum price, a
 * maximum price and a price per view, and turns a budget seek bar into an estimated view count.
 * For a live show, it fetches a list of buzz plans, and the adapter's callback records whichever
 * plan the user picks. In both modes the buy button logs the choice, dismisses this dialog and
 * opens TransparentDialogFragment with the values held in the fields below.
 */
package com.velraria.cinco.mvvm.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velraria.cinco.R
import com.velraria.cinco.WebViewActivity
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.databinding.DailogFragmentBoostBinding
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.mvvm.adapter.BuzzPriceAdapter
import com.velraria.cinco.mvvm.models.BoostContentPriceModel
import com.velraria.cinco.mvvm.models.BuzzPriceModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every constructor value has a default, so the system can make the dialog again (the phone
 * turned, the process restored) through the no-argument constructor; that one has no listener and
 * closes.
 */
class BoostDialogFragment(var feedId: String = "", var thumb: String = "",private var isFromLiveActivity: Boolean = false, private var eventId: String = "",val changeColor:TransparentDialogFragment.PaymentSuccess? = null) :
    DialogFragment() {
    /**
     * Set in onAttach; the lazy preferences and both adapters read it, so nothing may use them
     * before the fragment is attached.
     */
    private lateinit var mContext: Context
    private lateinit var binding: DailogFragmentBoostBinding
    /**
     * Post mode only: the budget the seek bar currently shows, in whole rupees; it becomes the
     * amount passed to the payment dialog.
     */
    var seekBarPercentagecount = 0
    /**
     * Starts at 0.0 and is replaced by PRICE_PER_VIEW only once the pricing response arrives.
     */
    var pricePerView = 0.0
    /**
     * Budget divided by price per view; for example, 100 / 0.5 gives 200, which is shown and sent
     * as 200 after toInt().
     */
    var finalViewsCalculation = 0.0
    var showTransParentDialog: TransparentDialogFragment? = null
    /**
     * These four plan values stay "0" until the user taps a plan in the buzz list, so buying
     * before picking one sends zeros.
     */
    var buzzPlanId ="0"
    var buzzPlanListingPrice ="0"
    var buzzPlanTiming ="0"
    var xFactorValue ="0"
    private lateinit var buzzPriceAdapter: BuzzPriceAdapter
    private lateinit var buzzDataList: List<BuzzPriceModel.Result>
    /**
     * Lazy so that it is built on first use, after onAttach has set mContext.
     */
    private val defaultPreferences: DefaultPreferences by lazy { DefaultPreferences(mContext) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Retrofit delivers the response later on the main thread, so binding, assigned on the
        // next line, is in place before the callback touches it.
        loadPricingData()
        binding = DailogFragmentBoostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // The flag chosen at construction picks one of two layouts; only the live-show path loads
        // buzz plans, while post pricing is requested in both cases.
        if (isFromLiveActivity) {
            viewVisiblityForLiveShow()
        } else {
            Log.d("TAG", "initViews: here in line no 81")
            viewVisiblityForContent()
        }
        binding.backButton.setOnClickListener {
            dismiss()
        }
    }

    private fun viewVisiblityForContent() {
        binding.infoButton.setOnClickListener {
            showBootWebPage()
        }
        // Hides the live-show plan list and shows the budget slider section with its own buy
        // button.
        binding.buzzThunder.visibility = View.GONE;
        binding.boostThunder.visibility = View.VISIBLE
        binding.boostStoryTv.setText("Boost Your Story")
        binding.buzzLayout.visibility = View.GONE
        binding.boostContentLayout.visibility = View.VISIBLE
        binding.buzzThunder.visibility = View.GONE;
        binding.boostThunder.visibility = View.VISIBLE
        binding.boostBuyButton.visibility = View.VISIBLE
        binding.boostBuyButton.setOnClickListener {
            // Reports the budget and the truncated view count; the last two arguments are empty
            // because no plan applies to a post.
            CleverTapUtils.buy_now(
                "PostBoostBuyScreen",
                "buy_now",
                seekBarPercentagecount.toString(),
                finalViewsCalculation.toInt().toString(),
                "","")
            // The payment dialog is shown on parentFragmentManager right after this call, taking
            // this dialog's place on screen.
            dismiss();
            // The non-null assertion on changeColor depends on onCreate having already dismissed
            // any instance built without a listener. The empty plan arguments and the false flag
            // mark this as a post boost.
            showTransParentDialog = TransparentDialogFragment(
                seekBarPercentagecount.toString(),
                feedId,
                finalViewsCalculation.toInt().toString(),
                thumb,
                "",
                "",
                false,changeColor!!
            )
            showTransParentDialog!!.show(
                parentFragmentManager,
                "TransparentDialogFragment"
            )
        }
    }

    private fun showBootWebPage() {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("URL", "https://app.example/boost")
        intent.putExtra("SCREENNAME", "BoostDialogFragment")
        intent.putExtra("title", "Boost")
        startActivity(intent)
    }

    /**
     * Shows the plan list and its own buy button, hides the slider section, and starts the plan
     * request.
     */
    private fun viewVisiblityForLiveShow() {
        binding.boostStoryTv.setText("Boost Your Live Show")
        binding.boostContentLayout.visibility = View.GONE
        binding.buzzThunder.visibility = View.VISIBLE
        binding.boostThunder.visibility = View.VISIBLE
        binding.buzzLayout.visibility = View.VISIBLE
        binding.buzzThunder.visibility = View.VISIBLE
        binding.boostThunder.visibility = View.GONE
        binding.boostBuyButton.visibility = View.GONE
        callBuzzApi()
        binding.infoButton.setOnClickListener {
            showBootWebPage()
        }

    }

    private fun setupBuzzRecyclerview() {
        // The adapter calls this when a plan is chosen, passing its price, id, duration in minutes
        // and multiplier. It stores them for the buy button, updates the two description lines,
        // and saves the duration under "completedTime".
        var buzzAdapterFunction: (
            Int,
            buzzPrice: String,
            planId: String,
            planTime: String,
            xFactorCount: String
        ) -> Unit = { i, buzzPrice, planId, planTime, xFactorCount ->
            buzzPlanId = planId
            buzzPlanListingPrice = buzzPrice
            buzzPlanTiming = planTime
            xFactorValue = xFactorCount
            binding.tv1.setText("Upto "+xFactorCount+"x more Viewers")
            binding.tv2.setText("Be Visible ahead of everyone else for $buzzPlanTiming min")
            defaultPreferences.SavePreferences("completedTime", buzzPlanTiming)
        }
        // buzzDataList must already be assigned; only the plan response does that, just before
        // calling this method.
        buzzPriceAdapter = BuzzPriceAdapter(buzzDataList, mContext, buzzAdapterFunction)
        binding.buzzPlanRecyclerview.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = buzzPriceAdapter
        }
    }

    /**
     * Sends the stored cid and xtoken with the "buzzPlan" type; the buy button is wired only when
     * the body and its result list are both non-empty, so an empty reply leaves it doing nothing.
     */
    private fun callBuzzApi() {
        ApiClient.getmInstance().getApi().getBuzzPriceData(
            defaultPreferences.getValueString("cid"),
            defaultPreferences.getValueString("xtoken"),
            "buzzPlan"
        ).enqueue(object :
            Callback<BuzzPriceModel> {
            override fun onResponse(
                call: Call<BuzzPriceModel>,
                response: Response<BuzzPriceModel>
            ) {
                if (!isNullOrEmpty(response.body())) {
                    if (!isNullOrEmpty(response.body()?.result)) {
                        // A non-empty check on result guarantees the assertion holds here.
                        buzzDataList = response.body()?.result!!
                        setupBuzzRecyclerview()
                        binding.buzzBuyButton.setOnClickListener {
                            CleverTapUtils.buy_now(
                                "LiveBoostBuyScreen",
                                "buy_now",
                                buzzPlanListingPrice,
                                "",
                                buzzPlanId, buzzPlanTiming)
                            dismiss();
                            // The plan listing price is passed twice, as both the amount and the
                            // listing price, and the duration goes where post mode passes the view
                            // count. The true flag marks it as a live boost.
                            showTransParentDialog = TransparentDialogFragment(
                                buzzPlanListingPrice,
                                feedId,
                                buzzPlanTiming,
                                thumb,
                                buzzPlanId,
                                buzzPlanListingPrice,
                                true,changeColor!!
                            )
                            showTransParentDialog!!.show(
                                parentFragmentManager,
                                "TransparentDialogFragment"
                            )
                        }
                    }
                }
            }

            // On failure the plan list stays empty, the buy button is disabled and a message is shown.
            override fun onFailure(call: Call<BuzzPriceModel>, t: Throwable) {
                binding.buzzBuyButton.isEnabled = false
                Toast.makeText(mContext, "Unable to load plans. Please try again.", Toast.LENGTH_SHORT).show()

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        // Instances recreated through the no-argument constructor have no listener, so they close
        // straight away; this keeps the later non-null assertions from being reached.
        if (changeColor == null) dismiss()
    }

    /**
     * Sends the stored cid and xtoken with the "boostPricing" type, then sets the slider range,
     * the starting amount and the starting view count from the reply.
     */
    private fun loadPricingData() {
        ApiClient.getmInstance().getApi().getBoostPriceData(
            defaultPreferences.getValueString("cid"),
            defaultPreferences.getValueString("xtoken"),
            "boostPricing"
        ).enqueue(object :
            Callback<BoostContentPriceModel> {
            override fun onResponse(
                call: Call<BoostContentPriceModel>,
                response: Response<BoostContentPriceModel>
            ) {
                if (!isNullOrEmpty(response.body())) {
                    if (!isNullOrEmpty(response.body()?.result)) {
                        val result = response.body()?.result!!
                        binding.seekBarPercentage.setText(
                            "₹ " + result.MIN_PRICE.toString().toDouble().toInt().toString())
                        seekBarPercentagecount = result.MIN_PRICE.toString().toDouble().toInt()
                        binding.budgetSeekBar.min = result.MIN_PRICE.toString().toDouble().toInt()

                        binding.budgetSeekBar.max = result.MAX_PRICE.toString().toDouble().toInt()
                        // The starting estimate uses PRICE_PER_VIEW straight from the result,
                        // because pricePerView is assigned only further down.
                        finalViewsCalculation =
                            result.MIN_PRICE.toString().toDouble() / result.PRICE_PER_VIEW!!.toDouble()
                        binding.boostCountTv.setText(
                            finalViewsCalculation.toInt().toString())
                        binding.budgetSeekBar.setOnSeekBarChangeListener(object :
                            SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(
                                seekBar: SeekBar?,
                                progress: Int,
                                fromUser: Boolean
                            ) {
                                // Snaps the bar back up to the minimum. Setting progress fires
                                // this listener again, so the nested call overwrites the text and
                                // the count with the minimum.
                                if (progress < result.MIN_PRICE.toString().toDouble().toInt() && seekBar != null)
                                    seekBar.progress = result.MIN_PRICE.toString().toDouble().toInt()

                                binding.seekBarPercentage.setText(
                                    "₹ " + progress)
                                seekBarPercentagecount = progress
                                // Uses the field assigned below; the user can only drag the bar
                                // after this response handler has finished, so the divisor is set
                                // by then.
                                finalViewsCalculation = progress / pricePerView
                                binding.boostCountTv.setText(
                                    finalViewsCalculation.toInt().toString())
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar?) {

                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            }
                        })
                        // Stored for the listener above, which recomputes views on every change;
                        // for example, 150 / 0.5 gives 300.
                        pricePerView = result.PRICE_PER_VIEW!!.toString().toDouble()
                        // Sets the maximum a second time with the same value as before, after the
                        // listener is attached.
                        binding.budgetSeekBar.max = result.MAX_PRICE.toString().toDouble().toInt()
                    }
                }
            }

            // On failure the seek bar keeps its layout defaults, the view count is not filled in,
            // the buy button is disabled and a message is shown.
            override fun onFailure(call: Call<BoostContentPriceModel>, t: Throwable) {
                binding.boostBuyButton.isEnabled = false
                Toast.makeText(mContext, "Unable to load pricing. Please try again.", Toast.LENGTH_SHORT).show()

            }
        })
    }
}
