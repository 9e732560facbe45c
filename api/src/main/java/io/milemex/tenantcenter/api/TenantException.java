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
		// Casting params to Object passes the whole array as one argument. Left uncast, a varargs
		// Object... parameter would receive the array's elements spread out.
		super( code, (Object) message, (Object) params );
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
		super( code, (Object) message, (Object) params );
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
		// The same casts keep message and params as two separate arguments after the cause.
		super( code, cause, (Object) message, (Object) params );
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
		super( code, cause, (Object) message, (Object) params );
	}
}
