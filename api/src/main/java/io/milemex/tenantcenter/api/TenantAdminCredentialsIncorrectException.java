/*
 * Reports incorrect tenant administrator credentials by passing the fixed code "20502" to
 * PlatformException.
 */
package io.milemex.tenantcenter.api;

import io.atworkcommons.PlatformException;

public class TenantAdminCredentialsIncorrectException extends PlatformException
{
	private static final long serialVersionUID = 1252294145705858804L;
	
	public TenantAdminCredentialsIncorrectException()
	{
		super( "20502" );
	}
}
