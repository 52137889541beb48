/*
 * Subclasses pass in their realm's user, password and expected roles, and the two tests run once
 * in each subclass. login wraps the name and password in a username-password request and hands it
 * to the injected IdentityProviderManager. It then blocks until the result arrives, so a refused
 * login surfaces as the exception thrown from await.
 */
package org.kie.processmigration.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Set;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;

import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.credential.PasswordCredential;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.UsernamePasswordAuthenticationRequest;

/**
 * Logs in through the identity provider that serves HTTP basic logins, in the realm that the
 * subclass's profile selects.
 */
abstract class RealmLoginTest {

    @Inject
    IdentityProviderManager identities;

    private final String user;
    private final String password;
    private final Set<String> roles;

    RealmLoginTest(String user, String password, Set<String> roles) {
        this.user = user;
        this.password = password;
        this.roles = roles;
    }

    SecurityIdentity login(String user, String password) {
        return identities.authenticate(new UsernamePasswordAuthenticationRequest(user,
                new PasswordCredential(password.toCharArray()))).await().indefinitely();
    }

    @Test
    void aGoodLoginIsAcceptedWithItsRoles() {
        SecurityIdentity identity = login(user, password);
        assertEquals(user, identity.getPrincipal().getName());
        // The role sets must match exactly, so an extra or missing role fails; for example, the
        // file user must have exactly admin and user.
        assertEquals(roles, identity.getRoles());
    }

    @Test
    void aWrongPasswordIsRefused() {
        // Appending -wrong keeps the user valid and makes the password differ, so only the
        // password check can refuse the login.
        assertThrows(AuthenticationFailedException.class, () -> login(user, password + "-wrong"));
    }
}
