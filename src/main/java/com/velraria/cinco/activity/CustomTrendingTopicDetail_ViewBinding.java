/*
 * Connects the views of a CustomTrendingTopicDetail screen to its fields and click handlers, and
 * later undoes that connection. The constructor searches a root view for each required id, casts
 * it and assigns it to the target's field. For clickable views it also keeps the view in a private
 * field and attaches a DebouncingOnClickListener that forwards the click to a target method.
 * unbind can succeed only once after construction: it clears the target's view fields and removes
 * every listener it attached.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.velraria.cinco.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.widget.CustomTextView;

public class CustomTrendingTopicDetail_ViewBinding implements Unbinder {
  /**
   * The target is kept so unbind can clear its fields; setting it to null marks the bindings as
   * cleared.
   */
  private CustomTrendingTopicDetail target;

  /**
   * Each view field holds a view that got a click listener, only so unbind can remove that
   * listener later.
   */
  private View view2131367398;

  private View view2131367582;

  private View view2131365552;

  private View view2131367581;

  private View view2131367583;

  private View view2131367068;

  public CustomTrendingTopicDetail_ViewBinding(CustomTrendingTopicDetail target) {
    // Uses the window's decor view as the search root, so this must run after the content view is
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CustomTrendingTopicDetail_ViewBinding(final CustomTrendingTopicDetail target,
      View source) {
    this.target = target;

    // The description string goes into the IllegalStateException that Utils throws when the id is
    // missing or the view has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The view is found as a plain View first and cast separately, so the same instance both fills
    // the field and receives the listener.
    view = Utils.findRequiredView(source, com.velraria.cinco.R.id.more_option, "field 'more_option' and method 'shareLiveShows'");
    target.more_option = Utils.castView(view, com.velraria.cinco.R.id.more_option, "field 'more_option'", CustomTextView.class);
    view2131367398 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous click's
    // handling has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLiveShows(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velraria.cinco.R.id.create_live_show, "field 'createLiveShow' and method 'createLiveShows'");
    target.createLiveShow = Utils.castView(view, com.velraria.cinco.R.id.create_live_show, "field 'createLiveShow'", CustomTextView.class);
    view2131367582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createLiveShows(p0);
      }
    });
    // watch_free, watch_free_btn and get_njt_gold all call openBuySubscription, so the handler can
    // tell them apart only through the View it is passed.
    view = Utils.findRequiredView(source, com.velraria.cinco.R.id.watch_free, "field 'watchFree' and method 'openBuySubscription'");
    target.watchFree = Utils.castView(view, com.velraria.cinco.R.id.watch_free, "field 'watchFree'", ConstraintLayout.class);
    view2131365552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBuySubscription(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velraria.cinco.R.id.watch_free_btn, "field 'watchFreeBtn' and method 'openBuySubscription'");
    target.watchFreeBtn = Utils.castView(view, com.velraria.cinco.R.id.watch_free_btn, "field 'watchFreeBtn'", CustomTextView.class);
    view2131367581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBuySubscription(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velraria.cinco.R.id.get_njt_gold, "field 'getNjtGold' and method 'openBuySubscription'");
    target.getNjtGold = Utils.castView(view, com.velraria.cinco.R.id.get_njt_gold, "field 'getNjtGold'", CustomTextView.class);
    view2131367583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBuySubscription(p0);
      }
    });
    // These four views are field-only bindings with no listener, so no view is kept for unbind.
    target.frameLayout = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.container, "field 'frameLayout'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.fragmentContainerLayout, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mainRootLayout = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.mainRootLayout, "field 'mainRootLayout'", ConstraintLayout.class);
    // back_btn is bound only for its click; close() takes no argument, so the clicked view is
    // dropped.
    view = Utils.findRequiredView(source, com.velraria.cinco.R.id.back_btn, "method 'close'");
    view2131367068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so its views can still be cleared
    // below.
    CustomTrendingTopicDetail target = this.target;
    // A second call to unbind throws, because the first call set the target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.more_option = null;
    target.createLiveShow = null;
    target.watchFree = null;
    target.watchFreeBtn = null;
    target.getNjtGold = null;
    target.frameLayout = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.mainRootLayout = null;

    // Removing each listener lets go of the anonymous classes that capture the target.
    view2131367398.setOnClickListener(null);
    view2131367398 = null;
    view2131367582.setOnClickListener(null);
    view2131367582 = null;
    view2131365552.setOnClickListener(null);
    view2131365552 = null;
    view2131367581.setOnClickListener(null);
    view2131367581 = null;
    view2131367583.setOnClickListener(null);
    view2131367583 = null;
    view2131367068.setOnClickListener(null);
    view2131367068 = null;
  }
}
