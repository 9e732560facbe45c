package io.milemex.tenantcenter.spi;

import io.milemex.tenantcenter.domain.QTenantAdmin;
import io.milemex.tenantcenter.domain.TenantAdmin;
import io.milemex.tenantcenter.domain.TenantAdminList;

import java.util.Optional;

/**
 * TenantAdmin's Operations.
 *
 */
public interface TenantAdminOperations {

    /**
     * Got admin by the specified tenantId and username.
     *
     * @param tenantId tenant id.
     * @param username admin's username
     * @return
     */
    Optional<TenantAdmin> ofAdmin(String tenantId, String username);

    /**
     * List tenant's admin by condition.
     *
     * @param condition
     * @return
     */
    TenantAdminList list(QTenantAdmin condition);

    /**
     * Store tenant's admin.
     *
     * @param admin
     */
    void store(TenantAdmin admin);

    /**
     * Remove tenant's admin.
     *
     * @param admin
     */
    void remove(TenantAdmin admin);
}
