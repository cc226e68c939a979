/*
 * Shows the history screen: it hosts HistoryPagerFragment and supplies it with adapters for three
 * lists (favorites, pendings and recents), each chosen by a Parameters constant. Each list is read
 * from HistoryDataSource on first request and kept in a field. Each adapter sits in a three-slot
 * array at index listNumber − 1, so listNumber and all three constants must be 1, 2 or 3. Deleting
 * an item goes through a confirmation dialog, clears the matching flag on the item, refreshes the
 * affected adapters and saves the item. Clicking an item returns it as the activity result and
 * finishes; a database failure at startup instead finishes with RESULT_CANCELED and an "onError"
 * extra.
 */
package com.syrano.sdk.activity;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.LruCache;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TabHost;

import com.syrano.sdk.R;
import com.syrano.sdk.analytics.EventsEnum;
import com.syrano.sdk.analytics.FlurryHelper;
import com.syrano.sdk.analytics.LogEventTools;
import com.syrano.sdk.core.listener.OnHistoryDataChangedListener;
import com.syrano.sdk.core.model.classes.HistoryItem;
import com.syrano.sdk.core.sql.HistoryDataSource;
import com.syrano.sdk.core.utils.Debug;
import com.syrano.sdk.core.utils.Log;
import com.syrano.sdk.core.utils.Parameters;
import com.syrano.sdk.fragments.HistoryPagerFragment;
import com.syrano.sdk.helper.HistoryInterface;
import com.syrano.sdk.widget.HistoryAdapter;
import com.syrano.sdk.widget.TabsAdapter;

import java.util.List;

public class HistoryPagerActivity extends AppCompatActivity implements HistoryInterface, OnHistoryDataChangedListener {


    /**
     * Extra key under which onItemClick returns the chosen HistoryItem.
     */
    public static String SELECTED_ITEM = "selectedItem";

    private static String LOG_TAG = "HistoryPagerActivity";


    private HistoryDataSource datasource;

    /**
     * These lists stay null until getList first asks for them; after that, the same instance is
     * handed out on every call.
     */
    protected List<HistoryItem> favoritesList;
    protected List<HistoryItem> pendingList;
    protected List<HistoryItem> recentsList;

    /**
     * Slot listNumber − 1 holds that list's adapter, which getAdapter creates lazily.
     */
    HistoryAdapter[] adapters;
    public ThumbnailCache mCache;


    TabsAdapter mTabsAdapter;


    /**
     * SQLiteException is unchecked, so callers other than onCreate let it propagate.
     */
    protected void initDataSource() throws SQLiteException {
        datasource = HistoryDataSource.getInstance(this);
        datasource.open();
    }

    public void initAdapters() {

        adapters = new HistoryAdapter[3];

    }


    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Returns the cached list, loading it from the data source on first use; any listNumber that
     * matches none of the three constants returns null.
     */
    private List<HistoryItem> getList(int listNumber) {
        List<HistoryItem> resultList = null;

        // Needed after a state restore, where onCreate skips initDataSource.
        if (datasource == null) {
            initDataSource();
        }

        // for favorites
        if (listNumber == Parameters.FAVORITES_ORDER) {
            if (favoritesList == null) {
                favoritesList = datasource.getAllFavorites();
            }

            resultList = favoritesList;

        }

        // for pendings
        else if (listNumber == Parameters.PENDINGS_ORDER) {

            if (pendingList == null) {
                pendingList = datasource.getAllPendingItems();
            }

            resultList = pendingList;

        }
        // for recents
        else if (listNumber == Parameters.RECENTS_ORDER) {

            if (recentsList == null) {
                recentsList = datasource.getAllRecentItems();
            }

            resultList = recentsList;

        }


        return resultList;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the fragments restored with the state need their container too
        setContentView(R.layout.on_history);
        // prevent to load twice on resume state

        if (savedInstanceState == null) {


            try {


                // Opened before the fragment is added, so a failing database ends the screen
                // before any list is requested.
                initDataSource();

                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.history_fragment, new HistoryPagerFragment());
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                ft.commit();

            } catch (SQLiteException e) {

                // The caller learns from the result that the database could not be opened.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("onError", true);
                setResult(RESULT_CANCELED, returnIntent);
                finish();

            }
        }


        // Logged on every creation, including recreation after a state restore.
        FlurryHelper.logEvent(EventsEnum.ON_HISTORY_PAGE.getValue(), true);
    }


    @Override
    public TabsAdapter initTabsAdapter(View v, TabHost tabHost, ViewPager viewPager) {
        // Replaces any existing array, so adapters made before this call are dropped and rebuilt
        // on demand.
        adapters = new HistoryAdapter[3];

        // Use the Activity Manager memory information to determine the calculate the cache
        // size as roughly 1/8th of the memory class.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // The memory class is in megabytes. For example, 64 gives 67108864 bytes, and the cache
        // below gets one eighth of that, 8388608 bytes.
        final int memoryClassBytes = am.getMemoryClass() * 1024 * 1024;
        Log.d("Memory Class Bytes", memoryClassBytes + "");

        // The cache is a process-wide singleton, so only the size from the first call takes
        // effect.
        mCache = ThumbnailCache.getCacheInstance(memoryClassBytes / 8);

        final ViewPager pager = (ViewPager) v.findViewById(R.id.pager);
        mTabsAdapter = new TabsAdapter(this, tabHost, pager);


        return mTabsAdapter;
    }


    @Override
    public HistoryAdapter getAdapter(int listNumber) {

        if (adapters == null) {
            initAdapters();
        }

        // Built once per list; later calls return the same adapter.
        if (adapters[listNumber - 1] == null) {
            adapters[listNumber - 1] = new HistoryAdapter(HistoryPagerActivity.this,
                    android.R.layout.simple_list_item_1, getList(listNumber), listNumber);
        }

        return adapters[listNumber - 1];

    }


    @Override
    public void deleteButtonHasBeenClicked(final HistoryItem item, final int listNumber) {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is not cancelable, so only its two buttons close it.
        builder.setMessage(getResources().getString(R.string.delete_item_ask_confirmation))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.delete_item_confirmation), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // The event is logged before the deletion itself runs.
                        LogEventTools.logDeletePressedEvent(item, listNumber, true);


                        deleteItem(item, listNumber);


                    }
                })
                .setNegativeButton(getResources().getString(R.string.delete_item_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();


        alert.show();


    }

    protected void deleteItem(HistoryItem item, int listNumber) {

        // Relies on getAdapter having already created this list's adapter.
        adapters[listNumber - 1].remove(item);

        if (listNumber == Parameters.FAVORITES_ORDER) {

            // Deleting from favorites also changes entries in recents, which is why both adapters
            // are refreshed.
            unsetFavoriteOnItem(item);
            onRecentsChanged();
            onFavoritesChanged();
        } else if (listNumber == Parameters.PENDINGS_ORDER) {

            item.setPending(false);
            onPendingChanged();

        } else if (listNumber == Parameters.RECENTS_ORDER) {

            item.setRecent(false);
            onRecentsChanged();
        }

        // save modification
        datasource.saveItem(item);


    }

    /**
     * Used when we delete an item from favorites list
     *
     * We also have to unset it as favorite in recents list
     *
     * if present there.
     */
    private void unsetFavoriteOnItem(HistoryItem item) {

        item.setFavorite(false);
        // Asking for recents may load them from the data source if they are not cached yet; any
        // recents entry equal to the item also gets its favorite flag cleared.
        for (HistoryItem recentItem : getList(Parameters.RECENTS_ORDER)) {
            if (recentItem.equals(item)) {
                recentItem.setFavorite(false);
            }
        }

    }


    @Override
    public void onItemClick(HistoryItem item, int listNumber) {


        Intent returnIntent = new Intent();
        returnIntent.putExtra(SELECTED_ITEM, item);
        setResult(RESULT_OK, returnIntent);
        // finish only schedules the close, so the logging below still runs.
        finish();


        LogEventTools.endHistoryPage(item, listNumber);

    }

    protected void onStart() {
        super.onStart();
        // Analytics sessions are skipped while Debug.isInDebug is set.
        if (!Debug.isInDebug) {
            FlurryHelper.onStartSession(this);
        }
    }

    protected void onStop() {
        super.onStop();
        if (!Debug.isInDebug) {
            FlurryHelper.onEndSession(this);
        }
    }


    public void onFavoritesChanged() {
        // An adapter stays null until getAdapter is called for its list, so only built adapters
        // are refreshed; the adapters array itself must already exist.
        if (adapters[Parameters.FAVORITES_ORDER - 1] != null) {
            adapters[Parameters.FAVORITES_ORDER - 1].notifyDataSetChanged();

        }


    }


    @Override
    public void onPendingChanged() {
        if (adapters[Parameters.PENDINGS_ORDER - 1] != null) {
            adapters[Parameters.PENDINGS_ORDER - 1].notifyDataSetChanged();

        }


    }

    @Override
    public void onRecentsChanged() {
        if (adapters[Parameters.RECENTS_ORDER - 1] != null) {
            adapters[Parameters.RECENTS_ORDER - 1].notifyDataSetChanged();

        }

    }


    @Override
    protected void onResume() {
        super.onResume();

        // The data source is null when onCreate skipped initDataSource after a state restore and
        // no list has been loaded yet.
        if (datasource != null) {
            datasource.open();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This drops only the activity's reference; the static instance inside ThumbnailCache
        // stays alive.
        mCache = null;
    }

    /**
     * LRU cache of bitmaps keyed by Long, whose capacity is counted in bytes through sizeOf.
     */
    public static class ThumbnailCache extends LruCache<Long, Bitmap> {

        private static ThumbnailCache cache;


        private ThumbnailCache(final int maxSizeBytes) {
            super(maxSizeBytes);
        }

        public static ThumbnailCache getCacheInstance(final int maxSizeBytes) {

            // Later calls return the existing cache and ignore maxSizeBytes.
            if (cache == null)
                cache = new ThumbnailCache(maxSizeBytes);

            return cache;
        }

        @Override
        protected int sizeOf(final Long key, final Bitmap value) {
            // For example, a 100 × 100 ARGB_8888 bitmap has 400 row bytes, so it counts as 400 ×
            // 100 = 40000 bytes.
            return value.getRowBytes() * value.getHeight();
        }

    }

}
