package imagenative;

/**
 * The type of the WebP transcoder WebpSupport looks for. The served image library no longer ships
 * one, and getFactory hands out none, so no caller uses a member of it yet.
 */
public interface WebpTranscoder {
}
