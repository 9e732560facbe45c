package io.milemex.tenantcenter.api;

import io.atworkcommons.PlatformException;

import java.util.List;

/**
 * The exception of the context of Tenant.
 * 
 */
public class TenantException extends PlatformException
{
	private static final long serialVersionUID = -4998839316607621629L;
	
	/**
	 * Instantiates a new Tenant exception.
	 */
	public TenantException()
	{
		// Falls back to a fixed default code when no detail code is given.
		super( "20400" );
	}
	
	/**
	 * Instantiates a new Tenant exception.
	 *
	 * @param code
	 *            the detailed error code
	 * @param cause
	 *            the root cause
	 */
	public TenantException( String code, Throwable cause )
	{
		super( code, cause );
	}

	/**
	 * Instantiates a new Tenant exception, with the specified detailed error
	 * code and formatted message.
	 *
	 * @param code
	 *            the detailed error code
	 * @param message
	 *            The simple message or format string.
	 * @param params
	 *            The params for the format string.
	 */
	public TenantException( String code, String message, Object... params )
	{
		super( code, message, params );
	}
	
	/**
	 * Instantiates a new Tenant exception, with the specified detailed error
	 * code and formatted message.
	 *
	 * @param code
	 *            the detailed error code
	 * @param message
	 *            The simple message or format string.
	 * @param params
	 *            The params for the format string.
	 */
	public TenantException( String code, String message, List<Object> params )
	{
		// A List argument picks this constructor over the varargs one, because Java tries
		// overloads without varargs first.
		super( code, message, params );
	}

	/**
	 * Instantiates a new Tenant exception, with a root cause, detailed error code
	 * and formatted message.
	 *
	 * @param code
	 *            the detailed error code
	 * @param cause
	 *            the root cause
	 * @param message
	 *            The simple message or format string.
	 * @param params
	 *            The params for the format string.
	 */
	public TenantException( String code, Throwable cause, String message, Object... params )
	{
		super( code, cause, message, params );
	}
	
	/**
	 * Instantiates a new Tenant exception, with a root cause, detailed error code
	 * and formatted message.
	 *
	 * @param code
	 *            the detailed error code
	 * @param cause
	 *            the root cause
	 * @param message
	 *            The simple message or format string.
	 * @param params
	 *            The params for the format string.
	 */
	public TenantException( String code, Throwable cause, String message, List<Object> params )
	{
		// As with the overload without a cause, a List argument lands here rather than in the
		// varargs form.
		super( code, cause, message, params );
	}
}
