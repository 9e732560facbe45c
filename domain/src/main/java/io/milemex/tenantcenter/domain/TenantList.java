/*
 * Wraps a list of Tenant with a separately stored totalCount that need not match the list's size;
 * stream() and forEach go through tenants(), so a null list behaves as empty.
 */
package io.milemex.tenantcenter.domain;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

public class TenantList implements Serializable {
	private static final long serialVersionUID = -3821449132743121482L;

	private long totalCount;
	private List<Tenant> tenants;

	TenantList() {}

	public TenantList(long totalCount, List<Tenant> tenants) {
		this.totalCount = totalCount;
		this.tenants = tenants;
	}

	public long totalCount() {
		return this.totalCount;
	}

	/**
	 * Returns the stored list as is, not a copy.
	 */
	public List<Tenant> tenants() {
		return null == this.tenants ? Collections.emptyList() : this.tenants;
	}
	public Stream<Tenant> stream() {
		return tenants().stream();
	}
	public void forEach(Consumer<? super Tenant> action) {
		tenants().forEach(action);
	}
}
