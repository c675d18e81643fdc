package com.ibm.sysmgmt.resource.collection.client;

import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionScope;

/** Gathers the resources of a scope from its target system (the collection service of an agent). */
public interface ResourceCollectionService {

    ResourceCollection getResourceCollection(ResourceCollectionScope scope) throws ResourceCollectionException;

    /** Tells the service that the server has stored (or, with Success false, dropped) what it gathered. */
    void integrationComplete(ResourceCollectionScope scope) throws ResourceCollectionException;
}
