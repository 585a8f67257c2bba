/*
 * Shows a native ad that was loaded elsewhere and stored on the feed item. Binding takes the first
 * ad from the item's list and registers the layout's asset views with the ad view. It then fills
 * the headline, body, call to action and icon, and attaches the ad last.
 */
package com.velraria.cinco.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velraria.cinco.R;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;

import java.util.List;

public class FullScreenFeedNativeAdViewHolder extends BaseViewHolder<FeedMetaData> {
    private static final String TAG = "FullScreenFeedNativeAdV";
    private DefaultPreferences defaultPreferences;
    @BindView(R.id.ad_view)
    NativeAdView adView;

    public FullScreenFeedNativeAdViewHolder(View itemView) {
        super(itemView);
        defaultPreferences= new DefaultPreferences(itemView.getContext());
    }

    @Override
    public void onBind(int position, FeedMetaData item, FeedDeleteListener feedDeleteListener, RecyclerViewFollowButtonListener latestFeedListener) {
        loadAd(item);
    }


    public void loadAd(FeedMetaData item){
        // A null item or a null ad list returns early and leaves the view showing its previous
        // content; a non-null list must hold at least one ad, since index 0 is read.
        if(item == null)return;
        List<NativeAd> nativeAds=item.getNativeAds();
        if(nativeAds == null ) return;
        populateNativeAdView(nativeAds.get(0));
    }

    private void populateNativeAdView(NativeAd nativeAd){
            NativeAdView adView=this.adView;
            // Registering each child tells the ad view which view shows which part of the ad; the
            // casts below expect text views for headline and body, a button for the call to action
            // and an image view for the icon.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            // Both branches set visibility, so a recycled view hidden for an iconless ad shows its
            // icon again for the next ad.
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            // Attached only after every asset view is registered and filled.
            adView.setNativeAd(nativeAd);
        }
}
