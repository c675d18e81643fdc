// Stand-in for ResourceLoaderManager of the outside web component library (server-side HTML widgets): the resource loaders by name.
package com.ibm.psw.wcl.core.resource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ResourceLoaderManager {
    private final Map<String, ResourceLoader> loaders = new ConcurrentHashMap<String, ResourceLoader>();

    public void setResourceLoader(String name, ResourceLoader loader) {
        loaders.put(name, loader);
    }

    public ResourceLoader getResourceLoader(String name) {
        return loaders.get(name);
    }
}
