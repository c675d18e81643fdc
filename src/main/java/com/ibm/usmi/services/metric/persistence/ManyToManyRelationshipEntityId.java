/*
 * Composite key made of two long ids, where two keys are equal only when both the source and the
 * target match.
 */
package com.ibm.usmi.services.metric.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import javax.persistence.Id;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ManyToManyRelationshipEntityId {
    
    @Id
    private long sourceId;
    @Id
    private long targetId;

    /**
     * No-argument constructor for the persistence provider. Without setters or constructor
     * arguments, both ids stay 0 until they are written through field access.
     */
    public ManyToManyRelationshipEntityId()
    {
    	
    }

    public boolean equals(Object obj) 
    { 
        if (obj == this) return true; 
        if ( !(obj instanceof ManyToManyRelationshipEntityId) ) 
        	return false; 
        ManyToManyRelationshipEntityId id2 = (ManyToManyRelationshipEntityId)obj; 
        return this.sourceId == id2.sourceId  &&
               this.targetId == id2.targetId;
        }	
    
    /**
     * XORs the two Long hashes, so sourceId 3 and targetId 5 give 3 ^ 5 = 6, and the swapped pair
     * gets the same hash while remaining unequal.
     */
    public int hashCode() 
    { 
        return (new Long(sourceId)).hashCode() ^
              (new Long(targetId)).hashCode();
    }
 
}
