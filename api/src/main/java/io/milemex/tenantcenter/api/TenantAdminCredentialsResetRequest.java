package io.milemex.tenantcenter.api;

import java.io.Serializable;

/**
 * A requesting model for resetting tenant administrator credentials.
 * 
 */
public class TenantAdminCredentialsResetRequest implements Serializable
{
	private static final long serialVersionUID = -8747360302705979134L;
	
	private String tenantId;
	
	private String username;
	
	private String password;
	
	/**
	 * The current and new passwords are carried as given. Nothing in this class compares or checks
	 * them.
	 */
	private String newPassword;

	/**
	 * Leaves every field null. Outside this package, requests come only from newBuilder().build().
	 */
	TenantAdminCredentialsResetRequest()
	{
	}
	
	TenantAdminCredentialsResetRequest( TenantAdminCredentialsResetRequest.Builder builder )
	{
		// The values are copied here once, so later builder calls do not change this request.
		// Nothing is validated, and unset fields stay null.
		this.tenantId = builder.tenantId;
		this.username = builder.username;
		this.password = builder.password;
		this.newPassword = builder.newPassword;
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
	 * Gets tenant administrator new password.
	 *
	 * @return tenant administrator new password
	 */
	public String newPassword()
	{
		return newPassword;
	}
	
	/**
	 * Create a builder.
	 *
	 * @return the builder
	 */
	public static TenantAdminCredentialsResetRequest.Builder newBuilder()
	{
		return new TenantAdminCredentialsResetRequest.Builder();
	}

	/**
	 * Tenant administrator credentials reset request builder.
	 */
	public static class Builder
	{
		String tenantId;

		String username;

		String password;

		String newPassword;
		
		/**
		 * Package-private, so callers outside the package get a builder through newBuilder().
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
		 * Sets tenant administrator new password.
		 *
		 * @param newPassword tenant administrator new password
		 * @return the builder
		 */
		public Builder newPassword( String newPassword )
		{
			this.newPassword = newPassword;
			return this;
		}
		
		/**
		 * Build the credentials reset request.
		 *
		 * @return the credentials reset request
		 */
		public TenantAdminCredentialsResetRequest build()
		{
			// Each call creates a new request, so one builder can produce several.
			return new TenantAdminCredentialsResetRequest( this );
		}
	}
}
