/*
 * Assembles the security domain from three realms that other startup tasks put in the shared
 * StartupContext: the properties realm under proxykey39, the LDAP realm under proxykey119 and the
 * JDBC realm under proxykey124. The builder is stored under proxykey130 so that both addRealm
 * calls can fetch it, and the finished domain goes under proxykey131 for the identity manager
 * task.
 */
package io.quarkus.deployment.steps;

public class ElytronDeploymentProcessor$build_1720347412 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ElytronDeploymentProcessor.build");
        // One slot is enough because deploy_0 only ever uses os[0], for the recorder.
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] os) {

            os[0] = new io.quarkus.elytron.security.runtime.ElytronRecorder( );

            // domain builder seeded with the properties file realm
            try { startupContext.putValue("proxykey130",((io.quarkus.elytron.security.runtime.ElytronRecorder)os[0]).configureDomainBuilder("pim_file",(io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey39"))); } catch (Exception e) { throw new RuntimeException(e); }

            ((io.quarkus.elytron.security.runtime.ElytronRecorder)os[0]).addRealm((io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey130"),"pim_ldap",(io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey119"));

            ((io.quarkus.elytron.security.runtime.ElytronRecorder)os[0]).addRealm((io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey130"),"pim_jdbc",(io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey124"));

            // buildDomain comes after both addRealm calls, so the domain it stores carries all
            // three realms.
            startupContext.putValue("proxykey131",((io.quarkus.elytron.security.runtime.ElytronRecorder)os[0]).buildDomain((io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey130")));

    }

}
