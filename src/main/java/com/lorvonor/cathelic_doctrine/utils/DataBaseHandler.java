/*
 * openDataBase must be called before getDetails, because database stays null until then. The first
 * open streams the asset into the app's database path, and later opens reuse that file. Each open
 * is read-only, and getDetails turns each row into a CategoryItemModel.
 */
package com.lorvonor.cathelic_doctrine.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Reads the doctrine entries from the SQLite database bundled in the assets, which is copied into
 * the app's databases folder the first time it is opened.
 */
public class DataBaseHandler {

    private static final String DB_NAME = "doctrine.db";
    private final Context context;
    /**
     * Calling getDetails on a handler that was never opened dereferences this null field.
     */
    private SQLiteDatabase database;

    public DataBaseHandler(Context context) {
        this.context = context;
    }

    public void openDataBase() {
        File file = context.getDatabasePath(DB_NAME);
        // Only a missing file triggers the copy; a file already there is opened as it is.
        if (!file.exists()) {
            copyDataBase(file);
        }
        database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    private void copyDataBase(File file) {
        // The databases folder may not exist on a fresh install; if it cannot be made, opening the
        // output stream fails and is reported below.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at end of stream, which ends the loop; a 20,000-byte asset is
            // written as 8192, 8192 and 3616 bytes.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot copy the database " + DB_NAME, e);
        }
    }

    /** Every entry, in the table's order. */
    public ArrayList<CategoryItemModel> getDetails() {
        ArrayList<CategoryItemModel> list = new ArrayList<>();
        // Columns are read by position, so title must stay first and description second; the try
        // block closes the cursor even if a read throws.
        try (Cursor cursor = database.rawQuery("SELECT title, description FROM doctrine ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                list.add(new CategoryItemModel(cursor.getString(0), cursor.getString(1)));
            }
        }
        return list;
    }
}
