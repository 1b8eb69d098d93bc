/*
 * Puts local files into the object store and reports the resulting URLs. Uploads run one after
 * another on a single daemon worker thread. Results and failures are posted to the main looper
 * through handler, so callbacks run on the UI thread. getDefault keeps one instance and rebuilds
 * it when the endpoint setting or the application context changes.
 */
package com.example.society.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.example.society.network.UrlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Uploads files to the object store under bucket "society"; callbacks arrive on the main looper.
 */
public class OSSManager {

    public static final String BUCKET = "society";

    private static OSSManager instance;

    private final OSSClient client;
    private final Context appContext;
    private final String endpoint;
    /**
     * A single thread runs queued uploads one at a time, in submission order; as a daemon, it does
     * not keep the process alive.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "oss-upload");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OSSManager(Context context, String endpoint) {
        this.appContext = context.getApplicationContext();
        this.endpoint = endpoint;
        ClientConfiguration conf = new ClientConfiguration();
        conf.setCustomPathPrefixEnable(true);
        // There are no automatic retries and connect and read timeouts are 15 seconds, so a
        // failing upload reports back after one attempt.
        conf.setMaxErrorRetry(0);
        conf.setConnectionTimeout(15000);
        conf.setSocketTimeout(15000);
        client = new OSSClient(appContext, endpoint,
                new OSSPlainTextAKSKCredentialProvider("society-key", "society-secret"), conf);
    }

    public static synchronized OSSManager getDefault(Context context) {
        String url = System.getProperty("society.oss", UrlUtils.BASE + "oss");
        // A trailing slash is stripped, e.g. ".../oss/" becomes ".../oss", because put adds its
        // own slash before the bucket.
        String endpoint = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        // The property is read again on every call; a different endpoint or application context
        // builds a fresh client instead of reusing the old one.
        if (instance == null || !endpoint.equals(instance.endpoint)
                || instance.appContext != context.getApplicationContext()) {
            instance = new OSSManager(context, endpoint);
        }
        return instance;
    }

    public void uploadFile(String key, String localPath, final IOSSUploadCallback callback) {
        upload(Collections.singletonList(key), Collections.singletonList(localPath), callback,
                urls -> callback.onSuccess(urls.get(0)));
    }

    public void uploadFile(List<String> keys, List<String> localPaths, final IOSSUploadCallback callback) {
        upload(keys, localPaths, callback, urls -> callback.onSuccess(urls));
    }

    private interface Done {
        void run(List<String> urls);
    }

    private void upload(final List<String> keys, final List<String> localPaths, final IOSSUploadCallback callback,
                        final Done onDone) {
        worker.execute(() -> {
            try {
                final List<String> urls = new ArrayList<>();
                // Files go up in order, and the first exception stops the loop: files already put
                // are not removed, and onDone is not called. If localPaths is shorter than keys,
                // an IndexOutOfBoundsException is thrown here and reported as a failure; extra
                // local paths are ignored.
                for (int i = 0; i < keys.size(); i++) {
                    urls.add(put(keys.get(i), localPaths.get(i)));
                }
                handler.post(() -> onDone.run(urls));
            } catch (Exception e) {
                fail(callback, e);
            }
        });
    }

    private String put(String key, String localPath) throws Exception {
        // A null path, or one that is not a regular file, fails before any network call.
        if (localPath == null || !new java.io.File(localPath).isFile()) {
            throw new java.io.FileNotFoundException("file not found: " + localPath);
        }
        client.putObject(new PutObjectRequest(BUCKET, key, localPath));
        // The URL is built locally, e.g. endpoint E and key "a/b.jpg" give "E/society/a/b.jpg".
        return endpoint + "/" + BUCKET + "/" + key;
    }

    private void fail(final IOSSUploadCallback callback, Exception e) {
        // Some exceptions have no message, so toString is used to keep the failure text non-null.
        final String msg = e.getMessage() == null ? e.toString() : e.getMessage();
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(msg);
            }
        });
    }
}
