/*
 * Has no layout of its own. It starts a Paytm SDK transaction from the order id, transaction token
 * and amount extras and hands the outcome back to its caller through setResult. Success arrives
 * either through onTransactionResponse or through onActivityResult with request code 197. Both set
 * finishActivitAfterOnResult and finish with RESULT_OK. One second after the launch,
 * finishActivityAfterPaytmCall is set, and any later onResume without a recorded success finishes
 * with RESULT_CANCELED. Every other SDK callback only shows a toast and leaves the activity open.
 */
package com.velraria.cinco.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.velraria.cinco.config.Config
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager

class PayTmPayments : AppCompatActivity() {


    var finishActivity = false
    /**
     * Set once a success has been returned to the caller, so onResume does not overwrite it with
     * RESULT_CANCELED.
     */
    var finishActivitAfterOnResult = false
    /**
     * Stays false during the first onResume, which follows onCreate straight away, so only resumes
     * that come back from the payment flow can cancel.
     */
    var finishActivityAfterPaytmCall = false
    private val TAG: String = "PayTmPayments"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentData()
    }

    private fun intentData() {
        Log.d(TAG, "intentData: ")
        val orderId: String? = intent.getStringExtra("Order Id")
        val txnToken: String? = intent.getStringExtra("Transaction Id")
        val amount: String? = intent.getStringExtra("Amount")
        // The extras are nullable and are passed to PaytmOrder unchanged, and the callback URL is
        // built from the same order id.
        val paytmOrder = PaytmOrder(orderId, Config.payTmMID(), txnToken, amount, Config.getPaytmCallbackURL(orderId))
        val transactionManager = TransactionManager(paytmOrder, object : PaytmPaymentTransactionCallback {
            override fun onTransactionResponse(inResponse: Bundle?) {
                Toast.makeText(this@PayTmPayments, "Payment Transaction response $inResponse", Toast.LENGTH_LONG).show()
                finishActivitAfterOnResult = true
                val resultData = Intent()
                // Copies the SDK's response bundle into the result intent, so the caller reads the
                // transaction fields as extras.
                if (inResponse != null) resultData.putExtras(inResponse)
                setResult(Activity.RESULT_OK, resultData)
                finish()
            }

            // Like the callbacks that follow, this one does not call finish. Closing then depends
            // on the cancel check in onResume.
            override fun networkNotAvailable() {
                Toast.makeText(this@PayTmPayments, "networkNotAvailable", Toast.LENGTH_SHORT).show()
            }

            override fun onErrorProceed(message: String) {
                Toast.makeText(this@PayTmPayments, "onErrorProceed $message", Toast.LENGTH_SHORT).show()
            }

            override fun clientAuthenticationFailed(message: String) {
                Toast.makeText(this@PayTmPayments, "clientAuthenticationFailed : $message", Toast.LENGTH_SHORT).show()

            }

            override fun someUIErrorOccurred(message: String) {
                Toast.makeText(this@PayTmPayments, "someUIErrorOccurred : $message", Toast.LENGTH_SHORT).show()

            }

            override fun onErrorLoadingWebPage(errorCode: Int, description: String, failingUrl: String) {
                Toast.makeText(this@PayTmPayments, "onErrorLoadingWebPage : $description : $failingUrl", Toast.LENGTH_SHORT).show()

            }

            override fun onBackPressedCancelTransaction() {
                Toast.makeText(this@PayTmPayments, "onBackPressedCancelTransaction : ", Toast.LENGTH_SHORT).show()

            }

            override fun onTransactionCancel(message: String, bundle: Bundle) {
                Toast.makeText(this@PayTmPayments, "onTransactionCancel : $message", Toast.LENGTH_SHORT).show()

            }

        })
        transactionManager.setShowPaymentUrl("https://securegw-stage.paytm.in/theia/api/v1/showPaymentPage")
        // The same request code is checked in onActivityResult to accept a successful result.
        transactionManager.startTransaction(this, 197)
        // Handler() with no arguments posts to the current thread's looper, which here is the main
        // thread after one second.
        Handler().postDelayed({
            finishActivityAfterPaytmCall = true
        }, 1000)
    }


    override fun onResume() {

        Log.d(TAG, "onResume: ")

        // Example: the user returns from the payment screen without paying. The flag is true and
        // no success has been recorded, so the caller gets RESULT_CANCELED with no data.
        if (finishActivityAfterPaytmCall && !finishActivitAfterOnResult) {

            setResult(Activity.RESULT_CANCELED, null)
            finish()
        }

        super.onResume()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result or request code is ignored here. The onResume that follows then
        // finishes with RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK && requestCode == 197) {
            finishActivitAfterOnResult = true
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
