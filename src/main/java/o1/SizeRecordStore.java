package o1;

import android.content.Context;

import app.fendazo.ui.DbHelper;

import java.util.ArrayList;

/**
 * The size list's database, its rows and the row last read.
 */
public final class SizeRecordStore {
    public Object database;
    public final Object dbHelper;
    public Object row;
    public final Object rows = new ArrayList();

    public SizeRecordStore(Context context) {
        this.dbHelper = new DbHelper(context);
    }
}
