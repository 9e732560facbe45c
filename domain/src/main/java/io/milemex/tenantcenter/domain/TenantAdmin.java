/*
 * Pairs a tenantId with TenantCredentials, built through the nested Builder; the id is read-only
 * after build(), while the credentials can be swapped later through the
 * credentials(TenantCredentials) setter.
 */
package io.milemex.tenantcenter.domain;

import java.io.Serializable;

public class TenantAdmin implements Serializable {
	private static final long serialVersionUID = 7475566722742608930L;

	private String tenantId;
	private TenantCredentials credentials;

	TenantAdmin() {}

	TenantAdmin(Builder builder) {
		this.tenantId = builder.tenantId;
		this.credentials = builder.credentials;
	}

	public String tenantId() {
		return this.tenantId;
	}

	public TenantCredentials credentials() {
		return this.credentials;
	}

	/**
	 * Replaces the credentials on the built object directly, without going through the Builder.
	 */
	public void credentials(TenantCredentials credentials) {
		this.credentials = credentials;
	}

	public static Builder newBuilder() {
		return new Builder();
	}
	public static class Builder {
		String tenantId;
		TenantCredentials credentials;

		Builder() {}

		public Builder tenantId(String tenantId) {
			this.tenantId = tenantId;
			return this;
		}

		/**
		 * Builds a TenantCredentials from the two strings and hands it to the other overload, so
		 * whichever credentials call runs last wins.
		 */
		public Builder credentials(String username, String password) {
			return credentials(TenantCredentials.newBuilder()
					.username(username)
					.password(password)
					.build());
		}
		public Builder credentials(TenantCredentials credentials) {
			this.credentials = credentials;
			return this;
		}

		public TenantAdmin build() {
			return new TenantAdmin(this);
		}
	}

}
