/*
 * Asks the Hibernate ORM recorder for a session factory supplier and a session supplier, both
 * keyed by the name "<default>", and stores them in the StartupContext under proxykey86 and
 * proxykey87.
 */
package io.quarkus.deployment.steps;

public class HibernateOrmCdiProcessor$generateDataSourceBeans_560149093 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] os) {
        os[0] = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder( );

        // The same recorder in os[0] serves both calls, so one slot is enough.
        startupContext.putValue("proxykey86",((io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder)os[0]).sessionFactorySupplier("<default>"));

        startupContext.putValue("proxykey87",((io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder)os[0]).sessionSupplier("<default>"));

    }

}
