// Stand-in for Restlet 1.x org.restlet.ext.jaxrs.JaxRsApplication: a Restlet application that serves JAX-RS
// applications; hands each call on to Apache Wink's request processor and turns what it wrote into the response.
package org.restlet.ext.jaxrs;

import com.noelios.restlet.ext.servlet.ServletCall;
import com.noelios.restlet.http.HttpRequest;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.security.PrivilegedActionException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Properties;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.ws.rs.core.Application;
import javax.ws.rs.core.Context;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Providers;
import org.apache.wink.common.internal.lifecycle.ObjectCreationException;
import org.apache.wink.server.internal.DeploymentConfiguration;
import org.apache.wink.server.internal.RequestProcessor;
import org.restlet.data.Parameter;
import org.restlet.data.Request;
import org.restlet.data.Response;
import org.restlet.resource.Representation;
import org.restlet.util.Series;

/**
 * Restlet's class of this name extends Restlet's Application and has its own JAX-RS runtime. This
 * plain class instead registers applications with Apache Wink and, for each servlet call, lets
 * Wink's processor write into a capturing response, then copies that response's status, headers
 * and body into the Restlet response.
 */
public class JaxRsApplication {
    private final DeploymentConfiguration configuration = new DeploymentConfiguration();
    private final RequestProcessor processor;

    public JaxRsApplication() {
        configuration.setProperties(new Properties());
        configuration.init();
        processor = new RequestProcessor(configuration);
        configuration.addApplication(new Application() {
            public java.util.Set<Object> getSingletons() { return Collections.<Object>singleton(new Creation()); }
        }, false);
    }

    /**
     * As Restlet's runtime, hands what a resource's own code throws while the resource is made (its
     * constructor or an injected setter) to the application's exception mappers; Wink wraps it.
     */
    @javax.ws.rs.ext.Provider
    public static final class Creation implements ExceptionMapper<ObjectCreationException> {
        @Context private Providers providers;

        @SuppressWarnings({ "unchecked", "rawtypes" })
        public javax.ws.rs.core.Response toResponse(ObjectCreationException e) {
            Throwable cause = e.getCause();
            while (cause instanceof InvocationTargetException || cause instanceof PrivilegedActionException) {
                cause = cause.getCause();
            }
            ExceptionMapper mapper = cause == null ? null : providers.getExceptionMapper(cause.getClass());
            return mapper == null ? e.getResponse() : mapper.toResponse(cause);
        }
    }

    /** Serves the resources and providers of a JAX-RS application from now on. */
    public boolean add(Application application) {
        configuration.addApplication(application, false);
        // Always true here; Restlet's add returns false when a resource class or provider cannot
        // be added.
        return true;
    }

    public void handle(Request request, Response response) {
        // Only calls from a servlet connector are served and any other gets 501, while Restlet's
        // runtime serves calls from any connector.
        if (!(request instanceof HttpRequest) || !(((HttpRequest) request).getHttpCall() instanceof ServletCall)) {
            response.setStatus(HttpServletResponse.SC_NOT_IMPLEMENTED);
            return;
        }
        ServletCall call = (ServletCall) ((HttpRequest) request).getHttpCall();
        Captured captured = new Captured(call.getResponse());
        try {
            processor.handleRequest(new Headers(call.getRequest(), call.getRequestHeaders()), captured);
        } catch (ServletException e) {
            captured.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
        response.setStatus(captured.status);
        response.getHeaders().addAll(captured.headers);
        response.setEntity(captured.body.size() == 0 ? Representation.createEmpty() : new Bytes(captured.body.toByteArray(), captured.contentType));
    }

    /** The servlet request with the call's headers, which the application may have changed. */
    private static final class Headers extends HttpServletRequestWrapper {
        private final Series<Parameter> headers;

        Headers(HttpServletRequest request, Series<Parameter> headers) {
            super(request);
            this.headers = headers;
        }

        public String getHeader(String name) {
            for (Parameter p : headers) {
                if (p.getName().equalsIgnoreCase(name)) {
                    return p.getValue();
                }
            }
            return null;
        }

        public Enumeration<?> getHeaders(String name) {
            java.util.List<String> values = new java.util.ArrayList<String>();
            for (Parameter p : headers) {
                if (p.getName().equalsIgnoreCase(name)) {
                    values.add(p.getValue());
                }
            }
            return Collections.enumeration(values);
        }

        public Enumeration<?> getHeaderNames() {
            return Collections.enumeration(headers.getNames());
        }
    }

    /** Keeps what the processor writes: status, headers and body. */
    private static final class Captured extends HttpServletResponseWrapper {
        int status = SC_OK;
        String contentType;
        final Series<Parameter> headers = new Series<Parameter>();
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        private PrintWriter writer;

        Captured(HttpServletResponse response) {
            super(response);
        }

        public void setStatus(int sc) { status = sc; }
        public void setStatus(int sc, String message) { status = sc; }
        /**
         * Only records the code: unlike a servlet response, this commits nothing and sends no
         * error page.
         */
        public void sendError(int sc) { status = sc; }
        public void sendError(int sc, String message) { status = sc; }
        public void setContentType(String type) { contentType = type; }
        public String getContentType() { return contentType; }
        public void setHeader(String name, String value) { headers.set(name, value, true); }
        public void addHeader(String name, String value) { headers.add(name, value); }
        public void setIntHeader(String name, int value) { setHeader(name, Integer.toString(value)); }
        public void addIntHeader(String name, int value) { addHeader(name, Integer.toString(value)); }
        /**
         * Stores the milliseconds as a plain number, not as the HTTP date that a servlet response
         * writes.
         */
        public void setDateHeader(String name, long date) { setHeader(name, Long.toString(date)); }
        public void addDateHeader(String name, long date) { addHeader(name, Long.toString(date)); }
        public boolean containsHeader(String name) { return headers.getValues(name) != null; }
        public boolean isCommitted() { return false; }
        public void flushBuffer() { }
        public void resetBuffer() { body.reset(); }

        public ServletOutputStream getOutputStream() {
            return new ServletOutputStream() {
                public void write(int b) { body.write(b); }
                public void write(byte[] b, int off, int len) { body.write(b, off, len); }
            };
        }

        public PrintWriter getWriter() throws IOException {
            if (writer == null) {
                writer = new PrintWriter(new OutputStreamWriter(body, getCharacterEncoding()), true);
            }
            return writer;
        }
    }

    private static final class Bytes extends Representation {
        private final byte[] bytes;
        private final String mediaType;

        Bytes(byte[] bytes, String mediaType) {
            this.bytes = bytes;
            this.mediaType = mediaType;
        }

        public String getMediaType() { return mediaType; }
        public void write(OutputStream out) throws IOException { out.write(bytes); }
    }
}
