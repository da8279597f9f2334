/*
 * Describes a file upload on top of the base request: the file, the name and form field it is sent
 * under, extra string parameters, a resumable flag and a count of bytes already sent. Values are
 * only stored and returned, and whatever sends the request reads them through the getters.
 */
package com.weltetor.core.common.http.callback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FileUploadRequest extends HttpNetworkRequest {
    private File file;
    private String fileName;
    private String fileFieldName = "file";
    /**
     * A repeated key overwrites the earlier value. getAdditionalParams returns this same map, so
     * changes made through it show up here.
     */
    private Map<String, String> additionalParams = new HashMap<>();
    private boolean isResumable = true;
    private long uploadedBytes = 0;
    
    public FileUploadRequest(String url, File file) {
        super(url);
        this.file = file;
        // The upload name defaults to the file's own name, so file must not be null here;
        // setFileName can replace it later.
        this.fileName = file.getName();
        // Uploads use PUT unless a later setMethod call changes it.
        setMethod("PUT");
    }
    
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    
    public void setFileFieldName(String fileFieldName) {
        this.fileFieldName = fileFieldName;
    }
    
    public void addAdditionalParam(String key, String value) {
        this.additionalParams.put(key, value);
    }
    
    public void setIsResumable(boolean isResumable) {
        this.isResumable = isResumable;
    }
    
    public void setUploadedBytes(long uploadedBytes) {
        this.uploadedBytes = uploadedBytes;
    }
    
    public File getFile() {
        return file;
    }
    
    public String getFileName() {
        return fileName;
    }
    
    public String getFileFieldName() {
        return fileFieldName;
    }
    
    public Map<String, String> getAdditionalParams() {
        return additionalParams;
    }
    
    public boolean isResumable() {
        return isResumable;
    }
    
    public long getUploadedBytes() {
        return uploadedBytes;
    }
}
