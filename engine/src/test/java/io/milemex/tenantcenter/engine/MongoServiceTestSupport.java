/*
 * Base for the service tests. Before each test it starts an in-memory MongoDB-compatible server,
 * connects a client and a template to the "tenantcenter" database, and builds both services over
 * one pair of operation objects; after each test it closes them. registerTenant derives email and
 * website from the tenant id, so tests can assert on them without passing them.
 */
package io.milemex.tenantcenter.engine;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import io.milemex.tenantcenter.api.TenantRegisterRequest;
import io.milemex.tenantcenter.impl.mongodb.MongoTenantAdminOperations;
import io.milemex.tenantcenter.impl.mongodb.MongoTenantOperations;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.data.mongodb.core.MongoTemplate;

/**
 * Wires both services as a caller would, on a fresh in-process mongo-java-server (loopback) for
 * each test.
 */
abstract class MongoServiceTestSupport {

    MongoServer server;
    MongoClient client;
    MongoTemplate mongo;
    TenantServiceImpl tenantService;
    TenantAdminServiceImpl adminService;

    @BeforeEach
    void startMongo() {
        server = new MongoServer(new MemoryBackend());
        server.bind();
        client = MongoClients.create(server.getConnectionString());
        mongo = new MongoTemplate(client, "tenantcenter");
        MongoTenantOperations tenantOps = new MongoTenantOperations(mongo);
        MongoTenantAdminOperations tenantAdminOps = new MongoTenantAdminOperations(mongo);
        // Both services get the same tenantOps and tenantAdminOps, so data written through one
        // service is read back through the other.
        tenantService = new TenantServiceImpl(tenantOps, tenantAdminOps);
        adminService = new TenantAdminServiceImpl(tenantOps, tenantAdminOps);
    }

    @AfterEach
    void stopMongo() {
        // The client is closed first and the server stopped after it; the new pair for each test
        // keeps data from one test out of the next.
        client.close();
        server.shutdownNow();
    }

    void registerTenant(String tenantId, String name, String username, String password) {
        tenantService.register(TenantRegisterRequest.newBuilder()
                .tenantId(tenantId).name(name).email(tenantId + "@example.org").website("https://" + tenantId + ".example.org")
                .username(username).password(password)
                .build());
    }
}
