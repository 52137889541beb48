/*
 * Builds a properties realm configuration in code, then creates the realm and a task that loads
 * it. The config, named pim_file, is enabled, has plainText set and points at users.properties and
 * roles.properties. The realm goes into the StartupContext under proxykey39, where the domain
 * build task reads it, and the load task goes under proxykey50 for the load-realm task. Checked
 * exceptions from either recorder call are rethrown as RuntimeException.
 */
package io.quarkus.deployment.steps;

public class ElytronPropertiesProcessor$configureFileRealmAuthConfig1255023268 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ElytronPropertiesProcessor.configureFileRealmAuthConfig");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] os) {

        // The config sits in os[1] and the recorder in os[0], which is why deploy allocates two
        // slots.
        os[1] = new io.quarkus.elytron.security.runtime.PropertiesRealmConfig( );

        ((io.quarkus.elytron.security.runtime.PropertiesRealmConfig)os[1]).realmName= "pim_file";

        ((io.quarkus.elytron.security.runtime.PropertiesRealmConfig)os[1]).enabled= true;

        ((io.quarkus.elytron.security.runtime.PropertiesRealmConfig)os[1]).plainText= true;

        ((io.quarkus.elytron.security.runtime.PropertiesRealmConfig)os[1]).users= "users.properties";

        ((io.quarkus.elytron.security.runtime.PropertiesRealmConfig)os[1]).roles= "roles.properties";


        os[0] = new io.quarkus.elytron.security.runtime.ElytronPropertiesFileRecorder( );

        try { startupContext.putValue("proxykey39",((io.quarkus.elytron.security.runtime.ElytronPropertiesFileRecorder)os[0]).createRealm((io.quarkus.elytron.security.runtime.PropertiesRealmConfig)os[1])); } catch (Exception e) { throw new RuntimeException(e); }

        // task that fills the realm created above from the properties files
        try { startupContext.putValue("proxykey50",((io.quarkus.elytron.security.runtime.ElytronPropertiesFileRecorder)os[0]).loadRealm((io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey39"),((io.quarkus.elytron.security.runtime.PropertiesRealmConfig)os[1]))); } catch (Exception e) { throw new RuntimeException(e); }

    }

}
