/*
 * Persists and queries tenants in MongoDB through MongoTenant documents, using tenantId as the
 * business key rather than the document id. Lookup, upsert and removal all filter on tenantId
 * alone. List matches a keyword as a prefix of either the tenant id or the profile name, pages the
 * results, and counts them only on request.
 */
package io.milemex.tenantcenter.impl.mongodb;

import io.milemex.tenantcenter.domain.QTenant;
import io.milemex.tenantcenter.domain.Tenant;
import io.milemex.tenantcenter.domain.TenantList;
import io.milemex.tenantcenter.spi.TenantOperations;

import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.dayatang.utils.Assert;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;

import static org.springframework.data.mongodb.core.query.Criteria.where;

public class MongoTenantOperations implements TenantOperations {

    private static final String TENANT_ID = "tenantId";
    private static final String PROFILE = "profile";
    private static final String TENANT_NAME = "profile.name";

    private final MongoOperations mongoOps;

    public MongoTenantOperations(MongoOperations mongoOps) {
        Assert.notNull(mongoOps, "mongoOps must not be null.");
        this.mongoOps = mongoOps;
    }

    @Override
    public Optional<Tenant> ofId(String id) {
        Assert.notBlank(id, "id must not be null or empty.");
        MongoTenant mongoTenant = mongoOps.findOne(Query.query(where(TENANT_ID).is(id)), MongoTenant.class);
        return Optional.ofNullable(null == mongoTenant ? null : mongoTenant.toTenant());
    }

    @Override
    public TenantList list(QTenant query) {
        // An empty Criteria matches every tenant, so without a keyword the listing covers the
        // whole collection.
        Criteria criteria = new Criteria();
        if (query.hasKw()) {
            // Either branch is enough: the keyword "acme" returns a tenant whose id starts with
            // "acme" even if its name does not, and quoting keeps regex characters literal.
            criteria.orOperator(
                    where(TENANT_ID).regex(String.format("^%s", Pattern.quote(query.kw()))),
                    where(TENANT_NAME).regex(String.format("^%s", Pattern.quote(query.kw()))));
        }
        Query mQuery = Query.query(criteria).skip(query.skip()).limit(query.limit());
        List<MongoTenant> tenants = mongoOps.find(mQuery, MongoTenant.class);
        return new TenantList(
                tenantCount(query, criteria),
                tenants.stream().map(MongoTenant::toTenant).collect(Collectors.toList()));
    }

    /**
     * Uses the same criteria without skip or limit, so the count is the full match total; -1
     * signals that counting was not requested.
     */
    private long tenantCount(QTenant query, Criteria criteria) {
        return query.doCounting() ?
                mongoOps.count(Query.query(criteria), MongoTenant.class) :
                -1L;
    }

    @Override
    public void store(Tenant tenant) {
        Update update = Update.update(TENANT_ID, tenant.tenantId())
                .set(PROFILE, tenant.profile());
        // Upsert keyed on tenantId: an existing tenant gets its whole profile replaced, and a
        // missing one is inserted.
        mongoOps.upsert(Query.query(where(TENANT_ID).is(tenant.tenantId())), update, MongoTenant.class);
    }

    @Override
    public void remove(Tenant tenant) {
        // Removes by tenantId only; the profile in the passed tenant plays no part.
        mongoOps.remove(Query.query(where(TENANT_ID).is(tenant.tenantId())), MongoTenant.class);
    }

}
