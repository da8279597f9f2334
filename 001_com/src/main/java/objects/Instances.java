/*
 * retain locks the list, so any thread may call it. Nothing is ever removed, so each object,
 * duplicates included, stays alive until the process ends.
 */
package objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps objects reachable for the life of the process: an object handed to retain is held by a
 * static list and never released.
 */
public final class Instances {

    private static final List<Object> RETAINED = new ArrayList<>();

    private Instances() {
    }

    public static void retain(Object instance) {
        synchronized (RETAINED) {
            RETAINED.add(instance);
        }
    }
}
