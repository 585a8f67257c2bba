/*
 * Tab view built from the velraria_tabs layout: an icon, a label, a notification count badge and a
 * notification dot on a ConstraintLayout root. The attribute constructors read every setting from
 * the VelrariaTabs styleable and push it through the same public setters used at runtime. Three
 * colour fields drive the look. setActive paints the root with the selected background and tints
 * the icon and label with the selected tint, while setDective clears the background and tints with
 * the deactivated colour. The colour setters only store values, which take effect on the next
 * setActive or setDective call.
 */
package com.velraria.cinco.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.velraria.cinco.R;

import iknow.android.utils.UnitConverter;

/**
 * Tab made of an icon, a label, a notification dot and a count, inflated from velraria_tabs.
 */
public class VelrariaTabs extends RelativeLayout {
    private Drawable tabIcon;
    private AppCompatImageView tabIconImageView;
    private TextView tabTextView;
    private ConstraintLayout rootLayout;
    private TextView notifyDotTextView;
    private TextView notification_count;
    /**
     * Field initialisers run after the RelativeLayout constructor and before each constructor
     * body, so getResources is already usable here. These are the defaults that the setters below
     * override.
     */
    private int mSelectedColor = ResourcesCompat.getColor(getResources(), R.color.selectedTabDark, null) ;
    private int mSelectedTabColor = ResourcesCompat.getColor(getResources(), R.color.selectedTabIcon, null);
    private int mDeactivatedTabColor = ResourcesCompat.getColor(getResources(), R.color.dull_black, null);

    /**
     * Without attributes this only inflates and binds the children. No state is applied, and
     * tabIcon stays null.
     */
    public VelrariaTabs(Context context) {
        super(context,null);
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.velraria_tabs, this);
        tabTextView = findViewById(R.id.tab_text);
        rootLayout = findViewById(R.id.rootLayout);
        notifyDotTextView = findViewById(R.id.notifydot);
        tabIconImageView = findViewById(R.id.tab_icon);
        this.notification_count = findViewById(R.id.actionbar_notifcation_textview);
    }
    public VelrariaTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
    public VelrariaTabs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void setmDeactivatedTabColor(int mDeactivatedTabColor) {
        this.mDeactivatedTabColor = mDeactivatedTabColor;
    }

    public void setmSelectedTabColor(int mSelectedTabColor) {
        this.mSelectedTabColor = mSelectedTabColor;
    }

    public void setmSelectedColor(int mSelectedColor) {
        this.mSelectedColor = mSelectedColor;
    }

    /**
     * Paints the root right away. Only exact Color.BLACK or Color.WHITE changes mSelectedColor, to
     * the dark selected colour or to transparent; any other colour keeps the current value. For
     * example, passing Color.WHITE makes a later setActive(true) paint the root transparent.
     */
    public void setmRootBarColor(int color) {
        rootLayout.setBackgroundColor(color);
        if (color == Color.BLACK) {
            mSelectedColor = ResourcesCompat.getColor(getResources(), R.color.selectedTabDark, null);
        } else if (color == Color.WHITE) {
            mSelectedColor = ResourcesCompat.getColor(getResources(), R.color.transparent, null);
        }
    }

    public void initView(Context context, AttributeSet attributeSet) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.VelrariaTabs, 0, 0);
        boolean setSetNotify = false;
        boolean setSetNotifyDot= false;
        // This local shares its name with the field: it holds the count string, while
        // this.notification_count is the badge view bound after inflation.
        String notification_count= null;
        boolean isActive = false;
        boolean isDective = false;
        String tabText = null;
        try {
            // Indices into R.styleable.VelrariaTabs
            tabIcon = a.getDrawable(5);
            isActive = a.getBoolean(3, false);
            isDective = a.getBoolean(4, false);
            tabText = a.getString(6);
            setSetNotify = a.getBoolean(2, false);
            setSetNotifyDot = a.getBoolean(0, false);
            notification_count = a.getString(1);
        } finally {
            a.recycle();
        }
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.velraria_tabs, this);

        // Keep copy of resource view
        tabTextView = findViewById(R.id.tab_text);
        rootLayout = findViewById(R.id.rootLayout);
        notifyDotTextView = findViewById(R.id.notifydot);
        tabIconImageView = findViewById(R.id.tab_icon);
        this.notification_count = findViewById(R.id.actionbar_notifcation_textview);

        // Update display
        setActive(isActive);
        setDective(isDective);
        setTabIcon(tabIcon);
        setTabText(tabText);
        setSetNotify(setSetNotify);
        setSetNotifyDot(setSetNotifyDot);
        setNotification_count(notification_count);

    }

    /**
     * Only true does anything: setActive(false) leaves the current colours, so a tab is switched
     * off with setDective(true).
     */
    public void setActive(boolean isActive) {
        if (isActive) {
            rootLayout.setBackgroundColor(mSelectedColor);
            tabIconImageView.setColorFilter(mSelectedTabColor);
            tabTextView.setTextColor(mSelectedTabColor);
        }
    }
    public void setDective(boolean isDective) {
        if (isDective) {
            // Zero is a fully transparent colour, which clears any selected background.
            rootLayout.setBackgroundColor(0);
            tabIconImageView.setColorFilter(mDeactivatedTabColor);
            tabTextView.setTextColor(mDeactivatedTabColor);
        }
    }

    /**
     * Null is ignored and the existing icon stays; setTabText treats null text the same way.
     */
    public void setTabIcon(Drawable drawable) {
        if (drawable != null) {
            tabIconImageView.setImageDrawable(drawable);
        }
    }

    public void setTabText(String string) {
        if (string != null) {
            tabTextView.setText(string);
        }
    }

    public void setSetNotify(boolean setNotify) {
        if (setNotify) {
            notification_count.setVisibility(VISIBLE);
        } else {
            notification_count.setVisibility(GONE);
        }
    }

    public void setSetNotifyDot(boolean setNotifyDot) {
        if (setNotifyDot) {
            notifyDotTextView.setVisibility(VISIBLE);
        } else {
            notifyDotTextView.setVisibility(GONE);
        }
    }

    /**
     * Null leaves the text and padding unchanged. Any other string, even an empty one, is set and
     * gets 4 dp of padding on every side, converted to pixels by UnitConverter.
     */
    public void setNotification_count(String notification_count) {
        if (notification_count != null) {
            this.notification_count.setText(notification_count);

            int padding = UnitConverter.dpToPx(4);
            this.notification_count.setPadding(padding, padding, padding, padding);
        }
    }
    public void hideTextView() {
        tabTextView.setVisibility(GONE);
    }
    /**
     * Replaces the layout params with fresh ConstraintLayout params of the given pixel size, so
     * constraints declared for the icon in the layout file are not carried over. customSizeDotText
     * does the same for the count badge.
     */
    public void customSizeIcon(int width, int height) {
        tabIconImageView.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));
    }
    public void customSizeDotText(int width, int height) {
        notification_count.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public AppCompatImageView getTabIconImageView() {
        return tabIconImageView;
    }

    /**
     * Reads the label currently shown rather than a stored copy.
     */
    public String getTabText() {
        return this.tabTextView.getText().toString();
    }


}
