package io.milemex.tenantcenter.api;

import java.io.Serializable;

/**
 * Tenant administrator list request model.
 * 
 */
public class TenantAdminListRequest implements Serializable
{
	private static final long serialVersionUID = 6141066453516657376L;
	
	private String tenantId;
	
	private String kw;

	/**
	 * Stays 0 when the builder never sets it.
	 */
	private int skip;

	/**
	 * Stays 0 unless set through limit() or unlimit(). No range check is made, so negative values
	 * pass through.
	 */
	private int limit;

	/**
	 * Defaults to false because the builder's field does.
	 */
	private boolean doCounting;

	TenantAdminListRequest()
	{
	}

	/**
	 * Instantiates a new tenant administrator list request model by builder.
	 *
	 * @param builder
	 *            builder
	 */
	public TenantAdminListRequest( TenantAdminListRequest.Builder builder )
	{
		// Public, unlike the constructors of the other request classes. Values are copied once, so
		// later builder changes do not affect this request. A null tenant id or keyword passes
		// through unchecked.
		this.tenantId = builder.tenantId;
		this.kw = builder.kw;
		this.skip = builder.skip;
		this.limit = builder.limit;
		this.doCounting = builder.doCounting;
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
	 * Gets keyword.
	 *
	 * @return keyword
	 */
	public String kw()
	{
		return kw;
	}
	
	/**
	 * Gets skip.
	 *
	 * @return skip
	 */
	public int skip()
	{
		return skip;
	}

	/**
	 * Gets limit.
	 *
	 * @return limit
	 */
	public int limit()
	{
		return limit;
	}

	/**
	 * Do counting.
	 *
	 * @return count enabled
	 */
	public boolean doCounting()
	{
		return doCounting;
	}
	
	/**
	 * Create a builder.
	 *
	 * @return the builder
	 */
	public static TenantAdminListRequest.Builder newBuilder()
	{
		return new TenantAdminListRequest.Builder();
	}

	/**
	 * Tenant administrator list request builder.
	 */
	public static class Builder
	{
		String tenantId;

		String kw;

		int skip;

		int limit;

		boolean doCounting;
		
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
		 * Sets keyword.
		 *
		 * @param kw
		 *            keyword
		 * @return the builder
		 */
		public Builder kw( String kw )
		{
			this.kw = kw;
			return this;
		}

		/**
		 * Sets skip.
		 *
		 * @param skip
		 *            skip
		 * @return the builder
		 */
		public Builder skip( int skip )
		{
			this.skip = skip;
			return this;
		}

		/**
		 * Sets limit.
		 *
		 * @param limit
		 *            limit
		 * @return the builder
		 */
		public Builder limit( int limit )
		{
			this.limit = limit;
			return this;
		}

		/**
		 * Unlimit: reset skip = 0, limit = Integer.MAX_VALUE.
		 *
		 * @return the builder
		 */
		public Builder unlimit()
		{
			// Sets both values in one chain. A later skip() or limit() call still overrides either
			// one, since the last call wins.
			return skip( 0 ).limit( Integer.MAX_VALUE );
		}

		/**
		 * Do counting: controlling list response to return total count value
		 * (default: false).
		 *
		 * @param doCounting
		 *            the do counting
		 * @return the builder
		 */
		public Builder doCounting( boolean doCounting )
		{
			this.doCounting = doCounting;
			return this;
		}

		/**
		 * Build the tenant administrator list request.
		 *
		 * @return the tenant administrator list request
		 */
		public TenantAdminListRequest build()
		{
			return new TenantAdminListRequest( this );
		}
	}

}
