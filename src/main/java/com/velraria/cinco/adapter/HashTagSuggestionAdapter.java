/*
 * Shows hashtag suggestions in a RecyclerView, each row reading "#" plus the topic name and, when
 * positive, a shortened post count followed by " Story". Tapping a row hands the row's displayed
 * text back through the showHashtagHintList callback with false as the second argument. The list
 * is the caller's own reference, so it can be grown through add and addAll, which notify one
 * insertion at a time, or changed externally and then redrawn with updateList or
 * updateSearchKeyword.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.R;
import com.velraria.cinco.interfaces.showHashtagHintList;
import com.velraria.cinco.model.TagViewMetaData;
import com.velraria.cinco.utils.GeneralUtils;

import java.util.Iterator;
import java.util.List;

public class HashTagSuggestionAdapter extends RecyclerView.Adapter<HashTagSuggestionAdapter.SimpleViewHolder> {

    private LayoutInflater inflater;
    /**
     * Held by reference; add and addAll append to this same list, so the caller sees the new items
     * too.
     */
    List<TagViewMetaData> data ;
    Context mContext;
    showHashtagHintList showHashtagHintList;


    public class SimpleViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView wordText;
        AppCompatTextView tagStoryCount;
        LinearLayout main;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            wordText = (AppCompatTextView) itemView.findViewById(R.id.tag_name);
            tagStoryCount = (AppCompatTextView) itemView.findViewById(R.id.tag_story_count);
            main = (LinearLayout) itemView.findViewById(R.id.root);
        }
    }

    public HashTagSuggestionAdapter(Context context, List<TagViewMetaData> data, showHashtagHintList showCaptionhint) {
        this.data = data;
        this.showHashtagHintList = showCaptionhint;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Only rebinds every row from the current list; the list is not filtered or changed here.
     */
    public void updateSearchKeyword(String keyword){
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.hashtag_suggestion_item, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SimpleViewHolder holder, int position) {
        try{
            TagViewMetaData item = data.get(position);
            // A topic named "travel" displays as "#travel"; a null name would display as "#null"
            // through string concatenation.
            String displayTag = "#" +  item.getTOPIC_NAME();

            holder.wordText.setText(displayTag);
            // A count that does not parse becomes 0, and the count label is cleared unless the
            // count is above zero.
            int cnt = GeneralUtils.parseWithDefault(item.getTOPIC_POST_COUNT(),0);
            if(cnt>0){
                // The same " Story" suffix is used for every positive count, including 1.
                String TxtStoryCount = GeneralUtils.convertToSuffix(cnt) + " Story" ;
                holder.tagStoryCount.setText(TxtStoryCount);
            } else {
                holder.tagStoryCount.setText("");
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }


        // Attached outside the try so the row stays clickable even when binding threw.
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read from the view at click time, so the callback receives the
                // displayed tag including its "#" prefix.
                String selText = holder.wordText.getText().toString();
                showHashtagHintList.getSelectedItem(selText.toString() , false);
            };
        });
    }

    /**
     * A null list is ignored; otherwise each element goes through add, giving one insertion
     * notification per element.
     */
    public void addAll(List<TagViewMetaData> post) {
        if(post!=null) {
            for (Iterator<TagViewMetaData> i = post.iterator(); i.hasNext();){
                TagViewMetaData elementAtIndex= i.next();
                add(elementAtIndex);
            }
        }
    }

    public void add(TagViewMetaData r) {
        data.add(r);
        // The new element sits at the end, so its position is the size after the append minus one.
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Use after changing the list outside add and addAll, since those other changes are not
     * notified.
     */
    public void updateList(){
        notifyDataSetChanged();
    }

}
