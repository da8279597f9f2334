/*
 * Runs uploads and downloads over HttpURLConnection on the calling thread. Each one sits in a
 * retry loop that repeats the whole attempt on IOException. Upload builds the multipart head and
 * tail as bytes first, so it can declare the exact body length, then streams the file between
 * them. Download works out a start offset, asks for the rest with a Range header and writes into
 * the file from that offset. Both use open() for timeouts and headers and readBody() for response
 * text, and both read the static config, which setConfig replaces for every later call.
 */
package com.weltetor.core.common.http;

import com.weltetor.core.common.http.callback.FileDownloadRequest;
import com.weltetor.core.common.http.callback.FileUploadRequest;
import com.weltetor.core.common.http.callback.HttpNetworkResponse;
import com.weltetor.core.common.http.config.FileTransferConfig;
import com.weltetor.core.common.http.interfaces.HttpNetworkProgressCallback;
import com.weltetor.core.common.http.utils.SdkLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * Blocking file transfers for HttpNetworkClient (which runs them on its own thread): uploads as
 * multipart/form-data, downloads to the request's destination file, resuming where the file left
 * off. Timeouts, retries and the buffer size come from the FileTransferConfig set here.
 */
public class FileTransferManager {
    private static final String TAG = "SDK文件传输";
    /**
     * Multipart lines end in CRLF, as the multipart/form-data format requires.
     */
    private static final String LINE_END = "\r\n";
    /**
     * Shared by all transfers and read at each use, so a setConfig during a transfer affects its
     * next retry count and buffer.
     */
    private static FileTransferConfig config = FileTransferConfig.getDefault();

    public static void setConfig(FileTransferConfig transferConfig) {
        // A null config is ignored and the previous one stays.
        if (transferConfig != null) {
            config = transferConfig;
        }
    }

    /**
     * Sends the file in one multipart body: the extra params as form fields, then the file under
     * its field name and file name. The request's own method (PUT by default) and headers are used.
     * Whatever the server answers comes back as the response; an I/O failure is tried again up to
     * maxRetry more times, then thrown.
     */
    public static HttpNetworkResponse uploadFile(FileUploadRequest request, HttpNetworkProgressCallback progressCallback) throws Exception {
        File file = request.getFile();
        // Checked once before any attempt, so a missing file fails without retries.
        if (file == null || !file.isFile()) {
            throw new IOException("上传文件不存在: " + file);
        }
        IOException last = null;
        // maxRetry 2 gives attempts 0, 1 and 2, three tries in all; a negative value is treated as
        // 0, giving one try.
        for (int attempt = 0; attempt <= Math.max(0, config.getMaxRetry()); attempt++) {
            try {
                return doUpload(request, file, progressCallback);
            } catch (IOException e) {
                last = e;
                SdkLog.error(TAG, "上传失败(" + (attempt + 1) + "): " + e.getMessage());
            }
        }
        // last is set here, because the loop runs at least once and leaves only by returning or
        // after a caught IOException; other exception types skip the retries and propagate at
        // once.
        throw last;
    }

    private static HttpNetworkResponse doUpload(FileUploadRequest request, File file, HttpNetworkProgressCallback progressCallback) throws IOException {
        // A fresh random boundary per attempt makes it unlikely to occur inside the file's bytes.
        String boundary = "----XJSdkBoundary" + UUID.randomUUID().toString().replace("-", "");
        StringBuilder head = new StringBuilder();
        for (Map.Entry<String, String> param : request.getAdditionalParams().entrySet()) {
            head.append("--").append(boundary).append(LINE_END);
            head.append("Content-Disposition: form-data; name=\"").append(param.getKey()).append('"').append(LINE_END);
            head.append(LINE_END);
            // Field values are written as they are and encoded as UTF-8 with the rest of the head.
            head.append(param.getValue()).append(LINE_END);
        }
        head.append("--").append(boundary).append(LINE_END);
        head.append("Content-Disposition: form-data; name=\"").append(request.getFileFieldName())
                .append("\"; filename=\"").append(request.getFileName()).append('"').append(LINE_END);
        head.append("Content-Type: ").append(guessContentType(request.getFileName())).append(LINE_END);
        head.append(LINE_END);
        byte[] headBytes = head.toString().getBytes(StandardCharsets.UTF_8);
        // "----XJSdkBoundary" plus 32 hex digits makes a 49-character boundary, so the tail is
        // always 2+2+49+2+2 = 57 bytes.
        byte[] tailBytes = (LINE_END + "--" + boundary + "--" + LINE_END).getBytes(StandardCharsets.UTF_8);
        long fileLength = file.length();

        HttpURLConnection connection = open(request.getUrl(), request.getMethod(), request.getHeaders());
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // The declared length must match what is written: a 300-byte head, a 1,000,000-byte file
        // and the 57-byte tail declare 1,000,357, and the body streams out without being buffered
        // whole.
        connection.setFixedLengthStreamingMode(headBytes.length + fileLength + tailBytes.length);
        try {
            try (OutputStream out = connection.getOutputStream();
                 InputStream in = new FileInputStream(file)) {
                out.write(headBytes);
                byte[] buffer = new byte[bufferSize()];
                long sent = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    sent += read;
                    if (progressCallback != null) {
                        // Progress counts only file bytes against the file's length; the head and
                        // tail are left out.
                        progressCallback.onProgress(sent, fileLength);
                    }
                }
                out.write(tailBytes);
                out.flush();
            }
            // A non-2xx status is not an error here; it is returned with the error body as the
            // response.
            int code = connection.getResponseCode();
            String body = readBody(connection, code);
            SdkLog.info(TAG, "上传: " + request.getUrl(), "code = " + code, "body = " + body);
            return new HttpNetworkResponse(code, connection.getHeaderFields(), body);
        } finally {
            // disconnect runs on every path, including a failed write.
            connection.disconnect();
        }
    }

    /**
     * Writes the body to the destination file. A resumable request continues from the resume
     * offset, or else from the length the file already has, asking for the rest with a Range
     * header; a server that answers the whole file (200) starts it again from byte zero. A status
     * other than 2xx fails the download. The response body is the destination file's path.
     */
    public static HttpNetworkResponse downloadFile(FileDownloadRequest request, HttpNetworkProgressCallback progressCallback) throws Exception {
        File destination = request.getDestinationFile();
        File parent = destination.getAbsoluteFile().getParentFile();
        // A false mkdirs can mean another thread created the directory first, so existence is
        // checked again before failing; this failure is never retried.
        if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.exists()) {
            throw new IOException("无法创建目录: " + parent);
        }
        IOException last = null;
        // Each attempt works out its offset again, so a resumable download without a fixed resume
        // offset continues from the bytes an earlier failed attempt left in the file.
        for (int attempt = 0; attempt <= Math.max(0, config.getMaxRetry()); attempt++) {
            try {
                return doDownload(request, destination, progressCallback);
            } catch (IOException e) {
                last = e;
                SdkLog.error(TAG, "下载失败(" + (attempt + 1) + "): " + e.getMessage());
            }
        }
        throw last;
    }

    private static HttpNetworkResponse doDownload(FileDownloadRequest request, File destination, HttpNetworkProgressCallback progressCallback) throws IOException {
        long offset = 0;
        if (request.isResumable()) {
            // An explicit resume offset wins; otherwise a file that already holds 4000 bytes gives
            // the header "Range: bytes=4000-".
            offset = request.getResumeOffset() > 0 ? request.getResumeOffset()
                    : (destination.exists() ? destination.length() : 0);
        }
        HttpURLConnection connection = open(request.getUrl(), request.getMethod(), request.getHeaders());
        if (offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        try {
            int code = connection.getResponseCode();
            // 416 means the range starts past the end; when that start equals the file's length,
            // the file is taken as complete. Any other 416 falls through to the error below.
            if (code == 416 && offset > 0 && offset == destination.length()) {
                // The file is already whole.
                return new HttpNetworkResponse(200, connection.getHeaderFields(), destination.getAbsolutePath());
            }
            if (code < 200 || code >= 300) {
                throw new IOException("http 下载错误 code = " + code + ", " + readBody(connection, code));
            }
            // Only a 206 answer continues the file; a 200 to a range request carries the whole
            // body, so writing restarts at byte zero.
            boolean append = offset > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            long start = append ? offset : 0;
            long length = connection.getContentLengthLong();
            // Content-Length covers only what is sent, so offset 4000 with length 6000 gives total
            // 10000; an unknown length gives -1, which also skips the completeness check.
            long total = length >= 0 ? start + length : -1;
            try (InputStream in = connection.getInputStream();
                 RandomAccessFile out = new RandomAccessFile(destination, "rw")) {
                // Cuts off anything past start, such as bytes beyond a given resume offset or the
                // whole old file after a 200, before writing.
                out.setLength(start);
                out.seek(start);
                byte[] buffer = new byte[bufferSize()];
                long done = start;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (progressCallback != null) {
                        progressCallback.onProgress(done, total);
                    }
                }
                if (total >= 0 && done < total) {
                    // A short body throws IOException, so the retry loop tries again and the bytes
                    // written so far stay in the file.
                    throw new IOException("下载不完整: " + done + "/" + total);
                }
            }
            SdkLog.info(TAG, "下载完成: " + request.getUrl(), destination.getAbsolutePath(), destination.length() + "");
            // The real status, 200 or 206, is returned; the body carries the destination path, not
            // the downloaded data.
            return new HttpNetworkResponse(code, connection.getHeaderFields(), destination.getAbsolutePath());
        } finally {
            connection.disconnect();
        }
    }

    private static HttpURLConnection open(String url, String method, Map<String, String> headers) throws IOException {
        // Timeouts come from the current config on every open; the headers map must not be null,
        // as it is iterated.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(config.getConnectTimeout());
        connection.setReadTimeout(config.getReadTimeout());
        connection.setRequestMethod(method);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        return connection;
    }

    private static String readBody(HttpURLConnection connection, int code) throws IOException {
        // A 2xx status reads the normal stream and others the error stream, which can be null when
        // the server sent no body; that case yields "".
        InputStream in = code >= 200 && code < 300 ? connection.getInputStream() : connection.getErrorStream();
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoded as UTF-8 whatever charset the response declares.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The configured chunk size, kept between 8 KiB and 1 MiB.
     */
    private static int bufferSize() {
        // A chunk size of 4096 becomes 8192, 4 MiB becomes 1 MiB, and 64 KiB is kept.
        return Math.max(8 * 1024, Math.min(config.getChunkSize(), 1024 * 1024));
    }

    private static String guessContentType(String fileName) {
        // The type is guessed from the file name's extension, for example "a.png" gives
        // "image/png"; a null name or unknown extension falls back to application/octet-stream.
        String type = fileName == null ? null : java.net.URLConnection.guessContentTypeFromName(fileName);
        return type != null ? type : "application/octet-stream";
    }
}
