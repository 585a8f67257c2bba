// Stand-in for the unserved library SuperToasts 2 (com.github.johnpersano.supertoasts.library): a toast with a button inside an Activity.
package com.github.johnpersano.supertoasts.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

/**
 * A bar at the bottom of the Activity's content with a message and, for {@link Style#TYPE_BUTTON},
 * a button; it hides after its duration. Without an Activity it falls back to a plain Toast.
 */
public class SuperActivityToast {

    /** Click on the toast's button. */
    public interface OnButtonClickListener {
        void onClick(View view, Parcelable token);
    }

    private final Context context;
    private final Style style;
    private final int type;
    private CharSequence text = "";
    private CharSequence buttonText;
    private Parcelable token;
    private OnButtonClickListener listener;

    protected SuperActivityToast(@NonNull Context context, @NonNull Style style, int type) {
        this.context = context;
        this.style = style;
        this.type = type;
    }

    public static SuperActivityToast create(@NonNull Context context, @NonNull Style style, int type) {
        return new SuperActivityToast(context, style, type);
    }

    public SuperActivityToast setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public SuperActivityToast setDuration(int duration) {
        style.duration = duration;
        return this;
    }

    public SuperActivityToast setFrame(int frame) {
        style.frame = frame;
        return this;
    }

    public SuperActivityToast setColor(int color) {
        style.color = color;
        return this;
    }

    /**
     * The value is stored but never read: whatever animation style is set, this stub fades the bar
     * in and out over 200 ms.
     */
    public SuperActivityToast setAnimations(int animations) {
        style.animations = animations;
        return this;
    }

    public SuperActivityToast setButtonText(CharSequence buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public SuperActivityToast setButtonTextColor(int color) {
        style.buttonTextColor = color;
        return this;
    }

    public SuperActivityToast setButtonIconResource(int iconResource) {
        style.buttonIconResource = iconResource;
        return this;
    }

    /**
     * Stored but never used, since the bar built by show has no progress bar.
     */
    public SuperActivityToast setProgressBarColor(int color) {
        style.progressBarColor = color;
        return this;
    }

    /**
     * The tag argument is ignored in this stub, whereas SuperToasts uses it to attach the listener
     * again when toasts are restored after the Activity is recreated.
     */
    public SuperActivityToast setOnButtonClickListener(String tag, Parcelable token, OnButtonClickListener listener) {
        this.token = token;
        this.listener = listener;
        return this;
    }

    public void show() {
        Activity activity = findActivity(context);
        ViewGroup root = activity != null ? activity.findViewById(android.R.id.content) : null;
        if (root == null) {
            Toast.makeText(context, text, style.duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(12 * density);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad / 2, pad / 2, pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(style.color);
        // Any nonzero frame only gives rounded corners here; the library's frames differ in
        // layout, not just corners.
        background.setCornerRadius(style.frame > 0 ? 4 * density : 0);
        bar.setBackground(background);
        TextView message = new TextView(activity);
        message.setText(text);
        message.setTextColor(style.messageTextColor);
        bar.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.setMargins(pad, pad, pad, pad);
        Runnable hide = () -> bar.animate().alpha(0f).setDuration(200).withEndAction(() -> root.removeView(bar));
        if (type == Style.TYPE_BUTTON && !TextUtils.isEmpty(buttonText)) {
            Button button = new Button(activity, null, android.R.attr.borderlessButtonStyle);
            button.setText(buttonText);
            button.setTextColor(style.buttonTextColor);
            if (style.buttonIconResource != 0) {
                button.setCompoundDrawablesWithIntrinsicBounds(style.buttonIconResource, 0, 0, 0);
            }
            button.setOnClickListener(v -> {
                if (listener != null) listener.onClick(v, token);
                bar.removeCallbacks(hide);
                hide.run();
            });
            bar.addView(button);
        }
        bar.setAlpha(0f);
        root.addView(bar, params);
        bar.animate().alpha(1f).setDuration(200);
        bar.postDelayed(hide, style.duration);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
