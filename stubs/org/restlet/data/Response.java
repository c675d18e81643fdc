// Stand-in for Restlet 1.x org.restlet.data.Response: the answer to a request: status, headers and entity.
package org.restlet.data;

import java.util.HashMap;
import java.util.Map;
import org.restlet.resource.Representation;
import org.restlet.util.Series;

/**
 * Here the status is an int and starts at 404; Restlet's own Response holds a Status object and
 * starts at success (200).
 */
public class Response {
    private final Request request;
    private final Map<String, Object> attributes = new HashMap<String, Object>();
    private final Series<Parameter> headers = new Series<Parameter>();
    private int status = 404;
    private Representation entity;

    public Response(Request request) {
        this.request = request;
    }

    public Request getRequest() { return request; }
    public Map<String, Object> getAttributes() { return attributes; }
    /** The headers the application set. */
    public Series<Parameter> getHeaders() { return headers; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public Representation getEntity() { return entity; }
    public void setEntity(Representation entity) { this.entity = entity; }
}
