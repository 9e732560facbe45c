package io.milemex.tenantcenter.api;

import java.io.Serializable;

/**
 * Tenant administrator envelope.
 * 
 */
public class TenantAdminRecord implements Serializable
{
	private static final long serialVersionUID = 2786236894474305524L;

	private String tenantId;
	 
	private String username;
	
	TenantAdminRecord()
	{
	}
	
	public TenantAdminRecord( String tenantId, String username )
	{
		// Both values are stored as given, with no null check. This type has no builder.
		this.tenantId = tenantId;
		this.username = username;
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
	 * Gets username.
	 *
	 * @return username
	 */
	public String username()
	{
		return username;
	}
}
