/*
 * Carries the progress of one list's collection: a numeric status code, a percent, the last
 * collected date and optional free text. Each field is set on its own through its setter; nothing
 * here ties percentComplete to status or keeps it within 0 to 100.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.Date;

/** How far the collection of one resource list got. */
public class ResourceListStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    private String resourceType;
    /**
     * A new status reads as not started until setStatus is called.
     */
    private int status = ResourceCollectionStatus.NOT_STARTED;
    private int percentComplete;
    private Date lastCollectedDate;
    private String statusString;

    public ResourceListStatus() {
    }

    /**
     * The type is fixed here, as there is no setter; the no-argument constructor leaves it null,
     * which toString prints as "null".
     */
    public ResourceListStatus(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceType() {
        return resourceType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** A free text on the status, where one is given. */
    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    /**
     * The mapping from code to text lives in ResourceCollectionStatus.toString.
     */
    public String getStatusAsString() {
        return ResourceCollectionStatus.toString(status);
    }

    public Date getLastCollectedDate() {
        return lastCollectedDate;
    }

    public void setLastCollectedDate(Date lastCollectedDate) {
        this.lastCollectedDate = lastCollectedDate;
    }

    public int getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(int percentComplete) {
        this.percentComplete = percentComplete;
    }

    @Override
    public String toString() {
        // Prints the raw code rather than its text, e.g. type "disk", status 2, 50 percent gives
        // "disk:2/50%".
        return resourceType + ":" + status + "/" + percentComplete + "%";
    }
}
