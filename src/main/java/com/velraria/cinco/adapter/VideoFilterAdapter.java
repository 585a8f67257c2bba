/*
 * Each row's label comes from the FilterType constant's name, and its thumbnail is a fixed
 * four-colour gradient run through a ColorMatrix chosen by that same name. The selection is one
 * index, mSelected. A tap moves it, rebinds the old and the new row so that only one shows bold,
 * then hands the FilterType at the tapped position to the listener. The list is built once per
 * adapter by FilterType.createFilterList(), and this adapter never changes it, so positions keep
 * pointing at the same filters.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.databinding.ThumbnailListItemBinding;
import com.velraria.cinco.model.FilterType;

import java.util.List;
import java.util.Locale;

/**
 * The row of video filters on the recording preview: each item shows the filter's name over a
 * colour sample with the filter applied; a tap selects it and tells the listener.
 */
public class VideoFilterAdapter extends RecyclerView.Adapter<VideoFilterAdapter.FilterViewHolder> {

    /** Told which filter the user picked. */
    public interface VideoFilterItemSelectionListener {
        void onVideoFilterItemSelect(FilterType selectedFilter);
    }

    private final Context mContext;
    private final VideoFilterItemSelectionListener mListener;
    private final List<FilterType> mFilters = FilterType.createFilterList();
    /**
     * Index into mFilters. It starts at 0, so the first filter shows bold before any tap.
     */
    private int mSelected = 0;

    public VideoFilterAdapter(Context context, VideoFilterItemSelectionListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterViewHolder(ThumbnailListItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        FilterType filter = mFilters.get(position);
        // Turns the constant name into a label: "GRAY_SCALE" becomes "gray scale", and the next
        // line capitalises it to "Gray scale".
        String name = filter.name().replace('_', ' ').toLowerCase(Locale.ROOT);
        holder.binding.filterName.setText(Character.toUpperCase(name.charAt(0)) + name.substring(1));
        holder.binding.filterName.setTypeface(null, position == mSelected ? Typeface.BOLD : Typeface.NORMAL);
        // A fresh drawable is built on each bind, so the colour filter set on it affects only this
        // row's sample.
        GradientDrawable sample = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE});
        sample.setColorFilter(new ColorMatrixColorFilter(colorMatrix(filter)));
        holder.binding.thumbnail.setImageDrawable(sample);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not taken from the bind, because the
            // holder may since have moved or been rebound; NO_POSITION means it has no place in
            // the adapter right now.
            int clicked = holder.getBindingAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) return;
            int previous = mSelected;
            mSelected = clicked;
            // Both rows are rebound so that the bold moves; tapping the already selected row just
            // notifies that one row twice.
            notifyItemChanged(previous);
            notifyItemChanged(clicked);
            if (mListener != null) mListener.onVideoFilterItemSelect(mFilters.get(clicked));
        });
    }

    @Override
    public int getItemCount() {
        return mFilters.size();
    }

    /** How the sample shows a filter; unknown filters show unchanged. */
    private static ColorMatrix colorMatrix(FilterType filter) {
        ColorMatrix matrix = new ColorMatrix();
        // The matrix is chosen by name string, so any FilterType not named here falls to the
        // default and keeps the identity matrix.
        switch (filter.name()) {
            case "GRAY_SCALE":
                matrix.setSaturation(0f);
                break;
            case "SEPIA":
                matrix.setSaturation(0f);
                ColorMatrix tint = new ColorMatrix();
                // After desaturating, this tints toward brown: a gray of (200,200,200) becomes
                // (200,190,164).
                tint.setScale(1f, 0.95f, 0.82f, 1f);
                matrix.postConcat(tint);
                break;
            case "INVERT":
                // Each colour channel c becomes 255 - c and alpha is kept, so red (255,0,0) shows
                // as (0,255,255).
                matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            default:
                break;
        }
        return matrix;
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {
        final ThumbnailListItemBinding binding;

        FilterViewHolder(ThumbnailListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
