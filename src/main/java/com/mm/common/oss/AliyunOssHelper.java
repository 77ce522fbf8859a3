/*
 * Uploads local recordings to an Aliyun OSS bucket through one process-wide instance created on
 * first use. The private constructor reads assets/host.json once, picks the object for the current
 * network environment and its "oss" entry, and builds the client from the host and key pair. On
 * any failure client stays null, and every upload then fails at once. Transfers run through the
 * SDK's asyncPutObject, and progress, success and failure are each posted to a main-looper Handler
 * before they reach the listener.
 */
package com.mm.common.oss;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.smart.core.utils.AppManagerKt;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * 阿里云OSS上传: endpoint, bucket (suffix) and keys are the "oss" entry of assets/host.json for the
 * NETWORK_ENV in force. The listener is called on the main thread.
 */
public class AliyunOssHelper {
    private static AliyunOssHelper instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OSSClient client;
    private String bucket;

    /**
     * Synchronized, so concurrent first calls build only one instance and read the asset once.
     */
    public static synchronized AliyunOssHelper getInstance() {
        if (instance == null) instance = new AliyunOssHelper();
        return instance;
    }

    private AliyunOssHelper() {
        Application app = AppManagerKt.getApplication();
        try (InputStream in = app.getAssets().open("host.json")) {
            // The \\A delimiter makes next() return the whole stream as one token; an empty file
            // throws and lands in the catch.
            JSONObject oss = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                    .getJSONObject(AppManagerKt.getNetworkEnv()).getJSONObject("oss");
            bucket = oss.getString("suffix");
            client = new OSSClient(app, oss.getString("host"), new OSSPlainTextAKSKCredentialProvider(
                    oss.getString("accessKeyId"), oss.getString("accessKeySecret")));
        } catch (Exception e) {
            // The instance is cached, so a failed read is never retried in this process.
            client = null;
        }
    }

    /**
     * 上传跟读录音 as follow/{bookId}/{type}{page}.wav; onSuccess hands back that object name.
     */
    public void upLoadFileDefaultMp3(String localPath, String bookId, int page, String type, onResultListener listener) {
        if (client == null) {
            // Called directly on the caller's thread, not posted, so it runs before this method
            // returns.
            listener.onFail(localPath, "no OSS setting");
            return;
        }
        // For example, bookId "7", type "a" and page 3 give follow/7/a3.wav.
        String objectName = "follow/" + bookId + "/" + type + page + ".wav";
        PutObjectRequest request = new PutObjectRequest(bucket, objectName, localPath);
        request.setProgressCallback((r, current, total) -> main.post(() -> listener.onprogress(current, total)));
        client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest r, PutObjectResult result) {
                main.post(() -> listener.onSuccess(localPath, objectName));
            }

            @Override
            public void onFailure(PutObjectRequest r, ClientException client, ServiceException service) {
                // A service error wins over a client error; with neither, the listener gets null.
                String error = service != null ? service.getMessage() : client != null ? client.getMessage() : null;
                main.post(() -> listener.onFail(localPath, error));
            }
        });
    }

    public interface onResultListener {
        void onSuccess(String localPath, String objectName);

        void onFail(String localPath, String error);

        void onprogress(long currentSize, long totalSize);
    }
}
