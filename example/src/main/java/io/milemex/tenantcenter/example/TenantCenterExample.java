/*
 * Runs one end-to-end pass against an in-memory MongoDB-compatible server. It builds the tenant
 * and admin services over shared Mongo operations, gives both the same MD5 strengthening, and
 * attaches a listener that prints each event. It then registers a tenant with its first admin,
 * adds and verifies a second admin, and prints all tenants and that tenant's admins. The server is
 * shut down at the end even on failure.
 */
package io.milemex.tenantcenter.example;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import io.milemex.tenantcenter.api.TenantAdminListRequest;
import io.milemex.tenantcenter.api.TenantAdminRegisterRequest;
import io.milemex.tenantcenter.api.TenantAdminVerifyRequest;
import io.milemex.tenantcenter.api.TenantListRequest;
import io.milemex.tenantcenter.api.TenantRegisterRequest;
import io.milemex.tenantcenter.engine.TenantAdminServiceImpl;
import io.milemex.tenantcenter.engine.TenantServiceImpl;
import io.milemex.tenantcenter.impl.mongodb.MongoTenantAdminOperations;
import io.milemex.tenantcenter.impl.mongodb.MongoTenantOperations;
import io.milemex.tenantcenter.spi.MD5TenantCredentialsOperations;
import io.milemex.tenantcenter.spi.event.TenantListenerStream;

import java.util.List;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.springframework.data.mongodb.core.MongoTemplate;

/**
 * Wires the library as a caller would. mongo-java-server, started in-process on loopback, stands
 * in for a MongoDB server here; a real deployment hands in a client for its own server instead.
 */
public class TenantCenterExample {

    public static void main(String[] args) {
        String tenantId = args.length > 0 ? args[0] : "acme";
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind();
        // try-with-resources closes the client before the finally block stops the server.
        try (MongoClient client = MongoClients.create(server.getConnectionString())) {
            MongoTemplate mongo = new MongoTemplate(client, "tenantcenter");
            MongoTenantOperations tenantOps = new MongoTenantOperations(mongo);
            MongoTenantAdminOperations tenantAdminOps = new MongoTenantAdminOperations(mongo);
            TenantServiceImpl tenantService = new TenantServiceImpl(tenantOps, tenantAdminOps);
            TenantAdminServiceImpl adminService = new TenantAdminServiceImpl(tenantOps, tenantAdminOps);
            // One strengthening instance for both services, so a password stored by either is
            // checked the same way by verify.
            MD5TenantCredentialsOperations credentialsOps = new MD5TenantCredentialsOperations();
            tenantService.setTenantCredentialsOps(credentialsOps);
            adminService.setTenantCredentialsOps(credentialsOps);
            // TenantListenerStream keeps calling later listeners when one throws, as
            // TenantServiceTest shows.
            tenantService.setTenantListener(new TenantListenerStream(List.of(
                    event -> System.out.println("event: " + event.type() + " " + event.tenant().tenantId()))));

            // No website is set, so it stays null; the tenant listing prints only id, name and
            // email.
            tenantService.register(TenantRegisterRequest.newBuilder()
                    .tenantId(tenantId).name(tenantId + " Inc").email("admin@" + tenantId + ".example")
                    .username("admin").password("first-secret")
                    .build());
            // events are fired asynchronously: let the listener print before going on
            ForkJoinPool.commonPool().awaitQuiescence(5, TimeUnit.SECONDS);
            adminService.register(TenantAdminRegisterRequest.newBuilder()
                    .tenantId(tenantId).username("operator").password("second-secret").build());
            // verify signals failure by throwing, so reaching the next line means the credentials
            // matched.
            adminService.verify(TenantAdminVerifyRequest.newBuilder()
                    .tenantId(tenantId).username("operator").password("second-secret").build());
            System.out.println("verified: operator");

            tenantService.list(TenantListRequest.newBuilder().build()).forEach(tenant ->
                    System.out.println("tenant: " + tenant.tenantId() + " " + tenant.name() + " " + tenant.email()));
            adminService.list(TenantAdminListRequest.newBuilder().tenantId(tenantId).build()).forEach(admin ->
                    System.out.println("admin: " + admin.tenantId() + " " + admin.username()));
        } finally {
            // Runs even if a call above throws, so the bound server never outlives the run.
            server.shutdownNow();
        }
    }
}
