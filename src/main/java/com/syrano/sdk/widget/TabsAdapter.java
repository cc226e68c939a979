/*
 * Links a TabHost to a ViewPager of fragments. Each tab added keeps its fragment class and
 * arguments at the same index in two parallel lists, and the pager builds its pages from those
 * lists. A tap on a tab moves the pager, a swipe selects the matching tab, and both lead to
 * onPageSelected, which logs the change.
 */
package com.syrano.sdk.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TabHost;

import com.syrano.sdk.analytics.LogEventTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a TabHost and a ViewPager of fragments in step: a tab shows its page, a swipe selects its
 * tab.
 */
public class TabsAdapter extends FragmentPagerAdapter implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {

    private final Context context;
    private final TabHost tabHost;
    private final ViewPager viewPager;
    /**
     * tabClasses and tabArgs are always appended together, so index i in both lists describes page
     * i and tab i.
     */
    private final List<Class<?>> tabClasses = new ArrayList<>();
    private final List<Bundle> tabArgs = new ArrayList<>();

    public TabsAdapter(FragmentActivity activity, TabHost tabHost, ViewPager viewPager) {
        super(activity.getSupportFragmentManager());
        this.context = activity;
        this.tabHost = tabHost;
        this.viewPager = viewPager;
        // The constructor wires this object into both widgets, so a single instance drives both of
        // them for their whole life.
        tabHost.setOnTabChangedListener(this);
        viewPager.setAdapter(this);
        viewPager.setOnPageChangeListener(this);
    }

    public void addTab(TabHost.TabSpec tabSpec, Class<?> fragmentClass, Bundle args) {
        // the pager shows the content: the tab itself gets an empty view
        tabSpec.setContent(new TabHost.TabContentFactory() {
            @Override
            public View createTabContent(String tag) {
                View view = new View(context);
                view.setMinimumWidth(0);
                view.setMinimumHeight(0);
                return view;
            }
        });
        tabClasses.add(fragmentClass);
        tabArgs.add(args);
        // The lists are filled before the tab is added, so a callback raised by addTab already
        // finds the new index.
        tabHost.addTab(tabSpec);
        // Tells the pager that getCount has grown by one.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tabClasses.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created from the class name each time the pager asks for one, with the
        // arguments saved for that tab.
        return Fragment.instantiate(context, tabClasses.get(position).getName(), tabArgs.get(position));
    }

    @Override
    public void onTabChanged(String tabId) {
        // Tab indices and page indices match, because both come from the same order of addTab
        // calls.
        viewPager.setCurrentItem(tabHost.getCurrentTab());
    }

    @Override
    public void onPageSelected(int position) {
        // Moving the pager from a tab tap also lands here, so tab taps and swipes both log a tab
        // change.
        tabHost.setCurrentTab(position);
        LogEventTools.logTabChanged(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
