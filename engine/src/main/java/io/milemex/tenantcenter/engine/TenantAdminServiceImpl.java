/*
 * Manages tenant administrator accounts through two required persistence ports, one for tenants
 * and one for administrators, and a replaceable credentials port that strengthens passwords before
 * storage and checks submitted passwords against stored ones. Each public method first looks up
 * the tenant, the administrator or both by tenant id and username, then reads, stores or removes
 * records through the ports. Register and resetCredentials pass newly built credentials through
 * strengthen before storing them. Verify and resetCredentials share one password check. Because
 * strengthen and verify always go through the current credentials port, replacing that port after
 * administrators exist means later checks run the new port against credentials the old one
 * produced.
 */
package io.milemex.tenantcenter.engine;

import io.atworkcommons.logging.Loggers;
import io.milemex.tenantcenter.api.TenantAdminCredentialsIncorrectException;
import io.milemex.tenantcenter.api.TenantAdminCredentialsResetRequest;
import io.milemex.tenantcenter.api.TenantAdminExistsException;
import io.milemex.tenantcenter.api.TenantAdminListRequest;
import io.milemex.tenantcenter.api.TenantAdminNotFoundException;
import io.milemex.tenantcenter.api.TenantAdminRecord;
import io.milemex.tenantcenter.api.TenantAdminRecordList;
import io.milemex.tenantcenter.api.TenantAdminRegisterRequest;
import io.milemex.tenantcenter.api.TenantAdminService;
import io.milemex.tenantcenter.api.TenantAdminUnregisterRequest;
import io.milemex.tenantcenter.api.TenantAdminVerifyRequest;
import io.milemex.tenantcenter.api.TenantNotFoundException;
import io.milemex.tenantcenter.domain.QTenantAdmin;
import io.milemex.tenantcenter.domain.Tenant;
import io.milemex.tenantcenter.domain.TenantAdmin;
import io.milemex.tenantcenter.domain.TenantAdminList;
import io.milemex.tenantcenter.domain.TenantCredentials;
import io.milemex.tenantcenter.spi.NopTenantCredentialsOperations;
import io.milemex.tenantcenter.spi.TenantAdminOperations;
import io.milemex.tenantcenter.spi.TenantCredentialsOperations;
import io.milemex.tenantcenter.spi.TenantOperations;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.dayatang.utils.Assert;

public class TenantAdminServiceImpl implements TenantAdminService {

    private final TenantOperations tenantOps;
    private final TenantAdminOperations tenantAdminOps;
    /**
     * Starts as the no-op implementation and changes only through setTenantCredentialsOps, which
     * rejects null, so this field is never null when a method uses it.
     */
    private TenantCredentialsOperations tenantCredentialsOps = new NopTenantCredentialsOperations();

    public TenantAdminServiceImpl(TenantOperations tenantOps, TenantAdminOperations tenantAdminOps) {
        // Both ports are checked once here, so the service methods can call them without their own
        // null checks.
        Assert.notNull(tenantOps, "tenantOps must not be null.");
        Assert.notNull(tenantAdminOps, "tenantAdminOps must not be null.");
        this.tenantOps = tenantOps;
        this.tenantAdminOps = tenantAdminOps;
    }


    /**
     * 查询租户管理员列表。
     *
     * @param request 指定查询条件。
     * @return 返回满足查询条件的租户管理员列表。
     */
    @Override
    public TenantAdminRecordList list(TenantAdminListRequest request) {
        // The request's tenant id, keyword, paging window and counting flag are copied into the
        // query unchanged; no defaults or bounds are applied at this level.
        QTenantAdmin query = QTenantAdmin.tenantId(request.tenantId())
                .kw(request.kw())
                .skip(request.skip())
                .limit(request.limit())
                .doCounting(request.doCounting())
                .build();

        TenantAdminList adminList = tenantAdminOps.list(query);
        // The operations layer's totalCount is passed through as reported, next to the page of
        // records mapped from the returned administrators.
        return new TenantAdminRecordList(
                adminList.totalCount(),
                adminList.stream()
                        .map(toTenantAdminRecord())
                        .collect(Collectors.toList())
        );
    }

    /**
     * Only the tenant id and username are copied, so credential data is never exposed through
     * list.
     */
    private Function<TenantAdmin, TenantAdminRecord> toTenantAdminRecord() {
        return admin -> new TenantAdminRecord(admin.tenantId(), admin.credentials().username());
    }

    /**
     * 注册一个新的租户管理员。
     *
     * @param request 租户管理员注册请求。
     * @throws TenantNotFoundException    如果指定租户不存在。
     * @throws TenantAdminExistsException 如果相同用户名的租户管理员已经存在。
     */
    @Override
    public void register(TenantAdminRegisterRequest request) {
        // The duplicate check runs before the tenant lookup, so when both conditions hold the
        // caller gets TenantAdminExistsException, not TenantNotFoundException.
        Optional<TenantAdmin> adminOpt = tenantAdminOps.ofAdmin(request.tenantId(), request.username());
        if (adminOpt.isPresent())
            throw new TenantAdminExistsException();

        Optional<Tenant> tenantOpt = tenantOps.ofId(request.tenantId());
        if (!tenantOpt.isPresent())
            throw new TenantNotFoundException();

        Tenant tenant = tenantOpt.get();
        TenantCredentials credentials = TenantCredentials.newBuilder()
                .username(request.username())
                .password(request.password())
                .build();
        // Only the strengthened form is stored; the raw password is not persisted by this method.
        TenantCredentials strengthened = tenantCredentialsOps.strengthen(credentials);
        // The tenant id comes from the loaded tenant rather than from the request.
        TenantAdmin admin = TenantAdmin.newBuilder()
                .tenantId(tenant.tenantId())
                .credentials(strengthened)
                .build();
        tenantAdminOps.store(admin);
    }

    /**
     * 注销一个租户管理员，系统中将不再存在该租户管理员的记录。
     *
     * @param request 注销租户管理员请求。
     */
    @Override
    public void unregister(TenantAdminUnregisterRequest request) {
        // An unknown administrator makes this a silent no-op, so the call can be repeated without
        // error.
        Optional<TenantAdmin> opt = tenantAdminOps.ofAdmin(request.tenantId(), request.username());
        if (!opt.isPresent())
            return;

        tenantAdminOps.remove(opt.get());
    }

    /**
     * 验证租户管理员的密码。
     *
     * @param request 租户管理员验证请求。
     * @throws TenantNotFoundException            如果指定租户不存在。
     * @throws TenantAdminNotFoundException      如果指定用户名的租户管理员不存在。
     * @throws TenantAdminCredentialsIncorrectException 如果密码与指定的租户管理员不符。
     */
    @Override
    public void verify(TenantAdminVerifyRequest request) {
        // The tenant is checked first, so an unknown tenant reports TenantNotFoundException even
        // if the username would also be missing.
        Optional<Tenant> tenantOpt = tenantOps.ofId(request.tenantId());
        if (!tenantOpt.isPresent())
            throw new TenantNotFoundException();

        Optional<TenantAdmin> adminOpt = tenantAdminOps.ofAdmin(request.tenantId(), request.username());
        if (!adminOpt.isPresent())
            throw new TenantAdminNotFoundException();

        TenantAdmin admin = adminOpt.get();
        // The submitted password stays unstrengthened here; the credentials port compares it
        // against the stored strengthened form.
        TenantCredentials raw = TenantCredentials.newBuilder()
                .username(request.username())
                .password(request.password())
                .build();
        doVerify(admin, raw);
    }

    /**
     * A false result from the port becomes TenantAdminCredentialsIncorrectException; returning
     * normally means the password matched.
     */
    private void doVerify(TenantAdmin admin, TenantCredentials raw) {
        if (!tenantCredentialsOps.verify(admin.credentials(), raw))
            throw new TenantAdminCredentialsIncorrectException();
    }

    /**
     * 修改密码。
     *
     * @param request 租户管理员认证信息更改请求。
     * @throws TenantNotFoundException            如果指定租户不存在。
     * @throws TenantAdminNotFoundException      如果指定用户名的租户管理员不存在。
     * @throws TenantAdminCredentialsIncorrectException 如果旧密码与指定的租户管理员不符。
     */
    @Override
    public void resetCredentials(TenantAdminCredentialsResetRequest request) {
        // Only the username is logged; neither password appears in the message.
        Loggers.me().info(this.getClass(), "resetCredentials for username[{}]", request.username());
        // When the old and new passwords are equal, including both null, the method returns before
        // any lookup or verification, so such a request throws nothing, even for an unknown tenant
        // or a wrong password.
        if (Objects.equals(request.password(), request.newPassword()))
            return;

        Optional<Tenant> tenantOpt = tenantOps.ofId(request.tenantId());
        if (!tenantOpt.isPresent())
            throw new TenantNotFoundException();

        Optional<TenantAdmin> adminOpt = tenantAdminOps.ofAdmin(request.tenantId(), request.username());
        if (!adminOpt.isPresent())
            throw new TenantAdminNotFoundException();

        TenantAdmin admin = adminOpt.get();
        TenantCredentials raw = TenantCredentials.newBuilder()
                .username(request.username())
                .password(request.password())
                .build();
        // The old password must pass before anything changes; if it fails, the exception leaves
        // the stored record untouched.
        doVerify(admin, raw);

        // The username is kept and only the password is replaced, so the administrator's identity
        // stays the same.
        TenantCredentials newCredentials = TenantCredentials.newBuilder()
                .username(request.username())
                .password(request.newPassword())
                .build();
        TenantCredentials strengthened = tenantCredentialsOps.strengthen(newCredentials);
        // The loaded administrator is updated in place and then stored again with its new
        // credentials.
        admin.credentials(strengthened);
        tenantAdminOps.store(admin);
    }

    public void setTenantCredentialsOps(TenantCredentialsOperations tenantCredentialsOps) {
        Assert.notNull(tenantCredentialsOps, "tenantCredentialsOps must not be null.");
        this.tenantCredentialsOps = tenantCredentialsOps;
    }

}
