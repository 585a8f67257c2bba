/*
 * Shows a list of ClubsMetaData as tappable topic rows, each with a name, a circular image and a
 * followed check mark. Rows use interest_row_round unless the three-argument constructor supplies
 * another layout, and one FrescoImageLoader created in the constructor serves every row. Tapping a
 * row opens TagDetailView for that topic. The list is held by reference, and updateData redraws it
 * after the caller changes it.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.TagDetailView;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.model.ClubsMetaData;

import java.util.List;

public class ClubCatAdapter extends RecyclerView.Adapter<ClubCatAdapter.ViewHolder> {


    Context mContext;
    FrescoImageLoader frescoImageLoader;
    int loader= R.drawable.xsmal;
    List<ClubsMetaData> catItems;
    int resourceId = R.layout.interest_row_round;

    public ClubCatAdapter(List<ClubsMetaData> CategoryFive, Context mContext) {
        this.catItems = CategoryFive;
        this.mContext = mContext;
        frescoImageLoader = new FrescoImageLoader(mContext);
    }

    public ClubCatAdapter(List<ClubsMetaData> categoryThree, Context mContext, int resourceId) {
        this.catItems = categoryThree;
        this.mContext = mContext;
        this.resourceId = resourceId;
        frescoImageLoader = new FrescoImageLoader(mContext);
    }

    @Override
    public int getItemCount() {
        return catItems.size();
    }

    public void updateData() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final ClubsMetaData catItem = catItems.get(i);
        // The whole bind sits in one try block, so an exception prints a stack trace and leaves
        // the later steps for this row undone, which can leave values from a previously shown item
        // in a recycled holder.
        try {
        viewHolder.textview_clubname.setText(Html.fromHtml(catItem.getTOPIC_PARENT_NAME()));
        if (catItem.getCIRCLE_IMAGE() != null) {
            frescoImageLoader.loadSmallImages(viewHolder.imgThumbnail, Uri.parse(catItem.getCIRCLE_IMAGE()));
        } else {
            // A null image clears any picture left from the item this recycled holder showed
            // before.
            viewHolder.imgThumbnail.setImageURI((Uri) null);
        }
        // IS_FOLLOWED is matched as "Y" ignoring case, and both branches set the visibility so a
        // recycled row never keeps the previous item's check mark.
        if ("Y".equalsIgnoreCase(catItem.getIS_FOLLOWED())) {
            viewHolder.check.setVisibility(View.VISIBLE);
        }


        else {                viewHolder.check.setVisibility(View.GONE);
        }


        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // FLAG_ACTIVITY_NEW_TASK lets the launch work when mContext is not an Activity.
                Intent myIntent = new Intent(mContext, TagDetailView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myIntent.putExtra("TOPIC_ID", catItem.getTOPIC_ID());
                mContext.startActivity(myIntent);




            }
        });

        }catch (Exception e){
        e.printStackTrace();
    }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(resourceId, viewGroup, false);

        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textview_clubname;
        public SimpleDraweeView imgThumbnail;
        public LinearLayout layout;
        public ImageView check;

        public ViewHolder(View view) {
            super(view);
            imgThumbnail = view.findViewById(R.id.club_icon_cover);
            textview_clubname = view.findViewById(R.id.club_name);
            layout = view.findViewById(R.id.layviewholder);
            check=view.findViewById(R.id.checked);
            // Marquee scrolling runs only on a single-line TextView that is selected, so these
            // settings work together; the name scrolls at most three times.
            textview_clubname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textview_clubname.setSingleLine(true);
            textview_clubname.setSelected(true);
            textview_clubname.setMarqueeRepeatLimit(3);

        }

    }


}
