/*
 * Sends multipart uploads and resumable file downloads through one OkHttpClient held in a static
 * field. An upload goes from upload to buildUploadRequest and then to startRequest, which may show
 * a loading dialog. startRequest hands off to executeRequest, which enqueues the call, dismisses
 * the dialog, parses the JSON body with Gson into the caller's class and posts onSuccess or
 * onError to the activity's UI thread. A download goes from downloadFile to buildResumeRequest,
 * which asks only for bytes past the current file length, and then to saveFile, which appends or
 * overwrites depending on the status code. getInstance must run before the static client is read,
 * since only the constructor creates it.
 */
package com.selvenor.net;

import android.app.Activity;
import android.app.Dialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.selvenor.progress.handler.ProgressUtils;
import com.selvenor.progress.listener.ProgressDispatcher;
import com.selvenor.progress.listener.ProgressListener;
import com.selvenor.util.AlertDialogBuilder;
import com.selvenor.util.DebugLog;
import com.selvenor.util.StringUtils;
import com.selvenor.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 网络请求基础类，提供文件上传、下载以及断点续传
 */
public class HttpUtil<T> {

    /**
     * Lazily created singleton; getInstance is synchronized so two threads calling it first do not
     * both construct one.
     */
    private static HttpUtil instance;
    /**
     * Static, so every HttpUtil shares it; each constructor call replaces it with a new client
     * with 5-second connect, read and write timeouts, and later calls then use that one.
     */
    private static OkHttpClient client;
    public HttpUtil() {
        client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS) // 连接超时
                .readTimeout(5, TimeUnit.SECONDS) // 读超时
                .writeTimeout(5, TimeUnit.SECONDS) // 写超时
                .build();
    }

    public static synchronized HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }


    /**
     * 构建断点续传请求
     *
     * @param url  下载路径
     * @param file 文件保存路径
     * @return 请求
     */
    private static Request buildResumeRequest(String url, File file) {
        DebugLog.log("getRequest");
        Request.Builder requestBuilder = new Request.Builder();
        // The URL doubles as the request tag.
        requestBuilder.url(url).tag(url);
        // For an existing 1000-byte file the header is "bytes=1000-", asking the server for byte
        // 1000 onward; HTTP header names are case-insensitive. A missing file sends no header and
        // gets the whole file.
        if (file.exists()) {
            requestBuilder.header("RANGE", "bytes=" + file.length() + "-");
        }

        return requestBuilder.build();
    }

    //上传文件
    private static Request buildUploadRequest(List<String> filesPath, RequestParams params, ProgressListener listener) {
        String url = params.getUrl();
        DebugLog.log("getRequestDoPostFile：" + url);
        // An empty URL yields a null request, which executeRequest drops without calling back.
        if (StringUtils.isEmpty(url)) return null;
        Map<String, String> map = params.getParams();
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Form fields come first, in the map's iteration order; a null map adds none.
        if (map != null) {
            for (String key : map.keySet()) {
                DebugLog.log("参数：" + key + "," + map.get(key));
                multipartBuilder.addFormDataPart(key, map.get(key));
            }
        }
        // Each path becomes one part with the same form name and file name, in list order; an
        // empty list sends only the form fields.
        for (int i = 0; i < filesPath.size(); i++) {
            multipartBuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\"hreadImg\";filename=\"file.jpg\""),
                    RequestBody.create(MediaType.parse("image/png"), new File(filesPath.get(i))));
        }
        RequestBody body =  multipartBuilder.build();
        Request.Builder requestBuilder;
        // With a listener, ProgressUtils wraps the multipart body so upload progress is reported;
        // the request builder is the same either way.
        if (listener != null) {
             requestBuilder = new Request.Builder().url(url).tag(url);
             body = ProgressUtils.createProgressBody(body, listener);
        }else {
             requestBuilder = new Request.Builder().url(url).tag(url);
        }
        return requestBuilder.post(body).build();
    }
    /**
     * Returns null for a null response, a status outside 200–299 or a missing body; otherwise
     * returns a stream that the caller reads and closes.
     */
    public static InputStream getInputStream(Response response) throws IOException{
        DebugLog.log("getInputStreamFromResponse");
        if (response == null || !response.isSuccessful()) {
            return null;
        }
        ResponseBody body = response.body();
        if (body != null) {
            return body.byteStream();
        }
        return null;
    }

    /**
     * 执行请求
     * * @param dialog 加载框
     * * @param request 请求
     */
    private void executeRequest(final Activity activity, final Dialog dialog, final Request request,
                                final ResultCallback callback,final Class<T> cls) {
        DebugLog.log("doBackground");
        if (request == null)
            return;
        // OkHttp runs these callbacks on a worker thread, so the work below that touches the UI is
        // posted with runOnUiThread.
        getInstance().client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // The dialog is dismissed before the null checks, so it closes even when nobody
                // receives the result.
                if (dialog != null)
                    dialog.dismiss();
                if (null == activity || null == callback) return;
                DebugLog.log("请求失败：" + e.getMessage());
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError("网络异常，请稍后再试...");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (dialog != null)
                    dialog.dismiss();
                // string() reads the whole body into memory and closes it; this happens before the
                // null check, so the body is consumed even when there is no callback.
                final String string = response.body().string();
                DebugLog.log("请求成功：" + string);
                if (null == activity || null == callback) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsed JSON is delivered for any response that arrives, including
                        // non-successful status codes; a body that is not JSON, such as an HTML
                        // error page, goes to onError as a failed request does.
                        T result;
                        try {
                            result = new Gson().fromJson(string, cls);
                        } catch (JsonParseException e) {
                            callback.onError("网络异常，请稍后再试...");
                            return;
                        }
                        callback.onSuccess(result);
                    }
                });

            }
        });
    }

    /**
     * 数据请求
     * * @param loadMessage 加载提示文字
     * * @param loading 是否显示加载Dialog
     * * @param request 请求
     * * @param callback 返回回调
     */
    private void startRequest(final Activity activity, String loadMessage, final boolean loading, final Request request,
                              final ResultCallback callback, final Class<T> cls) {
        DebugLog.log("start");
        // The dialog is shown only when loading is requested and there is an activity to host it;
        // executeRequest dismisses it on either outcome.
        if (loading && activity != null) {
            final Dialog dialog = AlertDialogBuilder.createLoadingDialog(activity,
                    loadMessage, false);
            dialog.show();
            executeRequest(activity, dialog, request, callback, cls);
        } else {
            executeRequest(activity, null, request, callback, cls);
        }
    }
    // 文件下载
    public static void downloadFile(final Activity activity, String url, final String saveFile, final ProgressDispatcher listener) {
        DebugLog.log("fileDown");
        final File file = new File(saveFile);
        // Called only for its side effect: it makes sure the static client exists before the next
        // line reads it.
        getInstance();
        // The client returned by ProgressUtils is given the listener and the target file; the
        // request carries the Range header from buildResumeRequest.
        ProgressUtils.addProgressListener(client, listener, file).newCall(buildResumeRequest(url, file)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                DebugLog.log("onFailure： "+ e.getMessage());
                // Errors are shown as a toast on the UI thread; the listener is not told.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(activity,"下载错误：" + e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                DebugLog.log("onResponse:" + response.body().contentLength());
                // An existing file with an empty reply body is treated as already complete, so a
                // 2048-byte file reports update(2048, 2048, true). An unknown length (-1) does not
                // take this branch.
                if (file.exists() && response.body().contentLength() == 0l) {
                    listener.update(file.length(), file.length(), true);
                } else {
                    // A 206 reply is appended to the partial file; a 200 reply ignored the Range
                    // request and carries the whole file, so saveFile writes it from the start.
                    saveFile(response, saveFile);
                }
            }
        });
    }


    /**
     * 把请求的返回的响应数据保存到本地，续传时追加
     * * @param res
     * * @param savePath
     * * @throws IOException
     */
    static void saveFile(Response res, String savePath) throws IOException {
        DebugLog.log("saveFile");
        File file = new File(savePath);
        InputStream is = getInputStream(res);
        BufferedInputStream bis = new BufferedInputStream(is);
        // Append mode keeps previously downloaded bytes for resuming; a 200 reply is the whole
        // file, so it is written from the start.
        FileOutputStream fos = new FileOutputStream(file, res.code() != 200);
        // Copies in 10 KB chunks until read returns -1 at end of stream.
        byte[] buf = new byte[10 * 1024];// 10k
        int len = 0;
        while ((len = bis.read(buf)) != -1) {
            fos.write(buf, 0, len);
        }
        DebugLog.log("保存文件" + savePath + "成功");
        // Flushed and closed only after the loop ends normally; the input stream is closed last,
        // which also closes the response body stream beneath it.
        fos.flush();
        fos.close();
        bis.close();
    }

    /**
     * @param filesPath 上传的文件路径
     * @param params 网址和参数
     * @param loadMessage 加载提示文字
     * @param cls 返回的class类型
     * @param loading 是否显示加载框
     * @param callback 回调
     * @param listener 文件进度监听
     */
    public void upload(Activity activity, List<String> filesPath, RequestParams params, String loadMessage,Class<T> cls
            , boolean loading, ResultCallback callback,ProgressListener listener) {
        DebugLog.log("doGet");
        // The request is built before any dialog is shown; a null one from an empty URL still
        // passes through startRequest.
        startRequest(activity, loadMessage, loading, buildUploadRequest(filesPath, params, listener), callback, cls);
    }


}
