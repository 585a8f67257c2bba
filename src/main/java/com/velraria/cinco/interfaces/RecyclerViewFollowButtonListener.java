/*
 * FollowCallBack passes a userId and a type, both strings, returning nothing.
 */
package com.velraria.cinco.interfaces;

public interface RecyclerViewFollowButtonListener {
    public void FollowCallBack(String userId, String type);
}
