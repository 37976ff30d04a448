package com.selrevel.zibanevis;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The saved lines: the table "text" of the database file "text.db". */
public class MyDatabase extends SQLiteOpenHelper
{
    private SQLiteDatabase database;

    public MyDatabase(Context context)
    {
        super(context, "text.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL("CREATE TABLE text (id INTEGER PRIMARY KEY AUTOINCREMENT, txt TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }

    public void insertData(String txt)
    {
        ContentValues values = new ContentValues();
        values.put("txt", txt);
        getWritableDatabase().insert("text", null, values);
    }

    /** Opens the database for the calls that follow. */
    public void open()
    {
        database = getWritableDatabase();
    }

    /** The number of rows of the given table. */
    public int counter(String table)
    {
        return (int) DatabaseUtils.queryNumEntries(database, table);
    }

    /** The saved lines, in the order saved. */
    public List<Model> getListtxt()
    {
        List<Model> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("text", new String[]{"txt"}, null, null, null, null, "id");
        while (cursor.moveToNext())
            list.add(new Model(cursor.getString(0)));
        cursor.close();
        return list;
    }
}
