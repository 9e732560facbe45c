/*
 * Stores and queries tenant admins in MongoDB through MongoTenantAdmin documents, keyed by the
 * tenantId and username pair. Lookup, upsert and removal all filter on that pair. List filters by
 * tenant and optionally by a username prefix, pages with skip and limit, and reports a total only
 * when the query asks for one.
 */
package io.milemex.tenantcenter.impl.mongodb;

import io.milemex.tenantcenter.domain.QTenantAdmin;
import io.milemex.tenantcenter.domain.TenantAdmin;
import io.milemex.tenantcenter.domain.TenantAdminList;
import io.milemex.tenantcenter.spi.TenantAdminOperations;

import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.dayatang.utils.Assert;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;

import static org.springframework.data.mongodb.core.query.Criteria.where;

public class MongoTenantAdminOperations implements TenantAdminOperations {

    private static final String TENANT_ID = "tenantId";
    private static final String USERNAME = "username";
    private static final String PASSWORD = "password";

    private final MongoOperations mongoOps;

    public MongoTenantAdminOperations(MongoOperations mongoOps) {
        Assert.notNull(mongoOps, "mongoOps must not be null.");
        this.mongoOps = mongoOps;
    }

    @Override
    public Optional<TenantAdmin> ofAdmin(String tenantId, String username) {
        Assert.notBlank(tenantId, "tenantId must not be null or empty.");
        Assert.notBlank(username, "username must not be null or empty.");
        // The username is lowercased before matching, so looking up "Alice" finds a stored
        // "alice".
        MongoTenantAdmin admin = mongoOps.findOne(Query.query(
                where(TENANT_ID).is(tenantId)
                        .and(USERNAME).is(StringUtils.lowerCase(username))), MongoTenantAdmin.class);
        return Optional.ofNullable(null == admin ? null : admin.toTenantAdmin());
    }

    @Override
    public TenantAdminList list(QTenantAdmin query) {
        Criteria criteria = where(TENANT_ID).is(query.tenantId());
        if (query.hasKw()) {
            // Pattern.quote makes the keyword literal and ^ anchors it, so the keyword "a.b"
            // matches usernames that start with exactly "a.b" and not "axb".
            criteria.and(USERNAME).regex(String.format("^%s", Pattern.quote(query.kw())));
        }
        Query mQuery = Query.query(criteria).skip(query.skip()).limit(query.limit());
        List<MongoTenantAdmin> admins = mongoOps.find(mQuery, MongoTenantAdmin.class);
        return new TenantAdminList(
                adminCount(query, criteria),
                admins.stream().map(MongoTenantAdmin::toTenantAdmin).collect(Collectors.toList()));
    }

    /**
     * Counts every match of the same criteria while ignoring skip and limit. It returns -1 when
     * the query did not ask for counting, which saves a second database call.
     */
    private long adminCount(QTenantAdmin query, Criteria criteria) {
        return query.doCounting() ?
                mongoOps.count(Query.query(criteria), MongoTenantAdmin.class) :
                -1L;
    }

    @Override
    public void store(TenantAdmin admin) {
        Update update = Update.update(TENANT_ID, admin.tenantId())
                .set(USERNAME, admin.credentials().username())
                .set(PASSWORD, admin.credentials().password());
        // Upsert on the tenantId and username pair: an existing admin gets its password replaced,
        // and otherwise a new document is inserted with the three set fields.
        mongoOps.upsert(Query.query(
                where(TENANT_ID).is(admin.tenantId())
                        .and(USERNAME).is(admin.credentials().username()
                        )), update, MongoTenantAdmin.class);
    }

    @Override
    public void remove(TenantAdmin admin) {
        // Deletes the documents matching the pair; the password in the passed admin plays no part.
        mongoOps.remove(Query.query(
                where(TENANT_ID).is(admin.tenantId())
                        .and(USERNAME).is(admin.credentials().username())), MongoTenantAdmin.class);
    }

}
