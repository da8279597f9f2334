package app.download.listener;

import app.download.BodyListener;

/**
 * Adds no methods; everything comes from BodyListener.
 */
public interface ResponseBodyListener extends BodyListener {

}
