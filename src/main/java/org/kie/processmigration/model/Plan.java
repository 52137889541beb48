/*
 * JPA entity stored in the plans table. Its source and target process references are embedded as
 * column pairs, and its node mappings live in a separate plan_mappings table joined by plan_id.
 * Each fluent setter returns this, so a plan can be built in one chain. copy moves another plan's
 * data across while keeping this plan's id. Equality, hashing and toString cover the id and every
 * data field, and canEqual lets a subclass refuse equality.
 */
package org.kie.processmigration.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MapKeyColumn;
import javax.persistence.Table;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

/**
 * A migration plan: moves process instances from a source process definition to a target one,
 * with the node mappings between the two.
 */
@Entity
@Table(name = "plans")
public class Plan extends PanacheEntityBase {

    /**
     * The persistence provider assigns this on persist, so it stays null until then, and copy
     * never changes it.
     */
    @Id
    @GeneratedValue
    private Long id;

    private String name;

    private String description;

    /**
     * source and target both embed ProcessRef, so each needs its own overrides; without them the
     * two embeddings would map to the same column names.
     */
    @Embedded
    @AttributeOverrides({
        @AttributeOverride(name = "containerId", column = @Column(name = "source_container_id")),
        @AttributeOverride(name = "processId", column = @Column(name = "source_process_id"))
    })
    private ProcessRef source;

    @Embedded
    @AttributeOverrides({
        @AttributeOverride(name = "containerId", column = @Column(name = "target_container_id")),
        @AttributeOverride(name = "processId", column = @Column(name = "target_process_id"))
    })
    private ProcessRef target;

    /**
     * Each entry is one row, with the source node in the key column and the target node in the
     * value column. The map is fetched eagerly with the plan and starts empty, so a new plan never
     * has null mappings.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "plan_mappings", joinColumns = @JoinColumn(name = "plan_id"))
    @MapKeyColumn(name = "source")
    @Column(name = "target")
    private Map<String, String> mappings = new HashMap<>();

    public Long getId() {
        return id;
    }

    public Plan setId(Long id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public Plan setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public Plan setDescription(String description) {
        this.description = description;
        return this;
    }

    public ProcessRef getSource() {
        return source;
    }

    public Plan setSource(ProcessRef source) {
        this.source = source;
        return this;
    }

    public ProcessRef getTarget() {
        return target;
    }

    public Plan setTarget(ProcessRef target) {
        this.target = target;
        return this;
    }

    public Map<String, String> getMappings() {
        return mappings;
    }

    /**
     * Keeps the caller's map object itself, so later changes the caller makes to that map show up
     * in this plan.
     */
    public Plan setMappings(Map<String, String> mappings) {
        this.mappings = mappings;
        return this;
    }

    /**
     * Copies the other plan's data, all but its id, into this one. The mappings are copied into a
     * map of this plan's own, so that two stored plans never share one collection.
     */
    public Plan copy(Plan plan) {
        this.name = plan.getName();
        this.description = plan.getDescription();
        // The ProcessRef objects are shared with the other plan, not copied; only the mappings get
        // a new map.
        this.source = plan.getSource();
        this.target = plan.getTarget();
        // If the other plan's mappings are null, new HashMap throws a NullPointerException.
        this.mappings = new HashMap<>(plan.getMappings());
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Plan)) {
            return false;
        }
        Plan other = (Plan) o;
        // The other object's canEqual is asked with this as the argument, so a subclass that
        // answers false makes equality fail whichever side calls equals. The id is compared too,
        // so a plan with id 2 copied from one with id 1 has equal data but is not equal to it.
        return other.canEqual(this)
                && Objects.equals(getId(), other.getId())
                && Objects.equals(getName(), other.getName())
                && Objects.equals(getDescription(), other.getDescription())
                && Objects.equals(getSource(), other.getSource())
                && Objects.equals(getTarget(), other.getTarget())
                && Objects.equals(getMappings(), other.getMappings());
    }

    protected boolean canEqual(Object other) {
        return other instanceof Plan;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal plans hash alike. Because the id is included, a
        // new plan's hash changes once persist assigns the id.
        return Objects.hash(getId(), getName(), getDescription(), getSource(), getTarget(), getMappings());
    }

    @Override
    public String toString() {
        return "Plan(id=" + getId() + ", name=" + getName() + ", description=" + getDescription()
                + ", source=" + getSource() + ", target=" + getTarget() + ", mappings=" + getMappings() + ")";
    }
}
