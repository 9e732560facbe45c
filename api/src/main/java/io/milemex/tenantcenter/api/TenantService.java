package io.milemex.tenantcenter.api;

/**
 * A standard of tenant managing service.
 * 
 */
public interface TenantService
{
	/**
	 * Get a tenant
	 *
	 * @param request
	 *            get tenant request model
	 * @return a tenant
	 */
	TenantRecord get( TenantGetRequest request );

	/**
	 * List tenants.
	 *
	 * @param request
	 *            list tenants request model
	 * @return list of tenants
	 */
	TenantRecordList list( TenantListRequest request );
	
	/**
	 * Register a new tenant.
	 *
	 * @param request
	 *            register tenant request model
	 */
	void register( TenantRegisterRequest request );

	/**
	 * Unregister a tenant.
	 *
	 * @param request
	 *            unregister tenant request model
	 */
	void unregister( TenantUnregisterRequest request );
	
	/**
	 * Reset tenant profile.
	 *
	 * @param request
	 *            reset tenant profile request
	 */
	void resetProfile( TenantProfileResetRequest request );
	
}
