/*
 * Upload results: one URL, a URL list, progress, or a failure message.
 */
package com.example.society.oss;

import java.util.List;

public interface IOSSUploadCallback {

    void onSuccess(String url);

    void onSuccess(List<String> urls);

    void onProgress(int progress);

    void onFailure(String msg);
}
