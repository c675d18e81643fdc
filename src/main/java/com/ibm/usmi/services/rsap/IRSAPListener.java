/*
 * Callback contract for changes in RSAP data, registered through
 * IRSAPCachingService.registerRSAPListener and removed with unregisterRSAPListener. It has
 * separate added, changed and removed callbacks for resources and for relationships, and each
 * passes arrays of instances.
 */
package com.ibm.usmi.services.rsap;

import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface IRSAPListener 
{

    public void sapResourcesAdded(ResourceInstance[] addedSAPResources);

    public void sapRelationshipsAdded(RelationshipInstance[] addedSAPRelationships);

    /**
     * Both the old and the new arrays are passed, so a listener can compare them; nothing here
     * fixes how their entries line up.
     */
    public void sapResourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources);

    public void sapRelationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships);

    public void sapResourcesRemoved(ResourceInstance[] removedSAPResources);

    public void sapRelationshipsRemoved(RelationshipInstance[] removedSAPRelationships);

}
