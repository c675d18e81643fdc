package com.ibm.director.core.kernel.launcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Manifest;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimCertificatePushClient;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleEvent;
import org.osgi.framework.SynchronousBundleListener;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Runs the server on an Equinox framework: the Eclipse runtime bundles and the server's own jar
 * (the kernel bundle, whose activator starts the engine and registers the kernel services) are
 * installed from the class path and started. The framework keeps its storage, and the server its
 * settings and data (copied there on first start), under one root directory.
 * <p>Usage: {@code java -cp <class path> com.ibm.director.core.kernel.launcher.Launcher [root]}</p>
 */
public class Launcher
{
   /** The Eclipse runtime bundles and the host's configuration admin, in start order. */
   static final String[] RUNTIME = { "org.eclipse.equinox.common", "org.eclipse.equinox.registry",
      "org.eclipse.core.jobs", "org.eclipse.equinox.preferences", "org.eclipse.core.contenttype",
      "org.eclipse.equinox.app", "org.eclipse.core.runtime", "org.apache.felix.configadmin" };

   /** The settings and data files that ship in the jar, copied into the root when missing. */
   static final String[] DATA = { "data/TWGServer.prop", "data/TWGEnvironment.properties", "data/TWGConsole.prop", "data/license.key", "data/NetDrvrCfg.prop", "data/slp.prop", "data/directormap/CIM.map",
      "data/CIMListener.config", "data/msgRegistries/EventType.map", "data/mepmo.properties", "data/mepfmof.properties", "lwi/conf/database.properties",
      "lwi/conf/overrides/USMi.properties", "lwi/VSM/config/config.xml", "lwi/VSM/default_preferences/com.ibm.usmi.console.widgets.navigator.xml",
      "lwi/VSM/default_preferences/PERFORMANCE_SUMMARY_ACTIVE_TABCommon Metrics.xml", "lwi/VSM/default_preferences/PERFORMANCE_SUMMARY_ACTIVE_TABvsm.metric.group.xml",
      "data/LogManagement.properties", "data/ibm-auditcat-actions.xml", "data/ibm-sys-roles.xml", "data/ibm-user-groups.xml", "classes/extensions/Audit.TWGSimpleEventFilterExt",
      "classes/extensions/TCPIP.NETExt", "classes/extensions/ManagedObjects.TWGExt", "classes/extensions/TWGLegacy.TWGExt", "classes/extensions/NativeManagedObjects.TWGExt",
      "classes/extensions/ProcMan.TWGExt", "classes/extensions/MonTask.TWGExt", "classes/extensions/SNMPDevice.TWGExt", "classes/extensions/SwPackage.TWGExt", "classes/extensions/Eventmgr.TWGExt",
      "classes/extensions/AuditLog.TWGExt", "classes/extensions/EventActionFilter.TWGExt", "classes/extensions/EAPWiz.TWGExt", "classes/extensions/SetPingInterval.TWGExt", "classes/extensions/FtransServer.TWGExt",
      "classes/extensions/SNMPPrinter.TWGExt", "classes/extensions/User.TWGExt", "classes/extensions/CmdTask.TWGExt", "classes/extensions/EventSubscriber.TWGExt",
      // the event action handlers, which TWGActionManager finds by their .ALTEXT files
      "classes/extensions/AddRemoveGroupToStaticGroupEventHandler.ALTEXT", "classes/extensions/AddRemoveStaticGroupMOIDEventHandler.ALTEXT", "classes/extensions/AlphaNumericPager.ALTEXT",
      "classes/extensions/ForwardEventHandler.ALTEXT", "classes/extensions/ForwardToEifEventHandler.ALTEXT", "classes/extensions/LocalCommand.ALTEXT", "classes/extensions/MobileEmailAlert.ALTEXT",
      "classes/extensions/NativeMpmRemoteCmd.ALTEXT", "classes/extensions/NetViewSNMPEventHandler.ALTEXT",
      "classes/extensions/NumericalPager.ALTEXT", "classes/extensions/PopupText.ALTEXT", "classes/extensions/RemoteCommand.ALTEXT", "classes/extensions/ResendModifiedEventHandler.ALTEXT",
      "classes/extensions/SNMPEnhancedEventHandler.ALTEXT", "classes/extensions/SNMPEventHandler.ALTEXT", "classes/extensions/SendEventToEifProbeHandler.ALTEXT",
      "classes/extensions/SerialForwardEvent.ALTEXT", "classes/extensions/SyslogEventHandler.ALTEXT", "classes/extensions/TWGNNTPActionHandler.ALTEXT",
      "classes/extensions/TWGSMTPActionHandler.ALTEXT", "classes/extensions/TWGSetSysVarEventHandler.ALTEXT", "classes/extensions/TWGTextLogEventHandler.ALTEXT",
      "classes/extensions/TargetedTaskLauncher.ALTEXT", "classes/extensions/TaskLauncher.ALTEXT", "classes/extensions/TickerTape.ALTEXT", "classes/extensions/TimedAlarmEventHandler.ALTEXT",
      "classes/extensions/TimedAlarmLocalCommandEventHandler.ALTEXT",
      // the agent's subagents, read by TWGAgentExtensionRunner
      "runtime/agent/subagents/director/ipc/classes/extensions/Monitor.TWGSubagent",
      "runtime/agent/subagents/director/ipc/classes/extensions/EventSubscription.TWGSubagent",
      "runtime/agent/subagents/director/ipc/classes/extensions/SoftwareDistribution.TWGSubagent",
      "runtime/agent/subagents/director/ipc/classes/extensions/FileTransfer.TWGSubagent",
      "runtime/agent/subagents/director/ipc/classes/extensions/RemoteControl.TWGSubagent",
      "runtime/agent/subagents/director/ipc/classes/extensions/RemoteSession.TWGSubagent",
      "runtime/agent/subagents/director/ipc/classes/extensions/ProcessManager.TWGSubagent",
      // the CPU and memory monlets and their node files, read by TWGMonletImpl
      "runtime/agent/subagents/director/ipc/classes/extensions/CpuMonlet.TWGMonlet",
      "runtime/agent/subagents/director/ipc/classes/extensions/MemoryMonlet.TWGMonlet",
      "runtime/agent/subagents/director/ipc/classes/monlet/CpuMonlet.MonletNode",
      "runtime/agent/subagents/director/ipc/classes/monlet/MemoryMonlet.MonletNode",
      // the process monitors
      "runtime/agent/subagents/director/ipc/classes/extensions/MONPROC.TWGMonlet",
      "data/security/SecurityConfig.xml", "version.srv",
      // the persistence extensions that PersistentDataService runs
      "bin/pdata/BaseFile.ext", "bin/pdata/Database.ext", "bin/pdata/ElementStoreMigration.ext", "bin/pdata/EventMapping.ext",
      "bin/pdata/LegacyTable.ext", "bin/pdata/PersistentStoreMigration.ext", "bin/pdata/SSMReset.ext",
      "bin/pdata/SecurityFile.ext", "bin/pdata/Workflow.ext",
      // the log collector's collector files, in the core kernel plug-in's folder of the install layout
      "lwi/runtime/USMiMain/eclipse/plugins/com.ibm.director.core.kernel_6.3.0/collectors/server.xml",
      // the update services' default settings, read from the plug-in's folder (UpdatePropData)
      "lwi/runtime/USMiMain/eclipse/plugins/com.ibm.director.core.kernel_6.3.0/update.properties",
      // the restart setting that setsvrnonstop shows and sets
      "lwi/runtime/nonstop/config/nonstop.properties",
      // the remote control server's keyboard map (RCProtocolMachine)
      "proddata/US101.DAT" };

   /**
    * The activators of the other bundles that the kernel reads, started before it in this order, as
    * their start levels did: the core database (it publishes the JPA services) and SLP (its service
    * agent advertises the server before the server reports itself active).
    */
   static final String[] ACTIVATORS = { "com.ibm.director.core.database.activator.CoreDatabaseBundleActivator",
      "com.ibm.usmi.services.slp.SLPBundleActivator" };

   /**
    * The activators of the server's other bundles, started after the kernel bundle in this order
    * with its context, as their start levels did: each waits for the kernel services it needs
    * through its service trackers; a bundle's activator comes after those whose services or
    * listeners it uses (the update services' plug-in before the update service bundles, those
    * before the update tasks). The kernel's own activator starts the embedded plug-ins itself.
    */
   static final String[] AFTER_KERNEL = { "com.ibm.director.ffdc.FfdcActivator",
      "com.ibm.usmi.client.ipc.IPCBundleActivator",
      "com.ibm.usmi.kernel.events.extended.USMSExtendedEventsPlugin",
      "com.ibm.usmi.services.template.TemplateServiceActivator",
      "com.ibm.usmi.services.esstatus.EsstatusServicePlugin",
      "com.ibm.usmi.services.monitor.MonitorServicePlugin",
      "com.syrerio.twg.softwaredist.TWGSwDistPlugin",
      "com.ibm.sysmgt.powermgt.powermodule.systemmep.SystemMEPModulePlugin",
      "com.ibm.usmi.security.cts.keypair.KeyPairCredentialPlugin",
      "com.ibm.usmi.security.cts.password.PasswordCredentialPlugin",
      "com.ibm.usmi.server.security.cts.impl.credential.password.Activator",
      "com.ibm.usmi.server.security.cts.impl.credential.rsa.Activator",
      "com.ibm.usmi.server.security.cts.impl.credential.snmp.Activator",
      "com.ibm.usmi.server.security.cts.impl.credential.x509.Activator",
      "com.ibm.usmi.systems.accesspoint.cim.CIMAccessPointPlugin",
      "com.ibm.usmi.systems.accesspoint.cimprofile.diragent.CIMProfileSAPDirAgentExtensionPlugin",
      "com.ibm.usmi.systems.accesspoint.windows.WindowsAccessPointPlugin",
      "com.ibm.usmi.client.cim.listener.cimprofile.CimListenerCimProfilePlugin",
      "com.ibm.usmi.client.cim.listener.system.CimListenerSystemPlugin",
      "com.ibm.usmi.client.cim.listener.systemp.CimListenerSystemPPlugin",
      "com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator",
      "com.ibm.usmi.systems.discovery.agentmgr.AgentManagerDiscoveryPlugin",
      "com.ibm.usmi.systems.discovery.cas.CASDiscoveryPlugin",
      "com.ibm.usmi.systems.discovery.cim.CIMDiscoveryPlugin",
      "com.ibm.usmi.systems.discovery.cimlegacy.CIMLegacyDiscoveryPlugin",
      "com.ibm.usmi.systems.discovery.correlator.SystemsDiscoveryCorrelatorPlugin",
      "com.ibm.usmi.systems.discovery.extended.ExtendedDiscoveryModulesBundle",
      "com.ibm.usmi.systems.discovery.handler.SoftwareInstallationHandlerBundle",
      "com.ibm.usmi.systems.discovery.rds.RDSDiscoveryPlugin",
      "com.ibm.usmi.systems.discovery.ssh.SSHDiscoveryPlugin",
      "com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryPlugin",
      "com.ibm.usmi.services.updates.UpdateServicesPlugin",
      "com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator",
      "com.ibm.usmi.services.updates.acquisition.plugin.AcquisitionActivator",
      "com.ibm.usmi.services.updates.distribution.plugin.DistributionActivator",
      "com.ibm.usmi.services.updates.distribution.rsession.RemoteSessionDistributionPlugin",
      "com.ibm.usmi.services.updates.distribution.subagent.SubagentDistributionPlugin",
      "com.ibm.usmi.services.updates.search.SearchServicesPlugin",
      "com.ibm.usmi.services.updates.compliance.plugin.UpdateRelationshipActivator",
      "com.ibm.usmi.services.updates.tasks.plugin.UpdateTasksActivator",
      "com.ibm.usmi.services.updates.usmi.UsmiPlugin",
      "com.ibm.usmi.services.workflows.plugin.WorkflowsPlugin",
      "com.ibm.director.updates.director.acquisition.DirectorAcquisitionPlugin",
      "com.ibm.director.updates.linux.Activator",
      "com.ibm.usmi.client.services.cimcli.CIMClientTestPlugin",
      "com.ibm.director.core.console.tasks.activator.CoreConsoleTasksBundleActivator",
      // the other console bundles (web applications, which the web container deploys)
      "com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator",
      "com.ibm.usmi.console.tasks.ConsoleTasksActivator", "com.ibm.usmi.console.admin.auditing.Activator",
      "com.ibm.usmi.console.eventLog.Activator", "com.ibm.usmi.console.group_mgmt_ui.activator.GroupMgmtBundleActivator",
      "com.ibm.usmi.console.compliance.plugin.ComplianceActivator", "com.ibm.usmi.console.autorename.AutoRenameActivator",
      "com.ibm.usmi.console.inventory.InvBundleActivator", "com.ibm.usmi.console.curi.CURIBundleActivator",
      "com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator",
      "com.ibm.usmi.console.activator.CoreBundleActivator" };

   /** The host's JAAS login module (see isolated()). */
   static final String LOGIN_MODULE = "com.ibm.lwi.security.impl.HostLoginModule";

   /**
    * The console streams as the launcher found them: the engine discards System.out and System.err
    * at its start (unless twg.log.output is 1), and the launcher's own lines still go to the log.
    */
   static final PrintStream OUT = System.out, ERR = System.err;

   /** How long the kernel's start waits for the JPA services, in milliseconds. */
   static final long DATABASE_WAIT = 300000;

   private final File root;
   private BundleContext context;
   private Bundle kernel;
   private final List<Object> activators = new ArrayList<Object>();
   private final List<Object> afterKernel = new ArrayList<Object>();
   private Object web;

   public Launcher(File root)
   {
      this.root = root.getAbsoluteFile();
   }

   /** Starts the framework and the bundles, and returns the kernel bundle. */
   public synchronized Bundle start() throws Exception
   {
      for (String name : DATA)
         // the shipped data files are also the defaults (proddata/defaults) that a reset copies into data
         for (String copy : name.startsWith("data/") ? new String[] { name, "proddata/defaults" + name.substring(4) }
            : new String[] { name })
         {
            File file = new File(root, copy);
            if (!file.exists())
               try (InputStream in = Launcher.class.getResourceAsStream("/" + name))
               {
                  file.getParentFile().mkdirs();
                  Files.copy(in, file.toPath());
               }
         }
      for (String dir : new String[] { "proddata", "data/temp", "log", "bin", "classes/extensions" })
         new File(root, dir).mkdirs();
      // The database settings that the install writes (the save, restore and reset of the database read them): the
      // embedded Derby database below, and its user's password, made once here as the install made it
      File database = new File(root, "lwi/conf/overrides/database.properties");
      if (!database.exists())
      {
         database.getParentFile().mkdirs();
         String password = new BigInteger(128, new SecureRandom()).toString(36);
         Files.write(database.toPath(), ("rcs.dbprovider=com.ibm.lwi.database.providers.DerbyProvider\nrcs.dbname="
            + new File(root, "data/rcs").getPath() + "\nrcs.dbuser=APP\nrcs.dbpassword = " + PasswordUtil.encode(password)
            + "\n").getBytes("UTF-8"));
      }
      // The kernel's settings that the install writes: the data and product data folders, which the reset (USMSReset) reads
      File kernelSettings = new File(root, "lwi/conf/overrides/USMIKernel.properties");
      if (!kernelSettings.exists())
         Files.write(kernelSettings.toPath(), ("twg.directory.data=" + new File(root, "data").getPath() + "\ntwg.directory.proddata="
            + new File(root, "proddata").getPath() + "\n").getBytes("UTF-8"));
      // The CIM client's key and certificate, under the alias and password that the CIM client opens them with, made
      // once here with the JDK's keytool
      File keystore = new File(root, "data/cim/keystore/ibmd_cert.jks");
      if (!keystore.exists())
      {
         keystore.getParentFile().mkdirs();
         ProcessBuilder keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
            "-genkeypair", "-keyalg", "RSA", "-validity", "3650", "-dname", "CN=" + CimCertificatePushClient.DEFAULT_KEYSTORE_ALIAS,
            "-storetype", CimCertificatePushClient.KEYSTORE_TYPE, "-keystore", keystore.getPath(), "-alias",
            CimCertificatePushClient.DEFAULT_KEYSTORE_ALIAS, "-storepass:env", "PASS", "-keypass:env", "PASS").redirectErrorStream(true);
         keytool.environment().put("PASS", new String(CimCertificatePushClient.DEFAULT_KEYSTORE_PASSWORD));
         Process run = keytool.start();
         String output = new String(run.getInputStream().readAllBytes());
         if (run.waitFor() != 0)
            ERR.println("Launcher: no CIM client key made: " + output);
      }
      // The server's certificate trust store, as the host install lays it out: an empty JKS store with a password
      // of its own, named in data/security/securityconfig.properties and, for the secure port of USMi.properties, in
      // lwi/conf/webcontainer.properties (the certificate management service opens it from both)
      File trust = new File(root, "data/security/keystore/ibmjsse2.jts");
      if (!trust.exists())
      {
         trust.getParentFile().mkdirs();
         String password = new BigInteger(128, new SecureRandom()).toString(36);
         KeyStore store = KeyStore.getInstance("JKS");
         store.load(null, null);
         try (OutputStream out = new FileOutputStream(trust))
         {
            store.store(out, password.toCharArray());
         }
         Properties ports = new Properties();
         try (InputStream in = new FileInputStream(new File(root, "lwi/conf/overrides/USMi.properties")))
         {
            ports.load(in);
         }
         String port = ports.getProperty("com.ibm.pvc.webcontainer.port.secure");
         String encoded = PasswordUtil.encode(password);
         Files.write(new File(root, "data/security/securityconfig.properties").toPath(), ("SystemsDirector.TrustStoreLocation="
            + trust.getPath() + "\nSystemsDirector.TrustStorePassword=" + encoded + "\n").getBytes("UTF-8"));
         Files.write(new File(root, "lwi/conf/webcontainer.properties").toPath(), ("com.ibm.ssl.trustStore." + port + "="
            + trust.getPath() + "\ncom.ibm.ssl.trustStorePassword." + port + "=" + encoded + "\n").getBytes("UTF-8"));
      }
      // The folders as TWGEnvironment lays them out
      System.setProperty("twg.directory.root", root.getPath());
      for (String dir : new String[] { "data", "proddata", "log" })
         System.setProperty("twg.directory." + dir, new File(root, dir).getPath());
      System.setProperty("twg.directory.tempdata", new File(root, "data/temp").getPath());
      // The host runtime's install area (read with the file names appended), and its settings
      // overrides: those of ROOT/lwi/conf/overrides/USMi.properties that no -D sets are system properties
      if (System.getProperty("com.ibm.lwi.installArea") == null)
         System.setProperty("com.ibm.lwi.installArea", new File(root, "lwi").getPath() + File.separator);
      // ... also by the name under which the console reads it (its configuration and data storage, VSM)
      if (System.getProperty("InstallDirectory") == null)
         System.setProperty("InstallDirectory", new File(root, "lwi").getPath());
      File overrides = new File(root, "lwi/conf/overrides/USMi.properties");
      if (overrides.isFile())
         try (InputStream in = new FileInputStream(overrides))
         {
            Properties settings = new Properties();
            settings.load(in);
            for (String name : settings.stringPropertyNames())
               if (System.getProperty(name) == null)
                  System.setProperty(name, settings.getProperty(name).trim());
         }
      System.setProperty("twg.directory.bin", new File(root, "bin").getPath());
      // The software package folder that the install names (the agent's software distribution unpacks in its bmtemp
      // and clears the folder at each distribution)
      try
      {
         Registry.getString("CurrentVersion", "SwPkInst");
      }
      catch (RegistryException e)
      {
         Registry.setString("CurrentVersion", "SwPkInst", new File(root, "swdist").getPath() + File.separator);
      }
      // This process is the server, not an agent (the IPC and socket classes read it)
      if (System.getProperty("isserver") == null)
         System.setProperty("isserver", "true");
      // as does a set RMI host name for the IPC transport (unset, it takes this process for an agent and moves
      // the data folder into the agent's IPC folder)
      if (System.getProperty("java.rmi.server.hostname") == null)
         System.setProperty("java.rmi.server.hostname", "127.0.0.1");
      // The persistence unit's embedded database, and the naming that serves its data source jdbc/ProxyDS
      System.setProperty("derby.system.home", new File(root, "data").getPath());
      if (System.getProperty("java.naming.factory.initial") == null)
         System.setProperty("java.naming.factory.initial", "com.ibm.pvc.jndi.provider.java.InitialContextFactory");

      Map<String, String> props = new HashMap<String, String>();
      props.put("osgi.install.area", root.toURI().toString());
      props.put("osgi.configuration.area", new File(root, "configuration").toURI().toString());
      props.put("osgi.instance.area", new File(root, "workspace").toURI().toString());
      props.put("osgi.clean", "true");
      // The framework knows no profile for this Java; its newest is a subset of it
      props.put("osgi.java.profile", EclipseStarter.class.getResource("/JavaSE-1.6.profile").toString());
      // Outside libraries come from the framework's loader (see isolated()), after the bundles' own packages
      props.put("osgi.parentClassloader", "fwk");
      props.put("osgi.compatibility.bootdelegation", "true");
      EclipseStarter.setInitialProperties(props);
      context = EclipseStarter.startup(new String[0], null);

      Map<String, String> found = new HashMap<String, String>();
      Enumeration<URL> manifests = Launcher.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
      while (manifests.hasMoreElements())
      {
         URL url = manifests.nextElement();
         String name;
         try (InputStream in = url.openStream())
         {
            name = new Manifest(in).getMainAttributes().getValue("Bundle-SymbolicName");
         }
         String path = url.toString();
         if (name != null && path.startsWith("jar:file:"))
            found.put(name.split(";")[0].trim(), path.substring(4, path.indexOf("!/")));
      }
      List<Bundle> bundles = new ArrayList<Bundle>();
      for (String name : RUNTIME)
      {
         if (found.get(name) == null)
            throw new IllegalStateException("Bundle " + name + " is not on the class path");
         bundles.add(context.installBundle(found.get(name)));
      }
      URL own = Launcher.class.getProtectionDomain().getCodeSource().getLocation();
      kernel = context.installBundle("reference:" + own);
      for (Bundle bundle : bundles)
         bundle.start();
      // The server's threads, also those that the services below start, find classes through their
      // context loader: the kernel bundle's, as under the host
      Class<?> host = kernel.loadClass(HostServices.class.getName());
      ClassLoader launcherLoader = Thread.currentThread().getContextClassLoader();
      Thread.currentThread().setContextClassLoader(host.getClassLoader());
      host.getMethod("register", BundleContext.class).invoke(null, context);
      if (System.getProperty("action") != null)
      {
         // A save, restore or reset of the server's data (framework property "action"): the
         // persistence tool's activator does it and then stops the runtime; the kernel stays resolved
         Object tool = kernel.loadClass("com.ibm.usmi.kernel.persistence.USMSSave").newInstance();
         tool.getClass().getMethod("start", BundleContext.class).invoke(tool, context);
         activators.add(0, tool);
         Thread.currentThread().setContextClassLoader(launcherLoader);
         return kernel;
      }
      if (System.getProperty("PDataOperation") != null)
      {
         // The persistence tool's save, restore, reset or migrate (framework property "PDataOperation"): it runs the
         // extensions of ROOT/bin/pdata in place of the kernel and ends the process with their return code; as it may
         // end it already in its start, it starts on a thread of its own (the shutdown hook's stop waits for this start)
         final Object tool = kernel.loadClass("com.ibm.usmi.kernel.persistence.PersistentDataService").newInstance();
         new Thread("PersistentDataService")
         {
            public void run()
            {
               try
               {
                  tool.getClass().getMethod("start", BundleContext.class).invoke(tool, context);
               }
               catch (Exception e)
               {
                  e.printStackTrace();
                  System.exit(1);
               }
            }
         }.start();
         Thread.currentThread().setContextClassLoader(launcherLoader);
         return kernel;
      }
      for (String name : ACTIVATORS)
      {
         Object activator = kernel.loadClass(name).newInstance();
         activator.getClass().getMethod("start", BundleContext.class).invoke(activator, context);
         activators.add(0, activator);
      }
      ServiceTracker jpa = new ServiceTracker(context, "com.ibm.sysmgmt.persistence.jpa.services.IJPAServices", null);
      jpa.open();
      // waitForService returns on any change of the tracker, so wait in steps up to the limit
      for (long end = System.currentTimeMillis() + DATABASE_WAIT; jpa.getService() == null
         && System.currentTimeMillis() < end;)
         jpa.waitForService(1000);
      if (jpa.getService() == null)
         ERR.println("Launcher: the JPA services did not start; the kernel starts without them");
      jpa.close();
      String activator = (String)kernel.getHeaders().get("Bundle-Activator");
      if (kernel.getEntry(activator.replace('.', '/') + ".class") != null)
      {
         kernel.start();
         for (String name : AFTER_KERNEL)
            try
            {
               Object bundle = kernel.loadClass(name).newInstance();
               bundle.getClass().getMethod("start", BundleContext.class).invoke(bundle, kernel.getBundleContext());
               afterKernel.add(0, bundle);
               OUT.println("Launcher: started " + name);
            }
            catch (Exception e)
            {
               ERR.println("Launcher: " + name + " did not start");
               e.printStackTrace(ERR);
            }
         // the kernel bundle stops with the framework too (the engine ended): they stop first, while its context is valid
         context.addBundleListener(new SynchronousBundleListener()
         {
            public void bundleChanged(BundleEvent event)
            {
               if (event.getBundle() == kernel && event.getType() == BundleEvent.STOPPING)
                  stopAfterKernel();
            }
         });
         startWebContainer();
      }
      else
         ERR.println("Launcher: " + activator + " is not in the build; the kernel bundle stays resolved");
      Thread.currentThread().setContextClassLoader(launcherLoader);
      return kernel;
   }

   /** Starts the host's web container (WebContainer) through the kernel bundle's loader, as the host did after the kernel. */
   private void startWebContainer() throws Exception
   {
      web = kernel.loadClass(WebContainer.class.getName()).getMethod("start", BundleContext.class).invoke(null, context);
   }

   /**
    * Stops the framework and all its bundles, and the activators run beside them; the framework may
    * have stopped already (the engine ended on an end-server command).
    */
   public synchronized void stop() throws Exception
   {
      if (web != null)
         web.getClass().getMethod("stop").invoke(web);
      web = null;
      if (EclipseStarter.isRunning() && kernel != null && kernel.getState() == Bundle.ACTIVE)
         kernel.stop();
      for (Object activator : activators)
         activator.getClass().getMethod("stop", BundleContext.class).invoke(activator, context);
      activators.clear();
      if (EclipseStarter.isRunning())
         EclipseStarter.shutdown();
   }

   /** Stops the activators started after the kernel, in reverse order, as the kernel bundle stops. */
   private synchronized void stopAfterKernel()
   {
      for (Object activator : afterKernel)
         try
         {
            activator.getClass().getMethod("stop", BundleContext.class).invoke(activator, kernel.getBundleContext());
         }
         catch (Exception e)
         {
            e.printStackTrace(ERR);
         }
      afterKernel.clear();
   }

   public BundleContext getContext()
   {
      return context;
   }

   /**
    * Returns the Launcher class as loaded by a loader of its own, whose parent holds the outside
    * libraries of the class path (its jars) and the host's JAAS login module, but not the server's
    * classes: OpenJPA resolves an entity named in a query with its own loader first, and must find it
    * only through the kernel bundle.
    */
   public static Class<?> isolated() throws Exception
   {
      URL own = Launcher.class.getProtectionDomain().getCodeSource().getLocation();
      List<URL> libraries = new ArrayList<URL>();
      for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
      {
         URL url = new File(entry).toURI().toURL();
         if (entry.endsWith(".jar") && !url.sameFile(own))
            libraries.add(url);
      }
      ClassLoader parent = new URLClassLoader(libraries.toArray(new URL[0]), ClassLoader.getPlatformClassLoader())
      {
         /**
          * The host's JAAS login module stands among the libraries: ActiveMQ's JAAS broker loads login modules
          * through its own loader. An array class by its binary name ([Ljava.lang.String;), which the JSF
          * reference implementation loads for a converter, is found as the older JDKs found it.
          */
         protected Class<?> findClass(String name) throws ClassNotFoundException
         {
            if (name.startsWith("["))
               return Class.forName(name, false, this);
            if (!name.equals(LOGIN_MODULE))
               return super.findClass(name);
            try (InputStream in = Launcher.class.getResourceAsStream("/" + name.replace('.', '/') + ".class"))
            {
               byte[] code = in.readAllBytes();
               return defineClass(name, code, 0, code.length);
            }
            catch (IOException e)
            {
               throw new ClassNotFoundException(name, e);
            }
         }
      };
      return new URLClassLoader(new URL[] { own }, parent).loadClass(Launcher.class.getName());
   }

   public static void main(String[] args) throws Exception
   {
      if (Launcher.class.getClassLoader() == ClassLoader.getSystemClassLoader())
      {
         isolated().getMethod("main", String[].class).invoke(null, (Object)args);
         return;
      }
      final Launcher launcher = new Launcher(new File(args.length > 0 ? args[0] : "."));
      Runtime.getRuntime().addShutdownHook(new Thread()
      {
         public void run()
         {
            try
            {
               launcher.stop();
            }
            catch (Exception e)
            {
               e.printStackTrace(ERR);
            }
         }
      });
      launcher.start();
      OUT.println("Launcher: server started under " + launcher.root);
      Bundle system = launcher.context.getBundle(0);
      while (EclipseStarter.isRunning() && (system.getState() & (Bundle.ACTIVE | Bundle.STOPPING)) != 0)
         Thread.sleep(1000);
      // The framework stopped (the engine ended): the server process ends, its shutdown hook
      // stopping what still runs.
      System.exit(0);
   }
}
