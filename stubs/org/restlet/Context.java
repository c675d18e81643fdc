// Stand-in for Restlet 1.x org.restlet.Context: what a server's converter and application share.
package org.restlet;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class Context {
    private final ConcurrentMap<String, Object> attributes = new ConcurrentHashMap<String, Object>();

    public ConcurrentMap<String, Object> getAttributes() {
        return attributes;
    }
}
