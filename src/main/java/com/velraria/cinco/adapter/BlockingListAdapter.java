/*
 * Shows blocked users as rows with avatar, name, city, description and an unblock control, plus a
 * follow button. Tapping unblock removes the row from the shared list at once, then sends a GET
 * request to the block/unblock URL built from the stored cid. The removal neither waits for nor
 * depends on the response. The follow button runs a BackgroundTask follow/unfollow, and its
 * callback sets the person's IS_FOLLOWED flag from the button state.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.FollowButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BlockingListAdapter extends RecyclerView.Adapter<BlockingListAdapter.FeedViewHolder> {

    FeedMetaData currentFeedItems;
    private LayoutInflater inflater;
    List<PeoplesMetaData> data;
    Context mContext;
    GeneralUtils generalUtils = new GeneralUtils();
    FrescoImageLoader frescoImageLoader;
    /**
     * The list is kept by reference, and unblockUser removes entries from it directly.
     */
    public BlockingListAdapter(List<PeoplesMetaData> data, Context mContext) {
        this.data = data;
        inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        frescoImageLoader=new FrescoImageLoader(this.mContext);
    }

    public void updateList() {
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public FeedViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.search_peoples_row, parent, false);
        FeedViewHolder holder = new FeedViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final FeedViewHolder holder, final int position) {
        final PeoplesMetaData peoplesMetaData = data.get(position);
        holder.Name.setText(peoplesMetaData.getFIRSTNAME());
        // The location is cleared before filling so a recycled row keeps no old city; a null city
        // throws inside the try and leaves the view visible but empty.
        try {
            holder.location.setVisibility(View.VISIBLE);
            holder.location.setText("");
            if (!peoplesMetaData.getCITY_NAME().isEmpty())
                holder.location.setText(Html.fromHtml(peoplesMetaData.getCITY_NAME()));
            // A rendered location containing this fixed text is hidden entirely.
            if (holder.location.getText().toString().contains("Awesome City"))
                holder.location.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shown here first, then settled by the IS_BLOCKED check below.
        holder.unblockUser.setVisibility(View.VISIBLE);
        if (peoplesMetaData.getUSER_DESC() != null && peoplesMetaData.getUSER_DESC().length() > 0) {
            holder.description.setVisibility(View.VISIBLE);
            try {
                holder.description.setText(Html.fromHtml(peoplesMetaData.getUSER_DESC()));
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else
            holder.description.setVisibility(View.GONE);

        // A case-insensitive match against the USERID stored in preferences hides the follow
        // button on the user's own row.
        if (peoplesMetaData.getUSERID().equalsIgnoreCase(new DefaultPreferences(mContext).getValueString("USERID")))
            holder.followButton.setVisibility(View.GONE);

        // Non-empty photo URLs load at 100 by 100; otherwise the default avatar drawable is set.
        if (peoplesMetaData.getPHOTO() != null && peoplesMetaData.getPHOTO().length() > 0 ) {
            frescoImageLoader.loadSmallImages(holder.Avatar,100,100, Uri.parse(peoplesMetaData.getPHOTO()));
        } else
            holder.Avatar.setImageResource(R.drawable.defaultavatar);

        String followed = peoplesMetaData.getIS_FOLLOWED();

        // Only Y and N set a state; any other value leaves the button as the recycled row last had
        // it.
        if (followed.equals("Y"))
            holder.followButton.SetFollowing(true);
        if (followed.equals("N"))
            holder.followButton.SetFollow(true);
        holder.followButton.setOnClickListener(view -> {
            holder.followButton.SetProgress(true);
            new BackgroundTask(mContext, new SimpleSet() {

                @Override
                public void simpleSet(String value) {
                    // The button's state at callback time decides: if it now reads as follow, the
                    // person is stored as N, otherwise as Y.
                    if (holder.followButton.isFollow()) {
                        peoplesMetaData.setIS_FOLLOWED("N");
                    } else {
                        peoplesMetaData.setIS_FOLLOWED("Y");
                    }
                }

                @Override
                public void ArraySet(ArrayList<String> value) {

                }
            }).followUnFollow(holder.followButton,
                    "portfolioId",
                    peoplesMetaData.getUSERID(),
                    peoplesMetaData.getFIRSTNAME());

        });

        // Only Y shows the unblock control; any other value, including N, hides it.
        if(peoplesMetaData.getIS_BLOCKED().equals("Y")){
            holder.unblockUser.setVisibility(View.VISIBLE);
        }else{
            holder.unblockUser.setVisibility(View.GONE);
        }

        // Reads the current adapter position at tap time. A row already removed has none.
        holder.unblockUser.setOnClickListener(view -> {
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION)
                unblockUser(peoplesMetaData.getUSERID(), currentPosition);
        });
    }

    /**
     * The position must be a current index into data; the click handler passes the adapter
     * position read at tap time. Example: with three rows, unblocking position 1 removes that
     * entry and the row formerly at 2 becomes 1.
     */
    public void unblockUser(String portfolioId, final int position){
        data.remove(position);
        notifyItemRemoved(position);
        // Rebinding the following rows keeps their bound data in step with the list.
        notifyItemRangeChanged(position, data.size());

        // The URL is built from the stored cid, the person's id and the blockUnblock action, then
        // sent as a GET with null parameters.
        DefaultPreferences preferences= new DefaultPreferences(mContext);
        Config config = new Config();
        String request = config.getProfileBlockUnBlockUrl(preferences.getValueString("cid"),
                portfolioId, "blockUnblock");
        // A null or empty response is skipped and a non-JSON one is caught and printed; no outcome
        // puts the removed row back.
        ServerResponse responseListener = response -> {
            try {
                if (response != null && response.length() > 0) {
                    JSONObject json = new JSONObject(response);
                    String success = json.optString("success");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        };
        CustomVolleyRequest volleyRequest = new CustomVolleyRequest(mContext, responseListener);
        volleyRequest.simpleStringRquestion(Request.Method.GET, request, null);

    }

    /**
     * Holds one row's views; the follow button starts hidden and unblock starts shown, then
     * onBindViewHolder adjusts them per item.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView Avatar;
        AppCompatTextView Name;
        FollowButton followButton;
        LinearLayout root;
        public TextView unblockUser;
        AppCompatTextView location,description;

        public FeedViewHolder(View v) {
            super(v);
            this.Avatar = (SimpleDraweeView) v.findViewById(R.id.avatar);
            this.Name = (AppCompatTextView) v.findViewById(R.id.username);
            this.location = (AppCompatTextView) v.findViewById(R.id.location);
            this.description = (AppCompatTextView) v.findViewById(R.id.user_description);
            this.root = (LinearLayout) v.findViewById(R.id.root);
            this.followButton = (FollowButton) v.findViewById(R.id.customfollowbtn);
            followButton.setVisibility(View.GONE);
            this.unblockUser = (TextView) v.findViewById(R.id.unblock_user);
            unblockUser.setVisibility(View.VISIBLE);

            // Long names scroll as a single-line marquee, selected so it runs, repeating three
            // times.
            Name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            Name.setSingleLine(true);
            Name.setSelected(true);
            Name.setMarqueeRepeatLimit(3);

        }
    }
}
