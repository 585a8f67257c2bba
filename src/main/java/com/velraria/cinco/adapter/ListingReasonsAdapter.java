/*
 * Feeds report reasons to a ListView, one checked text view per reason showing its title. Item ids
 * are plain positions, and rows the list hands back for reuse are rebound rather than inflated
 * again.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velraria.cinco.databinding.CheckedtextviewBinding;
import com.velraria.cinco.model.AllReportResonMetaData;

import java.util.List;

/**
 * Report reasons as checkable rows, one title each, for a single-choice ListView: the list checks
 * the tapped row.
 */
public class ListingReasonsAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<AllReportResonMetaData> reasons;

    public ListingReasonsAdapter(Context context, List<AllReportResonMetaData> reasons) {
        this.inflater = LayoutInflater.from(context);
        this.reasons = reasons;
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public AllReportResonMetaData getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // An id equal to the position is stable only while the list of reasons does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // bind reuses a row the list passes back, so this assumes convertView came from this
        // adapter's own layout.
        CheckedtextviewBinding binding = convertView == null
                ? CheckedtextviewBinding.inflate(inflater, parent, false)
                : CheckedtextviewBinding.bind(convertView);
        binding.text1.setText(getItem(position).getREASON_TITLE());
        return binding.getRoot();
    }
}
