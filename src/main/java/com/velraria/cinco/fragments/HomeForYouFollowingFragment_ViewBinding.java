/*
 * Binds views to HomeForYouFollowingFragment through ButterKnife. The constructor looks up each
 * required view by id in the source view and stores it in the fragment's field. It also attaches
 * debounced click listeners that call openSearchVelraria, onClickShop and onClickMenuDrawer.
 * unbind reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.velraria.cinco.fragments;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public class HomeForYouFollowingFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private HomeForYouFollowingFragment target;

    /**
     * Kept so that unbind can detach the click listeners it attached.
     */
    private View searchBtnView;
    private View shopBtnView;
    private View homeMenuButtonView;

    public HomeForYouFollowingFragment_ViewBinding(final HomeForYouFollowingFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type; the quoted text names the field in that message.
        target.forYouViewPager = Utils.findRequiredViewAsType(source, R.id.frameLayoutForYou, "field 'forYouViewPager'", ViewPager.class);
        target.followingTab = Utils.findRequiredViewAsType(source, R.id.followingTab, "field 'followingTab'", AppCompatTextView.class);
        target.popularTab = Utils.findRequiredViewAsType(source, R.id.popularTab, "field 'popularTab'", AppCompatTextView.class);
        target.exploreDivider = Utils.findRequiredView(source, R.id.exploreDivider, "field 'exploreDivider'");
        target.notificationCount = Utils.findRequiredViewAsType(source, R.id.actionbar_notifcation_textview, "field 'notificationCount'", AppCompatTextView.class);
        target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.tab_icon, "field 'notificationIcon'", AppCompatImageView.class);
        target.notificationContainer = Utils.findRequiredViewAsType(source, R.id.notificationContainer, "field 'notificationContainer'", FrameLayout.class);
        target.notificationRoot = Utils.findRequiredViewAsType(source, R.id.notificationRoot, "field 'notificationRoot'", ConstraintLayout.class);
        View view;
        // Search is both a field and a click target, so the view is looked up once, then cast for
        // the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.searchBtn, "field 'searchBtn' and method 'openSearchVelraria'");
        target.searchBtn = Utils.castView(view, R.id.searchBtn, "field 'searchBtn'", AppCompatImageView.class);
        searchBtnView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession and forwards the
        // rest to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openSearchVelraria(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopBtn, "field 'shopBtn' and method 'onClickShop'");
        target.shopBtn = Utils.castView(view, R.id.shopBtn, "field 'shopBtn'", SimpleDraweeView.class);
        shopBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShop();
            }
        });
        // The menu button has no field, only a click method, so it is never cast.
        view = Utils.findRequiredView(source, R.id.homeMenuButton, "method 'onClickMenuDrawer'");
        homeMenuButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMenuDrawer(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeForYouFollowingFragment target = this.target;
        // A second unbind fails here rather than clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.forYouViewPager = null;
        target.followingTab = null;
        target.popularTab = null;
        target.exploreDivider = null;
        target.notificationCount = null;
        target.notificationIcon = null;
        target.notificationContainer = null;
        target.notificationRoot = null;

        target.searchBtn = null;
        target.shopBtn = null;

        // Removing the listeners drops the references to the fragment, which the anonymous
        // listeners hold through `target`.
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        shopBtnView.setOnClickListener(null);
        shopBtnView = null;
        homeMenuButtonView.setOnClickListener(null);
        homeMenuButtonView = null;
    }
}
