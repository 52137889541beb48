/*
 * For each of the four listed proxy classes, checks that every non-static method it declares,
 * apart from names starting with $$, forwards to the interceptor set through ProxyConfiguration.
 * Each proxy is built with its no-argument constructor. It gets an interceptor that records the
 * instance, method and arguments of each call and answers according to the return type. Every
 * checked method is then invoked reflectively with sample arguments. The test expects the
 * interceptor's answer as the result, and the oldest recorded call must match in instance, method
 * name, parameter types and arguments.
 */
package org.kie.processmigration.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.hibernate.proxy.ProxyConfiguration;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$rOeCVz31;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$fPDsSQXf;

class HibernateProxiesTest {

    @ParameterizedTest
    @ValueSource(classes = { Plan$HibernateProxy$CJZmQ1Ld.class, ProcessRef$HibernateProxy$HRDYinsc.class,
            PanacheEntity$HibernateProxy$rOeCVz31.class, PanacheEntityBase$HibernateProxy$fPDsSQXf.class })
    void everyCallGoesToTheInterceptorWithItsMethodAndArguments(Class<?> proxyClass) throws Exception {
        ProxyConfiguration proxy = (ProxyConfiguration) proxyClass.getConstructor().newInstance();
        List<Object[]> calls = new ArrayList<>();
        // Calls are recorded in arrival order, so the loop can pair each invocation with the entry
        // it removes from the front of the list.
        proxy.$$_hibernate_set_interceptor((instance, method, arguments) -> {
            calls.add(new Object[] { instance, method, arguments });
            return answer(method.getReturnType());
        });

        for (Method method : proxyClass.getDeclaredMethods()) {
            // Methods that are static or whose names start with $$ are not invoked or checked.
            if (Modifier.isStatic(method.getModifiers()) || method.getName().startsWith("$$")) {
                continue;
            }
            Object[] arguments = Arrays.stream(method.getParameterTypes()).map(HibernateProxiesTest::sample).toArray();
            // Needed for methods the proxy does not make public; without it, invoke would throw
            // IllegalAccessException.
            method.setAccessible(true);
            // The expected value comes from the same answer function the interceptor uses. For
            // example, a method returning String must hand back "answer", and a void method must
            // return null.
            assertEquals(answer(method.getReturnType()), method.invoke(proxy, arguments), method.getName());

            // If the method returned without reaching the interceptor, the list is empty and
            // remove throws IndexOutOfBoundsException, which fails the test.
            Object[] call = calls.remove(0);
            Method called = (Method) call[1];
            assertSame(proxy, call[0]);
            assertEquals(method.getName(), called.getName());
            assertArrayEquals(method.getParameterTypes(), called.getParameterTypes());
            assertArrayEquals(arguments, (Object[]) call[2]);
        }
    }

    /**
     * Gives true for boolean, 42 for int, "answer" for String and null for every other type.
     */
    private static Object answer(Class<?> type) {
        return type == boolean.class ? Boolean.TRUE : type == int.class ? 42 : type == String.class ? "answer" : null;
    }

    /**
     * Builds one argument per parameter type and falls back to a bare Object for any type not
     * listed. The values only need to come back unchanged in the recorded arguments.
     */
    private static Object sample(Class<?> type) {
        if (type == String.class) {
            return "value";
        }
        if (type == Long.class) {
            return 7L;
        }
        if (type == Map.class) {
            return Map.of("source", "target");
        }
        if (type == ProcessRef.class) {
            return new ProcessRef().setProcessId("orders");
        }
        return type == Plan.class ? new Plan().setName("other") : new Object();
    }
}
