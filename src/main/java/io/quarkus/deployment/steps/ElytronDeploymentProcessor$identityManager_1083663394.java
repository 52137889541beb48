/*
 * Hands the domain that the build task stored under proxykey131 to the identity provider, together
 * with the bean container under proxykey111, so both values need to be in the StartupContext
 * before this runs.
 */
package io.quarkus.deployment.steps;

public class ElytronDeploymentProcessor$identityManager_1083663394 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ElytronDeploymentProcessor.identityManager");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] os) {
        os[0] = new io.quarkus.elytron.security.runtime.ElytronRecorder( );
        ((io.quarkus.elytron.security.runtime.ElytronRecorder)os[0]).setDomainForIdentityProvider((io.quarkus.arc.runtime.BeanContainer)startupContext.getValue("proxykey111"),(io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey131"));
    }

}
