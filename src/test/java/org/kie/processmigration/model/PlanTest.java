/*
 * Unit tests of Plan and ProcessRef that need no database. plan() builds a fixed sample plan, and
 * the storage test also uses it as its expected value. Each call returns new objects, so one test
 * can change a sample without affecting another.
 */
package org.kie.processmigration.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PlanTest {

    static Plan plan() {
        // The mappings are wrapped in a HashMap so the plan holds a mutable map, unlike the
        // immutable one Map.of returns.
        return new Plan().setName("plan").setDescription("moves v1 to v2")
                .setSource(new ProcessRef().setContainerId("orders_1.0").setProcessId("orders"))
                .setTarget(new ProcessRef().setContainerId("orders_2.0").setProcessId("orders"))
                .setMappings(new HashMap<>(Map.of("task1", "task1v2")));
    }

    @Test
    void copyTakesTheOtherPlansDataButKeepsItsIdAndItsOwnMappings() {
        Plan other = plan().setId(1L);
        // copy runs on a plan that already has id 2. The result should therefore be the sample
        // data with id 2, and the source's id 1 must not carry over.
        Plan copy = new Plan().setId(2L).copy(other);

        assertEquals(plan().setId(2L), copy);
        // The contents are equal but the map object differs, because copy builds a new HashMap.
        assertNotSame(other.getMappings(), copy.getMappings());
    }

    @Test
    void equalityFollowsTheDataAndCanEqual() {
        assertEquals(plan(), plan());
        assertEquals(plan().hashCode(), plan().hashCode());
        assertNotEquals(plan(), plan().setTarget(new ProcessRef().setContainerId("orders_3.0").setProcessId("orders")));
        // An anonymous subclass whose canEqual returns false. With identical data,
        // plan().equals(refusing) still fails, because Plan.equals asks refusing.canEqual.
        Plan refusing = new Plan() {
            @Override
            protected boolean canEqual(Object other) {
                return false;
            }
        }.copy(plan());
        assertNotEquals(plan(), refusing);

        ProcessRef ref = new ProcessRef().setContainerId("c").setProcessId("p");
        assertEquals(ref, new ProcessRef().setContainerId("c").setProcessId("p"));
        assertNotEquals(ref, new ProcessRef().setContainerId("c").setProcessId("q"));
        ProcessRef refusingRef = new ProcessRef() {
            @Override
            protected boolean canEqual(Object other) {
                return false;
            }
        }.setContainerId("c").setProcessId("p");
        assertNotEquals(ref, refusingRef);
    }
}
