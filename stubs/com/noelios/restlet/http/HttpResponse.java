// Stand-in for Restlet 1.x com.noelios.restlet.http.HttpResponse: the response to an HTTP call.
package com.noelios.restlet.http;

public class HttpResponse extends org.restlet.data.Response {
    private final HttpServerCall httpCall;

    public HttpResponse(HttpServerCall httpCall, HttpRequest request) {
        super(request);
        this.httpCall = httpCall;
    }

    public HttpServerCall getHttpCall() {
        return httpCall;
    }
}
