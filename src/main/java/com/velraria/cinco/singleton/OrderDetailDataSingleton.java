/*
 * Lazily created singleton holding one shared OrderDetail. setLargeData stores it and returns an
 * incremented token. getLargeData returns it only for the latest token and null otherwise, so each
 * later set makes earlier tokens stale.
 */
package com.velraria.cinco.singleton;

import com.velraria.cinco.model.OrderDetail;

public class OrderDetailDataSingleton {

    private static OrderDetailDataSingleton instance = null;

    public static synchronized OrderDetailDataSingleton get(){
        if(instance == null){
            instance = new OrderDetailDataSingleton();
        }
        return instance;
    }

    private int sync = 0;

    private static OrderDetail orderDetail;

    public int setLargeData(OrderDetail data){
        orderDetail = data;
        return ++sync;
    }

    public OrderDetail getLargeData(int sync){
        return (sync == this.sync) ? orderDetail : null;
    }

}
