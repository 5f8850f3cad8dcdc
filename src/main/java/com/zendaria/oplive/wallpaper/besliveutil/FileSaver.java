/*
 * Copies a source file into the device's shared Movies folder on a background thread and reports
 * the result on the main thread. From Android Q on, it inserts a MediaStore video row and streams
 * the bytes into the returned URI. Below Q, it creates the folder under external storage and
 * copies with plain file streams. On failure it stores errorMessage and cancels the task, so
 * AsyncTask calls onCancelled, which passes the message to listener. On success onPostExecute
 * reads outputFile and hands its path to LivePhotoViewActivity.
 */
package com.zendaria.oplive.wallpaper.besliveutil;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.zendaria.oplive.wallpaper.besliveui.activity.LivePhotoViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Result and progress are unused; callers read the outcome through listener or the fields set
 * during the copy.
 */
public class FileSaver extends AsyncTask<Void, Void, Void> {
    public final WeakReference<Context> contextRef;
    public File sourceFile;
    public File outputFile;
    public String subDirectory;
    public String fileName;
    public String errorMessage;

    /**
     * Bound to the main looper so the failure callback runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Listener listener;

    public interface Listener {
        /** The copy failed; errorMessage tells why. */
        void onSaveFailed(String errorMessage);
    }

    public FileSaver(Context context, File file, String subDirectory, String fileName, Listener listener) {
        this.contextRef = new WeakReference<>(context);
        this.sourceFile = file;
        this.subDirectory = subDirectory;
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    public Void doInBackground(Void... params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (subDirectory == null) {
                // RELATIVE_PATH is relative to shared storage, so a null subDirectory gives just
                // "Movies".
                subDirectory = android.os.Environment.DIRECTORY_MOVIES;
            }
            else {
                subDirectory = android.os.Environment.DIRECTORY_MOVIES + File.separator + subDirectory;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, subDirectory);

            // The extension keeps its dot, so "/x/clip.mp4" gives ".mp4" and the MIME map is keyed
            // with the dot; the source path must contain a dot.
            String extension = sourceFile.getAbsolutePath().substring(sourceFile.getAbsolutePath().lastIndexOf("."));
            // If the map has no entry for the extension, the MIME type is stored as null.
            contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, extension != null && !extension.isEmpty() ? MimeUtils.extensionToMimeTypeMap.get(extension) : null);

            ContentResolver resolver = contextRef.get().getContentResolver();
            Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri == null) {
                errorMessage = String.format("Couldn't insert ContentValues with data: [%s] into the ContentResolver", contentValues.toString());
                // cancel(true) makes AsyncTask call onCancelled instead of onPostExecute, so
                // outputFile stays unset.
                cancel(true);
            }
            else {

                try (FileInputStream fis = new FileInputStream(sourceFile)) {
                    // The nested try closes the MediaStore stream before the input stream and
                    // before outputFile is recorded.
                    try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        // read returns -1 at end of file, which ends the loop; each pass copies at
                        // most 1024 bytes.
                        while ((bytesRead = fis.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                    }
                    // Holds the relative location, not a filesystem path: subDirectory
                    // "Movies/Wallpapers", fileName "clip" and source "a.mp4" give
                    // "Movies/Wallpapers/clip.mp4".
                    outputFile = new File(subDirectory, fileName + sourceFile.getAbsolutePath().substring(sourceFile.getAbsolutePath().lastIndexOf(".")));
                }
                catch (Exception e) {

                    e.printStackTrace();
                    errorMessage = e.toString();
                    // The row was inserted before the copy failed, so it is removed again.
                    resolver.delete(uri, null, null);
                    cancel(true);
                }
            }
        }
        else {
            if (subDirectory == null) {
                // Below Q an absolute path is built, for example "<external
                // storage>/Movies/Wallpapers" for subDirectory "Wallpapers".
                subDirectory = android.os.Environment.getExternalStorageDirectory() + File.separator + android.os.Environment.DIRECTORY_MOVIES;
            }
            else {
                subDirectory = android.os.Environment.getExternalStorageDirectory() + File.separator + android.os.Environment.DIRECTORY_MOVIES + File.separator + subDirectory;
            }
            File targetDirectory = new File(subDirectory);
            targetDirectory.mkdirs(); // All necessary sub-directories will be created

            // The stored fileName has no extension, so the source's extension is appended.
            outputFile = new File(targetDirectory, fileName + sourceFile.getAbsolutePath().substring(sourceFile.getAbsolutePath().lastIndexOf(".")));

            // Copy the file
            try (InputStream in = new FileInputStream(sourceFile);
                 OutputStream out = new FileOutputStream(outputFile)) {

                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                errorMessage = e.toString();
                // A partly written outputFile is left on disk; only the error is recorded.
                cancel(true);
            }
        }
        return null;
    }

    @Override
    public void onCancelled() {
        // Reports through the main-looper handler made at construction, so listener must be
        // non-null.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSaveFailed(errorMessage);
            }
        });
    }

    @Override
    public void onPostExecute(Void aVoid) {
        // outputFile is set only on success, so this runs only after a copy that finished.
        String absolutePath = outputFile.getAbsolutePath();
        // listener must be a LivePhotoViewActivity.SaveListener; any other Listener throws
        // ClassCastException here.
        LivePhotoViewActivity.SaveListener savedListener = (LivePhotoViewActivity.SaveListener) listener;
        Objects.requireNonNull(savedListener);
        // onPostExecute runs on the main thread, so this Handler uses the main looper and shows
        // the saved notice after 1000 ms.
        new Handler().postDelayed(new LivePhotoViewActivity.ShowSavedRunnable(savedListener, absolutePath), 1000L);

        // Files written by path must be reported to the media scanner, while the MediaStore insert
        // used from Q on already registers the file.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Tell Media Scanner to see this file
            MediaScannerConnection.scanFile(contextRef.get(), new String[]{outputFile.getAbsolutePath()}, null, null);
        }
    }
}
