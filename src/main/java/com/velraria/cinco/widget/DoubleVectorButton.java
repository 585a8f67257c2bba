/*
 * Stacks a background image, a main image and a text label inside a RelativeLayout inflated from
 * one layout. The attribute constructors read two drawables, a string and a text color from XML.
 * They then apply these through the public setters in this order: background, main image, text,
 * color. The image setters skip null, so the layout's images survive, while text and color are
 * always applied. The getters expose the child views directly.
 */
package com.velraria.cinco.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.velraria.cinco.R;

public class DoubleVectorButton extends RelativeLayout {

    private Drawable mainIconSrc;
    private Drawable backgroundIconSrc;
    private String textViewString;
    private int textViewTextColor;
    private AppCompatImageView backgroundImage;
    private AppCompatImageView mainImage;
    private TextView textView;

    public DoubleVectorButton(Context context) {
        super(context);
        // Applies no attributes, so the text, color and images stay as the layout defines them.
        LayoutInflater.from(context).inflate(R.layout.double_vector_button, this);
        textView = findViewById(R.id.textView);
        mainImage = findViewById(R.id.appCompatImageViewMain);
        backgroundImage = findViewById(R.id.appCompatImageViewBackground);
    }

    public DoubleVectorButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DoubleVectorButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The attributes must be read first, then the layout inflated and its children looked up, and
     * only then can the setters run, because they dereference those children.
     */
    public void initView(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.DoubleVectorButton, 0, 0);
        try {
            mainIconSrc = a.getDrawable(1);
            backgroundIconSrc = a.getDrawable(0);
            textViewString = a.getString(2);
            // The color is read as a plain int at position 3. When the attribute is absent, the
            // default resolves the dull_black color resource, so the label always gets an explicit
            // color.
            textViewTextColor = a.getInt(3, getResources().getColor(R.color.dull_black));
        } finally {
            a.recycle();
        }
        // Inflating adds the layout's children to this view. The lookups below depend on this call
        // having run first.
        LayoutInflater.from(context).inflate(R.layout.double_vector_button, this);

        textView = findViewById(R.id.textView);
        mainImage = findViewById(R.id.appCompatImageViewMain);
        backgroundImage = findViewById(R.id.appCompatImageViewBackground);

        setBackgroundImage(backgroundIconSrc);
        setMainImage(mainIconSrc);
        setText(textViewString);
        setTextColor(textViewTextColor);
    }

    /**
     * Null is ignored, so a drawable missing from XML keeps the layout's background image.
     */
    public void setBackgroundImage(Drawable d) {
        if (d != null) {
            backgroundImage.setImageDrawable(d);
        }
    }

    public void setMainImage(Drawable d) {
        if (d != null) {
            mainImage.setImageDrawable(d);
        }
    }

    /**
     * There is no null check, so a missing string attribute clears the layout's text instead of
     * keeping it.
     */
    public void setText(String s) {
        textView.setText(s);
    }

    /**
     * Expects a packed ARGB color value, for example 0xFF000000 for opaque black, not a resource
     * id.
     */
    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public AppCompatImageView getBackgroundImage() {
        return backgroundImage;
    }

    public AppCompatImageView getMainImage() {
        return mainImage;
    }

    public TextView getTextView() {
        return textView;
    }
}
