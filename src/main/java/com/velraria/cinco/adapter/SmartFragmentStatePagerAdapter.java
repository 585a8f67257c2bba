package com.velraria.cinco.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Base of the app's state-saving pagers whose pages are all added before the adapter is set.
 */
public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    @SuppressWarnings("deprecation")
    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
