// Stand-in for Restlet 1.x com.noelios.restlet.http.HttpServerConverter: turns an HTTP call into a request and
// commits the response to the call, with the extra headers put in the "org.restlet.http.headers" attribute.
package com.noelios.restlet.http;

import java.io.IOException;
import org.restlet.Context;
import org.restlet.data.Form;
import org.restlet.data.Parameter;

public class HttpServerConverter {
    public static final String HEADERS_ATTRIBUTE = "org.restlet.http.headers";
    private final Context context;

    public HttpServerConverter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public HttpRequest toRequest(HttpServerCall call) {
        return new HttpRequest(call);
    }

    public void commit(HttpResponse response) {
        Object extra = response.getAttributes().get(HEADERS_ATTRIBUTE);
        if (extra instanceof Form) {
            for (Parameter p : (Form) extra) {
                response.getHeaders().set(p.getName(), p.getValue(), true);
            }
        }
        try {
            response.getHttpCall().sendResponse(response);
        } catch (IOException e) {
            throw new IllegalStateException("The response could not be sent", e);
        }
    }
}
