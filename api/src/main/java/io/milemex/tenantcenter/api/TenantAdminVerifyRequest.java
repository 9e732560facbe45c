package io.milemex.tenantcenter.api;

import java.io.Serializable;

/**
 * A requesting model for verifying tenant administrator.
 * 
 */
public class TenantAdminVerifyRequest implements Serializable
{
	private static final long serialVersionUID = -410514383779303917L;
	
	private String tenantId;
	
	private String username;
	
	private String password;

	/**
	 * Leaves all fields null. Outside this package, requests come only from newBuilder().build().
	 */
	TenantAdminVerifyRequest()
	{
	}
	
	TenantAdminVerifyRequest( TenantAdminVerifyRequest.Builder builder )
	{
		// Values are copied once, so later builder calls do not change this request. Nothing is
		// validated, and unset fields stay null.
		this.tenantId = builder.tenantId;
		this.username = builder.username;
		this.password = builder.password;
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
	 * Gets tenant administrator password.
	 *
	 * @return tenant administrator password
	 */
	public String password()
	{
		return password;
	}
	
	/**
	 * Create a builder.
	 *
	 * @return the builder
	 */
	public static TenantAdminVerifyRequest.Builder newBuilder()
	{
		return new TenantAdminVerifyRequest.Builder();
	}

	/**
	 * Tenant administrator verify request builder.
	 */
	public static class Builder
	{
		String tenantId;

		String username;

		String password;
		
		/**
		 * Package-private, so newBuilder() is the public way to get a builder.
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
		 * Sets tenant administrator password.
		 *
		 * @param password
		 *            tenant administrator password
		 * @return the builder
		 */
		public Builder password( String password )
		{
			this.password = password;
			return this;
		}
		
		/**
		 * Build the tenant administrator verify request.
		 *
		 * @return the tenant administrator verify request
		 */
		public TenantAdminVerifyRequest build()
		{
			// Each call creates a new request, so a builder can be reused.
			return new TenantAdminVerifyRequest( this );
		}
	}
}
