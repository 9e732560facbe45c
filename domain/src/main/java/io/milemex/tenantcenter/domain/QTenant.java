/*
 * Carries a kw filter, skip and limit counts and a doCounting flag for tenants; callers get a
 * Builder from newBuilder(), chain its setters, and build() copies the builder's current values
 * into a new QTenant, which exposes only getters.
 */
package io.milemex.tenantcenter.domain;

import java.io.Serializable;

public class QTenant implements Serializable {
	private static final long serialVersionUID = 4887380949269770571L;

	private String kw;

	private int skip;
	private int limit;

	private boolean doCounting;

	/**
	 * Leaves kw null, skip and limit 0 and doCounting false.
	 */
	QTenant() {}

	QTenant(Builder builder) {
		this.kw = builder.kw;

		this.skip = builder.skip;
		this.limit = builder.limit;

		this.doCounting = builder.doCounting;
	}

	public String kw() {
		return this.kw;
	}
	/**
	 * Null and empty kw both count as absent; a blank string such as " " counts as present.
	 */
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

	public static Builder newBuilder() {
		return new Builder();
	}
	public static class Builder {
		String kw;

		int skip;
		int limit;

		boolean doCounting;

		Builder() {}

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

		public QTenant build() {
			return new QTenant(this);
		}
	}

}
