/*
 * Shows a list of language rows; each row's selection state is read from and written back to the
 * LanguageModel objects in the list passed in. Binding draws each row either as selected, with
 * white text on the selected background, or as normal, with dark text. A tap either deselects its
 * own row, or clears the row tracked as last selected and selects the tapped one, reporting the
 * new pick to the OnSelectLanguage listener. Afterward, getSelectedLanguage scans the models to
 * find the current choice.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velraria.cinco.R;
import com.velraria.cinco.model.LanguageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Language list with at most one selection made by tapping. The choice lives in each
 * LanguageModel's selected flag. The selected row's views and position, as last tapped or bound,
 * are kept so they can be cleared when another language is picked.
 */
public class LanguagePreferencesAdapter extends RecyclerView.Adapter<LanguagePreferencesAdapter.LanguageViewHolder> {

    /**
     * These three fields describe one row together. lastSelectedView stays null and lastPosition
     * stays 0 until a selected row is bound or tapped.
     */
    private LinearLayout lastSelectedView = null;
    private TextView lastSelectTextView;
    private int lastPosition;
    private List<LanguageModel> languages;
    private Context mContext;
    private ArrayList<String> selectLanguageId;

    public LanguagePreferencesAdapter(Context mContext, List<LanguageModel> languageModels) {
        this.mContext = mContext;
        languages = languageModels;
        selectLanguageId = new ArrayList<>();
    }
    /**
     * Optional; while it is null, taps still change the selection but nobody is told.
     */
    private OnSelectLanguage onSelectLanguage;



    public void setSelectLanguageListerner(OnSelectLanguage onSelectLanguageListener) {
        onSelectLanguage = onSelectLanguageListener;
    }


    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_preferences_row, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int i) {
        LanguageModel singleLanguage = languages.get(i);
        holder.languageTitle.setText(Html.fromHtml(singleLanguage.getLANGUAGE_NAME()));
        if (singleLanguage.isSelected()) {
            // 0XFFFFFFFF is opaque white in ARGB.
            holder.languageTitle.setTextColor(0XFFFFFFFF);
            holder.rootLayout.setBackgroundResource(R.drawable.language_row_selected);
            // A row bound as selected, also one that arrived selected, is the one a later pick
            // must clear.
            lastPosition = i;
            lastSelectedView = holder.rootLayout;
            lastSelectTextView = holder.languageTitle;
        } else {
            holder.languageTitle.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.dull_black, null));
            holder.rootLayout.setBackgroundResource(R.drawable.language_row_normal);
        }
        holder.rootLayout.setOnClickListener(v -> {
            // Deselecting by tapping the selected row sends no callback. The tracked fields still
            // point at this row, so a later pick just repaints it as normal and sets its model to
            // false again.
            if (singleLanguage.isSelected()) {
                holder.languageTitle.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.dull_black, null));
                holder.rootLayout.setBackgroundResource(R.drawable.language_row_normal);
                singleLanguage.setSelected(false);
                holder.languageTitle.startAnimation(holder.animation);
            } else {
                // The previous row is cleared before the new one is marked, so at most one model
                // is selected. For example, with row 2 selected, tapping row 5 sets languages[2]
                // to false, records 5 and then sets it to true.
                if (lastSelectedView != null) {
                    lastSelectedView.setBackgroundResource(R.drawable.language_row_normal);
                    lastSelectTextView.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.dull_black, null));
                    languages.get(lastPosition).setSelected(false);
                }
                lastPosition = i;
                lastSelectedView = holder.rootLayout;
                lastSelectTextView = holder.languageTitle;
                holder.languageTitle.setTextColor(0XFFFFFFFF);
                holder.rootLayout.setBackgroundResource(R.drawable.language_row_selected);
                singleLanguage.setSelected(true);
                holder.languageTitle.startAnimation(holder.animation);
                // The listener is told only about new selections, never about deselection.
                if (onSelectLanguage != null)
                    onSelectLanguage.getSelectedLanguages(singleLanguage);
            }
        });
    }


    @Override
    public int getItemCount() {
        return languages.size();
    }


    /**
     * Walks the whole list and keeps the last selected model, so if several models arrived already
     * selected, the one with the highest index wins. Returns null when none is selected.
     */
    public LanguageModel getSelectedLanguage() {
        LanguageModel languageModel = null;
        for (LanguageModel model : languages) {
            if (model.isSelected()) {
                languageModel = model;
            }
        }
        return languageModel;
    }

    public interface OnSelectLanguage {
        void getSelectedLanguages(LanguageModel languageModel);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mainLayout)
        public LinearLayout rootLayout;
        @BindView(R.id.language_title)
        public TextView languageTitle;
        /**
         * Loaded from R.anim.scale once for each holder and played on the title at every tap.
         */
        private Animation animation;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            new AnimationUtils();
            animation = AnimationUtils.loadAnimation(mContext, R.anim.scale);
        }
    }


}
