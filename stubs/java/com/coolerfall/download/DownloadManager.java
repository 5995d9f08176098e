// Replaces coolerfall Android-HttpDownloadManager 1.x's DownloadManager and its Builder. Each added
// request is downloaded through OkHttp on a pool of threadPoolSize threads (higher priority first)
// into a ".tmp" file that becomes the destination file when complete. The callback hears, on the
// main looper: onStart(id, totalBytes), onProgress at most once per progressInterval and once at the
// end, onSuccess(id, destinationFilePath); or, after retryTime retries (onRetry each, retryInterval
// apart), onFailure(id, HTTP code or -1, message). A cancelled download stops and reports nothing more.
package com.coolerfall.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadManager {

    private final Context context;
    private final OkHttpDownloader downloader;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger sequence = new AtomicInteger();
    private final Map<Integer, Task> tasks = new HashMap<>();
    private ThreadPoolExecutor executor;

    DownloadManager(Builder builder) {
        if (builder.context == null) {
            throw new NullPointerException("context == null");
        }
        context = builder.context.getApplicationContext();
        downloader = builder.downloader;
        executor = new ThreadPoolExecutor(builder.threadPoolSize, builder.threadPoolSize, 0L,
                TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>());
    }

    /** Queues the request; returns its id, or -1 when its URL is already downloading. */
    public int add(DownloadRequest request) {
        if (request == null) {
            throw new NullPointerException("request == null");
        }
        synchronized (tasks) {
            for (Task task : tasks.values()) {
                if (task.request.uri.equals(request.uri)) {
                    return -1;
                }
            }
            Task task = new Task(sequence.incrementAndGet(), request);
            tasks.put(task.id, task);
            executor.execute(task);
            return task.id;
        }
    }

    public void cancel(int downloadId) {
        Task task;
        synchronized (tasks) {
            task = tasks.remove(downloadId);
        }
        if (task != null) {
            task.cancel();
        }
    }

    public void cancelAll() {
        ArrayList<Task> all;
        synchronized (tasks) {
            all = new ArrayList<>(tasks.values());
            tasks.clear();
        }
        for (Task task : all) {
            task.cancel();
        }
    }

    /** Cancels every download and stops the threads; the manager is not used after this. */
    public void release() {
        cancelAll();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    private final class Task implements Runnable, Comparable<Task> {
        final int id;
        final DownloadRequest request;
        final DownloadCallback callback;
        private volatile boolean canceled;
        private volatile Call call;

        Task(int id, DownloadRequest request) {
            this.id = id;
            this.request = request;
            this.callback = request.downloadCallback;
        }

        @Override
        public int compareTo(Task other) {
            int byPriority = other.request.priority.ordinal() - request.priority.ordinal();
            return byPriority != 0 ? byPriority : id - other.id;
        }

        void cancel() {
            canceled = true;
            Call c = call;
            if (c != null) {
                c.cancel();
            }
        }

        private void deliver(final Runnable runnable) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!canceled) {
                        runnable.run();
                    }
                }
            });
        }

        @Override
        public void run() {
            int retriesLeft = request.retryTime;
            while (!canceled) {
                int statusCode;
                String errMsg;
                try {
                    call = downloader.newCall(request.uri.toString());
                    Response response = call.execute();
                    try {
                        statusCode = response.code();
                        errMsg = response.message();
                        if (response.isSuccessful()) {
                            transfer(response.body());
                            return;
                        }
                    } finally {
                        response.close();
                    }
                } catch (IOException e) {
                    statusCode = -1;
                    errMsg = e.toString();
                }
                if (canceled) {
                    return;
                }
                if (retriesLeft-- > 0) {
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            callback.onRetry(id);
                        }
                    });
                    try {
                        Thread.sleep(request.retryInterval);
                    } catch (InterruptedException e) {
                        return;
                    }
                } else {
                    final int code = statusCode;
                    final String message = errMsg;
                    finish();
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(id, code, message);
                        }
                    });
                    return;
                }
            }
        }

        private void transfer(ResponseBody body) throws IOException {
            final long totalBytes = body.contentLength();
            deliver(new Runnable() {
                @Override
                public void run() {
                    callback.onStart(id, totalBytes);
                }
            });
            final File destination = new File(request.destinationFilePath);
            File parent = destination.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            File temp = new File(request.destinationFilePath + ".tmp");
            long bytesWritten = 0;
            long lastProgress = System.currentTimeMillis();
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(temp);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (canceled) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    bytesWritten += read;
                    long now = System.currentTimeMillis();
                    if (now - lastProgress >= request.progressInterval) {
                        lastProgress = now;
                        postProgress(bytesWritten, totalBytes);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (canceled) {
                temp.delete();
                return;
            }
            destination.delete();
            if (!temp.renameTo(destination)) {
                throw new IOException("cannot rename " + temp + " to " + destination);
            }
            postProgress(bytesWritten, totalBytes);
            finish();
            deliver(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(id, request.destinationFilePath);
                }
            });
        }

        private void postProgress(final long bytesWritten, final long totalBytes) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    callback.onProgress(id, bytesWritten, totalBytes);
                }
            });
        }

        private void finish() {
            synchronized (tasks) {
                if (tasks.get(id) == this) {
                    tasks.remove(id);
                }
            }
        }
    }

    public static final class Builder {
        private Context context;
        private OkHttpDownloader downloader = OkHttpDownloader.create(new OkHttpClient());
        private int threadPoolSize = 3;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder downloader(OkHttpDownloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public Builder threadPoolSize(int threadPoolSize) {
            this.threadPoolSize = threadPoolSize;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
