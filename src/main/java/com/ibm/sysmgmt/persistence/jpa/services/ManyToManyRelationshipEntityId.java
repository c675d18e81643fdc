/*
 * Holds a many-to-many relationship entity's composite key of source and target ids, compared by
 * value so equal id pairs act as the same key.
 */
package com.ibm.sysmgmt.persistence.jpa.services;

import javax.persistence.Id;

/**
 * 
 * Utility class used to wrap the composite ID for many-to-many relationship
 * entities
 */
public class ManyToManyRelationshipEntityId {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";
    @Id
    private long sourceId;
    @Id
    private long targetId;

    /**
     * The empty constructor leaves both ids at 0 for JPA to fill in.
     */
    public ManyToManyRelationshipEntityId() {

    }

    public ManyToManyRelationshipEntityId(long srcId, long tgtId) {
        this.sourceId = srcId;
        this.targetId = tgtId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ManyToManyRelationshipEntityId))
            return false;
        ManyToManyRelationshipEntityId other = (ManyToManyRelationshipEntityId) obj;
        // Order matters: (1,2) and (2,1) are different keys.
        return this.sourceId == other.sourceId && this.targetId == other.targetId;
    }

    @Override
    public int hashCode() {
        Long id1 = new Long(this.sourceId);
        Long id2 = new Long(this.targetId);
        // XOR of the two hashes, so swapped pairs collide: (1,2) and (2,1) both give 3, which is
        // allowed since equals still separates them.
        return id1.hashCode() ^ id2.hashCode();
    }
}
