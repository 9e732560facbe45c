/*
 * Unchecked exception with no fields or constructors, so callers can tell it apart only by its
 * type.
 */
package io.milemex.tenantcenter.api;

public class TenantAdminExistsException extends RuntimeException
{
	private static final long serialVersionUID = 2922223428115794060L;
}
