/*
 * Records the state of gathering one relationship list, labelled with its relationship, source and
 * target types: a status code, a percentage, a free text and the date it was last collected. The
 * code starts as NOT_STARTED and is turned into text by ResourceCollectionStatus.toString.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.Date;

/** How far the collection of one relationship list got. */
public class RelationshipListStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    private String relationshipType;
    private String sourceType;
    private String targetType;
    private int status = ResourceCollectionStatus.NOT_STARTED;
    private int percentComplete;
    private Date lastCollectedDate;
    private String statusString;

    public RelationshipListStatus() {
    }

    public RelationshipListStatus(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public RelationshipListStatus(String relationshipType, String sourceType, String targetType) {
        this.relationshipType = relationshipType;
        this.sourceType = sourceType;
        this.targetType = targetType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getRelationshipType() {
        return relationshipType;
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

    public String getStatusAsString() {
        // The text comes from ResourceCollectionStatus, so it follows whatever codes that class
        // knows.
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
        // Stored as given; nothing here keeps it within 0 to 100.
        this.percentComplete = percentComplete;
    }

    @Override
    public String toString() {
        // Prints the numeric status code, not the text from getStatusAsString.
        return relationshipType + ":" + status + "/" + percentComplete + "%";
    }
}
