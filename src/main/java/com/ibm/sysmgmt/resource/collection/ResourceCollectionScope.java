/*
 * Carries one collection request as a serializable holder: the criteria come in through a
 * constructor, and the target and config info come in through setters. No field is checked, so any
 * of them may be null until it is set.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;

/** What a collection service is asked for: the criteria, the target system and the settings. */
public class ResourceCollectionScope implements Serializable {
    private static final long serialVersionUID = 1L;

    private ResourceCollectionCriteria resourceCollectionCriteria;
    private ResourceCollectionTarget resourceCollectionTarget;
    private ResourceCollectionConfigInfo resourceCollectionConfigInfo;

    public ResourceCollectionScope() {
    }

    public ResourceCollectionScope(ResourceCollectionCriteria criteria) {
        this.resourceCollectionCriteria = criteria;
    }

    public ResourceCollectionCriteria getResourceCollectionCriteria() {
        return resourceCollectionCriteria;
    }

    public ResourceCollectionTarget getResourceCollectionTarget() {
        return resourceCollectionTarget;
    }

    public void setResourceCollectionTarget(ResourceCollectionTarget target) {
        this.resourceCollectionTarget = target;
    }


    public void setResourceCollectionConfigInfo(ResourceCollectionConfigInfo configInfo) {
        this.resourceCollectionConfigInfo = configInfo;
    }

    @Override
    public String toString() {
        // Prints the target, the criteria and the config info in that order, with "null" for any
        // that is unset.
        return "Scope[" + resourceCollectionTarget + ", " + resourceCollectionCriteria + ", " + resourceCollectionConfigInfo + "]";
    }
}
