// Stand-in for the Razorpay SDK's ValidateVpaCallback (payment gateway not rebuilt).
package com.razorpay;

import org.json.JSONObject;

/**
 * Told whether a UPI address (VPA) is usable.
 */
public interface ValidateVpaCallback {
    void onResponse(JSONObject response);

    void onFailure();
}
