/*
 * Supplies place suggestions to an autocomplete field. Filtering asks PlaceAPI for matches to the
 * typed text, and publishing swaps in the list that is shown. Each row shows a place's description
 * in a TextView from the layout resource passed to the constructor. placesList starts null and is
 * set only in publishResults, so getCount and getItem expect a filter pass to have delivered a
 * list first.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.velraria.cinco.R;
import com.velraria.cinco.googleplaceapi.PlaceAPI;
import com.velraria.cinco.model.Places;

import java.util.ArrayList;
import java.util.List;

public class PlacesAutoCompleteAdapter extends BaseAdapter implements Filterable {
    ArrayList<String> resultList;

    Context mContext;
    int mResource;
    List<Places> placesList;
    PlaceAPI mPlaceAPI=new PlaceAPI();

    @Override
    public long getItemId(int position) {
        // indexOf matches by equals, so for equal duplicate places this returns the first one's
        // index rather than position.
        return placesList.indexOf(getItem(position));

    }

    @Override
    public View getView(int position, View convertview, ViewGroup viewGroup) {
        View view = convertview;
        // Only a newly inflated row gets a holder; recycled rows reuse the tag set here. Inflating
        // with a null parent ignores the layout params on the row layout's root.
        if (convertview == null)
        {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(mResource, null);

            final ViewHolder holder = new ViewHolder();

            holder.locationName = (TextView) view
                    .findViewById(R.id.autocompleteText);


            view.setTag(holder);
        }
        // Any failure from a bad index or a missing description is only printed, and the row is
        // returned unchanged, possibly still showing a recycled row's text.
        try {

            ViewHolder holder=(ViewHolder)view.getTag();
            Places places = placesList.get(position);
            holder.locationName.setText(places.getDescription());

        }catch (Exception e){

            e.printStackTrace();
        }
        return view;
    }
    public PlacesAutoCompleteAdapter(Context context, int resource) {

        mContext = context;
        mResource = resource;


    }

    @Override
    public int getCount() {

        return placesList.size();
    }

    @Override
    public Object getItem(int position) {
        return placesList.get(position);
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Filter runs this on a worker thread, so the lookup stays off the UI thread.
                // placesList is replaced in publishResults, on the UI thread. A null constraint keeps
                // the old list and reports a count of 0.
                if (constraint != null) {
                    // Retrieve the autocomplete results.
                    List<Places> places = mPlaceAPI.autocomplete(constraint.toString());

                    // Assign the data to the FilterResults
                    filterResults.values = places;
                    filterResults.count = places.size();
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A result without values keeps the previous list, and the count alone decides
                // between refresh and invalidate. For example, an empty suggestion list makes
                // placesList empty with count 0, so observers get notifyDataSetInvalidated.
                if (results != null && results.values != null) {
                    placesList = (List<Places>) results.values;
                }
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                }
                else {
                    notifyDataSetInvalidated();
                }
            }};
        return filter;
    }
    public class ViewHolder
    {
        TextView locationName;

    }
}
