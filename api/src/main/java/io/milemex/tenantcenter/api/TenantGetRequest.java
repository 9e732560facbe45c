package io.milemex.tenantcenter.api;

import java.io.Serializable;

/**
 * Tenant get request model.
 * 
 */
public class TenantGetRequest implements Serializable
{
	private static final long serialVersionUID = -1885815211216157615L;

	private String tenantId;

	TenantGetRequest()
	{
	}

	/**
	 * Instantiates a new tenant get request.
	 *
	 * @param tenantId
	 *            the tenant id
	 */
	public TenantGetRequest( String tenantId )
	{
		// Built through a public constructor rather than a builder. The id is stored as given,
		// null included.
		this.tenantId = tenantId;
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
}
