/*
 * Installs a prebuilt SQLite file shipped in the app's assets as the app's data.db and opens it
 * through SQLiteOpenHelper. The schema comes from that copy, so onCreate and onUpgrade have
 * nothing to do. ensureDatabase copies only when no file exists yet, so a database already on the
 * device is kept.
 */
package com.zendaria.oplive.wallpaper.bestlivedb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.strings.StringHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHelperImpl extends SQLiteOpenHelper {

    static final String DB_NAME = "data.db";

    public Context context;

    public DBHelperImpl(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


    public final void copyDatabase() throws IOException {

        InputStream inputStream = context.getAssets().open(DB_NAME);

        // Built from the database directory plus DB_NAME.
        String outputFileName = StringHelper.concatPair(context.getDatabasePath(DB_NAME).getParent() + File.separator, DB_NAME);

        OutputStream myOutput = new FileOutputStream(outputFileName);

        byte[] buffer = new byte[1024];

        int length;

        // read returns -1 at end of stream, ending the loop; each chunk is at most 1024 bytes.
        while ((length = inputStream.read(buffer)) > 0) {

            myOutput.write(buffer, 0, length);
        }

        myOutput.flush();
        myOutput.close();
        inputStream.close();

    }


    public void ensureDatabase() {
        boolean databaseExists = false;

        try {

            String outputFileName = context.getDatabasePath(DB_NAME).getPath();

            File file = new File(outputFileName);
            databaseExists = file.exists();
        }

        catch (SQLiteException SQLE) {}

        if (!databaseExists) {
            // Opening and closing first creates the database directory and an empty file, so
            // copyDatabase's FileOutputStream has a folder to write into; the copy then overwrites
            // that file.
            this.getReadableDatabase();
            this.close();

            try {
                this.copyDatabase();
            } catch (IOException e) {
                // A failed copy becomes an unchecked Error, so init fails instead of continuing
                // without data.
                throw new Error("Error copying database");
            }
        }
    }
}
