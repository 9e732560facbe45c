package io.milemex.tenantcenter.api;

import java.io.Serializable;

/**
 * Tenant list request model.
 * 
 */
public class TenantListRequest implements Serializable
{
	private static final long serialVersionUID = 961135115286351875L;
	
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

	TenantListRequest()
	{
	}

	/**
	 * Instantiates a new tenant list request model by builder.
	 *
	 * @param builder
	 *            builder
	 */
	public TenantListRequest( TenantListRequest.Builder builder )
	{
		// Public, so a request can also be built directly from a builder. Values are copied once,
		// and a null keyword passes through unchecked.
		this.kw = builder.kw;
		this.skip = builder.skip;
		this.limit = builder.limit;
		this.doCounting = builder.doCounting;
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
	public static TenantListRequest.Builder newBuilder()
	{
		return new TenantListRequest.Builder();
	}

	/**
	 * Tenant list request builder.
	 */
	public static class Builder
	{
		String kw;

		int skip;

		int limit;

		boolean doCounting;
		
		Builder()
		{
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
			// one.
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
		 * Build the list tenant request.
		 *
		 * @return the tenant list request
		 */
		public TenantListRequest build()
		{
			// Each call creates a new request, so a builder can be reused.
			return new TenantListRequest( this );
		}
	}

}
