/*
 * Handles file transfers: uploads go out as PUT multipart requests, and downloads write to a given
 * local file. Each method builds its request object and hands it to HttpNetworkClient with the
 * caller's result and progress callbacks. Only uploadFile goes through the shared header logic.
 * The avatar upload and the forced download set just an Authorization header from the token passed
 * in.
 */
package com.weltetor.core.common.http.api;

import com.weltetor.core.common.http.HttpNetworkClient;
import com.weltetor.core.common.http.callback.FileDownloadRequest;
import com.weltetor.core.common.http.callback.FileUploadRequest;
import com.weltetor.core.common.http.callback.HttpNetworkCallback;
import com.weltetor.core.common.http.interfaces.HttpNetworkProgressCallback;

import java.io.File;

/**
 * 文件相关API示例
 */
public class FileApi extends BaseApi {

    /**
     * 上传文件PUT请求示例
     *
     * @param file             要上传的文件
     * @param callback         回调接口
     * @param progressCallback 进度回调接口
     */
    public static void uploadFile(File file, HttpNetworkCallback callback, HttpNetworkProgressCallback progressCallback) {
        // The target host comes from the app.baseUrl system property with trailing slashes
        // stripped, not from BASE_URL, so checkUrl's debug and test-URL overrides do not apply
        // here.
        sendFilePutRequest(System.getProperty("app.baseUrl", "http://192.168.1.55:9202").replaceAll("/+$", "") + "/app/apk/put/upload" , file, callback, progressCallback);
    }
    public static void uploadAvatar(File file, String userId, String token, HttpNetworkCallback callback, HttpNetworkProgressCallback progressCallback) {
        // 创建文件上传请求
        FileUploadRequest uploadRequest = new FileUploadRequest(BASE_URL + "/users/" + userId + "/avatar", file);
        uploadRequest.addHeader("Authorization", "Bearer " + token);
        // 设置文件字段名
        uploadRequest.setFileFieldName("avatar");
        uploadRequest.setFileName(file.getName());

        HttpNetworkClient.uploadFile(uploadRequest, callback, progressCallback);
    }

    /**
     * 下载文件示例
     *
     * @param url              文件URL
     * @param destinationFile  目标文件
     * @param callback         回调接口
     * @param progressCallback 进度回调接口
     */
    public static void downloadFile(String url, File destinationFile,  HttpNetworkCallback callback, HttpNetworkProgressCallback progressCallback) {
        // 创建文件下载请求
        FileDownloadRequest downloadRequest = new FileDownloadRequest(url, destinationFile);
        HttpNetworkClient.downloadFile(downloadRequest, callback, progressCallback);
    }

    public static void downloadFileForce(String fileId, File file ,String token, HttpNetworkCallback callback, HttpNetworkProgressCallback progressCallback) {
        if(file.exists()){
            // The old copy is removed, and resumption is turned off below, so the download always
            // starts afresh at an empty path.
            file.delete();
        }
        // 创建文件下载请求
        FileDownloadRequest downloadRequest = new FileDownloadRequest(BASE_URL + "/files/" + fileId, file);
        downloadRequest.addHeader("Authorization", "Bearer " + token);
        downloadRequest.setIsResumable(false);
        HttpNetworkClient.downloadFile(downloadRequest, callback, progressCallback);
    }
}
