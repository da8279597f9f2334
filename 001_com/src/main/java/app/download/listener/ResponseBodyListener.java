package app.download.listener;

/**
 * Adds no methods; everything comes from BaseBodyListener.
 */
public interface ResponseBodyListener extends BaseBodyListener {

}
