package com.velraria.cinco.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.velraria.cinco.fragments.ForYouCatergoryFeedFragment;

/**
 * The explore screen (topics, live shows, search) on its own, opened from the search buttons;
 * the page's menu button closes it.
 */
public class ExploreActivity extends VelrariaBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(com.velraria.cinco.R.id.frag);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), new ForYouCatergoryFeedFragment()).commit();
        }
    }
}
