package com.velraria.cinco.listeners;

import android.view.View;

import com.velraria.cinco.model.FeedMetaData;

/**
 * Clicks on the parts of a full-screen post (author, follow, love, comment, share, repost, badges,
 * caption, attachment, ad), bound by the full-screen post layouts.
 */
public interface FullScreenAdapterClickEvents {
    void onClickUserProfile(FeedMetaData feedMetaData, View view);

    void onClickFollowUser(FeedMetaData feedMetaData, View view);

    void onClickMoreButton(FeedMetaData feedMetaData, View view);

    void onClickCommentButton(FeedMetaData feedMetaData, View view);

    void onClickLikeButton(FeedMetaData feedMetaData);

    void onClickLikeCount(FeedMetaData feedMetaData, View view);

    void onClickShareButton(FeedMetaData feedMetaData, View view);

    void onClickRepostButton(FeedMetaData feedMetaData, View view);

    void onClickRepostUserName(FeedMetaData feedMetaData, View view);

    void onClickSeeMoreCaption(FeedMetaData feedMetaData, View view);

    void onClickResourceDetails(FeedMetaData feedMetaData, View view);

    void onClickAd(FeedMetaData feedMetaData, View view);

    void onClickBadge(FeedMetaData feedMetaData, View view);

    void onClickEarningBadge(FeedMetaData feedMetaData, View view);
}
