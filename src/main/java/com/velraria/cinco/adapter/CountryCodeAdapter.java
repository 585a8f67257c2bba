/*
 * Fills a list widget with country codes, with each row showing the country name and dialling code
 * from a CountryCode item. getView reuses recycled row views and their Holder through the view
 * tag.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.velraria.cinco.R;
import com.velraria.cinco.model.CountryCode;

import java.util.ArrayList;

public class CountryCodeAdapter extends BaseAdapter {

    Context context;
    ArrayList<CountryCode> countryCodeList;


    public CountryCodeAdapter(Context context, ArrayList<CountryCode> countryCodeList) {
        this.context = context;
        this.countryCodeList = countryCodeList;
    }

    @Override
    public int getCount() {
        return countryCodeList.size();
    }

    @Override
    public CountryCode getItem(int position) {

        return countryCodeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the ID, so IDs are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        final Holder vh;

        // A new row is inflated only when nothing is recycled, and the Holder saved as its tag
        // lets later calls skip findViewById.
        if (convertView == null) {

            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.countrycode, viewGroup, false);
            vh = new Holder();

            vh.countryCodetxt = (AppCompatTextView)convertView.findViewById(R.id.code);

            convertView.setTag(vh);

        } else {
            vh = (Holder) convertView.getTag();

        }

        CountryCode countryCode = getItem(position);
        // Formats the row as the name, a space, then the code in parentheses after a plus sign;
        // for example, name "Chile" and code "56" give "Chile (+56)".
        String item = countryCode.getCOUNTRY_NAME()+" (+" + countryCode.getMOBILE_COUNTRY_CODE()+")";
        vh.countryCodetxt.setText(item);

        return convertView;
    }


    private class Holder {

        AppCompatTextView countryCodetxt;
    }
}
