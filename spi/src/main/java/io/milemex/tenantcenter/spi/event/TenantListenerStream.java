/*
 * Fans a tenant event out to an ordered list of listeners while itself acting as a single
 * listener, so it can be passed or nested wherever one listener is expected. The list is copied
 * into an immutable list at construction, so later changes to the caller's list are not seen, and
 * Guava rejects null elements at that point.
 */
package io.milemex.tenantcenter.spi.event;

import com.google.common.collect.ImmutableList;

import io.atworkcommons.logging.Loggers;

import java.util.List;
import java.util.function.Consumer;

import org.dayatang.utils.Assert;

/**
 * Provides the by-stream capabilities.
 *
 */
public final class TenantListenerStream implements TenantListener {

    private final List<TenantListener> listeners;

    /**
     * The ordered listeners construct.
     *
     * @param listeners The ordered listeners to be with this stream.
     */
    public TenantListenerStream(List<TenantListener> listeners) {
        Assert.notNull(listeners, "listeners must not be null.");
        this.listeners = ImmutableList.copyOf(listeners);
    }

    @Override
    public final void onEvent(TenantEvent anEvent) {
        listeners.forEach(trigger(anEvent));
    }

    private Consumer<TenantListener> trigger(final TenantEvent event) {
        return listener -> {
            // Each listener's exception is logged and swallowed so later listeners in the list
            // still receive the event.
            try {
                listener.onEvent(event);
            } catch (Exception ignore) {
                Loggers.me().warn(listener.getClass(), "fire event occurs error.", ignore);
            }
        };
    }
}
