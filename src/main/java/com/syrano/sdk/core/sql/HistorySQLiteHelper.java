/*
 * Defines the history database schema and lets SQLiteOpenHelper create or upgrade it. A new
 * database gets only the on_history_v2 table, while any version change drops that table and three
 * older ones and rebuilds the schema empty.
 */
package com.syrano.sdk.core.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class HistorySQLiteHelper extends SQLiteOpenHelper {

    public static final String TABLE_HISTORY_OLD = "on_history";
    public static final String TABLE_PENDING_OLD = "pending";
    public static final String TABLE_FAVORITES = "favorites";
    /**
     * Only this table is created; the other three names exist so onUpgrade can drop them.
     */
    public static final String TABLE_HISTORY = "on_history_v2";

    public static final String COLUMN_IMAGEID = "image_id";
    public static final String COLUMN_IMAGE = "image";
    public static final String COLUMN_THUMBNAIL = "thumbnail";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_QRCODES = "qr_codes";
    public static final String COLUMN_PENDING = "is_pending";
    public static final String COLUMN_RECENT = "is_recent";
    public static final String COLUMN_FAVORITE = "is_favorite";

    private static final String DATABASE_NAME = "on_history.db";
    /**
     * Raising this number makes onUpgrade run on existing installs, erasing all stored history.
     */
    private static final int DATABASE_VERSION = 4;

    /**
     * AUTOINCREMENT keeps ids of deleted rows from being reused; date is an integer so ordering by
     * it is numeric, and the flag columns are integers that HistoryDataSource matches against 1.
     */
    private static final String DATABASE_CREATE_HISTORY = "create table "
            + TABLE_HISTORY + "(" + COLUMN_ID + " integer primary key autoincrement, " + COLUMN_IMAGEID + " text, " + COLUMN_IMAGE
            + " blob," + COLUMN_THUMBNAIL + " blob," + COLUMN_TITLE + " text," + COLUMN_DATE + " integer,"+ COLUMN_PENDING + " integer,"+ COLUMN_RECENT + " integer,"+ COLUMN_FAVORITE + " integer," + COLUMN_QRCODES + " integer );";

    public HistorySQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(DATABASE_CREATE_HISTORY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(HistorySQLiteHelper.class.getName(), "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY_OLD);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PENDING_OLD);
        // IF EXISTS lets the same steps run from any older version, whichever of these tables it
        // had.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
        onCreate(db);
    }

}
