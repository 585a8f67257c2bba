/*
 * onSelectPaymentOption passes a PaymentMethodsParent along with two int indexes, position and
 * child_position.
 */
package com.velraria.cinco.interfaces;

import com.velraria.cinco.model.PaymentMethodsParent;

public interface NestedSelectionListener {
    public void onSelectPaymentOption(PaymentMethodsParent paymentMethodsParent,
                                      int position, int child_position);
}
