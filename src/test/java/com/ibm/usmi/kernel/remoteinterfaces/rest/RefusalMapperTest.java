/*
 * Serves one JAX-RS resource through Restlet's JAX-RS application inside an embedded Jetty server.
 * The resource's @Context setter throws RESTMessageException with FORBIDDEN, so get never runs.
 * Both RESTMessageExceptionMapper and GenericExceptionMapper are registered, and the test expects
 * 403 with the ATKRST012E message id. A single servlet bridges each Jetty request into Restlet and
 * writes the answer back.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest;

import static org.junit.Assert.*;

import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.noelios.restlet.ext.servlet.ServletCall;
import com.noelios.restlet.http.HttpRequest;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Application;
import javax.ws.rs.core.Request;

import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;
import org.restlet.ext.jaxrs.JaxRsApplication;

public class RefusalMapperTest
{
   /** Refuses the request while it is made, as AuthorizedURIHandler's injected setter does. */
   @Path("refused")
   public static class Refused
   {
      @javax.ws.rs.core.Context
      public void setRequestForAuthorization(Request request)
      {
         // The setter is injected when the resource instance is made, so the exception comes out
         // of construction and not out of a resource method.
         throw new RESTMessageException(javax.ws.rs.core.Response.Status.FORBIDDEN, "REST_UNAUTHORIZED_ERROR", new Object[] {"opmon"});
      }

      @GET
      @Produces("application/json")
      public String get()
      {
         return "{}";
      }
   }

   /** The refusal reaches the REST message mapper (403 and its message), not the catch-all 500. */
   @Test
   public void aRefusalWhileTheResourceIsMadeKeepsItsStatus() throws Exception
   {
      final JaxRsApplication app = new JaxRsApplication();
      app.add(new Application()
      {
         public Set<Class<?>> getClasses()
         {
            Set<Class<?>> classes = new HashSet<Class<?>>();
            classes.add(Refused.class);
            classes.add(RESTMessageExceptionMapper.class);
            classes.add(GenericExceptionMapper.class);
            return classes;
         }
      });
      // Port 0 lets the server pick a free port, read back below from its first connector.
      Server server = new Server(0);
      new Context(server, "/", 0).addServlet(new ServletHolder(new HttpServlet()
      {
         protected void service(HttpServletRequest req, HttpServletResponse resp) throws java.io.IOException
         {
            // ServletCall wraps the servlet request and response for Restlet; sendResponse then
            // writes the handled Restlet response back to the servlet response.
            ServletCall call = new ServletCall(null, req, resp);
            org.restlet.data.Response response = new org.restlet.data.Response(new HttpRequest(call));
            app.handle(response.getRequest(), response);
            call.sendResponse(response);
         }
      }), "/*");
      server.start();
      try
      {
         HttpURLConnection c = (HttpURLConnection)new URL("http://localhost:" + server.getConnectors()[0].getLocalPort() + "/refused").openConnection();
         c.setRequestProperty("Accept", "application/json");
         assertEquals(403, c.getResponseCode());
         // An error status puts the body on getErrorStream; the \A delimiter makes next() return
         // the whole body as one token.
         assertTrue(new Scanner(c.getErrorStream(), "UTF-8").useDelimiter("\\A").next().contains("\"ATKRST012E\""));
      }
      finally
      {
         server.stop();
      }
   }
}
