/*
 * Describes QuartzScheduler to the ArC container as a singleton bean and builds its instances. The
 * constructor prepares one supplier per parameter of the six-argument QuartzScheduler constructor,
 * resolving the needed types through the thread's context class loader. create then takes a
 * provider from each supplier, opens a child creational context under the caller's, fetches the
 * value, and passes the six values to the constructor in parameter order. get defers to the active
 * Singleton context, and destroy shuts the scheduler down before releasing its creational context.
 * Bean equality depends only on the identifier string.
 */
package io.quarkus.quartz.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.scheduler.runtime.SchedulerContext;
import io.quarkus.scheduler.runtime.SchedulerRuntimeConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

public class QuartzScheduler_Bean
  implements InjectableBean, Supplier
{
  private final Set types;
  /**
   * Each supplier returns an InjectableReferenceProvider; create casts what it gets, so anything
   * else fails there with a ClassCastException.
   */
  private final Supplier jobInstanceSupplier;
  private final Supplier skippedExecutionEventSupplier;
  private final Supplier schedulerContextSupplier;
  /**
   * Stored as given, unlike the others, which are wrapped around providers built in the
   * constructor.
   */
  private final Supplier quartzSupportSupplier;
  private final Supplier runtimeConfigSupplier;
  private final Supplier userTransactionInstanceSupplier;
  
  /**
   * The scheduler is shut down first, then the context it was created with is released.
   */
  public void destroy(QuartzScheduler scheduler, CreationalContext creationalContext)
  {
    scheduler.destroy();
    creationalContext.release();
  }
  
  /**
   * Everything needed at creation time is resolved here once; the reflective lookups throw checked
   * exceptions, hence the surrounding try.
   */
  public QuartzScheduler_Bean(Supplier schedulerContextProvider, Supplier quartzSupportProvider, Supplier runtimeConfigProvider)
  {
    try
    {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      Set contextQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet contextAnnotations = new HashSet();
      // The same six-argument constructor is looked up for every wrapped parameter; the trailing
      // number given to each provider is the index of the parameter it fills.
      Constructor contextConstructor = Reflections.findConstructor(QuartzScheduler.class, new Class[] { SchedulerContext.class, QuartzSupport.class, SchedulerRuntimeConfig.class, Event.class, Instance.class, Instance.class });
      Class contextType = Class.forName("io.quarkus.scheduler.runtime.SchedulerContext", true, contextClassLoader);
      // Index 0: the SchedulerContext parameter, with the default injection-point qualifiers and
      // no annotations.
      CurrentInjectionPointProvider contextProvider = new CurrentInjectionPointProvider(this, schedulerContextProvider, contextType, contextQualifiers, contextAnnotations, contextConstructor, 0);
      schedulerContextSupplier = new FixedValueSupplier(contextProvider);
      // Index 1, the QuartzSupport parameter, needs no injection-point wrapper.
      quartzSupportSupplier = quartzSupportProvider;
      Set configQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet configAnnotations = new HashSet();
      Constructor configConstructor = Reflections.findConstructor(QuartzScheduler.class, new Class[] { SchedulerContext.class, QuartzSupport.class, SchedulerRuntimeConfig.class, Event.class, Instance.class, Instance.class });
      Class configType = Class.forName("io.quarkus.scheduler.runtime.SchedulerRuntimeConfig", true, contextClassLoader);
      // Index 2: the SchedulerRuntimeConfig parameter.
      CurrentInjectionPointProvider configProvider = new CurrentInjectionPointProvider(this, runtimeConfigProvider, configType, configQualifiers, configAnnotations, configConstructor, 2);
      runtimeConfigSupplier = new FixedValueSupplier(configProvider);
      Set eventQualifiers = new HashSet();
      // Index 3 is an Event of SkippedExecution, qualified explicitly with Default.
      eventQualifiers.add(Default.Literal.INSTANCE);
      Type[] eventTypeArguments = new Type[] { Class.forName("io.quarkus.scheduler.SkippedExecution", true, Thread.currentThread().getContextClassLoader()) };
      Class eventRawType = Class.forName("javax.enterprise.event.Event", true, Thread.currentThread().getContextClassLoader());
      ParameterizedTypeImpl eventType = new ParameterizedTypeImpl(eventRawType, eventTypeArguments);
      EventProvider eventProvider = new EventProvider(eventType, eventQualifiers);
      skippedExecutionEventSupplier = new FixedValueSupplier(eventProvider);
      Set jobQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Type[] jobTypeArguments = new Type[] { Class.forName("org.quartz.Job", true, Thread.currentThread().getContextClassLoader()) };
      Class jobRawType = Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader());
      ParameterizedTypeImpl jobType = new ParameterizedTypeImpl(jobRawType, jobTypeArguments);
      HashSet jobAnnotations = new HashSet();
      Constructor jobConstructor = Reflections.findConstructor(QuartzScheduler.class, new Class[] { SchedulerContext.class, QuartzSupport.class, SchedulerRuntimeConfig.class, Event.class, Instance.class, Instance.class });
      // Index 4: an Instance of org.quartz.Job, built as a parameterized type so the provider sees
      // the type argument.
      InstanceProvider jobInstanceProvider = new InstanceProvider(jobType, jobQualifiers, this, jobAnnotations, jobConstructor, 4);
      jobInstanceSupplier = new FixedValueSupplier(jobInstanceProvider);
      Set transactionQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Type[] transactionTypeArguments = new Type[] { Class.forName("javax.transaction.UserTransaction", true, Thread.currentThread().getContextClassLoader()) };
      Class transactionRawType = Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader());
      ParameterizedTypeImpl transactionType = new ParameterizedTypeImpl(transactionRawType, transactionTypeArguments);
      HashSet transactionAnnotations = new HashSet();
      Constructor transactionConstructor = Reflections.findConstructor(QuartzScheduler.class, new Class[] { SchedulerContext.class, QuartzSupport.class, SchedulerRuntimeConfig.class, Event.class, Instance.class, Instance.class });
      // Index 5: an Instance of UserTransaction, built the same way as the Job instance.
      InstanceProvider transactionInstanceProvider = new InstanceProvider(transactionType, transactionQualifiers, this, transactionAnnotations, transactionConstructor, 5);
      userTransactionInstanceSupplier = new FixedValueSupplier(transactionInstanceProvider);
      HashSet beanTypes = new HashSet();
      // The bean answers to three types: Object, QuartzScheduler and Scheduler.
      Class objectType = Class.forName("java.lang.Object", true, contextClassLoader);
      beanTypes.add(objectType);
      Class schedulerImplType = Class.forName("io.quarkus.quartz.runtime.QuartzScheduler", true, contextClassLoader);
      beanTypes.add(schedulerImplType);
      Class schedulerType = Class.forName("io.quarkus.scheduler.Scheduler", true, contextClassLoader);
      beanTypes.add(schedulerType);
      // Wrapped so callers of getTypes cannot alter the set.
      types = Collections.unmodifiableSet(beanTypes);
    }
    catch (Throwable throwable)
    {
      // Class.forName's checked ClassNotFoundException, or any other failure, leaves the
      // constructor undeclared.
      throw sneakyThrow(throwable);
    }
  }
  
  @Override
  public String getIdentifier()
  {
    // The same literal that equals compares against; the two must stay identical or the bean stops
    // matching itself by identifier.
    return "a9426a1ed332ba393807c19fdbd8bbeeaab3b464";
  }
  
  @Override
  public Object get()
  {
    // The bean is its own Supplier, so it can be handed wherever a supplier of this bean is
    // expected.
    return this;
  }
  
  @Override
  public void destroy(Object instance, CreationalContext creationalContext)
  {
    // The cast throws ClassCastException if the instance is not a QuartzScheduler.
    destroy((QuartzScheduler)instance, creationalContext);
  }
  
  @Override
  public QuartzScheduler create(CreationalContext creationalContext)
  {
    // Dependencies are fetched in constructor order, 0 to 5; each gets its own child of the given
    // context so they can be released along with it.
    Object schedulerContextProvider = schedulerContextSupplier.get();
    CreationalContextImpl schedulerContextChild = CreationalContextImpl.child((InjectableReferenceProvider)schedulerContextProvider, creationalContext);
    Object schedulerContext = ((InjectableReferenceProvider)schedulerContextProvider).get(schedulerContextChild);
    Object quartzSupportProvider = quartzSupportSupplier.get();
    CreationalContextImpl quartzSupportChild = CreationalContextImpl.child((InjectableReferenceProvider)quartzSupportProvider, creationalContext);
    Object quartzSupport = ((InjectableReferenceProvider)quartzSupportProvider).get(quartzSupportChild);
    Object runtimeConfigProvider = runtimeConfigSupplier.get();
    CreationalContextImpl runtimeConfigChild = CreationalContextImpl.child((InjectableReferenceProvider)runtimeConfigProvider, creationalContext);
    Object runtimeConfig = ((InjectableReferenceProvider)runtimeConfigProvider).get(runtimeConfigChild);
    Object skippedExecutionEventProvider = skippedExecutionEventSupplier.get();
    CreationalContextImpl skippedExecutionEventChild = CreationalContextImpl.child((InjectableReferenceProvider)skippedExecutionEventProvider, creationalContext);
    Object skippedExecutionEvent = ((InjectableReferenceProvider)skippedExecutionEventProvider).get(skippedExecutionEventChild);
    Object jobInstanceProvider = jobInstanceSupplier.get();
    CreationalContextImpl jobInstanceChild = CreationalContextImpl.child((InjectableReferenceProvider)jobInstanceProvider, creationalContext);
    Object jobInstance = ((InjectableReferenceProvider)jobInstanceProvider).get(jobInstanceChild);
    Object userTransactionInstanceProvider = userTransactionInstanceSupplier.get();
    CreationalContextImpl userTransactionInstanceChild = CreationalContextImpl.child((InjectableReferenceProvider)userTransactionInstanceProvider, creationalContext);
    Object userTransactionInstance = ((InjectableReferenceProvider)userTransactionInstanceProvider).get(userTransactionInstanceChild);
    // Casts match the parameter types found by findConstructor in the constructor.
    return new QuartzScheduler((SchedulerContext)schedulerContext, (QuartzSupport)quartzSupport, (SchedulerRuntimeConfig)runtimeConfig, (Event)skippedExecutionEvent, (Instance)jobInstance, (Instance)userTransactionInstance);
  }
  
  @Override
  public QuartzScheduler get(CreationalContext creationalContext)
  {
    // The caller's context is not used; a fresh CreationalContextImpl bound to this bean goes to
    // the Singleton context instead.
    return (QuartzScheduler)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }
  
  public Set getTypes()
  {
    return types;
  }
  
  @Override
  public Class getScope()
  {
    return Singleton.class;
  }
  
  public Class getBeanClass()
  {
    return QuartzScheduler.class;
  }
  
  @Override
  public boolean equals(Object other)
  {
    // Identity gives true, null gives false, and any other InjectableBean is equal only if its
    // getIdentifier returns the same string; a non-bean object falls through to false.
    if (this != other) {
      if (other != null) {
        if (other instanceof InjectableBean) {
          return "a9426a1ed332ba393807c19fdbd8bbeeaab3b464".equals(((InjectableBean)other).getIdentifier());
        }
      }
      else
      {
        return false;
      }
    }
    else {
      return true;
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // A constant hash stays consistent with equals, which compares only the fixed identifier.
    return 2144368162;
  }
  
  // Rethrows the given throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
  {
    // The unchecked cast is erased, so the throwable passes through unchanged and need not be
    // declared.
    throw (T) throwable;
  }
}
