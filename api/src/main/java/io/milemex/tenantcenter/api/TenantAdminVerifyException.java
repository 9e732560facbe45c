/*
 * Unchecked exception holding no state; only its type carries meaning.
 */
package io.milemex.tenantcenter.api;

public class TenantAdminVerifyException extends RuntimeException
{
	private static final long serialVersionUID = 12502585525113744L;
}
