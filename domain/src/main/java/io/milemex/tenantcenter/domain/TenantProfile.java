/*
 * Carries a tenant's name, email and website, filled only through Builder, and is replaced as a
 * whole rather than edited field by field. The builder has no phone, so phone() returns null for
 * every profile it builds.
 */
package io.milemex.tenantcenter.domain;

import java.io.Serializable;

/**
 * The profile of a tenant, replaced as a whole when it changes.
 */
public class TenantProfile implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String email;
	private String phone;
	private String website;

	TenantProfile() {}

	/**
	 * Copies just the three builder fields; any field left unset on the builder is null here.
	 */
	TenantProfile(Builder builder) {
		this.name = builder.name;
		this.email = builder.email;
		this.website = builder.website;
	}

	public String name() {
		return this.name;
	}

	public String email() {
		return this.email;
	}

	public String phone() {
		return this.phone;
	}

	public String website() {
		return this.website;
	}

	public static Builder newBuilder() {
		return new Builder();
	}
	public static class Builder {
		String name;
		String email;
		String website;

		Builder() {}

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public Builder email(String email) {
			this.email = email;
			return this;
		}

		public Builder website(String website) {
			this.website = website;
			return this;
		}

		public TenantProfile build() {
			return new TenantProfile(this);
		}
	}

}
