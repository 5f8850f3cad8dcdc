package com.zendaria.oplive.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zendaria.oplive.wallpaper.besliveui.activity.LivePhotoViewActivity;
import com.zendaria.oplive.wallpaper.besliveui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LivePhotoTest {

    static final byte[] VIDEO = "not really a video, but bytes to copy".getBytes();

    HttpServer server;
    String base;

    @Before
    public void serveVideo() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/clip.mp4", exchange -> {
            exchange.sendResponseHeaders(200, VIDEO.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(VIDEO);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    LivePhotoViewActivity open(String video) {
        AppDriver.returningUser();
        AppDriver.addPhoto("2024-01-01", base + "/thumb.jpg", video, false);
        MainActivity main = AppDriver.startMain().get();
        RecyclerView home = MainScreenTest.list(main, 0);
        home.findViewHolderForAdapterPosition(0).itemView.performClick();
        return AppDriver.follow(main, LivePhotoViewActivity.class).get();
    }

    @Test
    public void downloadsPlaysAndSavesTheVideo() throws Exception {
        LivePhotoViewActivity live = open(base + "/clip.mp4");
        AppDriver.waitUntil(() -> live.btnSave.isEnabled());
        assertArrayEquals(VIDEO, Files.readAllBytes(live.file.toPath()));
        assertEquals(live.file.getPath(), shadowOf(live.videoView).getVideoPath());
        assertFalse(live.progressDialog.isAdded());

        live.btnSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(live.progressDialog.isAdded());
        ShadowContentResolver resolver = shadowOf(live.getContentResolver());
        AppDriver.waitUntil(() -> !resolver.getInsertStatements().isEmpty());
        ContentValues saved = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertEquals("clip", saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("Movies/Live Wallpaper", saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("video/mp4", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        AppDriver.waitUntil(() -> ShadowToast.getLatestToast() != null);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("Saved to ") && toast.endsWith("/Movies/Live Wallpaper/clip.mp4"));
        assertFalse(live.progressDialog.isAdded());
    }

    @Test
    public void failedSaveSaysSo() throws Exception {
        LivePhotoViewActivity live = open(base + "/clip.mp4");
        AppDriver.waitUntil(() -> live.btnSave.isEnabled());
        assertTrue(live.file.delete());
        live.btnSave.performClick();
        AppDriver.waitUntil(() -> ShadowToast.getLatestToast() != null);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("Couldn't save the video: java.io.FileNotFoundException"));
        assertFalse(live.progressDialog.isAdded());
    }

    @Test
    public void failedDownloadSaysSo() throws Exception {
        LivePhotoViewActivity live = open(base + "/missing.mp4");
        AppDriver.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(live.progressDialog.isAdded());
        assertFalse(live.btnSave.isEnabled());
    }
}
