/*
 * Leaves credentials unchanged: strengthen returns its argument as is, and verify reduces to plain
 * equality of the stored and raw credentials.
 */
package io.milemex.tenantcenter.spi;

import io.milemex.tenantcenter.domain.TenantCredentials;

import java.util.Objects;

/**
 * Nop hash algorithm.
 *
 */
public final class NopTenantCredentialsOperations implements TenantCredentialsOperations {

    public NopTenantCredentialsOperations() {
    }

    @Override
    public boolean verify(TenantCredentials strengthened, TenantCredentials raw) {
        return Objects.equals(strengthened, raw);
    }

    @Override
    public TenantCredentials strengthen(TenantCredentials raw) {
        return raw;
    }
}
