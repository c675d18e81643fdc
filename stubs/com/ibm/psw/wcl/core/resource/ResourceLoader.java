// Stand-in for ResourceLoader of the outside web component library (server-side HTML widgets): serves resources from a path.
package com.ibm.psw.wcl.core.resource;

public class ResourceLoader {
    private final String path;

    public ResourceLoader(String path) {
        this.path = path;
    }

    /** The URL of the named resource. */
    public String getURL(String name) {
        return path + name;
    }
}
