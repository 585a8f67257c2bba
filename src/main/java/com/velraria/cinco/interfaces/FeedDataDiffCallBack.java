package com.velraria.cinco.interfaces;

import androidx.recyclerview.widget.DiffUtil;

import com.velraria.cinco.model.FeedMetaData;

import java.util.List;

/**
 * Items match when their ids are equal, case included. Contents need exact id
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
   * Example: old "AB12" and new "b1" do not match, and a null old id throws NullPointerException.
   */
  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    // exact, case-sensitive id equality
    return mOldList.get(oldItemPosition).getPOST_ID().equals(mNewList.get(newItemPosition).getPOST_ID());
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
