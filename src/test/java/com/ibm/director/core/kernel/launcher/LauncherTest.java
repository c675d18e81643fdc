package com.ibm.director.core.kernel.launcher;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Dictionary;
import java.util.List;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.usmi.client.cim.sblimimpl.helpers.CimCertificatePushClient;
import com.ibm.usmi.kernel.persistence.USMSReset;
import com.ibm.usmi.kernel.plugin.USMIStatusTest;
import com.syrerio.twg.engine.TWGServerEndCommand;
import com.syrerio.twg.libs.ProgramRun;

import standin.cli.Smcli;
import standin.managed.ManagedStandIns;

public class LauncherTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * Starts the server as its start command does, waits for the engine's running state (the kernel
    * then registers its services), calls the group service through the OSGi registry, asks the status daemon, ends it
    * with the end-server command, and stops what is left.
    * The launcher runs in its own class loader, so its framework's types are reached by reflection.
    */
   @Test
   public void startsTheServerAKernelServiceAnswersAndItStops() throws Exception
   {
      Properties saved = (Properties)System.getProperties().clone();
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      java.io.PrintStream out = System.out, err = System.err;
      File root = tmp.getRoot();
      System.setProperty("Kernel.Startup.Service.TO", "5");
      // The SSH discovery probes the SSH stand-in's port
      System.setProperty("com.ibm.usmi.systems.discovery.ssh.port", "2222");
      // An account (salted SHA-256, as the README sets one), and the JMS broker's transport connector
      new File(root, "data/security").mkdirs();
      String digest = String.format("%064x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("SHA-256").digest("s1Secret-1".getBytes("UTF-8"))));
      java.nio.file.Files.write(new File(root, "data/security/accounts.properties").toPath(), ("opadmin=s1:" + digest + ":Administrators\n").getBytes("UTF-8"));
      new File(root, "lwi/conf/overrides").mkdirs();
      java.nio.file.Files.write(new File(root, "lwi/conf/overrides/USMi.properties").toPath(), "directorbroker.transportConnectorURIs=tcp://localhost:61616\n".getBytes("UTF-8"));
      Class<?> type = Launcher.isolated();
      Object launcher = type.getConstructor(File.class).newInstance(root);
      Object kernel = call(launcher, "start");
      try
      {
         assertEquals("com.ibm.usmi.kernel.USMIKernel", call(kernel, "getSymbolicName"));
         assertEquals("6.3.0", ((Dictionary<?, ?>)call(kernel, "getHeaders")).get("Bundle-Version"));
         assertTrue(new File(root, "data/security/SecurityConfig.xml").isFile());
         assertEquals(new File(root, "data").getPath(), System.getProperty("twg.directory.data"));

         // The registry as the kernel's own classes see it: the credential store's extension is
         // found under the qualified id its callers name
         Class<?> platform = (Class<?>)call(kernel, "loadClass", "org.eclipse.core.runtime.Platform");
         Object registry = platform.getMethod("getExtensionRegistry").invoke(null);
         assertNotNull(call(registry, "getExtensionPoint", "com.ibm.usmi.kernel.USMIKernel", "cli"));
         assertNotNull(call(registry, "getExtension", "CTS.ctspersistence", "com.ibm.usmi.server.security.cts.persistence.dcm"));

         Object context = call(launcher, "getContext");
         Object reference = null;
         for (long end = System.currentTimeMillis() + 600000; reference == null && System.currentTimeMillis() < end;)
         {
            reference = call(context, "getServiceReference", "com.ibm.usmi.services.group.IGroupService");
            if (reference == null)
               Thread.sleep(1000);
         }
         assertNotNull("the kernel registered no group service", reference);
         // The engine created its built-in groups before the kernel registered the service
         List<?> groups = (List<?>)call(call(context, "getService", reference), "getAll");
         assertFalse(groups.isEmpty());
         // The group extensions made the all-systems group, and with it the engine's event server runs
         assertNotNull(call(call(context, "getService", reference), "getByGroupID", "ALL_ENDPOINTS"));
         Method state = ((Class<?>)call(kernel, "loadClass", "com.syrerio.twg.alertmgr.TWGEventServer")).getMethod("getState");
         for (long end = System.currentTimeMillis() + 300000; !state.invoke(null).equals(3) && System.currentTimeMillis() < end;)
            Thread.sleep(1000);
         assertEquals(3 /* SERVER_STATE_RUNNING */, state.invoke(null));
         // the IPC transport took this process for the server, not an agent (whose data folder is in its IPC folder)
         assertEquals(new File(root, "data").getPath(), System.getProperty("twg.directory.data"));

         // Every bundle activator after the kernel started without an exception
         java.lang.reflect.Field started = type.getDeclaredField("afterKernel"), names = type.getDeclaredField("AFTER_KERNEL");
         started.setAccessible(true);
         names.setAccessible(true);
         assertEquals(((String[])names.get(null)).length, ((List<?>)started.get(launcher)).size());

         // The parts' contributions: tasks, discovery modules and event types
         Object tasks = service(context, "com.ibm.usmi.services.task.ITaskService");
         assertNotNull(call(tasks, "getByTaskID", "com.ibm.sysmgt.powermgt.powerservice.PowerOn"));
         assertNotNull(call(tasks, "getByTaskID", "INVENTORY_TASK"));
         // each of the two inventory view tasks has its own element
         assertFalse(call(call(tasks, "getByTaskID", "com.ibm.usmi.console.inv.navElm.collect"), "getObjectID").equals(
            call(call(tasks, "getByTaskID", "com.ibm.usmi.console.inventory.view.ViewInventoryTask"), "getObjectID")));
         // the update services' settings, copied from the shipped defaults of the plug-in's folder
         assertTrue(new File(root, "workspace/.metadata/.plugins/com.ibm.usmi.kernel.USMIKernel/update.properties").isFile());
         // the host's feature install service, one of the services the update server waits for before it registers its own
         assertNotNull(call(service(context, "com.ibm.lwi.deployment.services.IFeatureServices"), "getFeaturesList"));
         List<String> modules = new java.util.ArrayList<String>();
         for (Object definition : (Object[])call(service(context, "com.ibm.usmi.services.discovery.IDiscoveryService"), "getDiscoveryModuleDefinitions"))
            modules.add((String)call(definition, "getModuleIdentifier"));
         assertTrue(modules.toString(), modules.contains("com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryModule"));
         // the CAS module, whose protocol the local system's discovery asks for
         assertTrue(modules.toString(), modules.contains("com.ibm.usmi.systems.discovery.cas.CASDiscoveryModule"));
         Object router = service(context, "com.ibm.usmi.services.events.IEventRouterService");
         // The registry made the update event types (each keeps its first instance), and the
         // router's type list holds them
         Method instance = ((Class<?>)call(kernel, "loadClass", "com.ibm.usmi.services.updates.tasks.events.NewUpdatesFoundEventType")).getMethod("getInstance");
         Object published = null;
         for (long end = System.currentTimeMillis() + 120000; published == null && System.currentTimeMillis() < end;)
         {
            Object updates = instance.invoke(null);
            if (updates != null)
               published = call(router, "getEventType", updates);
            if (published == null)
               Thread.sleep(1000);
         }
         assertNotNull("no update event type", published);

         // The CIM listener takes an indication that a plain sender posts as CIM-XML
         assertNotNull(service(context, "javax.wbem.listener.IndicationListener"));
         java.net.HttpURLConnection post = (java.net.HttpURLConnection)new java.net.URL("http://127.0.0.1:6989/UID=1").openConnection();
         post.setDoOutput(true);
         post.setRequestProperty("Content-Type", "application/xml; charset=utf-8");
         post.setRequestProperty("CIMExport", "MethodRequest");
         post.setRequestProperty("CIMExportMethod", "ExportIndication");
         post.getOutputStream().write(("<?xml version=\"1.0\" encoding=\"utf-8\"?><CIM CIMVERSION=\"2.0\" DTDVERSION=\"2.0\">"
            + "<MESSAGE ID=\"1\" PROTOCOLVERSION=\"1.0\"><SIMPLEEXPREQ><EXPMETHODCALL NAME=\"ExportIndication\">"
            + "<EXPPARAMVALUE NAME=\"NewIndication\"><INSTANCE CLASSNAME=\"CIM_AlertIndication\">"
            + "<PROPERTY NAME=\"Description\" TYPE=\"string\"><VALUE>Fan 2 failed</VALUE></PROPERTY>"
            + "</INSTANCE></EXPPARAMVALUE></EXPMETHODCALL></SIMPLEEXPREQ></MESSAGE></CIM>").getBytes("UTF-8"));
         assertEquals(200, post.getResponseCode());
         assertEquals("MethodResponse", post.getHeaderField("CIMExport"));

         // The CIM client's key, made at the first start, opens with the password and alias that the CIM client uses
         java.security.KeyStore keys = java.security.KeyStore.getInstance(CimCertificatePushClient.KEYSTORE_TYPE);
         try (java.io.InputStream in = new java.io.FileInputStream(new File(root, "data/cim/keystore/ibmd_cert.jks")))
         {
            keys.load(in, CimCertificatePushClient.DEFAULT_KEYSTORE_PASSWORD);
         }
         assertTrue(keys.isKeyEntry(CimCertificatePushClient.DEFAULT_KEYSTORE_ALIAS));
         // The access point on the systemsaccesspoint point for a CIM access point as the CIM discovery records it
         // requests access from the CIM stand-in, which refuses a wrong password and grants its account's
         Properties cim = new Properties();
         for (String setting : new String[] { "ssh.enabled=false", "snmp.enabled=false", "cim.slp.enabled=false", "cim.http.port=15988", "cas.enabled=false", "am.enabled=false",
            "account.user=cimadmin", "account.password=Cim-Pass-1" })
            cim.setProperty(setting.split("=")[0], setting.split("=")[1]);
         new ManagedStandIns(cim).start();
         String accessInfo = "http://127.0.0.1:15988/", cimsap = "com.ibm.usmi.systems.accesspoint.cim.cimsap";
         Object rsap = create(kernel, "com.ibm.sysmgmt.resource.collection.ResourceInstance", accessInfo, null, "RemoteServiceAccessPoint");
         for (String[] property : new String[][] { { "AccessInfo", accessInfo }, { "AccessClass", cimsap } })
            call(rsap, "setProperty", create(kernel, "com.ibm.sysmgmt.resource.collection.Property", property[0], property[1], 1));
         call(((Class<?>)call(kernel, "loadClass", "com.ibm.sysmgmt.resource.caching.BaseResourceCachingService")).getMethod("getInstance").invoke(null), "addResource", rsap);
         Object accessPoints = create(kernel, "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointRegistryListener");
         call(accessPoints, "initialize");
         Object access = call(accessPoints, "getAccessPointForType", cimsap);
         Object hints = create(kernel, "com.ibm.sysmgmt.utils.PropertyHintList");
         assertEquals(5, call(access, "requestAccess", accessInfo, "cimadmin", "wrong", hints));
         assertEquals(0, call(access, "requestAccess", accessInfo, "cimadmin", "Cim-Pass-1", hints));
         // The SSH discovery's access class has its access point on the same point
         assertNotNull(call(accessPoints, "getAccessPointForType", "com.ibm.usmi.systems.accesspoint.ssh.sshsap"));
         // The network switches' listener holds the SNMP access point of the switchaccesspoint point
         Object switches = ((Class<?>)call(kernel, "loadClass", "com.ibm.sysmgt.nwswitch.SwitchManageableEndpointPlugin")).getField("listener").get(null);
         assertNotNull(call(switches, "getAccessPointForType", "com.ibm.usmi.systems.accesspoint.snmp.snmpsap"));

         // The status client reads the server's state from its status daemon: active once the
         // startup work that follows the registration (local discovery, at most 5 s here) is done
         java.lang.reflect.Field code = USMIStatusTest.class.getDeclaredField("returncode");
         code.setAccessible(true);
         for (long end = System.currentTimeMillis() + 300000; !code.get(null).equals(USMIStatusTest.RC_ACTIVE)
            && System.currentTimeMillis() < end;)
         {
            Thread.sleep(1000);
            new USMIStatusTest(false, "localhost", 2035, true, false, "").go();
         }
         assertEquals(USMIStatusTest.RC_ACTIVE, code.get(null));

         // The REST resources let the administrator through with the permissions of the console's
         // tasks: the monitor views (the live data task's) and a new group (the edit group task's)
         assertEquals(200, rest("GET", "monitorviews", null).getResponseCode());
         assertEquals(201, rest("POST", "groups", "{\"DisplayName\":\"rest\",\"Dynamic\":false}").getResponseCode());

         // The widget REST API opens the resource navigator in the account's console session: the
         // groups at its top
         java.net.HttpURLConnection items = rest("GET", "providers/USMI/datasources/com.ibm.usmi.console.navigator.model.usmi/datasets/RESOURCE_NAVIGATOR/items", null);
         assertTrue(new String(items.getInputStream().readAllBytes(), "UTF-8").contains("\"label\":\"All Systems\""));
         // The resource types are the data model's, and a factory on the manageablecomponent point
         // serves updates
         assertEquals(200, rest("GET", "resources/System", null).getResponseCode());
         assertEquals(200, rest("GET", "resourcedefinitions/SoftwarePatch/SoftwarePatch", null).getResponseCode());

         // A discovery of this machine's address (discovery leaves loopback out) finds the SSH
         // stand-in there: the integrator stores the system, and its endpoint is listed among the resources
         String address = null;
         for (java.net.NetworkInterface nic : Collections.list(java.net.NetworkInterface.getNetworkInterfaces()))
            for (java.net.InetAddress a : Collections.list(nic.getInetAddresses()))
               if (address == null && nic.isUp() && a instanceof java.net.Inet4Address && !a.isLoopbackAddress())
                  address = a.getHostAddress();
         assertNotNull("no address but loopback to discover", address);
         Properties standin = new Properties();
         standin.setProperty("standin.address", address);
         standin.setProperty("account.user", "root");
         standin.setProperty("account.password", "Standin-1");
         standin.setProperty("ssh.hostkey", new File(root, "standin-hostkey").getPath());
         standin.setProperty("snmp.enabled", "false");
         standin.setProperty("cim.enabled", "false");
         standin.setProperty("cas.enabled", "false");
         standin.setProperty("am.enabled", "false");
         new standin.managed.ManagedStandIns(standin).start();
         assertEquals(201, rest("POST", "discover", "{\"IPAddress\":[\"" + address + "\"]}").getResponseCode());
         String systems = "";
         for (long end = System.currentTimeMillis() + 180000; !systems.contains("OperatingSystem/") && System.currentTimeMillis() < end; Thread.sleep(2000))
            systems = new String(rest("GET", "resources/OperatingSystem", null).getInputStream().readAllBytes(), "UTF-8");
         assertTrue(systems, systems.contains("OperatingSystem/"));
         // Access with the stand-in's account unlocks the system's SSH access point (a resource of
         // its own); the system removed, it is Locked, so that the system discovered again asks for access
         String oid = systems.replaceFirst("(?s).*OperatingSystem/(\\d+).*", "$1"), sap = "";
         assertEquals(201, rest("POST", "resources/OperatingSystem/" + oid + "/access", "{\"UserID\":\"root\",\"Password\":\"Standin-1\"}").getResponseCode());
         for (long end = System.currentTimeMillis() + 120000; !sap.contains("AccessState=Unlocked") && System.currentTimeMillis() < end; Thread.sleep(2000))
            sap = accessPoint(root, "https://" + address + ":2222/");
         assertTrue(sap, sap.contains("AccessState=Unlocked"));
         ProgramRun remove = ProgramRun.run(root, null, Collections.singletonList("twg.directory.root=" + root), Smcli.class,
            "-u", "opadmin", "-p", "Secret-1", "rmsystem", oid, "-f");
         assertEquals(remove.output, 0, remove.exitCode);
         sap = accessPoint(root, "https://" + address + ":2222/");
         assertTrue(sap, sap.contains("AccessState=Locked"));

         // The REST resources' sub-resources stand on the relatedRestService point
         Object related = service(context, "com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestService");
         assertEquals("relationships", call(call(related, "getRelatedRestService", "relationships"), "getSubResourceName"));

         // A JMS client signs on to the broker over its transport connector with the account (a
         // wrong password is refused), and its subscription starts the topic's event producer
         javax.jms.ConnectionFactory jms = new org.apache.activemq.ActiveMQConnectionFactory("tcp://localhost:61616");
         javax.jms.JMSException refused = null;
         try
         {
            jms.createConnection("opadmin", "wrong").start();
         }
         catch (javax.jms.JMSException e)
         {
            refused = e;
         }
         assertTrue(String.valueOf(refused), refused != null && refused.getMessage().contains("invalid"));
         javax.jms.Connection connection = jms.createConnection("opadmin", "Secret-1");
         connection.start();
         javax.jms.Session session = connection.createSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
         javax.jms.MessageConsumer events = session.createConsumer(session.createTopic("Director.eventservice.events"));
         Method producer = ((Class<?>)call(kernel, "loadClass", "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSManager")).getMethod("getJMSTopicMsgProducerInstance", String.class);
         for (long end = System.currentTimeMillis() + 60000; producer.invoke(null, "Director.eventservice.events") == null && System.currentTimeMillis() < end;)
            Thread.sleep(500);
         assertEquals(Boolean.TRUE, call(producer.invoke(null, "Director.eventservice.events"), "isActive"));
         // and an event that genevent generates reaches the subscriber
         ProgramRun genevent = ProgramRun.run(root, null, Collections.singletonList("twg.directory.root=" + root), Smcli.class,
            "-u", "opadmin", "-p", "Secret-1", "genevent", "/text:over JMS", "/compcat:Test", "/comptype:Probe");
         assertEquals(genevent.output, 0, genevent.exitCode);
         String text = null;
         for (javax.jms.Message m; !"over JMS".equals(text) && (m = events.receive(60000)) != null;)
            text = m.getStringProperty("EventText");
         assertEquals("over JMS", text);
         connection.close();

         // The browser push answers the account's poll, and refuses a destination other than its session's
         for (String query : new String[] { "timeout=10", "destination=channel://viewer_1" })
         {
            java.net.HttpURLConnection poll = (java.net.HttpURLConnection)new java.net.URL("http://localhost:8421" + WebContainer.PUSH + "/?" + query).openConnection();
            poll.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder().encodeToString("opadmin:Secret-1".getBytes("UTF-8")));
            assertEquals(query, query.startsWith("timeout") ? 200 : 403, poll.getResponseCode());
         }

         // The web console signs a user in through the host's sign-in (a wrong password is refused)
         // and lists the task service's user-interface tasks as its navigation
         String cookie = null;
         for (String password : new String[] { "wrong", "Secret-1" })
         {
            java.net.HttpURLConnection login = (java.net.HttpURLConnection)new java.net.URL("http://localhost:8421/ibm/console/login").openConnection();
            login.setInstanceFollowRedirects(false);
            login.setDoOutput(true);
            login.getOutputStream().write(("user=opadmin&password=" + password).getBytes("UTF-8"));
            assertEquals(password, password.equals("wrong") ? 401 : 302, login.getResponseCode());
            cookie = login.getHeaderField("Set-Cookie");
         }
         java.net.HttpURLConnection nav = (java.net.HttpURLConnection)new java.net.URL("http://localhost:8421/ibm/console/nav").openConnection();
         nav.setRequestProperty("Cookie", cookie.split(";")[0]);
         String navigation = new String(nav.getInputStream().readAllBytes(), "UTF-8");
         assertTrue(navigation, navigation.contains("data-page=\"com.ibm.usmi.console.preferences.server.navigationElement\""));

         // The command-line client's stand-in runs a command through the CLI socket daemon: the
         // component bundles registered on the kernel's cli point are listed
         ProgramRun cli = ProgramRun.run(root, null, Collections.singletonList("twg.directory.root=" + root), Smcli.class,
            "-u", "opadmin", "-p", "Secret-1", "lsbundle");
         assertEquals(cli.output, 0, cli.exitCode);
         assertTrue(cli.output, cli.output.contains("scheduler/lsjob") && cli.output.contains("template/lstmpl"));

         // The console signs on over the engine's link and saves a new event filter as the filter
         // builder does: the event server answers success with the filter and its key
         com.syrerio.twg.engine.TWGConsoleServiceNode.initialize();
         com.syrerio.twg.engine.TWGConsoleServiceNode.logonToServer("localhost", "opadmin", "Secret-1", 0);
         com.syrerio.twg.alertmgr.TWGAddEventFilterCommand add = new com.syrerio.twg.alertmgr.TWGAddEventFilterCommand(
            new com.syrerio.twg.alertmgr.TWGSimpleEventFilter("Launcher test filter"), java.util.Locale.US);
         new com.syrerio.twg.alertmgr.TWGEventGUIServiceNode().openConnection().SendCommand(add);
         assertEquals(0L, add.ReturnCode());
         assertTrue(add.getFilter().getKey() > 0);
         // An event action plan as the plan builder makes one: a filter on the text "disk", a
         // text log action made from its handler's template, the plan of both on All Systems;
         // an event that the filter takes writes its line, another event none
         com.syrerio.twg.libs.ServiceNode link = new com.syrerio.twg.alertmgr.TWGEventGUIServiceNode().openConnection();
         com.syrerio.twg.alertmgr.TWGSimpleEventFilter disk = new com.syrerio.twg.alertmgr.TWGSimpleEventFilter("Disk filter");
         disk.setFilterText("disk");
         link.SendCommand(add = new com.syrerio.twg.alertmgr.TWGAddEventFilterCommand(disk, java.util.Locale.US));
         com.syrerio.twg.alertmgr.TWGGetActionHandlesCommand handles = new com.syrerio.twg.alertmgr.TWGGetActionHandlesCommand(java.util.Locale.US, 3);
         link.SendCommand(handles);
         com.syrerio.twg.alertmgr.TWGAction action = null;
         for (Object handle : handles.getHandles())
         {
            com.syrerio.twg.alertmgr.TWGGetActionCommand get = new com.syrerio.twg.alertmgr.TWGGetActionCommand(((com.syrerio.twg.alertmgr.TWGActionHandle)handle).getKey(), java.util.Locale.US);
            link.SendCommand(get);
            if (get.getAction().getClassName().equals("com.syrerio.twg.alertmgr.TWGTextLogEventHandler"))
               action = new com.syrerio.twg.alertmgr.TWGAction(get.getAction());
         }
         action.setParentKey(action.getKey());
         action.setKey(0);
         action.setName("Log disk events");
         action.setTargetLocale(java.util.Locale.US);
         action.setTargetTimeZoneID("UTC");
         ((com.syrerio.twg.alertmgr.TWGActionParmText)action.getParm(0)).setValue("disk.log");
         ((com.syrerio.twg.alertmgr.TWGActionParmText)action.getParm(1)).setValue("1024");
         com.syrerio.twg.alertmgr.TWGAddActionCommand addAction = new com.syrerio.twg.alertmgr.TWGAddActionCommand(action, java.util.Locale.US);
         link.SendCommand(addAction);
         assertEquals(0L, addAction.ReturnCode());
         com.syrerio.twg.alertmgr.TWGEventActionPlan plan = new com.syrerio.twg.alertmgr.TWGEventActionPlan("Disk plan", new java.util.Vector<Object>(Collections.singletonList(
            new com.syrerio.twg.alertmgr.TWGEventAction(add.getFilter(), new java.util.Vector<Object>(Collections.singletonList(new com.syrerio.twg.alertmgr.TWGActionHandle(addAction.getAction())))))));
         plan.setEnabled();
         com.syrerio.twg.alertmgr.TWGAddEventActionPlanCommand addPlan = new com.syrerio.twg.alertmgr.TWGAddEventActionPlanCommand(plan, java.util.Locale.US);
         link.SendCommand(addPlan);
         assertEquals(0L, addPlan.ReturnCode());
         com.syrerio.twg.libs.LongValueSet allSystems = new com.syrerio.twg.libs.LongValueSet();
         allSystems.InsertValue((Long)((Class<?>)call(kernel, "loadClass", "com.syrerio.twg.alertmgr.TWGEventGroupManager")).getMethod("getAllSystemsGroupId").invoke(null));
         link.SendCommand(new com.syrerio.twg.alertmgr.TWGAddEventActionPlanObjectsCommand(addPlan.getPlan().getKey(), com.syrerio.twg.alertmgr.TWGEventActionPlan.EXTENDED_GROUP, allSystems));
         for (String eventText : new String[] { "/text:fan 2 is slow", "/text:disk 1 is full" })
            assertEquals(0, ProgramRun.run(root, null, Collections.singletonList("twg.directory.root=" + root), Smcli.class,
               "-u", "opadmin", "-p", "Secret-1", "genevent", eventText, "/compcat:Test", "/comptype:Probe").exitCode);
         File diskLog = new File(root, "log/disk.log");
         for (long end = System.currentTimeMillis() + 60000; !(diskLog.isFile() && new String(Files.readAllBytes(diskLog.toPath())).contains("disk 1 is full"))
            && System.currentTimeMillis() < end;)
            Thread.sleep(1000);
         assertTrue(diskLog.isFile() && new String(Files.readAllBytes(diskLog.toPath())).contains("TEXT=\"disk 1 is full\""));
         assertFalse(new String(Files.readAllBytes(diskLog.toPath())).contains("fan"));
         // The end-server command ends the engine, and with it the framework (the start command's
         // process then exits)
         ProgramRun end = ProgramRun.run(root, null, Collections.singletonList("twg.directory.root=" + root), TWGServerEndCommand.class);
         assertEquals(end.output, 0, end.exitCode);
         Object system = call(context, "getBundle", 0L);
         for (long until = System.currentTimeMillis() + 600000; ((Integer)call(system, "getState") & (32 | 16)) != 0
            && System.currentTimeMillis() < until;)
            Thread.sleep(1000);
         assertEquals(4 /* Bundle.RESOLVED */, call(system, "getState"));
         // the activators started after the kernel stopped before it, while its context was valid
         assertTrue(((List<?>)started.get(launcher)).isEmpty());
      }
      finally
      {
         call(launcher, "stop");
         System.setProperties(saved);
         Thread.currentThread().setContextClassLoader(loader);
         System.setOut(out);
         System.setErr(err);
      }
      Class<?> starter = type.getClassLoader().loadClass("org.eclipse.core.runtime.adaptor.EclipseStarter");
      assertEquals(Boolean.FALSE, starter.getMethod("isRunning").invoke(null));
      assertEquals(1 /* Bundle.UNINSTALLED */, call(kernel, "getState"));
      // the reset on its own finds the data folders in the kernel's settings that the launcher wrote
      ProgramRun reset = ProgramRun.run(root, null, Collections.<String>emptyList(), Collections.singletonMap("DIRECTOR_HOME", root.getPath() + File.separator), USMSReset.class, "-l");
      assertEquals(reset.output, 0, reset.exitCode);
      assertTrue(new String(Files.readAllBytes(new File(root, "message.txt").toPath())).contains("Reset completed successfully."));
   }

   /** The service of that interface from the registry, once it is registered (up to ten minutes). */
   private static Object service(Object context, String name) throws Exception
   {
      Object reference = null;
      for (long end = System.currentTimeMillis() + 600000; reference == null && System.currentTimeMillis() < end;)
      {
         reference = call(context, "getServiceReference", name);
         if (reference == null)
            Thread.sleep(1000);
      }
      assertNotNull("no service " + name, reference);
      return call(context, "getService", reference);
   }

   /** The line that the command line's lsresources prints for the access point of that access info. */
   private static String accessPoint(File root, String accessInfo) throws Exception
   {
      ProgramRun list = ProgramRun.run(root, null, Collections.singletonList("twg.directory.root=" + root), Smcli.class,
         "-u", "opadmin", "-p", "Secret-1", "lsresources", "RemoteServiceAccessPoint");
      for (String line : list.output.split("\n"))
         if (line.contains("AccessInfo=" + accessInfo + ","))
            return line;
      return list.output;
   }

   /** A new instance of the kernel's class of that name, by its public constructor of that argument count. */
   private static Object create(Object kernel, String name, Object... args) throws Exception
   {
      for (java.lang.reflect.Constructor<?> c : ((Class<?>)call(kernel, "loadClass", name)).getConstructors())
         if (c.getParameterTypes().length == args.length && (args.length == 0 || c.getParameterTypes()[args.length - 1] == (args[args.length - 1] instanceof Integer ? int.class : String.class)))
            return c.newInstance(args);
      throw new NoSuchMethodException(name);
   }

   /** A REST request of the account made above, asking for JSON. */
   private static java.net.HttpURLConnection rest(String method, String path, String body) throws Exception
   {
      java.net.HttpURLConnection c = (java.net.HttpURLConnection)new java.net.URL("http://localhost:8421/ibm/director/rest/" + path).openConnection();
      c.setRequestMethod(method);
      c.setRequestProperty("Accept", "application/json");
      c.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder().encodeToString("opadmin:Secret-1".getBytes("UTF-8")));
      if (body != null)
      {
         c.setDoOutput(true);
         c.setRequestProperty("Content-Type", "application/json");
         c.getOutputStream().write(body.getBytes("UTF-8"));
      }
      return c;
   }

   /** Calls the public method of that name and argument count on the target. */
   private static Object call(Object target, String name, Object... args) throws Exception
   {
      for (Method method : target.getClass().getMethods())
         if (method.getName().equals(name) && method.getParameterTypes().length == args.length)
         {
            method.setAccessible(true);
            return method.invoke(target, args);
         }
      throw new NoSuchMethodException(name);
   }
}
