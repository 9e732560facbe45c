/*
 * Wraps a list of TenantAdmin together with a totalCount that is stored separately, so it can
 * differ from the list's size; all reads go through admins(), which turns a null list into an
 * empty one.
 */
package io.milemex.tenantcenter.domain;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

public class TenantAdminList implements Serializable {
	private static final long serialVersionUID = 623526021702232874L;

	private long totalCount;
	private List<TenantAdmin> admins;

	TenantAdminList() {}

	public TenantAdminList(long totalCount, List<TenantAdmin> admins) {
		this.totalCount = totalCount;
		this.admins = admins;
	}

	public long totalCount() {
		return this.totalCount;
	}

	/**
	 * Returns the stored list itself rather than a copy.
	 */
	public List<TenantAdmin> admins() {
		return null == this.admins ? Collections.emptyList() : this.admins;
	}
	public Stream<TenantAdmin> stream() {
		return admins().stream();
	}
	public void forEach(Consumer<? super TenantAdmin> action) {
		admins().forEach(action);
	}
}
