/*
 * Manages the overlay views on a PhotoEditorView. addText and addEmoji both inflate the same text
 * layout and hand it to addView, which centres it in the parent, records it in mAddedViews,
 * selects it and tells the listener. Each added view gets its own MultiTouchListener for dragging,
 * pinching and tapping. A text view keeps its SpannableStringConfig in a TextState tag, which
 * editText, getTextForContent and the tap handler read back. mAddedViews is the shared record of
 * what this editor added, and removeView and editText ignore any view not in it.
 */
package com.velraria.cinco.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velraria.cinco.databinding.ViewPhotoEditorTextBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds texts and emojis on top of a PhotoEditorView. Each added view can be dragged, pinched
 * (scale and rotate) and removed with its close button; tapping it selects it and, for a text,
 * asks the listener to edit it.
 */
public class PhotoEditor {

    /**
     * Emoji size is set in sp, so it follows the user's font scale.
     */
    private static final float EMOJI_TEXT_SIZE_SP = 48f;

    private final Context mContext;
    private final PhotoEditorView mParentView;
    private final boolean mPinchTextScalable;
    /**
     * Keeps insertion order, which sets the line order of getTextForContent.
     */
    private final List<View> mAddedViews = new ArrayList<>();
    private OnPhotoEditorListener mListener;

    private PhotoEditor(Builder builder) {
        mContext = builder.context;
        mParentView = builder.parentView;
        mPinchTextScalable = builder.pinchTextScalable;
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        mListener = listener;
    }

    /** Adds text styled by config, with its rounded background when withBackground. */
    public void addText(SpannableStringConfig config, boolean withBackground) {
        ViewPhotoEditorTextBinding binding = inflate();
        applyText(binding.tvPhotoEditorText, config, withBackground);
        // The config is stored only in this tag. Without it, a tap would not ask to edit the text,
        // and getTextForContent would skip it.
        binding.getRoot().setTag(new TextState(config, withBackground));
        addView(binding, ViewType.TEXT);
    }

    /** Restyles the text of a view that addText added. */
    public void editText(View rootView, SpannableStringConfig config, boolean withBackground) {
        TextView textView = rootView.findViewById(com.velraria.cinco.R.id.tvPhotoEditorText);
        // Does nothing for a view that has no tvPhotoEditorText or that this editor did not add,
        // or has since removed.
        if (textView == null || !mAddedViews.contains(rootView)) return;
        applyText(textView, config, withBackground);
        // Replaces the tag, so later taps and getTextForContent see the new config.
        rootView.setTag(new TextState(config, withBackground));
    }

    public void addEmoji(String emoji) {
        ViewPhotoEditorTextBinding binding = inflate();
        binding.tvPhotoEditorText.setText(emoji);
        binding.tvPhotoEditorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, EMOJI_TEXT_SIZE_SP);
        // No TextState tag is set, so tapping an emoji only selects it and getTextForContent
        // leaves it out.
        addView(binding, ViewType.EMOJI);
    }

    /** The added texts, one per line, in the order they were added. */
    public String getTextForContent() {
        List<String> texts = new ArrayList<>();
        for (View view : mAddedViews) {
            if (view.getTag() instanceof TextState) {
                String text = ((TextState) view.getTag()).config.getTextString();
                // Null or empty texts are skipped. Example: texts "Hi", "" and "there" give
                // "Hi\nthere"; no texts give "".
                if (!TextUtils.isEmpty(text)) texts.add(text);
            }
        }
        return TextUtils.join("\n", texts);
    }

    /** Hides the selection frame and close button of every added view. */
    public void clearTextHelperBox() {
        for (View view : mAddedViews) {
            select(view, false);
        }
    }

    private ViewPhotoEditorTextBinding inflate() {
        // Passing the parent gives the right layout params at inflate time, but attachToRoot is
        // false; addView attaches the view later with its own centred params.
        return ViewPhotoEditorTextBinding.inflate(LayoutInflater.from(mContext), mParentView, false);
    }

    private static void applyText(TextView textView, SpannableStringConfig config, boolean withBackground) {
        // A null text is shown as an empty string.
        String text = config.getTextString() == null ? "" : config.getTextString();
        SpannableString spannable = new SpannableString(text);
        if (withBackground) {
            // padding is 5dp in pixels, and the corner radius is 1.6 times that. At density 3,
            // padding is 15px and the radius is 24px. The span covers the whole text, and
            // SPAN_INCLUSIVE_INCLUSIVE stretches it over text typed at either end.
            int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                    textView.getResources().getDisplayMetrics()));
            spannable.setSpan(new BackgroundColorSpan(config.getBackgroundColor(), padding * 1.6f, padding),
                    0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        textView.setText(spannable);
        textView.setTextColor(config.getTextColor());
        // The size is read as pixels; zero or less keeps the layout's own size.
        if (config.getTextSize() > 0) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.getTextSize());
        if (config.getTextTypeFace() != null) textView.setTypeface(config.getTextTypeFace());
    }

    private void addView(ViewPhotoEditorTextBinding binding, ViewType viewType) {
        View root = binding.getRoot();
        binding.imgPhotoEditorClose.setOnClickListener(v -> removeView(root));
        root.setOnTouchListener(new MultiTouchListener(root, viewType));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // Deselects the others first, so only the new view shows its frame and close button.
        clearTextHelperBox();
        mParentView.addView(root, params);
        mAddedViews.add(root);
        select(root, true);
        if (mListener != null) mListener.onAddViewListener(viewType, mAddedViews.size());
    }

    private void removeView(View view) {
        // Returns early when the view was already removed or never added, so the listener is not
        // told twice.
        if (!mAddedViews.remove(view)) return;
        mParentView.removeView(view);
        if (mListener != null) mListener.onRemoveViewListener(mAddedViews.size());
    }

    private static void select(View view, boolean selected) {
        // A selected view gets a white 2dp stroke on frmBorder and a visible close button;
        // deselecting clears the background and hides the button.
        View border = view.findViewById(com.velraria.cinco.R.id.frmBorder);
        View close = view.findViewById(com.velraria.cinco.R.id.imgPhotoEditorClose);
        if (border != null) {
            GradientDrawable frame = null;
            if (selected) {
                frame = new GradientDrawable();
                frame.setStroke(Math.round(2 * view.getResources().getDisplayMetrics().density), Color.WHITE);
            }
            border.setBackground(frame);
        }
        if (close != null) close.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /** Moves, scales and rotates one added view; a tap selects it. */
    private final class MultiTouchListener implements View.OnTouchListener {

        private final View mView;
        private final ViewType mViewType;
        private final GestureDetector mTapDetector;
        private float mLastX;
        private float mLastY;
        private float mStartSpan;
        private float mStartAngle;
        private float mStartScale;
        private float mStartRotation;

        MultiTouchListener(View view, ViewType viewType) {
            mView = view;
            mViewType = viewType;
            mTapDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    onTap();
                    return true;
                }
            });
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The tap detector sees every event before the drag code, so a tap also runs the move
            // steps; these change little, since a tap barely moves.
            mTapDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Uses raw screen coordinates, because the view's local coordinates move as
                    // the view is dragged, rotated and scaled under the finger.
                    mLastX = event.getRawX();
                    mLastY = event.getRawY();
                    mView.bringToFront();
                    if (mListener != null) mListener.onStartViewChangeListener(mViewType);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Sets the pinch baseline only when the second finger lands; a third finger
                    // leaves it unchanged.
                    if (event.getPointerCount() == 2) {
                        mStartSpan = span(event);
                        mStartAngle = angle(event);
                        mStartScale = mView.getScaleX();
                        mStartRotation = mView.getRotation();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() >= 2) {
                        // Texts scale only when pinchTextScalable is set, and emojis always scale;
                        // rotation applies to both.
                        if (mPinchTextScalable || mViewType != ViewType.TEXT) {
                            // New scale = start scale × current finger distance ÷ start distance.
                            // Example: start span 100, start scale 1, current span 150 gives 1.5.
                            // It is then clamped to 0.3–8, and a zero start span keeps the start
                            // scale.
                            float scale = mStartSpan > 0 ? mStartScale * span(event) / mStartSpan : mStartScale;
                            scale = Math.max(0.3f, Math.min(scale, 8f));
                            mView.setScaleX(scale);
                            mView.setScaleY(scale);
                        }
                        // Adds the change in the angle between the fingers to the starting
                        // rotation. Example: start rotation 30°, with the angle going from 10° to
                        // 55°, gives 75°.
                        mView.setRotation(mStartRotation + angle(event) - mStartAngle);
                    } else if (Float.isNaN(mLastX)) {
                        mLastX = event.getRawX();
                        mLastY = event.getRawY();
                    } else {
                        mView.setTranslationX(mView.getTranslationX() + event.getRawX() - mLastX);
                        mView.setTranslationY(mView.getTranslationY() + event.getRawY() - mLastY);
                        mLastX = event.getRawX();
                        mLastY = event.getRawY();
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // The finger left on screen drags on from its next position.
                    mLastX = Float.NaN;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Both UP and CANCEL end the change, so the listener's start and stop calls
                    // stay paired.
                    if (mListener != null) mListener.onStopViewChangeListener(mViewType);
                    break;
                default:
                    break;
            }
            // Consumes every event, which the view needs in order to keep getting the move and up
            // events of its gesture.
            return true;
        }

        private void onTap() {
            clearTextHelperBox();
            select(mView, true);
            if (mListener != null && mView.getTag() instanceof TextState) {
                TextState state = (TextState) mView.getTag();
                // Calls both overloads: one with the plain text and colour, and one with the full
                // config and the background flag.
                mListener.onEditTextChangeListener(mView, state.config.getTextString(), state.config.getTextColor());
                mListener.onEditTextChangeListener(mView, state.config, state.withBackground);
            }
        }

        /**
         * Distance between the first two pointers in parent coordinates.
         */
        private float span(MotionEvent event) {
            float[] p = parentPoints(event);
            float dx = p[0] - p[2];
            float dy = p[1] - p[3];
            return (float) Math.hypot(dx, dy);
        }

        private float angle(MotionEvent event) {
            float[] p = parentPoints(event);
            // Angle in degrees, from −180 to 180, of the line from the first pointer to the
            // second.
            return (float) Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0]));
        }

        /** The first two pointers mapped out of the view's own rotation and scale. */
        private float[] parentPoints(MotionEvent event) {
            // getX and getY are in the view's own coordinates. Mapping them through its matrix
            // gives parent coordinates, so span and angle do not shift as the view itself turns or
            // scales.
            float[] points = {event.getX(0), event.getY(0), event.getX(1), event.getY(1)};
            mView.getMatrix().mapPoints(points);
            return points;
        }
    }

    /** What an added text was made from, kept on its view for editing and for the post content. */
    private static final class TextState {
        final SpannableStringConfig config;
        final boolean withBackground;

        TextState(SpannableStringConfig config, boolean withBackground) {
            this.config = config;
            this.withBackground = withBackground;
        }
    }

    /** Sets up a PhotoEditor on a PhotoEditorView. */
    public static class Builder {
        private final Context context;
        private final PhotoEditorView parentView;
        /**
         * Texts can be pinch-scaled unless the caller turns this off.
         */
        private boolean pinchTextScalable = true;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }

        public Builder setPinchTextScalable(boolean pinchTextScalable) {
            this.pinchTextScalable = pinchTextScalable;
            return this;
        }

        public PhotoEditor build() {
            // The PhotoEditor constructor is private, so Builder is the only way to make one.
            return new PhotoEditor(this);
        }
    }
}
