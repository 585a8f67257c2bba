/*
 * Builds a list row as a LinearLayoutCompat holding an icon, a label, a counter and an arrow, all
 * inflated from one layout. The attribute constructors read four show flags, a label, a counter
 * text and an icon from XML, then push them through the same public setters that callers can use
 * later. The show setters switch a part between VISIBLE and GONE, so a hidden part takes no space.
 * The content setters ignore null and keep whatever is already shown.
 */
package com.velraria.cinco.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.velraria.cinco.R;

public class CustomListItems extends LinearLayoutCompat {

    private String labelText, counterText;
    private Drawable iconResource;
    private AppCompatImageView itemIcon;
    private ImageView itemArrow;
    private TextView itemLabel, itemCount;
    private boolean showIcon, showLabel, showCounter, showArrow;

    /**
     * Inflates the layout and looks up the children but applies no attributes, so every part keeps
     * the visibility and content the layout defines.
     */
    public CustomListItems(Context context) {
        super(context, null);
        LayoutInflater.from(context).inflate(R.layout.customview_items, this);
        itemIcon = findViewById(R.id.icon);
        itemArrow = findViewById(R.id.arrow);
        itemLabel = findViewById(R.id.label);
        itemCount = findViewById(R.id.counter);
    }

    public CustomListItems(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomListItems(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Attribute reading and inflation must both finish before the setters run, because each setter
     * dereferences a child view that is null until findViewById fills it.
     */
    public void initView(Context context, AttributeSet attrs) {
        // Passes 0 for both default style arguments, so the defStyleAttr given to the
        // three-argument constructor does not affect these values.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.CustomListItems, 0, 0);
        try {
            // Values are read by their position in the styleable array. Each flag defaults to
            // false, so a part whose flag is not set in XML starts hidden.
            showIcon = a.getBoolean(5, false);
            showLabel = a.getBoolean(6, false);
            showCounter = a.getBoolean(4, false);
            showArrow = a.getBoolean(3, false);
            labelText = a.getString(2);
            counterText = a.getString(0);
            iconResource = a.getDrawable(1);
        } finally {
            // Recycling inside finally returns the array even if one of the reads throws.
            a.recycle();
        }

        // Inflating into this view attaches the layout's children to it, so the lookups below can
        // only succeed after this call.
        LayoutInflater.from(context).inflate(R.layout.customview_items, this);
        itemIcon = findViewById(R.id.icon);
        itemArrow = findViewById(R.id.arrow);
        itemLabel = findViewById(R.id.label);
        itemCount = findViewById(R.id.counter);

        setShowIcon(showIcon);
        setShowLabel(showLabel);
        setShowCounter(showCounter);
        setShowArrow(showArrow);

        // An attribute absent from XML arrives here as null, and the setter then leaves the
        // layout's default content in place.
        setIcon(iconResource);
        setLabel(labelText);
        setCounter(counterText);
    }

    /** Visibility **/
    public void setShowIcon(boolean b) {
        if (b) {
            itemIcon.setVisibility(VISIBLE);
        } else {
            itemIcon.setVisibility(GONE);
        }
    }

    public void setShowLabel(boolean b) {
        if (b) {
            itemLabel.setVisibility(VISIBLE);
        } else {
            itemLabel.setVisibility(GONE);
        }
    }

    public void setShowCounter(boolean b) {
        if (b) {
            itemCount.setVisibility(VISIBLE);
        } else {
            itemCount.setVisibility(GONE);
        }
    }

    public void setShowArrow(boolean b) {
        if (b) {
            itemArrow.setVisibility(VISIBLE);
        } else {
            itemArrow.setVisibility(GONE);
        }
    }

    public void setIcon(Drawable d) {
        if (d != null) {
            itemIcon.setImageDrawable(d);
        }
    }

    public void setLabel(String s) {
        if (s != null) {
            itemLabel.setText(s);
        }
    }

    public void setCounter(String s) {
        if (s != null) {
            itemCount.setText(s);
        }
    }

    /**
     * Returns whatever text is currently displayed, which is either the last non-null value given
     * to setCounter or the layout's own text.
     */
    public String getCounter() {
        return itemCount.getText().toString();
    }

    /**
     * Returns the live child view, so changes made through it act directly on this row.
     */
    public AppCompatImageView getIcon() {
        return itemIcon;
    }
}
