package com.velraria.cinco.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of titled fragment tabs. Each page may carry a tag, a name that stays the same whatever
 * the visible title is. FragmentPagerAdapter keeps its pages under "android:switcher:" tags,
 * which getFragment uses to find a page that was already created.
 */
public class GeneralPreferencesTabAdapter extends FragmentPagerAdapter {

    /** Parallel lists: index i holds a page, its title and its tag. */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<String> tags = new ArrayList<>();

    @SuppressWarnings("deprecation")
    public GeneralPreferencesTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /** The title doubles as the page's tag. */
    public void addFrag(Fragment fragment, String title) {
        addFrag(fragment, title, title);
    }

    public void addFrag(Fragment fragment, String title, String tag) {
        fragments.add(fragment);
        titles.add(title);
        tags.add(tag);
    }

    public CharSequence getPageTag(int position) {
        return tags.get(position);
    }

    /** The page this adapter created at position in container, or null if not created yet. */
    public Fragment getFragment(ViewPager container, int position, FragmentManager fragmentManager) {
        return fragmentManager.findFragmentByTag("android:switcher:" + container.getId() + ":" + getItemId(position));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
