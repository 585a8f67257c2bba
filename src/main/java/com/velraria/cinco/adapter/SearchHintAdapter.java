/*
 * Lists hint strings, one word per row, and passes the tapped string with the flag `false` to the
 * `showHashtagHintList` callback's `getSelectedItem`. `updateSearchKeyword` swaps in a new list
 * and redraws all rows.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.R;
import com.velraria.cinco.interfaces.showHashtagHintList;

import java.util.List;

public class SearchHintAdapter extends RecyclerView.Adapter<SearchHintAdapter.SimpleViewHolder> {
    List<String> data;
    private LayoutInflater inflater;
    showHashtagHintList showtagList;
    Context mContext;

    public SearchHintAdapter(Context context, List<String> arrayList, showHashtagHintList showTagCallBackList) {
        data = arrayList;
        showtagList = showTagCallBackList;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Replaces the list reference rather than copying, then refreshes every row because the old
     * and new lists are not compared.
     */
    public void updateSearchKeyword(List<String> keysrch) {
        data = keysrch;
        notifyDataSetChanged();
    }
    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.search_list_item, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
         // A failure while setting the text is printed and the bind continues, so the click
         // listener is still attached.
         try {
            holder.wordText.setText(data.get(position));
         }catch (Exception e){
             e.printStackTrace();
         }

        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read when the click happens, using the bind-time position, so the
                // string comes from whatever list is current at that moment.
                showtagList.getSelectedItem(data.get(position), false);
            }
        });

    }

    public class SimpleViewHolder extends RecyclerView.ViewHolder{
        AppCompatTextView wordText;
        LinearLayout main;
        public SimpleViewHolder(View itemView) {
            super(itemView);
            wordText = (AppCompatTextView) itemView.findViewById(R.id.word);
            main = (LinearLayout) itemView.findViewById(R.id.root);
        }
    }

}
