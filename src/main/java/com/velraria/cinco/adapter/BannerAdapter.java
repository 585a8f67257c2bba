/*
 * Shows banners, each drawn either as a video row or as an image row that may instead host a
 * Google banner ad. getItemViewType picks video only when a banner's header-video flag is exactly
 * Y. onCreateViewHolder then builds BannerVideoViewHolder or BannersViewHolder, and
 * onBindViewHolder hands the item to that holder. Image rows inflate the layout id given at
 * construction and, when tapped, open the banner's action screen and record the click.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.gms.ads.AdSize;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.holder.BannerVideoViewHolder;
import com.velraria.cinco.holder.BaseBannerViewHolder;
import com.velraria.cinco.model.BannerMetaData;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.GoogleAdsLoadUtils;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BaseBannerViewHolder<? extends BannerMetaData>> {
    private List<BannerMetaData> bannersModelData;
    private Context mContext;
    private int resourceId;
    private FrescoImageLoader frescoImageLoader;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_VIDEO = 2;

    /**
     * Leaves resourceId at 0 and the loader unset; the three-argument form below supplies both for
     * image rows.
     */
    public BannerAdapter(List<BannerMetaData> bannersModelData, Context context) {
        this.bannersModelData = bannersModelData;
        this.mContext = context;
    }

    public BannerAdapter(List<BannerMetaData> bannersModelData, Context context, int resourceId) {
        this.bannersModelData = bannersModelData;
        this.mContext = context;
        this.resourceId = resourceId;
        // The field is still null at this point, so each adapter creates one loader, which image
        // rows share through onBind.
        if (frescoImageLoader == null) {
            frescoImageLoader = new FrescoImageLoader(context);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The literal comes first, so a null flag counts as an image banner rather than throwing.
        if ("Y".equals(bannersModelData.get(position).getIS_BANNER_HEADER_VIDEO())) {
            return TYPE_VIDEO;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public BaseBannerViewHolder<? extends BannerMetaData> onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_VIDEO)
            return new BannerVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.challenges_rows_video, parent, false));
        else {
            View v = LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false);
            return new BannersViewHolder(v);
        }

    }

    public void updateList() {
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseBannerViewHolder bannerHolder, int position) {
        // Video holders get position and item; image holders get the context and shared loader
        // through their own overload.
        if (bannerHolder instanceof BannerVideoViewHolder)
            ((BannerVideoViewHolder) bannerHolder).onBind(position, bannersModelData.get(position));
        else if (bannerHolder instanceof BannersViewHolder)
            ((BannersViewHolder) bannerHolder).onBind(mContext, bannersModelData.get(position), frescoImageLoader);
    }

    @Override
    public int getItemCount() {
        return bannersModelData.size();
    }


    /**
     * Image row whose cover photo and ad container swap visibility per item, since a recycled row
     * may have shown the other kind.
     */
    public static class BannersViewHolder extends BaseBannerViewHolder<BannerMetaData> {
        public SimpleDraweeView challenges_cover_photo;

        public LinearLayout rootView;
        public LinearLayout googleAdLayout;


        public BannersViewHolder(View v) {
            super(v);
            this.challenges_cover_photo = (SimpleDraweeView) v.findViewById(R.id.challenges_cover_photo);
            this.rootView = (LinearLayout) v.findViewById(R.id.root_challenges_layout);
            googleAdLayout = (LinearLayout) v.findViewById(R.id.bannerGoogleAd);
        }

        @Override
        public void onBind(int position, BannerMetaData item) {
        }

        public void onBind(Context mContext, BannerMetaData item, FrescoImageLoader frescoImageLoader) {

            // Ad rows clear the click listener so a recycled row no longer opens an earlier
            // banner's screen, then load a large banner ad into the container.
            if ("GOOGLEAD".equalsIgnoreCase(item.getACTION_RESOURCE_TYPE())) {
                challenges_cover_photo.setVisibility(View.GONE);
                googleAdLayout.setVisibility(View.VISIBLE);
                rootView.setOnClickListener(null);

                GoogleAdsLoadUtils.loadBannerAd(mContext, googleAdLayout, AdSize.LARGE_BANNER);
            } else {
                googleAdLayout.setVisibility(View.GONE);
                challenges_cover_photo.setVisibility(View.VISIBLE);
                // Only the last path segment decides. A URL ending in promo.gif goes through a new
                // FrescoImageLoader, while other images use a progressive, high-priority request
                // on the default cache.
                if (Uri.parse(item.getBANNER_HEADER_IMG()).getLastPathSegment().contains(".gif")) {
                    FrescoImageLoader frescoImageLoader1 = new FrescoImageLoader(mContext);
                    frescoImageLoader1.LoadImage(challenges_cover_photo, Uri.parse(item.getBANNER_HEADER_IMG()), false);
                } else {
                    challenges_cover_photo.setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(item.getBANNER_HEADER_IMG())).setProgressiveRenderingEnabled(true).setRequestPriority(Priority.HIGH).setCacheChoice(ImageRequest.CacheChoice.DEFAULT).build());
                }
                // A tap opens the screen for the banner's action type, id and URL with the Explore
                // Screen source label. It then reports the click with the image URL, banner id and
                // Image label.
                rootView.setOnClickListener(view -> {
                            GeneralUtils.openBannerActionScreen(mContext, item.getACTION_RESOURCE_TYPE(), item.getACTION_RESOURCE_ID(), item.getACTION_RESOURCE_URL(), "Explore Screen");
                            CleverTapUtils.bannerClick(item.getBANNER_HEADER_IMG(), item.getBANNER_ID(), item.getBANNER_HEADER_IMG(), "Image");
                        }
                );
            }
        }
    }
}
