/*
 * Runs, through the recorder's runLoadTask, the Runnable that the properties-file realm task
 * stored under proxykey50, so this task depends on that one having run first.
 */
package io.quarkus.deployment.steps;

public class ElytronDeploymentProcessor$loadRealm_1854033922 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ElytronDeploymentProcessor.loadRealm");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] os) {
        os[0] = new io.quarkus.elytron.security.runtime.ElytronRecorder( );
        ((io.quarkus.elytron.security.runtime.ElytronRecorder)os[0]).runLoadTask((java.lang.Runnable)startupContext.getValue("proxykey50"));
    }

}
