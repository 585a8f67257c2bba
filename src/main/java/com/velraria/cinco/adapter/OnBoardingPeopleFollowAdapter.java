/*
 * Lists suggested people during onboarding, one top_peoples_suggestion_row per entry, with avatar,
 * name, location, optional description and a checkbox. Each MyNetworkSuggestionModel holds its own
 * checked state: binding copies it onto the checkbox, and a tap copies the checkbox state back and
 * reports the position to the host context through CheckPeopleList. getPeopleList returns the same
 * list, so the caller can read which entries are checked.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.interfaces.CheckPeopleList;
import com.velraria.cinco.model.MyNetworkSuggestionModel;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.CustomTextView;

import java.util.List;

public class OnBoardingPeopleFollowAdapter extends RecyclerView.Adapter<OnBoardingPeopleFollowAdapter.TopPeopleViewHolder> {

    List<MyNetworkSuggestionModel> data;
    private LayoutInflater inflater;
    Context mContext;
    FrescoImageLoader frescoImageLoader;
    GeneralUtils generalUtils = new GeneralUtils();

    public OnBoardingPeopleFollowAdapter(List<MyNetworkSuggestionModel> data, Context context) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.frescoImageLoader = new FrescoImageLoader(this.mContext);

    }

    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public TopPeopleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.top_peoples_suggestion_row, parent, false);
        return new TopPeopleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TopPeopleViewHolder holder, final int position) {
        MyNetworkSuggestionModel current = data.get(position);
        // The checkbox is set from the model before this bind's click listener is attached;
        // setChecked does not trigger click listeners.
        holder.selectProfile.setChecked(data.get(position).isChecked());
        // The tag carries the row's model so onClick can read it from the clicked view itself.
        holder.selectProfile.setTag(data.get(position));
        try {
            holder.Name.setText(data.get(position).getSUGGESTION_NAME());
            // A missing city or country becomes an empty string, so a row with neither shows ", ".
            // Each part goes through Html.fromHtml and is then turned back into a plain string, so
            // entities are decoded but styling is lost.
            String cityName = data.get(position).getCITY_NAME() != null ? data.get(position).getCITY_NAME() : "";
            String countryName = data.get(position).getCOUNTRY_NAME() != null ? data.get(position).getCOUNTRY_NAME() : "";
            holder.location.setText(Html.fromHtml(cityName) + ", " + Html.fromHtml(countryName));
            // The description view is shown only for non-empty text and hidden otherwise; it is
            // reset on every bind because rows are recycled.
            if (data.get(position).getSUGGESTION_DESCRIPTION() != null && data.get(position).getSUGGESTION_DESCRIPTION().length() > 0) {
                holder.userDescription.setText(Html.fromHtml(data.get(position).getSUGGESTION_DESCRIPTION()));
                holder.userDescription.setVisibility(View.VISIBLE);
            } else {
                holder.userDescription.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Non-empty photo URLs load at 100x100; otherwise the default avatar drawable is shown.
        if (data.get(position).getSUGGESTION_PHOTO() != null && data.get(position).getSUGGESTION_PHOTO().length() > 0)
            frescoImageLoader.loadSmallImages(holder.Avatar, 100, 100, Uri.parse(data.get(position).getSUGGESTION_PHOTO()));
        else
            holder.Avatar.setImageResource(R.drawable.defaultavatar);
        holder.selectProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the new state both to the tagged model and to data.get(position), then
                // always calls setChecked(true, position) on the host, whether the box was checked
                // or unchecked. The cast requires the adapter's context to implement
                // CheckPeopleList.
                CheckBox cb = (CheckBox) v;
                MyNetworkSuggestionModel contact = (MyNetworkSuggestionModel) cb.getTag();
                contact.setChecked(cb.isChecked());
                data.get(position).setChecked(cb.isChecked());
                ((CheckPeopleList) mContext).setChecked(true, position);
            }
        });
        holder.selectProfile.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                buttonView.isChecked();
            }
        });
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class TopPeopleViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView Avatar;
        TextView Name;
        TextView userDescription;
        CustomTextView location;
        LinearLayout root;
        private CheckBox selectProfile;

        public TopPeopleViewHolder(View v) {
            super(v);
            Avatar = (SimpleDraweeView) v.findViewById(R.id.avatar);
            Name = (TextView) v.findViewById(R.id.username);
            location = (CustomTextView) v.findViewById(R.id.location);
            root = (LinearLayout) v.findViewById(R.id.root);
            selectProfile = (CheckBox) v.findViewById(R.id.check_icon);
            userDescription = (TextView) v.findViewById(R.id.user_description_location);

        }

    }

    /**
     * Returns the live list, including the checked flags updated by taps, not a copy.
     */
    public List<MyNetworkSuggestionModel> getPeopleList() {
        return data;
    }
}
