// Stand-in for the Razorpay payment gateway (not rebuilt): every payment answers cancelled, unless a test has set a payment id with setTestPaymentId.
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom-UI checkout. Card numbers are checked locally (Luhn and network prefix) and a VPA by its
 * form; no gateway is reached, so {@link #submit} reports the payment cancelled (code 0). Results
 * are posted to the main looper.
 */
public class Razorpay {
    /** Code of a payment the customer cancelled. */
    public static final int PAYMENT_CANCELED = 0;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    @Nullable
    private static String testPaymentId;

    public Razorpay(Activity activity) {
    }

    /** Makes the next {@link #submit} succeed with {@code paymentId}; for tests only. */
    @VisibleForTesting
    public static synchronized void setTestPaymentId(@Nullable String paymentId) {
        testPaymentId = paymentId;
    }

    public void setWebView(WebView webView) {
    }

    /** Reports a missing amount (the app's card, UPI, netbanking and wallet calls send no contact or email); else success. */
    public void validateFields(JSONObject options, ValidationListener listener) {
        for (String field : new String[] {"amount"}) {
            if (options.optString(field).isEmpty()) {
                Map<String, String> error = new HashMap<>();
                error.put("field", field);
                error.put("description", field + " is required");
                error.put("reason", "input_validation_failed");
                MAIN.post(() -> listener.onValidationError(error));
                return;
            }
        }
        MAIN.post(listener::onValidationSuccess);
    }

    public void submit(JSONObject options, PaymentResultWithDataListener listener) {
        String orderId = options.optString("order_id", null);
        String paymentId;
        synchronized (Razorpay.class) {
            paymentId = testPaymentId;
            testPaymentId = null;
        }
        if (paymentId != null) {
            PaymentData data = new PaymentData(paymentId, orderId);
            MAIN.post(() -> listener.onPaymentSuccess(paymentId, data));
            return;
        }
        String response;
        try {
            JSONObject metadata = new JSONObject().put("order_id", orderId);
            response = new JSONObject().put("error", new JSONObject()
                    .put("code", "BAD_REQUEST_ERROR")
                    .put("description", "Payment processing cancelled")
                    .put("reason", "payment_cancelled")
                    .put("source", "customer")
                    .put("metadata", metadata)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        PaymentData data = new PaymentData(null, orderId);
        MAIN.post(() -> listener.onPaymentError(PAYMENT_CANCELED, response, data));
    }

    /** A VPA of the form handle@provider is taken; any other fails. */
    public void isValidVpa(String vpa, ValidateVpaCallback callback) {
        if (vpa != null && vpa.matches("[A-Za-z0-9.\\-_]{2,256}@[A-Za-z]{2,64}")) {
            JSONObject response = new JSONObject();
            try {
                response.put("vpa", vpa).put("success", true);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            MAIN.post(() -> callback.onResponse(response));
        } else {
            MAIN.post(callback::onFailure);
        }
    }

    /** Luhn check of a 12 to 19 digit number. */
    public boolean isValidCardNumber(String cardNumber) {
        if (cardNumber == null || !cardNumber.matches("[0-9]{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < cardNumber.length(); i++) {
            int digit = cardNumber.charAt(cardNumber.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** The card network from the leading digits: visa, mastercard, amex, diners, rupay, maestro or unknown. */
    public String getCardNetwork(String cardNumber) {
        String digits = cardNumber == null ? "" : cardNumber.replaceAll("[^0-9]", "");
        if (digits.startsWith("4")) {
            return "visa";
        } else if (digits.matches("5[1-5].*|2(2[2-9]|[3-6][0-9]|7[01]|720).*")) {
            return "mastercard";
        } else if (digits.matches("3[47].*")) {
            return "amex";
        } else if (digits.matches("3(0[0-5]|6|8).*")) {
            return "diners";
        } else if (digits.matches("(60|65|81|82|508).*")) {
            return "rupay";
        } else if (digits.matches("(50|5[6-9]|6[0-9]).*")) {
            return "maestro";
        }
        return "unknown";
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onBackPressed() {
    }
}
