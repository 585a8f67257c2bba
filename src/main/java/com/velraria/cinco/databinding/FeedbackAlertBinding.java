/*
 * Binds a small layout rooted in a LinearLayout whose only required child is a Button. It uses the
 * same inflate-then-bind path: bind looks the button up below the root and either returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * Binding for feedback_alert.xml root id LinearLayout
 */
public final class FeedbackAlertBinding implements ViewBinding {
private final LinearLayout rootView;

/**
 * dismiss_alert
 */
public final Button dismissAlert;

private FeedbackAlertBinding(LinearLayout rootView, Button dismissAlert) {
    this.rootView = rootView;
    this.dismissAlert = dismissAlert;
}

@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static FeedbackAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FeedbackAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.feedback_alert, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FeedbackAlertBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a missing dismiss_alert is the only way to reach the throw below.
    missingId: {
        id = R.id.dismiss_alert;
        Button dismissAlert = ViewBindings.findChildViewById(rootView, id);
        if (dismissAlert == null) {
            break missingId;
        }

        // The root is cast to LinearLayout only after the button is found, so a root of another
        // type fails with ClassCastException here.
        return new FeedbackAlertBinding((LinearLayout) rootView, dismissAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
