/*
 * Unchecked exception with just the default constructor and no fields.
 */
package io.milemex.tenantcenter.api;

public class TenantExistsException extends RuntimeException
{
	private static final long serialVersionUID = -3230618494856849031L;
}
