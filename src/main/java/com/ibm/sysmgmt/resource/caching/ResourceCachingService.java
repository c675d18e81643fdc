/*
 * Abstract contract for the server's resource and relationship store, reached through getInstance.
 * Writes come in single, single-with-superior and array forms. Reads take a reference, an id
 * string, a type name, an array or a criteria object, and return either full instances or only
 * references. Failures surface as ResourceCachingException, whose getDefinedMessage lets a caller
 * tell known faults from others. Listeners register against resource, relationship or collection
 * criteria with an int listen type.
 */
package com.ibm.sysmgmt.resource.caching;

import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;

/**
 * Holds the server's resources and relationships, answers queries on them by criteria, and
 * tells registered listeners of each change.
 */
public abstract class ResourceCachingService {

    /** The service of this server. */
    public static ResourceCachingService getInstance() {
        // Returns whatever BaseResourceCachingService.getInstance returns, so callers can hold
        // only this abstract type.
        return BaseResourceCachingService.getInstance();
    }

    public abstract ResourceMetaDataService getMetaDataService();

    public abstract long getNextObjectIdentifier(String resourceType) throws ResourceCachingException;

    public abstract void addResource(ResourceInstance resource) throws ResourceCachingException;

    public abstract void addResource(ResourceInstance resource, ResourceReference superior) throws ResourceCachingException;

    /**
     * ResourceCachingMessage defines RESOURCES_EXIST for an add that names resources already held;
     * a caller can check getDefinedMessage to tell that case from other failures.
     */
    public abstract void addResources(ResourceInstance[] resources) throws ResourceCachingException;

    public abstract void changeResource(ResourceInstance resource) throws ResourceCachingException;

    public abstract void changeResource(ResourceInstance resource, ResourceReference superior) throws ResourceCachingException;

    public abstract void changeResources(ResourceInstance[] resources) throws ResourceCachingException;

    public abstract void removeResource(ResourceReference reference) throws ResourceCachingException;

    public abstract void removeResource(String resourceId) throws ResourceCachingException;

    public abstract void removeResources(ResourceReference[] references) throws ResourceCachingException;

    public abstract ResourceInstance getResource(ResourceReference reference) throws ResourceCachingException;

    /**
     * Turns an id string into a reference, the form that getResource, getRelatedReferences and
     * removeResources take.
     */
    public abstract ResourceReference getResourceReference(String resourceId) throws ResourceCachingException;

    public abstract ResourceReference getResourceReference(ResourceReference reference) throws ResourceCachingException;

    /**
     * Each lookup here has an instance form and a references-only form (getResourceReferences)
     * that take the same criteria or type name.
     */
    public abstract ResourceInstance[] getResources(ResourceListCriteria criteria) throws ResourceCachingException;

    public abstract ResourceInstance[] getResources(String resourceType) throws ResourceCachingException;

    public abstract ResourceInstance[] getResources(ResourceReference[] references) throws ResourceCachingException;

    public abstract ResourceReference[] getResourceReferences(ResourceListCriteria criteria)
            throws ResourceCachingException;

    public abstract ResourceReference[] getResourceReferences(String resourceType) throws ResourceCachingException;

    /**
     * Related resources are filtered by both a relationship type and a resource type; the
     * reference and id forms return instances, while getRelatedReferences returns references and
     * accepts only a reference.
     */
    public abstract ResourceInstance[] getRelatedResources(ResourceReference reference, String relationshipType,
            String resourceType) throws ResourceCachingException;

    public abstract ResourceInstance[] getRelatedResources(String resourceId, String relationshipType,
            String resourceType) throws ResourceCachingException;

    public abstract ResourceReference[] getRelatedReferences(ResourceReference reference, String relationshipType,
            String resourceType) throws ResourceCachingException;

    /**
     * ResourceCachingMessage defines RELATIONSHIP_NOT_VALID for a relationship naming an end that
     * is not held and RELATIONSHIPS_EXIST for one already held, so both end resources should be
     * added before the relationship.
     */
    public abstract void addRelationship(RelationshipInstance relationship) throws ResourceCachingException;

    public abstract void addRelationships(RelationshipInstance[] relationships) throws ResourceCachingException;

    public abstract void changeRelationship(RelationshipInstance relationship) throws ResourceCachingException;

    public abstract void changeRelationships(RelationshipInstance[] relationships) throws ResourceCachingException;

    public abstract void removeRelationship(RelationshipInstance relationship) throws ResourceCachingException;

    public abstract void removeRelationship(String relationshipId) throws ResourceCachingException;

    public abstract void removeRelationships(RelationshipInstance[] relationships) throws ResourceCachingException;

    public abstract void removeRelationships(String[] relationshipIds) throws ResourceCachingException;

    public abstract RelationshipInstance[] getRelationships(RelationshipListCriteria criteria)
            throws ResourceCachingException;

    public abstract RelationshipInstance[] getRelationships(String relationshipType) throws ResourceCachingException;

    /**
     * Narrows the search by relationship type to the given resource types at the source and target
     * ends.
     */
    public abstract RelationshipInstance[] getRelationships(String relationshipType, String sourceType,
            String targetType) throws ResourceCachingException;

    public abstract RelationshipInstance[] getRelationships(String[] relationshipIds) throws ResourceCachingException;

    public abstract ResourceCollection getResourceCollection(ResourceCollectionCriteria criteria)
            throws ResourceCachingException;

    public abstract void updateResourceCollection(ResourceCollection collection) throws ResourceCachingException;

    /**
     * The overloads differ only by the kind of criteria; a listener implementing
     * TransactionalResourceCachingListener reports its own callback type through
     * ResourceCachingNotifier, and any other listener is treated as NOT_TRANSACTIONAL.
     */
    public abstract void registerListener(ResourceCachingListener listener, ResourceListCriteria criteria,
            int listenType) throws ResourceCachingException;

    public abstract void registerListener(ResourceCachingListener listener, RelationshipListCriteria criteria,
            int listenType) throws ResourceCachingException;

    public abstract void registerListener(ResourceCachingListener listener, ResourceCollectionCriteria criteria,
            int listenType) throws ResourceCachingException;

    /**
     * Takes only the listener, not the criteria or listen type it was registered with.
     */
    public abstract void deregisterListener(ResourceCachingListener listener) throws ResourceCachingException;
}
