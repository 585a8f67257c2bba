package com.ixtelin.androidsdk.core.ce;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixtelin.androidsdk.core.SDKController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds the views of the screen that action content refers to, and keeps the models registered
 * for them.
 */
public class ARR {

    private final List<Model> models = new CopyOnWriteArrayList<>();

    @NonNull
    public List<Model> getList() {
        return models;
    }

    /**
     * The view of the current activity with the given id, or else with the identifier as its tag;
     * the pair holds the view (null when not found) and the requested view type.
     */
    @NonNull
    public static Pair<View, String> findTargetView(int viewId, String viewIdentifier, String viewType) {
        Activity activity = SDKController.getInstance().getCurrentActivity();
        View view = null;
        if (activity != null) {
            View root = activity.getWindow().getDecorView();
            view = viewId != 0 ? root.findViewById(viewId) : null;
            if (view == null && viewIdentifier != null) {
                view = root.findViewWithTag(viewIdentifier);
            }
        }
        return new Pair<>(view, viewType);
    }

    /**
     * A view that action content refers to.
     */
    public static class Model {
    }
}
