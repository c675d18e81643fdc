package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * How far a collection (a discovery or a query) got: an overall status code, the percent done and
 * the date collected, with the status of each list. Codes: 1 not started, 2 in progress,
 * 3 failed, 5 succeeded; 4, 9 and 11 end well with remarks, 6 to 8 and 10 (timed out) end in error.
 */
public class ResourceCollectionStatus implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    public static final int NOT_STARTED = 1;
    public static final int IN_PROGRESS = 2;
    public static final int FAILED = 3;
    public static final int SUCCEEDED = 5;

    private String name;
    private int overallStatus = NOT_STARTED;
    private int overallPercentComplete;
    private Date lastCollectedDate;
    private int errorCode;
    private String contextFailedDetails;
    private ArrayList<ResourceListStatus> resourceListStatuses = new ArrayList<ResourceListStatus>();
    private ArrayList<RelationshipListStatus> relationshipListStatuses = new ArrayList<RelationshipListStatus>();
    private ArrayList<String> surfacedMessages = new ArrayList<String>();
    private ResourceCollectionStatusSet statusSet;

    public ResourceCollectionStatus() {
    }

    public ResourceCollectionStatus(String name) {
        this.name = name;
    }

    public ResourceCollectionStatus(int overallStatus, int overallPercentComplete, Date lastCollectedDate) {
        this.overallStatus = overallStatus;
        this.overallPercentComplete = overallPercentComplete;
        this.lastCollectedDate = lastCollectedDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOverallStatus() {
        return overallStatus;
    }

    public void setOverallStatus(int overallStatus) {
        this.overallStatus = overallStatus;
    }

    /** The overall status as a word for logs. */
    public String getOverallStatusString() {
        switch (overallStatus) {
            case NOT_STARTED: return "NOT_STARTED";
            case IN_PROGRESS: return "IN_PROGRESS";
            case FAILED: return "FAILED";
            case SUCCEEDED: return "SUCCEEDED";
            default: return String.valueOf(overallStatus);
        }
    }

    public int getOverallPercentComplete() {
        return overallPercentComplete;
    }

    public void setOverallPercentComplete(int percent) {
        this.overallPercentComplete = percent;
    }

    public Date getLastCollectedDate() {
        return lastCollectedDate;
    }

    public void setLastCollectedDate(Date date) {
        this.lastCollectedDate = date;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCodeAsString() {
        return String.valueOf(errorCode);
    }

    public String getContextFailedDetails() {
        return contextFailedDetails;
    }

    public void setContextFailedDetails(String details) {
        this.contextFailedDetails = details;
    }

    public void addSurfacedMessage(String message) {
        surfacedMessages.add(message);
    }

    /** The messages, in the order they were added; a copy. */
    public List<String> getSurfacedMessages() {
        return new ArrayList<String>(surfacedMessages);
    }

    /** The statuses of the parts (such as one per endpoint), or null where none is attached. */
    public ResourceCollectionStatusSet getResourceCollectionStatusSet() {
        return statusSet;
    }

    /** Adds the status of a part, making the set on the first. */
    public void attachResourceCollectionStatus(ResourceCollectionStatus status) {
        if (statusSet == null) statusSet = new ResourceCollectionStatusSet();
        statusSet.addResourceCollectionStatus(status);
    }

    /**
     * Takes in the status of a part: its list statuses replace those of the same type, its
     * percent counts where it is higher, and its overall status where it failed or this one has
     * not finished. A part named as a run under one of this status's parts (an endpoint's
     * module run) takes that run's place, and the endpoint merges it and is as far as its least
     * advanced run.
     */
    public void mergeAndUpdateStatus(ResourceCollectionStatus part) {
        for (ResourceCollectionStatus target : statusSet == null ? new ResourceCollectionStatus[0] : statusSet.getResourceCollectionStatuses()) {
            ResourceCollectionStatusSet runs = target.statusSet;
            if (runs == null || part.name == null || runs.getResourceCollectionStatus(part.name) == null) continue;
            runs.addResourceCollectionStatus(part);
            target.mergeAndUpdateStatus(part);
            for (ResourceCollectionStatus run : runs.getResourceCollectionStatuses()) {
                target.overallPercentComplete = Math.min(target.overallPercentComplete, run.overallPercentComplete);
            }
        }
        for (ResourceListStatus s : part.resourceListStatuses) {
            ResourceListStatus old = getResourceListStatus(s.getResourceType());
            if (old != null) resourceListStatuses.remove(old);
            resourceListStatuses.add(s);
        }
        for (RelationshipListStatus s : part.relationshipListStatuses) {
            if (!relationshipListStatuses.contains(s)) relationshipListStatuses.add(s);
        }
        overallPercentComplete = Math.max(overallPercentComplete, part.overallPercentComplete);
        boolean partFailed = part.overallStatus == FAILED || part.overallStatus >= 6;
        if (partFailed || overallStatus == NOT_STARTED || overallStatus == IN_PROGRESS) overallStatus = part.overallStatus;
        if (part.lastCollectedDate != null) lastCollectedDate = part.lastCollectedDate;
        surfacedMessages.addAll(part.surfacedMessages);
    }

    public void addResourceListStatus(ResourceListStatus status) {
        resourceListStatuses.add(status);
    }

    public ResourceListStatus[] getResourceListStatuses() {
        return resourceListStatuses.toArray(new ResourceListStatus[0]);
    }

    public void setResourceListStatuses(ResourceListStatus[] statuses) {
        resourceListStatuses = new ArrayList<ResourceListStatus>();
        if (statuses != null) for (ResourceListStatus s : statuses) resourceListStatuses.add(s);
    }

    /** The status of the list of the resource type, or null. */
    public ResourceListStatus getResourceListStatus(String resourceType) {
        for (ResourceListStatus s : resourceListStatuses) {
            if (resourceType != null && resourceType.equals(s.getResourceType())) return s;
        }
        return null;
    }

    public RelationshipListStatus[] getRelationshipListStatuses() {
        return relationshipListStatuses.toArray(new RelationshipListStatus[0]);
    }

    public void setRelationshipListStatuses(RelationshipListStatus[] statuses) {
        relationshipListStatuses = new ArrayList<RelationshipListStatus>();
        if (statuses != null) for (RelationshipListStatus s : statuses) relationshipListStatuses.add(s);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object clone() throws CloneNotSupportedException {
        ResourceCollectionStatus c = (ResourceCollectionStatus) super.clone();
        c.resourceListStatuses = (ArrayList<ResourceListStatus>) resourceListStatuses.clone();
        c.relationshipListStatuses = (ArrayList<RelationshipListStatus>) relationshipListStatuses.clone();
        c.surfacedMessages = (ArrayList<String>) surfacedMessages.clone();
        if (statusSet != null) c.statusSet = statusSet.copy();
        return c;
    }

    /** The word for a status code, as {@link #getOverallStatusString()} gives it. */
    static String toString(int status) {
        ResourceCollectionStatus s = new ResourceCollectionStatus();
        s.overallStatus = status;
        return s.getOverallStatusString();
    }

    @Override
    public String toString() {
        return "ResourceCollectionStatus[" + name + ", " + getOverallStatusString() + ", " + overallPercentComplete
                + "%, " + lastCollectedDate + (errorCode != 0 ? ", error " + errorCode : "")
                + (contextFailedDetails != null ? ", " + contextFailedDetails : "") + ", " + resourceListStatuses
                + relationshipListStatuses + "]";
    }
}
