// Stand-in for Restlet 1.x com.noelios.restlet.ext.servlet.ServletCall: an HTTP call carried by a servlet request
// and response.
package com.noelios.restlet.ext.servlet;

import com.noelios.restlet.http.HttpServerCall;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.restlet.Server;
import org.restlet.data.Parameter;
import org.restlet.data.Response;

public class ServletCall extends HttpServerCall {
    private final HttpServletRequest request;
    private final HttpServletResponse response;

    public ServletCall(Server server, HttpServletRequest request, HttpServletResponse response) {
        super(server);
        this.request = request;
        this.response = response;
        for (Enumeration<?> names = request.getHeaderNames(); names != null && names.hasMoreElements();) {
            String name = (String) names.nextElement();
            for (Enumeration<?> values = request.getHeaders(name); values.hasMoreElements();) {
                getRequestHeaders().add(name, (String) values.nextElement());
            }
        }
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public HttpServletResponse getResponse() {
        return response;
    }

    public int getHostPort() {
        return request.getLocalPort();
    }

    public void sendResponse(Response r) throws IOException {
        response.setStatus(r.getStatus());
        for (Parameter h : r.getHeaders()) {
            response.addHeader(h.getName(), h.getValue());
        }
        if (r.getEntity() != null) {
            if (r.getEntity().getMediaType() != null) {
                response.setContentType(r.getEntity().getMediaType());
            }
            OutputStream out = response.getOutputStream();
            r.getEntity().write(out);
            out.flush();
        }
    }
}
