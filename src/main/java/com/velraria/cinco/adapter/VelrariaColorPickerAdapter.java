/*
 * Shows color swatches read from a string array resource, with position 0 showing a row for adding
 * music instead of a swatch. addColorsToPicker, called by both constructors, fills the list with
 * hex strings and their parsed colors. The view type is the layout resource id itself, so
 * onCreateViewHolder inflates whichever layout getItemViewType returned. Taps go to two callbacks
 * set separately for color selection and music add; while either is unset, its taps do nothing.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.model.VelrariaColorPickerMetaData;

import java.util.ArrayList;
import java.util.List;

public class VelrariaColorPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VelrariaColorPickerMetaData> velrariaColorPickerMetaData;
    private OnColorSelectCallback onColorSelectCallback;
    private OnMusicAddCallback onMusicAddCallback;
    private Context mContext;
    /**
     * Layout for swatch rows, replaceable through the second constructor. Because it doubles as
     * the view type, it must differ from musicLayout.
     */
    private int colorLayout = R.layout.velraria_color_picker_row;
    private final int musicLayout = R.layout.add_music_layout_on_color_view;

    public interface OnColorSelectCallback {
        void onSelectColor(VelrariaColorPickerMetaData velrariaColorPickerMetaData);
    }

    public interface OnMusicAddCallback {
        void onMusicAddClick();
    }

    public VelrariaColorPickerAdapter(Context mContext) {
        this.mContext = mContext;
        addColorsToPicker();
    }

    public VelrariaColorPickerAdapter(Context mContext, int colorLayoutResId) {
        this.mContext = mContext;
        this.colorLayout = colorLayoutResId;
        addColorsToPicker();
    }

    /**
     * Rebuilds the list from scratch on each call. Every entry must be a string Color.parseColor
     * accepts, such as "#FF0000"; otherwise an IllegalArgumentException ends construction.
     */
    public void addColorsToPicker() {
        velrariaColorPickerMetaData = new ArrayList<>();
        String[] randomColors = mContext.getResources().getStringArray(R.array.default_color_choice_values);
        for (int i = 0; i < randomColors.length; i++) {
            VelrariaColorPickerMetaData velrariaColorPickerMetaData = new VelrariaColorPickerMetaData();
            velrariaColorPickerMetaData.setHexCode(randomColors[i]);
            velrariaColorPickerMetaData.setColor(Color.parseColor(randomColors[i]));
            this.velrariaColorPickerMetaData.add(velrariaColorPickerMetaData);
        }
    }

    public void setColorPickerListener(OnColorSelectCallback onColorSelectCallback) {
        this.onColorSelectCallback = onColorSelectCallback;
    }

    public void setAddMusicListener(OnMusicAddCallback onMusicAddCallback) {
        this.onMusicAddCallback = onMusicAddCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == musicLayout) {
            // With a null parent, the layout_ parameters on the root of the inflated XML are not
            // applied to the row.
            View view = LayoutInflater.from(parent.getContext()).inflate(musicLayout, null);
            return new AddMusicViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(colorLayout, null);
            return new ColorPickerViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ColorPickerViewHolder) {
            ColorPickerViewHolder colorPickerViewHolder = (ColorPickerViewHolder) holder;
            VelrariaColorPickerMetaData data = velrariaColorPickerMetaData.get(position);
            // The cast requires the colorView background in the layout to be a GradientDrawable;
            // setColor changes its fill and keeps its shape.
            GradientDrawable bgDrawable = (GradientDrawable) colorPickerViewHolder.colorView.getBackground();
            bgDrawable.setColor(Color.parseColor(data.getHexCode()));
            // The lambda captures this entry's data, so the callback receives the swatch that was
            // tapped.
            colorPickerViewHolder.colorView.setOnClickListener(v -> {
                if (onColorSelectCallback != null)
                    onColorSelectCallback.onSelectColor(data);
            });
        } else {
            AddMusicViewHolder addMusicViewHolder = (AddMusicViewHolder) holder;
            addMusicViewHolder.musicLayout.setOnClickListener(v -> {
                if (onMusicAddCallback != null)
                    onMusicAddCallback.onMusicAddClick();
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count equals the number of colors in the resource, and position 0 is given to the
        // music row.
        return velrariaColorPickerMetaData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 always maps to the music row and every other position to the color layout.
        if (position == 0) {
            return musicLayout;
        } else {
            return colorLayout;
        }
    }

    public class AddMusicViewHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind fills these fields, which is why they are not private.
         */
        @BindView(R.id.musicLayout)
        ConstraintLayout musicLayout;
        @BindView(R.id.musicIcon)
        SimpleDraweeView musicIcon;
        @BindView(R.id.musicLottie)
        LottieAnimationView musicLottie;
        @BindView(R.id.removeMusic)
        AppCompatImageView removeMusic;

        public AddMusicViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ColorPickerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.colorView)
        public View colorView;

        public ColorPickerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
