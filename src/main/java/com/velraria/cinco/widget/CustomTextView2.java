/*
 * Combines an icon and a text view, inflated from one layout, inside a LinearLayout. The attribute
 * constructors read an icon and a string from XML and apply them through setMainImage and setText.
 * The one-argument constructor only inflates the layout and looks up the two children. The getters
 * hand out the child views themselves.
 */
package com.velraria.cinco.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.velraria.cinco.R;

public class CustomTextView2 extends LinearLayout {

    private Drawable mainIconSrc;
    private AppCompatImageView mainImage;
    private AppCompatTextView textView;
    private String textViewString;

    public CustomTextView2(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_text_view2, this);
        textView = findViewById(R.id.counter);
        mainImage = findViewById(R.id.icon);
    }

    public CustomTextView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomTextView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.CustomTextView2, 0, 0);
        try {
            mainIconSrc = a.getDrawable(1);
            textViewString = a.getString(0);
        } finally {
            a.recycle();
        }
        // Inflation comes after the attributes are read and before the setters run, since the
        // setters need the child views found below.
        LayoutInflater.from(context).inflate(R.layout.custom_text_view2, this);
        textView = findViewById(R.id.counter);
        mainImage = findViewById(R.id.icon);

        setMainImage(mainIconSrc);
        setText(textViewString);
    }

    /**
     * A null drawable is skipped, so an icon missing from XML leaves the layout's image shown.
     */
    public void setMainImage(Drawable d) {
        if (d != null) {
            mainImage.setImageDrawable(d);
        }
    }

    /**
     * Unlike setMainImage, there is no null check. A string missing from XML is passed to the
     * TextView as null, so the layout's own text does not survive.
     */
    public void setText(String s) {
        textView.setText(s);
    }

    public AppCompatImageView getIcon() {
        return mainImage;
    }

    public AppCompatTextView getTextView() {
        return textView;
    }
}
