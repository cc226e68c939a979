package com.syrano.sdk.helper;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TabHost;

import com.syrano.sdk.core.model.classes.HistoryItem;
import com.syrano.sdk.widget.HistoryAdapter;
import com.syrano.sdk.widget.TabsAdapter;

/**
 * What the history screen's fragments and rows ask of its activity. List numbers are the
 * Parameters.*_ORDER values.
 */
public interface HistoryInterface {
    /**
     * Called from the history fragment's onCreateView with that view's tab host and pager.
     */
    TabsAdapter initTabsAdapter(View v, TabHost tabHost, ViewPager viewPager);

    HistoryAdapter getAdapter(int listNumber);

    /**
     * listNumber is the list the item is in. The same item may be in more than one list.
     */
    void deleteButtonHasBeenClicked(HistoryItem item, int listNumber);

    void onItemClick(HistoryItem item, int listNumber);
}
