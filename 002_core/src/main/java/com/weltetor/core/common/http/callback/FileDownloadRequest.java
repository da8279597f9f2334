/*
 * Holds the extra state of a download request on top of the base request: the file to write to, a
 * byte offset to resume from and a resumable flag. The values are stored as given and read back
 * through the getters.
 */
package com.weltetor.core.common.http.callback;

import java.io.File;

public class FileDownloadRequest extends HttpNetworkRequest {
    private File destinationFile;
    /**
     * Stays 0 until setResumeOffset changes it, and no check rejects a negative offset.
     */
    private long resumeOffset = 0;
    private boolean isResumable = true;
    
    public FileDownloadRequest(String url, File destinationFile) {
        super(url);
        this.destinationFile = destinationFile;
    }
    
    public void setResumeOffset(long offset) {
        this.resumeOffset = offset;
    }
    
    public void setIsResumable(boolean isResumable) {
        this.isResumable = isResumable;
    }
    
    public File getDestinationFile() {
        return destinationFile;
    }
    
    public long getResumeOffset() {
        return resumeOffset;
    }
    
    public boolean isResumable() {
        return isResumable;
    }
}
