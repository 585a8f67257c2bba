package com.velraria.cinco.taglayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tag of a {@link TagContainerLayout}: its text in a rounded box with a border, in the
 * background, border and text colours it is given.
 */
public class TagView extends AppCompatTextView {

    /**
     * Told of taps on the tags of a {@link TagContainerLayout}, by position and text.
     */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }

    /**
     * @param colors background, border and text colour, in that order
     */
    TagView(@NonNull Context context, @NonNull String text, @NonNull int[] colors) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(16 * density);
        background.setColor(colors[0]);
        background.setStroke(Math.round(density), colors[1]);
        setBackground(background);
        setTextColor(colors[2]);
        setGravity(Gravity.CENTER);
        setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density),
                (int) (6 * density));
        setText(text);
    }
}
