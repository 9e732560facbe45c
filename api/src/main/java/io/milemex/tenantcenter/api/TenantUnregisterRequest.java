package io.milemex.tenantcenter.api;

import java.io.Serializable;

/**
 * A requesting model for unregistering a tenant.
 * 
 */
public class TenantUnregisterRequest implements Serializable
{
	private static final long serialVersionUID = -389865515327720555L;
	
	private String tenantId;
	
	private String reason;

	TenantUnregisterRequest()
	{
	}
	
	TenantUnregisterRequest( TenantUnregisterRequest.Builder builder )
	{
		// Both values are copied once, and reason stays null if never set.
		this.tenantId = builder.tenantId;
		this.reason = builder.reason;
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
	 * Gets reason.
	 *
	 * @return reason
	 */
	public String reason()
	{
		return reason;
	}
	
	/**
	 * Create a builder.
	 *
	 * @param tenantId
	 *            Tenant id
	 * @return the builder
	 */
	public static TenantUnregisterRequest.Builder newBuilder( String tenantId )
	{
		// The tenant id is required up front here, though tenantId() on the builder can still
		// replace it.
		return new TenantUnregisterRequest.Builder( tenantId );
	}

	/**
	 * Tenant unregister request builder.
	 */
	public static class Builder
	{
		String tenantId;

		String reason;
		
		Builder()
		{
		}

		Builder( String tenantId )
		{
			// Goes through the setter, so the id is stored the same way as a later tenantId()
			// call.
			tenantId( tenantId );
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
		 * Sets reason.
		 *
		 * @param reason
		 *            reason
		 * @return the builder
		 */
		public Builder reason( String reason )
		{
			this.reason = reason;
			return this;
		}
		/**
		 * Build the tenant unregister request.
		 *
		 * @return the tenant unregister request
		 */
		public TenantUnregisterRequest build()
		{
			// Each call creates a new request, so one builder can produce several.
			return new TenantUnregisterRequest( this );
		}
	}
}
