// Stand-in for Restlet 1.x com.noelios.restlet.http.HttpServerCall: one HTTP call as a server received it.
package com.noelios.restlet.http;

import java.io.IOException;
import org.restlet.Server;
import org.restlet.data.Parameter;
import org.restlet.data.Response;
import org.restlet.util.Series;

public abstract class HttpServerCall {
    private final Server server;
    private final Series<Parameter> requestHeaders = new Series<Parameter>();

    protected HttpServerCall(Server server) {
        this.server = server;
    }

    public Server getServer() {
        return server;
    }

    public Series<Parameter> getRequestHeaders() {
        return requestHeaders;
    }

    public abstract int getHostPort();

    /** Sends the response's status, headers and entity to the client. */
    public abstract void sendResponse(Response response) throws IOException;
}
