/*
 * Unchecked exception that carries no message or data beyond its type.
 */
package io.milemex.tenantcenter.api;

public class TenantAdminNotFoundException extends RuntimeException
{
	private static final long serialVersionUID = -9150106420564508079L;
}
