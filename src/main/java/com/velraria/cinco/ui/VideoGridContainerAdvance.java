/*
 * Shows one video tile per call participant in a flex grid. Each tile is kept in a uid-keyed
 * SparseArray, and the tile order is kept in mUidList. Adding or removing a user edits both
 * collections and then rebuilds the grid: every child is detached and the tiles are re-added in
 * mUidList order, with sizes computed from the measured width and height. The show* methods and
 * speakerTakeBreak reach into a tile's inflated views by id to toggle mute icons, avatar, name and
 * speaking indicator. The view is also the Runnable that the main-thread Handler re-posts every
 * STATS_REFRESH_INTERVAL ms to write per-user stats text while the StatsManager is enabled.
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

public class VideoGridContainerAdvance extends FlexboxLayout implements Runnable {

    /**
     * Not final: setMaxUser changes it for every instance, and the collections below read it only
     * as their initial capacity when an instance is created.
     */
    private static int MAX_USER = 17;
    private static final int STAT_TEXT_SIZE = 10;
    private static final int STAT_MARGIN_BOTTOM = 0;
    private static final int STAT_LEFT_MARGIN = 34, STATS_REFRESH_INTERVAL = 2000;

    /**
     * Tiles keyed by the uid passed to addUserVideoSurface, which is also the key the show*
     * methods look up.
     */
    private final SparseArray<ViewGroup> mUserViewList = new SparseArray<>(MAX_USER);
    /**
     * Display order of the tiles; after a rebuild, index i here is also child index i, which run()
     * and showUserName rely on.
     */
    private final List<Integer> mUidList = new ArrayList<>(MAX_USER);

    /**
     * Bound to the main looper so run() touches views on the UI thread.
     */
    private Handler mHandler;
    private StatsManager mStatsManager;
    private int mStatMarginBottom;

    public VideoGridContainerAdvance(Context context) {
        super(context);
        init();
    }

    public VideoGridContainerAdvance(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoGridContainerAdvance(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setMaxUser(int maxUser) {
        MAX_USER = maxUser;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers alter the order of the next
     * rebuild.
     */
    public List<Integer> getmUidList() {
        return mUidList;
    }

    /**
     * Called by every constructor so mHandler exists before any add, remove or clear call uses it.
     */
    private void init() {

        mStatMarginBottom = STAT_MARGIN_BOTTOM;
        // for stats
        mHandler = new Handler(getContext().getMainLooper());
    }

    public void setStatsManager(StatsManager statsManager) {
        mStatsManager = statsManager;
    }

    /**
     * A null surface is ignored. Local tiles go to the front of the order and evict the entry at
     * position 0 when MAX_USER is reached. Remote tiles go to the end and are dropped when the
     * grid is full, and a remote uid already present is replaced rather than duplicated. Once a
     * tile is accepted, stats tracking starts for its uid and the grid is rebuilt.
     */
    public void addUserVideoSurface(int uid, SurfaceView surface, boolean isLocal) {

        if (surface == null) {
            return;
        }

        int id = -1;

        // Only an entry for uid 0 is replaced here; entries for other uids are left as they are.
        if (isLocal) {
            if (mUidList.contains(0)) {
                mUidList.remove((Integer) 0);
                mUserViewList.remove(0);
            }
            // List.remove(int) removes by index, so this drops whichever uid is first: with
            // MAX_USER 17 and 17 entries, entry 0 is evicted to make room.
            if (mUidList.size() == MAX_USER) {
                int evictedUid = mUidList.remove(0);
                mUserViewList.remove(evictedUid);
            }
            id = 0;
        } else {

            if (mUidList.contains(uid)) {
                mUidList.remove((Integer) uid);
                mUserViewList.remove(uid);
            }

            // A full grid leaves id at -1, so the surface is not shown and no stats are added.
            if (mUidList.size() < MAX_USER) {
                id = uid;
            }
        }

        // Any id of 0, whether local or a remote uid 0, is inserted at the front; other accepted
        // uids are appended.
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
                    // Removing the callback first keeps a single pending stats callback however
                    // many users are added.
                    mHandler.removeCallbacks(this);
                    mHandler.postDelayed(this, STATS_REFRESH_INTERVAL);
                }
            }
            requestGridLayout();
        }
    }

    /**
     * Mute hides the speaking indicator and shows the mic status icon in its non-activated state;
     * unmute only hides the icon. Any failure, such as a tile missing one of these views, is
     * printed and swallowed.
     */
    public void showMute(int uid, boolean mute) {
        try {
            if (mUidList.contains(uid)) {
                ViewGroup userViewList = mUserViewList.get(uid);
                AppCompatImageView statusMic = userViewList.findViewById(R.id.muteUnmuteStatus);
                View showAudioComing = userViewList.findViewById(R.id.showAudioComing);

                if (mute) {
                    showAudioComing.setVisibility(View.GONE);
                    statusMic.setVisibility(View.VISIBLE);
                    statusMic.setActivated(false);
                    invalidate();
                } else {
                    statusMic.setVisibility(View.GONE);
                    statusMic.setActivated(false);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Mute shows a blurred copy of the user's photo behind the tile plus the photo itself; unmute
     * hides both and restores a transparent background.
     */
    public void showVideoMute(int uid, boolean mute, String userPhotoUrl) {
        CommonExtensionsKt.logE(this, "uid: " + uid + " isUidContains: " + mUidList.contains(uid) + " mUidList: " + mUidList + " VideoGrid: " + this);
        if (mUidList.contains(uid)) {
            ViewGroup userViewList = mUserViewList.get(uid);
            AppCompatImageView uBg = userViewList.findViewById(R.id.audioModeBackground);
            RelativeLayout rootLayout = userViewList.findViewById(R.id.rootLayout);
            SimpleDraweeView userImage = userViewList.findViewById(R.id.userImage);

            if (mute) {
                uBg.setVisibility(View.VISIBLE);
                userImage.setVisibility(View.VISIBLE);

                Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        uBg.setImageBitmap(BlurImage.fastblur(bitmap, 1f, 10));
                        rootLayout.setBackgroundColor(ContextCompat.getColor(rootLayout.getContext(), R.color.black));
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        uBg.setImageResource(R.mipmap.ic_launcher);
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                };
                // Picasso holds its Target only weakly, so the tag keeps this anonymous Target
                // reachable until the load finishes.
                uBg.setTag(target);
                // The photo is downscaled to 50x50 before onBitmapLoaded blurs it and turns the
                // root black; on failure, onBitmapFailed sets the launcher icon.
                Picasso.get().load(userPhotoUrl).resize(50, 50).error(R.drawable.audio_bg).placeholder(R.drawable.audio_bg).into(target);
                // The sharp photo is loaded separately through Fresco into userImage, independent
                // of the Picasso blur.
                FrescoImageLoader imageLoader = new FrescoImageLoader(userViewList.getContext());
                imageLoader.LoadImageOriginalPhoto(userImage, Uri.parse(userPhotoUrl), true, false);

            } else {
                uBg.setVisibility(View.GONE);
                userImage.setVisibility(View.GONE);
                rootLayout.setBackgroundColor(ContextCompat.getColor(rootLayout.getContext(), R.color.transparent));
            }
        }
    }

    /**
     * userName must be non-null, since isEmpty() is called on it outside any try. A non-empty name
     * is shown formatted, and then the name/mute row of every tile is repositioned for the current
     * user count. An empty name only hides this tile's label.
     */
    public void showUserName(int uid, String userName) {
        if (mUidList.contains(uid)) {
            ViewGroup userViewList = mUserViewList.get(uid);
            AppCompatTextView nameUser = userViewList.findViewById(R.id.textUserName);
            LinearLayout userNameAndMuteLayout = userViewList.findViewById(R.id.userNameAndMuteOptionLayout);

            if (!userName.isEmpty()) {
                nameUser.setVisibility(View.VISIBLE);
                nameUser.setText(GeneralUtils.getUserNameFormated(userName));

                FrameLayout.LayoutParams[] params = getUserNamePosition(mUidList.size());

                // The params index is paired with the uid at the same position in mUidList.
                for (int i = 0; i < mUidList.size(); i++) {
                    int uids = mUidList.get(i);
                    // Entries beyond index 3 are null, so from the fifth tile on, the row keeps
                    // its current params.
                    if (params[i] != null) {
                        mUserViewList.get(uids).findViewById(R.id.userNameAndMuteOptionLayout).setLayoutParams(params[i]);
                    }
                }
            } else {
                nameUser.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns itemCount params, of which only indices 0 to 3 are filled. Each pass rewrites the
     * gravity of earlier entries, so the pattern comes from the last branch reached: 1 tile gives
     * BOTTOM; 2 give BOTTOM, TOP; 3 give BOTTOM, TOP, TOP; 4 or more give BOTTOM, BOTTOM, TOP,
     * TOP. An itemCount of 0 gives an empty array.
     */
    public FrameLayout.LayoutParams[] getUserNamePosition(int itemCount) {
        FrameLayout.LayoutParams[] params = new FrameLayout.LayoutParams[itemCount];

        for (int i = 0; i < itemCount; i++) {
            if (i == 0) {
                params[0] = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params[0].gravity = Gravity.BOTTOM;
            } else if (i == 1) {
                params[1] = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params[0].gravity = Gravity.BOTTOM;
                params[1].gravity = Gravity.TOP;
            } else if (i == 2) {
                params[2] = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params[0].gravity = Gravity.BOTTOM;
                params[1].gravity = Gravity.TOP;
                params[2].gravity = Gravity.TOP;
            } else if (i == 3) {
                params[3] = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params[0].gravity = Gravity.BOTTOM;
                params[1].gravity = Gravity.BOTTOM;
                params[2].gravity = Gravity.TOP;
                params[3].gravity = Gravity.TOP;
            }
        }

        return params;
    }

    /**
     * Inflates the tile layout without attaching it and places the surface inside its cardView,
     * filling it with a 1 px margin on every side. The tile's id is taken from the surface's
     * hashCode().
     */
    private ViewGroup createVideoView(SurfaceView surface) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewGroup parent = inflater.inflate(R.layout.live_show_video_grid, null, false).findViewById(R.id.cardView);
        parent.setId(surface.hashCode());

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins(1, 1, 1, 1);
        parent.addView(surface, params);

        return parent;
    }

    /**
     * For each reported speaker at volume 1 or lower, hides that user's speaking indicator. Null
     * entries and uids without a tile are skipped, and louder speakers are left untouched.
     */
    public void speakerTakeBreak(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
           if (speakers != null) {
               for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {

                   if(speaker == null) continue;

                   if (speaker.volume <= 1) {
                       ViewGroup userViewList = mUserViewList.get(speaker.uid);
                       if (userViewList != null) {
                           View showAudioComing = userViewList.findViewById(R.id.showAudioComing);
                           if (showAudioComing.getVisibility() == View.VISIBLE) {
                               showAudioComing.setVisibility(View.GONE);
                           }
                       }
                   }

               }
           }
    }

    /**
     * Clears the speaking indicator on every tile, then shows it on this uid's tile only when its
     * avatar image is visible, as while showVideoMute has the video hidden. At most one indicator
     * is on after the call.
     */
    public void showAudioEffect(int uid) {
        if(mUidList.contains(uid)) {
            for (int i = 0; i < mUserViewList.size(); i++) {
                int uids = mUserViewList.keyAt(i);
                ViewGroup userViewList = mUserViewList.get(uids);
                if(userViewList != null) {
                    userViewList.findViewById(R.id.showAudioComing).setVisibility(View.GONE);
                    invalidate();
                }
            }
            ViewGroup viewGroup = mUserViewList.get(uid);
            SimpleDraweeView userImage = viewGroup.findViewById(R.id.userImage);
            View showAudioComing = viewGroup.findViewById(R.id.showAudioComing);

            if(userImage.getVisibility() == View.VISIBLE) {
                showAudioComing.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
    }

    /**
     * For a local removal with a uid 0 entry, that entry is dropped; otherwise the given uid is
     * removed if present. Stats for uid are removed either way, the grid is rebuilt, and the stats
     * callback is cancelled once no tile remains.
     */
    public void removeUserVideo(int uid, boolean local) {
        if (local && mUidList.contains(0)) {
            mUidList.remove((Integer) 0);
            mUserViewList.remove(0);
        } else {
            if (mUidList.contains(uid)) {
                mUidList.remove((Integer) uid);
                mUserViewList.remove(uid);
            }
        }
        if (mStatsManager != null) {
            mStatsManager.removeUserStats(uid);
        }
        requestGridLayout();
        if (getChildCount() == 0) {
            mHandler.removeCallbacks(this);
        }
    }

    /**
     * Detaches every tile and re-adds them in mUidList order, so every change of order or size
     * goes through a full rebuild.
     */
    private void requestGridLayout() {
        removeAllViews();
        CommonExtensionsKt.logE(this, "mUidList Size: " + mUidList.size());
        layout(mUidList.size());
    }

    /**
     * Tile sizes come from the measured size, so the tiles are laid out again at the grid's new
     * size; a tile added before the first measure pass would otherwise stay 0 px.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posting defers the rebuild until after the current layout pass rather than adding and
        // removing children inside it.
        post(this::requestGridLayout);
    }

    /**
     * Adds tiles in mUidList order, each with the params at the same index; a uid with no stored
     * tile is skipped.
     */
    private void layout(int size) {
        FlexboxLayout.LayoutParams[] params = getParams(size);

        for (int i = 0; i < size; i++) {
            CommonExtensionsKt.logE(this, "mUidList: " + String.valueOf(mUidList.get(i)));
            if(mUserViewList.get(mUidList.get(i)) != null) {
                addView(mUserViewList.get(mUidList.get(i)), params[i]);
            }
        }
    }

    /**
     * Sizes are whole-pixel divisions of the measured size. One tile fills the grid; 2 stack as
     * full-width halves; 3 put one full-width half on top and two halves below; 4 form a 2x2 grid;
     * 5 put one full-width third over two rows of halves. Six or more use getCol and getRow, so 7
     * tiles in a 1080x1920 grid are 360x640 each.
     */
    private FlexboxLayout.LayoutParams[] getParams(int size) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        FlexboxLayout.LayoutParams[] params = new FlexboxLayout.LayoutParams[size];

        for (int i = 0; i < size; i++) {
            FlexboxLayout.LayoutParams param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            if (size == 1) {
                param.width = width;
                param.height = height;
            } else if (size == 2) {
                param.width = width;
                param.height = height / 2;
            } else if (size == 3) {
                if (i == 0) {
                    param.width = width;
                    param.height = height / 2;
                } else if (i == 1 || i == 2) {
                    param.width = width / 2;
                    param.height = height / 2;
                    // Flex grow lets the two bottom tiles take up any pixel left over by the
                    // division, such as 1 px when the width is odd.
                    param.setFlexGrow(1.0f);
                }
            } else if (size == 4) {
                param.width = width / 2;
                param.height = height / 2;
            } else if(size == 5) {
                param.width = width/2;
                if(i == 0) {
                    param.height = height / 3;
                    param.width = width;
                } else {
                    param.height = height/3;
                }
            } else {
                param.width = width / getCol(size);
                param.height = height / getRow(size);
            }

            params[i] = param;
        }

        return params;
    }

    /**
     * Detaching drops all tiles and stops the stats refresh so no callback runs on a detached
     * view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAllVideo();
    }

    /**
     * Empties both collections and cancels the pending stats callback; StatsManager entries are
     * not touched here.
     */
    public void clearAllVideo() {
        CommonExtensionsKt.logE(this, "Clear All Video");
        removeAllViews();
        mUserViewList.clear();
        mUidList.clear();
        mHandler.removeCallbacks(this);
    }

    /**
     * Pairs child i with the stats of mUidList entry i, relying on the rebuild having added tiles
     * in list order, and casts each child to RelativeLayout. It re-posts itself only while stats
     * are enabled, so disabling them ends the loop after the next run.
     */
    @Override
    public void run() {
        if (mStatsManager != null && mStatsManager.isEnabled()) {
            final int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                RelativeLayout layout = (RelativeLayout) getChildAt(i);
                TextView stats = layout.findViewById(R.id.stats);
                stats.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                stats.bringToFront();
                if (stats != null) {
                    StatsData data = mStatsManager.getStatsData(mUidList.get(i));
                    String text = data != null ? data.toString() : null;
                    if (text != null) {
                        stats.setText(text);
                    }
                }
            }
            mHandler.postDelayed(this, STATS_REFRESH_INTERVAL);
        }
    }

    /**
     * Columns for the default grid: 5 to 6 tiles give 2, 7 to 12 give 3, 13 or more give 4, and 4
     * or fewer also give 4.
     */
    public static int getCol(int childCount) {
        if (childCount > 4) {
            if (childCount <= 6) {
                return 2;
            } else if (childCount <= 8 || childCount == 9) {
                return 3;
            } else if (childCount <= 12) {
                return 3;
            } else {
                return 4;
            }
        }

        return 4;
    }

    /**
     * Rows: 5 to 9 tiles give 3, 10 to 16 give 4, and any other count, such as 4 or fewer or 17 or
     * more, gives 5. Combined with getCol, 10 tiles become 3 columns by 4 rows and 17 become 4 by
     * 5.
     */
    public static int getRow(int childCount) {
        if ((childCount > 4 && childCount <= 6) || childCount == 9 || (childCount > 6 && childCount <= 8)) {
            return 3;
        } else if (childCount > 9 && childCount <= 16) {
            return 4;
        } else {
            return 5;
        }
    }
}
