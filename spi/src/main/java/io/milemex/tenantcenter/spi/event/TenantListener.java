package io.milemex.tenantcenter.spi.event;

/**
 * Response {@code #TenantEvent}.
 *
 */
public interface TenantListener {

    void onEvent(TenantEvent aEvent);
}
