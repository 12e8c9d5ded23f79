/*
 * Wraps a local SQLite database with two tables: BlackList holds numbers with optional caller
 * names, and CallLog holds numbers, names and call times. Call open before any other method, since
 * it creates the helper and the writable handle they use; close releases them. Removing a number
 * goes through the system blocked-numbers provider first, and the local row is deleted only when
 * that provider accepted the number. Query methods return open cursors that the caller must close.
 */
package com.privirex.callernameandlocation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Build;
import android.provider.BlockedNumberContract;

public class DBAdapter {

    private static final String DATABASE_NAME = "SuperCallBlocker";
    private static final String DATABASE_TABLE = "BlackList";
    private static final int DATABASE_VERSION = 1;

    static final String KEY_ROWID = "_id";
    static final String KEY_PHONE_NUMBER = "PhoneNumber";
    static final String KEY_CALLER_NAME = "CallerName";

    /**
     * PhoneNumber is UNIQUE in both tables, so inserting a number already present fails and
     * SQLiteDatabase.insert returns -1 instead of adding a row.
     */
    private static final String DATABASE_CREATE = "create table BlackList " +
            "(_id integer primary key autoincrement, "
            + KEY_PHONE_NUMBER + " text UNIQUE not null, "
            + KEY_CALLER_NAME + " text);";

    private static final String DATABASE_CREATE_CALL_LOG = "create table CallLog "
            + "(_Id integer primary key autoincrement, "
            + KEY_PHONE_NUMBER + " text UNIQUE not null, "
            + KEY_CALLER_NAME + " text, "
            + "CallDateTime text);";

    private final Context mCtx;
    private DatabaseHelper mDbHelper;
    private SQLiteDatabase mDb;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(DATABASE_CREATE);
            db.execSQL(DATABASE_CREATE_CALL_LOG);
        }

        /**
         * Runs only when DATABASE_VERSION is raised above the stored version. It drops both
         * tables, losing every stored number and log, then rebuilds them empty.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            db.execSQL("DROP TABLE IF EXISTS CallLog");
            onCreate(db);
        }
    }


    public DBAdapter(Context ctx) {
        this.mCtx = ctx;
    }

    //---opens the database---
    public void open() throws SQLException {
        mDbHelper = new DatabaseHelper(mCtx);
        // On first use this creates the database and both tables through DatabaseHelper.onCreate.
        // It throws SQLiteException if the database cannot be opened.
        mDb = mDbHelper.getWritableDatabase();
    }

    //---closes the database---
    public void close() {
        // mDbHelper is null until open has run, so this needs open first.
        mDbHelper.close();
    }

    //---insert a number into the database---
    public long inputNumber(String phoneNumber, String callerName) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_PHONE_NUMBER, phoneNumber);
        initialValues.put(KEY_CALLER_NAME, callerName);
        // Returns the new row id, or -1 when the number is already listed or the insert fails.
        return mDb.insert(DATABASE_TABLE, null, initialValues);
    }

    public void insertCallLog(CallLogModel callLog) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(KEY_PHONE_NUMBER, callLog.getPhoneNumber());
            contentValues.put(KEY_CALLER_NAME, callLog.getCallerName());
            contentValues.put("CallDateTime", callLog.getCallDateTime());
            // A number already in CallLog is not stored again because of the UNIQUE constraint.
            // The -1 that insert returns is ignored, so only the first log per number is kept.
            mDb.insert("CallLog", null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //---deletes a particular number---
    public boolean deleteNumber(long rowId, String phoneNumber) {
        ContentValues block = new ContentValues();
        block.put("original_number", phoneNumber);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Unlike the overload below, nothing catches provider errors here, so a
            // SecurityException from this insert reaches the caller.
            uri = mCtx.getContentResolver().insert(
                    BlockedNumberContract.BlockedNumbers.CONTENT_URI, block);
        }
        // Below Android N the provider is not queried, uri stays null, and the method returns
        // false without touching the local table.
        if (uri == null) {
            return false;
        } else {
            // The uri names the provider row just inserted for this number, and deleting it
            // removes that entry before the local row is deleted by id.
            mCtx.getContentResolver().delete(uri, null, null);
            return mDb.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
        }
    }

    public boolean deleteNumber(String phoneNumber) {
        try {
            ContentValues block = new ContentValues();
            block.put("original_number", phoneNumber);
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = mCtx.getContentResolver().insert(
                        BlockedNumberContract.BlockedNumbers.CONTENT_URI, block);
            }
            if (uri == null) {
                return false;
            } else {
                mCtx.getContentResolver().delete(uri, null, null);
                // Matches on the exact number string through a bound argument; because the column
                // is UNIQUE, at most one row is removed.
                return mDb.delete(DATABASE_TABLE, KEY_PHONE_NUMBER + "=?", new String[]{phoneNumber}) > 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when an exception was caught above.
        return false;
    }

    //---retrieves all the numbers---
    public Cursor allBlacklistedNumbers() {

        // Autoincrement ids grow with each insert, so descending _id puts the latest additions
        // first.
        return mDb.query(DATABASE_TABLE, new String[]{KEY_ROWID, KEY_PHONE_NUMBER,
                        KEY_CALLER_NAME},
                null, null, null, null, KEY_ROWID + " DESC");
    }

    public Cursor allCallLogs() {
        return mDb.query("CallLog", new String[]{"_Id", KEY_PHONE_NUMBER, KEY_CALLER_NAME, "CallDateTime"},
                null, null, null, null, "_Id DESC");
    }

    /**
     * Counts BlackList rows whose number or caller name equals input_string exactly, so an
     * unlisted number gives 0. Any error, including open not having been called, is logged and
     * also yields 0.
     */
    public int getNumberInBlackList(String input_string) {

        int count = 0;

        try {
            SQLiteDatabase sqldb = mDbHelper.getReadableDatabase();
            String select_query = "SELECT * FROM " + DATABASE_TABLE +
                    " where " + KEY_PHONE_NUMBER + " = ? or " +
                    KEY_CALLER_NAME + " = ?";
            Cursor cursor = sqldb.rawQuery(select_query, new String[]{input_string, input_string});

            count = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }
}
