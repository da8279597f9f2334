/*
 * Static only, so callers use loadLibrary without creating an instance.
 */
package imagenative;

import com.facebook.soloader.SoLoader;

/**
 * Loads the native-filters library.
 */
public abstract class NativeFiltersLibrary {

  public static void loadLibrary() {
    SoLoader.loadLibrary("native-filters");
  }
}
