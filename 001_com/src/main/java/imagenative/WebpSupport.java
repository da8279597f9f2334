/*
 * The static initializer sets webpSupported by checking whether a native WebP transcoder class can
 * be loaded and instantiated; getFactory returns null regardless.
 */
package imagenative;

public abstract class WebpSupport {

  public static boolean webpSupported;

  static {
    try {
      Class cls = Class.forName(
          "com.facebook.imagepipeline.nativecode.WebpTranscoderImpl");
      Object instance = cls.newInstance();
      objects.Instances.retain(instance);
      webpSupported = true;
    } catch (Throwable ignored) {
      webpSupported = false;
    }
  }

  public static WebpTranscoder getFactory() {
    return null;
  }
}
