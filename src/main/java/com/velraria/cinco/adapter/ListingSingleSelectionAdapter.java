/*
 * Lists collections by name and reports the collection a user taps to an
 * OnSelectCollectionListener. All rows use one layout. add and addAll append to the list the
 * caller passed in, with one insert notice per item. The constructors also store a type value, a
 * DefaultPreferences instance and, in the second form, a SimpleSet.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.R;
import com.velraria.cinco.interfaces.OnSelectCollectionListener;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.AllCollectionMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;

import java.util.ArrayList;
import java.util.List;

public class ListingSingleSelectionAdapter extends RecyclerView.Adapter<ListingSingleSelectionAdapter.simpleAdapterViewHolder> {

    /**
     * Row kind codes. The type field starts as TYPE_FOOTER, and both constructors overwrite it
     * with their argument.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private List<AllCollectionMetaData> allCollectionMetaDatas;
    private Context mContext;
    private LayoutInflater layoutInflater;
    private ImageView lastVisible = null;
    private int type = TYPE_FOOTER;
    private OnSelectCollectionListener onSelectCollectionListener;
    private DefaultPreferences defaultPreferences;
    private SimpleSet simpleSet;
    private String ClubId;

    private ArrayList<String> collectionNameSend;

    /**
     * The two constructors are the same except that this one leaves simpleSet null.
     */
    public ListingSingleSelectionAdapter(List<AllCollectionMetaData> allCollectionMetaDatas, Context mContext, int type) {
        this.allCollectionMetaDatas = allCollectionMetaDatas;
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        this.type = type;
        defaultPreferences = new DefaultPreferences(this.mContext);
    }

    public ListingSingleSelectionAdapter(List<AllCollectionMetaData> allCollectionMetaDatas, Context mContext, int type, SimpleSet simpleSet) {
        this.allCollectionMetaDatas = allCollectionMetaDatas;
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        this.type = type;
        this.simpleSet = simpleSet;
        defaultPreferences = new DefaultPreferences(this.mContext);
    }


    /**
     * The listener can be set or replaced at any time, because each click reads the field when it
     * happens. If it is null, a tap does nothing.
     */
    public void setOnSelectListerner(OnSelectCollectionListener selectListerner) {
        onSelectCollectionListener = selectListerner;
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    public void add(AllCollectionMetaData feedMetaData) {
        allCollectionMetaDatas.add(feedMetaData);
        notifyItemInserted(allCollectionMetaDatas.size() - 1);
    }

    /**
     * Every item goes through add, so adding 3 items to a list of 5 sends separate insert notices
     * for positions 5, 6 and 7.
     */
    public void addAll(List<AllCollectionMetaData> feedMetaData) {
        for (AllCollectionMetaData FeedMetaData : feedMetaData) {
            add(FeedMetaData);
        }
    }

    @Override
    public simpleAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row comes from choose_collection_row.
        View v = layoutInflater.inflate(R.layout.choose_collection_row, parent, false);
        return new simpleAdapterViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final simpleAdapterViewHolder holder, int position) {
        // Held in a final local so that the click handler reports the model bound at this time,
        // not whatever the list holds later.
        final AllCollectionMetaData allCollectionMetaData = allCollectionMetaDatas.get(position);
        holder.collectionName.setText(allCollectionMetaData.getCOLLECTION_NAME());
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectCollectionListener != null) {
                    onSelectCollectionListener.onSelectCollectionItem(allCollectionMetaData);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return allCollectionMetaDatas.size();
    }

    public class simpleAdapterViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public ImageView checkImageView;
        public TextView collectionName;

        /**
         * The row views are found once for each holder, so binding only sets text and a listener.
         */
        public simpleAdapterViewHolder(View itemView) {
            super(itemView);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.root_layout);
            collectionName = (TextView) itemView.findViewById(R.id.collectionName);
            checkImageView = (ImageView) itemView.findViewById(R.id.check_icon);

        }
    }


}
