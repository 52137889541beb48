package org.kie.processmigration.security;

import java.security.Principal;

import javax.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.wildfly.security.auth.server.RealmMapper;
import org.wildfly.security.evidence.Evidence;

import io.quarkus.arc.Unremovable;

/**
 * Sends every login to the realm that pim.security.realm names. The security domain looks this
 * bean up by its type, so it must not be removed as unused.
 */
@Singleton
@Unremovable
public class ConfiguredRealmMapper implements RealmMapper {

    @ConfigProperty(name = "pim.security.realm", defaultValue = "pim_file")
    String realm;

    @Override
    public String getRealmMapping(Principal principal, Evidence evidence) {
        return realm;
    }
}
