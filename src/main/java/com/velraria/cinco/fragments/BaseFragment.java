package com.velraria.cinco.fragments;

import androidx.fragment.app.Fragment;

/**
 * Base of the main screen's tab fragments. The host calls {@link #fetchData()} when a tab is
 * shown, so each tab loads its content when it is first needed.
 */
public abstract class BaseFragment extends Fragment {

    /** Loads (or reloads) the tab's content. */
    public void fetchData() {
    }
}
