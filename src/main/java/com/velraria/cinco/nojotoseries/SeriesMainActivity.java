/*
 * Plays a list of feed posts as a full-screen, auto-advancing slideshow. The posts arrive in the
 * launching intent and fill a pager whose own touch input is swallowed, while a row of colored
 * dots shows a countdown circle for each page. Pages change through the SeriesAdapterMethods and
 * ExoPlayerCallback callbacks and through a Handler-driven runnable, coordinated by the shared
 * fields currentposition, run, isImageLoaded, releasedRun, isButtonLongPressed, startTime and
 * remainingTime. A page auto-advances only after onImageLoaded arms the 3000 ms loop. Pausing
 * records the time left, and releaseSeries swaps the loop for a one-shot runnable that fires after
 * that remainder. The screen also posts comments, toggles likes over the network, keeps the system
 * bars hidden, and infers the soft keyboard from changes in the visible frame height.
 */
package com.velraria.cinco.nojotoseries;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.FullScreenFeedDetails;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.VelrariaSeriesViewPagerAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.GuideVelraria;
import com.velraria.cinco.interfaces.ExoPlayerCallback;
import com.velraria.cinco.interfaces.SeriesAdapterMethods;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.VelrariaAnimationUtils;
import com.velraria.cinco.widget.TimerCircle;
import com.velraria.cinco.widget.TimerCircleAngleAnimation;

import im.ene.toro.exoplayer.Playable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the slideshow and receives the pager adapter's callbacks, since the adapter is built with
 * this activity as its context and listener.
 */
public class SeriesMainActivity extends VelrariaBaseActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener, SeriesAdapterMethods, ExoPlayerCallback {
    /**
     * Assigned in onCreate only after initViews returns, so hideSystemUI must not run before that
     * point.
     */
    private View decorView;
    private GestureDetector mDetector;
    TextView viewDetails;
    private ViewPager viewPager;
    VelrariaSeriesViewPagerAdapter velrariaSeriesViewPagerAdapter;
    private View forwardView, backwardView;
    private LinearLayout indicatorLayout;
    private HorizontalScrollView dot_horizontalScroll;
    private DefaultPreferences defaultPreferences;
    /**
     * Holds one inflated dot per post, rebuilt by addIndicatior. The pause, release and circle
     * methods index it with currentposition, so it must stay as long as feedMetaDatas.
     */
    View indicatiors[];
    List<FeedMetaData> feedMetaDatas;
    /**
     * Index of the page on screen. Every advance path updates it before calling setCurrentItem,
     * and onPageSelected writes it back from the pager.
     */
    int currentposition = 0;
    private SimpleDraweeView userAvatar;
    private TextView userName;
    private ImageView heartImageView;
    /**
     * Created in initHandler, the last step of initViews. Every method that posts to or removes
     * from it depends on that having run.
     */
    public Handler handler;
    /**
     * Points either to the repeating 3000 ms loop or to the one-shot remainder task from
     * releaseSeries. Every removeCallbacks call removes whichever one it holds at that moment.
     */
    public Runnable runnable;
    /**
     * Keeps the repeating loop so onImageLoaded can restore it after releaseSeries has overwritten
     * runnable.
     */
    private Runnable slideLoop;
    /**
     * startTime is stamped whenever a dot animation starts. pauseSeries stores 3000 minus the
     * elapsed time in remainingTime, and releaseSeries uses that value as both animation length
     * and delay. For example, a pause 1200 ms in leaves 1800.
     */
    public long startTime, elapsedTime, remainingTime;
    private ScrollView bottom_scroll;
    /**
     * Set by longPress and cleared only by the one-shot runnable after it advances. While it is
     * true, nextSlideChange ignores taps.
     */
    private boolean isButtonLongPressed = false;
    /**
     * autoSlide advances only while this is true. It is false on video pages and while paused, and
     * pauseSeries acts only when it is true.
     */
    public boolean run = true;
    private EditText commentEdittext;
    private Button commentSendButton;
    /**
     * Height change, in pixels, that counts as the keyboard opening or closing in keyboardEvents.
     */
    final int MIN_KEYBOARD_HEIGHT_PX = 150;
    private boolean isVideo = false;
    Timer timer;
    /**
     * Each tap hint is shown at most once per activity instance. The saved preference in
     * showGuideLine stops them across launches.
     */
    private boolean isShownBackTap = false, isShownForwardTap = false, isShownHoldTap = false, isShownDetailsTap = false;
    private GuideVelraria guideVelraria;
    /**
     * Set by onImageLoaded and cleared after each advance. autoSlide and longPress both require
     * it, so a page whose image has not loaded neither advances nor pauses on hold.
     */
    public boolean isImageLoaded = false;
    /**
     * Gate for the one-shot runnable: it advances only if this is true when it fires. Long-press
     * release, keyboard hide and onResume set it.
     */
    public boolean releasedRun = false;
    public ArrayList<Boolean> isImageLoadedAtPosition = new ArrayList<>();
    /**
     * Supplied through getExoHelper. It is paused in onPause and onStop and released in onDestroy.
     */
    private Playable exoPlayerHelper;
    private FrescoImageLoader frescoImageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw beneath a translucent status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_main_velraria_series);
        feedMetaDatas = new ArrayList<>();
        frescoImageLoader = new FrescoImageLoader(this);
        // The guide dialog is shown right away. showGuideLine dismisses it before picking the hint
        // for the current page.
        guideVelraria = new GuideVelraria(this);
        guideVelraria.show();
        // Reads the intent, builds the dots and pager, and creates the handler, so those exist
        // before any callback arrives.
        initViews();
        decorView = getWindow().getDecorView();
        decorView
                .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                    }
                });

        // Create and configure a GestureDetector
        mDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            // Hide the system bars again when a tap finds the navigation bar shown
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                boolean isHideMode = (getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
                if (isHideMode) {
                    hideSystemUI();
                }
                return true;
            }
        });
        // Runs only after decorView is assigned two statements above, which this call needs.
        hideSystemUI();
    }

    public void initViews() {
        defaultPreferences = new DefaultPreferences(this);
        commentEdittext = (EditText) findViewById(R.id.comment_edit_text);
        commentSendButton = (Button) findViewById(R.id.send_comment);
        heartImageView = (ImageView) findViewById(R.id.love_button);
        bottom_scroll = (ScrollView) findViewById(R.id.bottom_scroll);
        indicatorLayout = (LinearLayout) findViewById(R.id.indicator_layout);
        viewPager = (ViewPager) findViewById(R.id.velraria_series_viewapager);
        userAvatar = (SimpleDraweeView) findViewById(R.id.avatar);
        userName = (TextView) findViewById(R.id.sub_caption);
        dot_horizontalScroll = (HorizontalScrollView) findViewById(R.id.dot_horizontalScroll);
        viewDetails = (TextView) findViewById(R.id.view_details);
        // Keeps the bottom scroll view disabled.
        bottom_scroll.setEnabled(false);
        initListeners();
        getIntentData();
        keyboardEvents();
        initHandler();
    }

    public void initListeners() {
        viewPager.addOnPageChangeListener(this);
        // Returning true consumes every touch, so the pager cannot be swiped. Pages change only
        // through setCurrentItem calls in this class.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        commentEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        viewDetails.setOnClickListener(this);
        commentSendButton.setOnClickListener(this);
        heartImageView.setOnClickListener(this);
    }

    // This snippet hides the system bars.
    private void hideSystemUI() {
        // Set the IMMERSIVE flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
        );
    }

    private void showSystemUI() {
        // Shows the system bars by removing all the flags
        // except for the ones that make the content appear under the system bars.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Messages with what 0 hide the system bars. delayedHide and onWindowFocusChanged share that
     * code, so removeMessages(0) cancels a pending hide.
     */
    private final Handler mHideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideSystemUI();
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // When the window loses focus (e.g. the action overflow is shown),
        // cancel any pending hide action. When the window gains focus,
        // hide the system UI.
        if (hasFocus) {
            delayedHide(300);
        } else {
            mHideHandler.removeMessages(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches no child view consumed reach here. The result is ignored and the event is
        // always reported handled.
        mDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Schedules a call to hideSystemUI() in delayMillis milliseconds, canceling any
     * previously scheduled calls.
     */
    private void delayedHide(int delayMillis) {
        mHideHandler.removeMessages(0);
        mHideHandler.sendEmptyMessageDelayed(0, delayMillis);
    }

    @Override
    public void onClick(View v) {
        // Only these three ids do anything; clicks from other views fall through.
        switch (v.getId()) {
            case R.id.send_comment:
                addComment();
                break;
            case R.id.love_button:
                postLikeOps();
                break;
            case R.id.view_details:
                viewPostDetails();
                break;
        }
    }

    public void addIndicatior(final int currentlocation) {
        // The test passes for any currentlocation up to the last index, and every dot is rebuilt
        // each time.
        if (currentlocation == feedMetaDatas.size() - 1 || currentlocation < feedMetaDatas.size() - 1 || currentlocation == feedMetaDatas.size() - 1) {
            // Dot i takes color i from this array, so the array needs at least as many entries as
            // there are posts, or the indexing throws.
            String colors[] = getResources().getStringArray(R.array.dot_color_values);
            indicatiors = new View[feedMetaDatas.size()];
            indicatorLayout.removeAllViews();
            for (int i = 0; i < feedMetaDatas.size(); i++) {
                indicatiors[i] = LayoutInflater.from(this).inflate(R.layout.series_dot_indicator, null);
                View indicator = indicatiors[i].findViewById(R.id.indication_image);
                GradientDrawable bgShape = (GradientDrawable) indicator.getBackground();
                // Each dot layout's background must be a GradientDrawable for this cast, and each
                // color string must be parseable by Color.parseColor.
                bgShape.setColor(Color.parseColor(colors[i]));
                indicatorLayout.addView(indicatiors[i]);
            }
            // Posted so the scroll runs after the new dots are laid out. From index 10 on, the row
            // scrolls to an x equal to the scroll view's right edge; below 10 it scrolls to an x
            // equal to its left edge. For example, index 12 shows the end of the row and index 4
            // the start.
            if (currentlocation > 9) {
                dot_horizontalScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        dot_horizontalScroll.scrollTo(dot_horizontalScroll.getRight(), 0);
                    }
                });
            }
            if (currentlocation < 10) {
                dot_horizontalScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        dot_horizontalScroll.scrollTo(dot_horizontalScroll.getLeft(), 0);
                    }
                });
            }
        }

    }

    public void setUpSeriesViewPager() {
        // The adapter receives this activity as context and keeps the same list object that the
        // dots and index checks use.
        velrariaSeriesViewPagerAdapter = new VelrariaSeriesViewPagerAdapter(this, feedMetaDatas);
        viewPager.setAdapter(velrariaSeriesViewPagerAdapter);

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public void initHandler() {
        handler = new Handler();
        // Each tick calls autoSlide and then reposts itself, so the loop keeps running even when
        // autoSlide does nothing because run or isImageLoaded is false.
        runnable = new Runnable() {
            @Override
            public void run() {
                autoSlide();
                handler.postDelayed(this, 3000);
            }
        };
        // Saved because releaseSeries replaces runnable with a one-shot task.
        slideLoop = runnable;
    }

    @Override
    public void onPageSelected(int position) {
        // Fires for the code-driven setCurrentItem calls too, keeping the index, video state and
        // hints in step with the pager.
        currentposition = position;
        checkForVideo();
        showGuideLine();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void getIntentData() {
        // Expects a bundle stored under this key holding a serializable list under the same key. A
        // missing bundle throws here.
        Bundle bundle = getIntent().getBundleExtra("feedserializable");
        List<FeedMetaData> feedMetaData = (ArrayList<FeedMetaData>) bundle.getSerializable("feedserializable");
        // An empty or missing list leaves the pager without an adapter and nothing else set up.
        if (feedMetaData != null && feedMetaData.size() > 0) {
            setBestOfNJTData(feedMetaData);
        }
    }

    public void setBestOfNJTData(List<FeedMetaData> feedMetaDatas) {
        this.feedMetaDatas = feedMetaDatas;
        if (feedMetaDatas != null && feedMetaDatas.size() > 0) {
            // Dots are built before anything else, because later circle calls index indicatiors.
            addIndicatior(currentposition);
            setUpSeriesViewPager();
            setUpNameAndCollection(currentposition);
            checkForVideo();
            showGuideLine();
        }
    }

    public void setUpNameAndCollection(int currentLocation) {
        // The like icon follows currentposition, not the argument; every caller passes
        // currentposition.
        setUpLikeButton();
        if (currentposition == feedMetaDatas.size() - 1 || currentposition < feedMetaDatas.size() - 1) {
            FeedMetaData model = feedMetaDatas.get(currentLocation);
            String userNames = model.getFIRSTNAME();
            String userPhoto = model.getPHOTO();
            // Photo strings of four characters or fewer are skipped, so the avatar keeps its
            // previous image.
            if (userPhoto != null && userPhoto.length() > 4) {
                frescoImageLoader.loadSmallImages(userAvatar, Uri.parse(userPhoto));
            }
            if (userNames != null && userNames.length() > 0)
                userName.setText(Html.fromHtml(userNames));
        }

    }

    public void timerSlide() {
        // Schedules whatever runnable currently holds, which is the loop once onImageLoaded has
        // restored it.
        handler.postDelayed(runnable, 3000);
    }

    /**
     * On the last page finish() is called and the index stays put. Otherwise the index moves
     * forward and the next dot starts. With 5 posts, index 4 finishes, while index 2 moves to 3.
     * isImageLoaded is then cleared, so the following tick waits for the new page's onImageLoaded.
     */
    public void autoSlide() {
        if (run && isImageLoaded) {
            if (currentposition == feedMetaDatas.size() - 1) {
                finish();
            }
            if (currentposition < feedMetaDatas.size() - 1) {
                currentposition++;
                viewPager.setCurrentItem(currentposition, false);
                setUpNameAndCollection(currentposition);
                addCircleProgress();
            }
            isImageLoaded = false;
        }

    }

    @Override
    public void previousSlideChange() {
        // On the first page a back tap does nothing. Otherwise the dots of the page left and the
        // page entered are both emptied. The loop is removed and not reposted; the next
        // onImageLoaded restarts it.
        if (currentposition > 0) {
            handler.removeCallbacks(runnable);
            clearAnimation(currentposition);
            currentposition--;
            viewPager.setCurrentItem(currentposition, false);
            setUpNameAndCollection(currentposition);
            run = true;
            isImageLoaded = false;
            checkForVideo();
            showGuideLine();
            clearAnimation(currentposition);
        }
    }

    @Override
    public void nextSlideChange() {
        // Taps are ignored while a long press holds the series.
        if (!isButtonLongPressed) {
            if (currentposition == feedMetaDatas.size() - 1) {
                finish();
            }
            if (currentposition < feedMetaDatas.size() - 1) {
                handler.removeCallbacks(runnable);
                // Fills the current dot instantly (zero duration) to mark it as watched before
                // moving on.
                skipCircle(currentposition);
                currentposition++;
                showGuideLine();
                viewPager.setCurrentItem(currentposition, false);
                setUpNameAndCollection(currentposition);
                run = true;
                isImageLoaded = false;
                checkForVideo();
            }
        }

    }

    /**
     * Order: cancel any pending tick, put the 3000 ms loop back in the field, restart this page's
     * dot (which also sets startTime), mark the image loaded, then schedule the next tick.
     */
    @Override
    public void onImageLoaded() {
        // Removes whichever task runnable holds, whether loop or one-shot, so at most one tick is
        // pending after this method.
        removeHandler();
        runnable = slideLoop;
        addCircleProgress();
        isImageLoaded = true;
        timerSlide(); //auto timer slide
    }

    @Override
    public void videoStyleView(int millisec) {
        // Cancels the loop and, unless the last page is shown, moves one page forward 3000 ms
        // after the call. run and isImageLoaded are left as they are.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Removes whatever runnable holds when this delayed task runs, not when
                // videoStyleView was called.
                handler.removeCallbacks(runnable);

                if (currentposition < feedMetaDatas.size() - 1) {
                    currentposition++;
                    viewPager.setCurrentItem(currentposition, false);
                    setUpNameAndCollection(currentposition);
                }
            }
        }, 3000); // series speed

    }

    @Override
    public void longPress() {
        // A hold counts only once the page has loaded, and only once until the one-shot runnable
        // clears the flag.
        if (isImageLoaded) {
            if (!isButtonLongPressed) {
                pauseSeries();
                isButtonLongPressed = true;
            }
        }

    }

    @Override
    public void longPressRelease() {
        // Setting releasedRun lets the one-shot task scheduled by releaseSeries advance the page
        // when the remaining time runs out.
        if (isButtonLongPressed) {
            releasedRun = true;
            releaseSeries();
        }
    }

    public void checkForVideo() {
        // Only the first attachment is checked. A page with no attachments keeps the isVideo and
        // run values left by the previous page.
        if (feedMetaDatas.get(currentposition).getPOST_ATTACHMENTS().size() > 0) {
            PostAttachments postAttachments = feedMetaDatas.get(currentposition).getPOST_ATTACHMENTS().get(0);
            String getAttachmentType = postAttachments.getPOST_ATTACHMENT_TYPE();
            String attachmentUrl = postAttachments.getPOST_ATTACHMENT_URL();
            // A LINK attachment whose URL contains the YouTube embed path is treated as video and
            // sets run to false, so the timer loop never advances it. The attachment type must not
            // be null here.
            if (getAttachmentType.equals("LINK")) {
                if (attachmentUrl.contains("youtube.com/embed")) {
                    isVideo = true;
                    run = false;
                } else {
                    isVideo = false;
                    run = true;
                }
            } else {
                isVideo = false;
                run = true;
            }
        }
    }

    public long getRemainigTimeSlide() {
        // Measured from the last dot start. For example, startTime 10000 and now 11200 give
        // elapsed 1200 and a result of 1800. The result can be negative once more than 3000 ms
        // have passed.
        elapsedTime = System.currentTimeMillis() - startTime;
        long remainingTime = 3000 - elapsedTime;
        return remainingTime;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
        } else if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
        }
        super.onConfigurationChanged(newConfig);
    }

    public void keyboardEvents() {
        final View decorView2 = getWindow().getDecorView();
        // Every layout pass compares the visible frame height with the previous pass. A drop of
        // more than 150 px is taken as the keyboard opening, and a rise of more than 150 px as it
        // closing. For example, 1800 to 1100 is a drop of 700, so the keyboard counts as shown.
        decorView2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect windowVisibleDisplayFrame = new Rect();
            private int lastVisibleDecorViewHeight;

            @Override
            public void onGlobalLayout() {
                decorView2.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();
                // The first pass only records the height, since there is nothing to compare yet.
                if (lastVisibleDecorViewHeight != 0) {
                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                        final int currentVisibleDecorViewHeight = decorView2.getHeight();
                        final int bottom = windowVisibleDisplayFrame.bottom;
                        heartImageView.setVisibility(View.GONE);
                        commentSendButton.setVisibility(View.VISIBLE);
                        viewDetails.setVisibility(View.GONE);
                        pauseSeries();
                        // Keyboard shown
                    } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                        // Keyboard hidden
                        if (!isVideo) {
                            run = true;
                            releasedRun = true;
                        }
                        releaseSeries();
                        // Clearing the text here also runs after a successful comment, because
                        // addComment hides the keyboard.
                        commentEdittext.setText("");
                        heartImageView.setVisibility(View.VISIBLE);
                        commentSendButton.setVisibility(View.GONE);
                        viewDetails.setVisibility(View.VISIBLE);
                    }
                }
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });
    }

    public static float dpToPx(Context context, float valueInDp) {
        // Scales by display density. For example, a density of 2.0 turns 10 dp into 20 px.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    public void pauseSeries() {
        // The timer loop is not removed here. Its ticks still arrive but autoSlide skips them
        // while run is false.
        if (run) {
            remainingTime = getRemainigTimeSlide();
            TimerCircle circularProgress = (TimerCircle) indicatiors[currentposition].findViewById(R.id.circluarProgress);
            // The angle is read before clearAnimation and written back afterward, so the dot stays
            // frozen at its current progress instead of jumping.
            float time = circularProgress.getDegreesUpTillPreFill();
            circularProgress.clearAnimation();
            circularProgress.setDegreesUpTillPreFill(time);
            run = false;
        }
    }

    public void releaseSeries() {
        try {
            TimerCircle circularProgress = (TimerCircle) indicatiors[currentposition].findViewById(R.id.circluarProgress);
            float currentprogress = circularProgress.getDegreesUpTillPreFill();
            circularProgress.setDegreesUpTillPreFill(currentprogress);
            // Animates from the frozen angle to a full circle over remainingTime, which holds
            // whatever the last pauseSeries stored.
            TimerCircleAngleAnimation timerCircleAngleAnimation = new TimerCircleAngleAnimation(circularProgress, 360);
            timerCircleAngleAnimation.setDuration(remainingTime);
            circularProgress.startAnimation(timerCircleAngleAnimation);
            handler.removeCallbacks(runnable);
            // Until the next onImageLoaded, every removeCallbacks(runnable) targets this one-shot
            // runnable, not the 3000 ms loop.
            runnable = new Runnable() {
                @Override
                public void run() {
                    handler.removeCallbacks(this);
                    if (releasedRun) {
                        if (currentposition < feedMetaDatas.size() - 1) {
                            handler.removeCallbacks(runnable);
                            currentposition++;
                            viewPager.setCurrentItem(currentposition, false);
                            setUpNameAndCollection(currentposition);
                            run = true;
                            checkForVideo();
                            // On the last page nothing advances: only releasedRun is reset, and
                            // the hold flag stays set.
                            isButtonLongPressed = false;
                        }
                        releasedRun = false;
                    }
                }
            };
            // The one-shot does not reset isImageLoaded or restart a dot. The next page's
            // onImageLoaded restores the loop and starts its dot.
            handler.postDelayed(runnable, remainingTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Freezes the dot and records the time left. onResume uses both to continue.
        pauseSeries();
        if (exoPlayerHelper != null) {
            exoPlayerHelper.pause();
        }
    }

    @Override
    protected void onResume() {
        // A held series resumes without touching releasedRun, so the one-shot advances only if the
        // hold had already been released. A series paused by onPause resumes and advances.
        if (isButtonLongPressed) {
            releaseSeries();
        } else if (!run && !isVideo) {
            run = true;
            releasedRun = true;
            releaseSeries();
        }
        super.onResume();
    }

    public void viewPostDetails() {
        Intent fullScreeinIntent = new Intent(this, FullScreenFeedDetails.class);
        // Passes the current post's id plus fixed "0" values for USERID and username.
        fullScreeinIntent.putExtra("post_id", feedMetaDatas.get(currentposition).getPOST_ID());
        fullScreeinIntent.putExtra("USERID", "0");
        fullScreeinIntent.putExtra("username", "0");
        startActivity(fullScreeinIntent);
    }

    public void setUpLikeButton() {
        // "Y" marks the post as liked. A null value here throws.
        if (feedMetaDatas.get(currentposition).getAWSM().equals("Y")) {
            heartImageView.setImageResource(R.drawable.ic_action_icons8_like_filled_96);
        } else {
            heartImageView.setImageResource(R.drawable.ic_action_icons8_like_96);
        }
    }

    public void addComment() {
        // trim() never returns null, so the check reduces to non-empty text.
        if (commentEdittext.getText().toString().trim() != null && commentEdittext.getText().toString().trim().length() > 0) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before the text is read, but keyboardEvents clears the field
            // only on a later layout pass on this same thread, so the text read below is still
            // intact.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            HashMap<String, String> param = new HashMap<>();
            // Sends the stored cid, the current post id and the trimmed text as POST parameters.
            param.put("cid", defaultPreferences.getValueString("cid"));
            param.put("feedId", feedMetaDatas.get(currentposition).getPOST_ID());
            param.put("commentContent", commentEdittext.getText().toString().trim());
            CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(this, new ServerResponse() {
                @Override
                public void ServerReponse(String response) {
                    try {
                        if (response != null && response.length() > 0) {
                            JSONObject jsonObject = new JSONObject(response);
                            String comment = jsonObject.optString("success");
                            // Only a success value of "true" gives feedback. Other replies and
                            // JSON errors are silent apart from the stack trace.
                            if (comment != null && comment.equals("true")) {
                                Toast.makeText(SeriesMainActivity.this, "Comment Posted", Toast.LENGTH_SHORT).show();
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            customVolleyRequest.simpleStringRquestion(Request.Method.POST, Config.NEETFAST + "comments.php", param);
        }
    }

    public void postLikeOps() {
        VelrariaAnimationUtils velrariaAnimationUtils = new VelrariaAnimationUtils();
        velrariaAnimationUtils.scaleUpAnim(this, heartImageView);
        final FeedMetaData feedMetaData = feedMetaDatas.get(currentposition);
        // Toggles icon and state before the request so the tap shows at once. The server's action
        // value then sets the final state.
        if (feedMetaData.getAWSM().equals("Y")) {
            heartImageView.setImageResource(R.drawable.ic_action_icons8_like_96);
            feedMetaData.setAWSM("N");
        } else {
            heartImageView.setImageResource(R.drawable.ic_action_icons8_like_filled_96);
            feedMetaData.setAWSM("Y");
        }
        ServerResponse aWSMServerResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                try {
                    if (response != null && response.length() > 0) {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.optString("success");
                        // The reply's action decides the state: "awsm" means liked and "unawsm"
                        // means not liked. On failure a toast appears, but the optimistic toggle
                        // stays.
                        if (status != null && status.equals("true")) {
                            JSONObject jsonResultObject = jsonObject.optJSONObject("result");
                            String action = jsonResultObject.optString("action");
                            String awsmCount = jsonResultObject.optString("awsmCount");
                            if (action.equalsIgnoreCase("unawsm")) {
                                heartImageView.setImageResource(R.drawable.ic_action_icons8_like_96);
                                // feedMetaData was captured when the tap happened, so it stays
                                // tied to the tapped post. The heart icon is changed on whatever
                                // page is showing when the reply arrives.
                                feedMetaData.setAWSM("N");
                            }

                            if (action.equalsIgnoreCase("awsm")) {
                                heartImageView.setImageResource(R.drawable.ic_action_icons8_like_filled_96);
                                feedMetaData.setAWSM("Y");
                            }
                        } else {
                            Toast.makeText(SeriesMainActivity.this, "Something goes wrong, please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(SeriesMainActivity.this, "Something goes wrong, please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        };
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(this, aWSMServerResponse);
        // Sent as GET to the URL from Config with the stored cid and the current post id.
        customVolleyRequest.simpleStringRquestion(Request.Method.GET, new Config().getAWSMUrl(defaultPreferences.getValueString("cid"), feedMetaDatas.get(currentposition).getPOST_ID(), "feedId"), null);
    }

    public void showGuideLine() {
        // Any showing guide closes first, so at most one hint is visible at a time.
        guideVelraria.dismiss();
        // Until the preference is saved, pages 0 to 3 each show their own hint once. Reaching page
        // 3 saves the preference, so later launches skip every hint.
        if (!defaultPreferences.getValueBoolean("isSeriesShown")) {
            // Posted so the dialog is shown on a later message-loop turn rather than inside the
            // page-change callback.
            new Handler().post(new Runnable() {
                @Override
                public void run() {

                    if (currentposition == 0 && !isShownForwardTap) {
                        guideVelraria.showTapForward();
                        guideVelraria.show();
                        isShownForwardTap = true;
                    }
                    if (currentposition == 1 && !isShownBackTap) {
                        guideVelraria.showTapBack();
                        guideVelraria.show();
                        isShownBackTap = true;
                    }
                    if (currentposition == 3 && !isShownDetailsTap) {
                        guideVelraria.showTapDetails();
                        guideVelraria.show();
                        isShownDetailsTap = true;
                        defaultPreferences.SavePreferencesBoolean("isSeriesShown", true);
                    }
                    if (currentposition == 2 && !isShownHoldTap) {
                        guideVelraria.showTapHold();
                        guideVelraria.show();
                        isShownHoldTap = true;
                    }
                }
            });
        }

    }

    public void removeHandler() {
        try {
            // Removes whichever task runnable holds, the loop or the one-shot.
            handler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addCircleProgress() {
        // Restarts the current dot from empty and fills it over 3000 ms, the same period as the
        // loop.
        TimerCircle circularProgress = (TimerCircle) indicatiors[currentposition].findViewById(R.id.circluarProgress);
        circularProgress.setDegreesUpTillPreFill(0);
        TimerCircleAngleAnimation timerCircleAngleAnimation = new TimerCircleAngleAnimation(circularProgress, 360);
        timerCircleAngleAnimation.setDuration(3000);
        circularProgress.startAnimation(timerCircleAngleAnimation);
        // Restamping startTime here makes getRemainigTimeSlide measure from this dot's start.
        startTime = System.currentTimeMillis();
        if (currentposition > 9) {
            dot_horizontalScroll.post(new Runnable() {
                @Override
                public void run() {
                    dot_horizontalScroll.scrollTo(dot_horizontalScroll.getRight(), 0);
                }
            });
        }
        if (currentposition < 10) {
            dot_horizontalScroll.post(new Runnable() {
                @Override
                public void run() {
                    dot_horizontalScroll.scrollTo(dot_horizontalScroll.getLeft(), 0);
                }
            });
        }
    }

    /**
     * The parameter hides the field, so the page passed in is the one filled. The scroll rule
     * matches addIndicatior.
     */
    public void skipCircle(int currentposition) {
        TimerCircle circularProgress = (TimerCircle) indicatiors[currentposition].findViewById(R.id.circluarProgress);
        circularProgress.setDegreesUpTillPreFill(0);
        TimerCircleAngleAnimation timerCircleAngleAnimation = new TimerCircleAngleAnimation(circularProgress, 360);
        // A zero duration shows the dot as full at once.
        timerCircleAngleAnimation.setDuration(0);
        circularProgress.startAnimation(timerCircleAngleAnimation);
        startTime = System.currentTimeMillis();
        if (currentposition > 9) {
            dot_horizontalScroll.post(new Runnable() {
                @Override
                public void run() {
                    dot_horizontalScroll.scrollTo(dot_horizontalScroll.getRight(), 0);
                }
            });
        }
        if (currentposition < 10) {
            dot_horizontalScroll.post(new Runnable() {
                @Override
                public void run() {
                    dot_horizontalScroll.scrollTo(dot_horizontalScroll.getLeft(), 0);
                }
            });
        }
    }

    /**
     * Empties the given page's dot and stops its animation. startTime is restamped even though no
     * countdown starts.
     */
    public void clearAnimation(int currentposition) {
        TimerCircle circularProgress = (TimerCircle) indicatiors[currentposition].findViewById(R.id.circluarProgress);
        circularProgress.setDegreesUpTillPreFill(0);
        circularProgress.clearAnimation();
        startTime = System.currentTimeMillis();
        if (currentposition > 9) {
            dot_horizontalScroll.post(new Runnable() {
                @Override
                public void run() {
                    dot_horizontalScroll.scrollTo(dot_horizontalScroll.getRight(), 0);
                }
            });
        }
        if (currentposition < 10) {
            dot_horizontalScroll.post(new Runnable() {
                @Override
                public void run() {
                    dot_horizontalScroll.scrollTo(dot_horizontalScroll.getLeft(), 0);
                }
            });
        }
    }

    @Override
    public void getExoHelper(Playable exoPlayerHelper) {
        this.exoPlayerHelper = exoPlayerHelper;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes both the loop and any one-shot task, so nothing advances or touches views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        if (exoPlayerHelper != null) {
            exoPlayerHelper.release();
            // Nulled after release so the onPause and onStop checks skip it.
            exoPlayerHelper = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (exoPlayerHelper != null) {
            // Only pauses here. Release waits for onDestroy.
            exoPlayerHelper.pause();
        }
    }
}
