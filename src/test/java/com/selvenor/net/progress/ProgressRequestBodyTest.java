/*
 * Checks that a ProgressRequestBody wrapping a six-byte text body can be written twice. The second
 * writeTo must put every byte into the new buffer, and the listener's final update must count from
 * zero again, so it reads 6/6 done and not a total carried over from the first pass.
 */
package com.selvenor.net.progress;

import static org.junit.Assert.assertEquals;

import com.selvenor.progress.listener.ProgressListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * The avatar upload's progress body (HttpUtil.upload with a listener).
 */
public class ProgressRequestBodyTest {

    @Test
    public void aBodyWrittenAgainGoesToTheNewSinkAndCountsFromZero() throws Exception {
        final List<String> updates = new ArrayList<>();
        ProgressRequestBody body = new ProgressRequestBody(RequestBody.create(MediaType.parse("text/plain"), "avatar"),
                new ProgressListener() {
                    @Override
                    public void update(long bytesWrite, long contentLength, boolean done) {
                        updates.add(bytesWrite + "/" + contentLength + (done ? " done" : ""));
                    }
                });
        // The first write's output is discarded; it only leaves behind whatever count one full
        // pass produces.
        body.writeTo(new Buffer());
        Buffer retry = new Buffer();

        body.writeTo(retry);

        assertEquals("avatar", retry.readUtf8());
        assertEquals("6/6 done", updates.get(updates.size() - 1));
    }
}
