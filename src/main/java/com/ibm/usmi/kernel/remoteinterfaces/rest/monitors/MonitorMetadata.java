/*
 * Wraps one live data metric resource for REST responses; MonitorListURIHandler builds one per
 * resolved monitor and hashes the wrapped resource for ETags.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.monitors;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;

public class MonitorMetadata {
    ResourceInstance resource;

    public MonitorMetadata(ResourceInstance resource) {
        this.resource = resource;
    }

    public ResourceInstance getResourceInstance() {
        return resource;
    }

    @Override
    public String toString() {
        return "MonitorMetadata { " + resource.toString() + " } ";
    }
}
