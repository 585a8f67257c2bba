/*
 * Connects a UniversalTabviewActivity to its views: the constructor finds each required view,
 * stores most of them in the activity's fields and routes their clicks through debounced listeners
 * to the activity's handler methods. unbind later clears those fields and detaches every listener
 * the constructor added. The binding keeps a private reference to each clickable view, including
 * one that has no field on the activity, so the listener cleanup does not depend on the activity's
 * fields. The layout must be in place before construction, and unbind works once.
 */
package com.velraria.cinco;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.widget.CustomTextView;

public class UniversalTabviewActivity_ViewBinding implements Unbinder {
    private UniversalTabviewActivity target;

    private View backButtonView;
    private View infoButtonView;
    private View selectLangView;
    private View growYourFollowersView;
    private View shareView;
    private View createLiveShowView;
    /**
     * This view has no matching field on the activity; it is kept only so unbind can clear its
     * listener.
     */
    private View winnersView;

    public UniversalTabviewActivity_ViewBinding(UniversalTabviewActivity target) {
        // Lookups run against the decor view, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public UniversalTabviewActivity_ViewBinding(final UniversalTabviewActivity target, View source) {
        this.target = target;
        View view;
        // This id comes from butterknife.R instead of the app's own R, and the lookup still
        // requires that id in the inflated layout.
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onClickBackButton'");
        target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", AppCompatImageView.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The back and info handlers receive the clicked view; the remaining handlers take
                // no argument.
                target.onClickBackButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.infobutton, "field 'infoButton' and method 'onClickInfoButton'");
        target.infoButton = Utils.castView(view, R.id.infobutton, "field 'infoButton'", CustomTextView.class);
        infoButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickInfoButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selectLang, "field 'selectLang' and method 'setChooseLanguage'");
        target.selectLang = Utils.castView(view, R.id.selectLang, "field 'selectLang'", AppCompatTextView.class);
        selectLangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setChooseLanguage();
            }
        });
        view = Utils.findRequiredView(source, R.id.growYourFollowers, "field 'growYourFollowers' and method 'growYourFollowersClick'");
        target.growYourFollowers = Utils.castView(view, R.id.growYourFollowers, "field 'growYourFollowers'", RelativeLayout.class);
        growYourFollowersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.growYourFollowersClick();
            }
        });
        // Bound as a field only, with no click handler and no listener cleanup in unbind;
        // mainRootLayout below is handled the same way.
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", ConstraintLayout.class);
        // The more_option view is stored in the field share, and tapping it calls onClickShare.
        view = Utils.findRequiredView(source, R.id.more_option, "field 'share' and method 'onClickShare'");
        target.share = Utils.castView(view, R.id.more_option, "field 'share'", CustomTextView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShare();
            }
        });
        target.mainRootLayout = Utils.findRequiredViewAsType(source, R.id.mainRootLayout, "field 'mainRootLayout'", CoordinatorLayout.class);
        view = Utils.findRequiredView(source, R.id.create_live_show, "field 'createLiveShow' and method 'createLiveShow'");
        target.createLiveShow = Utils.castView(view, R.id.create_live_show, "field 'createLiveShow'", CustomTextView.class);
        createLiveShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createLiveShow();
            }
        });
        // Looked up as required even though no field receives it, so a layout without this id
        // still throws.
        view = Utils.findRequiredView(source, R.id.winners, "method 'winners'");
        winnersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.winners();
            }
        });
    }

    @Override
    public void unbind() {
        UniversalTabviewActivity target = this.target;
        // Calling unbind twice fails here before any view reference is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nine fields are cleared, leaving the activity with no references to the bound views.
        target.title = null;
        target.backButton = null;
        target.infoButton = null;
        target.selectLang = null;
        target.growYourFollowers = null;
        target.bottomLayout = null;
        target.share = null;
        target.mainRootLayout = null;
        target.createLiveShow = null;

        // Seven listeners are removed, including the one on winnersView, which had no field to
        // clear above; this detaches handlers that capture the activity.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        infoButtonView.setOnClickListener(null);
        infoButtonView = null;
        selectLangView.setOnClickListener(null);
        selectLangView = null;
        growYourFollowersView.setOnClickListener(null);
        growYourFollowersView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        createLiveShowView.setOnClickListener(null);
        createLiveShowView = null;
        winnersView.setOnClickListener(null);
        winnersView = null;
    }
}
