package io.milemex.tenantcenter.api;

import java.io.Serializable;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * Tenant administrator envelope list.
 * 
 */
public class TenantAdminRecordList implements Serializable
{
	private static final long serialVersionUID = 3224455900919103580L;
	
	private long totalCount;
	
	private List<TenantAdminRecord> admins;
	
	TenantAdminRecordList()
	{
	}

	public TenantAdminRecordList( long totalCount, List<TenantAdminRecord> admins )
	{
		// The list is kept by reference, not copied. totalCount is supplied by the caller and is
		// not derived from the list's size.
		this.totalCount = totalCount;
		this.admins = admins;
	}

	/**
	 * Gets total count of tenant administrators.
	 *
	 * @return total count
	 */
	public long totalCount()
	{
		return totalCount;
	}
	
	/**
	 * Gets list of tenant administrators.
	 *
	 * @return list of tenant administrators
	 */
	public List<TenantAdminRecord> admins()
	{
		return admins;
	}
	
	/**
	 * Stream stream.
	 *
	 * @return the stream
	 */
	public Stream<TenantAdminRecord> stream()
	{
		// stream(), parallelStream() and forEach() all delegate to the held list. They throw
		// NullPointerException when it is null, as after the no-arg constructor.
		return admins.stream();
	}
	
	/**
	 * Parallel stream stream.
	 *
	 * @return the stream
	 */
	public Stream<TenantAdminRecord> parallelStream()
	{
		return admins.parallelStream();
	}

	/**
	 * Foreach the record in the list.
	 *
	 * @param action
	 *            the action
	 */
	public void forEach( Consumer<? super TenantAdminRecord> action )
	{
		admins.forEach( action );
	}
}
