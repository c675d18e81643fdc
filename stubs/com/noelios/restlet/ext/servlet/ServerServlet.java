// Stand-in for Restlet 1.x com.noelios.restlet.ext.servlet.ServerServlet: a servlet that hands each HTTP call to the
// Restlet application named by the init parameter "org.restlet.application".
package com.noelios.restlet.ext.servlet;

import com.noelios.restlet.Engine;
import com.noelios.restlet.http.HttpRequest;
import com.noelios.restlet.http.HttpResponse;
import com.noelios.restlet.http.HttpServerCall;
import com.noelios.restlet.http.HttpServerConverter;
import java.io.IOException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.restlet.Context;
import org.restlet.Server;
import org.restlet.ext.jaxrs.JaxRsApplication;

public class ServerServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;
    public static final String APPLICATION_PARAMETER = "org.restlet.application";
    private transient volatile Server server;

    protected HttpServerCall createCall(Server server, HttpServletRequest request, HttpServletResponse response) {
        return new ServletCall(server, request, response);
    }

    /** The server connector of this servlet, made with its application on first use. */
    public Server getServer(HttpServletRequest request) throws ServletException {
        Server s = server;
        if (s == null) {
            synchronized (this) {
                if (server == null) {
                    server = new Server(new Context(), createApplication());
                }
                s = server;
            }
        }
        return s;
    }

    private JaxRsApplication createApplication() throws ServletException {
        String name = getInitParameter(APPLICATION_PARAMETER);
        if (name == null) {
            name = getServletContext().getInitParameter(APPLICATION_PARAMETER);
        }
        if (name == null) {
            throw new ServletException("No " + APPLICATION_PARAMETER + " parameter names the application");
        }
        try {
            // Only a JaxRsApplication is accepted in this stub. Any other class, even another
            // Restlet Application subclass, fails the cast and becomes a ServletException.
            // Restlet's own ServerServlet takes any org.restlet.Application named by this
            // parameter.
            return (JaxRsApplication) Class.forName(name, true, Engine.getUserClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new ServletException("Cannot make the application " + name, e);
        }
    }

    public void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        Server s = getServer(request);
        HttpServerCall call = createCall(s, request, response);
        HttpServerConverter converter = s.getConverter();
        HttpRequest req = converter.toRequest(call);
        HttpResponse resp = new HttpResponse(call, req);
        s.getTarget().handle(req, resp);
        converter.commit(resp);
    }
}
