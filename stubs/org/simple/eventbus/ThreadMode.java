// Small replacement of AndroidEventBus' ThreadMode (library not served).
package org.simple.eventbus;

/**
 * AndroidEventBus also has ASYNC, which delivers on a background thread; this stub has only MAIN
 * and POST.
 */
public enum ThreadMode {
    /** Delivered on the main thread through its Handler. */
    MAIN,
    /** Delivered on the posting thread. */
    POST
}
