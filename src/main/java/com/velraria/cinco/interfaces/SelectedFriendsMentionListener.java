/*
 * onSelectFriendMention delivers a whole list of CommentReplyTagModel entries in one call.
 */
package com.velraria.cinco.interfaces;

import com.velraria.cinco.model.CommentReplyTagModel;

import java.util.List;

public interface SelectedFriendsMentionListener {
    public void onSelectFriendMention(List<CommentReplyTagModel> mentionList);
}
