/*
 * Builds a QuartzScheduler by hand through QuartzScheduler_Bean, giving each constructor
 * dependency as a supplier of a provider that returns a fixed object. The scheduler context has no
 * executor, uses Quartz cron syntax and lists no scheduled methods. The Quartz config uses normal
 * start mode with no forced start, and the scheduler config is enabled. The Arc container runs
 * only around create and is shut down in finally, so a failed assertion still leaves no container
 * running.
 */
package io.quarkus.quartz.runtime;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.cronutils.model.CronType;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.scheduler.runtime.ScheduledMethodMetadata;
import io.quarkus.scheduler.runtime.SchedulerContext;
import io.quarkus.scheduler.runtime.SchedulerRuntimeConfig;

class QuartzScheduler_BeanTest {

    @Test
    void createsTheSchedulerFromItsDependencies() {
        SchedulerContext context = new SchedulerContext() {
            public ExecutorService getExecutor() {
                return null;
            }

            public CronType getCronType() {
                return CronType.QUARTZ;
            }

            public List<ScheduledMethodMetadata> getScheduledMethods() {
                return List.of();
            }
        };
        QuartzRuntimeConfig quartzConfig = new QuartzRuntimeConfig();
        quartzConfig.forceStart = Optional.empty();
        quartzConfig.startMode = QuartzStartMode.NORMAL;
        SchedulerRuntimeConfig schedulerConfig = new SchedulerRuntimeConfig();
        schedulerConfig.enabled = true;

        // The three providers follow the constructor's parameter order: scheduler context, Quartz
        // support, then scheduler config.
        QuartzScheduler_Bean bean = new QuartzScheduler_Bean(provider(context),
                provider(new QuartzSupport(quartzConfig, null, Optional.empty())), provider(schedulerConfig));
        // The Instance<Job> and Instance<UserTransaction> dependencies resolve through a container.
        Arc.initialize();
        try {
            QuartzScheduler scheduler = bean.create(new CreationalContextImpl<>(bean));

            // With no scheduled methods the scheduler is built but not started.
            assertFalse(scheduler.isRunning());
        } finally {
            Arc.shutdown();
        }
    }

    /**
     * Ignores the creational context and returns the same value on every call, so each dependency
     * is a fixed object rather than a container lookup.
     */
    private static Supplier<InjectableReferenceProvider<Object>> provider(Object value) {
        return () -> creationalContext -> value;
    }
}
