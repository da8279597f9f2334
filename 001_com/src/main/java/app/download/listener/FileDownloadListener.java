package app.download.listener;

/**
 * Adds no methods; everything comes from BaseListener.
 */
public interface FileDownloadListener extends BaseListener {

}
