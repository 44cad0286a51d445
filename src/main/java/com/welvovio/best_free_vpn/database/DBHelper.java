/*
 * Stores VPN server hosts in a single-column SQLite table and reads them back as a list of
 * strings. The helper creates the table the first time the database is opened.
 */
package com.welvovio.best_free_vpn.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** Holds the stored server list in one table. */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context) {
        super(context, "servers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE servers (host TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<String> getServersList() {
        List<String> servers = new ArrayList<>();
        // Rows come back in table order. An empty table gives an empty list, and one stored host
        // gives a one-element list.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT host FROM servers", null)) {
            while (cursor.moveToNext()) {
                servers.add(cursor.getString(0));
            }
        }
        // Closes the helper's database after each read. The next call reopens it.
        close();
        return servers;
    }
}
