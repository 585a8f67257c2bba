/*
 * Screen listing the user's orders in scrollable tabs, one per order category returned by the
 * server. onCreate binds views and creates the preferences helper. It then requests the order
 * types with the stored cid and xtoken. The repository calls back into
 * getTransactionHistoryResponse, which builds one OrderTicketsFragment per category and links the
 * pager to the tab strip. initViews must run before the fetch, since the request reads from
 * defaultPreferences.
 */
package com.velraria.cinco.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.GeneralPreferencesTabAdapter;
import com.velraria.cinco.fragments.OrderTicketsFragment;
import com.velraria.cinco.model.OrderType;
import com.velraria.cinco.model.OrderTypesResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;

import java.util.ArrayList;
import java.util.List;

public class MyOrders extends VelrariaBaseActivity implements PaymentOptionsRepository.OrderTypesResponseCallback {

    @BindView(R.id.back_btn)
    public ImageButton backBtn;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Checked after tab setup; with this non-empty default the deferred scroll task is posted.
     */
    private String orderTabId = "0";
    DefaultPreferences defaultPreferences;
    /**
     * -1 means no tab to preselect; any other value is a pager index that the deferred task
     * scrolls to.
     */
    private int positionToScroll = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_orders);

        ButterKnife.bind(this);
        initViews();
        FetchOrderTypesForTabs();

    }

    /**
     * The result arrives later through getTransactionHistoryResponse, not as a return value.
     */
    private void FetchOrderTypesForTabs() {
        PaymentOptionsRepository.getOrderTypes(this, defaultPreferences.getValueString("cid")
                , defaultPreferences.getValueString("xtoken"), "ordertype", this);
    }

    @OnClick(R.id.back_btn)
    public void close() {
        finish();
    }

    private void initViews() {
        defaultPreferences = new DefaultPreferences(this);
    }


    /**
     * Keeps fragments and titles in two parallel lists, so index i of one matches index i of the
     * other; addFragment appends to both to keep them aligned.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void getTransactionHistoryResponse(OrderTypesResponse response) {
        // Tabs are built only for a non-null, successful response with at least one category;
        // otherwise the tab strip keeps the visibility the layout gave it.
        if (response != null && response.isSuccess()) {
            List<OrderType> orderTypeList = response.getResult();
            if (orderTypeList.size() > 0) {
                setUpTabsOrderTypes(orderTypeList, viewpager);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    public void setUpTabsOrderTypes(List<OrderType> orderTypeList, final ViewPager viewPager) {
        // A new adapter on each call replaces any earlier tabs.
        GeneralPreferencesTabAdapter adapter = new GeneralPreferencesTabAdapter(getSupportFragmentManager());
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < orderTypeList.size(); i++) {
            String name = orderTypeList.get(i).getORDER_CATEGORY_NAME();
            Bundle bundle = new Bundle();
            // Each fragment gets its category id and the empty-state text as arguments, so it can
            // load and show its own list; the tab title is the category name.
            bundle.putString("orderCategoryId", orderTypeList.get(i).getORDER_CATEGORY_ID());
            bundle.putString("noPostTitleString", getString(R.string.no_orders));
            OrderTicketsFragment orderTicketsFragment = new OrderTicketsFragment();
            orderTicketsFragment.setArguments(bundle);

            adapter.addFrag(orderTicketsFragment, name);
        }
        viewPager.setAdapter(adapter);
        // Linking the tab strip after the adapter is set lets it create one tab per page from the
        // adapter's page titles.
        tabLayout.setupWithViewPager(viewpager);

        if (orderTabId != null && orderTabId.length() > 0) {
            // Posting defers the scroll until after the pager has taken its new adapter.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (positionToScroll != -1) {

                        viewPager.setCurrentItem(positionToScroll, true);
                    }
                }
            });
        }
    }
}
