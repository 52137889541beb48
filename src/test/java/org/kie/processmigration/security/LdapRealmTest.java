/*
 * Runs the shared login tests in the LDAP realm. Its profile sets pim.security.realm to pim_ldap.
 * Its test resource starts an in-memory LDAP directory before the application starts and stops it
 * afterwards. The directory's port is chosen when it starts and is passed to the application as
 * the ldap.port setting.
 */
package org.kie.processmigration.security;

import java.util.Map;
import java.util.Set;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

@QuarkusTest
@TestProfile(LdapRealmTest.Profile.class)
@QuarkusTestResource(LdapRealmTest.Directory.class)
class LdapRealmTest extends RealmLoginTest {

    LdapRealmTest() {
        super("ldapuser", "ldappassword", Set.of("admin"));
    }

    public static class Profile implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            return Map.of("pim.security.realm", "pim_ldap");
        }
    }

    /** UnboundID's in-memory LDAP server on a free port of this machine, with the stand-in LDIF. */
    public static class Directory implements QuarkusTestResourceLifecycleManager {

        private InMemoryDirectoryServer server;

        @Override
        public Map<String, String> start() {
            try {
                InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=pim,dc=org");
                // Port 0 lets the system pick a free port, so the actual port is only known after
                // startListening.
                config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
                server = new InMemoryDirectoryServer(config);
                // The true argument clears the directory before the entries under dc=pim,dc=org
                // are loaded from the file.
                server.importFromLDIF(true, "stubs/ldap/users.ldif");
                server.startListening();
            } catch (Exception e) {
                // Any setup failure is rethrown unchecked, so the resource fails to start and no
                // test runs against a partly built directory.
                throw new IllegalStateException(e);
            }
            return Map.of("ldap.port", String.valueOf(server.getListenPort()));
        }

        @Override
        public void stop() {
            // The true argument also closes client connections that are still open, not just the
            // listener.
            server.shutDown(true);
        }
    }
}
