/*
 * Implements the comment dialog's KeyBoardClosed callback, for passing wherever that interface is
 * required.
 */
package com.velraria.cinco.activity

import com.velraria.cinco.dialog.LiveShowCommentEditDialogFragment

class CommentDialogKeyBoardCloseListener() : LiveShowCommentEditDialogFragment.KeyBoardClosed {
    override fun keyBoardClosedViaOutsideClick() {
        TODO("Not yet implemented")
    }
}
