/*
 * Starts animations on Android views in three styles: animation resources loaded from XML,
 * programmatic view animations (rotate, scale, alpha, translate), and property animations through
 * view.animate() that set visibility when they end. Some helpers chain to others through a
 * Handler: animateHeart fades out with hideAnimation after 500 ms, slideInAnimation returns with
 * slideOutAnimation after 3000 ms, and slideInAnimationVirtualGift starts
 * slidUpHideAnimationVirtualGift after 100 ms. Those helpers build new Handler() with no Looper
 * argument, so they must run on a thread that has a Looper. Helpers that read getWidth or
 * getHeight need a view that has already been laid out, or those sizes are 0.
 */
package com.velraria.cinco.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.R;
import com.velraria.cinco.extensions.CommonExtensionsKt;

public class VelrariaAnimationUtils {

    private static final String TAG = "VelrariaAnimationUtils";
    public static boolean isVisible = false;

    /**
     * Instance method; loads the animation resource again on each call.
     */
    public void slideUp(View view, Context mContext){
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_up));
    }

    public void slideDown(View view, Context mContext){
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_down));
    }

    public static  void popAnim(Context context , View child){
        child.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_grow));
    }
    public static void scaleUpAnim(Context mContext , View view){
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.scale));
    }
    public static void scaleUpAnimPulse(Context mContext , View view){
        Animation pulse = AnimationUtils.loadAnimation(mContext, R.anim.scale_pulse);
        // INFINITE replaces whatever repeat count the resource sets, so the pulse runs until
        // another animation is started on the view or it is cleared.
        pulse.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulse);
    }

    public static void  scaleUpAnimPulseUserAvtar(Context context , View view){
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_gift_useravtar));
    }
    public  void SeriesCircleAnim(Context mContext , View view){
        // One full turn about the view's centre in 2000 ms; the end angle matches the start, so no
        // fill is needed.
        Animation rotate = new RotateAnimation(0,360,Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f);
        rotate.setDuration(2000);
        view.startAnimation(rotate);
    }


    public static void rotate(float degree, View view) {
        // The rotation always starts from 0, not from the angle a previous call left, so
        // rotate(180) twice shows the same half turn twice. setFillAfter keeps the end angle
        // drawn, but layout bounds and touch areas do not rotate.
        RotateAnimation rotateAnimation = new RotateAnimation(0, degree, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        view.startAnimation(rotateAnimation);
    }

    /**
     * The reveal grows from the middle of the view's bottom edge out to the view's
     * diagonal. Example: 300 x 400 gives a radius of 500.
     */
    public static void circularRevealAnimation(View view){
        Animator animator = ViewAnimationUtils.createCircularReveal(view,
                view.getWidth() / 2,
                view.getHeight(),
                0,
                (int) Math.hypot(view.getWidth(), view.getHeight()));
        // Made visible before starting, or the growing circle would reveal a hidden view.
        view.setVisibility(View.VISIBLE);
        animator.start();
    }
    public static void reverseRevealAnimation(View view){
        // The same circle as circularRevealAnimation, run backwards from the diagonal radius down
        // to 0.
        Animator animator = ViewAnimationUtils.createCircularReveal(view,
                view.getWidth() / 2,
                view.getHeight(),
                (int) Math.hypot(view.getWidth(), view.getHeight()),
                0);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // INVISIBLE rather than GONE, so the view keeps its layout space once hidden.
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }
    public static void animateHeart(AppCompatImageView view) {
        // Resets alpha, because hideAnimation leaves it at 0 and a second heart would otherwise
        // stay transparent.
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);

        ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        prepareAnimation(scale);

        AlphaAnimation alpha = new AlphaAnimation(0, 1);

        prepareAnimation(alpha);

        // The true argument makes the children share the set's interpolator. Duration and
        // fill-after set on the set are pushed down to both children.
        AnimationSet set = new AnimationSet(true);

        set.addAnimation(alpha);
        set.addAnimation(scale);
        set.setDuration(450);
        set.setFillAfter(true);
        view.startAnimation(set);
        // Fires 500 ms after the 450 ms set starts, then fades the view over 700 ms and marks it
        // GONE.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideAnimation(view);
            }
        }, 500);
    }

    /**
     * Each pass plays forward once and then once in reverse. Callers ignore the return value,
     * since the same instance is changed in place.
     */
    private static Animation prepareAnimation(Animation anim) {
        anim.setRepeatCount(1);
        anim.setRepeatMode(Animation.REVERSE);
        return anim;
    }

    public static void hideAnimation(View view) {

        // translationY(0) clears any vertical offset left by the slide helpers while alpha falls
        // to 0 over 700 ms. view.animate() returns one animator per view, so this listener
        // replaces any that an earlier helper set.
        view.animate()
                .translationY(0)
                .alpha(0.0f)
                .setDuration(700)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Same as the 700 ms version, with the fade length chosen by the caller in milliseconds.
     */
    public static void hideAnimation(View view,  int duration) {

        view.animate()
                .translationY(0)
                .alpha(0.0f)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The view is made visible before the fade to full alpha starts.
     */
    public static void showAnimation(View view,  int duration) {

        view.setVisibility(View.VISIBLE);
        view.animate()
                .translationY(0)
                .alpha(1.0f)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Setting VISIBLE again at the end overrides any earlier change to GONE.
                        view.setVisibility(View.VISIBLE);
                    }
                });
    }

    public static void hideAnimationWithOneAlpha(View view,  int duration) {

        view.animate()
                .translationY(0)
                .alpha(1.0f)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.GONE);
                    }
                });
    }


    public static void slideUpAnimation(View view, int duration){
        // Offsets are in pixels, so the view starts getHeight() - 40 below its place and slides up
        // to it. A height of 200 starts it 160 px lower; an unmeasured view (height 0) starts 40
        // px above.
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                view.getHeight() - 40,  // fromYDelta
                0);                // toYDelta
        animate.setDuration(duration);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    public static void slideUpAnimationForLiveShow(View view, int duration){
        // Moves the view up 300 px. Without fill-after it jumps back to its place when the
        // animation ends.
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,  // fromYDelta
                -300);                // toYDelta
        animate.setDuration(duration);
        view.startAnimation(animate);
    }

    public static void slideDownAnimation(View view, int duration){
        view.setVisibility(View.VISIBLE);
        // Ends getHeight() - 25 px lower and stays drawn there through fill-after. A height of 100
        // ends 75 px down, leaving 25 px inside the original bounds.
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,  // fromYDelta
                view.getHeight() - 25);                // toYDelta
        animate.setDuration(duration);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    public static void slideInAnimation(View view, int duration){
        // Moves right to 10 px beyond the view's own width, then after 3000 ms slideOutAnimation
        // brings it back from that spot. A duration over 3000 ms is cut short, because the return
        // replaces the running animation.
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                view.getWidth() + 10,                 // toXDelta
                0,  // fromYDelta
                0);                // toYDelta
        animate.setDuration(duration);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        new Handler().postDelayed(() -> {
                    slideOutAnimation(view, duration);

                }, 3000
        );
    }


    public static void rightSlideInAnimation(View view, int duration){
        // Travels 2 * width + 10 px right to left. Width 300 goes from +310 to -300, 610 px in
        // all.
        TranslateAnimation animate = new TranslateAnimation(
                view.getWidth() + 10,                 // fromXDelta
                -view.getWidth(),                 // toXDelta
                0,  // fromYDelta
                0);                // toYDelta
        animate.setDuration(duration);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    public static Animation outToRightAnimation() {
        // RELATIVE_TO_PARENT fractions are sized against the parent when the animation is started
        // on a view, so it can be built before any view is known. It slides one full parent width
        // to the right in 500 ms with acceleration; the caller must start it.
        Animation outtoRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f);
        outtoRight.setDuration(500);
        outtoRight.setInterpolator(new AccelerateInterpolator());
        return outtoRight;
    }

    /**
     * Slides a view in from the right edge of its parent.
     */
    public static Animation inFromRightAnimation() {
        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f);
        inFromRight.setDuration(500);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }




    public static void slideOutAnimation(View view, int duration){
        view.setVisibility(View.VISIBLE);
        // The reverse of the slide in slideInAnimation: from 10 px past the view's width back to
        // its own place, made visible first.
        TranslateAnimation animate = new TranslateAnimation(
                view.getWidth() + 10,                 // fromXDelta
                0,                 // toXDelta
                0,  // fromYDelta
                0);                // toYDelta
        animate.setDuration(duration);
        animate.setFillAfter(true);
        view.startAnimation(animate);

    }


    public static void slidUpHideAnimation(View view, int duration, RecyclerView recyclerView) {

        // translationYBy moves the view up by its own height from where it is now while it fades
        // to 0. AccelerateInterpolator(2) follows t to the fourth power, so halfway through time
        // only 1/16 of the distance is covered.
        view.animate()
                .translationY(0)
                .translationYBy(-view.getHeight())
                .setDuration(duration)
                .alpha(0.0f)
                .setInterpolator(new AccelerateInterpolator(2))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                    }
                });
    }


    public static void slidDownShowAnimation(View view,  int duration, RecyclerView recyclerView) {
        // Moves the view down by its own height while alpha rises to 1, with the same fourth-power
        // acceleration.
        view.animate()
                .translationY(0)
                .translationYBy(view.getHeight())
                .setDuration(duration)
                .alpha(1.0f)
                .setInterpolator(new AccelerateInterpolator(2))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.VISIBLE);
                    }
                });
    }


    public static void slideInAnimationVirtualGift(View view, int duration){
        TranslateAnimation animate = new
                TranslateAnimation(
                0,                 // fromXDelta
                view.getWidth() + 10,                 // toXDelta
                0,  // fromYDelta
                0);                // toYDelta
        animate.setDuration(duration);
        animate.setFillAfter(true);
        // Inside these callbacks "this" is the anonymous listener, which the log calls receive.
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                CommonExtensionsKt.logE(this, "Fist Animation started");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                CommonExtensionsKt.logE(this, "Fist Animation Ended");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                CommonExtensionsKt.logE(this, "Fist Animation Repeated");
            }
        });
        view.startAnimation(animate);

        // The property animation starts 100 ms later and runs alongside the translate, so the view
        // moves right and up while it fades.
        new Handler().postDelayed(() -> {
                    slidUpHideAnimationVirtualGift(view,duration);

                }, 100
        );
    }

    public static void slidUpHideAnimationVirtualGift(View view, int duration) {

        view.animate()
                .translationY(0)
                .translationYBy(-view.getHeight()+10)
                .setDuration(duration)
                .alpha(0.0f)
                .setInterpolator(new AccelerateInterpolator(2))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart (Animator animation) {
                        CommonExtensionsKt.logE(this, "Animation started");
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        CommonExtensionsKt.logE(this, "Animation Ended.");
                        view.setVisibility(View.GONE);
                    }
                });
    }

    public static View makeMeBlink(View view, int TimeOut, int offset, int CycleTime) {
        // The alpha rises from 0 to 1 over TimeOut ms after an offset delay, and REVERSE makes
        // alternate passes fade back down. There are CycleTime + 1 passes, so CycleTime 3 fades
        // in, out, in, out. -1 equals Animation.INFINITE and blinks forever.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(TimeOut);
        anim.setStartOffset(offset);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(CycleTime);

        view.startAnimation(anim);
        // Returns the same view so calls can be chained.
        return view;
    }
}
