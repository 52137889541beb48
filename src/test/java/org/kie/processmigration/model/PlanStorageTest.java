/*
 * Runs against the started application, storing a sample plan in a committed transaction and
 * reading it back in a second one. One test reads the plan through Panache's findById. The other
 * runs the ORM startup task on a context of its own and uses the session factory and session
 * suppliers it leaves there. Read transactions are rolled back in finally, but each stored plan is
 * committed and stays in the database.
 */
package org.kie.processmigration.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Supplier;

import javax.inject.Inject;
import javax.transaction.UserTransaction;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.Test;

import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateDataSourceBeans_560149093;
import io.quarkus.runtime.StartupContext;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class PlanStorageTest {

    @Inject
    UserTransaction transaction;

    private Plan store() throws Exception {
        // persist needs an active transaction, so begin comes first. The commit makes the row
        // visible to later transactions, and the returned plan carries its generated id.
        transaction.begin();
        Plan plan = PlanTest.plan();
        plan.persist();
        transaction.commit();
        return plan;
    }

    @Test
    void aStoredPlanIsReadBackInANewTransaction() throws Exception {
        Plan stored = store();

        transaction.begin();
        try {
            Plan read = Plan.findById(stored.getId());
            // A fresh sample plan given the stored id is the expected value, so equality checks
            // every field read back, including the mappings loaded from their own table.
            assertEquals(PlanTest.plan().setId(stored.getId()), read);
        } finally {
            transaction.rollback();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void theOrmTasksSuppliersGiveTheSessionFactoryAndASessionThatReadsPlans() throws Exception {
        Plan stored = store();
        StartupContext context = new StartupContext();
        // This context is separate from the one StartupTaskRunner uses, so the lookups below see
        // only what this one task stored.
        new HibernateOrmCdiProcessor$generateDataSourceBeans_560149093().deploy(context);

        assertTrue(((Supplier<SessionFactory>) context.getValue("proxykey86")).get().isOpen());
        transaction.begin();
        try {
            // The session is obtained after begin, so the find runs inside the open transaction
            // that the finally block rolls back.
            Session session = ((Supplier<Session>) context.getValue("proxykey87")).get();
            assertEquals(stored.getName(), session.find(Plan.class, stored.getId()).getName());
        } finally {
            transaction.rollback();
        }
    }
}
