// Stand-in for the common agent's host runtime (a host program, not this project's code): it runs the project's own
// OSGi agent, CoreAgentPlugin, on an Equinox framework as the server's Launcher runs the server's bundles, and gives it
// what a common agent gives its bundles: the agent's configuration (ROOT/runtime/agent/config/endpoint.properties), the
// endpoint's ID, and the web service provider, which answers the calls of the services that the plug-in exports on the
// agent's port plainly, as CasStandIn answers. It tells the plug-in's status reporters that their bundle started and
// that the agent stops, and hands each line of its standard input, "<alias> <command> [<parameter>...]", to the command
// line provider of that alias.
package standin.managed;

import com.ibm.tivoli.cas.agent.configuration.ConfigurationService;
import com.ibm.tivoli.cas.agent.core.cli.CLIProvider;
import com.ibm.tivoli.cas.agent.core.id.IDService;
import com.ibm.tivoli.cas.agent.status.StatusReporter;
import com.ibm.tivoli.cas.agent.status.StatusSource;
import com.ibm.tivoli.cas.agent.status.resources.StatusData;
import com.ibm.pvcws.osgi.proxy.WebServiceProvider;
import com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgentPlugin;
import com.ibm.usmi.services.slp.SLPBundleActivator;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Manifest;
import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;

/**
 * The common agent host. Usage: {@code java -cp <class path> standin.managed.CoreAgentHost ROOT}. Settings of
 * endpoint.properties (written with these defaults when missing): ep.port (9510, the agent's port), agent.version,
 * unmanagedAgent (true), CatalogueService.Host (localhost, the agent manager); -Dstandin.address (127.0.0.1) is where
 * the agent's port listens.
 */
public final class CoreAgentHost implements WebServiceProvider
{
   /** The Eclipse runtime bundles, in start order (the server's Launcher starts them so). */
   static final String[] RUNTIME = { "org.eclipse.equinox.common", "org.eclipse.equinox.registry",
      "org.eclipse.core.jobs", "org.eclipse.equinox.preferences", "org.eclipse.core.contenttype",
      "org.eclipse.equinox.app", "org.eclipse.core.runtime" };

   private final BundleContext context;
   private final Properties configuration = new Properties();
   /** The exported services by the name of their interface. */
   private final Map<String, Object[]> exported = new HashMap<String, Object[]>();
   private ServerSocket listener;

   private CoreAgentHost(BundleContext context, File root) throws IOException
   {
      this.context = context;
      File file = new File(root, "runtime/agent/config/endpoint.properties");
      if (!file.exists())
      {
         file.getParentFile().mkdirs();
         Files.write(file.toPath(), "ep.port=9510\nagent.version=6.3.2\nunmanagedAgent=true\nCatalogueService.Host=localhost\n"
            .getBytes("ISO-8859-1"));
      }
      try (InputStream in = new FileInputStream(file))
      {
         configuration.load(in);
      }
   }

   // WebServiceProvider

   /** Answers on the agent's port the calls of the service registered with the pid. */
   @Override
   public synchronized void exportPid(String pid)
   {
      try
      {
         ServiceReference[] refs = context.getServiceReferences(null, "(service.pid=" + pid + ")");
         if (refs == null)
         {
            throw new IllegalArgumentException("No service has the pid " + pid);
         }
         Object service = context.getService(refs[0]);
         for (String name : (String[]) refs[0].getProperty("objectClass"))
         {
            exported.put(name, new Object[] { service.getClass().getClassLoader().loadClass(name), service });
         }
         if (listener == null)
         {
            listener = new ServerSocket();
            listener.bind(new InetSocketAddress(System.getProperty("standin.address", "127.0.0.1"),
               Integer.parseInt(configuration.getProperty("ep.port"))));
            Thread t = new Thread(this::accept, "CoreAgentHost agent port");
            t.setDaemon(true);
            t.start();
         }
         System.out.println("CoreAgentHost: exported " + pid + " on " + listener.getLocalSocketAddress());
      }
      catch (Exception e)
      {
         throw new IllegalStateException("The pid " + pid + " could not be exported", e);
      }
   }

   private void accept()
   {
      while (!listener.isClosed())
      {
         try
         {
            Socket s = listener.accept();
            Thread c = new Thread(() -> answer(s), "CoreAgentHost call");
            c.setDaemon(true);
            c.start();
         }
         catch (IOException e)
         {
            return;
         }
      }
   }

   /** One call: the service's name tells which exported service answers it (see CasStandIn.answer). */
   private void answer(Socket s)
   {
      try (Socket c = s)
      {
         InputStream in = new BufferedInputStream(c.getInputStream());
         in.mark(65536);
         String name = new DataInputStream(in).readUTF();
         in.reset();
         Object[] service;
         synchronized (this)
         {
            service = exported.get(name);
         }
         OutputStream out = c.getOutputStream();
         CasStandIn.answer(in, out, service == null ? Object.class : (Class<?>) service[0],
            service == null ? null : service[1]);
      }
      catch (IOException e)
      {
         // a reachability check, or a caller that went away
      }
   }

   /** Tells the status reporters of the agent's bundles. */
   private void report(StatusSource source)
   {
      try
      {
         ServiceReference[] refs = context.getServiceReferences(StatusReporter.class.getName(), null);
         for (int i = 0; refs != null && i < refs.length; i++)
         {
            ((StatusReporter) context.getService(refs[i])).reportStatus(new StatusData(source));
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   /** Runs one command line, "<alias> <command> [<parameter>...]", through the provider of the alias. */
   private String[] command(String line) throws Exception
   {
      List<String> words = new ArrayList<String>(Arrays.asList(line.trim().split("\\s+")));
      ServiceReference[] refs = context.getServiceReferences(CLIProvider.class.getName(),
         "(com.ibm.tivoli.cas.agent.core.cli.CLIProviderAlias=" + words.get(0) + ")");
      if (refs == null)
      {
         return new String[] { "No command provider has the alias " + words.get(0) };
      }
      CLIProvider provider = (CLIProvider) context.getService(refs[0]);
      if (words.size() < 2)
      {
         return provider.handleCLIHelp(Locale.getDefault());
      }
      return provider.handleCLICommand(words.get(1), Locale.getDefault(),
         words.subList(2, words.size()).toArray(new String[0]));
   }

   /**
    * Runs in the kernel bundle's loader: offers the host's services, starts the SLP services and the agent's
    * plug-in with its bundle, and then takes command lines until the framework stops.
    */
   public static void run(BundleContext context, Bundle bundle, File root) throws Exception
   {
      CoreAgentHost host = new CoreAgentHost(context, root);
      // the endpoint's ID, this machine's ID as CasStandIn advertises it; the agent's configuration; the provider
      context.registerService(IDService.class.getName(), (IDService) () -> CasStandIn.machineId().toUpperCase(), null);
      context.registerService(ConfigurationService.class.getName(), (ConfigurationService) host.configuration::getProperty, null);
      context.registerService(WebServiceProvider.class.getName(), host, null);
      SLPBundleActivator slp = new SLPBundleActivator();
      slp.start(context);
      CoreAgentPlugin plugin = new CoreAgentPlugin();
      plugin.start(context);
      ServiceTracker reporters = new ServiceTracker(context, StatusReporter.class.getName(), null);
      reporters.open();
      bundle.start();
      Runtime.getRuntime().addShutdownHook(new Thread(() ->
      {
         try
         {
            host.report(StatusSource.AGENT_STOPPED);
            bundle.stop();
            plugin.stop(context);
            slp.stop(context);
            EclipseStarter.shutdown();
            System.out.println("CoreAgentHost: the agent stopped");
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }));
      if (reporters.waitForService(300000) != null)
      {
         System.out.println("CoreAgentHost: the agent started");
         host.report(StatusSource.BUNDLE_STARTED);
      }
      else
      {
         System.out.println("CoreAgentHost: the agent did not start within five minutes");
      }
      reporters.close();
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      for (String line; (line = in.readLine()) != null;)
      {
         if (line.trim().length() > 0)
         {
            try
            {
               for (String out : host.command(line))
               {
                  System.out.println(out);
               }
            }
            catch (Exception e)
            {
               e.printStackTrace();
            }
         }
      }
      Bundle system = context.getBundle(0);
      while (EclipseStarter.isRunning() && (system.getState() & (Bundle.ACTIVE | Bundle.STOPPING)) != 0)
      {
         Thread.sleep(1000);
      }
   }

   /** Starts the framework with the Eclipse runtime, the server's jar (resolved) and the agent plug-in's bundle. */
   public static void main(String[] args) throws Exception
   {
      File root = new File(args.length > 0 ? args[0] : System.getProperty("twg.directory.root", ".")).getAbsoluteFile();
      System.setProperty("twg.directory.root", root.getPath());
      File agent = new File(root, "runtime/agent");
      Map<String, String> props = new HashMap<String, String>();
      props.put("osgi.install.area", agent.toURI().toString());
      props.put("osgi.configuration.area", new File(agent, "configuration").toURI().toString());
      props.put("osgi.instance.area", new File(agent, "workspace").toURI().toString());
      props.put("osgi.clean", "true");
      props.put("osgi.java.profile", EclipseStarter.class.getResource("/JavaSE-1.6.profile").toString());
      props.put("osgi.parentClassloader", "fwk");
      props.put("osgi.compatibility.bootdelegation", "true");
      EclipseStarter.setInitialProperties(props);
      BundleContext context = EclipseStarter.startup(new String[0], null);

      Map<String, String> found = new HashMap<String, String>();
      Enumeration<URL> manifests = CoreAgentHost.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
      while (manifests.hasMoreElements())
      {
         URL url = manifests.nextElement();
         try (InputStream in = url.openStream())
         {
            String name = new Manifest(in).getMainAttributes().getValue("Bundle-SymbolicName");
            if (name != null && url.toString().startsWith("jar:file:"))
            {
               found.put(name.split(";")[0].trim(), url.toString().substring(4, url.toString().indexOf("!/")));
            }
         }
      }
      List<Bundle> bundles = new ArrayList<Bundle>();
      for (String name : RUNTIME)
      {
         bundles.add(context.installBundle(found.get(name)));
      }
      // the server's jar holds the plug-in's classes and the extension points it reads
      Bundle kernel = context.installBundle("reference:" + CoreAgentHost.class.getProtectionDomain().getCodeSource().getLocation());
      // the plug-in's own bundle, by its name, in the agent's plug-in folder (its data folder)
      File plugin = new File(agent, "plugins/" + CoreAgentPlugin.BUNDLE_NAME + "_6.3.2");
      File manifest = new File(plugin, "META-INF/MANIFEST.MF");
      if (!manifest.exists())
      {
         manifest.getParentFile().mkdirs();
         try (OutputStream out = new FileOutputStream(manifest))
         {
            out.write(("Manifest-Version: 1.0\nBundle-ManifestVersion: 2\nBundle-SymbolicName: " + CoreAgentPlugin.BUNDLE_NAME
               + "\nBundle-Version: 6.3.2\n").getBytes("UTF-8"));
         }
      }
      Bundle bundle = context.installBundle("reference:" + plugin.toURI());
      for (Bundle b : bundles)
      {
         b.start();
      }
      Class<?> host = kernel.loadClass(CoreAgentHost.class.getName());
      Thread.currentThread().setContextClassLoader(host.getClassLoader());
      host.getMethod("run", BundleContext.class, Bundle.class, File.class).invoke(null, context, bundle, root);
      System.exit(0);
   }
}
