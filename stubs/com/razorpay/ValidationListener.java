// Stand-in for the Razorpay SDK's ValidationListener (payment gateway not rebuilt).
package com.razorpay;

import java.util.Map;

/**
 * Told whether the payment fields are complete.
 */
public interface ValidationListener {
    void onValidationSuccess();

    void onValidationError(Map<String, String> error);
}
