package com.velraria.cinco.interfaces;

import com.velraria.cinco.model.CommentMetaData;
import com.velraria.cinco.model.CommentReplyTagModel;

/**
 * Callbacks for operations on comments: replying, further actions on a comment and refreshing.
 */

public interface CommentOpsListener {
  void addReply(CommentReplyTagModel commentReplyTagModel);
  /**
   * Gets both the tag model and the comment's metadata, so implementers need no extra lookup.
   */
  void moreInComment(CommentReplyTagModel commentReplyTagModel, CommentMetaData commentMetaData);
  void refreshComment(boolean refresh);
}
