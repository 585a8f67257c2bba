// Stand-in for the unserved library video-list (com.waynell.videolist): a list row whose visibility is tracked.
package com.waynell.videolist.visibility.items;

import android.view.View;

/**
 * A row that can become the active (most visible) item.
 */
public interface ListItem {

    int getVisibilityPercents(View view);

    void setActive(View newActiveView, int newActiveViewPosition);

    void deactivate(View currentView, int position);
}
