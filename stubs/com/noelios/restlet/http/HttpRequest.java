// Stand-in for Restlet 1.x com.noelios.restlet.http.HttpRequest: a request that came in through an HTTP call.
package com.noelios.restlet.http;

import org.restlet.data.Request;

public class HttpRequest extends Request {
    private final HttpServerCall httpCall;

    public HttpRequest(HttpServerCall httpCall) {
        this.httpCall = httpCall;
    }

    public HttpServerCall getHttpCall() {
        return httpCall;
    }
}
