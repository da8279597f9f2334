// Stand-in for AndroidEventBus (org.simple.eventbus.ThreadMode), which no registry serves here:
// the threads a subscriber can ask to be called on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main (UI) thread. */
    MAIN,
    /** On the thread that posts the event. */
    POST,
    /** On a background thread. */
    ASYNC
}
