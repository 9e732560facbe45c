/*
 * Small replacement for the io.atworkcommons library, which no registry serves: only the members
 * that tenantcenter calls.
 */
package io.atworkcommons;

import java.io.Serializable;

/**
 * Base of platform events: remembers when the event occurred, in epoch milliseconds.
 */
public class PlatformEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    private long occurredTime;

    public PlatformEvent() {
        this(System.currentTimeMillis());
    }

    public PlatformEvent(long occurredTime) {
        this.occurredTime = occurredTime;
    }

    public long occurredTime() {
        return occurredTime;
    }
}
