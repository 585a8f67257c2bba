/*
 * Displays a horizontal or grid list of gold members' profile photos in a RecyclerView, one icon
 * per entry of a caller-supplied result list. Each row's icon is loaded through FrescoImageLoader
 * when the photo string is usable and cleared otherwise. The adapter keeps a reference to the
 * caller's list rather than a copy, so after the caller changes that list it must call updateList
 * to rebind the rows.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.model.GoldMembersListFromFollowersResponse;

import java.util.List;

public class GoldFriendListAdapter extends RecyclerView.Adapter<GoldFriendListAdapter.SimpleViewHolder> {

    private LayoutInflater inflater;
    /**
     * Shared with the caller; getItemCount, getItem and onBindViewHolder all read it directly.
     */
    List<GoldMembersListFromFollowersResponse.Result> data ;
    Context mContext;


    public class SimpleViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout root;
        public SimpleDraweeView icon;

        public SimpleViewHolder(View v) {
            super(v);
            root = v.findViewById(R.id.root);
            icon = v.findViewById(R.id.icon);

        }
    }

    public GoldFriendListAdapter(Context context,List<GoldMembersListFromFollowersResponse.Result> data) {
        this.mContext = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Rebinds every row; no per-item change information is sent.
     */
    public void updateList(){
        notifyDataSetChanged();
    }

    public GoldMembersListFromFollowersResponse.Result getItem(int position){
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gold_member_friends_item, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SimpleViewHolder holder, final int position) {
        GoldMembersListFromFollowersResponse.Result item = data.get(position);

        try{
            // A null, empty or literal "null" photo string is treated as having no photo.
            if(item.getPHOTO()!=null && !item.getPHOTO().isEmpty() && !"null".equals(item.getPHOTO()) ){

                Uri uri = Uri.parse(item.getPHOTO());
                FrescoImageLoader fcLoader = new FrescoImageLoader(mContext);
                fcLoader.LoadImageOriginalPhoto(holder.icon , uri, true , true);
            } else {
                // Clearing is needed because holders are recycled; without it a reused row would
                // keep the previous member's photo.
                holder.icon.setImageURI((Uri) null);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


}
