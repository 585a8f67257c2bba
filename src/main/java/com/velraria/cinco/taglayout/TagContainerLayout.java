package com.velraria.cinco.taglayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.cinco.widget.tagview.FlowLayout;

import java.util.List;

/**
 * Shows tags in rows. Each tag takes the colours at its position in the colour list given with
 * {@link #setTags(List, List)}; the list is kept, not copied, so a tag removed and added again at
 * its position shows the colours the caller has since put there.
 */
public class TagContainerLayout extends FlowLayout {

    private static final int[] DEFAULT_COLORS = {Color.WHITE, Color.GRAY, Color.DKGRAY};

    @Nullable
    private List<int[]> colors;
    @Nullable
    private TagView.OnTagClickListener onTagClickListener;

    public TagContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int spacing = (int) (8 * getResources().getDisplayMetrics().density);
        setMinHorizontalSpacing(spacing);
        setVerticalSpacing(spacing);
    }

    /**
     * Replaces the tags; colors holds {background, border, text} per tag.
     */
    public void setTags(@NonNull List<String> tags, @Nullable List<int[]> colors) {
        this.colors = colors;
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            addTag(tags.get(i), i);
        }
    }

    public void addTag(@NonNull String text, int position) {
        int[] tagColors = colors != null && position < colors.size() && colors.get(position) != null
                ? colors.get(position) : DEFAULT_COLORS;
        TagView tagView = new TagView(getContext(), text, tagColors);
        tagView.setOnClickListener(v -> {
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(indexOfChild(v), text);
            }
        });
        tagView.setOnLongClickListener(v -> {
            if (onTagClickListener != null) {
                onTagClickListener.onTagLongClick(indexOfChild(v), text);
            }
            return true;
        });
        addView(tagView, Math.min(position, getChildCount()));
    }

    public void removeTag(int position) {
        removeViewAt(position);
    }

    public TagView getTagView(int position) {
        return (TagView) getChildAt(position);
    }

    public void setOnTagClickListener(@Nullable TagView.OnTagClickListener listener) {
        onTagClickListener = listener;
    }
}
