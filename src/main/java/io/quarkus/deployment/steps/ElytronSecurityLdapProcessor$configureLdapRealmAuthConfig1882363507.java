/*
 * Creates the LDAP security realm from the runtime config held statically on Config and stores it
 * under proxykey119, where the domain build task looks it up to add it as pim_ldap.
 */
package io.quarkus.deployment.steps;

public class ElytronSecurityLdapProcessor$configureLdapRealmAuthConfig1882363507 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ElytronSecurityLdapProcessor.configureLdapRealmAuthConfig");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] os) {

        // The config goes in os[1] and the recorder in os[0], matching the two slots allocated in
        // deploy.
        os[1] = io.quarkus.runtime.generated.Config.LdapSecurityRealmRuntimeConfig;


        os[0] = new io.quarkus.elytron.security.ldap.LdapRecorder( );

        startupContext.putValue("proxykey119",((io.quarkus.elytron.security.ldap.LdapRecorder)os[0]).createRealm((io.quarkus.elytron.security.ldap.config.LdapSecurityRealmRuntimeConfig)os[1]));

    }

}
