// Stand-in for Restlet 1.x org.restlet.data.Request: the request of a call, with attributes the handlers share.
package org.restlet.data;

import java.util.HashMap;
import java.util.Map;

public class Request {
    private final Map<String, Object> attributes = new HashMap<String, Object>();

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
