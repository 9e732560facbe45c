/*
 * Pairs a tenantId with a TenantProfile, built through the nested Builder; after build() the id
 * can only be read, while the profile can be replaced through the profile(TenantProfile) overload.
 */
package io.milemex.tenantcenter.domain;

import java.io.Serializable;

public class Tenant implements Serializable {
	private static final long serialVersionUID = -1600365415598614185L;

	private String tenantId;
	private TenantProfile profile;

	Tenant() {}

	Tenant(Builder builder) {
		this.tenantId = builder.tenantId;
		this.profile = builder.profile;
	}

	public String tenantId() {
		return this.tenantId;
	}

	public TenantProfile profile() {
		return this.profile;
	}

	/**
	 * The only mutator here: it replaces the profile in place, so every holder of this Tenant sees
	 * the new value.
	 */
	public void profile(TenantProfile profile) {
		this.profile = profile;
	}

	public static Builder newBuilder() {
		return new Builder();
	}
	public static class Builder {
		String tenantId;
		TenantProfile profile;

		Builder() {}

		public Builder tenantId(String tenantId) {
			this.tenantId = tenantId;
			return this;
		}

		public Builder profile(TenantProfile profile) {
			this.profile = profile;
			return this;
		}

		public Tenant build() {
			return new Tenant(this);
		}
	}

}
