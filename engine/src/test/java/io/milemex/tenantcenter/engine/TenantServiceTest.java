/*
 * Exercises the tenant service against the in-memory store. It covers registering a tenant with
 * its profile and first admin, getting by id, listing by literal prefix of id or name with paging
 * and counting, and replacing the profile. It also covers unregistering and the events fired by
 * each change. The last test drives TenantListenerStream directly with three listeners, one of
 * which throws.
 */
package io.milemex.tenantcenter.engine;

import io.milemex.tenantcenter.api.TenantAdminVerifyRequest;
import io.milemex.tenantcenter.api.TenantExistsException;
import io.milemex.tenantcenter.api.TenantGetRequest;
import io.milemex.tenantcenter.api.TenantListRequest;
import io.milemex.tenantcenter.api.TenantNotFoundException;
import io.milemex.tenantcenter.api.TenantProfileResetRequest;
import io.milemex.tenantcenter.api.TenantRecord;
import io.milemex.tenantcenter.api.TenantRecordList;
import io.milemex.tenantcenter.api.TenantUnregisterRequest;
import io.milemex.tenantcenter.spi.event.TenantEvent;
import io.milemex.tenantcenter.spi.event.TenantListenerStream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class TenantServiceTest extends MongoServiceTestSupport {

    @Test
    void registerStoresTenantWithProfileAndFirstAdmin() {
        registerTenant("acme", "Acme Inc", "root", "secret");

        TenantRecord record = tenantService.get(new TenantGetRequest("acme"));
        assertEquals("Acme Inc", record.name());
        assertEquals("acme@example.org", record.email());
        assertEquals("https://acme.example.org", record.website());
        // The first admin from registration verifies through the admin service, so registration
        // stores the admin too.
        adminService.verify(TenantAdminVerifyRequest.newBuilder().tenantId("acme").username("root").password("secret").build());
        // Registering the same id again is refused even with different details.
        assertThrows(TenantExistsException.class, () -> registerTenant("acme", "Other", "other", "pw"));
    }

    @Test
    void getReturnsRecordOrNullAndRefusesBlankId() {
        registerTenant("acme", "Acme Inc", "root", "secret");

        TenantRecord record = tenantService.get(new TenantGetRequest("acme"));
        assertEquals("acme", record.tenantId());
        // The register request carries no phone and profiles never hold one, so phone is null.
        assertNull(record.phone());
        // An unknown id yields null rather than an exception, while a blank id is an argument
        // error.
        assertNull(tenantService.get(new TenantGetRequest("nobody")));
        assertThrows(IllegalArgumentException.class, () -> tenantService.get(new TenantGetRequest(" ")));
    }

    @Test
    void listMatchesLiteralPrefixOfIdOrNameWithPagingAndCounting() {
        registerTenant("a.b", "First", "root", "pw");
        registerTenant("axb", "Second", "root", "pw");
        registerTenant("zeta", "a.b Holdings", "root", "pw");
        registerTenant("omega", "Omega", "root", "pw");

        // "a.b" matches id a.b and zeta's name "a.b Holdings" but not axb, so the dot is literal
        // and names count as well as ids.
        TenantRecordList matches = tenantService.list(TenantListRequest.newBuilder().kw("a.b").unlimit().doCounting(true).build());
        assertEquals(List.of("a.b", "zeta"), ids(matches));
        assertEquals(2, matches.totalCount());

        // Tenants were added as a.b, axb, zeta, omega; skipping one and taking two gives axb and
        // zeta, which follows that order.
        TenantRecordList page = tenantService.list(TenantListRequest.newBuilder().skip(1).limit(2).build());
        assertEquals(List.of("axb", "zeta"), ids(page));
        assertEquals(-1, page.totalCount());
        // Counting reports all four tenants even though the page is limited to one.
        assertEquals(4, tenantService.list(TenantListRequest.newBuilder().limit(1).doCounting(true).build()).totalCount());
    }

    private static List<String> ids(TenantRecordList list) {
        return list.stream().map(TenantRecord::tenantId).sorted().collect(Collectors.toList());
    }

    @Test
    void resetProfileReplacesWholeProfile() {
        registerTenant("acme", "Acme Inc", "root", "secret");

        // Only the name is set, so email and website become null: the profile is replaced, not
        // merged.
        tenantService.resetProfile(TenantProfileResetRequest.newBuilder().tenantId("acme").name("Acme Group").build());
        TenantRecord record = tenantService.get(new TenantGetRequest("acme"));
        assertEquals("Acme Group", record.name());
        assertNull(record.email());
        assertNull(record.website());
        // Resetting an unknown tenant throws, unlike unregister.
        assertThrows(TenantNotFoundException.class,
                () -> tenantService.resetProfile(TenantProfileResetRequest.newBuilder().tenantId("nobody").name("x").build()));
    }

    @Test
    void unregisterRemovesTenantAndIgnoresUnknownId() {
        registerTenant("acme", "Acme Inc", "root", "secret");
        registerTenant("beta", "Beta", "root", "secret");

        tenantService.unregister(TenantUnregisterRequest.newBuilder("acme").reason("closed").build());
        // Unregistering an unknown id does nothing, and the reason may be omitted.
        tenantService.unregister(TenantUnregisterRequest.newBuilder("nobody").build());
        assertNull(tenantService.get(new TenantGetRequest("acme")));
        assertEquals(List.of("beta"), ids(tenantService.list(TenantListRequest.newBuilder().build())));
    }

    @Test
    void changesFireEventsCarryingTheTenant() throws InterruptedException {
        // The 5-second poll waits for events delivered off the calling thread.
        BlockingQueue<TenantEvent> events = new LinkedBlockingQueue<>();
        tenantService.setTenantListener(events::add);

        registerTenant("acme", "Acme Inc", "root", "secret");
        assertEvent(events.poll(5, TimeUnit.SECONDS), TenantEvent.Type.CREATED, "Acme Inc");
        tenantService.resetProfile(TenantProfileResetRequest.newBuilder().tenantId("acme").name("Acme Group").build());
        assertEvent(events.poll(5, TimeUnit.SECONDS), TenantEvent.Type.PROFILE_CHANGED, "Acme Group");
        tenantService.unregister(TenantUnregisterRequest.newBuilder("acme").build());
        // The removed event carries the tenant as last stored, with the reset name.
        assertEvent(events.poll(5, TimeUnit.SECONDS), TenantEvent.Type.REMOVED, "Acme Group");
    }

    /**
     * poll returns null on timeout, which assertNotNull reports by event type.
     */
    private static void assertEvent(TenantEvent event, TenantEvent.Type type, String name) {
        assertNotNull(event, "no " + type + " event");
        assertEquals(type, event.type());
        assertEquals("acme", event.tenant().tenantId());
        assertEquals(name, event.tenant().profile().name());
    }

    @Test
    void listenerStreamHandsEventToEachListenerInOrderDespiteFailures() {
        List<String> calls = new ArrayList<>();
        TenantListenerStream stream = new TenantListenerStream(List.of(
                event -> calls.add("first " + event.type()),
                event -> {
                    throw new IllegalStateException("broken listener");
                },
                event -> calls.add("third " + event.type())));

        // The second listener's exception does not stop the third, and calls keep listener order;
        // the event's null tenant is never touched by these listeners.
        stream.onEvent(TenantEvent.of(TenantEvent.Type.REMOVED, null));
        assertEquals(List.of("first REMOVED", "third REMOVED"), calls);
    }
}
