/*
 * Supplies a ViewPager with fragments and tab titles, taken by position from two parallel lists.
 */
package com.quavifen.baselib.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：页面与标题一一对应
 */
public class PagerFragmentAdapter extends FragmentPagerAdapter {
    /**
     * This list must have at least as many entries as fragments, because getPageTitle indexes it
     * by the same position.
     */
    private final List<String> titles;
    private final List<Fragment> fragments;

    public PagerFragmentAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // With this behaviour only the current page's fragment reaches RESUMED; the other pages
        // stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list only.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
