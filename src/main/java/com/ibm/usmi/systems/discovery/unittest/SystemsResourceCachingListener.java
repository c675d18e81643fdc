/*
 * Receives resource caching callbacks and only writes them to the shared logger, changing no state
 * of its own. getResourceCachingService in the test plug-in creates one instance and registers it
 * for chosen resource and relationship types. The added and removed callbacks log a FINE header
 * and then one INFO line per element, while the changed callbacks log only the header.
 */
package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no state apart from the static logger, so each callback works only from its arguments.
 */
public class SystemsResourceCachingListener implements ResourceCachingListener {

    static Logger logger = Logger.getLogger("com.ibm.usmi.systems"); //$NON-NLS-1$

    /**
     * Logged at FINE, so it appears only when the logger level admits FINE messages.
     */
    public SystemsResourceCachingListener() {
        logger.log(Level.FINE, "SystemsResourceCachingListener created");             //$NON-NLS-1$
    }
    
    /**
     * An empty array logs only the header; every element is asked for its id, name and type, so a
     * null entry would stop the loop with an exception.
     */
    public void resourcesAdded(ResourceInstance[] resources) {
        logger.log(Level.FINE, "Resources added"); //$NON-NLS-1$
        ResourceInstance ri;
        for(int i= 0; i < resources.length; i++) {
            ri = resources[i];
            logger.log(Level.INFO, "Added: ID: " + ri.getResourceId() + ", Name: " + ri.getResourceName() + ", Type: " + ri.getResourceType());             //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsAdded(com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
     */
    public void relationshipsAdded(RelationshipInstance[] relationships) {
        logger.log(Level.FINE, "Relationships added"); //$NON-NLS-1$
        RelationshipInstance ri;
        for(int i= 0; i < relationships.length; i++) {
            ri = relationships[i];
            // Relationships are logged with their id and type only, since no name is read for
            // them.
            logger.log(Level.INFO, "Added: ID:L" + ri.getRelationshipId() + ", Type: " + ri.getRelationshipType());             //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesChanged(com.ibm.sysmgmt.resource.collection.ResourceInstance[], com.ibm.sysmgmt.resource.collection.ResourceInstance[])
     */
    public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
        // Both arrays are ignored; nothing about the individual changes is logged.
        logger.log(Level.FINE, "Resources changed"); //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsChanged(com.ibm.sysmgmt.resource.collection.RelationshipInstance[], com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
     */
    public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {
        logger.log(Level.FINE, "Relationships changed"); //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesRemoved(com.ibm.sysmgmt.resource.collection.ResourceInstance[])
     */
    public void resourcesRemoved(ResourceInstance[] resources) {
        // Mirrors resourcesAdded element by element, with the prefix Removed instead of Added.
        logger.log(Level.FINE, "Resources removed"); //$NON-NLS-1$
        ResourceInstance ri;
        for(int i= 0; i < resources.length; i++) {
            ri = resources[i];
            logger.log(Level.INFO, "Removed: ID: " + ri.getResourceId() + ", Name: " + ri.getResourceName() + ", Type: " + ri.getResourceType());             //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsRemoved(com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
     */
    public void relationshipsRemoved(RelationshipInstance[] relationships) {
        logger.log(Level.FINE, "Relationships removed"); //$NON-NLS-1$
        RelationshipInstance ri;
        for(int i= 0; i < relationships.length; i++) {
            // Same loop as relationshipsAdded; an empty array logs only the FINE header above.
            ri = relationships[i];
            logger.log(Level.INFO, "Removed: ID:L" + ri.getRelationshipId() + ", Type: " + ri.getRelationshipType());             //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

}
