/*
 * Shows a horizontal row of circles in a RecyclerView, one per VelrariaSeriesCircles item, each
 * with an image, a scrolling title and a small badge icon. When the SHOW_FIRST_CUSTOM_CIRCLE
 * preference is set, slot 0 becomes a "Record Video" tile whose camera button calls startRecording
 * on the hosting context, so that context must implement AddAudioControls. Tapping any other
 * circle swaps its background for a Lottie animation and asks VelrariaSeriesLoader.bestOfVelraria
 * for that circle's id. The callback puts the circle back in its idle look when it reports false.
 * Because holders are recycled, onBindViewHolder first resets every view that a previous binding
 * may have changed.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.async.VelrariaSeriesLoader;
import com.velraria.cinco.interfaces.AddAudioControls;
import com.velraria.cinco.interfaces.ButtonProgressSet;
import com.velraria.cinco.model.VelrariaSeriesCircles;
import com.velraria.cinco.preferences.DefaultPreferences;

import java.util.List;

public class VelrariaSeriesAdapter extends RecyclerView.Adapter<VelrariaSeriesAdapter.SeriesViewHolder>{
    private Context mContext;
    private LayoutInflater layoutInflater;
    private FrescoImageLoader frescoImageLoader;
    List<VelrariaSeriesCircles> velrariaSeriesCircles;
    private VelrariaSeriesLoader velrariaSeriesLoader;
    private DefaultPreferences defaultPreferences;



    /**
     * Holds one circle's views; the marquee setup here runs once per inflated row, not on every
     * bind.
     */
    public class SeriesViewHolder extends RecyclerView.ViewHolder
    {
        public SimpleDraweeView seriesSimpleDrawee;
        public AppCompatTextView velraria_circle;
        public ImageView club_icon,circles_back_lay,velrariaCamera;
        public LottieAnimationView lottieAnimationView;

        public SeriesViewHolder(final View itemView) {
            super(itemView);
            seriesSimpleDrawee = (SimpleDraweeView) itemView.findViewById(R.id.velraria_series_drawee);
            circles_back_lay = (ImageView) itemView.findViewById(R.id.circles_back_lay);
            velraria_circle = (AppCompatTextView) itemView.findViewById(R.id.velraria_circle);
            club_icon = (ImageView) itemView.findViewById(R.id.club_icon);
            velrariaCamera = (ImageView) itemView.findViewById(R.id.velraria_camera);
            lottieAnimationView = (LottieAnimationView)itemView.findViewById(R.id.lottie_animation);

            velraria_circle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            velraria_circle.setSingleLine(true);
            // A MARQUEE TextView only scrolls while it is selected or focused, so selecting it
            // here starts the scroll without touch focus; it then repeats three times.
            velraria_circle.setSelected(true);
            velraria_circle.setMarqueeRepeatLimit(3);
            seriesSimpleDrawee.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The context is kept for two things: the record tile casts it to AddAudioControls, and the
     * image and series loaders it builds are kept for every bind.
     */
    public VelrariaSeriesAdapter(Context mContext, List<VelrariaSeriesCircles> velrariaSeriesCircles){
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        frescoImageLoader = new FrescoImageLoader(this.mContext);
        velrariaSeriesLoader = new VelrariaSeriesLoader(this.mContext);
        this.velrariaSeriesCircles = velrariaSeriesCircles;
        defaultPreferences = new DefaultPreferences(this.mContext);
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.velraria_series_row, parent, false);
        return new SeriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SeriesViewHolder holder, int position) {
        // A recycled holder may still be in the loading state from an earlier click, so the
        // animation is stopped and the background restored before anything else.
        holder.lottieAnimationView.cancelAnimation();
        holder.lottieAnimationView.setVisibility(View.INVISIBLE);
        holder.circles_back_lay.setVisibility(View.VISIBLE);
        // With the preference on, position 0 never reads velrariaSeriesCircles.get(0); that list
        // item is not drawn while the tile takes its place.
        if(position == 0 && defaultPreferences.getValueBoolean("SHOW_FIRST_CUSTOM_CIRCLE")){
            holder.velraria_circle.setText("Record Video");
            // The image and click listener are cleared so a recycled holder does not keep the
            // picture or tap action of the circle it showed before.
            holder.seriesSimpleDrawee.setImageURI((Uri) null);
            holder.seriesSimpleDrawee.setOnClickListener(null);
            holder.club_icon.setImageResource(R.drawable.ic_photo_camera_black_24dp);
            holder.velrariaCamera.setVisibility(View.VISIBLE);
            holder.velrariaCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((AddAudioControls)mContext).startRecording();
                }
            });
        } else{
            // The camera button is hidden again here because this holder may last have been bound
            // as the record tile.
            holder.velrariaCamera.setVisibility(View.GONE);
            final VelrariaSeriesCircles velrariaCircleObject = velrariaSeriesCircles.get(position);
            try {
                // Title parse errors are caught and only logged, which leaves the old text of a
                // recycled holder in place.
                holder.velraria_circle.setText(Html.fromHtml(velrariaCircleObject.getCIRCLE_TITLE()));
            }catch (Exception e){
                e.printStackTrace();
            }

            // CIRCLE_IMAGE and, for INTEREST circles, CIRCLE_CLUB_ICON are parsed straight into
            // Uris, so both must be non-null strings.
            Uri imageUri = Uri.parse(velrariaCircleObject.getCIRCLE_IMAGE());
            String circle_CLUB_ICON = velrariaCircleObject.getCIRCLE_CLUB_ICON();
            frescoImageLoader.loadSmallImages(holder.seriesSimpleDrawee, 80, 80, imageUri);

            holder.seriesSimpleDrawee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    holder.circles_back_lay.setVisibility(View.INVISIBLE);
                    holder.lottieAnimationView.setVisibility(View.VISIBLE);
                    holder.lottieAnimationView.playAnimation();
                    // The holder is captured by the listener, so the callback updates whichever
                    // row the holder shows when it fires. A true result leaves the animation
                    // running.
                    velrariaSeriesLoader.bestOfVelraria(new ButtonProgressSet() {
                                                        @Override
                                                        public void getSetProgress(boolean isSet) {
                                                            if(!isSet) {
                                                                holder.circles_back_lay.setVisibility(View.VISIBLE);
                                                                holder.lottieAnimationView.cancelAnimation();
                                                                holder.lottieAnimationView.setVisibility(View.INVISIBLE);
                                                            }
                                                        }
                                                    }
                            ,velrariaCircleObject.getCIRCLE_ID());
                }
            });

            // getCIRCLE_TYPE must not be null here; only "INTEREST" circles get their own club
            // icon at 50x50, and every other type shows the app logo.
            if(velrariaCircleObject.getCIRCLE_TYPE().equals("INTEREST")){
                holder.club_icon.setVisibility(View.VISIBLE);
                frescoImageLoader.getBitmap(mContext, Uri.parse(circle_CLUB_ICON), 50, 50, holder.club_icon);
            } else {
                holder.club_icon.setVisibility(View.VISIBLE);
                holder.club_icon.setImageResource(R.drawable.ic_stat_velraria_logo);
            }
        }
    }

    @Override
    public int getItemCount() {
        // With the record tile on, the count still equals the list size, so one list item fewer is
        // shown than the list holds.
        return velrariaSeriesCircles.size();
    }
}
