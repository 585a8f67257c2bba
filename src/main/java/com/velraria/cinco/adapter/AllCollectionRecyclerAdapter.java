/*
 * Shows a list of collections, each row holding a cover image and a name rendered from HTML. The
 * adapter reads the caller's list directly, and updateList redraws every row after the caller has
 * changed it. Binding loads either the item's photo or a fixed default cover through a per-adapter
 * FrescoImageLoader. Tapping the cover opens CollectionView with the collection's name, photo and
 * id as extras.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.CollectionView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.model.AllCollectionMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;

import java.util.List;

public class AllCollectionRecyclerAdapter extends RecyclerView.Adapter<AllCollectionRecyclerAdapter.FeedViewHolder> {

    int type;
    private DefaultPreferences defaultPreferences;
    /**
     * The constructor stores the caller's list itself, so items the caller adds or removes appear
     * once updateList runs.
     */
    List<AllCollectionMetaData> data;
    private LayoutInflater inflater;
    Context mContext;
    private FrescoImageLoader frescoImageLoader;

    public AllCollectionRecyclerAdapter(int type, List<AllCollectionMetaData> data, Context context) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.type = type;
        this.defaultPreferences = new DefaultPreferences(context);

        frescoImageLoader = new FrescoImageLoader(mContext);
    }

    public void updateList() {
        // Every row is rebound, with no per-item change information.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.clubs_collection_tags2,
                parent, false);
        return new FeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FeedViewHolder holder, final int position) {

        final AllCollectionMetaData allCollectionMetaData = data.get(position);
        // The name is rendered as HTML. A failure clears the name, so a recycled holder does not
        // keep the previous row's name.
        try {
            holder.collectionName.setText(Html.fromHtml(allCollectionMetaData.getCOLLECTION_NAME()));


        } catch (Exception e) {

            holder.collectionName.setText("");
            e.printStackTrace();
        }
        try {

            // A null photo is treated like an empty one, so the click listener below is still set.
            if (allCollectionMetaData.getCOLLECTION_PHOTOGRAPH() == null || allCollectionMetaData.getCOLLECTION_PHOTOGRAPH().length() <= 2) {
                // A null, empty or too-short photo string falls back to the fixed default cover,
                // requested at 258 by 258.
                frescoImageLoader.loadSmallImages(holder.collectionCoverPhoto, 258, 258, Uri.parse("http://cdn.example/resources/images/default_collection_header.jpg"));
            }

            // Only strings longer than two characters are loaded as URIs. Length 1 or 2 gets the
            // default cover above.
            if (allCollectionMetaData.getCOLLECTION_PHOTOGRAPH() != null && allCollectionMetaData.getCOLLECTION_PHOTOGRAPH().length() > 2) {

                frescoImageLoader.loadSmallImages(holder.collectionCoverPhoto,
                        Uri.parse(allCollectionMetaData.getCOLLECTION_PHOTOGRAPH()));
            }

            // The listener is replaced on every bind, so it always captures this position's item.
            // The photo extra is the raw value, not the default cover URL.
            holder.collectionCoverPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CollectionView.class);
                    intent.putExtra("COLLECTION_NAME", allCollectionMetaData.getCOLLECTION_NAME());
                    intent.putExtra("COLLECTION_PHOTOGRAPH", allCollectionMetaData.getCOLLECTION_PHOTOGRAPH());
                    intent.putExtra("COLLECTION_ID", allCollectionMetaData.getCOLLECTION_ID());
                    mContext.startActivity(intent);
                }
            });

        } catch (Exception e) {
            // If loading throws, the listener line is skipped and the cover keeps whatever
            // listener it already had.
            e.printStackTrace();
        }

    }

    /**
     * The fields are public and non-private because the generated binding class assigns them
     * directly.
     */
    public static class FeedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cover_photo)
        public SimpleDraweeView collectionCoverPhoto;
        @BindView(R.id.collection_name)
        public TextView collectionName;
        boolean tick = false;

        public FeedViewHolder(View v) {
            super(v);
            // The Unbinder returned here is not kept, so these views are never unbound.
            ButterKnife.bind(this, v);
        }

    }
}
