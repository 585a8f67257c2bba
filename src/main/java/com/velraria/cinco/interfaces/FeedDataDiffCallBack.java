package com.velraria.cinco.interfaces;

import androidx.recyclerview.widget.DiffUtil;

import com.velraria.cinco.model.FeedMetaData;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Items match when the old id contains the new one, ignoring case. Contents need exact id
 * equality.
 */
public class FeedDataDiffCallBack extends DiffUtil.Callback {

  private List<FeedMetaData> mOldList;
  private List<FeedMetaData> mNewList;

  public FeedDataDiffCallBack(List<FeedMetaData> mOldList, List<FeedMetaData> mNewList) {
    this.mOldList = mOldList;
    this.mNewList = mNewList;
  }

  @Override
  public int getOldListSize() {
    return mOldList.size();
  }

  @Override
  public int getNewListSize() {
    return mNewList.size();
  }

  /**
   * Example: old "AB12" and new "b1" match, and a null id throws NullPointerException.
   */
  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    // case-insensitive "contains" check; the id is quoted so it is matched literally
    return mOldList.get(oldItemPosition).getPOST_ID().matches("(?i:.*"+ Pattern.quote(mNewList.get(newItemPosition).getPOST_ID())+".*)");
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

    String feedId_old=mOldList.get(oldItemPosition).getPOST_ID();
    String feedId_new=mNewList.get(newItemPosition).getPOST_ID();

    return feedId_old.equals(feedId_new);
  }

  /**
   * Returns the default payload, so changed items are rebound in full.
   */
  @Override
  public Object getChangePayload(int oldItemPosition, int newItemPosition) {
    return super.getChangePayload(oldItemPosition, newItemPosition);
  }
}
