/*
 * Loads the native imagepipeline library through SoLoader and also exposes a shared empty list
 * that cannot be modified.
 */
package imagenative;

import com.facebook.soloader.SoLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ImagePipelineLibrary {

    public static final List emptyList = Collections.unmodifiableList(new ArrayList());

    public static void loadLibrary() {
        SoLoader.loadLibrary("imagepipeline");
    }
}
