package com.velraria.cinco.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows its first lines collapsed and toggles to the full text on a tap. In a
 * list, the collapsed state of each position is kept in the caller's {@link SparseBooleanArray},
 * so a recycled view shows the state of the item it is bound to.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;

    private boolean collapsed = true;
    @Nullable
    private SparseBooleanArray collapsedStatus;
    private int position;

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            collapsed = !collapsed;
            if (collapsedStatus != null) {
                collapsedStatus.put(position, collapsed);
            }
            setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        });
    }

    /**
     * Shows the text in the state stored for this position, collapsed when none is stored.
     */
    public void setText(@Nullable CharSequence text, @NonNull SparseBooleanArray collapsedStatus,
            int position) {
        this.collapsedStatus = collapsedStatus;
        this.position = position;
        collapsed = collapsedStatus.get(position, true);
        setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        setText(text);
    }
}
