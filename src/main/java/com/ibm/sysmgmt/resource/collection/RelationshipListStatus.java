package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.Date;

/** How far the collection of one relationship list got. */
public class RelationshipListStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    private String relationshipType;
    private int status = ResourceCollectionStatus.NOT_STARTED;
    private int percentComplete;
    private Date lastCollectedDate;

    public RelationshipListStatus() {
    }

    public RelationshipListStatus(String relationshipType) {
        this.relationshipType = relationshipType;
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
        return relationshipType + ":" + status + "/" + percentComplete + "%";
    }
}
