package com.ibm.usmi.kernel.localsystem;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.persistence.jpa.extensions.EntityManagerConnectionManager;
import com.ibm.sysmgmt.persistence.jpa.services.JPARCSActivityMeasurements;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.discovery.USMSDiscoveryService;
import com.ibm.usmi.kernel.distmgmt.rds.DomainServerDiscoverListener;
import com.ibm.usmi.kernel.distmgmt.rds.slpadvertisement.RDSSLPAdvertisement;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.kernel.plugin.USMIExternalStatusWatcher;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.localsystem.ILocalStartupListener;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.Filter;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Implementation of the local system service.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class USMSLocalSystemService implements ILocalSystemService, ServiceTrackerCustomizer {
	//////////////////////////////////
    // Static fields
    //////////////////////////////////

    /** The single instance of this class */
    private static USMSLocalSystemService locsysService = null;

    /** The service id used to persist our state */
    private static final String LOCAL_SYSTEM_SERVICE_ID = "USMSLocalSystemService";
    
    /** The key used to identify the OID of the local system's MEP */
    private static final String LOCAL_SYSTEM_OID_KEY = "LocalSystemOID";

    /**  Constant for the System Property than identifies the root directory for the product */
    private static final String VERSION_DIRECTORY = "twg.directory.root";
    
    /** Name of the file that stores the version of the build. */
    private static final String VERSION_FILE = "version.srv";
    
    /** The key used to identify the version string in version.srv file */
    private static final String VERSION_INFO = "smprod.ver" ;

    /** The default value is set to 120000 ms */
    private int discoveryTimeout = 120000;

    /** The value of the legacy UniqueID */
    private String legacyUniqueID = null;

    /**
     * Stays 0 until a UID has been read and parsed.
     */
    private long legacyUniqueIDLong = 0;
    
    /** The command used to run the UID retrieval script in case of Windows*/
    private static final String SCRIPT_EXEC = "cscript //nologo ";

    /** The name of the script (.vbs) to be used for UID retrieval process in case of Windows*/
    private static final String SCRIPT_NAME = "uid.vbs";

    private static final String[] UID_SCRIPT = { "Set objShell = WScript.CreateObject(\"WScript.Shell\")",
												 "arrValues = objShell.RegRead _",
												 " (\"HKLM\\System\\CurrentControlSet\\Control\\ComputerName\\ComputerName\\TWGMachineID\")",
		                                         "For Each byteValue in arrValues",
		                                         "WScript.StdOut.Write Hex(byteValue) & \",\"",
		                                         "Next"
    };
    
    /////////////////////////////////////
    // Logger
    /////////////////////////////////////
    
    /** The name of the package logger */
    private static final String LOGGER = "com.ibm.usmi.kernel.localsystem";
    
    /** The traceLogger field */
    private static final Logger logger = Logger.getLogger(LOGGER);
    
    //////////////////////////////////
    // Instance fields
    //////////////////////////////////

    /** A list of Startup state listeners */
    private List<ILocalStartupListener> stateListeners = Collections.synchronizedList(new ArrayList<ILocalStartupListener>());

    /** The startup state of the server */
    private ServerState currentServerState = ServerState.STATE_UNKNOWN;

    /**
     * Null until discovery or a persisted OID identifies the local system. Setting it through
     * setLocalSystemMEP also counts the latch down.
     */
    private IManageableEndpoint localSystemMEP;

    private USMIExternalStatusWatcher extstat;
    
    
    //////////////////////////////////
    // Instantiation
    //////////////////////////////////

    /** Holds the service tracker for the startup servers */
    private static ServiceTracker kernelStartupServiceTracker = null;

    /** List of kernel servers to be sought for startup */
    private List<String> kernelStartupServices = new ArrayList<String>();

    /**
     * Non-null once the first STATE_ACTIVE has been seen; it decides how later ACTIVE events are
     * handled.
     */
    private StartupThread startupThread;

    /** Flag indicating whether local system discovery has been started */
    private boolean ranDiscovery;

    /** Indicates if our last stop was in a bad state */
    private final boolean lastStopError;

    /** Cached IP address of the local system */
    private String localIP;

    /** Mep for the server system, could be different than the local system */
    public IManageableEndpoint serverSystemMEP;
    
    /** The oid of the local server */
    public Long localServerOID = null;

    /**
     * Indicates whether Hierarchical Management Server functionality is enabled locally.
     */
    private static boolean isHMSEnabled = false;

    private static final String LOCAL_CONSOLE_SAP_NAME = "JavaConsoleSAP";

    /////////////////////////////////////
    // Discovery
    /////////////////////////////////////

    private static final String[] RESOURCE_TYPES = new String[] {"OperatingSystem"};
    
    private static final String[] COMPONENT_TYPES = new String[] {"com.ibm.usmi.systems.discovery.richagent"};
    
    private static final String CAS_PROTOCOL_NAME = "com.ibm.usmi.systems.discovery.cas.CASDiscoveryProtocol";

    /** Prefix of the system properties naming the kernel services to wait for at startup */
    private static final String STARUP_SERVICE_KEY = "Kernel.Startup.Service.";

    /** System property holding the startup wait timeout in seconds */
    private static final String STARUP_SERVICE_KEY_TO = "Kernel.Startup.Service.TO";
    
    /**
     * Counts down exactly twice before StartupThread stops waiting. One count comes from
     * setLocalSystemMEP. The other comes from the local server path: directly in
     * setServerSystemMEP, at the end of LocalServerPollingRunnable, or when registering the server
     * listener fails. If neither happens, StartupThread waits the full discoveryTimeout and then
     * carries on.
     */
    private final CountDownLatch localSysDiscoveryLatch = new CountDownLatch(2);    // latch for two discoveries:  local system and local server

    /////////////////////////////////////
    // Version 
    /////////////////////////////////////
    
    /** Current version vs Persisted version of the server */
    private String currentVersion, persistedVersion;
    
    /** boolean value to check whether the server is upgraded or not. */
    private boolean isServerUpgraded;
    
    /////////////////////////////////////
    // IP Change Section
    //////////////////////////////////////
    
    private static IPChangeHelper ipChangeHelper = new IPChangeHelper(); 
    
    boolean hasLocalSystemIPChanged() {
    	return ipChangeHelper.hasServerIPChanged();
    }
    
    String[] getPrevIPOfLocalSystem() {
    	return ipChangeHelper.getPrevIPArray();
    }
    
    String[] getAllCurrentInetIPsOfLocalSystem() {
    	return ipChangeHelper.getCurrentIPAddresses().toArray(new String[ipChangeHelper.getCurrentIPAddresses().size()]);
    }

    String[] getPersistedCurrentIPsOfLocalSystem() {
    	return ipChangeHelper.getPersistedCurrentIPs();
    }

    boolean isIPChangeFlowToBeSkiped() {
    	return ipChangeHelper.isSkipIPChangeFlow();
    }
    
    //////////////////////////////////
    // Static methods
    //////////////////////////////////

    /** The mutex for the singleton instance creation */
    private static final Object instanceMutex = new Object();

    /** The mutex used to signal a change of the local server */
    private static final Object serverUpdateMutex = new Object();

    /**
     * Retrieves a single instance of this class, creating it if necessary.
     * @return the single instance of this class
     */
    public static USMSLocalSystemService getInstance() {
        synchronized (instanceMutex) {
            if (locsysService == null) {
                locsysService = new USMSLocalSystemService();
            }

            return (locsysService);
        }
    }

    /** Package-private ctor.; use getInstance() */
    @SuppressWarnings("LeakingThisInConstructor")
    USMSLocalSystemService() {
    	// Published before the rest of the constructor runs, because construction can reach code
    	// that uses the singleton. Opening the tracker may call addingService, compareVersion
    	// notifies listeners, and the nested static classes read locsysService directly. A nested
    	// getInstance call on the same thread re-enters instanceMutex and returns this object
    	// instead of building a second one.
    	locsysService = this;

        logger.entering("USMSLocalSystemService", "USMSLocalSystemService()");

        this.extstat = new USMIExternalStatusWatcher();

        this.extstat.setServiceStatus("Server", "Starting");

        //	Determine if the last stop was an error.
        String stateOnStart = this.extstat.getStateOnStart();
        // An empty state means nothing was recorded and is not an error; any value other than
        // "Stopped" is.
        lastStopError = (!"Stopped".equals(stateOnStart) && !"".equals(stateOnStart));

        /*
         * Determine which Startup services should be waited for during startup.
         */
        Properties sysProps = System.getProperties();
        // Iterates over a copy rather than the live Properties; the raw cast relies on the keys
        // being strings.
        Map<String, String> sysMap = new HashMap<String, String>((Map) sysProps);
        Iterator<Map.Entry<String, String>> it = sysMap.entrySet().iterator();

        StringBuilder sb = new StringBuilder();

        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            String prop = entry.getKey();

            // The timeout key also starts with the service prefix. It must be tested first, or it
            // would be taken as a service named "TO".
            if (prop.startsWith(STARUP_SERVICE_KEY)) {
                if (prop.equals(STARUP_SERVICE_KEY_TO)) {
                    String TO = entry.getValue();

                    try {
                        // The value is in seconds: "60" gives 60000 ms. A non-number keeps the
                        // 120000 ms default. Values must stay at or below 2147483, or the int
                        // product overflows.
                        this.discoveryTimeout = Integer.parseInt(TO) * 1000;
                    } catch (NumberFormatException e) {
                    	logger.log(Level.SEVERE, "USMSLocalSystemService()", e);
                    }
               } else {
                    String svc = prop.substring(STARUP_SERVICE_KEY.length());

                    this.kernelStartupServices.add(svc);

                    // With services A then B, sb becomes "(objectClass=A) (objectClass=B)", and
                    // line 336 wraps it into "(|(objectClass=A) (objectClass=B))". The order
                    // follows HashMap iteration.
                    if (this.kernelStartupServices.size() == 1) {
                        sb.append ("(objectClass=");
                        sb.append (svc);
                        sb.append (")");
                    } else {
                        sb.append (" (objectClass=");
                        sb.append (svc);
                        sb.append (")");
                    }
                }
            }
        }

        String filterStr = "(|" + sb + ")";

        Filter filter = null;

        try {
            // With no configured service the filter is "(|)" and is skipped. Then no tracker is
            // opened and addingService never runs.
            if (!filterStr.equals("(|)")) {
                filter = CoreKernelBundleActivator.getBundleContext().createFilter(filterStr);
            }
        } catch (InvalidSyntaxException e) {
        	logger.log(Level.SEVERE, "USMSLocalSystemService ctor " + e);
        }

        if (filter != null) {
            kernelStartupServiceTracker = new ServiceTracker(CoreKernelBundleActivator.getBundleContext(), filter, this);
            kernelStartupServiceTracker.open ();
        }

        // May send STATE_UPGRADE during construction, before later callers have had a chance
        // to register listeners.
        this.compareVersion();
        
        // Retrieve the legacy agent unique ID of the local system.

        String ostype = this.getOSType();
        boolean iswindows = false;

        // getOSType returns "" for unrecognised systems, so those and os400 also take the file
        // branch below.
        if (ostype.indexOf("windows") !=-1) {

            // Windows Type
            iswindows = true;

        } else if (ostype.indexOf("linux") !=-1) {

            iswindows = false;

        } else if (ostype.indexOf("aix") !=-1) {

            iswindows = false;

        }

        if (iswindows) {

            try {

              File script = createScript ();

              logger.log(Level.FINEST,"Windows environment. UID retrieval using : " + script.getName());

                // Windows Type
              Process proc = Runtime.getRuntime().exec (SCRIPT_EXEC + script.getName());
              // The script prints each registry byte in hex followed by a comma;
              // UIDRetrievalThreadOutput parses that line.
              UIDRetrievalThreadOutput uidrto = new UIDRetrievalThreadOutput(proc.getInputStream());
              UIDRetrievalThreadError uidrte = new UIDRetrievalThreadError(proc.getErrorStream());

              // The error stream is drained on a pool thread so the script cannot stall while
              // writing to it.
              ManagedThreadPoolExecutor.runTask(uidrte);

              int rc = proc.waitFor ();

              logger.log(Level.FINEST,"Windows environment. UID return code: " + rc);
              
              // Standard output is read on this thread after waitFor, by calling run() directly
              // rather than starting a thread.
              uidrto.run();
              
              // Reached only when exec and waitFor succeed. After an exception the script file
              // stays, and createScript reuses it next time.
              script.delete();
              
            } catch (IOException ioe) {
            	logger.log (Level.FINEST, "Windows environment UID cannot be retrieved" + ioe, ioe);
            } catch (InterruptedException ie) {
                // The interrupt flag is restored, and the legacy ID stays unset.
                Thread.currentThread().interrupt();
            }
        } else if (!iswindows) {
        	
        	String path = File.separator + "etc" + File.separator + "ibm" + File.separator + "director" + File.separator + "twgagent" + File.separator + "twgagent.uid";
        	FileInputStream fis = null;
        	
        	try {
        		
        		
        		File f = new File(path);
        		fis = new FileInputStream(f);
        		DataInputStream dis = new DataInputStream(fis);
        		
        		// Reads the first 8 bytes as a big-endian long. A shorter file raises
        		// EOFException, caught as an IOException, and the ID stays null. toHexString drops
        		// leading zeros: a value of 255 becomes "ff", not a 16-digit string.
        		long uniqueId = dis.readLong();
        		
        		setLegacyUniqueID(Long.toHexString(uniqueId));
        		setLegacyUniqueIDLong(uniqueId);

        		dis.close();
        		
        	} catch (FileNotFoundException e) {
        			logger.logp(Level.SEVERE, "USMSLocalSystemSErvice", "<init>", "exception opening file", e);
        		
        	} catch (IOException e) {
        			logger.logp(Level.SEVERE, "USMSLocalSystemSErvice", "<init>", "exception opening file", e);
        	} finally {

        			try {
        				if (fis != null) {
        					fis.close();
        				}
        			} catch (Exception e){
        				logger.logp(Level.SEVERE, "USMSLocalSystemSErvice", "<init>", "exception closing file", e);
        			}
        	}

        }
        		
	}

    
    @Override
    public IManageableEndpoint getEndpoint() {
        return localSystemMEP;
    }

    private void setLocalSystemMEP(IManageableEndpoint localSystemMEP) {
    	this.localSystemMEP = localSystemMEP;
        if (logger.isLoggable(Level.FINEST)) {
        	logger.logp(Level.FINEST, "USMSLocalSystemService", "setLocalSystemMEP", "Setting local system mep: " + localSystemMEP);
        }
        // Each call counts down once, whichever path set the MEP.
        localSysDiscoveryLatch.countDown();
    }

    @Override
    public long getEndpointID() {
        if (localSystemMEP != null) {
            return localSystemMEP.getObjectID();
        }

        // 0 means no local system MEP yet, and callers treat it as not found.
        return 0;
    }
    
    @Override
    public String getPrimaryIPAddress() {
        
        long oid = getEndpointID();
        
        if( oid != 0) {
        
	        String queryString = "OID" + " == " + oid;
	        
	        ResourceListCriteria criteria = new ResourceListCriteria("System", null, queryString);
	        
	        try {
	            ResourceInstance[] resources = BaseResourceCachingService.getInstance().getResources( criteria );
	            
	            if (resources != null && resources.length > 0) {
	            
	                ResourceInstance resource = resources[0];   
	                
	                Property property = resource.getProperty("PrimaryHostname");
	               
	                // PrimaryHostname may hold a host name rather than an address; it is returned
	                // as stored.
	                if(property != null && property.getValueObject() != null){
	                    String value = (String) property.getValueObject();
	                    
	                    logger.log(Level.FINEST, "Primary is  "+ value );
	                    return (String) property.getValueObject();
	                }

	            }
	        } catch (ResourceCachingException e) {
	        	logger.logp(Level.SEVERE, "USMSLocalSystemSErvice", "getPrimaryIPAddress", "exception getting ip address", e);
	        }
        }
        
        logger.log(Level.FINEST, "Primary not found");   
      // Reached when there is no MEP, no System resource, no PrimaryHostname, or a cache error.
      return getIPofLocSys();
    }

    @Override
    public List<String> getIPAddresses(){
    	List<String> Ip_list = new ArrayList<String>();
    	if ( localSystemMEP != null ) {
    		Property property = localSystemMEP.getProperty("IPv4Address", ThreadContextService.getLocale() );

    		if( property != null ){
    			String[] addressRange = (String[]) property.getValueObject();
    			if ( addressRange != null ) {
    				// Arrays.asList gives a fixed-size list backed by the property array, so
    				// callers cannot add to or remove from it. The empty fallback is a new
    				// modifiable ArrayList.
    				Ip_list = Arrays.asList(addressRange);
    			}
    		}
    	}
    	return Ip_list;
    }

    @Override
    public List<String> getMacAddresses(){
    	List<String> MacAddr_list = new ArrayList<String>();
    	if ( localSystemMEP != null ) {
    		Property property = localSystemMEP.getProperty("MACAddress", ThreadContextService.getLocale() );

    		if(property != null){
    			String[] addressRange = (String[]) property.getValueObject();
    			if (addressRange != null) {
    				MacAddr_list = Arrays.asList(addressRange);
    			}
    		}
    	}
    	return MacAddr_list;
    }

    /*
     * @see com.ibm.usmi.services.localsystem.ILocalSystemService#isUpgrade()
     */
    @Override
    public boolean isUpgrade() {
    	return isServerUpgraded;
    }

    /*
     * @see com.ibm.usmi.services.localsystem.ILocalSystemService#getCurrentProductVersion()
     */
    @Override
    public String getCurrentProductVersion() {
    	return currentVersion;
    }

    /*
     * @see com.ibm.usmi.services.localsystem.ILocalSystemService#getPreviousProductVersion()
     */
    @Override
    public String getPreviousProductVersion() {
    	return persistedVersion;
    }

    /**
     * Retrieves the current startup state of the server.
     * @return the current server state
     */
    @Override
    public ServerState getServerStartupState () {
        return this.currentServerState;
    }

    /**
     * Adds an ILocalStartupListener to the notification list.
     * @param listener the listener to be added
     */
    @Override
    public void registerStartupListener(ILocalStartupListener listener) {
        synchronized (this.stateListeners) {
            this.stateListeners.add (listener);
        }
    }

    /**
     * Notifies any attached state listeners.
     * @param serverState the current server state
     */
    @Override
    public final void notifyStartupListener(ServerState serverState) {
        logger.entering("USMSLocalSystemService", "notifyStartupListener", serverState);

        if (!doInternalStartupStateProcessing (serverState)) {
            return;
        }

        // The list lock is held for every callback. A listener must not register or remove
        // listeners from inside serverStateChanged: the iterator would then fail at next(),
        // outside the try. Exceptions thrown by a listener are logged and do not stop the others.
        synchronized (this.stateListeners) {
            Iterator<ILocalStartupListener> i = this.stateListeners.iterator();

            while (i.hasNext()) {
                ILocalStartupListener ssl =  i.next();

                try {
                    ssl.serverStateChanged (serverState);
                } catch (Exception e) {
                	logger.log(Level.SEVERE, "notifyStartupListener()", e);
                }
            }
        }
    }

    /**
     * Removes an ILocalStartupListener from the notification list.
     * @param listener the listener to be removed
     */
    @Override
    public void removeStartupListener(ILocalStartupListener listener) {
        synchronized (this.stateListeners) {
            this.stateListeners.remove (listener);
        }
    }

    /**
     * Performs any processing required internal to this class when a new startup state occurs.
     * @param stateUpdate the new startup state
     * @return TRUE if the normal processing logic within notifyStartupListener() should continue; FALSE otherwise.
     */
    private boolean doInternalStartupStateProcessing(ServerState stateUpdate) {
        logger.entering("USMSLocalSystemService", "doInternalStartupStateProcessing", new String[] { stateUpdate.toString() });

        boolean doNotification = true;

        // The first STATE_ACTIVE only starts StartupThread and is swallowed: currentServerState
        // keeps its old value and no listener hears it. StartupThread sends STATE_ACTIVE again at
        // the end of its work. That second event takes the else branch and reaches the listeners.
        if (stateUpdate == ServerState.STATE_ACTIVE) {
        	// when the server service starts, create a new thread to run the startup tasks
        	if (startupThread == null) {

        		// The first "STATE_ACTIVE" event only starts the startup thread; listeners are not notified.
                doNotification = false;

                startupThread = new StartupThread();

                ManagedThreadPoolExecutor extDiscThreadPool = new ManagedThreadPoolExecutor(1);
                logger.log(Level.FINEST,
                		"USMSLocalSystemService:StartupThread :: LocalSystemStartupThread submitting for execution in MTPE");
                // This one-thread pool is created for this task alone and shut down right after
                // the task is submitted.
                extDiscThreadPool.execute(startupThread, "LocalSystemStartupThread", 5);
                extDiscThreadPool.shutdown();

            } else {
            	// Second time when ACTIVE
            	this.extstat.setServiceStatus("Server", "Active");
            	this.extstat.updateStatusFile("Active");
            }

        } else if (stateUpdate == ServerState.STATE_FINISHED) {
            this.extstat.setServiceStatus("Server", "Inactive");
            this.extstat.updateStatusFile("Inactive");

            this.extstat.shutdown();

        } else if (stateUpdate == ServerState.STATE_INITIALIZING) {
            this.extstat.setServiceStatus("Server", "Starting");
            this.extstat.setServiceStatus("Transport", "Inactive");
            this.extstat.updateStatusFile("Starting");
            
            // call to read the previous ip persisted values
            ipChangeHelper.doIPChangeStartupPreProcessing();
        } else if (stateUpdate == ServerState.STATE_UNKNOWN) {
            this.extstat.setServiceStatus("Server", "Unknown");
            this.extstat.updateStatusFile("Unknown");

        } else if (stateUpdate == ServerState.STATE_TERMINATING) {
            this.extstat.updateStatusFile("Stopping");
            this.extstat.setServiceStatus("Server", "Stopping");

        } else if (stateUpdate == ServerState.STATE_TRANSPORTSTARTED) {
            this.extstat.setServiceStatus("Transport", "Active");

        } else if (stateUpdate == ServerState.STATE_TRANSPORTSTARTING) {
            this.extstat.setServiceStatus("Transport", "Starting");

        } else if (stateUpdate == ServerState.STATE_TRANSPORTSTOPPING) {
            this.extstat.setServiceStatus("Transport", "Stopping");

        } else if (stateUpdate == ServerState.STATE_TRANSPORTSTOPPED) {
            this.extstat.setServiceStatus("Transport", "Stopped");
        }

        if (doNotification) {
            this.currentServerState = stateUpdate;
        }
        

        return (doNotification);
    }

    public ResourceInstance getLocalMEPResourceInstance()
    {
        long oid = getEndpointID();

        if( oid != 0) {

            String queryString = "OID" + " == " + oid;

            ResourceListCriteria criteria = new ResourceListCriteria("OperatingSystem", null, queryString);

            try {
                ResourceInstance[] resources = BaseResourceCachingService.getInstance().getResources( criteria );

                if (resources != null && resources.length > 0) {
                    return (resources[0]);
                }
            } catch (ResourceCachingException e) {
                logger.logp(Level.SEVERE, "USMSLocalSystemSErvice", "getLocalMEPResourceInstance", "exception getting mep instance", e);
            }
        }

        return null;
    }

    /** Makes sure the local system mep has a Java console SAP, creating it if it is missing. */
    private void addSAP()
    {
        logger.log(Level.FINEST, "Adding SAP");

        BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();

        String accessInfo = "http://" + getIPofLocSys() + "/" + "java/console";

        System.setProperty("USMiJavaConsoleSAP", accessInfo);

        if (logger.isLoggable(Level.INFO)) {
        	logger.logp(Level.INFO, "USMSLocalSystemService", "addSAP", "USMiJavaConsoleSAP: " + System.getProperty("USMiJavaConsoleSAP"));
        }

        try {
            /**
             * Look for the Java Console SAP
             */
            logger.log(Level.FINE, "Looking for local console SAP...");

            String accessTypes = "CONSOLE";
            // Matches a SAP reached from this OS through accessedVia whose AccessType contains
            // CONSOLE and whose Name is JavaConsoleSAP.
            String criteria = "RemoteServiceAccessPoint.AccessType contains '" + accessTypes + "'" +
            " && " + "RemoteServiceAccessPoint." + "Name" + " = '" + LOCAL_CONSOLE_SAP_NAME + "'";

            // Requires a local system MEP; the only caller checks for one first.
            String oidCriteria = "OID" + " == " + this.localSystemMEP.getObjectID();
            ResourceListCriteria resLC = new ResourceListCriteria();
            ResourceFilter osResF = new ResourceFilter("OperatingSystem", null, oidCriteria);
            RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.UNION);
			RelationshipFilter accessedViaRelF = new RelationshipFilter("accessedVia");
			accessedViaRelF.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint", null, criteria));
			relFC.addRelationshipFilter(accessedViaRelF);
			osResF.addRelationshipFilterClause(relFC);
			resLC.addResourceFilter(osResF);

			ResourceInstance[] saps = rcs.getResources(resLC);
            
            if (saps != null && saps.length > 0) {
            	logger.log(Level.FINE, "Local console SAP was found");
                return;
            }

            /**
             * Otherwise create the missing SAP
             */
            logger.log(Level.FINE, "Local console SAP DNE...creating it");

            ResourceCollection collection = new ResourceCollection();
            
            ResourceInstance sapInstanceJava = createSAPInstance(LOCAL_CONSOLE_SAP_NAME, accessInfo);
            
            collection.addResourceInstance("RemoteServiceAccessPoint", sapInstanceJava);

            // Without the MEP resource nothing is written, and the SAP is not created on this
            // call.
            ResourceInstance mepInstance = getLocalMEPResourceInstance();
            if (mepInstance == null)
            {
            	logger.log(Level.SEVERE, "Could not get local MEP resource instance");
                return;
            }
            logger.log(Level.FINE, "Found local MEP resource " + mepInstance.getResourceId());
            collection.addResourceInstance("OperatingSystem", mepInstance);
            
            RelationshipInstance rel;
            logger.log(Level.FINE, "Adding relationship OperatingSystem hosts RemoteServiceAccessPoint");
            rel = new RelationshipInstance(null, "hosts");
            rel.setSourceReference(mepInstance);
            rel.setTargetReference(sapInstanceJava);
            // The identity hash code of each relationship object serves as its id within this
            // collection.
            rel.setRelationshipId(String.valueOf(System.identityHashCode(rel)));
            collection.addRelationshipInstance("hosts", rel);
        	
            logger.log(Level.FINE, "Adding relationship OperatingSystem accessedVia RemoteServiceAccessPoint");
            rel = new RelationshipInstance(null, "accessedVia");
            rel.setSourceReference(mepInstance);
            rel.setTargetReference(sapInstanceJava);
            rel.setRelationshipId(String.valueOf(System.identityHashCode(rel)));
            collection.addRelationshipInstance("accessedVia", rel);
        		
            rcs.updateResourceCollection(collection);
            
        } catch (ResourceCachingException e) {
            logger.logp(Level.SEVERE, "USMSLocalSystemSErvice", "addSAP", "exception adding sap", e);
        } catch (ResourceCollectionException e) {
        	logger.logp(Level.SEVERE, "USMSLocalSystemSErvice", "addSAP", "exception adding sap", e);
        }
    }
    
    private ResourceInstance createSAPInstance(String sapName, String accessInfo) throws ResourceCollectionException {
        logger.log(Level.FINE, "Creating RemoteServiceAccessPoint");
        ResourceInstance sapInstance = new ResourceInstance(sapName, null, "RemoteServiceAccessPoint");
        sapInstance.setProperty(new Property("Name", accessInfo, 1));
        sapInstance.setProperty(new Property("AccessInfo", accessInfo, 1));
        sapInstance.setProperty(new Property("Port", 80, 7));
        sapInstance.setProperty(new Property("AccessType", "CONSOLE", 1));
        sapInstance.setProperty(new Property("AccessState", "NotApplicable", 1));
        sapInstance.setProperty(new Property("AccessClass", "", 1));
        sapInstance.setProperty(new Property("OperationalStatus", 12, 7)); //Unknown
        return sapInstance;
    }
    
    /**
     * Method to read the version.srv file and return the current version
     * @return current version of the product
     */
    private String readCurrentVersionInfo(){
    	
    	String rootdir = System.getProperty(VERSION_DIRECTORY); 
    	String fileName = rootdir + File.separator + VERSION_FILE;
    	
    	FileReader inputFile = null;     
        BufferedReader bufRead = null;
        String line = null;
        String version_info = null;
        
        try {
         inputFile = new FileReader(fileName);
         bufRead = new BufferedReader(inputFile);
         
         // Read through file one line at time. 
         line = bufRead.readLine();
        
         while (line != null){

           // The key may appear anywhere in the line, and the first matching line wins.
           if(line.contains(VERSION_INFO))
           		break;
            line = bufRead.readLine();
         }
         inputFile.close();
         bufRead.close();
        } catch (IOException e) {
        	logger.logp(Level.SEVERE, "USMSLocalSystemSErvice", "readCurrentVersionInfo", "exception reading current version", e);
         }

        if(line != null){
         	// Takes the text after the first '=' up to the next one: "smprod.ver=6.3" gives "6.3",
         	// and "a=b=c" gives "b". A matching line must contain '='.
         	StringTokenizer st = new StringTokenizer(line,"=");
         	if (st.hasMoreElements()) {
         		st.nextToken();
         		version_info = st.nextToken(); 
         	}
        }
        
        return version_info;
    }
    
    /**
     * Method to write the specified version information into persistent storage.
     * @param Info version information
     */
    private void writeVersionInfo(String Info)
    {
        USMSPersistenceService pService = USMSPersistenceService.getInstance();
        IPersistentStorage storage = null;
        
        try
        {
            storage = pService.getPersistentStorage(LOCAL_SYSTEM_SERVICE_ID);
            storage.open();

            
            // Encoded with the platform default charset, the same one readPersistedVersionInfo
            // uses to decode.
            byte[] versionInfo = Info.getBytes();

            storage.writeData(VERSION_INFO, versionInfo);
        }
        catch (PersistentStorageException e)
        {
            if (logger.isLoggable(Level.SEVERE))
            {
                logger.logp(Level.SEVERE, "USMSLocalSystemService", "writeVersionInfo", "Error occurred while writing current file version into persistence", e);
            }
        }
    }    
    
    /**
     * Method to read the persisted version information
     * @return persisted version information
     */
    private String readPersistedVersionInfo(){
    	
    	
        USMSPersistenceService pService = USMSPersistenceService.getInstance();
        IPersistentStorage storage = null;
        String persistedInfo = null;
        
        try {
            storage = pService.getPersistentStorage(LOCAL_SYSTEM_SERVICE_ID);
            storage.open();

            byte[] buildInfo = storage.readData(VERSION_INFO);
            persistedInfo = new String(buildInfo);

         } catch (PersistentStorageException e){
        	 if(logger.isLoggable(Level.INFO)){
        		 logger.logp(Level.INFO, "USMSLocalSystemService", "readPersistedVersionInfo", "Error occurred while reading persisted file version", e);
        	 }
         } 
         
         return persistedInfo;
    }

    /**
     * Method to compare the currentversion with the persisted version
     */
    private void compareVersion(){
    	
    	currentVersion = readCurrentVersionInfo();
    	persistedVersion = readPersistedVersionInfo();

        // Null also when reading storage failed; that case is handled like a first installation
        // and the current version is written.
        if (persistedVersion == null) {
    		// This is a first time installation
        	if(currentVersion != null ) {
            	writeVersionInfo(currentVersion);
            } else {
            	logger.log(Level.SEVERE,"Could not read the Version.srv file");
            }
        } 
        
        
        // Compared after trimming, so a difference only in whitespace is not an upgrade. The new
        // version is written back, so only this start reports the upgrade.
        if(currentVersion != null && persistedVersion != null 
        		&& !currentVersion.trim().equals(persistedVersion.trim())){
    		isServerUpgraded = true;
    		// update the current version, since the upgrade has been done on the machine.
    		writeVersionInfo(currentVersion);
    		//Since we are upgrading we want to notify. 
    		this.notifyStartupListener(ServerState.STATE_UPGRADE);
    	}
    	
    }


    /**
     * Method to determine if a local system discovery is needed or not.  
     * If a matching mep is found, it also sets the local system mep and the server system mep.
     * @return true if a local system discovery is needed
     */
    private boolean isLocalSysDiscoveryNeeded() {

    	IManageableEndpoint localmep = null;
    	boolean processed_ip_change = false;

        // 1.  Get the OIDs of the MEPs that were previously discovered
        long[] oids = getOIDFromPersistence();

        if (oids.length != 0) {
        	String uuid_of_ls = getLegacyUniqueID();

        	logger.finest("Local system's uuid is " + uuid_of_ls);

        	String systemGuidID = "SystemGuid";

        	// 2.  Check whether one of those OIDs corresponds to the local system
        	for (long oid : oids) {
        		logger.finest("Checking if " + oid + " is the local mep");

        		try {
        			IManageableEndpoint mep = this.getMepbyOID(oid);

        			if (mep != null) {
        				Property uuid_prop = mep.getProperty(systemGuidID, Locale.getDefault());
        				logger.finest("UUID is " + uuid_prop);
        				// Compared as text against the legacy unique ID. When that ID could not be
        				// read it is null, and no MEP matches here.
        				if (uuid_prop != null && uuid_prop.getValue().equals(uuid_of_ls)) {
        					localmep = mep;
        					logger.finest(mep + " is the local mep");
        					break;
        				}
        			}
        		} catch (ResourceCollectionException e) {
        			logger.logp(Level.SEVERE, "USMSLocalSystemSErvice", "isLocalSysDiscoveryNeeded", "exception checking if local system discovery is needed", e);
        		}
        	}

        	// 3. If no local system mep is set yet, look it up by its guid property
        	if (this.localSystemMEP == null) {
        		// attempt to get the the local system with the proper guid property
        		try {
        			// Runs whenever localSystemMEP is unset, even if the loop above already found
        			// a match. A single endpoint with the matching guid replaces the loop's
        			// result. Zero or several matches leave localmep as it was.
        			Property uuidProp = new Property(systemGuidID, uuid_of_ls);
        			List<IManageableElement> matchingMeps = USMSManageableElementService.getInstance().getByProperty(uuidProp);

        			if (matchingMeps.size() == 1 && matchingMeps.get(0) instanceof IManageableEndpoint) {
        				localmep = (IManageableEndpoint) matchingMeps.get(0);
        			}
        		} catch (ResourceCollectionException e) {
        			if (logger.isLoggable(Level.SEVERE)) {
        				logger.logp(Level.SEVERE, "USMSLocalSystemService", "isLocalSysDiscoveryNeeded", "Error creating the uuid property while finding local system", e);
        			}
        		}
        	}	
        	
        	if ( null != localmep) {
        		logger.log(Level.FINER, "USMSLocalSystemService.isLocalSysDiscoveryNeeded() : if(this.localSystemMEP != null) ");
        		String[] mepIPs = getIPProperty(localmep);
        		if (mepIPs != null) {
        			logger.log(Level.FINER, "USMSLocalSystemService.isLocalSysDiscoveryNeeded() : if(mepIPs!=null)");
        			boolean are61xCASPresent = ipChangeHelper.areThere61xCASAgents();
        			if(ipChangeHelper.hasIPChanged(Arrays.asList(mepIPs), !are61xCASPresent)) {
        				if (!are61xCASPresent) {
        					ipChangeHelper.setSkipIPChangeFlow(false);
        					// if known 61x CAS is NOT present and IP addresses have changed, remanage 
        					logger.log(Level.FINER, "USMSLocalSystemService.isLocalSysDiscoveryNeeded() : Calling remanage !");
        					ipChangeHelper.remanageLocalAgent( localmep );
        					// setting ip cache to null, since IP has changed
        					localIP = null;
        					// Returning true to continue with the discovery of the IP associated with this local agent
        					processed_ip_change = true;
        				} else {
        					// if known 61x CAS is present and IP addresses have changed, skip IPChange flow
        					ipChangeHelper.setSkipIPChangeFlow(true);
        					processed_ip_change = false;
        				}
        			} else {
        				// No need to do anything. IPs have not changed
        				processed_ip_change = false;
        			}
        		} else {
        			processed_ip_change = false;
        			logger.log(Level.SEVERE, "USMSLocalSystemService.isLocalSysDiscoveryNeeded() : No IP found for local MEP !!");
        		}
        	}
        }
        
        // Returning false reuses the stored MEP, and both latch counts come from the two setters
        // below. Returning true covers two cases: no MEP was found, or an IP change was remanaged.
        // Either way the caller then starts a CAS discovery of the current address.
        if (localmep != null && !processed_ip_change) {
            // Set the local system mep and the local server mep
        	setLocalSystemMEP(localmep);
        	setServerSystemMEP(this.findLocalServer());
        	return (false);
        }
        
        return (true);
	}
    
    private String[] getIPProperty(IManageableEndpoint mep){
    	Property mepIPProp = mep.getProperty("IPv4Address", ThreadContextService.getLocale());
    	if (null == mepIPProp) {
			logger.log(Level.SEVERE,"Local system does not have an ip address property");
			return null;
		}
		// The value is expected to be of String[] type
		String[] mepIPs = null;
		Object valueObject = mepIPProp.getValueObject();

		if (valueObject instanceof String[]) {
			logger.log(Level.FINER, "IP address value from MEP get Property: " + Arrays.toString((String[]) valueObject));
			mepIPs = (String[]) valueObject;
		}
		
		return mepIPs;
    }

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.localsystem.ILocalSystemService#getLocalServerMEP()
	 */
	@Override
	public IManageableEndpoint getLocalServerMEP()
	{
		return serverSystemMEP;
	}

	private void setServerSystemMEP(IManageableEndpoint mep) {
		this.serverSystemMEP = mep;

        if (logger.isLoggable(Level.FINEST)) {
        	logger.logp(Level.FINEST, "USMSLocalSystemService", "setServerSystemMEP", "Setting local server mep: " + mep);
        }

        /* If the local server is different than local system, add listeners
         * and decrement the discovery latch when the associated change to mep has been made.
         */ 
        if ( null == mep || null == this.localSystemMEP || matchesServerIdentity( mep ) ) {
        	// Counted here when no further lookup is needed: there is no server MEP, no local
        	// system MEP, or a server MEP that identifies as this machine. Otherwise
        	// LocalServerPollingRunnable counts it once it finishes.
        	localSysDiscoveryLatch.countDown();
        } else {
        	// Register a listener for changes of the local server
        	try {

        		LocalServerMEPListener listener = new LocalServerMEPListener();

        		RelationshipListCriteria criteria = new RelationshipListCriteria();
        		RelationshipFilter relFilter = new RelationshipFilter( "runsOn" );
        		relFilter.setSourceResourceFilter( new ResourceFilter( localSystemMEP.getGUID(), "OperatingSystem" ) );
        		relFilter.setTargetResourceFilter( new ResourceFilter( "Server" ) );
        		criteria.addRelationshipFilter( relFilter );

        		BaseResourceCachingService.getInstance().registerListener( listener, criteria, listener.notifyType );

        		// The runnable counts the latch down after at most 90 s of waiting plus about 60 s
        		// of polling.
        		ManagedThreadPoolExecutor.runTask(new LocalServerPollingRunnable(), "LocalServerPollingRunnable", 5);
        	} catch ( Exception e ) {
                logger.log(Level.WARNING, "Error Registering Listener for Server Change", e);
                // Counted on failure so StartupThread does not wait the whole timeout for a
                // runnable that may never have started.
                localSysDiscoveryLatch.countDown();
        	}
        }
	}

	/**
	 * Finds the server the local operating system mep runs on.
	 * This method should only be called after the OsMEP has been located.
	 * @return the local server mep, or null if none was found
	 */
	private IManageableEndpoint findLocalServer()
	{
		IManageableEndpoint localServer = null;

		IManageableEndpoint os = getEndpoint();

		if ( os != null )
		{

			// Exactly one runsOn component of type Server is required. None or several leave the
			// result null, and this is logged.
			List<IManageableComponent> servers = os.getRelatedComponents(Arrays.asList("runsOn"), Arrays.asList("Server"));

			if (servers.isEmpty())
			{
				logger.severe("No local server found");
			}
			else if(servers.size() > 1)
			{
				logger.severe("More than one local Server found: "+servers);
			}
			else
			{
				IManageableComponent server = servers.get(0);

				if (server instanceof IManageableEndpoint)
				{
					localServer = (IManageableEndpoint) server;
				}
				else
				{
					logger.severe("Local server is not a IManageableEndpoint: "+server);
				}

			}
		}

		return( localServer);
	}


    /**
	 * Returns the IP address of the local system, caching it after the first lookup.
	 * @return the IP address of the local system
	 */
	String getIPofLocSys() {

	    final String methodName = "getIPofLocSys";

		if (logger.isLoggable(Level.FINER)) {

			logger.entering("USMSLocalSystemService", "getIPofLocSys");
		}

		if (localIP != null) {

			if (logger.isLoggable(Level.FINER)) {

				logger.exiting("USMSLocalSystemService", "getIPofLocSys", "returning cached IP : "+localIP);
			}

			return(localIP);

		} else {

			// Cached until cleared after an IP change. A failed lookup surfaces as
			// IllegalStateException from getLocalInetAddress.
			localIP = DiscoveryModuleUtilities.getManageableIPAddress(getLocalInetAddress().getHostAddress());

			if (logger.isLoggable(Level.FINER)) {

				logger.exiting("USMSLocalSystemService", "getIPofLocSys", "returning IP from InetAddress : "+localIP);
			}

			return(localIP);
		}
	}

	private InetAddress getLocalInetAddress() {

		try {

			// An UnknownHostException is an IOException and goes straight to the catch. The
			// network-interface fallback is used only when getLocalHost returns an address that
			// fails isValidLocalSysAddress, not when it throws.
			InetAddress addr = InetAddress.getLocalHost();

			if (!isValidLocalSysAddress(addr)) {

				if (logger.isLoggable(Level.INFO)) {

					logger.log(Level.INFO, "address retrieved by getLocalHost not valid: " + addr);
					logger.log(Level.INFO, "getting ip address via network interfaces directly");
				}

				addr = getLocalAddressViaNetworkInterfaces();

				if (addr == null) {

					logger.log(Level.SEVERE, "Failed to get IP of the local system: server will come down.");
					throw new IllegalStateException("Error retrieving local system address");

				}
			}

			return addr;

		} catch (IOException ioe) {

			throw new IllegalStateException ("Could not retrieve the IPAddress of the Server, correct your IP configuration and restart.", ioe);
		}
	}

	private InetAddress getLocalAddressViaNetworkInterfaces() throws SocketException {

		// Returns the first qualifying address in the order the platform reports interfaces and
		// their addresses.
		Enumeration<NetworkInterface> nInters = NetworkInterface.getNetworkInterfaces();
        while (nInters.hasMoreElements()) {
            NetworkInterface inter = nInters.nextElement();
			Enumeration<InetAddress> addresses = inter.getInetAddresses();
            while (addresses.hasMoreElements()) {
                InetAddress address = addresses.nextElement();
            	if (isValidLocalSysAddress(address)) {
					return address;
            	}
            }
        }

		return null;
	}

	private boolean isValidLocalSysAddress(InetAddress addr) {

		// Loopback and link-local addresses are rejected before the manageability check.
		if (!addr.isLoopbackAddress() && !addr.isLinkLocalAddress()) {

			boolean isPreferredAgentIP = IpAddrUtil.isValidEndpointManageableIP(addr.getHostAddress());

			return isPreferredAgentIP;
		}

		return false;
	}

	private void discover(String ip_address) throws ResourceCollectionException {
		logger.log(Level.INFO, "Discovering the local system: " + ip_address);

		IDiscoveryStatusListener listener = new LocalSystemDiscoveryListner("Local System Discovery");

		String[] addressRange = new String[]{ip_address};

		DiscoveryProtocol[] protocols = getLocalDiscoveryProtocols();

		// The CAS protocol is the only one used. When it is not registered, no discovery runs, no
		// listener fires and no poller starts. StartupThread then waits until discoveryTimeout
		// unless another path counts the latch down.
		if (protocols != null && protocols.length > 0) {
			USMSDiscoveryService.getInstance()
					.discover(addressRange,
							RESOURCE_TYPES,
							COMPONENT_TYPES,
							protocols,
							listener);

		} else {
			logger.log(Level.SEVERE, "Could not find local discovery protocols");
		}
	}

	private DiscoveryProtocol[] getLocalDiscoveryProtocols() {

		DiscoveryProtocol[] protocols = USMSDiscoveryService.getInstance().getDiscoveryProtocols();

		if (null != protocols) {

			for (DiscoveryProtocol protocol : protocols) {

				if (CAS_PROTOCOL_NAME.equals(protocol.getProtocolName())) {
					logger.log(Level.FINEST, "Match for local discovery protocol");

					return new DiscoveryProtocol[]{protocol};
				}
			}
		}

		return new DiscoveryProtocol[0];
	}


    /** Private class to handle events from CAS discovery for local system. */
    private static class LocalSystemDiscoveryListner implements IDiscoveryStatusListener {


		/**
		 * @param discoveryString description of the discovery
		 */
		public LocalSystemDiscoveryListner (String discoveryString) {

			logger.log (Level.FINE, "LocalSystemDiscoveryListener discoveryString :: " + discoveryString) ;
		}

		@Override
		public void discoveryProgressUpdate (String discoveryIdentifier, int progressPercent) {

			logger.log (Level.FINE, "LocalSystemDiscoveryListener discoveryIdentifier :: " + discoveryIdentifier
                                     + "progressPercent = " + progressPercent);

		}

		@Override
		public void discoveryComplete(String discoveryIdentifier, int result) {

			logger.log (Level.FINE, "LocalSystemDiscoveryListener discoveryIdentifier :: " + discoveryIdentifier
                                     + "result = " + result);
			// poll until the local system mep and the local server mep are set
		     ManagedThreadPoolExecutor.runTask(new LocalMepPollingRunnable(), "LocalMepPollingThread", 5);
		}

	}

    /** Private class to poll for the local system mep being created */
    private static class LocalMepPollingRunnable implements Runnable {

        private static final String SLP_RESTART_INTERVAL = "localsystem.slp.restart.interval";
		private static final String AGENT_DISCOVERY_INTERVAL = "localsystem.agent.discovery.interval";

		/**
		 * Both intervals are in seconds, read from system properties once per poller instance.
		 */
		private final int SLPRESTARTINTERVAL = getInterval(SLP_RESTART_INTERVAL, 60);

		private final int AGENTDISCOVERYINTERVAL = getInterval(AGENT_DISCOVERY_INTERVAL, 90);

        private static final String CLASS = "USMSLocalSystemService.LocalMepPollingRunnable";

		/**
		 * @see java.lang.Runnable#run()
		 */
		@Override
		public void run() {

            String METHOD = "run";

		    IManageableElementService meService = USMSManageableElementService.getInstance();
		    USMSLocalSystemService localSystemService = USMSLocalSystemService.getInstance();
		    if ( logger.isLoggable ( Level.FINEST ) ) {
                logger.logp(Level.FINEST, LocalMepPollingRunnable.CLASS, METHOD, "Running the Mep Poller with slp restart interval of " + SLPRESTARTINTERVAL + " And Agent Discovery Interval of " + AGENTDISCOVERYINTERVAL );
		    }

			// Counts seconds only as 5 per sleep; time spent in the queries is not included.
			int slpWaitTime = 0;
			boolean giveup = false;
			boolean dowait = true;
			// wait for local system mep or server mep to be setup
			while ( localSystemService.localSystemMEP == null || localSystemService.serverSystemMEP == null ) {
                if ( logger.isLoggable ( Level.FINEST ) ) {
                    logger.logp(Level.FINEST, LocalMepPollingRunnable.CLASS, METHOD, "slpWaitTime: " + slpWaitTime );
                }

			    // The SLP restart is tested before the give-up, so when both intervals divide the
			    // wait time, the restart wins that tick. With the defaults 60 and 90 and a changed
			    // server IP, slpd and the agent restart at 60 s and polling gives up at 90 s. If
			    // the agent interval is set to 120, which is also a multiple of 60, the restart
			    // happens at 120 and the give-up only at 125.
			    if (ipChangeHelper.hasServerIPChanged() && slpWaitTime > 0 &&  slpWaitTime % SLPRESTARTINTERVAL == 0){
                    if ( logger.isLoggable ( Level.FINE ) ) {
                        logger.logp(Level.FINE, LocalMepPollingRunnable.CLASS, METHOD, "Couldn't find local MEP by timeout:" + SLPRESTARTINTERVAL + ", try restarting slpd and agent process.");
					}
                    ipChangeHelper.refreshslpd();
                    ipChangeHelper.restartAgent();

				} else if (slpWaitTime >=AGENTDISCOVERYINTERVAL ) {

                    if ( logger.isLoggable ( Level.FINE ) ) {
                        logger.logp(Level.FINE, LocalMepPollingRunnable.CLASS, METHOD, "Couldn't find local MEP by timeout: " + AGENTDISCOVERYINTERVAL + ", giving up and signaling the discovery from the top.");
                    }

				    giveup = true;
				    break;
				}

				// Re-read on each pass. It comes either from the PrimaryHostname of the System
				// resource or from the cached local IP.
				String localIPAddress = localSystemService.getPrimaryIPAddress();
			    if ( localSystemService.localSystemMEP == null ) {
			        // get all local systems with the same ip
			        String queryString = "IPv4Address" + "  array-contains '" + localIPAddress + "'";
			        ResourceListCriteria resLC = new ResourceListCriteria("OperatingSystem", null, queryString);
			        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
			        rcc.addResourceListCriteria(resLC);
			        List<IManageableElement> meList = null;
					try {
						meList = meService.getByCriteria(rcc);
					} catch (MessageException e) {
						logger.log(Level.SEVERE, "MessageException while getting mep by criteria", e);
					}
					if (meList != null && ! meList.isEmpty()) {
			            // set the local System MEP
			        	for (IManageableElement me : meList) {
				        	// The first endpoint among the matching OS resources is taken; the
				        	// element service decides the order.
				        	if (me instanceof IManageableEndpoint) {
				        	    localSystemService.setLocalSystemMEP( (IManageableEndpoint) me );
				        	    break;
							}
						}
			        }
					
					if ( localSystemService.localSystemMEP == null ) { 
						dowait = true;
					}
			    }

				// determine if the local server mep has been found by checking if the local server mep is set
			    if ( localSystemService.serverSystemMEP == null && localSystemService.localSystemMEP != null ) {
			    	// Get the Local Server MEP, if not found then requery
			    	IManageableEndpoint localServer = localSystemService.findLocalServer();
			    	if ( localServer != null ) {
			    		localSystemService.setServerSystemMEP( localServer );
			    	} else {
			    		dowait = true;
					}
			    }
			    
			    if ( dowait ) {
				    try {
					    slpWaitTime += 5;
					    if ( logger.isLoggable ( Level.FINEST ) ) {
			                logger.logp(Level.FINEST, LocalMepPollingRunnable.CLASS, METHOD, "Waiting a few seconds for the Local System MEP to populate: Poll Timer:" + slpWaitTime);
			            }

						// wait a few seconds
						Thread.sleep(5000);
					} catch (InterruptedException exception) {
						// An interrupt ends polling with giveup still false. initPostDiscovery
						// then runs with whatever MEPs are set; it logs and skips any that are
						// missing.
						break;
					} 
			    }
			}

			if (giveup) {
				// log the message
			    if ( logger.isLoggable ( Level.INFO ) ) {                    
                    logger.logp(Level.INFO, LocalMepPollingRunnable.CLASS, METHOD, "Couldn't find local MEP, re-initing local system discovery");
                }

				// re-init discovery
				localSystemService.initLocalSysDiscovery();

			} else {
                if ( logger.isLoggable ( Level.FINE ) ) {      
                    logger.logp(Level.FINE, LocalMepPollingRunnable.CLASS, METHOD, "Found the Local System MEP");
                }

		        localSystemService.initPostDiscovery();
			}
		}

        private static int getInterval ( String property, int deflt ) {
            int time = deflt;
            String intervaltime = System.getProperty(property);
            if ( intervaltime != null ) {
                try {
                    // A non-numeric value is ignored and the default is kept.
                    Integer slptime = new Integer(intervaltime);
                    int ival = slptime.intValue();
                    time = ival;
                } catch ( NumberFormatException nfe ) {
                }
            }
            
            // Round up to a multiple of the 5 second poll step, so the
            // sleep-based time is not smaller than the requested time.
            if ( time % 5 != 0 ) {
                // slpWaitTime grows in steps of 5, so only a multiple of 5 can ever satisfy the
                // modulo test above. For example, 62 becomes 65 and 60 stays 60. Values are
                // expected to be positive, since the SLP interval is used as a divisor.
                time += (5 - (time % 5) );
            }
            return time;
        }
	}
	
    /** Private class to handle related changes server change.  */
    private static class LocalServerMEPListener implements ResourceCachingListener {

    	int notifyType = 1;

    	@Override
    	public void resourcesAdded(ResourceInstance[] resources) {
    	}

    	@Override
    	public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
    	}

    	@Override
    	public void resourcesRemoved(ResourceInstance[] resources) {
    	}

    	public void relationshipsAdded(RelationshipInstance[] relationships) {

    		// Record the new local server and wake up the polling thread
    		for ( int i = 0; relationships != null && i < relationships.length; i++) {
	    		if ( relationships[i].getRelationshipType().equalsIgnoreCase( "runsOn" ) ) {
	    			if ( relationships[i].getTargetReference() != null ) {
	        			ResourceReference svrRef = relationships[i].getTargetReference();
	        			logger.info("Local Server MEP has changed to " + svrRef.getResourceId() );
	    	    		// Written before notifyAll, so the runnable sees the OID when it re-checks
	    	    		// localServerOID after waking. If a batch holds several runsOn targets,
	    	    		// only the last one is kept.
	    	    		locsysService.localServerOID = svrRef.getInternalId();
	    	    		synchronized ( serverUpdateMutex ) {
	    	    			serverUpdateMutex.notifyAll();
	    	    		}
	    			}
	    		}
    		}
    	}

    	public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {

    	}

    	public void relationshipsRemoved(RelationshipInstance[] relationships) {

    	}
    }
    
    /** Private class to poll for the local server mep if needed */
    private static class LocalServerPollingRunnable implements Runnable {

        int pollingCount = 0;

		/**
		 * @see java.lang.Runnable#run()
		 */
		@Override
		public void run() {

			locsysService.localSystemMEP.query( 2, "LocalSystemService", null);

			// localServerOID is checked under the mutex before waiting because the listener may
			// already have set it. In that case the 90 s wait is skipped. The wait also ends on
			// timeout or on an interrupt, which is swallowed.
			synchronized ( serverUpdateMutex ) {
				if ( locsysService.localServerOID == null ) {
					try {
						// wait ninety seconds for discovery to set the local server
						serverUpdateMutex.wait(90000);
					} catch (Exception e) {
					    // do Nothing
					}
				}

				if ( locsysService.localServerOID != null ) {

					IManageableElement newMEP = USMSManageableElementService.getInstance().getByID( locsysService.localServerOID.longValue() );
					// Up to 12 retries 5 s apart, about 60 s on top of the 90 s wait, for the
					// element with the notified OID to appear.
					while ( newMEP == null && pollingCount < 12 ) {
						try {
							// wait for more five seconds and retry
							Thread.sleep(5000);
						} catch (Exception e) {
						}

						newMEP = USMSManageableElementService.getInstance().getByID( locsysService.localServerOID.longValue() );
						pollingCount++;
					}

					if ( newMEP != null && newMEP instanceof IManageableEndpoint) {
						// Assigned directly rather than through setServerSystemMEP, which would
						// count the latch down again and register another listener. The latch is
						// counted once below, whatever the outcome.
						locsysService.serverSystemMEP = (IManageableEndpoint) newMEP;
					} else {
						logger.info("Using Original Server MEP, not finding new Server on lookup.");
					}
				} else {
					logger.info("Using Original Server MEP, not notified of new Server.");
				}
			}

			locsysService.localSysDiscoveryLatch.countDown();
		}
	}

	private void initPostDiscovery() {

		if (localSystemMEP == null) {
			logger.log(Level.SEVERE, "StartupThread.run() TO on localSystem discovery");
		} else {

			try {
				localSystemMEP.setProperty(new DeleteableProperty(Boolean.FALSE, ThreadContextService.getLocale(), null));
			} catch (ResourceCollectionException e) {
				logger.log (Level.SEVERE, "StartupThread.run()", e);
			}

			// persist the local system OID
			persistOID(getEndpoint().getObjectID());


			Property mepIPProp = localSystemMEP.getProperty("IPv4Address", ThreadContextService.getLocale());
			// The value is expected to be of String[] type
			String[] mepIPs = null;
			Object valueObject = mepIPProp.getValueObject();
			logger.log(Level.FINER, "IP address value from MEP get Property: ");

			if (valueObject instanceof String[]) {
				mepIPs = (String[]) valueObject;
				for(int i=0;i<mepIPs.length;i++) {
					logger.log(Level.FINER, "USMSLocalSystemService.StartupThread.run(): IPs on MEP object : "+mepIPs[i]);
				}
			}

			if(mepIPs!=null) {

				ipChangeHelper.persistCurrentIPs(mepIPs);

			} else {
				logger.log(Level.SEVERE, "USMSLocalSystemService.StartupThread.run() : No IP found for local MEP !!");
			}
		}

		if (serverSystemMEP == null) {
			logger.log(Level.SEVERE, "StartupThread.run() TO on serverSystems discovery");
		} else {
			try {
				serverSystemMEP.setProperty(new DeleteableProperty(Boolean.FALSE, ThreadContextService.getLocale(), null));
			} catch (ResourceCollectionException e) {
				logger.log (Level.SEVERE, "StartupThread.run()", e);
			}
		}

		initMEPDependentItems();
	}

	private static boolean calledimdi = false;
	private Object initlock = new Object();
	
	private void initMEPDependentItems() {
		
		synchronized (initlock) {
			
			// calledimdi is static, so the work runs once per class load even though this method
			// is reached both from the discovery path and from StartupThread. The IP-change
			// refresh runs on every call made before the flag is set.
			if(!calledimdi) {
				// After an IP change, refresh the local system properties
				if(ipChangeHelper.hasServerIPChanged()) {
					boolean isSuccess = ipChangeHelper.refreshLocalSystemProps();
					logger.log(Level.INFO, "Local system is fine after IP change: " + isSuccess);
				}

				// The flag is set only when a local system MEP exists. A call made while it is
				// missing leaves the SAP and health-service work for a later call.
				if (localSystemMEP != null) {
					//This method can be called more than once.
					//Set calledimdi flag to true so the work is done only once.
					calledimdi = true;
					addSAP();

					logger.log( Level.INFO, "Starting local health service");
					LocalHealthService.getInstance().start( CoreKernelBundleActivator.getBundleContext(), localSystemMEP );
				}
			}
		}
	}

//	 ****************************************************************************************************************
	//
	private class StartupThread implements Runnable {

		@Override
		public void run() {

			// Startup continues even when the wait times out; the later steps log a missing MEP
			// rather than stop.
			boolean localDiscoveryWorked = waitForLocalDiscovery();

			if (!localDiscoveryWorked) {

				logger.logp(Level.SEVERE, "StartupThread", "run", "Local system discovery failed");
			}

			// Names still listed never appeared in the service tracker. This is logged whether or
			// not the wait timed out.
			if (!kernelStartupServices.isEmpty()) {

				logger.log(Level.SEVERE, "StartupThread.run() TO on extended startup services");

				for (int i = 0; i < kernelStartupServices.size(); i++) {
					logger.log(Level.SEVERE, "StartupThread.run() TO extended startup service --> " + kernelStartupServices.get(i));
				}
			}

			initHMSEnabled();

			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINEST, "isHMSEnabled on the local system: "+isHMSEnabled);
			}

			logger.log(Level.INFO, "Initializing SLP for doamin director discovery");

			RDSSLPAdvertisement rdsslp = RDSSLPAdvertisement.getDefault();
			rdsslp.advertiseService();

			logger.log(Level.INFO, "Initializing SLP for doamin director discovery completed");

			// The agent is restarted after an IP change before listeners are told the server is
			// active.
			if (ipChangeHelper.hasServerIPChanged()) {
				ipChangeHelper.restartAgent();
			}
			
			// This second STATE_ACTIVE is the one listeners see; the first only started this
			// thread.
			getInstance().notifyStartupListener(ServerState.STATE_ACTIVE);
			
			// The skip flag is set by isLocalSysDiscoveryNeeded when the IPs changed and
			// areThere61xCASAgents reports true.
			if (!ipChangeHelper.isSkipIPChangeFlow()) {
				try {
					ServerIPChangeMEPProcessor.getInstance().startProcessing();
				} catch (Exception e) {
					logger.log(Level.SEVERE, "Problem with ServerIPChangeMEPProcessor", e);
				}
				
				try {
					ServerIPChangeProcessor.getInstance().startProcessing();
				} catch (Exception e) {
					logger.log(Level.SEVERE, "Problem with ServerIPChangeProcessor", e);
				}
			} else {
				logger.log(Level.WARNING, "StartupThread.run() :: Skipping IP Change Processing flow due to Backward (6.1.x CAS) incompatablility " );
			}

			USMSLocalSystemService.this.initMEPDependentItems();
		}

		private boolean waitForLocalDiscovery() {

			/*
			 * Wait for the local system and local server discoveries, up to the configured timeout.
			 */

			TimeDeltaLogger.log("kernel", "starting local system discovery");

			boolean result;

			try {

				// await returns false on timeout. An interrupt is also treated as a failed wait.
				result = localSysDiscoveryLatch.await(discoveryTimeout, TimeUnit.MILLISECONDS);

			} catch (InterruptedException e) {

				logger.log(Level.SEVERE, "StartupThread.run()", e);
				result = false;
			}

			TimeDeltaLogger.log("kernel", "finished local system discovery");

			return result;
		}
	}

	//**********************************************************************************************************************
	//
	/**
	 * Method to read the persisted OIDs of the local system.
	 *
	 * @return the persisted OIDs, empty if none were found
	 *
	 */
	private long[] getOIDFromPersistence(){

		logger.log(Level.INFO, "Reading OID of local system");

		USMSPersistenceService pService = USMSPersistenceService.getInstance();

		long[] localSysOID = new long[0];

		IPersistentStorage storage = null;

		try {

			storage = pService.getPersistentStorage(LOCAL_SYSTEM_SERVICE_ID);
			storage.open();

			byte[] localSysOIDBytes = storage.hasKey(LOCAL_SYSTEM_OID_KEY) ? storage.readData(LOCAL_SYSTEM_OID_KEY) : null;
			if (localSysOIDBytes != null) {
				// OIDs are stored as back-to-back 8-byte values, and a trailing partial value is
				// ignored. For example, 20 bytes give 2 OIDs and the last 4 bytes are dropped. A
				// missing key leaves the empty array.
				int numOids = localSysOIDBytes.length / 8;
				localSysOID = new long[numOids];
				for (int i = 0; i < numOids; i++) {
					localSysOID[i] = Long.valueOf(ByteBufferUtils.ReadLong64(localSysOIDBytes, i * 8));
				}
			}

		} catch (PersistentStorageException e) {

			if (logger.isLoggable(Level.INFO)) {

				logger.logp(Level.INFO, "USMSLocalSystemService", "getOID", "Error occurred while reading OID from storage" + " with Key : " + LOCAL_SYSTEM_OID_KEY, e);
			}

		} finally {

			if (storage != null) {

				try {

					storage.close();

				} catch (PersistentStorageException e) {

					logger.logp(Level.SEVERE, "USMSLocalSystemService", "getOID", "Error occurred while closing storage", e);
				}
			}
		}

		logger.log(Level.INFO, "OID of local system is " + Arrays.toString(localSysOID));

		return localSysOID;
	}

	public void persistAlternateLocalOID(long localSysOID) {
		persistOID(localSysOID);
	}

	//**********************************************************************************************************************
	//
	/**
	 * Method to append the given OID to the persisted OIDs of the local system.
	 *
	 * @param localSysOID the OID to persist
	 *
	 */
	private void persistOID(long localSysOID) {

		// Called after every successful local discovery as well as through
		// persistAlternateLocalOID.
		logger.log(Level.INFO, "Persisting local system OID " + localSysOID);

		USMSPersistenceService pService = USMSPersistenceService.getInstance();

		IPersistentStorage storage = null;

		try {

			storage = pService.getPersistentStorage(LOCAL_SYSTEM_SERVICE_ID);
			storage.open();

			// Appends rather than replaces. With 16 bytes stored, the new OID is written at offset
			// 16, giving 24 bytes. The list grows by one entry on every call, repeated OIDs
			// included, and isLocalSysDiscoveryNeeded checks every entry.
			byte[] origOID = storage.hasKey(LOCAL_SYSTEM_OID_KEY) ? storage.readData(LOCAL_SYSTEM_OID_KEY) : new byte[0];
			byte [] bytes = new byte[origOID.length + 8];
			System.arraycopy(origOID, 0, bytes, 0, origOID.length);

			ByteBufferUtils.WriteLong64(bytes, localSysOID, origOID.length);

			storage.writeData(LOCAL_SYSTEM_OID_KEY, bytes);

		} catch (PersistentStorageException e) {

			if (logger.isLoggable(Level.SEVERE)) {

				logger.logp(Level.SEVERE, "USMSLocalSystemService", "persistOID", "Error occurred while persisting local System OID", e);
			}

		} finally {

			if (storage != null) {

				try {

					storage.close();

				} catch (PersistentStorageException e) {

					if (logger.isLoggable(Level.SEVERE)) {
						logger.log(Level.SEVERE, "persistOID Error occurred while closing storage", e);
					}
				}
			}
		}
	}

	private boolean matchesServerIdentity( IManageableEndpoint svrMep) {
		boolean result = false;

		// STEP 1.  Retrieve the Server Mep and the System Identifiers
		ResourceInstance mepInst = new ResourceInstance("Server MEP", null, "Server");
		ResourceInstance sysInst = new ResourceInstance("Server Runtime", null, "Server");
		try {
			Locale locale = Locale.getDefault();
			mepInst.setProperty( svrMep.getProperty( "Manufacturer", locale ) );
			mepInst.setProperty( svrMep.getProperty( "MachineType", locale ) );
			mepInst.setProperty( svrMep.getProperty( "Model", locale ) );
			mepInst.setProperty( svrMep.getProperty( "SerialNumber", locale ) );           
			mepInst.setProperty( svrMep.getProperty( "SystemBoardUUID", locale ) );
			mepInst.setProperty( svrMep.getProperty( "VMID", locale ) );   
			mepInst.setProperty( svrMep.getProperty( "Architecture", locale ) );	
			SystemEnvironment env = SystemRuntime.getRuntime().getEnvironment();
			env.getResourceType();
			// Each runtime value is set separately, so one failing getter only leaves that
			// property out.
			try { sysInst.setProperty( new Property( "Manufacturer", env.getManufacturer() ) ); } catch ( Exception e ) { } 
			try { sysInst.setProperty( new Property( "MachineType", env.getMachineType() ) ); } catch ( Exception e ) { } 
			try { sysInst.setProperty( new Property( "Model", env.getModelNumber() ) ); } catch ( Exception e ) { } 
			try { sysInst.setProperty( new Property( "SerialNumber", env.getSerialNumber() ) ); } catch ( Exception e ) { } 
			try { sysInst.setProperty( new Property( "SystemBoardUUID", env.getSystemBoardUUID() ) ); } catch ( Exception e ) { } 
			try { sysInst.setProperty( new Property( "VMID", env.getVMID()  ) ); } catch ( Exception e ) { } 
			try { sysInst.setProperty( new Property( "Architecture", env.getArchitecture()  ) ); } catch ( Exception e ) { }


			
			// first check of the System UUID matches...
			Property mepUUID = mepInst.getProperty("SystemBoardUUID");
			Property sysUUID = sysInst.getProperty("SystemBoardUUID");

			// A matching SystemBoardUUID settles the question. Otherwise the alias ids built by
			// the metadata service are compared, and any shared id counts as a match.
			if ( mepUUID != null && sysUUID != null ) {
				if (mepUUID.getValue().equals(sysUUID.getValue())) {
					return true;
				}
			}

			// Check the alias Ids as the way to determine server identity
			BaseResourceMetaDataService metaSvc = BaseResourceMetaDataService.getInstance();
			List mepGuids = metaSvc.generateResourceAliasIds( mepInst, null );
			List sysGuids = metaSvc.generateResourceAliasIds( sysInst, null );
			// With no runtime identity to compare, the server MEP is taken as this machine and no
			// re-query is started.
			if ( sysGuids.isEmpty() ) {
				logger.warning("Wasn't able to determine the Server Identity off of System Runtime");
				// Assume a match when the runtime identity is unknown
				return true;
			}
			for ( int i = 0; i < mepGuids.size(); i++ ) {
				if ( sysGuids.contains( mepGuids.get(i) ) ) {
					return true;
				}
			}
			logger.warning("Local Server MEP Identity didn't match the System, will need to re-query");

		} catch ( Exception e ) {
			// Errors are treated as a match, so setServerSystemMEP counts the latch down at once.
			logger.log(Level.WARNING, "Error Retrieving the System Environment for Comparison", e);
			// Assume a match on error
			return true;
		}
		return result;
	}

	//**********************************************************************************************************************
	//
	/**
	 * Method to get the MEP associated with the OID saved in the persisted storage.
	 *
	 * @return IManagedEndPoint Object
	 *
	 */
	private IManageableEndpoint getMepbyOID(long id) throws ResourceCollectionException {

		logger.log(Level.INFO, "Getting local system MEP by OID");

		List<Long> mepOIDList = new ArrayList<Long>();

		mepOIDList.add(id);

		List<IManageableElement> manageableElementList = USMSManageableElementService.getInstance().getByID(mepOIDList);

		if (!manageableElementList.isEmpty()) {
			for (IManageableElement manageableElement : manageableElementList) {
				// The first endpoint in the returned list is used.
				if (manageableElement != null && manageableElement instanceof IManageableEndpoint) {
					return (IManageableEndpoint) manageableElement;
				}
			}
		}

		return null;
	}

	//**********************************************************************************************************************
	//
	/**
	 * Method to start the discovery of Local ip on the device..
	 */
	private void initLocalSysDiscovery() {

		logger.log(Level.INFO, " USMSLocalSystemService.initLocalSysDiscovery() : About to run local Discovery ..!");

		String localIP = getIPofLocSys();

		try {

			discover(localIP);

		} catch (ResourceCollectionException e) {

			logger.logp(Level.SEVERE, "USMSLocalSystemSErvice", "initLocalSysDiscovery", "exception discovering local system", e);
		}
	}

	//**********************************************************************************************************************
	//
	/**
	 * Method to start the local system discovery if it is needed.
	 *
	 * @return false if a local system discovery was started, true otherwise
	 */
	private boolean processStartupStateChange() {

		logger.log(Level.INFO, "Entering processStartupStateChange");
		// Run and check discovery
		if (!ranDiscovery && isLocalSysDiscoveryNeeded()) {

			ranDiscovery = true;
			initLocalSysDiscovery();
			return false;

		} else {

			return true;
		}
	}


	//**********************************************************************************************************************
	//
	/*
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#addingService(org.osgi.framework.ServiceReference)
	 */
	public Object addingService(ServiceReference servRef) {

		String[] objClass = (String[]) servRef.getProperty("objectClass");

		// Returning null tells the ServiceTracker not to track the service, so modifiedService and
		// removedService are not called for it.
		if (objClass == null) {
			return null;
		}

		for (int i=0; i < objClass.length; i++) {

			// A service registered under several objectClass names crosses off each one.
			kernelStartupServices.remove(objClass[i]);
		}

		// When the last awaited service appears, the discovery check runs on the tracker's
		// notifying thread, and the tracker is then closed.
		if (kernelStartupServices.isEmpty()) {

			processStartupStateChange();
			// stop listening for kernel startups
			kernelStartupServiceTracker.close();
		}

		return null;
	}

	public void modifiedService(ServiceReference servRef, Object service) {

	}

	public void removedService(ServiceReference servRef, Object service) {

	}
	//**********************************************************************************************************************
	//

	@Override
	public LocalHealthService getLocalHealthService() {
		return LocalHealthService.getInstance();
	}

	@Override
	public List<GlobalizedMessage> getRecommendations() {
		return getLocalHealthService().getRecommendations();
	}


//	**********************************************************************************************************************
	/*	Method to create the .vbs script for Windows OS
	 *
	 */

	private static File createScript(){
		File script = new File(SCRIPT_NAME);

		// An existing file is reused without rewriting its content. The relative name resolves
		// against the working directory.
		if (!script.exists()) {

			try{
				script.createNewFile ();
				PrintStream printStream = new PrintStream ( new FileOutputStream (script));
				for (int i=0; i < UID_SCRIPT.length; i++){
					printStream.println (UID_SCRIPT[i]);
				}
				printStream.close ();

			}catch(IOException exception){
				logger.log (Level.SEVERE, "createScript failed." + exception);
			}
		}
		return script;
	}
//	**********************************************************************************************************************

	/**
	 * Method to return the Operating System on the device.
	 *
	 */
	private String getOSType(){

		String osType = "";

		String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);

		if (name.indexOf("windows") != -1) {
			osType = "windows";
		} else if (name.indexOf("os/400") !=-1) {
			osType = "os400";
		} else if (name.indexOf("linux") !=-1) {
			osType = "linux";
		} else if (name.indexOf("aix") !=-1) {
			osType = "aix";
		}

		return osType;
	}

	//**********************************************************************************************************************
	/*
	 * To set the legacyUniqueID
	 *
	 */

	private void setLegacyUniqueID(String legacyUniqueID) {

		this.legacyUniqueID = legacyUniqueID;

	}

	//**********************************************************************************************************************
	/*
	 * To get the legacyUniqueID
	 *
	 */

	String getLegacyUniqueID() {
		return(this.legacyUniqueID);
	}

	/**
	 * To set the legacyUniqueIDLong
	 *
	 */
	private void setLegacyUniqueIDLong(long legacyUniqueIDLong) {
		this.legacyUniqueIDLong = legacyUniqueIDLong;
	}

	//**********************************************************************************************************************
	/**
	 * To get the legacyUniqueIDLong
	 *
	 */
	long getLegacyUniqueIDLong() {
		return(this.legacyUniqueIDLong);
	}

	//**********************************************************************************************************************
	/*
	 * Reads the UID written by the Windows script and stores it as the legacy unique ID
	 *
	 */

	private class UIDRetrievalThreadOutput implements Runnable{

		InputStream is = null;

		public UIDRetrievalThreadOutput( InputStream locis) {

			is=locis;
		}

		@Override
		@SuppressWarnings("synthetic-access")
		public void run() {

			try {

				BufferedReader data = new BufferedReader( new InputStreamReader( is ) );

				// The line looks like "1,A2,3F,...": one hex value per registry byte, without a
				// leading zero.
				if(data != null){
					setLegacyUniqueID (data.readLine ());

					logger.log(Level.FINEST,"Windows environment. UID retrieved as : " + getLegacyUniqueID ());

					if (getLegacyUniqueID() != null) {

							StringTokenizer st=new StringTokenizer(getLegacyUniqueID(),",");

							String templegacyUniqueID = "";

							int i = 0;
							while(st.hasMoreElements()) {
							
								String element = (String) st.nextElement();

								// Pads single digits, so "A" becomes "0A" and each byte takes
								// exactly two characters.
								if ( element.length() == 1) {
									element = "0" + element;
								}

								templegacyUniqueID = templegacyUniqueID + element;
								i++;
								
							}

							// Needs at least 8 bytes, that is 16 hex digits. For example,
							// "0102030405060708" becomes "0807060504030201". Fewer digits make
							// substring throw into the catch below, leaving the raw
							// comma-separated line as legacyUniqueID.
							StringBuilder temp = new StringBuilder();

							// Reverse the byte order of the eight registry bytes
             				for ( i = 7; i >= 0; i--) {

             					temp.append(templegacyUniqueID.substring(i*2,(i*2)+2));
             				}

             				setLegacyUniqueID (temp.toString ().toLowerCase ());

             				logger.log(Level.FINEST,"Windows environment. UID formatted as : " + temp);

             				// parseLong accepts at most 7fffffffffffffff. A larger value throws
             				// into the catch, leaving the string form set and the long unchanged.
             				setLegacyUniqueIDLong(Long.parseLong (getLegacyUniqueID (), 16));

						}
					}

			} catch(Exception e) {
				logger.logp(Level.SEVERE, "USMSLocalSystemService", "UIDRetrievalThreadOutput.run", "Exception recieved", e);
			}
		}
	}

	//**********************************************************************************************************************
	/*
	 * UIDRetrievalThreadError
	 */

	private class UIDRetrievalThreadError implements Runnable{

		InputStream is = null;

		public UIDRetrievalThreadError( InputStream locis) {
			is=locis;
		}

		@Override
		public void run() {

			try {

				String line = null;
				BufferedReader data = new BufferedReader( new InputStreamReader( is ) );

				if(data != null){

					while ((line = data.readLine()) != null) {
					   logger.log(Level.FINEST,"UIDRetrievalThreadError : " + line);
					}
				}

			} catch (Exception e) {
				logger.log(Level.SEVERE, "UIDRetrivalThreadError.run()", e);
			}
		}
	}

	/**
	 * Enable Hierarchical Management Server (HMS) on the local system. In this state, the local system will listen
	 * for a new domain server to be created. Enabling this will create a capability on the local system thereby indicating that
	 * HMS functionality is enabled.
	 */
	@Override
	public void enableHierarchicalManagement() {

        final String methodName = "enableHierarchicalManagement";
        logger.logp( Level.FINEST, "USMSLocalSystemService", "enableHierarchicalManagement", "Creating new capability on local system" );
        ResourceCollection collection = new ResourceCollection();

        String HMS = "HierarchicalManagement";
        logger.log(Level.FINEST, "Creating "+HMS+" Capability");
		try
		{
			ResourceInstance osInstance = getInstance().getLocalMEPResourceInstance();
			
			collection.addResourceInstance("OperatingSystem", osInstance);
			ResourceInstance hmsInstance = null;

			hmsInstance = new ResourceInstance("", null, "Capability");
        	
        	hmsInstance.setProperty(new Property("Name", HMS, 1));
        	hmsInstance.setProperty(new Property("CapabilityId", HMS, 1));
        	hmsInstance.setProperty(new Property("CapabilityName", HMS, 1));
        	hmsInstance.setProperty(new Property("CapabilityType", "Management capability", 1));
        	
			collection.addResourceInstance("Capability", hmsInstance);			
			RelationshipInstance rel;
			logger.log(Level.FINE, "Adding relationship OperatingSystem advertises Capability");
			rel = new RelationshipInstance(null, "advertises");
			rel.setSourceReference(osInstance);
			rel.setTargetReference(hmsInstance);
			collection.addRelationshipInstance("advertises", rel);

			BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();

			rcs.updateResourceCollection(collection);

			//After successfully writing 'OperatingSystem' and 'Capability' to the CRM, set HMS enabled flag to 'true'
			isHMSEnabled = true;
			if( logger.isLoggable ( Level.FINEST ) )
			{
				logger.logp(Level.FINEST, "USMSLocalSystemService" ,"enableHierarchicalManagement","Registering DomainServerDiscoverListener");
			}
			DomainServerDiscoverListener.getInstance().register();
			
			if( logger.isLoggable ( Level.FINEST ) )
			{
				logger.logp(Level.FINEST, "USMSLocalSystemService" ,"enableHierarchicalManagement","Registered DomainServerDiscoverListener");
			}

			// Log an audit record for enabling of 'HMS'
			IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
			if (auditService != null) {
				IAuditCategory auditcategory = auditService.getAuditCategory("System Configuration");
				
				if (auditService.isAuditingEnabled(auditcategory)) {
					try {

						String user = SecurityContext.getCurrent();
						String host = null;

						if (SecurityContext.getAddress() != null) {
							host = SecurityContext.getAddress().getHostName();
						}

						String productName = BrandingService.getInstance().getGlobalizedString(ThreadContextService.getLocale(), "FULL_PRODUCT_NAME_CLI");

						String[] params = new String[] { user, host, productName };

						// The audit record is written only for a known user; the host may be null.
						if (user != null) {
							auditService.audit(auditcategory, auditService.getAuditAction("System Configuration", "HMS_CONFIGEN_RECORD"), params);
						}

					} catch (AuditException e) {
						logger.finest("Unable to log audit mesage"+e.getMessage());
					}
				}
        	}


		} catch (ResourceCollectionException e) {
			logger.logp(Level.SEVERE, "USMSLocalSystemService", "enableHierarchicalManagement", "ResourceCollectionException occured", e);
		} catch (ResourceCachingException e) {
			logger.logp(Level.SEVERE, "USMSLocalSystemService", "enableHierarchicalManagement", "ResourceCachingException occured", e);
		}

		// Re-publish the SLP on local system, so as to enable it for domain discovery
		RDSSLPAdvertisement rdsslp = RDSSLPAdvertisement.getDefault();
		logger.logp(Level.FINEST, "USMSLocalSystemService" ,"enableHierarchicalManagement","Republishing the SLP on local system");
		// Deregisters before advertising again. This runs even when writing the capability failed.
		rdsslp.deregisterslp();
		rdsslp.advertiseService();
	}

	/**
	 * @return Indicates whether Hierarchical Management is enabled on the local system? Returns 'true' if it's enabled
	 * else 'false'
	 */
	@Override
	public boolean isHierarchicalManagementEnabled() {
		return isHMSEnabled;
	}

	/**
	 * Initialize 'isHMSEnabled' flag. It is set to 'true' if 'Hierarchical Management Server' is enabled on the
	 * local system otherwise 'false'.
	 * If Hierarchical Management is enabled on the local system, then the local system advertises a 'Capability'
	 * with the id 'HierarchicalManagement'.
	 */
	private void initHMSEnabled() {

		final String methodName = "initHMSEnabled";

		if ( logger.isLoggable( Level.FINER ) ) {

			logger.entering( "USMSLocalSystemService", "initHMSEnabled" );
		}

		BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
		ResourceFilter srcFilter = new ResourceFilter( "OperatingSystem" );
		ResourceInstance localMEPResourceInstance = getInstance().getLocalMEPResourceInstance();
		if( localMEPResourceInstance == null )
		{
			logger.logp(Level.SEVERE, "USMSLocalSystemService", "initHMSEnabled", "Local MEP Resource instance could not be found");
			// Without the OS resource, HMS is taken as disabled.
			isHMSEnabled = false;
			return;
		}
		srcFilter.addResourceId( localMEPResourceInstance.getResourceId() );

		ResourceFilter tgtFilter = new ResourceFilter( "Capability" );
		String targetFilterString = "CapabilityId == 'HierarchicalManagement'";
		tgtFilter.setFilterString(targetFilterString);

		// Filter to retrieve the 'advertises' relationships between 'OperatingSystem' and
		// 'Capability' entity
		RelationshipFilter filter = new RelationshipFilter( "advertises" );
		RelationshipListCriteria crit = new RelationshipListCriteria();
		filter.setSourceResourceFilter(srcFilter);
		filter.setTargetResourceFilter(tgtFilter);
		crit.addRelationshipFilter( filter );
		RelationshipInstance[] relationshipInstances = null;
		try
		{
			relationshipInstances = rcs.getRelationships( crit );
		}
		catch ( ResourceCachingException e )
		{
			logger.logp(Level.SEVERE, "USMSLocalSystemService", "initHMSEnabled", "ResourceCachingException occured", e);
		}

		// A failed query also ends here, so HMS counts as disabled.
		if ( relationshipInstances == null || relationshipInstances.length == 0 )
		{
			if( logger.isLoggable ( Level.FINE ) )
			{
				logger.logp( Level.FINE, "USMSLocalSystemService", "initHMSEnabled", "HierarchicalManagement is not enabled on the system" );
			}
			isHMSEnabled = false;
			return;
		}
		else
		{
			if( logger.isLoggable ( Level.FINE ) ) {
				logger.logp( Level.FINE, "USMSLocalSystemService", "initHMSEnabled", "HierarchicalManagement is enabled on the system" );
			}

			// Do some trace logging to check which Capabilities are enabled
			if( logger.isLoggable(Level.FINEST ) ) {

				for ( RelationshipInstance relationshipInstance : relationshipInstances ) {
					logger.logp( Level.FINEST, "USMSLocalSystemService", "initHMSEnabled", "HierarchicalManagement is enabled with capability ID: ",  relationshipInstance.getRelationshipId() );
				}
			}

			isHMSEnabled = true;
		}
	}

	/**
	 * Disable Hierarchical Management Server on the local system.
	 */
	@Override
	public void disableHierarchicalManagement()
	{
		final String methodName = "disableHierarchicalManagement";
		try
		{
			BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
			ResourceFilter srcFilter = new ResourceFilter( "OperatingSystem" );
			srcFilter.addResourceId( getInstance().getLocalMEPResourceInstance().getResourceId() );

			ResourceFilter tgtFilter = new ResourceFilter( "Capability" );
			String targetFilterString = "CapabilityId == 'HierarchicalManagement'";
			tgtFilter.setFilterString(targetFilterString);

			// Filter to retrieve the 'advertises' relationships between 'OperatingSystem' and
			// 'Capability' entity
			RelationshipFilter filter = new RelationshipFilter( "advertises" );
			RelationshipListCriteria crit = new RelationshipListCriteria();
			filter.setSourceResourceFilter(srcFilter);
			filter.setTargetResourceFilter(tgtFilter);
			crit.addRelationshipFilter( filter );
			RelationshipInstance[] relationshipInstances = rcs.getRelationships( crit );

			if( relationshipInstances == null || relationshipInstances.length == 0 ) {
				// Don't perform any action if not present.
			} else {

				// Remove the advertised HierarchicalManagement capabilities
				for ( RelationshipInstance relationshipInstance : relationshipInstances ) {

					ResourceReference resRef = relationshipInstance.getTargetReference();
					// Removes the capability resource at the target end of each advertises
					// relationship.
					rcs.removeResource(resRef);
				}
			}
			
			// Cleared even when no capability was found. A ResourceCachingException above skips it
			// and leaves the flag unchanged.
			isHMSEnabled = false;

			//Log an audit record for disabling of 'HMS'
			IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
			if (auditService != null) {
				IAuditCategory auditcategory = auditService.getAuditCategory("System Configuration");
				
				if (auditService.isAuditingEnabled(auditcategory)) {
					try {

						String user = SecurityContext.getCurrent();
						String host = null;

						if (SecurityContext.getAddress() != null) {
							host = SecurityContext.getAddress().getHostName();
						}

						String productName = BrandingService.getInstance().getGlobalizedString(ThreadContextService.getLocale(), "FULL_PRODUCT_NAME_CLI");

						String[] params = new String[] { user, host, productName };

						if (user != null) {
							auditService.audit(auditcategory, auditService.getAuditAction("System Configuration", "HMS_CONFIGDIS_RECORD"), params);
						}

					} catch (AuditException e) {
						logger.finest("Unable to log audit mesage"+e.getMessage());
					}
				}
        	}
		}
		catch ( ResourceCachingException e )
		{
			logger.logp( Level.SEVERE, "USMSLocalSystemService", "disableHierarchicalManagement","ResourceCachingException occured" );
			e.printStackTrace();
		}

		// Re-publish the SLP on local system, so as to disable it for domain discovery
		RDSSLPAdvertisement rdsslp = RDSSLPAdvertisement.getDefault();
		rdsslp.deregisterslp();
		rdsslp.advertiseService();
	}
	
	/**
	 * Returns the direction of local system usage. A positive number indicates increased
	 * use of the resource. A negative number indicates reduced use, and a zero indicates
	 * that the local use has not changed.
	 * 
	 * @param dim  Indicate which resource is of interest
	 * 
	 * @return -1, 0, or 1 as an indication of the direction the resource is being used in;
	 * 0 for resources that are not measured.
	 * 
	 */
	@Override
	public int getAutotuningResourceUsage(int dim) {
		int retVal = 0;
		
		switch (dim)
		{
		case 4 :
			
			EntityManagerConnectionManager jpaServices = EntityManagerConnectionManager.getInstance();
			if (jpaServices != null) {
				JPARCSActivityMeasurements jpaActivity = jpaServices.getActivityMeasurements();
				int updatesWaiting = jpaActivity.getUpdatesWaiting();
				
				// For example, 0 waiting updates gives -1, 1 to 3 give 0, and 4 or more give 1.
				// Any other dim returns 0.
				if (updatesWaiting == 0) {
					retVal = -1;
				} else if(updatesWaiting > 3) {
					retVal = 1;
				}
			}
			
			break;
		default:
			break;
		}
		return retVal;
	}

    /**
     * Returns a boolean indicating that there was a stop error
     */
	@Override
	public boolean wasLastStopError()
	{
		return lastStopError;
	}

}
