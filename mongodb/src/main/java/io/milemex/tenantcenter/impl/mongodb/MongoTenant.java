/*
 * Maps a document in the tenants collection to the domain Tenant, carrying over the tenant id and
 * profile; the MongoDB document id stays out of the result.
 */
package io.milemex.tenantcenter.impl.mongodb;

import io.milemex.tenantcenter.domain.Tenant;
import io.milemex.tenantcenter.domain.TenantProfile;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "tenants")
final class MongoTenant {

    @Id
    String id;
    String tenantId;
    TenantProfile profile;

    Tenant toTenant() {
        return Tenant.newBuilder()
                .tenantId(tenantId)
                .profile(profile)
                .build();
    }
}
