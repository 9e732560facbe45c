package io.milemex.tenantcenter.api;

import java.io.Serializable;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * Tenant envelope list.
 * 
 */
public class TenantRecordList implements Serializable
{
	private static final long serialVersionUID = 5788412274153751882L;
	
	private long totalCount;
	
	private List<TenantRecord> tenants;
	
	TenantRecordList()
	{
	}

	public TenantRecordList( long totalCount, List<TenantRecord> tenants )
	{
		// The list is kept by reference, not copied. totalCount comes from the caller and is not
		// derived from the list's size.
		this.totalCount = totalCount;
		this.tenants = tenants;
	}

	/**
	 * Gets total count of tenants.
	 *
	 * @return total count
	 */
	public long totalCount()
	{
		return totalCount;
	}
	
	/**
	 * Gets list of tenants.
	 *
	 * @return list of tenants
	 */
	public List<TenantRecord> tenants()
	{
		return tenants;
	}
	
	/**
	 * Stream stream.
	 *
	 * @return the stream
	 */
	public Stream<TenantRecord> stream()
	{
		// stream(), parallelStream() and forEach() delegate to the held list. They throw
		// NullPointerException when it is null, as after the no-arg constructor.
		return tenants.stream();
	}
	
	/**
	 * Parallel stream stream.
	 *
	 * @return the stream
	 */
	public Stream<TenantRecord> parallelStream()
	{
		return tenants.parallelStream();
	}

	/**
	 * Foreach the record in the list.
	 *
	 * @param action
	 *            the action
	 */
	public void forEach( Consumer<? super TenantRecord> action )
	{
		tenants.forEach( action );
	}
}
