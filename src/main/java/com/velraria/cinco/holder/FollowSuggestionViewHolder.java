/*
 * Shows a horizontal strip of follow suggestions inside a feed row, fetched from the server each
 * time the row is bound. loadSuggestion asks for one suggestion action. Its callback then does one
 * of three things: retries with a second action, hides the strip, or builds the inner adapter and
 * wires the follow and view-all handlers. The newest call is kept in a field so that only its
 * response may touch the views. A follow tap removes that card after a delay, and removing the
 * last card asks the outer feed to drop the whole row.
 */
package com.velraria.cinco.holder;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velraria.cinco.R;
import com.velraria.cinco.adapter.FollowSuggestionRecyclerViewAdapter;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PeopleApiResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.ShareIntent;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowSuggestionViewHolder extends BaseViewHolder<FeedMetaData> {
    @BindView(R.id.suggestionRecyclerView)
    RecyclerView followSuggestionRecyclerView;
    @BindView(R.id.suggestionViewAll)
    public AppCompatTextView viewAll;
    @BindView(R.id.topview)
    public LinearLayout topView;

    private DefaultPreferences defaultPreferences;
    /**
     * The request most recently started for this holder; a callback whose call is not this one
     * returns without touching the views.
     */
    private Call<PeopleApiResponse> currentCall;

    public FollowSuggestionViewHolder(View itemView) {
        super(itemView);
        defaultPreferences = new DefaultPreferences(itemView.getContext());
    }

    @Override
    public void onBind(int position, FeedMetaData item, FeedDeleteListener feedDeleteListener, RecyclerViewFollowButtonListener latestFeedListener) {
        // Each bind starts with the social action, and the adapter position becomes the feed
        // position later handed to the delete listener.
        loadSuggestion("socialSuggestions",feedDeleteListener,item,position);
    }
    public void loadSuggestion(String action,FeedDeleteListener deleteListener, FeedMetaData item,int mainFeedPosition){

        ApiClient apiClient = ApiClient.getmInstance();
        // Three stored preference values go with the action on every request, so a changed stored
        // value takes effect on the next bind.
        Call<PeopleApiResponse> peopleApiResponseCall = apiClient.getApi().fetchFollowSuggestions(defaultPreferences.getValueString("cid"),defaultPreferences.getValueString("xtoken"),action,defaultPreferences.getValueString("MULTI_LANGUAGE_IDS"));
        // Recorded before enqueue, so starting the fallback request or rebinding this recycled
        // holder makes every earlier response stale.
        currentCall = peopleApiResponseCall;
        peopleApiResponseCall.enqueue(new Callback<PeopleApiResponse>() {
            @Override
            public void onResponse(Call<PeopleApiResponse> call, Response<PeopleApiResponse> response) {
                if(peopleApiResponseCall != currentCall) return;
                if(response.body() == null) return;
                PeopleApiResponse peopleApiResponse = response.body();
                // A missing body or an unsuccessful flag leaves the views as they were and starts
                // no fallback.
                if(!peopleApiResponse.isSuccess())return;
                List peoplesMetaData = peopleApiResponse.getResult();
                // Fewer than two results counts as too few, so a single suggestion is never shown
                // on its own.
                if(peoplesMetaData == null || peoplesMetaData.size() < 2){
                    // Too few social suggestions: fall back to creator suggestions once
                    if(action.equalsIgnoreCase("socialSuggestions")){
                        loadSuggestion("creatorSuggestions",deleteListener,item,mainFeedPosition);
                    }else{
                        // Dropping the adapter as well as hiding the strip keeps a recycled holder
                        // from holding cards bound for an earlier row.
                        followSuggestionRecyclerView.setAdapter(null);
                        followSuggestionRecyclerView.setVisibility(View.GONE);
                        topView.setVisibility(View.GONE);
                    }
                    return;
                }

                FollowSuggestionRecyclerViewAdapter peopleSuggestionAdapter = new FollowSuggestionRecyclerViewAdapter(peoplesMetaData, itemView.getContext(),"Home Screen Following tab");
                LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                followSuggestionRecyclerView.setLayoutManager(layoutManager);
                followSuggestionRecyclerView.setAdapter(peopleSuggestionAdapter);
                topView.setVisibility(View.VISIBLE);
                followSuggestionRecyclerView.setVisibility(View.VISIBLE);
                RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
                followSuggestionRecyclerView.setRecycledViewPool(viewPool);
                // The tapped card is removed 600 ms after the follow tap, at the position it has
                // then.
                peopleSuggestionAdapter.setOnFollowListerner(at -> {
                    // The card object is captured at tap time, because other removals may shift
                    // its index before the delayed removal runs.
                    Object followed = peoplesMetaData.get(at);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Tap the card at index 1 and, within 600 ms, the card at index 3: the
                            // first removal runs first, so the second card is found at index 2,
                            // not 3.
                            int position = peoplesMetaData.indexOf(followed);
                            try {
                                // Removing the only card left empties the strip, so the whole feed
                                // row is deleted through the listener and the item is marked as no
                                // longer carrying suggestions.
                                if(peoplesMetaData.size() == 1){
                                    peoplesMetaData.remove(position);
                                    peopleSuggestionAdapter.notifyRemove(position);
                                    // Rebinds the cards after the removed one so they pick up
                                    // their new positions. With 5 cards and position 2 removed,
                                    // this covers positions 2 to 3.
                                    peopleSuggestionAdapter.notifyItemRangeChanged(position, peoplesMetaData.size() - position);
                                    if(deleteListener != null){
                                        deleteListener.deleteAt(mainFeedPosition);
                                    }
                                    item.setFollowSuggestion(false);
                                }else if(peoplesMetaData.size() > 1){
                                    peoplesMetaData.remove(position);
                                    peopleSuggestionAdapter.notifyRemove(position);
                                    peopleSuggestionAdapter.notifyItemRangeChanged(position, peoplesMetaData.size() - position);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    },600);
                });

                viewAll.setOnClickListener(view -> {
                    new ShareIntent(itemView.getContext()).checkSyncContacts();
                });
            }

            // A failed request leaves the strip as it was and starts no fallback.
            @Override
            public void onFailure(Call<PeopleApiResponse> call, Throwable t) {

            }
        });
    }
}
