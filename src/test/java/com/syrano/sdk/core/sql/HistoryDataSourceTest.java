package com.syrano.sdk.core.sql;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.syrano.sdk.core.model.classes.HistoryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryDataSourceTest {

    @Test
    public void historyKeepsTheTenLatestScans() {
        HistoryDataSource.datasource = null;
        HistoryDataSource history = HistoryDataSource.getInstance(RuntimeEnvironment.getApplication());
        history.open();
        for (int i = 0; i < 12; i++) {
            HistoryItem item = new HistoryItem(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
            item.setDate(i);
            history.saveItem(item);
        }
        List<HistoryItem> items = history.getAllPendingItems();
        assertEquals(10, items.size());
        assertEquals(11, items.get(0).getDate());
        assertEquals(2, items.get(9).getDate());
    }
}
