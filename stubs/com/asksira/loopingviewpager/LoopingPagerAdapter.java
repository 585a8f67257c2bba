// Stand-in for the unserved library LoopingViewPager (com.asksira.loopingviewpager): pager adapter with wrap-around pages.
package com.asksira.loopingviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Adapter of a {@link LoopingViewPager}. When infinite (and there are 2+ items) it adds a copy of
 * the last item before the first and of the first after the last, so the pager can wrap around.
 */
public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

    @Nullable
    protected List<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(@Nullable List<T> itemList, boolean isInfinite) {
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    protected int getItemViewType(int listPosition) {
        return 0;
    }

    /** Number of real items. */
    public int getListCount() {
        return itemList != null ? itemList.size() : 0;
    }

    public boolean isInfinite() {
        return isInfinite;
    }

    /** True when the pager shows the two wrap-around copies. */
    boolean loops() {
        return isInfinite && getListCount() > 1;
    }

    /** Item index shown at a pager position. */
    public int getListPosition(int position) {
        if (!loops()) return position;
        int count = getListCount();
        if (position == 0) return count - 1;
        if (position == count + 1) return 0;
        return position - 1;
    }

    @Override
    public int getCount() {
        return loops() ? getListCount() + 2 : getListCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        int viewType = getItemViewType(listPosition);
        View view = inflateView(viewType, container, listPosition);
        bindView(view, listPosition, viewType);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
