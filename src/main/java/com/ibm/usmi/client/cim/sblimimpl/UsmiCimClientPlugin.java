package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.config.services.ICertMgmtPolicyService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.sblim.cimclient.TraceListener;
import org.sblim.cimclient.internal.logging.LogAndTraceBroker;
import org.sblim.wbem.util.SessionProperties;

/**
 * Plug-in adapter for the CIM client. Loads the Sblim session properties,
 * protects the keystore files and registers the IUsmiCimClientFactory service
 * once all required services are available.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Holdings\n\n(C) Copyright Acme Holdings 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Holdings\n\n\n")
public class UsmiCimClientPlugin 
{
	///////////////////////////////////////////////////////////////////////////
	// CLASS CONSTANTS
	///////////////////////////////////////////////////////////////////////////	
	/** A relative path to the legacy Sblim Session Properties                 */
	private static final String CIM_DEFAULTS = "cim.defaults";
	
	/** A relative path to the JSR48 Sblim Session Properties file             */
	private static final String JSR48_PROPS = "sblim-cim-client2.properties";
	
	/** Properties loaded from the JSR48 Sblim Session Properties file         */
	private static Properties JSR48_PROP_TABLE = null; 
		
	/**
	 * Both the keystore and the credential file live under cim/keystore, and both get their
	 * permissions restricted in start.
	 */
	private static final String keyStoreFileName = "ibmd_cert.jks";
	private static final String keyCredentialFileName = "key.credential";
	
	/** The class name for use with the activatorLogger                        */
	private static final String CLASS = UsmiCimClientPlugin.class.getName();

	/** The logger for this plug-in                                            */
	private static final Logger activatorLogger = CoreKernelBundleActivator.getLogger();
	
    /** Name of the CIM client delta logger                                     */
    public static final String CIMCLIENT_DELTA_LOGGER =
    	"usmicimclient";

	///////////////////////////////////////////////////////////////////////////
	// CLASS VARIABLES
	///////////////////////////////////////////////////////////////////////////	
	/** Trace Listener for SBLIM */
    private TraceListener sblimTraceListener = null;
       
	/** SBLIM Logging Broker */
    private LogAndTraceBroker broker = null;
    
    // Our plug-in has a dependency on the SBLIM logger.
    private static final String SBLIM_LOGGER_NAME = "org.sblim.cimclient";
    /**
     * Holding the logger in a static field keeps a strong reference. java.util.logging keeps
     * loggers only weakly, so a level configured on it would otherwise be lost.
     */
    private static final Logger sblimLogger = Logger.getLogger(SBLIM_LOGGER_NAME);
	
	///////////////////////////////////////////////////////////////////////////
	// BEGIN CONSTRUCTORS
	///////////////////////////////////////////////////////////////////////////
    
    public UsmiCimClientPlugin()
    {
    }
    
	  private static UsmiCimClientPlugin instance = null;

	  /** True once IUsmiCimClientFactory has been registered by this plug-in */
	  private boolean pluginServiceRegistered = false;
	
	  /**
	   * Synchronized access to the instance of this class.
	   */
	  public static UsmiCimClientPlugin getInstance() {
	    // Creation happens under the class lock, so concurrent first calls share one instance.
	    synchronized(UsmiCimClientPlugin.class) {
	      if (instance == null) {
	    	  instance = new UsmiCimClientPlugin();
	      }
	    }
	    return instance;
	  }
		
	
	///////////////////////////////////////////////////////////////////////////
	// BEGIN LIFECYCLE METHODS
	///////////////////////////////////////////////////////////////////////////
	public void start() 
	{
		String METHOD = "start";
		
        activatorLogger.entering(CLASS, METHOD);
        
        // Loading the session properties comes before the trace listener is registered; see the
        // note on sblim.wbem.configURL in loadCimSessionProperties.
        synchronized (this) {
            pluginServiceRegistered = false;
        }
        
        loadCimSessionProperties();
        
        registerSBLIMTraceListener();
        
                
        // Protecting of the certificates, needs to be done on Linux and AIX
        StringBuffer path1 = new StringBuffer();
        StringBuffer path2 = new StringBuffer();
        
        String dataDir = System.getProperty("twg.directory.data");
        
        if (dataDir != null) {
            // With twg.directory.data set to /var/d, path1 is /var/d/cim/keystore/ibmd_cert.jks
            // and path2 is /var/d/cim/keystore/key.credential.
            path1.append(dataDir);
	        path1.append(File.separator + "cim" + File.separator + "keystore" + File.separator);
	        path1.append(keyStoreFileName);
        
            path2.append(dataDir);
	        path2.append(File.separator + "cim" + File.separator + "keystore" + File.separator);
	        path2.append(keyCredentialFileName);       
        } 
        else {
	        // Without twg.directory.data the keystore is found three levels above the working
	        // directory. For example, user.dir /opt/d/x/y/z gives
	        // /opt/d/x/y/z/../../../data/cim/keystore/ibmd_cert.jks, which is
	        // /opt/d/data/cim/keystore/ibmd_cert.jks.
	        path1.append( System.getProperty("user.dir"));
	        path1.append(File.separator + ".." + File.separator + ".." + File.separator + ".." + File.separator  
	        		+ "data" + File.separator + "cim" + File.separator + "keystore" + File.separator);
	        path1.append(keyStoreFileName);
        
	        path2.append( System.getProperty("user.dir"));
	        path2.append(File.separator + ".." + File.separator + ".." + File.separator + ".." + File.separator 
	        		+ "data" + File.separator + "cim" + File.separator + "keystore" + File.separator);
	        path2.append(keyCredentialFileName);
        }
        
        if (activatorLogger.isLoggable(Level.FINEST) )
        {
    		activatorLogger.logp(Level.FINEST, CLASS, METHOD, "Cert path1 is "+ path1.toString());
    		activatorLogger.logp(Level.FINEST, CLASS, METHOD, "Cert path2 is "+ path2.toString());
        }

        // Permissions are changed only where isLinuxOSType returns true. Elsewhere the files keep
        // their existing permissions.
        if (isLinuxOSType()) {
	        try {
	        		String line=null;
	  	          	// go-rwx removes read, write and execute for group and others and leaves the
	  	          	// owner's bits unchanged.
	  	          	Process process=new ProcessBuilder("chmod", "go-rwx", path1.toString()).start();
	  	          	if (activatorLogger.isLoggable(Level.FINEST) )
	  	          	{
	  	              	activatorLogger.logp(Level.FINEST, CLASS, METHOD, "UsmiCimClientPlugin: Protecting file : "+path1);
	  	          	}	          	
	  	          	InputStream is = process.getInputStream();
	  	          	InputStreamReader isr = new InputStreamReader(is);
	  	          	BufferedReader br = new BufferedReader(isr);
	  	          	
	  	          	// Reading to the end of standard output waits until chmod closes it, so the
	  	          	// second chmod starts only after the first has finished its output. Only
	  	          	// standard output is read.
	  	          	while((line=br.readLine()) != null){
	  	              	if (activatorLogger.isLoggable(Level.FINEST) )
	  	  	          	{
	  	  	              	activatorLogger.logp(Level.FINEST, CLASS, METHOD, "UsmiCimClientPlugin: "+line);
	  	  	          	}
	  	          	}
	  	            br.close();
	  	            isr.close();
	  	            is.close();
	  	            
	        		process=new ProcessBuilder("chmod", "go-rwx", path2.toString()).start();
	        		if (activatorLogger.isLoggable(Level.FINEST) )
	        		{
	        			activatorLogger.logp(Level.FINEST, CLASS, METHOD, "UsmiCimClientPlugin: Protecting file : "+path2);
	        		}
	        		is = process.getInputStream();
	  	          	isr = new InputStreamReader(is);
	  	          	br = new BufferedReader(isr);
	  	          	
	        		while((line=br.readLine()) != null){
	        			if (activatorLogger.isLoggable(Level.FINEST) )
	        			{
	        				activatorLogger.logp(Level.FINEST, CLASS, METHOD, "UsmiCimClientPlugin: "+line);
	        			}
	        		}
	        		br.close();
	  	            isr.close();
	  	            is.close();
	        }
	        catch(IOException ioe) {
	 		    	ioe.printStackTrace();
	 		    }
        }
        
        activatorLogger.exiting(CLASS, METHOD);		
	}
	
	/**
	 * @return true if the OS is Linux or AIX
	 */
	private static boolean isLinuxOSType() {
		// Matching is done on the lower-cased name. Windows and OS/400 are ruled out first, so
		// only names containing linux or aix reach a true result.
		String name = System.getProperty("os.name").toLowerCase();

		if (name.indexOf("windows") != -1) {
			return false;
		}

		if (name.indexOf("os/400") != -1) {
			return false;
		}
		
		// we know that for *nix systems this produces results
		// which we can process with posix style commands.
		//	if both is present AIX and Linux , then it's linux
		if (name.indexOf("linux") != -1) {
			return true;
		}
		
		if (name.indexOf("aix") != -1) { 			
			return true;
		}

		return false;
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Access to USMi Services
	///////////////////////////////////////////////////////////////////////////
	public static ResourceCachingService getResourceCachingService() {
		// These accessors ask the tracker on every call. registerPluginService treats null as not
		// yet available, so they may return null early on.
		return USMSServiceTracker.getInstance().getResourceCachingService();
	}
	
	public static IManageableElementService getElementService() {
		return USMSServiceTracker.getInstance().getManageableElementService();
	}
	
	public static ICTS getCTSService() {
		return USMSServiceTracker.getInstance().getCTSService();
	}
	
	public static ICasClient getCasClientService() {
		return USMSServiceTracker.getInstance().getCasClientService();
	}
	
	public static ILocalSystemService getLocalSystemService() {
		return USMSServiceTracker.getInstance().getLocalSystemService();
	}
	
	public static USMiKeyCertMgmtServiceFactory getCertMgmtService() {
		return USMSServiceTracker.getInstance().getCertMgmtService();
	}
	
	public static ICertMgmtPolicyService getCertMgmtPolicyService() {
		return USMSServiceTracker.getInstance().getCertMgmtPolicyService();
	}
	
	///////////////////////////////////////////////////////////////////////////
	// USMSServiceLister Callback methods
	///////////////////////////////////////////////////////////////////////////
	/**
	 * Method called when the ResourceCachingService becomes available. When
	 * all of the services that this plug-in cares about are available the
	 * IUsmiCimClientFactory service will be registered.
	 * 
	 */
  public void resourceCachingServiceAdded() 
  {
      final String METHOD = "resourceCachingServiceAdded";
        
      activatorLogger.entering(CLASS, METHOD);
      
      registerPluginService();
      
      activatorLogger.exiting(CLASS, METHOD);      
  }
 
  /**
   * Method called when the ManageableElementService becomes available. When
   * all of the services that this plug-in cares about are available the
   * IUsmiCimClientFactory service will be registered.
   * 
   */
	public void manageableElementServiceAdded() 
	{
      final String METHOD = "manageableElementServiceAdded";
      
      activatorLogger.entering(CLASS, METHOD);
      
      registerPluginService();
      
      activatorLogger.exiting(CLASS, METHOD);      
	}
	  
	/**
	 * Method called when the CTSService becomes available. When
	 * all of the services that this plug-in cares about are available the
	 * IUsmiCimClientFactory service will be registered.
	 * 
	 */
	public void ctsServiceAdded() 
	{
      final String METHOD = "ctsServiceAdded";
       
      activatorLogger.entering(CLASS, METHOD);
      
      registerPluginService();
      
      activatorLogger.exiting(CLASS, METHOD);      
	}
	  
	/**
	 * Method called when the certificate management service becomes available.
	 *   
	 */
	public void certMgmtServiceAdded() 
	{
      final String METHOD = "certMgmtServiceAdded";
       
      activatorLogger.entering(CLASS, METHOD);
      
      registerPluginService();
      
      activatorLogger.exiting(CLASS, METHOD);      
	}
	  
	/**
	 * Called when the certificate management policy service becomes available. It attempts
	 * registration like the other callbacks.
	 */
	public void certMgmtPolicyServiceAdded() 
	{
      final String METHOD = "certMgmtPolicyServiceAdded";
        
      activatorLogger.entering(CLASS, METHOD);
      
      registerPluginService();
      
      activatorLogger.exiting(CLASS, METHOD);      
	}
	 
	/**
	 * Method called when the CasClient becomes available. When
	 * all of the services that this plug-in cares about are available the
	 * IUsmiCimClientFactory service will be registered.
	 * 
	 */
	public void casClientServiceAdded() 
	{
    final String METHOD = "casClientServiceAdded";
        
    activatorLogger.entering(CLASS, METHOD);
      
    registerPluginService();
      
    activatorLogger.exiting(CLASS, METHOD);      
	}
	
	/**
	 * Called when the local system service becomes available. It attempts registration like the
	 * other callbacks.
	 */
	public void localSystemServiceAdded()
	{
    final String METHOD = "localSystemServiceAdded";
        
    activatorLogger.entering(CLASS, METHOD);
        
    registerPluginService();
    
    activatorLogger.exiting(CLASS, METHOD);          
	}
	
	/**
	 * This method uses the USMSServiceTracker instance's getters for the consumed
	 * OSGI services that this plug-in cares about. A test is made for each 
	 * expected service.  When all the services are available the service
	 * implemented by this plug-in (IUsmiCimClientFactory) is registered. 
	 * 
	 * IUsmiCimClientFactory is registered with OSGI. The service is available with
	 * the parent's bundle context.
	 * 
	 */
	private synchronized void registerPluginService()
	{
	
		final String METHOD	= "registerPluginService";   
		
		activatorLogger.entering(CLASS, METHOD);
	
		ResourceCachingService resourceCachingService; 
		IManageableElementService elementService;	
		ICTS ctsService;
		ICasClient casClientService;
		ILocalSystemService localSystemService;
		USMiKeyCertMgmtServiceFactory certMgmtService;
		ICertMgmtPolicyService certMgmtPolicyService;
		
		USMSServiceTracker tracker = USMSServiceTracker.getInstance();
		resourceCachingService= tracker.getResourceCachingService();
	    elementService= tracker.getManageableElementService();
	    ctsService=tracker.getCTSService();
	    casClientService=tracker.getCasClientService();
	    localSystemService=tracker.getLocalSystemService();
	    certMgmtService=tracker.getCertMgmtService();
	    certMgmtPolicyService=tracker.getCertMgmtPolicyService();
	    	      
		// Registration happens only when all seven tracker getters return non-null at the same
		// moment. Every service-added callback calls this method, so the factory is registered by
		// whichever callback finds the last missing service present.
		if (!pluginServiceRegistered && resourceCachingService != null && elementService != null && ctsService != null && casClientService != null && localSystemService != null
				&& certMgmtService != null && certMgmtPolicyService != null) 
		{
			try {		
				
				IUsmiCimClientFactory usmiCimClientFactory = UsmiCimClientFactory.instance();
	            
				if (activatorLogger.isLoggable(Level.INFO)) 
				{
	                activatorLogger.logp(Level.INFO, CLASS, METHOD, 
	                		"Registering service: " + IUsmiCimClientFactory.class.getName());
				}

				// The factory is published under the interface name through the kernel bundle
				// context, with no service properties.
				CoreKernelBundleActivator.getBundleContext().registerService(
						IUsmiCimClientFactory.class.getName(), usmiCimClientFactory, null);
				pluginServiceRegistered = true;

			} catch (Exception e) {
				activatorLogger.logp(Level.SEVERE, CLASS, METHOD, 
						"Failed registering service: " + IUsmiCimClientFactory.class.getName(), e);
			}
		}
		activatorLogger.exiting(CLASS, METHOD);
	}
	
	
	///////////////////////////////////////////////////////////////////////////
	// Starting code for handling JSR48 properties
	///////////////////////////////////////////////////////////////////////////
    /**
     * This method loads the legacy Sblim session properties and the JSR48
     * Sblim session properties from files in the plug-in's directory, if
     * they exist.
     * 
     */
    private void loadCimSessionProperties() 
    {
    	final String METHOD = "loadCimSessionProperties";
      
    	activatorLogger.entering(CLASS, METHOD);
		
		try 
		{
			// The properties files are looked for in the root of the bundle that owns
			// CoreKernelBundleActivator's context, resolved through its symbolic name.
			Bundle bundle = Platform.getBundle(CoreKernelBundleActivator.getBundleContext().getBundle().getSymbolicName());
		    URL aUrl = bundle.getEntry("/");
		    
		    // Convert the bundle entry URL to a native file URL.
		    aUrl = Platform.asLocalURL(aUrl);
			
			////////////////////////////////////////////////////////////////////
			// Attempt to load the legacy Session properties from an external
			// properties file.
			////////////////////////////////////////////////////////////////////
			// Now append "/" + fileName
		    StringBuffer buffer = new StringBuffer();
			// The bundle root path is expected to end with a separator, so each file name is
			// appended directly. Otherwise the name would be glued onto the last directory name.
			buffer.append(aUrl.getPath());
			buffer.append(CIM_DEFAULTS);
			
		    // Assemble the file name as a string, thanks.
		    String fileName = buffer.toString();			
			File file = new File( fileName );
			
			// A missing legacy file is not an error. It is only logged at FINEST, and the global
			// session properties stay as they were.
			if (file.exists()) {
				SessionProperties.getGlobalProperties().loadProperties(fileName);				
                if (activatorLogger.isLoggable(Level.FINEST)) 
                {
                	activatorLogger.logp(Level.FINEST, CLASS, METHOD, 
                			"Loaded Legacy Sblim Session Props from: " + fileName);
				}
			}
			else {
				if (activatorLogger.isLoggable(Level.FINEST)) 
                {
					activatorLogger.logp(Level.FINEST, CLASS, METHOD, 
						"Could not load Legacy Sblim Session Props from " + fileName);
				}
			}
			
			////////////////////////////////////////////////////////////////////
			// Attempt to load the JSR48 Session properties from an external
			// properties file.
			////////////////////////////////////////////////////////////////////
			// Now append "/" + fileName
		    buffer = new StringBuffer();
			buffer.append(aUrl.getPath());
			buffer.append(JSR48_PROPS);
			
			// Reassemble the file name as a string, thanks.
		    fileName = buffer.toString();
		    file = new File( fileName );
			
			if (file.exists()) 
			{				
                if (activatorLogger.isLoggable(Level.FINEST)) 
                {
                	activatorLogger.logp(Level.FINEST, CLASS, METHOD, 
                			"Setting JSR48 Sblim Session Properties URL: " + fileName);
                }
                
                // Assemble file: URL for File and substitute windows protocol slashes
                // with Linux/JVM compliant slashes. Use for JVM setProperty()
                // method. This makes the JVM aware of the Sblim JSR48 client 
                // Session Properties.
                fileName = "file:" + fileName;
                // The value becomes a file: URL with forward slashes. For example, a path of
                // \opt\d\p\sblim-cim-client2.properties becomes
                // file:/opt/d/p/sblim-cim-client2.properties.
                fileName = fileName.replace('\\','/');
                
                // This is set during start before registerSBLIMTraceListener runs, so the property
                // is already in place when the SBLIM broker is first fetched.
                System.setProperty("sblim.wbem.configURL", fileName);
                
                // The table is assigned before loading, so an IOException from load leaves a
                // non-null table holding whatever was read. The catch below logs it and start
                // continues.
                JSR48_PROP_TABLE = new Properties();
                FileInputStream jsr48Stream = new FileInputStream(file);
                try {
                    JSR48_PROP_TABLE.load(jsr48Stream);
                } finally {
                    jsr48Stream.close();
                }
                
                if (activatorLogger.isLoggable(Level.FINEST)) 
                {
                	activatorLogger.logp(Level.FINEST, CLASS, METHOD, 
					    "Loaded property table of size " + JSR48_PROP_TABLE.size());
                	activatorLogger.logp(Level.FINEST, CLASS, METHOD, 
                        "Loaded JSR48 Sblim Session Props from: " + fileName );				
				}
			}
			else {
                if (activatorLogger.isLoggable(Level.FINEST)) 
                {
                	activatorLogger.logp(Level.FINEST, CLASS, METHOD, 
                            "Could not load JSR48 Sblim Session Props from " 
                            + fileName );
                }
			}
		} 
		
		catch (IOException e) 
		{
			activatorLogger.logp(Level.SEVERE,CLASS, METHOD,
					"Error loading Session Props. Running with defaults.",e);
		}
		
		activatorLogger.exiting(CLASS, METHOD);
	}

    /**
     * This method returns a copy of the JSR48 data collected by
     * loadCimSessionProperties.
     * 
     * @return A properties table read in from the JSR48 Sblim Session
     *         Properties file, or an empty table if none was loaded.
     * 
     */
    public static final Properties getDomainProperties() 
    {
        if (UsmiCimClientPlugin.JSR48_PROP_TABLE == null)
        {
            return new Properties();
        }
        // Callers receive a copy, so changing it does not affect the table shared by later
        // callers. With nothing loaded, each call returns a new empty table.
        return ((Properties) UsmiCimClientPlugin.JSR48_PROP_TABLE.clone());
    }    

    /**
     * Listener for the SBLIM logging trace
     *  
     */
    private void registerSBLIMTraceListener() 
    {
        // Register trace listener for SBLIM
        broker=LogAndTraceBroker.getBroker();
        
        // With no broker, no listener is added and SBLIM trace is not forwarded.
        if (broker != null) {
            sblimTraceListener = new TraceListener() {
                public void trace(
                    Level pLevel,
                    StackTraceElement pOrigin,
                    String pMessage) {
                    
                    // SBLIM trace is forwarded only when the org.sblim.cimclient logger accepts
                    // the level, so that logger's level filters everything from the broker.
                    if (sblimLogger.isLoggable(pLevel)) {
                        LogRecord record = new LogRecord(pLevel, pMessage);
                        // The origin is stored as the source method name. A null origin becomes
                        // the text "null".
                        record.setSourceMethodName(String.valueOf(pOrigin));
                        record.setLoggerName(SBLIM_LOGGER_NAME);
                        sblimLogger.log(record);
                    }
                }

                public void trace(
                    Level pLevel,
                    StackTraceElement pOrigin,
                    String pMessage,
                    Throwable pThrown) {
                    
                    if (sblimLogger.isLoggable(pLevel)) {
                        LogRecord record = new LogRecord(pLevel, pMessage);
                        record.setSourceMethodName(String.valueOf(pOrigin));
                        record.setLoggerName(SBLIM_LOGGER_NAME);
                        record.setThrown(pThrown);
                        sblimLogger.log(record);
                    }
                }
            };
            
            
            //Register the listener
            broker.addTraceListener(sblimTraceListener);
        }
    }
}
