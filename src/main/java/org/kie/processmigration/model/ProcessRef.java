/*
 * Embeddable pair of a container id and a process id. The setters return this, and equality is by
 * value over both fields, so two references to the same process in the same container are equal.
 */
package org.kie.processmigration.model;

import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * A process definition in a KIE container: a plan's source or target.
 */
@Embeddable
public class ProcessRef {

    private String containerId;

    private String processId;

    public String getContainerId() {
        return containerId;
    }

    public ProcessRef setContainerId(String containerId) {
        this.containerId = containerId;
        return this;
    }

    public String getProcessId() {
        return processId;
    }

    public ProcessRef setProcessId(String processId) {
        this.processId = processId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProcessRef)) {
            return false;
        }
        ProcessRef other = (ProcessRef) o;
        // Follows the same pattern as Plan: the argument's canEqual decides, so a refusing
        // subclass is unequal to a plain ProcessRef from either side. Objects.equals treats two
        // null fields as equal.
        return other.canEqual(this)
                && Objects.equals(getContainerId(), other.getContainerId())
                && Objects.equals(getProcessId(), other.getProcessId());
    }

    protected boolean canEqual(Object other) {
        return other instanceof ProcessRef;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getContainerId(), getProcessId());
    }

    @Override
    public String toString() {
        return "ProcessRef(containerId=" + getContainerId() + ", processId=" + getProcessId() + ")";
    }
}
