package com.ibm.sysmgmt.resource.caching;

import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;

/** Told of the resources and relationships that the caching service adds, changes and removes. */
public interface ResourceCachingListener {
    void resourcesAdded(ResourceInstance[] instances);

    void resourcesChanged(ResourceInstance[] oldInstances, ResourceInstance[] newInstances);

    void resourcesRemoved(ResourceInstance[] instances);

    void relationshipsAdded(RelationshipInstance[] instances);

    void relationshipsChanged(RelationshipInstance[] oldInstances, RelationshipInstance[] newInstances);

    void relationshipsRemoved(RelationshipInstance[] instances);
}
