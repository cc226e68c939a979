/*
 * History screen: sets up a tab host over a view pager and has the hosting activity build the tabs
 * adapter that links them. It then adds three tabs in order: favorites, pending and recent. Each
 * tab is a HistoryListFragment whose arguments carry its list number, and that fragment later asks
 * the activity for the adapter of that number. The activity is cast to HistoryInterface without a
 * check, so any other host activity throws ClassCastException.
 */
package com.syrano.sdk.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.syrano.sdk.R;
import com.syrano.sdk.core.utils.Parameters;
import com.syrano.sdk.helper.HistoryInterface;
import com.syrano.sdk.widget.TabsAdapter;

/**
 * History screen: tabs of the favorites, pending and recent scans over a pager of lists.
 */
public class HistoryPagerFragment extends Fragment {

    private static final String LIST_NUMBER = "listNumber";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.on_fragment_history, container, false);
        TabHost tabHost = (TabHost) view.findViewById(android.R.id.tabhost);
        // The TabHost comes from an inflated layout rather than a TabActivity, so setup must run
        // before any tab is added.
        tabHost.setup();
        ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
        // all three pages are kept, as the activity expects each of their lists to exist
        pager.setOffscreenPageLimit(2);
        // The adapter receives the inflated view, tab host and pager; the tabs added below appear
        // in call order.
        TabsAdapter tabsAdapter = ((HistoryInterface) getActivity()).initTabsAdapter(view, tabHost, pager);
        addTab(tabsAdapter, tabHost, R.string.history_tab_favorites, Parameters.FAVORITES_ORDER);
        addTab(tabsAdapter, tabHost, R.string.history_tab_pending, Parameters.PENDINGS_ORDER);
        addTab(tabsAdapter, tabHost, R.string.history_tab_recent, Parameters.RECENTS_ORDER);
        return view;
    }

    /**
     * label is a string resource id. listNumber is used both as the tab tag, e.g. "1" for
     * favorites, and as the LIST_NUMBER argument of the list fragment.
     */
    private void addTab(TabsAdapter tabsAdapter, TabHost tabHost, int label, int listNumber) {
        Bundle args = new Bundle();
        args.putInt(LIST_NUMBER, listNumber);
        tabsAdapter.addTab(tabHost.newTabSpec(String.valueOf(listNumber)).setIndicator(getString(label)), HistoryListFragment.class, args);
    }

    /**
     * One history list; its adapter comes from the activity.
     */
    public static class HistoryListFragment extends ListFragment {
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // By this point the activity exists. The list number from the arguments picks which of
            // its three adapters this list shows.
            setListAdapter(((HistoryInterface) getActivity()).getAdapter(getArguments().getInt(LIST_NUMBER)));
        }
    }
}
