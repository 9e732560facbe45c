/*
 * Exercises the admin service against the in-memory store. It covers listing one tenant's admins
 * by literal username prefix with paging and counting, adding and removing admins, verifying with
 * case-insensitive usernames, and resetting passwords. It also swaps MD5 strengthening into both
 * services. Helpers turn plain strings into requests, and storedPassword reads the raw
 * tenantAdmins document to see exactly what was persisted.
 */
package io.milemex.tenantcenter.engine;

import io.milemex.tenantcenter.api.TenantAdminCredentialsIncorrectException;
import io.milemex.tenantcenter.api.TenantAdminCredentialsResetRequest;
import io.milemex.tenantcenter.api.TenantAdminExistsException;
import io.milemex.tenantcenter.api.TenantAdminListRequest;
import io.milemex.tenantcenter.api.TenantAdminNotFoundException;
import io.milemex.tenantcenter.api.TenantAdminRecord;
import io.milemex.tenantcenter.api.TenantAdminRecordList;
import io.milemex.tenantcenter.api.TenantAdminRegisterRequest;
import io.milemex.tenantcenter.api.TenantAdminUnregisterRequest;
import io.milemex.tenantcenter.api.TenantAdminVerifyRequest;
import io.milemex.tenantcenter.api.TenantNotFoundException;
import io.milemex.tenantcenter.domain.TenantCredentials;
import io.milemex.tenantcenter.spi.MD5TenantCredentialsOperations;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import org.bson.Document;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TenantAdminServiceTest extends MongoServiceTestSupport {

    private void registerAdmin(String tenantId, String username, String password) {
        adminService.register(TenantAdminRegisterRequest.newBuilder().tenantId(tenantId).username(username).password(password).build());
    }

    private void verify(String tenantId, String username, String password) {
        adminService.verify(TenantAdminVerifyRequest.newBuilder().tenantId(tenantId).username(username).password(password).build());
    }

    private void reset(String tenantId, String username, String password, String newPassword) {
        adminService.resetCredentials(TenantAdminCredentialsResetRequest.newBuilder()
                .tenantId(tenantId).username(username).password(password).newPassword(newPassword).build());
    }

    /**
     * Sorts the usernames so assertions do not depend on the order in which the store returns
     * admins.
     */
    private List<String> usernames(TenantAdminListRequest.Builder request) {
        return adminService.list(request.build()).stream().map(TenantAdminRecord::username).sorted().collect(Collectors.toList());
    }

    /**
     * Looks up the stored, lower-cased username, so callers pass "first" for an admin registered
     * as "First".
     */
    private String storedPassword(String username) {
        return mongo.getCollection("tenantAdmins").find(new Document("username", username)).first().getString("password");
    }

    @Test
    void listShowsOneTenantsAdminsByLiteralPrefixWithPagingAndCounting() {
        registerTenant("acme", "Acme", "root", "pw");
        registerTenant("beta", "Beta", "anna", "pw");
        for (String username : List.of("ann", "anna", "a.b", "axb")) {
            registerAdmin("acme", username, "pw");
        }

        // Four added admins plus root from registration; beta's anna does not appear because the
        // list is scoped to acme.
        assertEquals(List.of("a.b", "ann", "anna", "axb", "root"), usernames(TenantAdminListRequest.newBuilder().tenantId("acme")));
        // The dot is matched literally: "a.b" finds only a.b, not axb, which a regex dot would
        // also match.
        assertEquals(List.of("a.b"), usernames(TenantAdminListRequest.newBuilder().tenantId("acme").kw("a.b")));
        // Prefix "ann" matches ann and anna, so the count is 2.
        TenantAdminRecordList counted = adminService.list(TenantAdminListRequest.newBuilder().tenantId("acme").kw("ann").doCounting(true).build());
        assertEquals(2, counted.totalCount());
        assertTrue(counted.stream().allMatch(admin -> "acme".equals(admin.tenantId())));

        // Five admins with 4 skipped leave one; without doCounting the total stays -1.
        TenantAdminRecordList page = adminService.list(TenantAdminListRequest.newBuilder().tenantId("acme").skip(4).limit(2).build());
        assertEquals(1, page.admins().size());
        assertEquals(-1, page.totalCount());
        // Skipping 1 of 5 with limit 2 returns a full page of two.
        assertEquals(2, adminService.list(TenantAdminListRequest.newBuilder().tenantId("acme").skip(1).limit(2).build()).admins().size());
    }

    @Test
    void registerAddsAdminToExistingTenantOnly() {
        registerTenant("acme", "Acme", "root", "pw");

        registerAdmin("acme", "second", "pw2");
        assertEquals(List.of("root", "second"), usernames(TenantAdminListRequest.newBuilder().tenantId("acme")));
        verify("acme", "second", "pw2");
        // An admin can only join a tenant that exists.
        assertThrows(TenantNotFoundException.class, () -> registerAdmin("nobody", "second", "pw2"));
        // The same username on the same tenant is refused whatever the password.
        assertThrows(TenantAdminExistsException.class, () -> registerAdmin("acme", "second", "other"));
        // A blank username is rejected as an argument error.
        assertThrows(IllegalArgumentException.class, () -> registerAdmin("acme", " ", "pw"));
    }

    @Test
    void unregisterRemovesAdminAndIgnoresUnknownOne() {
        registerTenant("acme", "Acme", "root", "pw");
        registerAdmin("acme", "second", "pw2");

        adminService.unregister(TenantAdminUnregisterRequest.newBuilder().tenantId("acme").username("second").build());
        // Removing an unknown username throws nothing.
        adminService.unregister(TenantAdminUnregisterRequest.newBuilder().tenantId("acme").username("nobody").build());
        assertEquals(List.of("root"), usernames(TenantAdminListRequest.newBuilder().tenantId("acme")));
        // Once removed, verify reports the admin as missing rather than the password as wrong.
        assertThrows(TenantAdminNotFoundException.class, () -> verify("acme", "second", "pw2"));
    }

    @Test
    void verifyChecksTenantAdminAndPasswordWithCaseInsensitiveUsername() {
        // Registered as "Alice": both spellings verify and "ALICE" clashes as a duplicate,
        // matching the lower-casing done by TenantCredentials.
        registerTenant("acme", "Acme", "Alice", "pw");

        verify("acme", "Alice", "pw");
        verify("acme", "alice", "pw");
        assertThrows(TenantAdminExistsException.class, () -> registerAdmin("acme", "ALICE", "pw"));
        // Each failure has its own exception: wrong password, unknown tenant, unknown admin.
        assertThrows(TenantAdminCredentialsIncorrectException.class, () -> verify("acme", "alice", "wrong"));
        assertThrows(TenantNotFoundException.class, () -> verify("nobody", "alice", "pw"));
        assertThrows(TenantAdminNotFoundException.class, () -> verify("acme", "bob", "pw"));
    }

    @Test
    void resetCredentialsNeedsCurrentPassword() {
        registerTenant("acme", "Acme", "root", "old");

        // A wrong current password is refused and leaves the old password in force, as the next
        // verify shows.
        assertThrows(TenantAdminCredentialsIncorrectException.class, () -> reset("acme", "root", "wrong", "new"));
        verify("acme", "root", "old");
        reset("acme", "root", "old", "new");
        verify("acme", "root", "new");
        assertThrows(TenantAdminCredentialsIncorrectException.class, () -> verify("acme", "root", "old"));
        // an unchanged password returns before any lookup, so an unknown tenant goes unnoticed
        reset("nobody", "root", "same", "same");
    }

    @Test
    void md5StrengtheningStoresIteratedHashForEveryJob() throws Exception {
        // Before strengthening is set, the password is stored exactly as given.
        registerTenant("plain", "Plain", "root", "pw");
        assertEquals("pw", storedPassword("root"));

        // The same instance goes to both services, so passwords stored by either are hashed and
        // checked the same way.
        MD5TenantCredentialsOperations md5 = new MD5TenantCredentialsOperations();
        tenantService.setTenantCredentialsOps(md5);
        adminService.setTenantCredentialsOps(md5);
        registerTenant("acme", "Acme", "First", "pw1");
        registerAdmin("acme", "second", "pw2");
        // Expected value hashes the lower-cased username joined to the password: "First" with
        // "pw1" becomes "firstpw1".
        assertEquals(md5Base64("first" + "pw1", MD5TenantCredentialsOperations.DEFAULT_HASH_ITERATIONS),
                storedPassword("first"));
        assertEquals(md5Base64("second" + "pw2", MD5TenantCredentialsOperations.DEFAULT_HASH_ITERATIONS),
                storedPassword("second"));
        verify("acme", "first", "pw1");
        assertThrows(TenantAdminCredentialsIncorrectException.class, () -> verify("acme", "second", "pw1"));
        reset("acme", "second", "pw2", "pw3");
        assertEquals(md5Base64("second" + "pw3", MD5TenantCredentialsOperations.DEFAULT_HASH_ITERATIONS),
                storedPassword("second"));
        verify("acme", "second", "pw3");

        TenantCredentials raw = TenantCredentials.newBuilder().username("second").password("pw3").build();
        // After iterations drop to 1, strengthen yields a one-round hash, which differs from the
        // stored default-iteration hash, so the once-correct pw3 now fails.
        md5.setHashIterations(1);
        assertEquals(md5Base64("second" + "pw3", 1), md5.strengthen(raw).password());
        assertThrows(TenantAdminCredentialsIncorrectException.class, () -> verify("acme", "second", "pw3"));
        // Zero iterations is refused.
        assertThrows(IllegalArgumentException.class, () -> md5.setHashIterations(0));
    }

    /**
     * Reference hash: MD5 applied iterations times, each round digesting the previous digest,
     * starting from the UTF-8 bytes, then Base64; with 1 iteration it is a plain MD5 of the text.
     */
    private static String md5Base64(String text, int iterations) throws Exception {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < iterations; i++) {
            bytes = MessageDigest.getInstance("MD5").digest(bytes);
        }
        return Base64.getEncoder().encodeToString(bytes);
    }
}
