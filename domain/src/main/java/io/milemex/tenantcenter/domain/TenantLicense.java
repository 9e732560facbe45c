/*
 * Declares an empty type with no fields or methods of its own.
 */
package io.milemex.tenantcenter.domain;

public class TenantLicense {

}
