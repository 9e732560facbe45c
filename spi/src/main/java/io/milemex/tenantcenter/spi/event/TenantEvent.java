/*
 * Event carrying a type and the affected tenant, stamped with an occurrence time kept by the
 * parent event class. Instances come from the of factories, and the shorter one uses the current
 * clock in milliseconds as the time. Equality and hashing combine type, tenant and time, so two
 * events of the same type for the same tenant differ when recorded at different moments.
 */
package io.milemex.tenantcenter.spi.event;

import io.atworkcommons.PlatformEvent;
import io.milemex.tenantcenter.domain.Tenant;

import java.util.Objects;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Event raised for a tenant.
 *
 */
public class TenantEvent extends PlatformEvent {

    private static final long serialVersionUID = 4347680788840239427L;

    public static enum Type {
        /**
         * Tenant created.
         */
        CREATED,
        /**
         * Tenant removed.
         */
        REMOVED,
        /**
         * Tenant Profile changed.
         */
        PROFILE_CHANGED,
        /**
         * Tenant settings changed.
         */
        SETTINGS_CHANGED,
    }

    /**
     * Event's type.
     */
    private Type type;

    /**
     * Carry the tenant's instant.
     */
    private Tenant tenant;

    /**
     * Leaves type and tenant null; both constructors are package-private, so outside code builds
     * events through the of factories.
     */
    TenantEvent() {
    }

    TenantEvent(Type type, Tenant tenant, long occurredTime) {
        super(occurredTime);
        this.type = type;
        this.tenant = tenant;
    }

    public Type type() {
        return type;
    }

    public Tenant tenant() {
        return tenant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, tenant, occurredTime());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class rather than instanceof, so an instance never equals an
        // instance of a subclass.
        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }

        final TenantEvent that = (TenantEvent) obj;
        return Objects.equals(type, that.type) &&
                Objects.equals(tenant, that.tenant) &&
                Objects.equals(occurredTime(), that.occurredTime());
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public static TenantEvent of(Type type, Tenant tenant) {
        return of(type, tenant, System.currentTimeMillis());
    }

    public static TenantEvent of(Type type, Tenant tenant, long occurredTime) {
        return new TenantEvent(type, tenant, occurredTime);
    }
}
