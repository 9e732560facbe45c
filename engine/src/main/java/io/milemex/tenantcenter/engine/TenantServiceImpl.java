/*
 * Handles the tenant lifecycle through a tenant persistence port: lookup, paged listing,
 * registration, removal and profile changes. Registration also creates the tenant's first
 * administrator through the administrator port, using credentials passed through a replaceable
 * credentials port. After a successful store or removal, a replaceable listener is sent a CREATED,
 * REMOVED or PROFILE_CHANGED event. Events are dispatched asynchronously, so listener work does
 * not block the caller and listener exceptions do not reach it. Reads turn domain tenants into
 * records through one shared converter.
 */
package io.milemex.tenantcenter.engine;

import io.milemex.tenantcenter.api.TenantExistsException;
import io.milemex.tenantcenter.api.TenantGetRequest;
import io.milemex.tenantcenter.api.TenantListRequest;
import io.milemex.tenantcenter.api.TenantNotFoundException;
import io.milemex.tenantcenter.api.TenantProfileResetRequest;
import io.milemex.tenantcenter.api.TenantRecord;
import io.milemex.tenantcenter.api.TenantRecordList;
import io.milemex.tenantcenter.api.TenantRegisterRequest;
import io.milemex.tenantcenter.api.TenantService;
import io.milemex.tenantcenter.api.TenantUnregisterRequest;
import io.milemex.tenantcenter.domain.QTenant;
import io.milemex.tenantcenter.domain.Tenant;
import io.milemex.tenantcenter.domain.TenantAdmin;
import io.milemex.tenantcenter.domain.TenantCredentials;
import io.milemex.tenantcenter.domain.TenantList;
import io.milemex.tenantcenter.domain.TenantProfile;
import io.milemex.tenantcenter.spi.NopTenantCredentialsOperations;
import io.milemex.tenantcenter.spi.TenantAdminOperations;
import io.milemex.tenantcenter.spi.TenantCredentialsOperations;
import io.milemex.tenantcenter.spi.TenantOperations;
import io.milemex.tenantcenter.spi.event.TenantEvent;
import io.milemex.tenantcenter.spi.event.TenantListener;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.dayatang.utils.Assert;

/**
 * 租户服务实现类。
 */
public class TenantServiceImpl implements TenantService {

    private final TenantOperations tenantOps;
    private final TenantAdminOperations tenantAdminOps;
    /**
     * The default listener ignores every event, and the setter rejects null, so fire always has a
     * listener to call.
     */
    private TenantListener tenantListener = (evt) -> {};
    private TenantCredentialsOperations tenantCredentialsOps = new NopTenantCredentialsOperations();

    public TenantServiceImpl(TenantOperations tenantOps, TenantAdminOperations tenantAdminOps) {
        Assert.notNull(tenantOps, "tenantOps must not be null.");
        Assert.notNull(tenantAdminOps, "tenantAdminOps must not be null.");
        this.tenantOps = tenantOps;
        this.tenantAdminOps = tenantAdminOps;
    }

    /**
     * 获取租户。
     *
     * @param request 租户请求参数。
     * @return 如果返回null，则证明该租户不存在。
     */
    @Override
    public TenantRecord get(TenantGetRequest request) {
        Assert.notNull(request, "request must not be null.");
        Optional<Tenant> tenantOpt = tenantOps.ofId(request.tenantId());
        // A missing tenant yields null here rather than an exception, unlike resetProfile, which
        // throws TenantNotFoundException.
        return tenantOpt.isPresent() ? toTenantRecord(tenantOpt.get()) : null;
    }

    private TenantRecord toTenantRecord(Tenant tenant) {
        return TenantRecord.newBuilder()
                .tenantId(tenant.tenantId())
                .name(tenant.profile().name())
                .email(tenant.profile().email())
                .phone(tenant.profile().phone())
                .website(tenant.profile().website())
                .build();
    }

    /**
     * 查询租户列表。
     *
     * @param request 查询条件。
     * @return 返回租户列表。
     */
    @Override
    public TenantRecordList list(TenantListRequest request) {
        Assert.notNull(request, "request must not be null.");
        // Unlike the administrator listing, this query has no tenant id filter; keyword, paging
        // window and counting flag are copied unchanged.
        QTenant query = QTenant.newBuilder()
                .kw(request.kw())
                .skip(request.skip())
                .limit(request.limit())
                .doCounting(request.doCounting())
                .build();

        TenantList tenantList = tenantOps.list(query);
        return new TenantRecordList(
                tenantList.totalCount(),
                tenantList.stream()
                        .map(this::toTenantRecord)
                        .collect(Collectors.toList())
        );
    }

    /**
     * 注册一个新租户。
     *
     * @param request 租户注册请求。
     * @throws TenantExistsException 如果相同ID的租户已经存在。
     */
    @Override
    public void register(TenantRegisterRequest request) {
        Assert.notNull(request, "request must not be null.");
        Optional<Tenant> tenantOpt = tenantOps.ofId(request.tenantId());
        if (tenantOpt.isPresent())
            throw new TenantExistsException();

        TenantProfile profile = TenantProfile.newBuilder()
                .name(request.name())
                .email(request.email())
                .website(request.website())
                .build();
        Tenant tenant = Tenant.newBuilder()
                .tenantId(request.tenantId())
                .profile(profile)
                .build();
        // The order is: store the tenant, queue the CREATED event, then build and store the
        // administrator. Because the listener runs on another thread, it may see the tenant before
        // its administrator has been stored.
        tenantOps.store(tenant);

        fire(tenantListener, aCreatedEventWith(tenant));

        /*
         * 注册租户时，同时注册一个租户管理员。
         */
        TenantCredentials raw = TenantCredentials.newBuilder()
                .username(request.username())
                .password(request.password())
                .build();
        // The administrator's password is strengthened exactly as in
        // TenantAdminServiceImpl.register, so the same credentials port must later verify it.
        TenantCredentials strengthened = tenantCredentialsOps.strengthen(raw);
        TenantAdmin admin = TenantAdmin.newBuilder()
                .tenantId(tenant.tenantId())
                .credentials(strengthened)
                .build();
        // The administrator takes its tenant id from the tenant just built, which ties the two
        // records to the same id.
        tenantAdminOps.store(admin);
    }

    private void fire(TenantListener listener, TenantEvent event) {
        // runAsync without an executor runs on the common ForkJoinPool. The returned future is
        // discarded, so a listener exception only completes that future exceptionally and is never
        // seen here. The listener reference is read when fire is called.
        CompletableFuture.runAsync(() -> listener.onEvent(event));
    }

    private TenantEvent aCreatedEventWith(Tenant tenant) {
        return TenantEvent.of(TenantEvent.Type.CREATED, tenant);
    }

    /**
     * 注销一个租户。
     *
     * @param request 注销租户请求。
     */
    @Override
    public void unregister(TenantUnregisterRequest request) {
        Assert.notNull(request, "request must not be null.");
        Optional<Tenant> tenantOpt = tenantOps.ofId(request.tenantId());
        // An unknown tenant is a silent no-op with no event, so REMOVED is sent only after an
        // actual removal.
        if (!tenantOpt.isPresent())
            return;

        Tenant tenant = tenantOpt.get();
        tenantOps.remove(tenant);
        fire(tenantListener, anRemovedEventWith(tenant));
    }

    private TenantEvent anRemovedEventWith(Tenant tenant) {
        return TenantEvent.of(TenantEvent.Type.REMOVED, tenant);
    }

    /**
     * 修改租户信息。
     *
     * @param request 租户信息修改请求。
     * @throws TenantNotFoundException 如果指定的租户不存在。
     */
    @Override
    public void resetProfile(TenantProfileResetRequest request) {
        Assert.notNull(request, "request must not be null.");
        Optional<Tenant> tenantOpt = tenantOps.ofId(request.tenantId());
        if (!tenantOpt.isPresent())
            throw new TenantNotFoundException();

        Tenant tenant = tenantOpt.get();
        // The profile is replaced as a whole with the request's name, email and website rather
        // than merged field by field.
        TenantProfile profile = TenantProfile.newBuilder()
                .name(request.name())
                .email(request.email())
                .website(request.website())
                .build();
        tenant.profile(profile);
        // The store runs before the event is queued, so a listener handling PROFILE_CHANGED is
        // given the tenant that already carries the new profile.
        tenantOps.store(tenant);
        fire(tenantListener, aProfileChangedEventWith(tenant));
    }

    private TenantEvent aProfileChangedEventWith(Tenant tenant) {
        return TenantEvent.of(TenantEvent.Type.PROFILE_CHANGED, tenant);
    }

    public void setTenantCredentialsOps(TenantCredentialsOperations tenantCredentialsOps) {
        // Must be set before registration for new administrators to use this port; tenants
        // registered earlier got credentials from the previous port.
        Assert.notNull(tenantCredentialsOps, "tenantCredentialsOps must not be null.");
        this.tenantCredentialsOps = tenantCredentialsOps;
    }

    public void setTenantListener(TenantListener tenantListener) {
        Assert.notNull(tenantListener, "tenantListener must not be null.");
        this.tenantListener = tenantListener;
    }

}
