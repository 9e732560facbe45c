package io.milemex.tenantcenter.api;

import java.io.Serializable;

/**
 * A requesting model for registering a new tenant with its first administrator.
 * 
 */
public class TenantRegisterRequest implements Serializable
{
	private static final long serialVersionUID = -2267490715532814106L;
	
	private String tenantId;
	
	private String name;
	
	private String email;
	
	private String website;
	
	private String username;
	
	private String password;

	TenantRegisterRequest()
	{
	}
	
	TenantRegisterRequest( TenantRegisterRequest.Builder builder )
	{
		this.tenantId = builder.tenantId;
		this.name = builder.name;
		this.email = builder.email;
		this.website = builder.website;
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
	public static TenantRegisterRequest.Builder newBuilder()
	{
		return new TenantRegisterRequest.Builder();
	}

	/**
	 * Tenant register request builder.
	 */
	public static class Builder
	{
		String tenantId;

		String name;

		String email;

		String website;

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
		 * Build the tenant register request.
		 *
		 * @return the tenant register request
		 */
		public TenantRegisterRequest build()
		{
			return new TenantRegisterRequest( this );
		}
	}
}
