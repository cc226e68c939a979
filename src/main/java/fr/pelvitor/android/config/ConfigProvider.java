/*
 * Stores app configuration in a local SQLite database and exposes it as a ContentProvider with
 * four tables: config, tasks, links and secondloads. A static UriMatcher turns each table-name
 * path under AUTHORITY into an int code. Each of query, insert, update and delete switches on that
 * code to pick its table, and query also picks a per-table projection map. DatabaseHelper is built
 * in onCreate, opens the file on first access and rebuilds every table on a version upgrade.
 * Writes call notifyChange on the URI, and query registers its cursor on that URI so observers see
 * the changes.
 */
package fr.pelvitor.android.config;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import fr.pelvitor.android.tools.LogUtils;

import java.util.HashMap;

public class ConfigProvider extends ContentProvider {

	/**
	 * Log tag used by onUpgrade when it reports the version change.
	 */
	static final String TAG = LogUtils.makeLogTag(ConfigProvider.class);
	/**
	 * Passed to SQLiteOpenHelper: if this value is higher than the one stored in the file on the
	 * device, the next database open runs onUpgrade, which discards every row in all four tables.
	 */
	public static int DATABASE_VERSION = 2;

	// Provider annotations
	public static final String AUTHORITY = "fr.pelvitor.android.config.ConfigProvider";

	// table name
	public static final String TABLE_CONFIG_NAME = "config";
	public static final String TABLE_TASKS_NAME = "tasks";
	public static final String TABLE_LINKS_NAME = "links";
	public static final String TABLE_SECONDLOADS_NAME = "secondloads";

	/**
	 * Database file name; resetDatabase reopens this same name.
	 */
	private static final String DATABASE_NAME = "ConfigPelvitor.db";


	/**
	 * Helper class that provide static info about the content provider
	 * Must also do the link between the URI and the database tables and fields
	 */
	public static final class ContentProviderHelper {

		private ContentProviderHelper() {} // prevent instatiation


		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);
		/**
		 * All four types are dir types; getType returns them, one per matched table.
		 */
		public static final String CONTENT_CONFIG_TYPE = "vnd.android.cursor.dir/vnd.config";
		public static final String CONTENT_TASKS_TYPE = "vnd.android.cursor.dir/vnd.tasks";
		public static final String CONTENT_LINKS_TYPE = "vnd.android.cursor.dir/vnd.links";
		public static final String CONTENT_SECONDLOADS_TYPE = "vnd.android.cursor.dir/vnd.secondloads";

		public static final String CACHEDELAY = "cacheDelay";
		public static final String TIMERNEWSLETTER = "timerNewsletter";
		public static final String ERASEDATE = "erasedate";
		public static final String UPDATELINK = "updateLink";
		public static final String MINVERSION = "minVersion";
		public static final String CURRENTVERSION = "currentVersion";
		public static final String CODEPROMO = "codepromo";
		public static final String NUMBERCODES = "numbercodes";
		public static final String NUMBERPROMO = "numberpromo";
		public static final String IDAPPFORWSDL = "idAppForWsdl";
		public static final String IPMOBILE = "ipMobile";
		public static final String TYPEIPAD = "typeIpad";
		public static final String WSDLBASEURL = "wsdlBaseUrl";
		/**
		 * Primary key column; every table declares it as INTEGER PRIMARY KEY AUTOINCREMENT.
		 */
		public static final String ID = "_id";

		/**
		 * Column "id" in tasks is a separate TEXT column from the "_id" primary key.
		 */
		public static final String TAGID = "id";
		public static final String TYPE = "type";
		public static final String URL = "url";
		/**
		 * The stored column name is "groupe", not "group", so raw SQL must use that spelling.
		 */
		public static final String GROUP = "groupe";
		public static final String TITLE = "title";
		public static final String SUBTITLE = "subtitle";
		public static final String ICON = "icon";
		public static final String POSITION = "position";
		public static final String EXPIRATION = "expiration";
		public static final String MENU = "menu";

		public static final String NAME = "name";

		/**
		 * The constant IMG holds the column name "imgG"; raw SQL must use that string.
		 */
		public static final String IMG = "imgG";
		public static final String STARTDATE = "startDate";
		public static final String ENDDATE = "endDate";
		public static final String STARTTIME = "startTime";
		public static final String ENDTIME = "endTime";
		public static final String DELAY = "delay";
	}




	/**
	 * Match codes returned by sUriMatcher; any other URI gets UriMatcher.NO_MATCH (-1) and falls
	 * to each switch's default branch.
	 */
	private static final int CONFIG_FIELDS = 1;
	private static final int TASKS_FIELDS = 2;
	private static final int LINKS_FIELDS = 3;
	private static final int SECONDLOADS_FIELDS = 4;

	private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

	/**
	 * Used by query through SQLiteQueryBuilder.setProjectionMap: requested columns are translated
	 * through the map, and with a null projection the query selects every column listed in the
	 * map.
	 */
	private static HashMap<String, String> configProjectionMap;
	private static HashMap<String, String> tasksProjectionMap;
	private static HashMap<String, String> linksProjectionMap;
	private static HashMap<String, String> secondloadsProjectionMap;


	/**
	 * Replaced by resetDatabase, so each access goes through this field rather than a cached
	 * database.
	 */
	private DatabaseHelper dbHelper;
	private Context mContext;

	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			// A null cursor factory makes the helper use the default cursor class.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// In secondloads, a row inserted without startTime, endTime or delay gets '00:00',
			// '23:59' and '0'.
			db.execSQL("CREATE TABLE " + TABLE_SECONDLOADS_NAME + " (" +
					ContentProviderHelper.ID+ " INTEGER PRIMARY KEY AUTOINCREMENT," +
					ContentProviderHelper.IMG + " TEXT," +
					ContentProviderHelper.STARTDATE + " TEXT," +
					ContentProviderHelper.ENDDATE + " TEXT," +
					ContentProviderHelper.STARTTIME + " TEXT DEFAULT '00:00'," +
					ContentProviderHelper.ENDTIME + " TEXT DEFAULT '23:59'," +
					ContentProviderHelper.DELAY + " TEXT DEFAULT '0'," +
					ContentProviderHelper.TYPE + " TEXT," +
					ContentProviderHelper.URL + " TEXT" +
					");");

			// Apart from _id, only menu is an integer column (default 0). The other columns,
			// position among them, have TEXT affinity, so numbers are stored as text and sort as
			// text: ordering by position puts "10" before "9".
			db.execSQL("CREATE TABLE " + TABLE_TASKS_NAME + " (" +
					ContentProviderHelper.ID+ " INTEGER PRIMARY KEY AUTOINCREMENT," +
					ContentProviderHelper.TAGID + " TEXT," +
					ContentProviderHelper.TYPE + " TEXT," +
					ContentProviderHelper.URL + " TEXT," +
					ContentProviderHelper.GROUP + " TEXT," +
					ContentProviderHelper.TITLE + " TEXT," +
					ContentProviderHelper.SUBTITLE + " TEXT," +
					ContentProviderHelper.ICON + " TEXT," +
					ContentProviderHelper.POSITION + " TEXT," +
					ContentProviderHelper.EXPIRATION + " TEXT," +
					ContentProviderHelper.MENU + " INT DEFAULT 0" +
					");");

			db.execSQL("CREATE TABLE " + TABLE_LINKS_NAME + " (" +
					ContentProviderHelper.ID+ " INTEGER PRIMARY KEY AUTOINCREMENT," +
					ContentProviderHelper.NAME + " TEXT," +
					ContentProviderHelper.URL + " TEXT" +
					");");

			db.execSQL("CREATE TABLE " + TABLE_CONFIG_NAME + " (" +
					ContentProviderHelper.ID+ " INTEGER PRIMARY KEY AUTOINCREMENT," +
					ContentProviderHelper.ERASEDATE + " TEXT," +
					ContentProviderHelper.CACHEDELAY + " TEXT," +
					ContentProviderHelper.TIMERNEWSLETTER + " TEXT," +
					ContentProviderHelper.UPDATELINK + " TEXT," +
					ContentProviderHelper.MINVERSION + " TEXT," +
					ContentProviderHelper.CODEPROMO + " TEXT," +
					ContentProviderHelper.NUMBERCODES + " TEXT," +
					ContentProviderHelper.NUMBERPROMO + " TEXT," +
					ContentProviderHelper.IDAPPFORWSDL + " TEXT," +
					ContentProviderHelper.IPMOBILE + " TEXT," +
					ContentProviderHelper.TYPEIPAD + " TEXT," +
					ContentProviderHelper.WSDLBASEURL + " TEXT," +
					ContentProviderHelper.CURRENTVERSION + " TEXT" +
					");");

		}

		/**
		 * The upgrade ignores oldVersion and newVersion: it drops all four tables and recreates
		 * them empty.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			LogUtils.LOGD(TAG, "new version"+newVersion+" old "+oldVersion);

			db.execSQL("DROP TABLE IF EXISTS "+TABLE_CONFIG_NAME);
			db.execSQL("DROP TABLE IF EXISTS "+TABLE_TASKS_NAME);
			db.execSQL("DROP TABLE IF EXISTS "+TABLE_LINKS_NAME);
			db.execSQL("DROP TABLE IF EXISTS "+TABLE_SECONDLOADS_NAME);
			// Must run after the drops so the tables exist again before the helper hands back the
			// database.
			onCreate(db);
		}
	}



	// fill URI matcher and projection maps
	static {
		// Create and initialize URI matcher.
		sUriMatcher.addURI(AUTHORITY, TABLE_CONFIG_NAME, CONFIG_FIELDS);
		// No "/#" pattern is registered. A URI with an appended id, such as the one insert
		// returns, gets NO_MATCH and makes query, update and delete throw.
		sUriMatcher.addURI(AUTHORITY, TABLE_TASKS_NAME, TASKS_FIELDS);
		sUriMatcher.addURI(AUTHORITY, TABLE_LINKS_NAME, LINKS_FIELDS);
		sUriMatcher.addURI(AUTHORITY, TABLE_SECONDLOADS_NAME, SECONDLOADS_FIELDS);

		// Identity maps, so client column names pass through unchanged.
		configProjectionMap = new HashMap<String, String>();
		configProjectionMap.put(ContentProviderHelper.ID, ContentProviderHelper.ID);
		configProjectionMap.put(ContentProviderHelper.CACHEDELAY, ContentProviderHelper.CACHEDELAY);
		configProjectionMap.put(ContentProviderHelper.TIMERNEWSLETTER, ContentProviderHelper.TIMERNEWSLETTER);
		configProjectionMap.put(ContentProviderHelper.ERASEDATE, ContentProviderHelper.ERASEDATE);
		configProjectionMap.put(ContentProviderHelper.CODEPROMO, ContentProviderHelper.CODEPROMO);
		configProjectionMap.put(ContentProviderHelper.NUMBERCODES, ContentProviderHelper.NUMBERCODES);
		configProjectionMap.put(ContentProviderHelper.NUMBERPROMO, ContentProviderHelper.NUMBERPROMO);
		configProjectionMap.put(ContentProviderHelper.UPDATELINK, ContentProviderHelper.UPDATELINK);
		configProjectionMap.put(ContentProviderHelper.MINVERSION, ContentProviderHelper.MINVERSION);
		configProjectionMap.put(ContentProviderHelper.CURRENTVERSION, ContentProviderHelper.CURRENTVERSION);
		configProjectionMap.put(ContentProviderHelper.IDAPPFORWSDL, ContentProviderHelper.IDAPPFORWSDL);
		configProjectionMap.put(ContentProviderHelper.IPMOBILE, ContentProviderHelper.IPMOBILE);
		configProjectionMap.put(ContentProviderHelper.TYPEIPAD, ContentProviderHelper.TYPEIPAD);
		configProjectionMap.put(ContentProviderHelper.WSDLBASEURL, ContentProviderHelper.WSDLBASEURL);


		// This map has no _id entry. A tasks query with a null projection returns every column
		// except _id, and asking for _id by name is not accepted by the builder.
		tasksProjectionMap = new HashMap<String, String>();
		tasksProjectionMap.put(ContentProviderHelper.TAGID, ContentProviderHelper.TAGID);
		tasksProjectionMap.put(ContentProviderHelper.TYPE, ContentProviderHelper.TYPE);
		tasksProjectionMap.put(ContentProviderHelper.URL, ContentProviderHelper.URL);
		tasksProjectionMap.put(ContentProviderHelper.GROUP, ContentProviderHelper.GROUP);
		tasksProjectionMap.put(ContentProviderHelper.TITLE, ContentProviderHelper.TITLE);
		tasksProjectionMap.put(ContentProviderHelper.SUBTITLE, ContentProviderHelper.SUBTITLE);
		tasksProjectionMap.put(ContentProviderHelper.ICON, ContentProviderHelper.ICON);
		tasksProjectionMap.put(ContentProviderHelper.MENU, ContentProviderHelper.MENU);
		tasksProjectionMap.put(ContentProviderHelper.POSITION, ContentProviderHelper.POSITION);
		tasksProjectionMap.put(ContentProviderHelper.EXPIRATION, ContentProviderHelper.EXPIRATION);

		linksProjectionMap = new HashMap<String, String>();
		linksProjectionMap.put(ContentProviderHelper.ID, ContentProviderHelper.ID);
		linksProjectionMap.put(ContentProviderHelper.NAME, ContentProviderHelper.NAME);
		linksProjectionMap.put(ContentProviderHelper.URL, ContentProviderHelper.URL);

		secondloadsProjectionMap = new HashMap<String, String>();
		secondloadsProjectionMap.put(ContentProviderHelper.ID, ContentProviderHelper.ID);
		secondloadsProjectionMap.put(ContentProviderHelper.IMG, ContentProviderHelper.IMG);
		secondloadsProjectionMap.put(ContentProviderHelper.STARTDATE, ContentProviderHelper.STARTDATE);
		secondloadsProjectionMap.put(ContentProviderHelper.ENDDATE, ContentProviderHelper.ENDDATE);
		secondloadsProjectionMap.put(ContentProviderHelper.DELAY, ContentProviderHelper.DELAY);
		secondloadsProjectionMap.put(ContentProviderHelper.TYPE, ContentProviderHelper.TYPE);
		secondloadsProjectionMap.put(ContentProviderHelper.URL, ContentProviderHelper.URL);
		secondloadsProjectionMap.put(ContentProviderHelper.STARTTIME, ContentProviderHelper.STARTTIME);
		secondloadsProjectionMap.put(ContentProviderHelper.ENDTIME, ContentProviderHelper.ENDTIME);
	}

	// methods for provider to overide

	@Override
	public int delete(Uri uri, String where, String[] whereArgs) {
		int count;
		// Opened before the URI is checked, so an unknown URI still opens the database before
		// throwing.
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		switch (sUriMatcher.match(uri)) {
		case CONFIG_FIELDS:
			// A null where deletes every row in the table; count is the number of rows removed.
			count = db.delete(TABLE_CONFIG_NAME, where, whereArgs);
			break;
		case TASKS_FIELDS:
			count = db.delete(TABLE_TASKS_NAME, where, whereArgs);
			break;
		case LINKS_FIELDS:
			count = db.delete(TABLE_LINKS_NAME, where, whereArgs);
			break;
		case SECONDLOADS_FIELDS:
			count = db.delete(TABLE_SECONDLOADS_NAME, where, whereArgs);
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		// Sent even when count is 0, on the table URI the caller passed.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public String getType(Uri uri) {
		String type;
		// Same URI codes as the other methods; an unmatched URI throws rather than returning null.
		switch (sUriMatcher.match(uri)) {
		case CONFIG_FIELDS:
			type = ContentProviderHelper.CONTENT_CONFIG_TYPE;
			break;
		case TASKS_FIELDS:
			type = ContentProviderHelper.CONTENT_TASKS_TYPE;
			break;
		case LINKS_FIELDS:
			type = ContentProviderHelper.CONTENT_LINKS_TYPE;
			break;
		case SECONDLOADS_FIELDS:
			type = ContentProviderHelper.CONTENT_SECONDLOADS_TYPE;
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		return type;
	}

	@Override
	public Uri insert(Uri uri, ContentValues initialValues) {
		// The URI is checked before the database is opened, so an unknown URI fails with
		// IllegalArgumentException and no database access.
		if (sUriMatcher.match(uri) != CONFIG_FIELDS
				&& sUriMatcher.match(uri) != TASKS_FIELDS
				&& sUriMatcher.match(uri) != LINKS_FIELDS
				&& sUriMatcher.match(uri) != SECONDLOADS_FIELDS
				&& sUriMatcher.match(uri) != TASKS_FIELDS) {
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		ContentValues values;
		// Inserts work on a copy, so the caller's ContentValues is not changed; null input becomes
		// an empty set of values.
		if (initialValues != null) {
			values = new ContentValues(initialValues);
		} else {
			values = new ContentValues();
		}

		long rowId;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		
		switch (sUriMatcher.match(uri)) {
		case CONFIG_FIELDS:
			rowId = db.insert(TABLE_CONFIG_NAME, "", values);
			break;
		case TASKS_FIELDS:
			rowId = db.insert(TABLE_TASKS_NAME, "", values);
			break;
		case LINKS_FIELDS:
			rowId = db.insert(TABLE_LINKS_NAME, "", values);
			break;
		case SECONDLOADS_FIELDS:
			rowId = db.insert(TABLE_SECONDLOADS_NAME, "", values);
			break;
		default:
			throw new SQLException("Failed to insert row into " + uri);
		}
		
		 
		// SQLiteDatabase.insert returns -1 on failure, and AUTOINCREMENT ids start at 1, so any
		// positive id is a stored row. For example, id 5 on the links URI gives .../links/5, and
		// that row URI is what gets notified.
		if (rowId > 0) {
			Uri rowUri = ContentUris.withAppendedId(
					uri, rowId);
			getContext().getContentResolver().notifyChange(rowUri, null);
			return rowUri;
		}

		// Reached only when the insert returned -1 or another non-positive id.
		throw new SQLException("Failed to insert row into " + uri);
	}


	@Override
	public boolean onCreate() {
		// Returning true reports that the provider loaded, while the database itself is opened
		// only on first access.
		mContext = getContext();
		dbHelper = new DatabaseHelper(mContext);
		return true;
	}
	
	
	/**
	 * Closes the helper's open connection and swaps in a new helper for the given context. The
	 * file is not deleted; the next access reopens it by DATABASE_NAME and runs onCreate or
	 * onUpgrade only if the version requires it.
	 */
	public void resetDatabase(Context context){
		dbHelper.close();
		dbHelper = new DatabaseHelper(context);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {

		// A fresh builder per call, so a table or projection map set for one query cannot leak
		// into another.
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();


		// The table and its projection map are chosen together; an unmatched URI throws before the
		// database is opened.
		switch (sUriMatcher.match(uri)) {
		case CONFIG_FIELDS:
			qb.setTables(TABLE_CONFIG_NAME);
			qb.setProjectionMap(configProjectionMap);
			break;
		case TASKS_FIELDS:
			qb.setTables(TABLE_TASKS_NAME);
			qb.setProjectionMap(tasksProjectionMap);
			break;
		case LINKS_FIELDS:
			qb.setTables(TABLE_LINKS_NAME);
			qb.setProjectionMap(linksProjectionMap);
			break;
		case SECONDLOADS_FIELDS:
			qb.setTables(TABLE_SECONDLOADS_NAME);
			qb.setProjectionMap(secondloadsProjectionMap);
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		
		
		// getReadableDatabase may return the same writable connection; it opens and, if needed,
		// creates or upgrades the file on first use.
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		// Get the database and run the query
		Cursor c = qb.query(db, projection, selection, selectionArgs,
				null, null, sortOrder);

		// Tell the cursor what uri to watch, so it knows when its source data changes
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	@Override
	public int update(Uri uri, ContentValues values, String where,
			String[] whereArgs) {
		// Opened before the switch, like delete, so an unknown URI throws only after the database
		// is open.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int count;
		switch (sUriMatcher.match(uri)) {
		case CONFIG_FIELDS:
			// A null where updates every row; count is the number of rows changed.
			count = db.update(TABLE_CONFIG_NAME, values, where, whereArgs);
			break;
		case TASKS_FIELDS:
			count = db.update(TABLE_TASKS_NAME, values, where, whereArgs);
			break;
		case LINKS_FIELDS:
			count = db.update(TABLE_LINKS_NAME, values, where, whereArgs);
			break;
		case SECONDLOADS_FIELDS:
			count = db.update(TABLE_SECONDLOADS_NAME, values, where, whereArgs);
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		// Notifies the table URI even when no row changed, so cursors from query on that URI are
		// told to refresh.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

}
