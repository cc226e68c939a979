/*
 * Stores and reads scan history rows in one SQLite table through a single shared instance.
 * getInstance builds it around a HistorySQLiteHelper, and open must run before the other methods,
 * because until then the database field is null and each method does nothing or returns an empty
 * list. saveItem either updates an existing row by id or, for a new item, trims the oldest row
 * through deleteExceedingHistoryItem and then inserts, all in one transaction. The pending, recent
 * and favorite lists each filter on their own flag column and come back newest first, while
 * getImageForItem loads one item's image blob.
 */
package com.syrano.sdk.core.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.syrano.sdk.core.model.classes.HistoryItem;
import com.syrano.sdk.core.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class HistoryDataSource {


    private static final String LOG_TAG = "HistoryDataSource";
    /**
     * Row count of the history table at which deleteExceedingHistoryItem drops its oldest row.
     */
    private static final int HISTORY_LIMIT = 10;
    private static final int PENDING_LIMIT = 5;

    // Database fields
    public static HistoryDataSource datasource = null;
    private SQLiteDatabase database;
    private HistorySQLiteHelper dbHelper;
    /**
     * Projection for getHistoryItems: ten columns including both the image and thumbnail blobs, so
     * every listed row carries its full image.
     */
    private String[] historyV2Columns = {HistorySQLiteHelper.COLUMN_ID, HistorySQLiteHelper.COLUMN_IMAGEID, HistorySQLiteHelper.COLUMN_IMAGE, HistorySQLiteHelper.COLUMN_THUMBNAIL, HistorySQLiteHelper.COLUMN_TITLE, HistorySQLiteHelper.COLUMN_DATE, HistorySQLiteHelper.COLUMN_QRCODES, HistorySQLiteHelper.COLUMN_PENDING, HistorySQLiteHelper.COLUMN_RECENT, HistorySQLiteHelper.COLUMN_FAVORITE};

    private HistoryDataSource(Context context) {
        dbHelper = new HistorySQLiteHelper(context);

    }

    /**
     * The first caller's context builds the helper; later calls return that same instance and
     * ignore their context argument.
     */
    public static HistoryDataSource getInstance(Context context) {
        if (datasource == null) {
            datasource = new HistoryDataSource(context);
        }
        return datasource;
    }

    /**
     * Must run before any read or write; calling it again reopens a closed database, as
     * getImageForItem does.
     */
    public void open() throws SQLException {
        if (dbHelper != null) {
            database = dbHelper.getWritableDatabase();
        }

    }

    public boolean saveItem(HistoryItem aHistoryItem) {
        if (database != null && database.isOpen()) {
            database.beginTransaction();
            try {
                ContentValues values = aHistoryItem.getContentValues();
                // An id of -1 marks an item never stored; any other id is treated as an existing
                // row and updated in place, touching zero rows if no row has that id.
                if (aHistoryItem.getId() != -1) {
                    int updatedRows = database.update(HistorySQLiteHelper.TABLE_HISTORY, values, HistorySQLiteHelper.COLUMN_ID + " = " + aHistoryItem.getId(), null);
                    Log.i(LOG_TAG, "Updated " + updatedRows + " rows.");
                } else {
                    // Trimming inside the same transaction makes the delete and insert commit
                    // together: with 10 rows stored the oldest is removed and the new row brings
                    // the count back to 10, while with 9 rows nothing is removed.
                    deleteExceedingHistoryItem();
                    long rowId = database.insert(HistorySQLiteHelper.TABLE_HISTORY, null, values);
                    // Writing the new row id back makes the next saveItem of this item update
                    // instead of insert; insert returns -1 on failure, which leaves the item
                    // marked as new.
                    aHistoryItem.setId(rowId);
                }
                database.yieldIfContendedSafely();
                database.setTransactionSuccessful();
            } finally {
                // If setTransactionSuccessful was not reached, for example after an exception,
                // this rolls back both the trim and the insert.
                database.endTransaction();
            }

        }
        return true;
    }

    public void deleteHistoryItem(long itemId) {
        if (database != null && database.isOpen()) {
            database.delete(HistorySQLiteHelper.TABLE_HISTORY, HistorySQLiteHelper.COLUMN_ID + " = " + itemId, null);
        }
    }

    /**
     * Removes at most one row per call, the oldest by date, and only once the table already holds
     * HISTORY_LIMIT or more rows; called before each insert, it keeps the history at the limit.
     */
    private void deleteExceedingHistoryItem() {
        if (database != null && database.isOpen()) {
            // Only ids are fetched, oldest date first, so the cursor count equals the table size
            // and the first row is the one to drop.
            Cursor deleteHistoryCursor = database.query(HistorySQLiteHelper.TABLE_HISTORY, new String[]{HistorySQLiteHelper.COLUMN_ID}, null, null, null, null, HistorySQLiteHelper.COLUMN_DATE + " ASC");
            if (deleteHistoryCursor != null) {
                try {
                    if (deleteHistoryCursor.getCount() >= HISTORY_LIMIT) {
                        if (deleteHistoryCursor.moveToFirst()) {
                            deleteHistoryItem(deleteHistoryCursor.getLong(0));
                        }
                    }
                } catch (Exception e) {
                    // If any error occured, the deletion will not be performed.
                } finally {
                    if (deleteHistoryCursor != null) {
                        deleteHistoryCursor.close();
                    }
                }
            }
        }
    }

    public List<HistoryItem> getAllPendingItems() {
        // Flags are stored as integers and only the value 1 matches; an item with several flags
        // set appears in each matching list.
        String whereClause = HistorySQLiteHelper.COLUMN_PENDING + " = 1";
        return getHistoryItems(whereClause, null);
    }

    public List<HistoryItem> getAllRecentItems() {
        String whereClause = HistorySQLiteHelper.COLUMN_RECENT + " = 1";
        return getHistoryItems(whereClause, null);
    }

    public List<HistoryItem> getAllFavorites() {
        String whereClause = HistorySQLiteHelper.COLUMN_FAVORITE + " = 1";
        return getHistoryItems(whereClause, null);
    }

    private List<HistoryItem> getHistoryItems(String whereClause, String[] whereArgs){
        List<HistoryItem> itemList = new ArrayList<>();

        if (database != null && database.isOpen()) {
            // Newest first by date; a closed database or no matching rows gives an empty list, not
            // null.
            Cursor itemsCursor = database.query(HistorySQLiteHelper.TABLE_HISTORY,
                            historyV2Columns,
                            whereClause,
                            whereArgs,
                            null,
                            null,
                            HistorySQLiteHelper.COLUMN_DATE + " DESC");
            if (itemsCursor != null) {
                try {
                    if (itemsCursor.moveToFirst()) {
                        while (!itemsCursor.isAfterLast()) {
                            itemList.add(new HistoryItem(itemsCursor, false));
                            itemsCursor.moveToNext();
                        }
                    }
                } finally {
                    itemsCursor.close();
                }
            }
        }
        return itemList;
    }

    public void getImageForItem(HistoryItem anItem) {
        if (database != null) {
            // This method reopens a closed database, but it still does nothing if open was never
            // called.
            if (!database.isOpen()) {
                open();
            }
            Cursor itemCursor = database.query(HistorySQLiteHelper.TABLE_HISTORY, new String[]{HistorySQLiteHelper.COLUMN_IMAGE}, HistorySQLiteHelper.COLUMN_ID + " = " + anItem.getId(), null, null, null, null);

            if (itemCursor != null) {
                try {
                    if (itemCursor.moveToFirst()) {
                        try {
                            byte[] imageBlob = itemCursor.getBlob(itemCursor.getColumnIndex(HistorySQLiteHelper.COLUMN_IMAGE));
                            anItem.setImage(imageBlob);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }


                    }
                } finally {
                    if (itemCursor != null) {
                        itemCursor.close();
                    }
                }
            }
        }
    }

}
