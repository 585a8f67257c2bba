/*
 * Shows a full-screen, page-snapping vertical list of videos that starts from the feed items
 * passed in the launching intent and grows with related stories fetched from the server. onCreate
 * reads the intent and then wires the list. When a player finishes, the list scrolls to the next
 * player, and scrolling down asks for another page while the server's pointers say more remain.
 * callMoreVideo and its response handler share isloading, currentPointer and nextPointer, which
 * gate the next request, and each successful page is handed to the adapter. Deletions reported by
 * the adapter are applied to feedMetaData and passed back to it.
 */
package com.velraria.cinco.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velraria.cinco.R;
import com.velraria.cinco.adapter.MoreVideoAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.OnCompleteMoreVideoPlayCallback;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.layoutmanager.SnapTopLinearSmoothScroller;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Jsonhandler;

import im.ene.toro.PlayerSelector;
import im.ene.toro.ToroPlayer;
import im.ene.toro.widget.Container;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreVideoFragment extends VelrariaBaseActivity implements FeedDeleteListener {

    /**
     * Toro's Container is a RecyclerView that manages playback of its player items; the view
     * binding class fills it in before onViewCreated runs.
     */
    @BindView(R.id.recycler_view)
    Container container;

    @BindView(R.id.progress_pagination)
    public ProgressBar paginationProgressBar;

    @OnClick(R.id.close_more_video)
    public void onClickCloseVideos(View view) {
        finish();
    }

    RecyclerView.LayoutManager layoutManager;
    MoreVideoAdapter adapter;
    PlayerSelector selector;
    private static final String TYPE_VIDEO = "recommendvideosfeed";
    boolean isloading = false;
    int pagecount = 0;
    private DefaultPreferences defaultPreferences;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("EXAMPLE", "0987654321");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window feature must be requested before setContentView, or the framework throws; the
        // fullscreen flag hides the status bar on this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.more_video_fragment);
        defaultPreferences = new DefaultPreferences(this);
        // Binding has to follow setContentView so the ids can be found, and getIntentData must run
        // before onViewCreated because the adapter is built from feedMetaData.
        ButterKnife.bind(this);
        getIntentData();
        onViewCreated();
    }

    private List<FeedMetaData> feedMetaData;

    private int positionToPlay;

    private String postId;

    /**
     * Reads the items the caller passed. postId comes from the first item and is later sent as
     * feedId, so related stories are requested for that item; with a null or empty list postId
     * stays null.
     */
    public void getIntentData() {
        Intent intent = getIntent();
        feedMetaData = intent.getParcelableArrayListExtra("feedserializable");
        positionToPlay = intent.getIntExtra("POSITION_TO_PLAY", 0);
        if (feedMetaData != null && feedMetaData.size() > 0) {
            postId = feedMetaData.get(0).getPOST_ID();
        }
    }

    public void onViewCreated() {
        // Overrides smooth scrolling so that programmatic scrolls, such as the auto-advance below,
        // use a SnapTopLinearSmoothScroller aimed at the target position instead of the default
        // scroller.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                               int position) {
                SnapTopLinearSmoothScroller smoothScroller = new SnapTopLinearSmoothScroller(MoreVideoFragment.this);
                smoothScroller.setTargetPosition(position);
                super.startSmoothScroll(smoothScroller);
            }
        };
        adapter = new MoreVideoAdapter(feedMetaData, this);
        container.setLayoutManager(layoutManager);
        container.setAdapter(adapter);
        // A SnapHelper throws when attached to a RecyclerView that already has a fling listener,
        // so any existing one is cleared first; PagerSnapHelper then settles each fling on a
        // single item.
        container.setOnFlingListener(null);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(container);
        adapter.setOnCompleteCallback(new OnCompleteMoreVideoPlayCallback() {
            @Override
            public void onCompleted(ToroPlayer toroPlayer) {
                // When a player finishes, the adapter maps its player order to the next position
                // to play. Because delay emits on RxJava's computation scheduler by default, after
                // 250 ms the scroll is posted back to the view's thread rather than run directly.
                int nextVideoPosition = adapter.findNextPlayerPosition(toroPlayer.getPlayerOrder());
                Observable.just(container)
                        .delay(250, TimeUnit.MILLISECONDS)
                        .filter(recyclerView -> recyclerView != null)
                        .subscribe(recyclerView -> recyclerView.post(() -> recyclerView.smoothScrollToPosition(nextVideoPosition)));
            }
        });

        adapter.setFeedDeleteListener(this);

        selector = container.getPlayerSelector();

        container.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Log.i("AT OUT", String.valueOf(currentPointer));
                // Only downward scrolls trigger paging. A page is requested while the last
                // response reported currentPointer below nextPointer and nextPointer is not -1,
                // which marks the end; for example, currentPointer 4 and nextPointer 8 fetch from
                // pointer 8. Before the first response both are 0, so scrolling fetches nothing
                // until it arrives.
                if (dy > 0) {
                    if ((currentPointer < nextPointer) && nextPointer != -1) {
                        // isloading keeps a second request from starting while one is in flight;
                        // the response handler clears it.
                        if (isloading == false) {
                            try {
                                paginationProgressBar.setVisibility(View.VISIBLE);
                                callMoreVideo();
                                isloading = true;
                            } catch(Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The first page loads without the pagination bar, which is shown only for
        // scroll-triggered loads.
        paginationProgressBar.setVisibility(View.GONE);
        callMoreVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the adapter, layout manager and selector references once the activity is gone.
        adapter = null;
        layoutManager = null;
        selector = null;
    }

    /**
     * Pointers reported by the last successful response: nextPointer is where the next page starts
     * and -1 means there is none, and a value that fails to parse becomes 0.
     */
    private int nextPointer = 0;
    int currentPointer = 0;

    /**
     * Requests the next page of related stories starting at nextPointer and appends the result
     * through the adapter.
     */
    public void callMoreVideo() {
        pagecount++;
        // The flag is cleared when a response is delivered, whatever it holds.
        isloading = true;

        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String serverResponse) {
                isloading = false;

                try {
                    if (serverResponse != null && serverResponse.length() > 0) {
                        JSONObject jobj = new JSONObject(serverResponse);
                        String success = jobj.optString("success");

                        // Only a success value of true, in any letter case, updates the pointers
                        // and the list; any other response just leaves the loading flag cleared.
                        if (!success.isEmpty() && success.equalsIgnoreCase("true")) {
                            nextPointer = GeneralUtils.parseWithDefault(jobj.optString("nextPointer"), 0);
                            currentPointer = GeneralUtils.parseWithDefault(jobj.optString("currentPointer"), 0);
                            // A missing result key makes get throw JSONException, which is caught
                            // below, where the progress bar is hidden.
                            if (jobj.get("result") instanceof JSONArray) {
                                JSONArray jsonArray = jobj.getJSONArray("result");
                                if (jsonArray.length() > 0) {
                                    // feedMetaData keeps the full list; this page is only appended.
                                    List<FeedMetaData> pageItems = new Jsonhandler().getHomefeed(jsonArray);
                                    // An adapter failure is only logged, and the bar is still
                                    // hidden and the flag cleared, so paging can go on.
                                    try {
                                        adapter.addAll(pageItems);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    isloading = false;
                                    paginationProgressBar.setVisibility(View.GONE);
                                } else {
                                    paginationProgressBar.setVisibility(View.GONE);
                                    isloading = false;
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    paginationProgressBar.setVisibility(View.GONE);

                }

            }
        };

        Config config = new Config();
        DefaultPreferences defaultPreferences = new DefaultPreferences(MoreVideoFragment.this);
        String cid = defaultPreferences.getValueString("cid");
        String url = config.getFeedUrl_V1(cid);
        // Example: with nextPointer 8 and postId P, the base feed URL gains
        // &paginationType=pointer&pointer=8&feedPerPage=4&feedId=P&list=relatedStories, which asks
        // for four related stories starting at pointer 8.
        url += "&paginationType=pointer&pointer=" + nextPointer + "&feedPerPage=4&feedId=" + postId+"&list=relatedStories";
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(this, serverResponse);
        customVolleyRequest.simpleStringRquestion(0, url, null);
    }

    @Override
    public void deleteAt(int position) {
        // The adapter reports a delete at a list position; the item is removed from feedMetaData
        // and the adapter is told about that position. position must be a valid index, or remove
        // throws IndexOutOfBoundsException.
        if (feedMetaData != null) {
            if (feedMetaData.size() > 0) {
                feedMetaData.remove(position);
                adapter.notifyRemovedPosition(position);
            }
        }

    }
}
