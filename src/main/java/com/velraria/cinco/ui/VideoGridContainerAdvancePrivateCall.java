/*
 * Lays out one video card per call participant in a flex grid and keeps two collections in step:
 * mUidList holds display order and mUserViewList maps each uid to its inflated card.
 * addUserVideoSurface wraps a SurfaceView in a card, records the uid in both collections, and then
 * requestGridLayout rebuilds every child with sizes from getParams. The show methods and
 * speakerTakeBreak change overlays inside an existing card, found by uid, and ignore uids they
 * don't hold. When a StatsManager is set and enabled, run() is posted on a main-looper Handler
 * every two seconds to write each card's stats text; removing the last card, clearing, or
 * detaching cancels it.
 */
package com.velraria.cinco.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.camera.stats.StatsData;
import com.velraria.cinco.camera.stats.StatsManager;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.transformations.BlurImage;
import com.velraria.cinco.utils.GeneralUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Runnable so this same instance can be posted to mHandler as the stats refresh task,
 * and removeCallbacks(this) cancels it.
 */
public class VideoGridContainerAdvancePrivateCall extends FlexboxLayout implements Runnable {

    /**
     * Static and non-final, so setMaxUser changes the cap for every instance; the collections
     * below use it only as their initial capacity.
     */
    private static int MAX_USER = 17;

    /**
     * Keys are uids; SparseArray keeps them sorted by key, not by display order, so layout and
     * run() take order from mUidList.
     */
    private final SparseArray<ViewGroup> mUserViewList =  new SparseArray<>(MAX_USER);
    /**
     * Index 0 is the local user's slot; other uids follow in the order they were added.
     */
    private final List<Integer> mUidList = new ArrayList<>(MAX_USER);

    /**
     * Bound to the main looper so run() executes on the UI thread, where it may touch child views.
     */
    private Handler mHandler;

    private StatsManager mStatsManager;

    private int mStatMarginBottom;

    private static final int STAT_TEXT_SIZE = 10;
    private static final int STAT_LEFT_MARGIN = 34;
    private static final int STATS_REFRESH_INTERVAL = 2000;

    public VideoGridContainerAdvancePrivateCall(Context context) {
        super(context);

        init();
    }

    public void setMaxUser(int maxUser) {
        MAX_USER = maxUser;
    }

    /**
     * Returns the live list, so a caller that edits it changes grid order and can leave it out of
     * step with mUserViewList.
     */
    public List<Integer> getmUidList() {
        return mUidList;
    }

    public VideoGridContainerAdvancePrivateCall(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public VideoGridContainerAdvancePrivateCall(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }


    private void init() {
            mStatMarginBottom = 0;

        mHandler = new Handler(getContext().getMainLooper());
    }

    public void setStatsManager(StatsManager statsMgr) {
        mStatsManager = statsMgr;
    }

    /**
     * Example: with MAX_USER at 17 and 17 uids present, a new remote uid is dropped because id
     * stays -1, while a new local surface evicts the uid at index 0 and takes the front. A uid
     * already present is removed first, so re-adding it replaces its card.
     */
    public void addUserVideoSurface(int uid, SurfaceView surface, boolean isLocal) {

        if (surface == null) {
            return;
        }

        int id = -1;

        // The local entry is looked up under key 0, so any earlier local card is replaced rather
        // than duplicated.
        if (isLocal) {
            if (mUidList.contains(0)) {
                mUidList.remove(Integer.valueOf(0));
                mUserViewList.remove(0);
            }
            if (mUidList.size() == MAX_USER) {
                // remove(0) here is List.remove(int index): it returns the evicted uid, which is
                // then used as the SparseArray key to drop that card.
                mUserViewList.remove(mUidList.remove(0));
            }
            id = 0;
        } else {
            if (mUidList.contains(uid)) {
                mUidList.remove(Integer.valueOf(uid));
                mUserViewList.remove(uid);
            }

            if (mUidList.size() < MAX_USER) {
                id = uid;
            }
        }

        // id 0 means front placement, so a remote uid of 0 also lands at index 0; -1 means nothing
        // is added.
        if (id == 0) {
            mUidList.add(0, uid);
        } else if (id != -1) {
            mUidList.add(uid);
        }

        CommonExtensionsKt.logE(this, "Id addUserVideoSurface: " + id);

        if (id != -1) {
            mUserViewList.append(uid, createVideoView(surface));
            if (mStatsManager != null) {
                mStatsManager.addUserStats(uid, isLocal);
                if (mStatsManager.isEnabled()) {
                    // Removing before posting keeps a single pending refresh, which fires two
                    // seconds after the latest add.
                    mHandler.removeCallbacks(this);
                    mHandler.postDelayed(this, STATS_REFRESH_INTERVAL);
                }
            }
            requestGridLayout();
        }

    }

    //Show the person mute
    public void showMute(int uid, boolean mute) {
        // Catches failures such as a card layout missing either view.
        try {
            if (mUidList.contains(uid)) {
                ViewGroup item = mUserViewList.get(uid);
                AppCompatImageView muteUnmuteStatus = item.findViewById(R.id.muteUnmuteStatus);
                View audioWave = item.findViewById(R.id.showAudioComing);
                // Muting hides the speaking wave and shows the mute icon; unmuting only hides the
                // icon and leaves the wave for showAudioEffect to restore.
                if (mute) {
                    audioWave.setVisibility(View.GONE);
                    muteUnmuteStatus.setVisibility(View.VISIBLE);
                    muteUnmuteStatus.setActivated(false);
                    invalidate();
                } else {
                    muteUnmuteStatus.setVisibility(View.GONE);
                    muteUnmuteStatus.setActivated(false);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //Show the video mute for particular person
    public void showVideoMute(int uid, boolean mute,String PhotoUrl) {
        CommonExtensionsKt.logE(this, "uid: "+uid+" isUidContains: "+mUidList.contains(uid)+" mUidList: "+mUidList+" VideoGrid: "+this);
        if (mUidList.contains(uid)) {
            ViewGroup item = mUserViewList.get(uid);
            final AppCompatImageView uBg = (AppCompatImageView) item.findViewById(R.id.audioModeBackground);
            final RelativeLayout rootLayout = item.findViewById(R.id.rootLayout);
            SimpleDraweeView userPhoto = item.findViewById(R.id.userImage);
            if (mute) {
                uBg.setVisibility(View.VISIBLE);
                userPhoto.setVisibility(View.VISIBLE);
                // On success the bitmap is blurred into uBg and the root turns black; on failure
                // uBg shows the launcher icon instead.
                Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        Bitmap bluredBitmap = BlurImage.fastblur(bitmap, 1f, 10);
                        uBg.setImageBitmap(bluredBitmap);
                        rootLayout.setBackgroundColor(ContextCompat.getColor(rootLayout.getContext(),R.color.black));
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        uBg.setImageResource(R.mipmap.ic_launcher);
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                };
                // Picasso holds only a weak reference to a Target, so keeping it as the view's tag
                // stops it being collected before the load finishes.
                uBg.setTag(target);
                // The blurred background comes from a 50×50 px copy, while Fresco loads the same
                // URL separately for the visible user photo.
                Picasso.get().load(PhotoUrl)
                        .resize(50, 50)
                        .error(R.drawable.audio_bg)
                        .placeholder(R.drawable.audio_bg)
                        .into(target);
                FrescoImageLoader  frescoImageLoader = new FrescoImageLoader(item.getContext());
                frescoImageLoader.LoadImageOriginalPhoto(userPhoto, Uri.parse(PhotoUrl), true,false);

            } else {
                // Resets the root to transparent, undoing the black set when a blurred background
                // loaded.
                uBg.setVisibility(View.GONE);
                userPhoto.setVisibility(View.GONE);
                rootLayout.setBackgroundColor(ContextCompat.getColor(rootLayout.getContext(),R.color.transparent));
            }
        }
    }

    /**
     * userName must be non-null because isEmpty is called on it. A non-empty name repositions the
     * name strip on every card, since positions depend on how many cards there are.
     */
    public void showUserName(int uid, String userName) {
        if (mUidList.contains(uid)) {
            ViewGroup item = mUserViewList.get(uid);
            AppCompatTextView userNameText = item.findViewById(R.id.userName);
            LinearLayout userNameAndMute = item.findViewById(R.id.userNameAndMuteOptionLayout);
            if (!userName.isEmpty()) {
                userNameText.setVisibility(View.VISIBLE);
                userNameText.setText(GeneralUtils.getUserNameFormated(userName));
                // The array length equals mUidList.size(), so every index i in the loop below is
                // in range.
                FrameLayout.LayoutParams[] params = getUserNamePosition(mUidList.size());
                for (int i = 0; i < mUidList.size(); i++) {
                    // Walks cards in grid order.
                    int uidNew = mUidList.get(i);
                    // Entries past the fourth are null, so cards five and later keep their
                    // existing strip layout.
                    if (params[i] != null) {
                        ViewGroup itemNew = mUserViewList.get(uidNew);
                        LinearLayout userNameAndMuteNew = itemNew.findViewById(R.id.userNameAndMuteOptionLayout);
                        userNameAndMuteNew.setLayoutParams(params[i]);
                    }
                }
            } else {
                userNameText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each pass rewrites the gravities of earlier entries, so only the last pass counts. Traced: 1
     * gives BOTTOM; 2 gives BOTTOM, TOP; 3 gives BOTTOM, TOP, TOP; 4 gives BOTTOM, BOTTOM, TOP,
     * TOP. For more than 4, entries from index 4 stay null, and 0 returns an empty array.
     */
    public FrameLayout.LayoutParams[] getUserNamePosition(int number) {
        FrameLayout.LayoutParams[] params = new FrameLayout.LayoutParams[number];
        for (int i = 0; i < number; i++) {
            if (i == 0) {
                params[0] = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params[0].gravity = (Gravity.BOTTOM);
            } else if (i == 1) {
                params[1] = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params[0].gravity = (Gravity.BOTTOM);
                params[1].gravity = (Gravity.TOP);
            } else if (i == 2) {
                params[2] = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params[0].gravity = (Gravity.BOTTOM);
                params[1].gravity = (Gravity.TOP);
                params[2].gravity = (Gravity.TOP);
            } else if (i == 3) {
                params[3] = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params[0].gravity = (Gravity.BOTTOM);
                params[1].gravity = (Gravity.BOTTOM);
                params[2].gravity = (Gravity.TOP);
                params[3].gravity = (Gravity.TOP);

            }

        }

        return params;
    }

    /**
     * Inflates with no parent, takes the cardView, and fills it with the surface using 1 px
     * margins. The card id comes from the surface's hash code.
     */
    private ViewGroup createVideoView(SurfaceView surface) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        ViewGroup item = layoutInflater.inflate(R.layout.live_show_video_grid, null, false).findViewById(R.id.cardView);
        item.setId(surface.hashCode());
        LayoutParams itemParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        itemParams.setMargins(1, 1, 1, 1);
        item.addView(surface, itemParams);
        return item;
    }

    //Hide the audio indicator for speakers whose volume has dropped
    public void speakerTakeBreak(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        if (speakers != null) {
            for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
                if (speaker != null) {
                    // A volume of 0 or 1 counts as silence; speakers whose uid has no card are
                    // skipped.
                    if (speaker.volume <= 1) {
                        ViewGroup userView = mUserViewList.get(speaker.uid);
                        if (userView != null) {
                            View audioWave = userView.findViewById(R.id.showAudioComing);
                            if (audioWave.getVisibility() == View.VISIBLE) {
                                audioWave.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the wave on every card, then shows it on the given uid's card only if its user photo
     * is visible. showVideoMute makes that photo visible only while video is muted, so a speaker
     * with video on gets no wave.
     */
    public void showAudioEffect(int uid) {
        if (mUidList.contains(uid)) {
            // Walks the SparseArray by index through keyAt, covering every stored card whatever
            // its order in mUidList.
            for (int i = 0; i < mUserViewList.size(); i++) {
                int numItem = mUserViewList.keyAt(i);
                View item = mUserViewList.get(numItem);
                if (item != null) {
                    View audioWave = item.findViewById(R.id.showAudioComing);
                    audioWave.setVisibility(View.GONE);
                    invalidate();
                }
            }
            ViewGroup item = mUserViewList.get(uid);
            SimpleDraweeView userImage = item.findViewById(R.id.userImage);
            View audioWave = item.findViewById(R.id.showAudioComing);
            if (userImage.getVisibility() == View.VISIBLE) {
                audioWave.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
    }

    /**
     * For a local user the card stored under key 0 is removed; if there is none, it falls through
     * to removal by uid. Stats are removed by uid whether or not a card existed.
     */
    public void removeUserVideo(int uid, boolean local) {
        if (local && mUidList.contains(0)) {
            mUidList.remove(Integer.valueOf(0));
            mUserViewList.remove(0);
        } else if (mUidList.contains(uid)) {
            mUidList.remove(Integer.valueOf(uid));
            mUserViewList.remove(uid);
        }

        if (mStatsManager != null) {
            mStatsManager.removeUserStats(uid);
        }
        requestGridLayout();

        // After the rebuild, no children means nothing is left for the stats timer to refresh.
        if (getChildCount() == 0) {
            mHandler.removeCallbacks(this);
        }
    }

    /**
     * Every change detaches all cards and adds them back, so sizes are always recomputed for the
     * current count.
     */
    private void requestGridLayout() {
        removeAllViews();
        CommonExtensionsKt.logE(this, "mUidList Size: " + mUidList.size());

        layout(mUidList.size());
    }

    private void layout(int numItem) {
        LayoutParams params[] = getParams(numItem);
        for (int i = 0; i < numItem; i++) {
            CommonExtensionsKt.logE(this, "mUidList: " + mUidList.get(i));
            // A uid with no card is skipped, which shifts later child indexes away from their
            // mUidList indexes.
            if (mUserViewList.get(mUidList.get(i)) != null) {
                addView(mUserViewList.get(mUidList.get(i)), params[i]);
            }
        }
    }

    /**
     * 5–6 items give 2 columns and 7–12 give 3; everything else, including 1–4 and 13 or more,
     * gives 4.
     */
    public static int getCol(int numItem) {
        if (numItem > 4 && numItem <= 6) {
            return 2;
        } else if ((numItem > 6 && numItem <= 8) || numItem == 9 || (numItem > 9 && numItem <= 12)) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * 5–9 items give 3 rows and 10–16 give 4; everything else gives 5. Combined with getCol: 6
     * gives 2×3, 9 gives 3×3, 12 gives 3×4, 16 gives 4×4 and 17 gives 4×5.
     */
    public static int getRow(int numItem) {
        if ((numItem > 4 && numItem <= 6) || numItem == 9 || (numItem > 6 && numItem <= 8)) {
            return 3;
        } else if (numItem > 9 && numItem <= 16) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * Sizes come from the current measured size, so a call before the first measure yields
     * zero-sized cards. Example: at 1080×1920 with 5 items, the first card is 1080×640 and the
     * rest are 540×640, giving one full row and then two rows of two.
     */
    private LayoutParams[] getParams(int numItem) {

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        LayoutParams params[] = new LayoutParams[numItem];

        for (int i = 0; i < numItem; i++) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (numItem == 1) {
                lp.width = w;
                lp.height = h;
            } else if (numItem == 2) {
                lp.width = w;
                lp.height = h / 2;
            } else if (numItem == 3) {
                if (i == 0) {
                    lp.width = w;
                    lp.height = h / 2;
                } else if (i == 1 || i == 2) {
                    lp.width = w / 2;
                    lp.height = h / 2;
                    // With three items the first card spans the top half; flexGrow lets the two
                    // half-width cards take any leftover width in their row.
                    lp.setFlexGrow(1.f);
                }
            } else if (numItem == 4) {
                lp.width = w / 2;
                lp.height = h / 2;
            } else if (numItem == 5) {
                lp.width = w / 2;
                if (i == 0) {
                    lp.height = h / 3;
                    // The width set above is overridden so the first of five cards spans the full
                    // row.
                    lp.width = w;
                } else {
                    lp.height = h / 3;
                }
            } else {
                // Integer division leaves the remainder unused; for example, 1080 px across 7
                // items gives 360 px per card in 3 columns.
                lp.width = w / getCol(numItem);
                lp.height = h / getRow(numItem);
            }
            params[i] = lp;
        }
        return params;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching drops every card and stops the timer, so surfaces must be added again after
        // re-attaching.
        clearAllVideo();
    }

    public void clearAllVideo() {
        CommonExtensionsKt.logE(this, "Clear All Video");
        removeAllViews();
        mUserViewList.clear();
        mUidList.clear();
        mHandler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // Returns without reposting, so disabling stats ends the loop until the next add posts it
        // again.
        if (mStatsManager == null || !mStatsManager.isEnabled()) {
            return;
        }

        int viewCount = getChildCount();
        for (int i = 0; i < viewCount; i++) {
            // The cast requires each card root to be a RelativeLayout.
            RelativeLayout layout = (RelativeLayout) getChildAt(i);
            TextView statsInfo = layout.findViewById(R.id.stats);
            statsInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            statsInfo.bringToFront();
            if (statsInfo != null) {
                // Pairs child i with mUidList.get(i), which holds only while every uid in the list
                // has a card laid out.
                StatsData data = mStatsManager.getStatsData(mUidList.get(i));
                String statsToSet = null;

                if (data != null) {
                    statsToSet = data.toString();
                }

                // Null data leaves the text already shown on that card.
                if (statsToSet != null) {
                    statsInfo.setText(statsToSet);
                }
            }
        }

        // Reposts itself to keep the two-second cycle; elsewhere removeCallbacks(this) ends it.
        mHandler.postDelayed(this, STATS_REFRESH_INTERVAL);
    }
}
