/*
 * Builds Glide transition options that fade each newly loaded drawable over the old one. A shared
 * default length is used unless the caller gives another.
 */
package transition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * The fade-in used by the app's Glide image loads. The old drawable (placeholder or previous
 * image) fades out while the new one fades in, so a transparent image does not show the
 * placeholder through it once loaded.
 */
public final class CrossFadeFactory {

    /** Length of the fade when none is given, in milliseconds. */
    public static final int DEFAULT_DURATION = 300;

    private CrossFadeFactory() {
    }

    /**
     * Same as withCrossFade(300).
     */
    public static DrawableTransitionOptions withCrossFade() {
        return withCrossFade(DEFAULT_DURATION);
    }

    /**
     * @param duration length of the fade in milliseconds
     */
    public static DrawableTransitionOptions withCrossFade(int duration) {
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(duration)
                .setCrossFadeEnabled(true)
                .build();
        // Wrapping the factory in DrawableTransitionOptions lets it be passed to a Glide request's
        // transition(...).
        return DrawableTransitionOptions.with(factory);
    }
}
