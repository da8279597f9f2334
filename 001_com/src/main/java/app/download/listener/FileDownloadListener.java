package app.download.listener;

import app.download.DownloadListener;

/**
 * Adds no methods; everything comes from DownloadListener.
 */
public interface FileDownloadListener extends DownloadListener {

}
