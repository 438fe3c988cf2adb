/*
 * Holds the database helper for saved sizes along with in-memory copies of their rows. Only the
 * helper is created at construction.
 */
package o1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.fendazo.ui.DbHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The size list's database, its rows and the row last read.
 */
public final class SizeRecordStore {
    public SQLiteDatabase database;
    public final DbHelper dbHelper;
    /**
     * Holds one row at a time, keyed by column name.
     */
    public HashMap<String, String> row;
    /**
     * Final, so readers can keep the list reference and its contents can still change.
     */
    public final ArrayList<HashMap<String, String>> rows = new ArrayList<>();

    public SizeRecordStore(Context context) {
        this.dbHelper = new DbHelper(context);
    }
}
