/*
 * Lazily created singleton holding one shared feed list. setLargeData stores the list and returns
 * an incremented token. getLargeData returns the list only for the latest token, so after tokens 1
 * and 2 are issued, get(1) yields null.
 */
package com.velraria.cinco.singleton;

import com.velraria.cinco.model.FeedMetaData;

import java.util.List;

public class FeedDataSingeton {
    private static FeedDataSingeton instance = null;

    public static synchronized FeedDataSingeton get(){
        if(instance == null){
            instance = new FeedDataSingeton();
        }
        return instance;
    }

    private int sync = 0;

    private static List<FeedMetaData> largeData;

    public int setLargeData(List<FeedMetaData> data){
        largeData = data;
        return ++sync;
    }

    public List<FeedMetaData> getLargeData(int sync){
        return (sync == this.sync) ? largeData : null;
    }
}
