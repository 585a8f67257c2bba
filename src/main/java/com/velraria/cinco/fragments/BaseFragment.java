package com.velraria.cinco.fragments;

import androidx.fragment.app.Fragment;

/**
 * Base of the main screen's tab fragments. The host calls {@link #fetchData()} when a tab is
 * shown, so each tab loads its content when it is first needed; a page of a tab's own pager
 * (which no host calls) loads the first time each of its views is resumed while visible.
 */
public abstract class BaseFragment extends Fragment {

    private boolean loaded;

    /** Loads (or reloads) the tab's content. */
    public void fetchData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        loadOnce();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadOnce();
    }

    /** A page whose pager is set up again gets a new, empty view, which loads again. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    private void loadOnce() {
        if (!loaded && getParentFragment() != null && isResumed() && getUserVisibleHint() && getView() != null) {
            loaded = true;
            fetchData();
        }
    }
}
