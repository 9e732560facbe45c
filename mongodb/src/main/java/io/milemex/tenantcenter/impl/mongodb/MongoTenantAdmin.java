/*
 * Maps a document in the tenantAdmins collection to the domain TenantAdmin, turning the stored
 * username and password into its credentials.
 */
package io.milemex.tenantcenter.impl.mongodb;

import io.milemex.tenantcenter.domain.TenantAdmin;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.index.CompoundIndexes;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "tenantAdmins")
@CompoundIndexes({
        // A tenant can hold at most one document per username, so the database rejects a second
        // insert of the same tenantId and username pair.
        @CompoundIndex(unique = true, def = "{'tenantId':1,'username':1}")
})
final class MongoTenantAdmin {

    @Id
    String id;
    @Indexed
    String tenantId;
    String username;
    String password;

    TenantAdmin toTenantAdmin() {
        return TenantAdmin.newBuilder()
                .tenantId(tenantId)
                .credentials(username, password)
                .build();
    }
}
