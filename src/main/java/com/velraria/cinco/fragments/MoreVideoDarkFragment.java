/*
 * Shows related videos in a vertical list that snaps one item per page, moves to the next video
 * when one finishes, and loads more pages as the user scrolls down. onCreateView reads the
 * starting feed list from the arguments, and the first post id in that list keys the
 * related-videos request. onViewCreated then sets up the layout manager, adapter and snap helper
 * and sends the first request. callMoreVideo and its response handler share nextPointer,
 * currentPointer and isloading with the scroll listener, which decides when another page is
 * fetched. Saving and restoring state records the playing item's order and playback info, and on
 * displays where ScreenHelper calls for it, reopens a BigPlayerFragment; the big-player callbacks
 * turn the Container's player selector off and then back on.
 */
package com.velraria.cinco.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velraria.cinco.R;
import com.velraria.cinco.adapter.MoreVideoAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.OnCompleteMoreVideoPlayCallback;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.layoutmanager.SnapTopLinearSmoothScroller;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.player.BigPlayerFragment;
import com.velraria.cinco.player.ScreenHelper;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Jsonhandler;

import im.ene.toro.PlayerSelector;
import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the adapter's delete listener and as the callback BigPlayerFragment uses when its
 * player opens and closes.
 */
public class MoreVideoDarkFragment extends BlackBoardDialogFragment implements FeedDeleteListener ,BigPlayerFragment.Callback{

    public static final String TAG = "Velraria:DarkFragment";
    /**
     * Argument keys read in onCreate; newInstance writes the base order and base video into the
     * caller's bundle.
     */
    private static final String ARG_EXTRA_BASE_VIDEO = "velraria:more_videos:base_video";
    private static final String ARG_EXTRA_PLAYBACK_INFO = "velraria:more_videos:playback_info";
    private static final String ARG_EXTRA_BASE_ORDER = "velraria:more_videos:base_order";

    /**
     * Saved-state keys: order, video and playback info are written only while a player is playing,
     * and the big-player bundle only while that child fragment exists.
     */
    private static final String STATE_KEY_FB_VIDEO = "velraria:timeline:list:state:video";
    private static final String STATE_KEY_PLAYBACK_STATE = "velraria:timeline:list:state:playback_info";
    private static final String STATE_KEY_ACTIVE_ORDER = "velraria:timeline:list:state:order";
    private static final String STATE_KEY_BIG_PLAYER_BUNDLE = "velraria:timeline:list:state:player:bundle";
    @BindView(R.id.recycler_view)
    Container container;
    @BindView(R.id.progress_pagination)
    public ProgressBar paginationProgressBar;


    MoreVideoAdapter adapter;

    private static final String TYPE_VIDEO = "recommendvideosfeed";


     /**
      * The list passed under "feedserializable"; it is handed to the adapter and indexed by
      * deleteAt.
      */
     private List<FeedMetaData> feedMetaData;
     private Context mContext;
     Unbinder unbinder;
     private WindowManager windowManager;

    private FeedMetaData baseVideo;
    private int baseOrder;
    private int positionToPlay;
    private Callback callback;
    private DefaultPreferences defaultPreferences;
    private String postId;
    int pagecount=0;
    /**
     * Pointer sent with the next request and replaced by each successful response; it starts at 0,
     * and a value of -1 stops the scroll listener from requesting more.
     */
    private int nextPointer=0;
    int currentPointer=0;
    /**
     * Set when a request starts and cleared by the response handler; while it is set, scrolling
     * sends no new request.
     */
    boolean isloading=false;
    public MoreVideoDarkFragment() {

    }

    RecyclerView.LayoutManager layoutManager;

    PlayerSelector selector;

    /**
     * Writes into the bundle the caller passes and sets that same bundle as the arguments, so
     * getIntentData later reads "feedserializable" and "POSITION_TO_PLAY" from it too.
     */
    public static MoreVideoDarkFragment newInstance(Bundle settings, int baseOrder, FeedMetaData baseVideo) {

        MoreVideoDarkFragment instance = new MoreVideoDarkFragment();
        settings.putInt(ARG_EXTRA_BASE_ORDER, baseOrder);
        settings.putParcelable(ARG_EXTRA_BASE_VIDEO, baseVideo);
        instance.setArguments(settings);

        return instance;
    }

    /**
     * On first creation nothing is restored. Otherwise the big player's saved playback info goes
     * back into the Container first, and then the big player may be reopened.
     */
    @Override public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState == null) {
            Log.d(MoreVideoDarkFragment.TAG, "User comes here from first place");
            return;
        }

        Bundle playerState = savedInstanceState.getBundle(STATE_KEY_BIG_PLAYER_BUNDLE);
        if (playerState != null) {
            // These keys must match the bundle that BigPlayerFragment.getCurrentState returned
            // when state was saved; missing info falls back to a fresh PlaybackInfo so the order
            // still gets an entry.
            final int order = playerState.getInt("fb:player:bundle:order");
            PlaybackInfo info = playerState.getParcelable("fb:player:bundle:info");
            if (info == null) info = new PlaybackInfo();
            container.savePlaybackInfo(order, info);
        }

        if (ScreenHelper.shouldUseBigPlayer(windowManager.getDefaultDisplay())) {
            // Turning inline selection off means only the big player plays.
            container.setPlayerSelector(PlayerSelector.NONE);
            final PostAttachments baseVideo = savedInstanceState.getParcelable(STATE_KEY_FB_VIDEO);
            final int order = savedInstanceState.getInt(STATE_KEY_ACTIVE_ORDER);
            // No saved video means nothing was playing at save time, so no big player is shown;
            // the order then defaults to 0.
            if (baseVideo != null) {
                BigPlayerFragment.newInstance(order, baseVideo,
                        savedInstanceState.getParcelable(STATE_KEY_PLAYBACK_STATE))
                        .show(getChildFragmentManager(), "Velraria:BigPlayerFragment");
            }
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        final Fragment fragment =
                getChildFragmentManager().findFragmentByTag("Velraria:BigPlayerFragment");
        if (fragment != null && fragment instanceof BigPlayerFragment) {
            final Bundle playerState = ((BigPlayerFragment) fragment).getCurrentState();
            outState.putBundle(STATE_KEY_BIG_PLAYER_BUNDLE, playerState);
        }

        // Only the first playing player is recorded; with none, the video keys are left out of the
        // bundle.
        final List<ToroPlayer> active = container.filterBy(Container.Filter.PLAYING);
        if (active.isEmpty()) return;
        final ToroPlayer player = active.get(0);
        // The player's order is used as the adapter position, and the first attachment of that
        // post is what gets saved.
        final PostAttachments activeVideo = adapter.getItem(player.getPlayerOrder()).getPOST_ATTACHMENTS().get(0);

        outState.putInt(STATE_KEY_ACTIVE_ORDER, player.getPlayerOrder());
        outState.putParcelable(STATE_KEY_FB_VIDEO, activeVideo);
        outState.putParcelable(STATE_KEY_PLAYBACK_STATE, player.getCurrentPlaybackInfo());
    }

    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        @SuppressLint("InflateParams") final View view =
                inflater.inflate(R.layout.more_video_fragment, container, false);
        // Binding assigns container and paginationProgressBar; the unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // mContext was set in onAttach, which runs before onCreateView.
        defaultPreferences = new DefaultPreferences(mContext);
        getIntentData();
        return view;
    }




    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            baseVideo = getArguments().getParcelable(ARG_EXTRA_BASE_VIDEO);
            baseOrder = getArguments().getInt(ARG_EXTRA_BASE_ORDER);
        }

    }

    /**
     * postId comes from the first item; with a null or empty list it stays unset.
     */
    public void getIntentData(){
        getArguments().getParcelableArrayList("feedserializable");
        this.feedMetaData =getArguments().getParcelableArrayList("feedserializable");
        positionToPlay = getArguments().getInt("POSITION_TO_PLAY", 0);
        if(feedMetaData !=null && feedMetaData.size()>0){
           this.postId=this.feedMetaData.get(0).getPOST_ID();
        }
    }
    /**
     * Called from the framework's onViewCreated once the views are bound.
     */
    @SuppressWarnings("unchecked") public void onViewCreated() {

        if(callback!=null){
            callback.onPlaylistCreated();

        }

        // Overridden so programmatic smooth scrolls, such as the auto-advance below, use
        // SnapTopLinearSmoothScroller.
        final LinearLayoutManager lm = new LinearLayoutManager(mContext) {
            @Override public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                                         final int position) {
                LinearSmoothScroller linearSmoothScroller =
                        new SnapTopLinearSmoothScroller(mContext);
                linearSmoothScroller.setTargetPosition(position);
                super.startSmoothScroll(linearSmoothScroller);
            }
        };
        layoutManager = lm;

        adapter = new MoreVideoAdapter(this.feedMetaData,mContext);

        container.setLayoutManager(lm);
        container.setAdapter(adapter);
        // The adapter also acts as the Container's cache manager.
        container.setCacheManager(adapter);
        // The fling listener is cleared first because SnapHelper.attachToRecyclerView throws
        // IllegalStateException if one is already set.
        container.setOnFlingListener(null);
        final SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(container);


        adapter.setOnCompleteCallback(new OnCompleteMoreVideoPlayCallback() {
            @Override public void onCompleted(ToroPlayer player) {

                // The next position is computed at once; after a 250 ms delay (RxJava's delay runs
                // on its computation scheduler) the scroll is posted to the main looper, because
                // views must be touched on the UI thread. Errors are printed.
                final int next = adapter.findNextPlayerPosition(player.getPlayerOrder());
                Observable.just(container).delay(250, TimeUnit.MILLISECONDS).filter(Objects::nonNull)
                        .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post)).subscribe(resp -> {

                    resp.smoothScrollToPosition(next);
                }, Throwable::printStackTrace);
            }
        });

        adapter.setFeedDeleteListener(this);

        // The current selector is kept so onBigPlayerDestroyed can restore it after the big player
        // sets NONE.
        selector = container.getPlayerSelector();
        container.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

               Log.i("AT OUT", String.valueOf(currentPointer) );
                // dy > 0 means scrolling down
                if (dy > 0 && currentPointer<nextPointer && nextPointer!=-1) {
                    if(!isloading) {
                        try {
                            // Null checks are needed because unbinding clears this bar in
                            // onDestroyView.
                            if (paginationProgressBar != null) {
                                paginationProgressBar.setVisibility(View.VISIBLE);
                            }

                            callMoreVideo();
                            isloading=true;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The bar stays hidden for the first page and is shown only for later pages.
        if (paginationProgressBar != null) {
            paginationProgressBar.setVisibility(View.GONE);
        }
        callMoreVideo();
    }

    /**
     * Each call sends the current nextPointer and asks for 4 items related to postId; the handler
     * then updates the pointers and appends the page.
     */
    public  void callMoreVideo(){
        pagecount++;
        isloading=true;
        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String jStr) {

                // CHECK WHETHER THE DATA STATUS
                try {

                    // isloading is cleared when success is "true" and result is an array, or when
                    // parsing fails. Any other response leaves it set, so scrolling sends no further request.
                    if (jStr != null && jStr.length() > 0) {
                        JSONObject jrpObject = new JSONObject(jStr);
                        String statusFalg = jrpObject.optString("success");
                        if (!statusFalg.isEmpty() && statusFalg.equalsIgnoreCase("true")) {
                            // Both pointers are updated before the result is checked, so they
                            // change even when no items come back.
                            nextPointer=GeneralUtils.parseWithDefault(jrpObject.optString("nextPointer"),0);
                            currentPointer=GeneralUtils.parseWithDefault(jrpObject.optString("currentPointer"),0);

                            // JSONObject.get throws JSONException when "result" is absent; the
                            // catch below then clears isloading.
                            if (jrpObject.get("result") instanceof JSONArray) {
                                JSONArray jsonArray = jrpObject.getJSONArray("result");
                                if (jsonArray.length() > 0) {
                                    // The page goes into the adapter's list through addAll; the
                                    // field keeps that whole list, which deleteAt indexes.
                                    List<FeedMetaData> page = new Jsonhandler().getHomefeed(jsonArray);
                                    GeneralUtils.prefetchVideo(page);

                                    try {
                                        // A failure in addAll is printed, and loading is still
                                        // cleared below.
                                        adapter.addAll(page);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    isloading=false;
                                    if (paginationProgressBar != null) {
                                        paginationProgressBar.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (paginationProgressBar != null) {
                                        paginationProgressBar.setVisibility(View.GONE);
                                    }
                                    isloading=false;
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    isloading=false;
                    if (paginationProgressBar != null) {
                        paginationProgressBar.setVisibility(View.GONE);
                    }
                }

            }
        };

        // The stored "cid" value picks the domain passed to Config.getFeedUrl_V1.
        String domainId = defaultPreferences.getValueString("cid");
        // Example: with nextPointer 0 and postId "p1", this appends
        // "&paginationType=pointer&pointer=0&feedPerPage=4&feedId=p1&list=relatedStories".
        String recomended_url = new Config().getFeedUrl_V1(domainId) +
                "&paginationType=pointer" +
                "&pointer=" + this.nextPointer +
                "&feedPerPage=4" +
                "&feedId=" + this.postId +
                "&list=relatedStories";

        new CustomVolleyRequest(mContext, serverResponse).simpleStringRquestion(0, recomended_url, null);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onViewCreated();
    }

    /**
     * The callback is set only when the parent fragment implements Callback; otherwise it stays
     * null and onPlaylistCreated is never called.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mContext=context;
        if (getParentFragment() != null && getParentFragment() instanceof Callback) {
            callback = (Callback) getParentFragment();
        }
    }

    /**
     * windowManager is cleared here, so onViewStateRestored relies on running while the fragment
     * is attached.
     */
    @Override public void onDetach() {
        super.onDetach();
        windowManager = null;
        callback = null;
    }

    @OnClick(R.id.close_more_video)
    public void onClickCloseVideos(View v) {
        dismiss();
    }


    /**
     * Unbinding nulls container and paginationProgressBar and removes the close-button listener.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
        layoutManager = null;
        selector = null;
        unbinder.unbind();

    }

    @Override public void onBigPlayerCreated() {
        container.setPlayerSelector(PlayerSelector.NONE); // make sure some videos would be paused.
    }

    /**
     * The big player's latest info is saved under its order, so the inline player at that order
     * can pick it up; the selector kept in onViewCreated is then restored.
     */
    @Override
    public void onBigPlayerDestroyed(int order, PostAttachments baseItem, @Nullable PlaybackInfo latestInfo) {
        if (latestInfo != null) container.savePlaybackInfo(order, latestInfo);
        container.setPlayerSelector(selector);
    }

    /**
     * Called by the adapter through FeedDeleteListener.
     */
    @Override
    public void deleteAt(int position) {
        // An empty or absent list is ignored. The field is the adapter's own list, so the
        // position indexes it.
        if( this.feedMetaData!=null && this.feedMetaData.size()>0){
            this.feedMetaData.remove(position);
            adapter.notifyRemovedPosition(position);
        }
    }

    /**
     * The parent fragment implements this; onPlaylistCreated runs at the start of each
     * onViewCreated.
     */
    public interface Callback {

        void onPlaylistCreated();

        void onPlaylistDestroyed(int currentActiveOrder, FeedMetaData baseItem,
                                 @Nullable PlaybackInfo latestInfo);
    }
}
