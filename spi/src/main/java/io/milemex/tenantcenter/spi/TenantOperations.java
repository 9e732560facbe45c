package io.milemex.tenantcenter.spi;

import io.milemex.tenantcenter.domain.QTenant;
import io.milemex.tenantcenter.domain.Tenant;
import io.milemex.tenantcenter.domain.TenantList;

import java.util.Optional;

/**
 * Tenant's Operations.
 *
 */
public interface TenantOperations {

    /**
     * Got tenant by the specified id.
     *
     * @param id
     * @return
     */
    Optional<Tenant> ofId(String id);

    /**
     * List tenants by condition.
     *
     * @param condition
     * @return
     */
    TenantList list(QTenant condition);

    /**
     * Store tenant.
     *
     * @param tenant
     */
    void store(Tenant tenant);

    /**
     * Remove tenant.
     *
     * @param tenant
     */
    void remove(Tenant tenant);
}
