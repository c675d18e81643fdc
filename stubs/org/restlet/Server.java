// Stand-in for Restlet 1.x org.restlet.Server: an HTTP server connector; its converter turns HTTP calls into
// Restlet requests for the target and commits the responses.
package org.restlet;

import com.noelios.restlet.http.HttpServerConverter;
import org.restlet.ext.jaxrs.JaxRsApplication;

public class Server {
    private final Context context;
    private final JaxRsApplication target;
    private volatile HttpServerConverter converter;

    public Server(Context context, JaxRsApplication target) {
        this.context = context;
        this.target = target;
        this.converter = new HttpServerConverter(context);
    }

    public Context getContext() {
        return context;
    }

    public JaxRsApplication getTarget() {
        return target;
    }

    public HttpServerConverter getConverter() {
        return converter;
    }

    public void setConverter(HttpServerConverter converter) {
        this.converter = converter;
    }
}
