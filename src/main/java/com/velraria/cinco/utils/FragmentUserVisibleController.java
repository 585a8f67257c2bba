package com.velraria.cinco.utils;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Tells a pager fragment when it really becomes visible or hidden to the user: its page is
 * selected (user-visible hint) and the fragment is resumed, and a parent fragment, if any, is
 * visible too. A child whose parent is still hidden waits, and is shown when the parent is.
 */
public class FragmentUserVisibleController {

    /** The fragment side of the controller. */
    public interface UserVisibleCallback {
        void setWaitingShowToUser(boolean waitingShowToUser);

        boolean isWaitingShowToUser();

        boolean isVisibleToUser();

        void callSuperSetUserVisibleHint(boolean isVisibleToUser);

        /** invokedInResumeOrPause tells a resume/pause apart from a page change. */
        void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokedInResumeOrPause);
    }

    private final Fragment fragment;
    private final UserVisibleCallback callback;
    private boolean waitingShowToUser;

    public FragmentUserVisibleController(Fragment fragment, UserVisibleCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    /** A child page shown while its parent is hidden waits for the parent. */
    @SuppressWarnings("deprecation")
    public void activityCreated() {
        if (fragment.getUserVisibleHint() && !parentVisible()) {
            setWaitingShowToUser(true);
            callback.callSuperSetUserVisibleHint(false);
        }
    }

    @SuppressWarnings("deprecation")
    public void resume() {
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(true, true);
            if (fragment.isAdded()) {
                // Children that waited for this fragment to be resumed are shown with it.
                List<Fragment> children = fragment.getChildFragmentManager().getFragments();
                for (Fragment child : children) {
                    if (!(child instanceof UserVisibleCallback)) continue;
                    UserVisibleCallback childCallback = (UserVisibleCallback) child;
                    if (childCallback.isWaitingShowToUser()) {
                        childCallback.setWaitingShowToUser(false);
                        child.setUserVisibleHint(true);
                    }
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
    public void pause() {
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(false, true);
        }
    }

    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && !parentVisible()) {
            setWaitingShowToUser(true);
            callback.callSuperSetUserVisibleHint(false);
            return;
        }
        if (fragment.isResumed()) {
            callback.onVisibleToUserChanged(isVisibleToUser, false);
        }
        if (fragment.isAdded()) {
            // Children that waited for this fragment are shown with it, and hidden with it.
            List<Fragment> children = fragment.getChildFragmentManager().getFragments();
            for (Fragment child : children) {
                if (!(child instanceof UserVisibleCallback)) continue;
                UserVisibleCallback childCallback = (UserVisibleCallback) child;
                if (isVisibleToUser && childCallback.isWaitingShowToUser()) {
                    childCallback.setWaitingShowToUser(false);
                    child.setUserVisibleHint(true);
                } else if (!isVisibleToUser && child.getUserVisibleHint()) {
                    childCallback.setWaitingShowToUser(true);
                    child.setUserVisibleHint(false);
                }
            }
        }
    }

    public boolean isWaitingShowToUser() {
        return waitingShowToUser;
    }

    public void setWaitingShowToUser(boolean waitingShowToUser) {
        this.waitingShowToUser = waitingShowToUser;
    }

    @SuppressWarnings("deprecation")
    public boolean isVisibleToUser() {
        return fragment.isResumed() && fragment.getUserVisibleHint();
    }

    @SuppressWarnings("deprecation")
    private boolean parentVisible() {
        Fragment parent = fragment.getParentFragment();
        if (parent == null) return true;
        if (parent instanceof UserVisibleCallback) return ((UserVisibleCallback) parent).isVisibleToUser();
        return parent.getUserVisibleHint();
    }
}
