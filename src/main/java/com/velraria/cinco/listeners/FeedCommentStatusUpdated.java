package com.velraria.cinco.listeners;

/**
 * Told when the author turns comments on a post on or off, with the new comment-allowed flag.
 */
public interface FeedCommentStatusUpdated {
    void updateFeedCommentStatus(String commentAllowFlag);
}
