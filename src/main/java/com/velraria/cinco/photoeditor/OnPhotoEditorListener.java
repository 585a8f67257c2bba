package com.velraria.cinco.photoeditor;

import android.view.View;

/**
 * Hears what happens to the stickers and texts on a PhotoEditorView: added, removed, moved, and
 * tapped for editing.
 */
public interface OnPhotoEditorListener {

    void onEditTextChangeListener(View rootView, String text, int colorCode);

    void onEditTextChangeListener(View rootView, SpannableStringConfig spanned, boolean enableBackgroundColor);

    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    void onRemoveViewListener(int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);
}
