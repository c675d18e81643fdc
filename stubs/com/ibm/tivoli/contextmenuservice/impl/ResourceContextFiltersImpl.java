// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): the properties of the resources a launch is for.
package com.ibm.tivoli.contextmenuservice.impl;

import com.ibm.tivoli.contextmenuservice.IResourceContextFilters;
import java.util.Map;

public class ResourceContextFiltersImpl implements IResourceContextFilters {
    final Map<String, String> properties;

    public ResourceContextFiltersImpl(Map<String, String> properties) {
        this.properties = properties;
    }
}
