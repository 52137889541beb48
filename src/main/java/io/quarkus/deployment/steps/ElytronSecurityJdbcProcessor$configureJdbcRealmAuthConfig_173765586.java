/*
 * Creates the JDBC security realm from the runtime config held statically on Config and stores it
 * under proxykey124, where the domain build task looks it up to add it as pim_jdbc.
 */
package io.quarkus.deployment.steps;

public class ElytronSecurityJdbcProcessor$configureJdbcRealmAuthConfig_173765586 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ElytronSecurityJdbcProcessor.configureJdbcRealmAuthConfig");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] os) {

        // This config is read as it stands, not filled in field by field as the properties realm
        // config is.
        os[1] = io.quarkus.runtime.generated.Config.JdbcSecurityRealmRuntimeConfig;


        os[0] = new io.quarkus.elytron.security.jdbc.JdbcRecorder( );

        startupContext.putValue("proxykey124",((io.quarkus.elytron.security.jdbc.JdbcRecorder)os[0]).createRealm((io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig)os[1]));

    }

}
