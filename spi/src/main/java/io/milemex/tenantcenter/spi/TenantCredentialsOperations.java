package io.milemex.tenantcenter.spi;

import io.milemex.tenantcenter.domain.TenantCredentials;

/**
 * Verify Tenant Credentials.
 *
 */
public interface TenantCredentialsOperations {

    /**
     * Verify tenant credentials.
     *
     * @param strengthened The original tenant credentials which has applied an hash algorithm.
     * @param raw the raw tenant credentials(username and password) to be applied hash algorithm and verified.
     * @return
     */
    boolean verify(TenantCredentials strengthened, TenantCredentials raw);

    /**
     * Strengthen the {@code TenantCredentials#password()}
     *
     * @param raw
     * @return
     */
    TenantCredentials strengthen(TenantCredentials raw);
}
