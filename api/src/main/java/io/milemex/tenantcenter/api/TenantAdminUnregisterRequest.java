package io.milemex.tenantcenter.api;

import java.io.Serializable;

/**
 * A requesting model for unregistering an administrator from the tenant.
 * 
 */
public class TenantAdminUnregisterRequest implements Serializable
{
	private static final long serialVersionUID = -410514383779303917L;
	
	private String tenantId;
	
	private String username;
	
	/**
	 * Leaves both fields null.
	 */
	TenantAdminUnregisterRequest()
	{
	}
	
	TenantAdminUnregisterRequest( TenantAdminUnregisterRequest.Builder builder )
	{
		// Tenant id and username are copied once. A null in either passes through unchecked.
		this.tenantId = builder.tenantId;
		this.username = builder.username;
	}
	
	/**
	 * Gets tenant id.
	 *
	 * @return tenant id
	 */
	public String tenantId()
	{
		return tenantId;
	}
	
	/**
	 * Gets tenant administrator username.
	 *
	 * @return tenant administrator username
	 */
	public String username()
	{
		return username;
	}
	
	/**
	 * Create a builder.
	 *
	 * @return the builder
	 */
	public static TenantAdminUnregisterRequest.Builder newBuilder()
	{
		return new TenantAdminUnregisterRequest.Builder();
	}

	/**
	 * Tenant administrator unregister request builder.
	 */
	public static class Builder
	{
		String tenantId;

		String username;
		
		/**
		 * Package-private, so builders are obtained through newBuilder().
		 */
		Builder()
		{
		}

		/**
		 * Sets tenant id.
		 *
		 * @param tenantId
		 *            tenant id
		 * @return the builder
		 */
		public Builder tenantId( String tenantId )
		{
			this.tenantId = tenantId;
			return this;
		}
		
		/**
		 * Sets tenant administrator username.
		 *
		 * @param username
		 *            tenant administrator username
		 * @return the builder
		 */
		public Builder username( String username )
		{
			this.username = username;
			return this;
		}
		/**
		 * Build the tenant administrator unregister request.
		 *
		 * @return the tenant administrator unregister request
		 */
		public TenantAdminUnregisterRequest build()
		{
			// Creates a fresh request on each call, so the builder may be reused for several
			// unregistrations.
			return new TenantAdminUnregisterRequest( this );
		}
	}
}
