/*
 * Wraps the view tree inflated from R.layout.sync_mobile_contacts_activity in one object whose
 * final fields give typed access to twenty-one child views and the root LinearLayout. Either
 * inflate overload builds the tree and hands its root to bind. bind looks up every required child
 * by id in a fixed order and only then calls the private constructor, so no instance exists with a
 * missing field. The first id not found stops the lookup and is reported by resource name in a
 * NullPointerException. Instances hold no other state.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.circularbutton.CircularProgressButton;

/**
 * Every field is final and assigned once in the constructor, and only bind calls the constructor,
 * after confirming each view is non-null.
 */
public final class SyncMobileContactsActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable only through getRoot; bind casts the incoming view to
     * LinearLayout, so a layout whose root is another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout arcLayout;

    @NonNull
    public final LinearLayout askNameLayout;

    @NonNull
    public final LinearLayout askSyncContacts;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final AppCompatEditText enterNameEditText;

    @NonNull
    public final LinearLayout ffButtonsLayout;

    @NonNull
    public final LinearLayout ffFollowAllButton;

    @NonNull
    public final LinearLayout ffListLayout;

    @NonNull
    public final RecyclerView ffRecyclerview;

    @NonNull
    public final ShimmerFrameLayout ffShimmerLayout;

    @NonNull
    public final AppCompatButton ffSkip;

    @NonNull
    public final Button ffcontinueButton;

    @NonNull
    public final LinearLayout fflayout;

    @NonNull
    public final AppCompatTextView findingFriendsSubTitle;

    @NonNull
    public final AppCompatTextView findingFriendsTitle;

    @NonNull
    public final AppCompatTextView followFiveToContinue;

    @NonNull
    public final AppCompatTextView learnMore;

    /**
     * Typed as the app's CircularProgressButton; the view with this id must be that class or a
     * subclass, because bind assigns the lookup result to this type.
     */
    @NonNull
    public final CircularProgressButton profileUpdateNextButton;

    @NonNull
    public final AppCompatTextView selectIndividually;

    @NonNull
    public final AppCompatButton skipButton;

    @NonNull
    public final LinearLayout syncMessageLayout;

    /**
     * Private so instances come only from bind; it stores the references without checking them and
     * relies on bind having rejected nulls.
     */
    private SyncMobileContactsActivityBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout arcLayout, @NonNull LinearLayout askNameLayout,
                                              @NonNull LinearLayout askSyncContacts, @NonNull Button continueButton,
                                              @NonNull AppCompatEditText enterNameEditText,
                                              @NonNull LinearLayout ffButtonsLayout,
                                              @NonNull LinearLayout ffFollowAllButton,
                                              @NonNull LinearLayout ffListLayout,
                                              @NonNull RecyclerView ffRecyclerview,
                                              @NonNull ShimmerFrameLayout ffShimmerLayout,
                                              @NonNull AppCompatButton ffSkip, @NonNull Button ffcontinueButton,
                                              @NonNull LinearLayout fflayout,
                                              @NonNull AppCompatTextView findingFriendsSubTitle,
                                              @NonNull AppCompatTextView findingFriendsTitle,
                                              @NonNull AppCompatTextView followFiveToContinue,
                                              @NonNull AppCompatTextView learnMore,
                                              @NonNull CircularProgressButton profileUpdateNextButton,
                                              @NonNull AppCompatTextView selectIndividually,
                                              @NonNull AppCompatButton skipButton,
                                              @NonNull LinearLayout syncMessageLayout) {
        this.rootView = rootView;
        this.arcLayout = arcLayout;
        this.askNameLayout = askNameLayout;
        this.askSyncContacts = askSyncContacts;
        this.continueButton = continueButton;
        this.enterNameEditText = enterNameEditText;
        this.ffButtonsLayout = ffButtonsLayout;
        this.ffFollowAllButton = ffFollowAllButton;
        this.ffListLayout = ffListLayout;
        this.ffRecyclerview = ffRecyclerview;
        this.ffShimmerLayout = ffShimmerLayout;
        this.ffSkip = ffSkip;
        this.ffcontinueButton = ffcontinueButton;
        this.fflayout = fflayout;
        this.findingFriendsSubTitle = findingFriendsSubTitle;
        this.findingFriendsTitle = findingFriendsTitle;
        this.followFiveToContinue = followFiveToContinue;
        this.learnMore = learnMore;
        this.profileUpdateNextButton = profileUpdateNextButton;
        this.selectIndividually = selectIndividually;
        this.skipButton = skipButton;
        this.syncMessageLayout = syncMessageLayout;
    }

    /**
     * Satisfies ViewBinding by returning the same view object that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static SyncMobileContactsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SyncMobileContactsActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here so the inflater returns the layout's own root, which bind
        // needs; with true it would return parent instead. Passing parent still lets the inflater
        // build layout params for the root.
        View root = inflater.inflate(R.layout.sync_mobile_contacts_activity, parent, false);
        // Attaching is done by hand afterwards; when attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SyncMobileContactsActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // view that was not found.
        int id;
        // Any missing view breaks out of this block to the error path and skips the constructor;
        // reaching the return means all twenty-one lookups succeeded.
        missingId: {
            id = R.id.arcLayout;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches. The generic result is cast on assignment, so a view of
            // another type under this id throws ClassCastException rather than taking the break.
            LinearLayout arcLayout = ViewBindings.findChildViewById(rootView, id);
            if (arcLayout == null) {
                break missingId;
            }

            id = R.id.askNameLayout;
            LinearLayout askNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (askNameLayout == null) {
                break missingId;
            }

            id = R.id.askSyncContacts;
            LinearLayout askSyncContacts = ViewBindings.findChildViewById(rootView, id);
            if (askSyncContacts == null) {
                break missingId;
            }

            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.enterNameEditText;
            AppCompatEditText enterNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (enterNameEditText == null) {
                break missingId;
            }

            id = R.id.ffButtonsLayout;
            LinearLayout ffButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (ffButtonsLayout == null) {
                break missingId;
            }

            id = R.id.ffFollowAllButton;
            LinearLayout ffFollowAllButton = ViewBindings.findChildViewById(rootView, id);
            if (ffFollowAllButton == null) {
                break missingId;
            }

            id = R.id.ffListLayout;
            LinearLayout ffListLayout = ViewBindings.findChildViewById(rootView, id);
            if (ffListLayout == null) {
                break missingId;
            }

            id = R.id.ffRecyclerview;
            RecyclerView ffRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (ffRecyclerview == null) {
                break missingId;
            }

            id = R.id.ffShimmerLayout;
            ShimmerFrameLayout ffShimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (ffShimmerLayout == null) {
                break missingId;
            }

            id = R.id.ffSkip;
            AppCompatButton ffSkip = ViewBindings.findChildViewById(rootView, id);
            if (ffSkip == null) {
                break missingId;
            }

            id = R.id.ffcontinueButton;
            Button ffcontinueButton = ViewBindings.findChildViewById(rootView, id);
            if (ffcontinueButton == null) {
                break missingId;
            }

            id = R.id.fflayout;
            LinearLayout fflayout = ViewBindings.findChildViewById(rootView, id);
            if (fflayout == null) {
                break missingId;
            }

            id = R.id.findingFriendsSubTitle;
            AppCompatTextView findingFriendsSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (findingFriendsSubTitle == null) {
                break missingId;
            }

            id = R.id.findingFriendsTitle;
            AppCompatTextView findingFriendsTitle = ViewBindings.findChildViewById(rootView, id);
            if (findingFriendsTitle == null) {
                break missingId;
            }

            // The resource id is follow_five_to_continue while the field is camelCase; renaming
            // the id in the layout means changing this constant too.
            id = R.id.follow_five_to_continue;
            AppCompatTextView followFiveToContinue = ViewBindings.findChildViewById(rootView, id);
            if (followFiveToContinue == null) {
                break missingId;
            }

            id = R.id.learnMore;
            AppCompatTextView learnMore = ViewBindings.findChildViewById(rootView, id);
            if (learnMore == null) {
                break missingId;
            }

            id = R.id.profileUpdateNextButton;
            CircularProgressButton profileUpdateNextButton = ViewBindings.findChildViewById(rootView, id);
            if (profileUpdateNextButton == null) {
                break missingId;
            }

            id = R.id.selectIndividually;
            AppCompatTextView selectIndividually = ViewBindings.findChildViewById(rootView, id);
            if (selectIndividually == null) {
                break missingId;
            }

            id = R.id.skipButton;
            AppCompatButton skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.syncMessageLayout;
            LinearLayout syncMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (syncMessageLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all children are found, so a root
            // of another type passes every lookup and fails at this cast.
            return new SyncMobileContactsActivityBinding((LinearLayout) rootView, arcLayout, askNameLayout,
                    askSyncContacts, continueButton, enterNameEditText, ffButtonsLayout, ffFollowAllButton,
                    ffListLayout, ffRecyclerview, ffShimmerLayout, ffSkip, ffcontinueButton, fflayout,
                    findingFriendsSubTitle, findingFriendsTitle, followFiveToContinue, learnMore,
                    profileUpdateNextButton, selectIndividually, skipButton, syncMessageLayout);
        }
        // Example: if every view up to ffShimmerLayout is found but ffSkip is absent, id still
        // equals R.id.ffSkip, and getResourceName gives a name of the form package:id/ffSkip that
        // is appended to the message. Only the first missing view, in lookup order, is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
