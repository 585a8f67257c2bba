/*
 * Binds the add_quote_thumbnail layout to typed fields. inflate builds the tree, can add it to a
 * parent, and passes the root to bind. bind looks up five required descendants in a fixed order
 * and throws a NullPointerException naming the first missing id. The root itself must be a
 * SquareLayout and is exposed twice, through getRoot and through the rootLayout field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.AutoResizeTextView;
import com.velraria.cinco.widget.SquareLayout;

public final class AddQuoteThumbnailBinding implements ViewBinding {
    @NonNull
    private final SquareLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout iconLayout;

    @NonNull
    public final AppCompatImageView newStoreIcon;

    /**
     * Not looked up by id: it is the root view itself, cast in bind, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final SquareLayout rootLayout;

    @NonNull
    public final SimpleDraweeView sourcePhotoDrawee;

    @NonNull
    public final AutoResizeTextView textName;

    private AddQuoteThumbnailBinding(@NonNull SquareLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull LinearLayout iconLayout,
            @NonNull AppCompatImageView newStoreIcon, @NonNull SquareLayout rootLayout,
            @NonNull SimpleDraweeView sourcePhotoDrawee, @NonNull AutoResizeTextView textName) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.iconLayout = iconLayout;
        this.newStoreIcon = newStoreIcon;
        this.rootLayout = rootLayout;
        this.sourcePhotoDrawee = sourcePhotoDrawee;
        this.textName = textName;
    }

    @Override
    @NonNull
    public SquareLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddQuoteThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddQuoteThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater's attach flag is false so that it returns the thumbnail root, which bind
        // requires. Attaching, when asked for, happens on the next lines and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.add_quote_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddQuoteThumbnailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.icon_layout;
            LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconLayout == null) {
                break missingId;
            }

            id = R.id.newStoreIcon;
            AppCompatImageView newStoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (newStoreIcon == null) {
                break missingId;
            }

            // The root cast sits between the lookups, so a root that is not a SquareLayout fails
            // with ClassCastException only if the three earlier lookups succeed. If one of those
            // fails first, the missing-view error is thrown instead.
            SquareLayout rootLayout = (SquareLayout) rootView;

            id = R.id.source_photo_drawee;
            SimpleDraweeView sourcePhotoDrawee = ViewBindings.findChildViewById(rootView, id);
            if (sourcePhotoDrawee == null) {
                break missingId;
            }

            id = R.id.textName;
            AutoResizeTextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            return new AddQuoteThumbnailBinding((SquareLayout) rootView, iconImage, iconLayout, newStoreIcon,
                    rootLayout, sourcePhotoDrawee, textName);
        }
        // Reached only through break missingId. id still holds the failed lookup's id, which
        // getResourceName turns into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
