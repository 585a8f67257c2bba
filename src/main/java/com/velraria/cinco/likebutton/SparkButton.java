package com.velraria.cinco.likebutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.cinco.R;
import com.velraria.cinco.databinding.LayoutSparkButtonBinding;

/**
 * The love button: a heart icon, filled when checked and outlined when not, with a burst ring and
 * a spray of dots when the love animation plays. By default a press shrinks the icon a little;
 * {@link #pressOnTouch(boolean)} turns that off.
 */
public class SparkButton extends FrameLayout {

    private static final long ANIMATION_MS = 700L;

    private final LayoutSparkButtonBinding binding;
    private final OvershootInterpolator overshoot = new OvershootInterpolator(4f);
    private boolean checked;
    private boolean pressOnTouch = true;
    @Nullable
    private ValueAnimator animator;

    public SparkButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutSparkButtonBinding.inflate(LayoutInflater.from(context), this);
        binding.ivImage.setImageResource(R.drawable.ic_love_icon_outline_vector);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        binding.ivImage.setImageResource(checked
                ? R.drawable.ic_love_icon_vector : R.drawable.ic_love_icon_outline_vector);
    }

    /**
     * Whether a press shrinks the icon until it is released.
     */
    public void pressOnTouch(boolean pressOnTouch) {
        this.pressOnTouch = pressOnTouch;
    }

    /**
     * Plays the love burst: the ring and dots spread out while the icon pops back from small.
     */
    public void playAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            binding.vCircle.setProgress(Math.min(1f, t * 1.5f));
            binding.vDotsView.setProgress(t);
            float scale = overshoot.getInterpolation(Math.min(1f, Math.max(0f, t * 2 - 0.5f)));
            binding.ivImage.setScaleX(scale);
            binding.ivImage.setScaleY(scale);
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (pressOnTouch && isEnabled() && isClickable()) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    binding.ivImage.animate().scaleX(0.8f).scaleY(0.8f).setDuration(150);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    binding.ivImage.animate().scaleX(1f).scaleY(1f).setDuration(150);
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
