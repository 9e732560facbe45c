package io.milemex.tenantcenter.api;

/**
 * A standard of tenant administrating service.
 * 
 */
public interface TenantAdminService
{
	
	/**
	 * List tenant administrators.
	 *
	 * @param request
	 *            list tenant administrators request model
	 * @return list of tenant administrators
	 */
	TenantAdminRecordList list( TenantAdminListRequest request );
	
	/**
	 * Register a new admin for the tenant.
	 *
	 * @param request
	 *            register tenant administrator request model
	 */
	void register( TenantAdminRegisterRequest request );

	/**
	 * Unregister a administrator for the tenant.
	 *
	 * @param request
	 *            unregister tenant administrator request model
	 */
	void unregister( TenantAdminUnregisterRequest request );
	
	/**
	 * Verify tenant administrator.
	 *
	 * @param request
	 *            verify tenant administrator request model
	 */
	void verify( TenantAdminVerifyRequest request );
	
	/**
	 * Reset tenant administrator credentials.
	 *
	 * @param request
	 *            tenant administrator credentials reset request
	 */
	void resetCredentials( TenantAdminCredentialsResetRequest request );
	
}
