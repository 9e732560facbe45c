/*
 * Holds a tenantId plus the same kw, skip, limit and doCounting settings as QTenant, for tenant
 * admins; tenantId(String) starts a Builder with the id already set, the chained setters add the
 * rest, and build() copies the builder's values into a QTenantAdmin that exposes only getters.
 */
package io.milemex.tenantcenter.domain;

import java.io.Serializable;

public class QTenantAdmin implements Serializable {
	private static final long serialVersionUID = 4887380949269770571L;

	private String tenantId;
	private String kw;

	private int skip;
	private int limit;

	private boolean doCounting;

	QTenantAdmin() {}

	QTenantAdmin(Builder builder) {
		this.tenantId = builder.tenantId;
		this.kw = builder.kw;

		this.skip = builder.skip;
		this.limit = builder.limit;

		this.doCounting = builder.doCounting;
	}

	public String tenantId() {
		return this.tenantId;
	}

	public String kw() {
		return this.kw;
	}
	public boolean hasKw() {
		return null != this.kw && !this.kw.isEmpty();
	}

	public int skip() {
		return this.skip;
	}

	public int limit() {
		return this.limit;
	}

	public boolean doCounting() {
		return this.doCounting;
	}

	/**
	 * Outside this package this is the only way to get a Builder, since the Builder constructor is
	 * package-private; a null tenantId is stored unchanged.
	 */
	public static Builder tenantId(String tenantId) {
		return new Builder(tenantId);
	}
	public static class Builder {
		String tenantId;
		String kw;

		int skip;
		int limit;

		boolean doCounting;

		Builder(String tenantId) {
			this.tenantId = tenantId;
		}

		public Builder kw(String kw) {
			this.kw = kw;
			return this;
		}

		public Builder skip(int skip) {
			this.skip = skip;
			return this;
		}

		public Builder limit(int limit) {
			this.limit = limit;
			return this;
		}

		public Builder doCounting(boolean doCounting) {
			this.doCounting = doCounting;
			return this;
		}

		public QTenantAdmin build() {
			return new QTenantAdmin(this);
		}
	}

}
