package com.velraria.cinco.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.model.FeedMetaData;

/**
 * Base of the feed row holders. The subclass's bound views are looked up here, so they can be used
 * right after super(); each row is then filled through onBind. Bound fields must not have
 * initializers: they run after super() and would overwrite the bound views.
 */
public abstract class BaseViewHolder<T extends FeedMetaData> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void onBind(int position, T iItem, FeedDeleteListener feedDeleteListener,
                                RecyclerViewFollowButtonListener followListener);
}
