/*
 * Builds each row of one history list: a thumbnail taken from the activity's cache or decoded from
 * the item's bytes, a title with a fallback, a formatted date and a delete button. Row and delete
 * taps go back to the hosting activity along with this adapter's list number, so one activity can
 * serve several lists.
 */
package com.syrano.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrano.sdk.R;
import com.syrano.sdk.activity.HistoryPagerActivity;
import com.syrano.sdk.analytics.LogEventTools;
import com.syrano.sdk.core.model.classes.HistoryItem;
import com.syrano.sdk.core.utils.Tools;
import com.syrano.sdk.helper.HistoryInterface;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Rows of one history list: thumbnail, title, date and a delete button. The context is the
 * HistoryPagerActivity, which is told of taps.
 */
public class HistoryAdapter extends ArrayAdapter<HistoryItem> {

    /**
     * Passed with every tap so the activity can tell which of its lists the item came from.
     */
    private final int listNumber;

    public HistoryAdapter(Context context, int resource, List<HistoryItem> items, int listNumber) {
        super(context, resource, items);
        this.listNumber = listNumber;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, so every field and listener below must be set
        // again for the new position.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.on_history_row, parent, false);
        final HistoryItem item = getItem(position);
        // The context must be a HistoryPagerActivity that also implements HistoryInterface,
        // because both casts here and below fail otherwise.
        final HistoryInterface history = (HistoryInterface) getContext();

        HistoryPagerActivity.ThumbnailCache cache = ((HistoryPagerActivity) getContext()).mCache;
        // The cache is keyed by item id, so an item decoded once is not decoded again while
        // scrolling.
        Bitmap thumbnail = cache == null ? null : cache.get(item.getId());
        if (thumbnail == null && item.getThumbnail() != null) {
            // decodeByteArray returns null for bytes it cannot decode. That null is not cached,
            // and the row shows no image.
            thumbnail = BitmapFactory.decodeByteArray(item.getThumbnail(), 0, item.getThumbnail().length);
            if (cache != null && thumbnail != null) {
                cache.put(item.getId(), thumbnail);
            }
        }
        ((ImageView) row.findViewById(R.id.history_thumbnail)).setImageBitmap(thumbnail);
        ((TextView) row.findViewById(R.id.history_title)).setText(
                Tools.isNullOrEmpty(item.getTitle()) ? getContext().getString(R.string.history_no_title) : item.getTitle());
        ((TextView) row.findViewById(R.id.history_date)).setText(DateFormat.getDateTimeInstance().format(new Date(item.getDate())));

        // The listener is set again on each bind so it captures this position's item and not the
        // one the recycled row showed before.
        row.findViewById(R.id.history_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete press is logged before the activity is told, so the event is recorded
                // whatever the activity does next.
                LogEventTools.logDeletePressedEvent(item, listNumber, false);
                history.deleteButtonHasBeenClicked(item, listNumber);
            }
        });
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                history.onItemClick(item, listNumber);
            }
        });
        return row;
    }
}
