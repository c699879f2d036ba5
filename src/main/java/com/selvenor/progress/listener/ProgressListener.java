package com.selvenor.progress.listener;

/**
 * 进度回调的接口
 */
public interface ProgressListener {
    /**
     * 回调进度回调接口
     *
     * @param bytesWrite    写了以及读了的进度
     * @param contentLength 总大小
     * @param done          是否写读完成
     */
    void update(long bytesWrite, long contentLength, boolean done);
}
