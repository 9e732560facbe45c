/*
 * Unchecked exception that adds nothing to RuntimeException beyond its type.
 */
package io.milemex.tenantcenter.api;

public class TenantNotFoundException extends RuntimeException
{
	private static final long serialVersionUID = 2809467708497842100L;
}
