/*
 * orderViewDetailClicked receives one int position and returns nothing.
 */
package com.velraria.cinco.interfaces;

public interface OrderViewDetailClickListener {
    public void orderViewDetailClicked(int position);
}
