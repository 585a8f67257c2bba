/*
 * Base for banner list holders: ButterKnife binds the annotated view fields in this constructor,
 * and onBind fills them from a BannerMetaData item.
 */
package com.velraria.cinco.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velraria.cinco.model.BannerMetaData;

public abstract class BaseBannerViewHolder<T extends BannerMetaData> extends RecyclerView.ViewHolder {

    public BaseBannerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    public abstract void onBind(int position, T iItem);
}
