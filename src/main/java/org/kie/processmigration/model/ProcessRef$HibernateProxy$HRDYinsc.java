/*
 * Stands in for a ProcessRef entity by subclassing it. Every method except the interceptor setter
 * and the two private helpers forwards to Hibernate's InterceptorDispatcher with a reflected
 * Method, its arguments and a typed stub value. The Method objects are resolved once in the static
 * initializer, and the interceptor comes from $$_hibernate_set_interceptor, which must run before
 * calls can reach anything but a null interceptor.
 */
package org.kie.processmigration.model;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class ProcessRef$HibernateProxy$HRDYinsc extends ProcessRef
  implements HibernateProxy, ProxyConfiguration
{
  /**
   * Null until $$_hibernate_set_interceptor runs, and passed unchanged to every dispatched call.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  /**
   * Static handles identifying each routed method to the interceptor. They are assigned once at
   * class load and shared by all instances.
   */
  private static final Method equalsMethod;
  private static final Method getHibernateLazyInitializerMethod;
  private static final Method setContainerIdMethod;
  private static final Method getContainerIdMethod;
  private static final Method toStringMethod;
  private static final Method canEqualMethod;
  private static final Method writeReplaceMethod;
  private static final Method setProcessIdMethod;
  private static final Method cloneMethod;
  private static final Method getProcessIdMethod;
  private static final Method hashCodeMethod;
  
  /**
   * Dispatches with Object's clone method. Any throwable can escape, not just the declared one.
   */
  @Override
  protected Object clone()
    throws CloneNotSupportedException
  {
    return intercept(
      this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  /**
   * Equality and hashing on this object take the interceptor's answer rather than ProcessRef's own
   * logic applied to inherited fields.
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
    // The stub 0 matches the int return, as false does for the boolean methods.
    return ((Integer)intercept(
      this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
  }

  public String getContainerId()
  {
    return (String)intercept(
      this, getContainerIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public ProcessRef setContainerId(String containerId)
  {
    // The fluent setters cast the interceptor's result to ProcessRef, and callers chain on that
    // returned object.
    return (ProcessRef)intercept(
      this, setContainerIdMethod, new Object[] { containerId }, null, this.$$_hibernate_interceptor);
  }

  public String getProcessId()
  {
    return (String)intercept(
      this, getProcessIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public ProcessRef setProcessId(String processId)
  {
    return (ProcessRef)intercept(
      this, setProcessIdMethod, new Object[] { processId }, null, this.$$_hibernate_interceptor);
  }

  protected boolean canEqual(Object other)
  {
    // Routed despite being protected. Its Method is found through getDeclaredMethod below.
    return ((Boolean)intercept(
      this, canEqualMethod, new Object[] { other }, false, this.$$_hibernate_interceptor)).booleanValue();
  }

  public Object writeReplace()
  {
    // writeReplace and getHibernateLazyInitializer are resolved on the HibernateProxy interface
    // rather than on ProcessRef.
    return intercept(
      this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public LazyInitializer getHibernateLazyInitializer()
  {
    return (LazyInitializer)intercept(
      this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
    // The only writer of the interceptor field. Calling it again replaces the interceptor.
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
      // Catching Throwable lets checked exceptions and errors pass through methods that declare
      // none.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast to T does nothing at runtime, and T is inferred as RuntimeException, so the
    // original throwable propagates unchanged with no throws clause.
    throw (T) thrown;
  }

  /**
   * If any lookup fails, the exception surfaces as ExceptionInInitializerError and the class
   * cannot be loaded for use.
   */
  static
  {
    try
    {
      equalsMethod = ProcessRef.class.getMethod("equals", new Class[] { Object.class });

      getHibernateLazyInitializerMethod = 
        HibernateProxy.class
        .getMethod("getHibernateLazyInitializer", new Class[0]);

      setContainerIdMethod = ProcessRef.class.getMethod("setContainerId", new Class[] { String.class });

      getContainerIdMethod = ProcessRef.class.getMethod("getContainerId", new Class[0]);

      toStringMethod = ProcessRef.class.getMethod("toString", new Class[0]);

      // getMethod sees only public members, so this protected method needs getDeclaredMethod,
      // which requires ProcessRef itself to declare it.
      canEqualMethod = ProcessRef.class.getDeclaredMethod("canEqual", new Class[] { Object.class });

      writeReplaceMethod = 
        HibernateProxy.class
        .getMethod("writeReplace", new Class[0]);

      setProcessIdMethod = ProcessRef.class.getMethod("setProcessId", new Class[] { String.class });

      // clone is protected on Object, hence getDeclaredMethod on Object.
      cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);

      getProcessIdMethod = ProcessRef.class.getMethod("getProcessId", new Class[0]);

      hashCodeMethod = ProcessRef.class.getMethod("hashCode", new Class[0]);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }
}
