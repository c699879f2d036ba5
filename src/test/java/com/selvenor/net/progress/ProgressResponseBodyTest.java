/*
 * Checks that ProgressResponseBody, given a partly downloaded file, counts progress as the bytes
 * already on disk plus the bytes read from the wrapped body, against a total of both. Reading the
 * body does not call the dispatcher directly; events are posted, so nothing is recorded until the
 * main looper runs. The test then expects start first, a done progress event second to last, and
 * finish last.
 */
package com.selvenor.net.progress;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.selvenor.progress.listener.ProgressDispatcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * The resumed-download progress job (HttpUtil.downloadFile): reading the wrapped body reports
 * start, progress and finish on the main thread, counted from the bytes already on disk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressResponseBodyTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void resumedDownloadReportsProgressFromTheSavedBytes() throws Exception {
        // A 100-byte file is the part already saved; with the 50 bytes served below, the expected
        // count and total are 100 + 50 = 150.
        File partial = folder.newFile("book.apk");
        FileOutputStream out = new FileOutputStream(partial);
        out.write(new byte[100]);
        out.close();
        final List<String> events = new ArrayList<>();
        ProgressDispatcher dispatcher = new ProgressDispatcher() {
            @Override
            public void onStart(long bytes, long total, boolean done) {
                events.add("start " + bytes + "/" + total);
            }

            @Override
            public void onProgress(long bytes, long total, boolean done) {
                events.add("progress " + bytes + "/" + total + (done ? " done" : ""));
            }

            @Override
            public void onFinish(long bytes, long total, boolean done) {
                events.add("finish " + bytes + "/" + total);
            }
        };
        ResponseBody rest = ResponseBody.create(MediaType.parse("application/octet-stream"), new byte[50]);

        ProgressResponseBody body = new ProgressResponseBody(rest, dispatcher, partial);
        assertEquals(50, body.source().readByteArray().length);
        // Still empty after the whole body has been read, because events reach the dispatcher only
        // through the main looper, which the next line drains.
        assertEquals(new ArrayList<String>(), events);
        ShadowLooper.idleMainLooper();

        assertEquals("start 150/150", events.get(0));
        assertEquals("progress 150/150 done", events.get(events.size() - 2));
        assertEquals("finish 150/150", events.get(events.size() - 1));
    }
}
