/*
 * Registers the CAS client and its asynchronous web services once every required platform service
 * is present, starts agent-manager polling when the local server is active, and limits which port
 * can reach the services it marks as secure. start() must run first, because it creates the shared
 * casClient that registration, polling and getCasClient all use. Each of the ten service-added
 * callbacks calls checkServiceInitialization. When all ten tracked services are non-null, that
 * method starts one background thread running registerPluginService. The security checker
 * registered there uses ConnectorUtils to map a request URI to its service and then reads the
 * secure flag on that service.
 */
package com.ibm.usmi.client.cas.usmiimpl;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.pvc.webcontainer.service.SocketConfigService;
import com.ibm.pvcws.proxy.wsj2me.ClassDescriberMarshalFactory;
import com.ibm.pvcws.service.WebServiceSecurityChecker;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.asynch.event.ICasCIMIndicationClient;
import com.ibm.usmi.client.cas.asynch.event.ICasEventClient;
import com.ibm.usmi.client.cas.asynch.ipc.ICasCommandClient;
import com.ibm.usmi.client.cas.asynch.ping.ICasPingClient;
import com.ibm.usmi.client.cas.setup.AMInstallConfiguration;
import com.ibm.usmi.client.cas.setup.CasSetupUtils;
import com.ibm.usmi.client.cas.usmiimpl.asynch.event.CasCIMIndicationClient;
import com.ibm.usmi.client.cas.usmiimpl.asynch.event.CasEventClient;
import com.ibm.usmi.client.cas.usmiimpl.asynch.event.CasEventListener;
import com.ibm.usmi.client.cas.usmiimpl.asynch.ipc.CasCommandClient;
import com.ibm.usmi.client.cas.usmiimpl.asynch.marshall.CasClientMarshallFactory;
import com.ibm.usmi.client.cas.usmiimpl.asynch.ping.CasPingClient;
import com.ibm.usmi.client.cas.usmiimpl.poll.CasAgentManagerPollingThread;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.localsystem.ILocalStartupListener;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.slp.service.IUserAgent;

import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.wbem.listener.IndicationListener;

import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;
import org.osgi.service.cm.ConfigurationAdmin;

/**
 *
 * The is the activator for a CasClient.
 *
 * Once all the required plugin services are available, it registers the ICasClient service and the
 * asynchronous CAS client services (event, CIM indication, ping and command clients).
 *
 * It also starts a thread that polls all the configured agent managers as soon as the local server
 * becomes active.
 *
 * This class provides a specialization of WebServiceSecurityChecker that limits access to the CasClient's
 * web services (accessed via the SOAP interface).  Services marked as secure are only accessible on the
 * asynchronous client port.
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class CasClientPlugin
{

    /**
     * Shared client object, null until start has run; the registration thread, startPolling and
     * getCasClient all read this one static field.
     */
    private static CasClient casClient;
    /**
     * Property key that registerPluginService sets to "true" on each of the five services it
     * publishes; handleSecurity reads it to decide whether a request must arrive on the
     * asynchronous port.
     */
    private final static String SECURE_SERVICE = "com.ibm.usmi.cas.client.SecureServerService";
    private static final String CLASS = CasClientPlugin.class.getName();

    /** Tracing support */
    private static final Logger activatorLogger = CoreKernelBundleActivator
        .getLogger();
    /**
     * Lazily created singleton; the registration thread reaches the plugin through getInstance
     * rather than through a captured reference.
     */
    private static CasClientPlugin instance = null;
    // Set once the plugin services are registered, so a service that comes again does not
    // register them twice; cleared by start.
    private boolean servicesRegistered = false;

    /**
     * The check and create happen while holding the class lock, so concurrent first callers all
     * receive the same object.
     */
    public static CasClientPlugin getInstance() {
        synchronized (CasClientPlugin.class) {
            if (instance == null) {
                instance = new CasClientPlugin();
            }
        }
        return instance;
    }


    public void start() {
        final String METHOD = "start";

        activatorLogger.entering(CLASS, METHOD);
        // Replaces the shared client that any later registration and polling will use.
        casClient = new CasClient();
        // Reset under this object's monitor, which is the same lock the synchronized
        // checkServiceInitialization holds, so a later full set of services can trigger
        // registration again after a restart.
        synchronized (this) {
            servicesRegistered = false;
        }
        activatorLogger.exiting(CLASS, METHOD);
    }

    private void addDefaultAgentManager() {
        final String METHOD = "addDefaultAgentManager";
        activatorLogger.entering(CLASS, METHOD);


        // If loading the defaults throws IOException, only a warning is logged, and the getters
        // below are still used to reach the agent manager.
        AMInstallConfiguration amInstCfg = new AMInstallConfiguration();
        try {
            amInstCfg.loadDefaultConfiguration();
        } catch (IOException e) {
            activatorLogger.logp(Level.WARNING, CLASS, METHOD, "exception:", e);
        }
        String amID = null;

        // Tries up to 60 times with a 10 000 ms sleep between attempts, so it waits at most about
        // 600 s for an instance id. An interrupt restores the thread's interrupt flag and stops
        // retrying at once.
        for (int trycount = 0; trycount < 60; trycount++) {
            amID = CasSetupUtils.getAgentManagerInstanceId(amInstCfg.getAmHost(), amInstCfg.getAmPort());

            if (amID != null) {
                break;
            }

            try {
                Thread.sleep(10000);
                activatorLogger.logp(Level.WARNING, CLASS, METHOD,
                    "Trying again to get GUID of AM...");
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
                break;
            }
        }

        // Called whether or not an id was found; amID is used only in the success message below.
        // The literal true is passed in the same position on every call.
        int returnCode = casClient.addAgentManager(amInstCfg.getAmHost(), amInstCfg.getRmUser(),
            amInstCfg.getRmPass(), amInstCfg.getRegPass(), Integer.toString(amInstCfg.getAmPort()), true,
            amInstCfg.isEmbeddedAM());

        // Return codes 0 to 6 each map to one log message; any other value is ignored without
        // logging.
        switch (returnCode) {
        case 0: // success
            if (activatorLogger.isLoggable(Level.INFO)) {
                activatorLogger.logp(Level.INFO, CLASS, METHOD,
                    "Added new Agent Manager with ID: " + amID);
            }
            break;

        case 1:
            activatorLogger.logp(Level.WARNING, CLASS, METHOD,
                "Add agent manager failed : invalid ip address passed");
            break;
        case 2:
            activatorLogger.logp(Level.WARNING, CLASS, METHOD,
                "Add agent manager failed : Agent manager already exist");
            break;
        case 3:
            activatorLogger.logp(Level.WARNING, CLASS, METHOD,
                "Add agent manager failed : Invalid repository");
            break;
        case 4:
            activatorLogger.logp(Level.WARNING, CLASS, METHOD,
                "Add agent manager failed : Communication error");
            break;
        case 5:
            activatorLogger.logp(Level.WARNING, CLASS, METHOD,
                "Add agent manager failed : Registration error");
            break;
        case 6:
            activatorLogger.logp(Level.WARNING, CLASS, METHOD,
                "Add agent manager failed : Agent manager error");
            break;
        default:
            break;
        }

        activatorLogger.exiting(CLASS, METHOD);

    }

    /**
     * Synchronized so that two service-added callbacks arriving together cannot both see
     * servicesRegistered as false. Registration runs on its own thread, so the callback returns
     * quickly even though registerPluginService can block for minutes in the retry loop of
     * addDefaultAgentManager.
     */
    private synchronized void checkServiceInitialization() {
        final String METHOD = "checkServiceInitialization";
        activatorLogger.entering(CLASS, METHOD);

        USMSServiceTracker tracker = USMSServiceTracker.getInstance();

        IPersistenceService persistService = tracker.getPersistenceService();
        ICTS ctsService = tracker.getCTSService();
        SocketConfigService socketService = tracker.getSocketConfigService();
        IManageableElementService meService = tracker.getManageableElementService();
        ResourceCachingService resourceCachingService = tracker.getResourceCachingService();
        IEventRouterService eventService = tracker.getEventRouterService();
        IDiscoveryService discoveryService = tracker.getDiscoveryService();
        ConfigurationAdmin configAdmin = tracker.getConfigurationAdminService();
        IUserAgent userAgentService = tracker.getUserAgentService();
        IndicationListener cimListenerService = tracker.getCimListenerService();

        // All ten services must be present. For example, if nine are tracked and the CIM listener
        // is still null, nothing happens; the later cimListenerServiceAdded call finds all ten and
        // starts registration.
        if (!servicesRegistered && (persistService != null)
            && (ctsService != null) && (socketService != null) && (meService != null)
            && (resourceCachingService != null) && (discoveryService != null) && (eventService != null)
            && (configAdmin != null) && (userAgentService != null) && (cimListenerService != null)) {
            activatorLogger.logp(Level.WARNING, CLASS, METHOD,
            "The required plugin services for CasClient initialization have been registering. ");
            // Set before the thread starts, so a callback that arrives while registration is
            // running does not start a second registration.
            servicesRegistered = true;
            Thread registerThread = new Thread(new Runnable() {

                public void run() {
                    // getInstance returns the same singleton this method runs on, so the
                    // registration works on the shared casClient.
                    getInstance().registerPluginService();
                    activatorLogger.logp(Level.WARNING, CLASS, METHOD,
                    "Done with the required plugin services for CasClient initialization registration. ");

                }
            }, "CasClientPlugin-registerPluginServiceThread");

            registerThread.start();
        }

        activatorLogger.exiting(CLASS, METHOD);
    }

    /**
     * Polling begins only when the local system service is tracked and reports STATE_ACTIVE;
     * otherwise the method does nothing and waits for the next state-change callback to call it
     * again.
     */
    private void startPolling() {
        final String METHOD = "startPolling";
        activatorLogger.entering(CLASS, METHOD);

        ILocalSystemService localSystemService = USMSServiceTracker.getInstance().getLocalSystemService();

        if (localSystemService != null) {
			if (localSystemService.getServerStartupState() == ServerState.STATE_ACTIVE) {

				if (activatorLogger.isLoggable(Level.FINEST))
					activatorLogger.logp(Level.FINEST, CLASS, METHOD,
							"Starting CasAgentManagerPollingThread");
				CasAgentManagerPollingThread thread = CasAgentManagerPollingThread
						.getInstance(casClient);
				// A Java Thread can be started only once, so the NEW check lets repeated state
				// changes call this safely after the first start. Daemon mode keeps the poller
				// from holding the JVM open.
				if (thread.getState() == Thread.State.NEW) {
					if (activatorLogger.isLoggable(Level.FINEST))
						activatorLogger.logp(Level.FINEST, CLASS, METHOD,
								"Starting new CasAgentManagerPollingThread");
					thread.setName("AgentManagerPollingThread");
					thread.setDaemon(true);
					thread.start();
				} else {
					if (activatorLogger.isLoggable(Level.FINEST))
						activatorLogger
								.logp(Level.FINEST, CLASS, METHOD,
										"CasAgentManagerPollingThread Thread already exists");
				}
			}
		}

        activatorLogger.exiting(CLASS, METHOD);
    }

    /**
     * Steps run in this order: initialize the client, add a default agent manager if none exists,
     * install the security checker and marshal factory, publish the five secure services, and then
     * attach the event listener. An exception at any step skips the remaining steps and only
     * prints a stack trace. servicesRegistered stays true afterwards, so registration is not tried
     * again until start resets it.
     */
    private void registerPluginService() {
        final String METHOD = "registerPluginService";
        activatorLogger.entering(CLASS, METHOD);
        Properties props = null;
        try {
            casClient.initialize();
            BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();

            // if there is no AgentManager, add default
            if (casClient.getDefaultAgentManager() == null) {
                addDefaultAgentManager();
            }

            // Set the custom security checker for this bundle.
            bundleContext.registerService(WebServiceSecurityChecker.class.getName(), new CasClientWebServiceSecurityChecker(), null);

            //set the custom marshall factory that will do the translations for the conversions
            bundleContext.registerService(ClassDescriberMarshalFactory.class.getName(), new CasClientMarshallFactory(), null);
            activatorLogger.logp(Level.WARNING, CLASS, METHOD, "Registerd custom cas marshall factory");

            props = new Properties();
            // The pid equals the interface name, which is what lets ConnectorUtils resolve a URI
            // such as "/ws/pid/com.ibm.usmi.client.cas.ICasClient" to this registration through
            // its (service.pid=...) filter.
            props.put(Constants.SERVICE_PID, ICasClient.class.getName());
            props.put("com.ibm.pvcws.wsdl", ""); // create the wsdl
            props.setProperty(SECURE_SERVICE, Boolean.TRUE.toString()); // since this is a secure service, change
                                                        // the property to be true

            bundleContext.registerService(ICasClient.class.getName(), casClient, props);

            activatorLogger.logp(Level.WARNING, CLASS, METHOD, "Registered service " + ICasClient.class.getName());


            // The same pattern repeats for each asynchronous client, each with a new Properties
            // object, so the pid and flags of one registration never carry over to the next.
            CasEventClient casEventClient = new CasEventClient();
            props = new Properties();
            props.put(Constants.SERVICE_PID, ICasEventClient.class.getName());
            props.put("com.ibm.pvcws.wsdl", ""); // create the wsdl
            props.setProperty(SECURE_SERVICE, Boolean.TRUE.toString());

            bundleContext.registerService(ICasEventClient.class.getName(), casEventClient, props);
            activatorLogger.logp(Level.WARNING, CLASS, METHOD, "Registered service " + ICasEventClient.class.getName());

            CasCIMIndicationClient casCIMIndicationClient = new CasCIMIndicationClient();
            props = new Properties();
            props.put(Constants.SERVICE_PID, ICasCIMIndicationClient.class.getName());
            props.put("com.ibm.pvcws.wsdl", ""); // create the wsdl
            props.setProperty(SECURE_SERVICE, Boolean.TRUE.toString());

            bundleContext.registerService(ICasCIMIndicationClient.class.getName(), casCIMIndicationClient, props);
            activatorLogger.logp(Level.WARNING, CLASS, METHOD, "Registered service " + ICasCIMIndicationClient.class.getName());


            CasPingClient casPingClient = new CasPingClient();
            props = new Properties();
            props.put(Constants.SERVICE_PID, ICasPingClient.class.getName());
            props.put("com.ibm.pvcws.wsdl", ""); // create the wsdl
            props.setProperty(SECURE_SERVICE, Boolean.TRUE.toString());

            bundleContext.registerService(ICasPingClient.class.getName(), casPingClient, props);
            activatorLogger.logp(Level.WARNING, CLASS, METHOD, "Registered service " + ICasPingClient.class.getName());


            CasCommandClient casCommandClient = new CasCommandClient();
            props = new Properties();
            props.put(Constants.SERVICE_PID, ICasCommandClient.class.getName());
            props.put("com.ibm.pvcws.wsdl", ""); // create the wsdl
            props.setProperty(SECURE_SERVICE, Boolean.TRUE.toString());

            bundleContext.registerService(ICasCommandClient.class.getName(), casCommandClient, props);
            activatorLogger.logp(Level.WARNING, CLASS, METHOD, "Registered service " + ICasCommandClient.class.getName());
        // The event router was non-null when registration was triggered, but it is read again from
        // the tracker here. The listener is bound to the same casClient that was published above.
        USMSServiceTracker.getInstance().getEventRouterService().addListener(CasEventListener.getInstance(casClient));
        activatorLogger.logp(Level.WARNING, CLASS, METHOD, "Registered CasEventListener with the IEventRouterService service");

        } catch (Exception e) {
            e.printStackTrace();
        }
        activatorLogger.exiting(CLASS, METHOD);
    }

    /**
     * Registers a startup listener for later state changes and also polls once immediately, which
     * covers a server that is already active when this service arrives. startPolling ignores
     * stateUpdate and reads the current state again.
     */
    public void localSystemServiceAdded(ILocalSystemService localSystemService) {
        final String METHOD = "localSystemServiceAdded";
        activatorLogger.entering(CLASS, METHOD);

        localSystemService.registerStartupListener(new ILocalStartupListener() {
            public void serverStateChanged(ServerState stateUpdate)
            {
                startPolling();
            }
        });

        startPolling();

        activatorLogger.exiting(CLASS, METHOD);
    }

      /**
       * Each of the ten service-added callbacks only reruns the readiness check, so the order in
       * which services arrive does not matter; the last one to arrive triggers registration.
       */
      public void persistenceServiceAdded()
      {
          final String METHOD = "persistenceServiceAdded";
          activatorLogger.entering(CLASS, METHOD);

          checkServiceInitialization();

          activatorLogger.exiting(CLASS, METHOD);
      }

      public void ctsServiceAdded()
      {
          final String METHOD = "ctsServiceAdded";
          activatorLogger.entering(CLASS, METHOD);

          checkServiceInitialization();

          activatorLogger.exiting(CLASS, METHOD);
      }

      public void socketConfigServiceAdded()
      {
          final String METHOD = "socketConfigServiceAdded";
          activatorLogger.entering(CLASS, METHOD);

          checkServiceInitialization();

          activatorLogger.exiting(CLASS, METHOD);
      }

      public void manageableElementServiceAdded()
      {
          final String METHOD = "manageableElementServiceAdded";
          activatorLogger.entering(CLASS, METHOD);

          checkServiceInitialization();

          activatorLogger.exiting(CLASS, METHOD);
      }

      public void resourceCachingServiceAdded()
      {
          final String METHOD = "resourceCachingServiceAdded";
          activatorLogger.entering(CLASS, METHOD);

          checkServiceInitialization();

          activatorLogger.exiting(CLASS, METHOD);
      }

      public void discoveryServiceAdded()
      {
          final String METHOD = "discoveryServiceAdded";
          activatorLogger.entering(CLASS, METHOD);

          checkServiceInitialization();

          activatorLogger.exiting(CLASS, METHOD);
      }

      public void eventRouterServiceAdded()
      {
          final String METHOD = "eventRouterServiceAdded";
          activatorLogger.entering(CLASS, METHOD);

          checkServiceInitialization();

          activatorLogger.exiting(CLASS, METHOD);
      }

      public void configurationAdminServiceAdded()
      {
          final String METHOD = "configurationAdminService";
          activatorLogger.entering(CLASS, METHOD);

          checkServiceInitialization();

          activatorLogger.exiting(CLASS, METHOD);
      }

      public void userAgentServiceAdded()
      {
          final String METHOD = "userAgentServiceAdded";
          activatorLogger.entering(CLASS, METHOD);

          checkServiceInitialization();

          activatorLogger.exiting(CLASS, METHOD);
      }

      public void cimListenerServiceAdded()
      {
          final String METHOD = "cimListenerServiceAdded";
          activatorLogger.entering(CLASS, METHOD);

          checkServiceInitialization();

          activatorLogger.exiting(CLASS, METHOD);
      }

      /**
       * Each static accessor asks the tracker on every call and returns null while that service is
       * not tracked, as checkServiceInitialization expects.
       */
      public static IPersistenceService getPersistenceService() {
          return USMSServiceTracker.getInstance().getPersistenceService();
      }

      public static ICTS getCTSService() {
          return USMSServiceTracker.getInstance().getCTSService();
      }

      public static SocketConfigService getSocketConfigService() {
          return USMSServiceTracker.getInstance().getSocketConfigService();
      }

      public static IManageableElementService getMEService() {
          return USMSServiceTracker.getInstance().getManageableElementService();
      }

      public static IUserAgent getUserAgentService() {
          return USMSServiceTracker.getInstance().getUserAgentService();
      }

      public static ResourceCachingService getResourceCachingService() {
          return USMSServiceTracker.getInstance().getResourceCachingService();
      }

      public static IEventRouterService getEventService() {
          return USMSServiceTracker.getInstance().getEventRouterService();
      }

      public static IndicationListener getCIMListenerService() {
          return USMSServiceTracker.getInstance().getCimListenerService();
      }

      public static IDiscoveryService getDiscoveryService() {
          return USMSServiceTracker.getInstance().getDiscoveryService();
      }

      public static ConfigurationAdmin getConfigAdmin() {
          return USMSServiceTracker.getInstance().getConfigurationAdminService();
      }

      /**
       * Get the CasClient for this CasClientPlugin
       * @return the CasClient created in start()
       */
      public static CasClient getCasClient() {
      // Returns null if start has not run yet.
      return casClient;
    }

    /**
     * This allows decryption of the value passed using the
     * key passed.
     *
     * @param value the encrypted value
     * @param key the key bytes as a string
     * @return the decrypted string, or an empty string on failure
     */
    public String decrypt(String value, String key) {
       // The value and the key are turned into bytes with the platform default charset. The output
       // buffer has the input's length: update writes from offset 0, and doFinal writes at the
       // offset update returned. Any exception is printed and the empty default is returned.
       String retString = "" ;
       try{
           byte[] keybytes = key.getBytes();
           byte[] input    = value.getBytes();
           byte [] ouput = new byte[input.length];
           int inputLength = input.length;
           int length = 0;
           SecretKeySpec sKey= new SecretKeySpec(keybytes,"3DES");
           Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
           cipher.init(Cipher.DECRYPT_MODE,sKey);
           length = cipher.update(input,0,inputLength,ouput,0);
           length+=cipher.doFinal(ouput,length);
           retString = new String(ouput);
       }catch (Exception e) {
           System.out.println(e);
      }
      return retString;
   }

    /**
     * The web request URIs can refer to web services published
     * by an OSGi service by either a "pid" or "sid".
     *
     */
      private static class ConnectorUtils
      {
          /**
           * Recognized URIs have the forms "/ws/pid/<pid>" and "/ws/sid/<id>". Both prefixes are 8
           * characters long, so "/ws/sid/42" gives substring(8) = "42" and the filter
           * "(service.id=42)".
           */
          private static final String PREFIX = "/ws/";
        private static final String PID_PREFIX = PREFIX + "pid/";
        private static final int PID_PREFIX_LEN = PID_PREFIX.length();
        private static final String SID_PREFIX = PREFIX + "sid/";
        private static final int SID_PREFIX_LEN = SID_PREFIX.length();
        private static final String CLASS = ConnectorUtils.class.getName();

        /**
         * For a given OSGi context and requestURI, return the OSGi ServiceReference
         * it belongs to.  Since the requestURI could be by a "sid" or "pid" we will have to
         * do some searching.
         * @param context
         * @param requestURI
         * @return ServiceReference - associated with requestURI or null if requestURI does not map to an OSGi service.
         */
        public static ServiceReference getServiceFromURI(BundleContext context, String requestURI) {
            final String METHOD = "getServiceFromURI";
            activatorLogger.entering(CLASS, METHOD);

            // A null URI throws instead of returning null; handleSecurity passes
            // request.getRequestURI() directly.
            if (requestURI == null) {
                throw new IllegalArgumentException("Request URI can not be null");
            }

            // A URI under "/ws/" that is neither pid nor sid, such as "/ws/other", passes this
            // test but leaves refs null, so the method also returns null for it.
            if (!requestURI.startsWith(PREFIX)) {
                if (activatorLogger.isLoggable(Level.FINER)) {
                    activatorLogger.logp(Level.FINER, CLASS, METHOD,"RETURN #1: null");
                }
                return null;
            }

            ServiceReference[] refs = null;
            try {
                if (requestURI.startsWith(PID_PREFIX)) {
                    // If the PID is comming in, make sure to strip off the prefix
                    String pid = requestURI.substring(PID_PREFIX_LEN);
                    refs = context.getServiceReferences(null, "(service.pid=" + escapeFilterValue(pid) + ")");
                } else if (requestURI.startsWith(SID_PREFIX)) {
                    // If the SID is comming in, make sure to strip off the prefix
                    String sid = requestURI.substring(SID_PREFIX_LEN);
                    refs = context.getServiceReferences(null, "(service.id=" + escapeFilterValue(sid) + ")");
                }
            } catch (InvalidSyntaxException e) {
                // Do nothing except continue; no service is found for an invalid filter.
            }


            if (activatorLogger.isLoggable(Level.FINER)) {
                activatorLogger.logp(Level.FINER, CLASS, METHOD,"RETURN #2");
            }
            // getServiceReferences returns null when nothing matches. When several services match,
            // only the first returned reference is used.
            return (refs != null) ? refs[0] : null;
        }

        /**
         * Escapes the characters that have a special meaning in an OSGi filter value.
         * @param value
         * @return the value with '\', '*', '(' and ')' escaped
         */
        private static String escapeFilterValue(String value) {
            // Escapes each of the characters \ * ( and ) with a backslash, so URI text is matched
            // literally instead of being read as filter syntax. For example, "a(b)" becomes
            // "a\(b\)", and a lone "*" no longer acts as a wildcard.
            StringBuilder sb = new StringBuilder(value.length());
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                if (c == '\\' || c == '*' || c == '(' || c == ')') {
                    sb.append('\\');
                }
                sb.append(c);
            }
            return sb.toString();
        }
      }

      /**
       * Checks incoming web service requests.  Requests that do not map to a service, or map to
       * a service not marked as secure, are allowed.  Requests for secure services are only allowed
       * when they arrive on the asynchronous client port.
       *
       */
      private class CasClientWebServiceSecurityChecker implements WebServiceSecurityChecker
      {
        /**
         * Shadows the outer CLASS so that trace entries from the checker carry the checker's own
         * class name.
         */
        private final String CLASS = CasClientWebServiceSecurityChecker.class.getName();

        public boolean handleSecurity(HttpServletRequest request, HttpServletResponse response) {
            final String METHOD = "handleSecurity";
            activatorLogger.entering(CLASS, METHOD);

            boolean result = false;

            //
            // Note that we might want to get the port the asynchronous connections come in on a different way...
            //
            int casClientAsyncPort = 20000;
            // The port is read again on each request. It stays 20000 when the system property is
            // absent or cannot be parsed; the value is trimmed first, so " 21000 " gives 21000.
            String asyncPortProp = System.getProperty("com.ibm.usmi.client.cas.asyncClientPort");
            if(null != asyncPortProp) {
                try {
                    casClientAsyncPort = Integer.parseInt(asyncPortProp.trim());
                } catch(NumberFormatException nfe) {
                    activatorLogger.logp(Level.WARNING, CLASS, METHOD, "exception parsing integer:", nfe);
                }
            }
            // Check the ServiceReference and see if it has the secure service flag enabled.

            // See what service is connected to this request.
            ServiceReference ref = ConnectorUtils.getServiceFromURI(CoreKernelBundleActivator.getBundleContext(), request.getRequestURI());

            // There are three allowing cases: no mapped service, a service whose flag is not
            // exactly the string "true", or a secure service reached on the asynchronous port.
            // Anything else leaves result false. For example, a request to a secure service on
            // local port 8080 while the asynchronous port is 20000 is rejected.
            if (ref == null) {
                // If there is no ServiceReference, then we will allow the connection.
                result = true;
            } else if (!Boolean.TRUE.toString().equals(ref.getProperty(SECURE_SERVICE))) {
                // Services without SECURE_SERVICE set to true are always allowed
                result = true;
            } else if( request.getLocalPort() == casClientAsyncPort ) {
                result = true;
            }
            activatorLogger.exiting(CLASS, METHOD, result);
            return result;
        }
      }
}
