/*
 * Runs the shared login tests in the JDBC realm: its profile sets pim.security.realm to pim_jdbc,
 * and the user there has only the admin role.
 */
package org.kie.processmigration.security;

import java.util.Map;
import java.util.Set;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

@QuarkusTest
@TestProfile(JdbcRealmTest.Profile.class)
class JdbcRealmTest extends RealmLoginTest {

    JdbcRealmTest() {
        super("jdbcuser", "jdbcpassword", Set.of("admin"));
    }

    public static class Profile implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            return Map.of("pim.security.realm", "pim_jdbc");
        }
    }
}
