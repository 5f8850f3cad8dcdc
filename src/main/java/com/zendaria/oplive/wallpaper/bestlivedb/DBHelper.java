/*
 * Reads the bundled photo list and favorite flags from the SQLite database that DBHelperImpl
 * prepares, through one shared DBHelper. init must run first; until then impl is null and both
 * query methods throw when synchronizing on it. Stored thumb and opath values are ciphertext, so
 * Anti's keys must already be set: reads decrypt them and favorite lookups encrypt the argument to
 * compare.
 */
package com.zendaria.oplive.wallpaper.bestlivedb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zendaria.oplive.wallpaper.bestliveanti.Anti;
import com.zendaria.oplive.wallpaper.bestlivemodel.Photo;

import java.util.ArrayList;

public class DBHelper {

    public static DBHelper instance;


    public static synchronized DBHelper getInstance() {

        if (instance == null) {

            instance = new DBHelper();
        }

        return instance;
    }


    public DBHelperImpl impl;

    /**
     * Replaces impl on every call; ensureDatabase copies the bundled file only on first run.
     */
    public void init(Context context) {
        impl = new DBHelperImpl(context);
        impl.ensureDatabase();
    }


    public ArrayList<Photo> getPhotos() {
        // Locking on impl serializes these reads with isFavorite.
        synchronized (this.impl) {

            ArrayList<Photo> fs = new ArrayList<>();

            SQLiteDatabase database = impl.getReadableDatabase();
            try {
                // Rows come ordered by the created column, highest value first.
                Cursor rs = database.query("tb_photos", null, null, null, null, null, "created DESC", null);

                if (rs != null && rs.getCount() > 0) {

                    if (rs.moveToFirst()) {

                        do {

                            String created = rs.getString(rs.getColumnIndex("created"));

                            String thumb = rs.getString(rs.getColumnIndex("thumb"));
                            String opath = rs.getString(rs.getColumnIndex("opath"));

                            String duration = rs.getString(rs.getColumnIndex("duration"));

                            Photo model = new Photo();
                            model.created = created;
                            // A value that fails to decrypt becomes null in the model rather than
                            // stopping the loop.
                            model.thumb = Anti.getInstance().decrypt(thumb);
                            model.video = Anti.getInstance().decrypt(opath);
                            model.duration = duration;
                            fs.add(model);

                        } while (rs.moveToNext());
                    }
                }
                if (rs != null) {
                    rs.close();
                }

            } catch (Exception ignored) {
            }

            // On any exception the photos added so far are returned; an empty table gives an empty
            // list.
            return fs;
        }
    }


    public boolean isFavorite(String thumb) {
        synchronized (this.impl) {

            boolean isFavorite = false;
            try {

                SQLiteDatabase database = impl.getReadableDatabase();
                // Matching works on ciphertext because a fixed key and IV make encryption
                // deterministic; if encrypt returns null, the query throws, the exception is
                // caught and the result stays false.
                Cursor rs = database.query("tb_favorite", null, "thumb=?", new String[]{Anti.getInstance().encrypt(thumb)}, null, null, null, null);
                if (rs != null) {
                    if (database.isOpen() && rs.getCount() > 0 && rs.moveToFirst()) {
                        isFavorite = true;
                    }
                    rs.close();
                }

            } catch (Exception ignored) {

            }
            return isFavorite;
        }
    }
}
