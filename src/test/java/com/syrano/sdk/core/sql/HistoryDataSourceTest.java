/*
 * Tests the history database: the pending list keeps ten items at most, newest first, and a table
 * left by version 3 of on_history.db gives way to one that accepts saves. It also checks that
 * making a HistoryItem from a bitmap, or preparing its image to send, leaves that bitmap
 * unrecycled. The history tests set HistoryDataSource.datasource to null first, so getInstance
 * builds a new instance over the current database file.
 */
package com.syrano.sdk.core.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;

import com.syrano.sdk.ScanTestSupport;
import com.syrano.sdk.core.model.classes.HistoryItem;
import com.syrano.sdk.core.utils.ImageUtil;
import com.syrano.sdk.core.utils.Parameters;
import com.syrano.sdk.webservice.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryDataSourceTest {

    @Test
    public void historyKeepsTheTenLatestScans() {
        // Clearing the singleton keeps an instance from another test from being reused.
        HistoryDataSource.datasource = null;
        HistoryDataSource history = HistoryDataSource.getInstance(RuntimeEnvironment.getApplication());
        history.open();
        for (int i = 0; i < 12; i++) {
            HistoryItem item = new HistoryItem(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
            // Dates run from 0 to 11. Keeping ten newest first leaves date 11 at index 0 and date
            // 2 at index 9, so dates 0 and 1 are dropped.
            item.setDate(i);
            history.saveItem(item);
        }
        List<HistoryItem> items = history.getAllPendingItems();
        assertEquals(10, items.size());
        assertEquals(11, items.get(0).getDate());
        assertEquals(2, items.get(9).getDate());
    }

    @Test
    public void historyOfAnEarlierVersionIsReplaced() {
        // This writes an old database holding only an _id column under the same file name and
        // table name the data source uses.
        SQLiteOpenHelper version3 = new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), "on_history.db", null, 3) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table " + HistorySQLiteHelper.TABLE_HISTORY + " (_id integer primary key autoincrement)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // getWritableDatabase runs onCreate. Closing frees the file before the data source opens
        // it.
        version3.getWritableDatabase().close();
        HistoryDataSource.datasource = null;
        // Saving one item and reading it back succeeds only if the data source rebuilt the table
        // with its full columns.
        HistoryDataSource history = HistoryDataSource.getInstance(RuntimeEnvironment.getApplication());
        history.open();
        history.saveItem(new HistoryItem(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        assertEquals(1, history.getAllPendingItems().size());
    }

    @Test
    public void picturesOfTheSizesTheSdkMakesStayUsable() throws Exception {
        // a picture as wide as a thumbnail
        Bitmap picture = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
        new HistoryItem(picture);
        assertFalse(picture.isRecycled());
        // a capture as large as the picture sent, scanned from its stored image
        Scanner.setAPIKey(RuntimeEnvironment.getApplication(), ScanTestSupport.appKey());
        HistoryItem capture = new HistoryItem(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888));
        // The prepared result is dropped; only the stored source bitmap is checked afterwards.
        ImageUtil.prepareImageToSend(capture.getImage(), Parameters.IMAGE_SEND_SIZE, Bitmap.CompressFormat.JPEG, Parameters.IMAGE_SEND_QUALITY);
        assertFalse(capture.getImage().isRecycled());
    }
}
