/*
 * Wraps another RequestBody and reports upload progress while it is written. Content type and
 * length come from the wrapped body. When OkHttp writes to a real sink, writeTo inserts a counting
 * ForwardingSink that tells the listener the running byte count, the total and a done flag before
 * passing each chunk on. Writes into an in-memory Buffer skip the counter, so no progress is
 * reported for them.
 */
package com.jalsaren.cc.code.http.model;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 上传监听
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody requestBody;
    /**
     * May be null; the counting sink checks before each callback.
     */
    private final ProgressRequestListener progressListener;
    private BufferedSink bufferedSink;

    /**
     * 上传的回调接口
     */
    public interface ProgressRequestListener {
        void onRequestProgress(long bytesWritten, long contentLength, boolean done);
    }

    public RequestBody getRequestBody() {
        return requestBody;
    }

    /**
     * @param requestBody      body
     * @param progressListener 进度回调
     */
    public ProgressRequestBody(RequestBody requestBody, ProgressRequestListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    /**
     * @return 返回多媒体类型
     */
    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    /**
     * @return <p>返回内容长度</p>
     * @throws IOException
     */
    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    /**
     * @param bufferedSink
     * @throws IOException
     */
    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        // A Buffer target gets the wrapped body directly, so the listener is not called for this
        // write.
        if (bufferedSink instanceof Buffer) {
            //如果已经是Buffer，就不需要转化了
            requestBody.writeTo(bufferedSink);
        } else {
            //获取总长度
            final long totalBytes = contentLength();
            /** 重点在于okio.Okio.ForwardingSink.write() 方法中，将上传进度通过回调的方法返回出去*/
            ForwardingSink forwardingSink = new ForwardingSink(bufferedSink) {
                // A new counting sink is made on each writeTo call, so the count restarts at zero
                // if the body is written again.
                private long bytesWritten = 0L;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    //上传的大小
                    bytesWritten += byteCount;
                    // With a total of 1000 and chunks of 600 and 400, the listener sees (600,
                    // 1000, false) and then (1000, 1000, true). If contentLength is -1, done is
                    // never true.
                    if (progressListener != null) {
                        //回调文件上传的进度
                        progressListener.onRequestProgress(bytesWritten, totalBytes, bytesWritten == totalBytes);
                    }
                    // Progress is reported before the chunk goes to the real sink.
                    super.write(source, byteCount);
                }
            };
            BufferedSink progressSink = Okio.buffer(forwardingSink);
            /**调用body的writeTo，实质是井开始调用okio.Okio.Sink.write() 方法 */
            requestBody.writeTo(progressSink);
            // Without this flush, bytes left in progressSink might never reach the counting sink,
            // and the final callback could be lost.
            progressSink.flush();
        }
    }

}
