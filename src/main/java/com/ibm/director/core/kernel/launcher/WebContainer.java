package com.ibm.director.core.kernel.launcher;

import com.ibm.lwi.security.interfaces.IAuthenticationService;
import com.ibm.pvc.webcontainer.service.SocketConfigException;
import com.ibm.pvc.webcontainer.service.SocketConfigService;
import com.ibm.tivoli.rest.RestProvidersJaxRSConfig;
import com.ibm.tivoli.rest.RestRequestProcessor;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.refresh.DynamicRefreshServlet;
import com.ibm.usmi.console.rest.amq.AjaxServlet;
import com.ibm.usmi.kernel.remoteinterfaces.rest.RestletApplication;
import com.ibm.usmi.kernel.remoteinterfaces.rest.servlet.ISDXSSRESTRejectFilter;
import com.ibm.usmi.kernel.remoteinterfaces.rest.servlet.RESTServlet;
import com.noelios.restlet.ext.servlet.ServerServlet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.Principal;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.security.auth.login.LoginException;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import org.apache.activemq.web.WebClient;
import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.portals.bridges.jsf.PortletViewHandlerImpl;
import org.apache.wink.server.internal.DeploymentConfiguration;
import org.mortbay.jetty.Connector;
import org.mortbay.jetty.Handler;
import org.mortbay.jetty.Request;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.bio.SocketConnector;
import org.mortbay.jetty.handler.ContextHandlerCollection;
import org.mortbay.jetty.security.BasicAuthenticator;
import org.mortbay.jetty.security.Constraint;
import org.mortbay.jetty.security.ConstraintMapping;
import org.mortbay.jetty.security.SecurityHandler;
import org.mortbay.jetty.security.UserRealm;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.DefaultServlet;
import org.mortbay.jetty.servlet.FilterHolder;
import org.mortbay.jetty.servlet.ServletHolder;
import org.mortbay.jetty.webapp.WebAppContext;
import org.mortbay.jetty.webapp.WebXmlConfiguration;
import org.mortbay.resource.Resource;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;

/**
 * The host runtime's web container, in its place: a Jetty server on the HTTP port of the setting
 * {@value #PORT} (a system property, else ROOT/lwi/conf/overrides/USMi.properties, where the
 * server's code reads it; {@value #DEFAULT_PORT} without either). It serves the REST framework at
 * {@value #REST}: the REST servlet, whose application takes the JAX-RS applications of the
 * restService extensions, behind the cross-site scripting filter, and the browser push at {@value #PUSH}
 * (the AjaxServlet, with sessions). Every request signs on with HTTP
 * basic authentication through the host's sign-in service (IAuthenticationService) of the OSGi
 * registry, and the console's services (UsmiService) follow the registry. Its socket service
 * (SocketConfigService) serves the container on the further server sockets that bundles open. It
 * deploys the web applications of the {@value #APPLICATIONS} extensions (the console bundles') and
 * the integrated console at {@value #CONSOLE}. The launcher calls it through the kernel bundle's
 * class loader once the kernel runs.
 */
public class WebContainer
{
   /** The setting of the HTTP port. */
   public static final String PORT = "com.ibm.pvc.webcontainer.port";

   public static final int DEFAULT_PORT = 8421;

   /** Where the REST framework is served. */
   public static final String REST = "/ibm/director/rest";

   /** Where the browser push (AjaxServlet) is served. */
   public static final String PUSH = "/ibm/director/amq";

   /** Where the integrated console (its stand-in) is served. */
   public static final String CONSOLE = "/ibm/console";

   /** The extension point of the web applications: a context root and the folder holding WEB-INF/web.xml. */
   public static final String APPLICATIONS = "com.ibm.pvc.webcontainer.application";

   /** Starts the container on the port of the setting, signing on through the registry's sign-in service. */
   public static Server start(final BundleContext context) throws Exception
   {
      // The console's services (UsmiService), whose thread contexts the push and REST requests
      // make, follow the registry as the console application's did
      new ServiceTracker(context, context.createFilter("(objectClass=*)"), null)
      {
         public Object addingService(ServiceReference reference)
         {
            Object service = super.addingService(reference);
            UsmiService.registerService(service);
            return service;
         }

         public void removedService(ServiceReference reference, Object service)
         {
            UsmiService.unregisterService(service);
            super.removedService(reference, service);
         }
      }.open();
      String port = System.getProperty(PORT);
      File settings = new File(System.getProperty("twg.directory.root"), "lwi/conf/overrides/USMi.properties");
      if (port == null && settings.isFile())
         try (InputStream in = new FileInputStream(settings))
         {
            Properties props = new Properties();
            props.load(in);
            port = props.getProperty(PORT);
         }
      IAuthenticationService signIn = new IAuthenticationService()
      {
         public boolean isValid(String user, String password) throws LoginException
         {
            ServiceReference reference = context.getServiceReference(IAuthenticationService.class.getName());
            if (reference == null)
               return false;
            try
            {
               return ((IAuthenticationService)context.getService(reference)).isValid(user, password);
            }
            finally
            {
               context.ungetService(reference);
            }
         }
      };
      Server server = start(port == null ? DEFAULT_PORT : Integer.parseInt(port.trim()), signIn);
      context.registerService(SocketConfigService.class.getName(), new Transports(server), null);
      ContextHandlerCollection contexts = (ContextHandlerCollection)server.getHandler();
      // the console binds its page launch services, which the portlets look up at their start
      standin.console.Console portal = new standin.console.Console(context, signIn);
      deploy(contexts);
      Context console = new Context(contexts, CONSOLE, Context.SESSIONS);
      console.setClassLoader(WebContainer.class.getClassLoader());
      console.addServlet(new ServletHolder(portal), "/*");
      console.start();
      return server;
   }

   /**
    * The container's socket service: serves the container's requests on a further server socket
    * that a bundle opened (the CAS client's asynchronous port), until the bundle stops it.
    */
   static class Transports implements SocketConfigService
   {
      private final Server server;

      Transports(Server server)
      {
         this.server = server;
      }

      public void startTransport(final ServerSocket socket) throws SocketConfigException
      {
         SocketConnector connector = new SocketConnector()
         {
            protected ServerSocket newServerSocket(String host, int port, int backlog)
            {
               return socket;
            }
         };
         connector.setPort(socket.getLocalPort());
         server.addConnector(connector);
         try
         {
            connector.start();
         }
         catch (Exception e)
         {
            server.removeConnector(connector);
            throw new SocketConfigException(e.toString());
         }
      }

      public void stopTransport(ServerSocket socket)
      {
         for (Connector connector : server.getConnectors())
            if (connector.getConnection() == socket)
               try
               {
                  connector.stop();
               }
               catch (Exception e)
               {
                  // the socket is closed either way
               }
               finally
               {
                  server.removeConnector(connector);
               }
      }
   }

   /** Starts the container on that port (0: a free one), signing on through that service. */
   public static Server start(int port, IAuthenticationService signIn) throws Exception
   {
      Server server = new Server(port);
      // a portlet's render URL carries its form's fields (UsmcFacesPortlet), named by their client ids ("view" + the
      // window's name space + ":" + ...): longer request lines than the connector's default 4 KB, as the host took them
      server.getConnectors()[0].setHeaderBufferSize(32 * 1024);
      ContextHandlerCollection contexts = new ContextHandlerCollection();
      server.setHandler(contexts);
      // The director application at /ibm/director, its REST servlet at /rest, as the widget API's
      // request processor takes them (context root and "/rest")
      Context rest = context(contexts, REST.substring(0, REST.lastIndexOf('/')), Context.SECURITY | Context.SESSIONS, signIn);
      rest.addFilter(new FilterHolder(new ISDXSSRESTRejectFilter()), "/*", Handler.DEFAULT);
      RESTServlet restServlet = new RESTServlet();
      ServletHolder servlet = new ServletHolder(restServlet);
      servlet.setInitParameter(ServerServlet.APPLICATION_PARAMETER, RestletApplication.class.getName());
      rest.addServlet(servlet, "/rest/*");
      rest.addFilter(new FilterHolder(new WidgetApi(restServlet)), "/rest/providers/*", Handler.DEFAULT);
      // The browser push: the REST events of the user's session, from the event router's local broker
      Context push = context(contexts, PUSH, Context.SECURITY | Context.SESSIONS, signIn);
      push.setInitParams(Collections.singletonMap(WebClient.BROKER_URL_INIT_PARAM, "vm://localhost"));
      push.addServlet(new ServletHolder(new AjaxServlet()), "/*");
      server.start();
      return server;
   }

   /**
    * Deploys the web application of each extension of {@value #APPLICATIONS}: its web.xml from the
    * server's jar at its context root, its classes from the server's loader, the shared scripts at .ibmjsfres,
    * the dynamic refresh servlet and the task launch dialog's tab pages. A web application that
    * fails to start is logged and left out.
    */
   static void deploy(ContextHandlerCollection contexts)
   {
      IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint(APPLICATIONS);
      for (IExtension extension : point == null ? new IExtension[0] : point.getExtensions())
      {
         String root = null, content = null;
         for (IConfigurationElement element : extension.getConfigurationElements())
            if ("contextRoot".equals(element.getName()))
               root = element.getValue().trim();
            else if ("contentLocation".equals(element.getName()))
               content = element.getValue().trim();
         try
         {
            deploy(contexts, root, content);
         }
         catch (Exception | LinkageError e)
         {
            System.err.println("WebContainer: the web application " + content + " at " + root + " did not start: " + e);
         }
      }
   }

   /** Deploys the web application whose web.xml is at that location of the server's jar at that context root. */
   static void deploy(ContextHandlerCollection contexts, String root, String content) throws Exception
   {
      // The compiled JSP pages take their page contexts from Jasper's factory
      if (JspFactory.getDefaultFactory() == null)
         JspFactory.setDefaultFactory(new JspFactoryImpl());
      URL webXml = WebContainer.class.getClassLoader().getResource(content + "/WEB-INF/web.xml");
      WebAppContext application = new WebAppContext();
      application.setContextPath(root);
      application.setBaseResource(Resource.newResource(new URL(webXml, "..")));
      // A loader of its own over the server's: the JSF implementation configures once per
      // loader, so each application's faces-config (managed beans) is read; an application with no
      // portlets (a plain servlet page) reads no portlet bridge's faces-config, as its own war held none
      final boolean portlets = WebContainer.class.getClassLoader().getResource(content + "/WEB-INF/portlet.xml") != null;
      final String bridge = PortletViewHandlerImpl.class.getProtectionDomain().getCodeSource().getLocation().toString();
      application.setClassLoader(new URLClassLoader(new URL[0], WebContainer.class.getClassLoader())
      {
         public Enumeration<URL> getResources(String name) throws IOException
         {
            List<URL> urls = Collections.list(super.getResources(name));
            if (!portlets)
               urls.removeIf(url -> url.toString().contains(bridge));
            return Collections.enumeration(urls);
         }
      });
      // The console's scripts that the forms of every application include (.ibmjsfres), one copy in webapps/.ibmjsfres,
      // and the servlet that their refresh script asks for the session's changes
      application.addServlet(DefaultServlet.class, "/.ibmjsfres/*").setInitParameter("resourceBase", new URL(webXml, "../../").toString());
      application.addServlet(DynamicRefreshServlet.class, "/DynamicRefreshServlet");
      // the task launch dialog's tab pages, which the dialog includes from the application of the page that opens it
      for (String tab : new String[] { "Targets", "Scheduling", "Notification", "Options" })
         application.addServlet("cynovik.com.ibm.usmi.console.widgets.tasklaunch._" + tab + "Page", "/com/ibm/usmi/console/widgets/tasklaunch/" + tab + "Page.jsp");
      application.setConfigurationClasses(new String[] { WebXmlConfiguration.class.getName() });
      application.setDefaultsDescriptor(null);
      contexts.addHandler(application);
      application.start();
   }

   /** A context at that path whose every request signs on with HTTP basic authentication through that service. */
   private static Context context(ContextHandlerCollection contexts, String path, int options, IAuthenticationService signIn)
   {
      Context context = new Context(contexts, path, options);
      // The container's threads load the application and its classes through the server's loader
      context.setClassLoader(WebContainer.class.getClassLoader());
      Constraint constraint = new Constraint(Constraint.__BASIC_AUTH, Constraint.ANY_ROLE);
      constraint.setAuthenticate(true);
      ConstraintMapping mapping = new ConstraintMapping();
      mapping.setConstraint(constraint);
      mapping.setPathSpec("/*");
      SecurityHandler security = context.getSecurityHandler();
      security.setConstraintMappings(new ConstraintMapping[] { mapping });
      security.setAuthenticator(new BasicAuthenticator());
      security.setUserRealm(new SignIn(signIn));
      return context;
   }

   /**
    * The widget REST API (providers) on its own request processor (RestRequestProcessor), which
    * gives each request the thread context of the account's console session and the servlet's URL;
    * its requests do not go on to the REST servlet.
    */
   static class WidgetApi implements Filter
   {
      private final HttpServlet servlet;

      private RestRequestProcessor processor;

      WidgetApi(HttpServlet servlet)
      {
         this.servlet = servlet;
      }

      public void init(FilterConfig config)
      {
      }

      /** Made on the first request, as it keeps its key in the server's database. */
      private synchronized RestRequestProcessor processor()
      {
         if (processor == null)
         {
            DeploymentConfiguration deployment = new DeploymentConfiguration();
            deployment.setProperties(new Properties());
            deployment.init();
            deployment.addApplication(new RestProvidersJaxRSConfig(), false);
            processor = new RestRequestProcessor(deployment, servlet);
         }
         return processor;
      }

      public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws ServletException
      {
         processor().handleRequest((HttpServletRequest)request, (HttpServletResponse)response);
      }

      public void destroy()
      {
      }
   }

   /** The container's user realm: the accounts of the host's sign-in, with no roles of their own. */
   static class SignIn implements UserRealm
   {
      private final IAuthenticationService signIn;

      SignIn(IAuthenticationService signIn)
      {
         this.signIn = signIn;
      }

      public String getName()
      {
         return "Director";
      }

      public Principal getPrincipal(final String name)
      {
         return new Principal()
         {
            public String getName()
            {
               return name;
            }

            public String toString()
            {
               return name;
            }
         };
      }

      public Principal authenticate(String user, Object credentials, Request request)
      {
         try
         {
            return credentials != null && signIn.isValid(user, credentials.toString()) ? getPrincipal(user) : null;
         }
         catch (LoginException e)
         {
            return null;
         }
      }

      public boolean reauthenticate(Principal user)
      {
         return false;
      }

      public boolean isUserInRole(Principal user, String role)
      {
         return false;
      }

      public void disassociate(Principal user)
      {
      }

      public Principal pushRole(Principal user, String role)
      {
         return user;
      }

      public Principal popRole(Principal user)
      {
         return user;
      }

      public void logout(Principal user)
      {
      }
   }
}
