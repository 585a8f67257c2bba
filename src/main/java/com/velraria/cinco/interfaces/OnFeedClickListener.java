/*
 * onFeedClickListener passes a FeedMetaData list, an int position and an isFeedDetail flag.
 */
package com.velraria.cinco.interfaces;

import com.velraria.cinco.model.FeedMetaData;

import java.util.List;

public interface OnFeedClickListener {
  void onFeedClickListener(List<FeedMetaData> metaData, int position, boolean isFeedDetail);
}
