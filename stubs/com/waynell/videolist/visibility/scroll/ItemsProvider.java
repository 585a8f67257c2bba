// Stand-in for the unserved library video-list (com.waynell.videolist): gives access to the list's rows.
package com.waynell.videolist.visibility.scroll;

import com.waynell.videolist.visibility.items.ListItem;

/**
 * The rows of a list by position.
 */
public interface ItemsProvider {

    ListItem getListItem(int position);

    int listItemSize();
}
