/*
 * Backs a ViewPager with a fixed list of fragments: page i is fragments.get(i) and the page count
 * is the list's size.
 */
package com.zendaria.oplive.wallpaper.besliveui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One page for each fragment, in the list's order.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public Context context;
    public ArrayList<Fragment> fragments;

    public MainPagerAdapter(Context context, FragmentManager fm, ArrayList<Fragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages below the resumed state, so
        // only the visible page is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
