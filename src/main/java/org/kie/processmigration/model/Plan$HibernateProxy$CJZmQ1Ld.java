/*
 * Stands in for a Plan entity by subclassing it. Every method except the interceptor setter and
 * the two private helpers skips Plan's own body. Instead it packs its arguments into an array and
 * passes them to Hibernate's InterceptorDispatcher, together with a reflected Method, a stub value
 * typed to the return, and the interceptor held in the one instance field. The static initializer
 * resolves all those Method objects once, when the class loads. $$_hibernate_set_interceptor must
 * supply the interceptor, because until then every call hands the dispatcher a null one.
 */
package org.kie.processmigration.model;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;
import java.util.Map;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class Plan$HibernateProxy$CJZmQ1Ld extends Plan
  implements HibernateProxy, ProxyConfiguration
{
  /**
   * Interceptor passed to every dispatched call from this instance. It stays null until
   * $$_hibernate_set_interceptor assigns it.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  /**
   * Reflected handles, one per routed method, that tell the interceptor which call is being made.
   * Being static and final, each is assigned exactly once in the static initializer and shared by
   * all instances.
   */
  private static final Method setNameMethod;
  private static final Method persistMethod;
  private static final Method getHibernateLazyInitializerMethod;
  private static final Method canEqualMethod;
  private static final Method getSourceMethod;
  private static final Method toStringMethod;
  private static final Method setTargetMethod;
  private static final Method setDescriptionMethod;
  private static final Method setMappingsMethod;
  private static final Method getIdMethod;
  private static final Method equalsMethod;
  private static final Method cloneMethod;
  private static final Method hashCodeMethod;
  private static final Method getNameMethod;
  private static final Method isPersistentMethod;
  private static final Method setIdMethod;
  private static final Method persistAndFlushMethod;
  private static final Method getTargetMethod;
  private static final Method writeReplaceMethod;
  private static final Method deleteMethod;
  private static final Method copyMethod;
  private static final Method setSourceMethod;
  private static final Method getMappingsMethod;
  private static final Method getDescriptionMethod;
  
  /**
   * The declared CloneNotSupportedException is not the only throwable that can leave here, since
   * intercept lets any exception escape unchecked.
   */
  @Override
  protected Object clone()
    throws CloneNotSupportedException
  {
    return intercept(
      this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  /**
   * Like persist, persistAndFlush and isPersistent, this dispatches with a Method looked up on
   * PanacheEntityBase rather than on Plan.
   */
  public void delete()
  {
    intercept(
      this, deleteMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void persistAndFlush()
  {
    intercept(
      this, persistAndFlushMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  /**
   * The stub value false matches the boolean return. The same scheme uses 0 for hashCode and null
   * for methods returning objects.
   */
  public boolean isPersistent()
  {
    return ((Boolean)intercept(
      this, isPersistentMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
  }

  public void persist()
  {
    intercept(
      this, persistMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  /**
   * The result comes from whatever the interceptor returns, not from running Plan's own equals on
   * this object's inherited fields.
   */
  @Override
  public boolean equals(Object o)
  {
    return ((Boolean)intercept(
      this, equalsMethod, new Object[] { o }, false, this.$$_hibernate_interceptor)).booleanValue();
  }

  @Override
  public String toString()
  {
    return (String)intercept(
      this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  @Override
  public int hashCode()
  {
    return ((Integer)intercept(
      this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
  }

  public String getName()
  {
    return (String)intercept(
      this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  /**
   * The new value travels in a single-element array, and the interceptor's result is cast to Plan,
   * so that result is the object a caller chains on.
   */
  public Plan setName(String name)
  {
    return (Plan)intercept(
      this, setNameMethod, new Object[] { name }, null, this.$$_hibernate_interceptor);
  }

  public Long getId()
  {
    return (Long)intercept(
      this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  /**
   * The plan to copy from is the sole argument, and the result is cast back to Plan, as with the
   * fluent setters.
   */
  public Plan copy(Plan plan)
  {
    return (Plan)intercept(
      this, copyMethod, new Object[] { plan }, null, this.$$_hibernate_interceptor);
  }

  public ProcessRef getTarget()
  {
    return (ProcessRef)intercept(
      this, getTargetMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public Plan setTarget(ProcessRef target)
  {
    return (Plan)intercept(
      this, setTargetMethod, new Object[] { target }, null, this.$$_hibernate_interceptor);
  }

  public Plan setMappings(Map<String, String> mappings)
  {
    return (Plan)intercept(
      this, setMappingsMethod, new Object[] { mappings }, null, this.$$_hibernate_interceptor);
  }

  public Map<String, String> getMappings()
  {
    // The cast to the raw Map type is unchecked, so the String-to-String element types are not
    // verified here.
    return (Map)intercept(
      this, getMappingsMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  /**
   * Routed like equals with the same false stub, even though the method is protected.
   */
  protected boolean canEqual(Object other)
  {
    return ((Boolean)intercept(
      this, canEqualMethod, new Object[] { other }, false, this.$$_hibernate_interceptor)).booleanValue();
  }

  public Plan setDescription(String description)
  {
    return (Plan)intercept(
      this, setDescriptionMethod, new Object[] { description }, null, this.$$_hibernate_interceptor);
  }

  public String getDescription()
  {
    return (String)intercept(
      this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public ProcessRef getSource()
  {
    return (ProcessRef)intercept(
      this, getSourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public Plan setId(Long id)
  {
    return (Plan)intercept(
      this, setIdMethod, new Object[] { id }, null, this.$$_hibernate_interceptor);
  }

  public Plan setSource(ProcessRef source)
  {
    return (Plan)intercept(
      this, setSourceMethod, new Object[] { source }, null, this.$$_hibernate_interceptor);
  }

  /**
   * This method and getHibernateLazyInitializer come from the HibernateProxy interface, and their
   * Method objects are resolved on that interface.
   */
  public Object writeReplace()
  {
    return intercept(
      this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public LazyInitializer getHibernateLazyInitializer()
  {
    return (LazyInitializer)intercept(
      this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  /**
   * The only place the interceptor field is written. A later call replaces the interceptor for all
   * subsequent dispatches.
   */
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
    this.$$_hibernate_interceptor = interceptor;
  }

  // Hands a call to the dispatcher, rethrowing whatever the interceptor throws without declaring it.
  private static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor)
  {
    try
    {
      return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
    }
    catch (Throwable thrown)
    {
      // Catching Throwable lets checked exceptions and errors from dispatching pass through
      // methods that declare none.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, so the compiler asks for no throws
    // clause. The erased cast checks nothing at runtime, so the original throwable propagates
    // unchanged. The return type exists only so callers can write throw sneakyThrow(...).
    throw (T) thrown;
  }

  /**
   * Runs once at class load. If a lookup fails, its exception leaves the initializer and surfaces
   * as ExceptionInInitializerError, and the class cannot be used.
   */
  static
  {
    try
    {
      setNameMethod = Plan.class.getMethod("setName", new Class[] { String.class });

      // Persistence methods are looked up on PanacheEntityBase, while the accessors below are
      // looked up on Plan.
      persistMethod = PanacheEntityBase.class.getMethod("persist", new Class[0]);

      getHibernateLazyInitializerMethod = 
        HibernateProxy.class
        .getMethod("getHibernateLazyInitializer", new Class[0]);

      // canEqual is protected, and getMethod returns only public members, so getDeclaredMethod is
      // needed. That means Plan itself must declare canEqual.
      canEqualMethod = Plan.class.getDeclaredMethod("canEqual", new Class[] { Object.class });

      getSourceMethod = Plan.class.getMethod("getSource", new Class[0]);

      toStringMethod = Plan.class.getMethod("toString", new Class[0]);

      setTargetMethod = Plan.class.getMethod("setTarget", new Class[] { ProcessRef.class });

      setDescriptionMethod = Plan.class.getMethod("setDescription", new Class[] { String.class });

      // getMethod matches on raw parameter classes, so the generic Map parameter is given as
      // Map.class.
      setMappingsMethod = Plan.class.getMethod("setMappings", new Class[] { Map.class });

      getIdMethod = Plan.class.getMethod("getId", new Class[0]);

      equalsMethod = Plan.class.getMethod("equals", new Class[] { Object.class });

      // clone is protected on Object, so it is found with getDeclaredMethod on Object itself.
      cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);

      hashCodeMethod = Plan.class.getMethod("hashCode", new Class[0]);

      getNameMethod = Plan.class.getMethod("getName", new Class[0]);

      isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent", new Class[0]);

      setIdMethod = Plan.class.getMethod("setId", new Class[] { Long.class });

      persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush", new Class[0]);

      getTargetMethod = Plan.class.getMethod("getTarget", new Class[0]);

      // Resolved on the HibernateProxy interface, like getHibernateLazyInitializer above.
      writeReplaceMethod = 
        HibernateProxy.class
        .getMethod("writeReplace", new Class[0]);

      deleteMethod = PanacheEntityBase.class.getMethod("delete", new Class[0]);

      copyMethod = Plan.class.getMethod("copy", new Class[] { Plan.class });

      setSourceMethod = Plan.class.getMethod("setSource", new Class[] { ProcessRef.class });

      getMappingsMethod = Plan.class.getMethod("getMappings", new Class[0]);

      getDescriptionMethod = Plan.class.getMethod("getDescription", new Class[0]);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }
}
