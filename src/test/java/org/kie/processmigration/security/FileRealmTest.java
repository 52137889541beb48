/*
 * Runs the shared login tests against the file realm, which the mapper selects by default, with a
 * user holding the admin and user roles. It also checks HTTP basic login at the root path. An
 * accepted login reaches a path that has no resource and gets 404, while a refused one is stopped
 * with 401.
 */
package org.kie.processmigration.security;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Set;

import org.junit.jupiter.api.Test;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class FileRealmTest extends RealmLoginTest {

    @TestHTTPResource("/")
    URL root;

    FileRealmTest() {
        super("fileuser", "filepassword", Set.of("admin", "user"));
    }

    @Test
    void httpBasicAnswers404ForAnAcceptedLoginAnd401ForARefusedOne() throws Exception {
        assertEquals(404, status("fileuser:filepassword"));
        assertEquals(401, status("fileuser:wrong"));
    }

    private int status(String credentials) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) root.openConnection();
        // The header is "Basic " followed by the Base64 of the UTF-8 bytes of user:password, for
        // example of fileuser:filepassword.
        connection.setRequestProperty("Authorization",
                "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        try {
            return connection.getResponseCode();
        } finally {
            // Disconnecting in finally releases the connection even when reading the status
            // throws.
            connection.disconnect();
        }
    }
}
