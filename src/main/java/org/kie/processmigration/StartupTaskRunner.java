/*
 * On startup, runs a fixed list of startup tasks in array order against one StartupContext that is
 * shared by all of them. The list holds the file, LDAP and JDBC realm configurations, then the
 * domain build, realm load and identity manager steps, and last the ORM data source beans. A bean
 * container wrapping the Arc container is put into the context before any task runs. Because every
 * task gets the same context object, a value one task stores there is visible to the tasks after
 * it.
 */
package org.kie.processmigration;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;

import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.BeanContainerImpl;
import io.quarkus.deployment.steps.ElytronDeploymentProcessor$build_1720347412;
import io.quarkus.deployment.steps.ElytronDeploymentProcessor$identityManager_1083663394;
import io.quarkus.deployment.steps.ElytronDeploymentProcessor$loadRealm_1854033922;
import io.quarkus.deployment.steps.ElytronPropertiesProcessor$configureFileRealmAuthConfig1255023268;
import io.quarkus.deployment.steps.ElytronSecurityJdbcProcessor$configureJdbcRealmAuthConfig_173765586;
import io.quarkus.deployment.steps.ElytronSecurityLdapProcessor$configureLdapRealmAuthConfig1882363507;
import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateDataSourceBeans_560149093;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupEvent;
import io.quarkus.runtime.StartupTask;

/**
 * Runs the service's own startup tasks: the three realms, the security domain built from them and
 * handed to the identity provider, and the ORM's session suppliers.
 */
@ApplicationScoped
public class StartupTaskRunner {

    /**
     * Runs once per observed StartupEvent, and each run builds a new context, so a second event
     * would run every task again from scratch.
     */
    void onStart(@Observes StartupEvent event) {
        StartupContext context = new StartupContext();
        // This value is stored before the loop, so the container is already in the context when
        // the first task runs.
        context.putValue("proxykey111", new BeanContainerImpl(Arc.container()));
        // The realms first, then the domain built from them, then its identity provider.
        StartupTask[] tasks = {
                new ElytronPropertiesProcessor$configureFileRealmAuthConfig1255023268(),
                new ElytronSecurityLdapProcessor$configureLdapRealmAuthConfig1882363507(),
                new ElytronSecurityJdbcProcessor$configureJdbcRealmAuthConfig_173765586(),
                new ElytronDeploymentProcessor$build_1720347412(),
                new ElytronDeploymentProcessor$loadRealm_1854033922(),
                new ElytronDeploymentProcessor$identityManager_1083663394(),
                new HibernateOrmCdiProcessor$generateDataSourceBeans_560149093()
        };
        // The array order is the call order. A task that throws ends the loop, so the tasks after
        // it never run and the exception leaves onStart.
        for (StartupTask task : tasks) {
            task.deploy(context);
        }
    }
}
