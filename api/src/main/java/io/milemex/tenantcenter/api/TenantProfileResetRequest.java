package io.milemex.tenantcenter.api;

import java.io.Serializable;

/**
 * A requesting model for resetting the whole profile of a tenant.
 * 
 */
public class TenantProfileResetRequest implements Serializable
{
	private static final long serialVersionUID = 4028615391276603318L;
	
	private String tenantId;
	
	private String name;
	
	private String email;
	
	private String website;

	TenantProfileResetRequest()
	{
	}
	
	TenantProfileResetRequest( TenantProfileResetRequest.Builder builder )
	{
		this.tenantId = builder.tenantId;
		this.name = builder.name;
		this.email = builder.email;
		this.website = builder.website;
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
	 * Gets tenant name.
	 *
	 * @return tenant name
	 */
	public String name()
	{
		return name;
	}
	
	/**
	 * Gets tenant email.
	 *
	 * @return tenant email
	 */
	public String email()
	{
		return email;
	}
	
	/**
	 * Gets tenant website.
	 *
	 * @return tenant website
	 */
	public String website()
	{
		return website;
	}
	
	/**
	 * Create a builder.
	 *
	 * @return the builder
	 */
	public static TenantProfileResetRequest.Builder newBuilder()
	{
		return new TenantProfileResetRequest.Builder();
	}

	/**
	 * Tenant profile reset request builder.
	 */
	public static class Builder
	{
		String tenantId;

		String name;

		String email;

		String website;
		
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
		 * Sets tenant name.
		 *
		 * @param name
		 *            tenant name
		 * @return the builder
		 */
		public Builder name( String name )
		{
			this.name = name;
			return this;
		}
		
		/**
		 * Sets tenant email.
		 *
		 * @param email
		 *            tenant email
		 * @return the builder
		 */
		public Builder email( String email )
		{
			this.email = email;
			return this;
		}
		
		/**
		 * Sets tenant website.
		 *
		 * @param website
		 *            tenant website
		 * @return the builder
		 */
		public Builder website( String website )
		{
			this.website = website;
			return this;
		}
		
		/**
		 * Build the tenant profile reset request.
		 *
		 * @return the tenant profile reset request
		 */
		public TenantProfileResetRequest build()
		{
			return new TenantProfileResetRequest( this );
		}
	}
}
