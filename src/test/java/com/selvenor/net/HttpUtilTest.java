/*
 * The first test writes a 100-byte file, then passes saveFile locally built OkHttp responses: a
 * 206 reply is appended and a 200 reply overwrites. The second test serves a 502 HTML page from a
 * JDK HttpServer on a free local port and uploads with no files. It then polls through
 * Host.waitFor until a callback fires and checks that only onError ran, with its network-error
 * message.
 */
package com.selvenor.net;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import elroro.guangyinghuyu.mm.Host;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The download's saving of a reply and the upload's handing of a reply to its callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aResumedDownloadAppendsOnlyAPartialReply() throws Exception {
        File file = folder.newFile("book.apk");
        FileOutputStream out = new FileOutputStream(file);
        // 100 zero bytes stand in for a partial download already on disk.
        out.write(new byte[100]);
        out.close();

        // 206 Partial Content with 50 bytes: 100 + 50 = 150.
        HttpUtil.saveFile(reply(206, 50), file.getPath());
        assertEquals(150, file.length());
        // The server ignored the range and sent the whole file.
        HttpUtil.saveFile(reply(200, 150), file.getPath());
        // 150, not 300: the 200 body is written over the file instead of being appended.
        assertEquals(150, file.length());
    }

    @Test
    public void anErrorPageEndsInOnError() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the url is built.
        // Backlog 0 takes the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The body is an HTML error page, not the JSON a Reply would be read from.
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes("UTF-8");
            // Status 502, with the body's exact length as Content-Length.
            ex.sendResponseHeaders(502, page.length);
            ex.getResponseBody().write(page);
            // Closing the exchange finishes the reply.
            ex.close();
        });
        server.start();
        // Collects every callback outcome; a success is recorded as "success".
        final List<String> errors = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/user/modify/userInfo.app";

        // An empty file list and a single form field, so only the request and its reply are
        // exercised.
        HttpUtil.getInstance().upload(activity, new ArrayList<String>(), new RequestParams(url, Collections.singletonMap("key", "k")),
                "", Reply.class, false, new ResultCallback<Reply>() {
                    @Override
                    public void onSuccess(Reply result) {
                        errors.add("success");
                    }

                    @Override
                    public void onError(String errorInfo) {
                        errors.add(errorInfo);
                    }
                }, null);
        // upload answers asynchronously, so the test waits until some callback has recorded an
        // outcome.
        Host.waitFor(() -> !errors.isEmpty());
        server.stop(0);

        // Exactly one entry, the network-error message, with no "success" before or after it.
        assertEquals(Collections.singletonList("网络异常，请稍后再试..."), errors);
    }

    /**
     * The type a successful reply would be read into; one field is enough.
     */
    static class Reply {
        String code;
    }

    /**
     * Builds a response in memory with the given status and a body of length zero bytes, so
     * saveFile needs no server.
     */
    private static Response reply(int code, int length) {
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/book.apk").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("").body(ResponseBody.create(null, new byte[length])).build();
    }
}
