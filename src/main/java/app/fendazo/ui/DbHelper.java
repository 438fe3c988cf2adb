/*
 * Opens the app's local SQLite file at version 1 and creates the single size table on first use.
 */
package app.fendazo.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved print sizes; the size list reads the columns by position.
 */
public final class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context) {
        super(context, "IdPhwh.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Width and height are stored as TEXT, so readers get strings and must parse them, as o3_2
        // does with Myw and Myh.
        db.execSQL("CREATE TABLE IdPhwh (ID INTEGER PRIMARY KEY AUTOINCREMENT, Myw TEXT, Myh TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
