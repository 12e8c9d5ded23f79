/*
 * Creates and versions an SQLite database with five tables: blocklist, blocklog, stdcode, isdcode
 * and mapaddress. Only blocklist has methods here, which insert a row, read all rows as strings
 * and delete all rows. onUpgrade drops every table and calls onCreate, so raising DATABASE_VERSION
 * discards all stored rows.
 */
package com.privirex.callernameandlocation.Util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "mobilenolocatior";
    /**
     * SQLiteOpenHelper calls onUpgrade when this number is higher than the one stored in the
     * existing database.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_BLOCKLIST = "blocklist";
    private static final String TABLE_BLOCKLOG = "blocklog";
    private static final String TABLE_STD_CODE = "stdcode";
    private static final String TABLE_ISD_CODE = "isdcode";
    private static final String TABLE_MAP_ADDRESS = "mapaddress";


    private static final String CITY_NAME = "cityname";
    private static final String STD_CODE = "std_code";


    private static final String ISD_NAME = "isdname";
    private static final String ISD_CODE = "isd_code";

    private static final String LTIME = "time";
    private static final String LDATE = "date";
    private static final String ADDRESS = "address";

    private static final String BLOCKLIST_ID = "id";
    private static final String BLOCKLIST_NUMBER = "number";
    /**
     * BLOCKLIST_NAME with "1" appended gives the second name column, name1, used in both the
     * schema and the queries.
     */
    private static final String BLOCKLIST_NAME = "name"; private static final String LOG_TIMESTAMP = "timestamp";




    public DbHelper(Context context){
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // id is an INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out, as
        // addBlockedNumber does.
        String CREATE_BLOCKLIST_TABLE = "CREATE TABLE " + TABLE_BLOCKLIST + "("
                + BLOCKLIST_ID + " INTEGER PRIMARY KEY," + BLOCKLIST_NUMBER + " TEXT,"
                + BLOCKLIST_NAME + " TEXT,"
                +BLOCKLIST_NAME+ "1"+ " TEXT"+  ")";
        db.execSQL(CREATE_BLOCKLIST_TABLE);

        // Same id, number and name columns as blocklist, plus a text timestamp.
        String CREATE_BLOCKLOG_TABLE = "CREATE TABLE " + TABLE_BLOCKLOG + "("
                + BLOCKLIST_ID + " INTEGER PRIMARY KEY," + BLOCKLIST_NUMBER + " TEXT,"
                + BLOCKLIST_NAME + " TEXT, "
                +LOG_TIMESTAMP+" TEXT"+")";
        db.execSQL(CREATE_BLOCKLOG_TABLE);



        // No primary key or unique constraint, so duplicate city and code pairs are kept.
        String CREATE_STDCODE_TABLE = "CREATE TABLE " + TABLE_STD_CODE + "("
                + CITY_NAME + " TEXT,"
                + STD_CODE + " TEXT" + ")";

        db.execSQL(CREATE_STDCODE_TABLE);



        String CREATE_ISDCODE_TABLE = "CREATE TABLE " + TABLE_ISD_CODE + "("
                + ISD_NAME + " TEXT,"
                + ISD_CODE + " TEXT" + ")";

        db.execSQL(CREATE_ISDCODE_TABLE);


        String CREATE_MAP_TABLE = "CREATE TABLE " + TABLE_MAP_ADDRESS + "("
                + ADDRESS + " TEXT,"
                + LTIME+" TEXT,"
                + LDATE + " TEXT" + ")";

        db.execSQL(CREATE_MAP_TABLE);


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BLOCKLIST);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BLOCKLOG);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_STD_CODE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ISD_CODE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MAP_ADDRESS);


        // Recreates the five tables empty after the drops above.
        onCreate(db);
    }

    /**
     * Inserts one blocklist row and closes the database handle afterwards.
     */
    public void addBlockedNumber(String number,String name,String name1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(BLOCKLIST_NUMBER, number);
        values.put(BLOCKLIST_NAME, name);
        values.put(BLOCKLIST_NAME+ "1", name1);
        db.insert(TABLE_BLOCKLIST, null, values);
        // Logs both names at error level under the tags str and str2.
        Log.e("str",""+name);
        Log.e("str2",""+name1);


        db.close();
    }

    public String [] listBlockedNumbers(){
        ArrayList<String> list = new ArrayList<>();
        String [] simpleList = new String[0];
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_BLOCKLIST;
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                // Joins number and name with ";" but appends name1 with no separator. For example,
                // "123", "A" and "B" give "123;AB", and a NULL column becomes the text "null".
                list.add(cursor.getString(cursor.getColumnIndex(BLOCKLIST_NUMBER)) + ";" + cursor.getString(cursor.getColumnIndex(BLOCKLIST_NAME))+cursor.getString(cursor.getColumnIndex(BLOCKLIST_NAME+"1")) );
            } while (cursor.moveToNext());
        }
        cursor.close();
        // An empty table returns a zero-length array.
        return list.toArray(simpleList);
    }








    /**
     * Removes every blocklist row but keeps the table; the other tables are untouched.
     */
    public void deleteEntry()
    {
        String query = "DELETE FROM " + TABLE_BLOCKLIST + " ";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query);
    }




}
