/*
 * Shows each font in a list as a sample glyph and lets the user pick one, painting the pick red
 * and the rest white. A click updates the models' flags and the tracked view and position, then
 * reports the pick through the listener if one is set.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.R;
import com.velraria.cinco.interfaces.TypeFaceAdapterListener;
import com.velraria.cinco.model.FontTypeFaceDataModel;

import java.util.List;

/**
 * Font picker. Selection lives in each model's isSelected flag, plus the selected font's view and
 * position, as last clicked or bound, for clearing the previous pick.
 */
public class TypeFaceAdapter extends RecyclerView.Adapter<TypeFaceAdapter.viewTypeFaceViewHolder> {

        private List<FontTypeFaceDataModel> typefacesList;
        private Context mContext;
        /**
         * The default layout; only the three-argument constructor replaces it.
         */
        private int ResourceId = R.layout.typeface_row;
        private TypeFaceAdapterListener typeFaceAdapterListener;
        private TextView lastVisible = null;
        /**
         * -1 means no font has been selected yet, so a click has no previous model to clear.
         */
        private int lastposition = -1;

        public TypeFaceAdapter(List<FontTypeFaceDataModel> fontTypeFaceDataModelList, Context mContext, int ResourceId){
            this.typefacesList = fontTypeFaceDataModelList;
            this.mContext = mContext;
            this.ResourceId = ResourceId;

        }

        public TypeFaceAdapter(List<FontTypeFaceDataModel> fontTypeFaceDataModelList, Context mContext){
            this.typefacesList = fontTypeFaceDataModelList;
            this.mContext = mContext;
        }


        /**
         * Optional; without a listener, selection still changes colours and flags but nothing is
         * reported.
         */
        public void setTypeFaceListener(TypeFaceAdapterListener typeFaceAdapterListener){
            this.typeFaceAdapterListener = typeFaceAdapterListener;
        }

        @Override
        public viewTypeFaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(ResourceId, parent, false);
            return new viewTypeFaceViewHolder(view);
        }

        @Override
        public void onBindViewHolder(viewTypeFaceViewHolder holder, final int position) {
            if(typefacesList.get(position).isSelected){
                holder.textTypeFaced.setTextColor(Color.RED);
                // The view now showing the selected font is the one the next pick must clear.
                lastVisible = holder.textTypeFaced;
                lastposition = position;
            }

            // Unselected rows are reset to white because a recycled view may still be red from
            // another position.
            if(!typefacesList.get(position).isSelected){
                holder.textTypeFaced.setTextColor(Color.WHITE);
            }
            FontTypeFaceDataModel fontTypeFaceDataModel = typefacesList.get(position);
            holder.textTypeFaced.setTypeface(typefacesList.get(position).getTypeface());
            // Names are matched by case-sensitive substrings, checked in order: these five names
            // get the Devanagari letter, the mehr and notonastaliqurdu names get a fixed sample
            // string, and any other font gets the Latin sample Aa.
            if (fontTypeFaceDataModel.getFontName().contains("kalam") || fontTypeFaceDataModel.getFontName().contains("karma")
                    || fontTypeFaceDataModel.getFontName().contains("khand") || fontTypeFaceDataModel.getFontName().contains("glegoo") || fontTypeFaceDataModel.getFontName().contains("sahitya")) {
                holder.textTypeFaced.setText("आ");
            } else if(fontTypeFaceDataModel.getFontName().contains("mehr") || fontTypeFaceDataModel.getFontName().contains("notonastaliqurdu") ){
                holder.textTypeFaced.setText("\u0627\u06d2\u200e");
            }else{
                holder.textTypeFaced.setText("Aa");
            }
            holder.textTypeFaced.setTypeface(typefacesList.get(position).getTypeface());
            holder.textTypeFaced.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // position is the value captured when this row was last bound.
                   TextView textView = (TextView) v;
                    // Tapping the selected font again deselects it without calling the listener;
                    // lastposition keeps its old value, so the next pick clears that model's flag
                    // a second time.
                    if(typefacesList.get(position).isSelected){
                        textView.setTextColor(Color.WHITE);
                        typefacesList.get(position).setSelected(false);
                        lastVisible = null;
                    }else{
                        // Example: with font 2 selected, tapping font 5 turns font 2's view white,
                        // clears its flag, paints font 5 red, reports position 5 and sets
                        // lastposition to 5.
                        if(lastVisible != null){
                            lastVisible.setTextColor(Color.WHITE);
                        }
                        if(lastposition != -1){
                           typefacesList.get(lastposition).setSelected(false);
                        }
                        textView.setTextColor(Color.RED);
                        lastVisible = textView;
                        // The listener runs before the new model's flag is set, so isSelected is
                        // still false for it inside both callbacks.
                        if(typeFaceAdapterListener != null){
                            typeFaceAdapterListener.setUpTypeFace(position);
                            typeFaceAdapterListener.onTypeFaceSelect(typefacesList.get(position));
                        }
                        typefacesList.get(position).setSelected(true);
                        lastposition = position;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return typefacesList.size();
        }

        public class viewTypeFaceViewHolder extends RecyclerView.ViewHolder{
            public TextView textTypeFaced;

            public viewTypeFaceViewHolder(View itemView) {
                super(itemView);
                textTypeFaced = itemView.findViewById(R.id.text_type_faced);
            }
        }
}
