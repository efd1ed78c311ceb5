/*
 * Feeds a ViewPager from two parallel lists, one of fragments and one of titles, indexed by page
 * position. addFrag appends to both lists together, so index i of each always refers to the same
 * page. getItem, getCount and getPageTitle simply read those lists.
 */
package com.zalvotra.view.activity.dashboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager Adapter for ViewPager
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {


    private final ArrayList<Fragment> fragments;
    private final ArrayList<String> titles;

    public TabPagerAdapter(@NotNull FragmentManager manager) {
        super(manager, 1);

        Intrinsics.checkNotNullParameter(manager, "manager");
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    /**
     * The order of calls sets the page order: the first fragment added becomes position 0, and its
     * title is stored at the same index.
     */
    public final void addFrag(@NotNull Fragment fragment, @NotNull String title) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(title, "title");
        this.fragments.add(fragment);
        this.titles.add(title);
    }


    @NotNull
    public Fragment getItem(int position) {
        Object fragment = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "mFragmentList[position]");
        return (Fragment) fragment;
    }

    /**
     * The page count equals the number of addFrag calls, and an index outside that range throws in
     * getItem or getPageTitle.
     */
    public int getCount() {
        return this.fragments.size();
    }


    @Nullable
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
