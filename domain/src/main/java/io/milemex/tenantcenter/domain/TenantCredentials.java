/*
 * Holds a username and password as a value object that can only be filled through Builder, which
 * lower-cases the username in the root locale. So credentials built from "Alice" and "alice" hold
 * the same username, compare equal and hash alike. Null usernames pass through unchanged.
 */
package io.milemex.tenantcenter.domain;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

/**
 * Usernames are case-insensitive: the builder keeps them lower-cased, so stored, looked-up and
 * compared credentials agree.
 */
public class TenantCredentials implements Serializable {
	private static final long serialVersionUID = 1L;

	private String username;
	private String password;

	TenantCredentials() {}

	TenantCredentials(Builder builder) {
		this.username = builder.username;
		this.password = builder.password;
	}

	public String username() {
		return this.username;
	}

	public String password() {
		return this.password;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
		// TenantCredentials.
		if (null == obj || getClass() != obj.getClass()) {
			return false;
		}
		TenantCredentials that = (TenantCredentials) obj;
		// Both fields take part, matching hashCode, so equal credentials always share a hash.
		return Objects.equals(this.username, that.username) && Objects.equals(this.password, that.password);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.username, this.password);
	}

	public static Builder newBuilder() {
		return new Builder();
	}
	public static class Builder {
		String username;
		String password;

		Builder() {}

		public Builder username(String username) {
			// Locale.ROOT keeps the result independent of the default locale, where a Turkish
			// default would turn "I" into a dotless i. Null stays null instead of throwing.
			this.username = null == username ? null : username.toLowerCase(Locale.ROOT);
			return this;
		}

		public Builder password(String password) {
			this.password = password;
			return this;
		}

		public TenantCredentials build() {
			return new TenantCredentials(this);
		}
	}

}
