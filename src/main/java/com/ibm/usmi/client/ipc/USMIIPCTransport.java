package com.ibm.usmi.client.ipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.agent.TWGAgent;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.ServiceThread;
import com.syrerio.twg.libs.SuffixFilenameFilter;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGLog;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.TWGSvcMgrServiceNode;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * 
 * Instantiates and initializes network transports and protocols.
 * <P>
 * A single shared instance is held in the class variable
 * <code>shared_ipc</code>; <code>TerminateSharedIPC</code> calls the
 * <code>terminate</code> method on it to terminate ipc services.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")
public class USMIIPCTransport extends ServiceThread
{
    // The value for this property is the name of the network transport driver
    // to load.
    public static final String PROP_NAME = "net.name";
    // The value for this property is a class that extends
    // <code>com.syrerio.twg.netipc.drv.Driver</code> and is the
    // network driver portion of the TMI connectivity support.
    public static final String PROP_CLASSNAME = "net.datagram.classname";
    // The value for this property is an initializer string for the class
    // named by the PROP_CLASSNAME.
    public static final String PROP_INITSTRING = "net.datagram.initstring";
    // The value for this property is a class that extends
    // <code>com.syrerio.twg.netipc.drv.SessionProviderDriver</code> and is the
    // network session portion of the TMI connectivity support.
    public static final String PROP_SESSION_CLASSNAME = "net.session.classname";
    // The value for this property is an initializer string for the class
    // named by the PROP_SESSION_CLASSNAME.
    public static final String PROP_SESSION_INITSTRING =
         "net.session.initstring";
    // The name of the file where the network services are defined
    public static final String NETWORK_DRIVER_CONFIG_FILENAME  = 
                                                       "NetDrvrCfg.prop";
    // The value for this property is the connection name.
    public static final String PROP_CONN_NAME = "net.connection.name";

    // home directory of this bundle.
    public String BUNDLE_HOME="";
    
    
    // flag for management services enabled
    private static boolean is_manager = false;
    // flag for system termination
    private static boolean is_terminating = false;
    /** Class variable for Shared instance of IPC Transport */
    private static USMIIPCTransport shared_ipc = null;
    
    // SvcMgr Service Node.  NULL on all other servers.
    private static TWGSvcMgrServiceNode svcmgr = null;
    
    /** synchronization for terminating subagent. */
    private static Object ackerWait = new Object();
    
    private Hashtable protocols = new Hashtable();
    
    /** logger */
    private static Logger logger = Logger.getLogger("com.ibm.usmi.client.ipc");
    private static boolean is_server = false;
    // set once this class has set java.rmi.server.hostname for an agent
    private static boolean agent_hostname_set = false;
    
    /**
     * Terminates service.  Just terminates all transport
     * protocols, if not already terminated.
     */
    public static synchronized void TerminateSharedIPC()
    {
    	// shared_ipc and is_terminating are cleared once terminate() returns, so a later
    	// StartSharedIPC call can create a new instance.
    	if (shared_ipc == null || is_terminating) {
    		return;
    	}
    	// The flag is set before terminate() runs, so a call made during termination already sees
    	// it and returns.
    	is_terminating = true;
    	shared_ipc.terminate();
    	shared_ipc = null;
    	is_terminating = false;
    }
    
    /**
     * Supports starting up the IPC support (protocols, etc.) using the
     *   shared instance.  If called again, without TerminateSharedIPC()
     *   having been called, logs a warning and does nothing.
     * @throws USMIIPCTransportException 
     */
    public static synchronized boolean StartSharedIPC(BundleContext ctx)
    throws USMIIPCTransportException
    {  
    	// The method is synchronized, so this check and the assignment of shared_ipc further down
    	// cannot interleave between two callers. While an instance is active, every further call
    	// returns false.
    	if (shared_ipc != null)
    	{
    		// another instance is already running
    		logger.warning("Using shared IPC already active in this JVM");
    		return false;
    	}
    	boolean started = false;

    	String location = USMIIPCTransport.getBundlePath(ctx.getBundle().getSymbolicName());

    	if (logger.isLoggable(Level.FINE)) {
    		logger.fine("Location is : "+ location);  	
    		logger.fine("root dir="+TWGEnvironment.getRootDirectory());

    	}
    	String baseDir = null, ipcBaseDir = null;
    	// An unset java.rmi.server.hostname marks this JVM as an agent, and everything below
    	// branches on is_server. The agent branch then sets the property and records that it did,
    	// so a later call in the same JVM is still treated as an agent.
    	if (System.getProperty("java.rmi.server.hostname") ==null || agent_hostname_set) {
    		if (logger.isLoggable(Level.FINE)) {
    			logger.fine("It is an agent.");
    		}
    		System.setProperty("java.rmi.server.hostname", "127.0.0.1");
    		agent_hostname_set = true;
            System.setProperty("twg.rmi.create.registry", "true");
            // twg.directory.root must be set for an agent. For example, root /opt/ca gives
            // /opt/ca/runtime/agent/subagents/director/ipc.
            baseDir = System.getProperty("twg.directory.root");
            
            ipcBaseDir = baseDir+File.separator+
                         "runtime"+File.separator+
                         "agent"+File.separator+
                         "subagents"+File.separator+
                         "director"+File.separator+"ipc";
            // File.mkdir creates only the last directory and its result is ignored here, so
            // ipcBaseDir itself must already exist.
            File f = new File(ipcBaseDir + File.separator+"tempdata");
            if(!f.exists()) {
                f.mkdir();
             }
            
            f = new File(ipcBaseDir + File.separator+"data");
            if(!f.exists()) {
                f.mkdir();
            }
            f = new File(ipcBaseDir + File.separator+"log");
            if(!f.exists()) {
                f.mkdir();
            }
            // Unlike the twg.directory.* values below, this one ends with a separator.
            System.setProperty("twg.ipc.root", ipcBaseDir+ File.separator);
            if (logger.isLoggable(Level.FINE)) {
            	logger.fine("twg.ipc.root is "+ipcBaseDir);
            }
            
            // These redirect the TWG data, temp, log and bin directories to the agent's ipc tree.
            // They are set before TWGRas, TWGLog and the agent are initialized below.
            System.setProperty("twg.directory.tempdata", ipcBaseDir + File.separator+"tempdata");
            System.setProperty("twg.directory.data", ipcBaseDir + File.separator+"data");
            System.setProperty("twg.directory.log", ipcBaseDir +  File.separator+ "log");
            System.setProperty("twg.directory.bin", ipcBaseDir + File.separator +"bin");
    		is_server = false;
    	} else {
    		if (logger.isLoggable(Level.FINEST)) {
    			logger.finest("It is a server.");
    		}
    		is_server = true;
    	}
    	if (logger.isLoggable(Level.FINE)) {
    		logger.fine("root dir="+TWGEnvironment.getRootDirectory());
    	}
    	// Obtain a reference to our service node factory
    	//
    	ServiceNodeLocalImplFactory snlif = (ServiceNodeLocalImplFactory)
    	ServiceNode.GetServiceNodeFactory();

    	// A factory registered earlier in this JVM is reused as is. setProperties() runs only on a
    	// factory created here.
    	if (snlif == null) 
    	{
    		// This only logs. Startup continues either way.
    		if (!TWGEnvironment.isAgentIPCExternalVMAccessible())
    		{
    			logger.warning("Disabled local inter-JVM IPC");
    		}
    		// Service Node factory hasn't been created yet, so create
    		//   and register it.
    		if (logger.isLoggable(Level.FINEST)) {
    			logger.finest ("Creating local service node impl factory");
    		}
    		snlif = new ServiceNodeLocalImplFactory();
    		ServiceNode.SetServiceNodeFactory(snlif);
    		snlif.setProperties();
    		
    	}
    	else
    	{
    		if (logger.isLoggable(Level.FINEST)) {
    			logger.finest("ServiceNodeLocalImplFactory was already created!");
    		}
    	}
    	// Both branches only log; they do not change startup.
    	if (snlif.isNative()) 
    	{
    		// Java and native code implementation
    		if (logger.isLoggable(Level.FINEST)) {
    			logger.finest("USMIIPCTransport. Load native service node.");
    		}
    	}
    	else 
    	{
    		// Java only implementation
    		if (logger.isLoggable(Level.FINEST)) {
    			logger.finest("USMIIPCTransport.Use only java service node.");
    		}
    	}
    	 
        // If the constructor throws, shared_ipc stays null and a later call can try again.
        shared_ipc = new USMIIPCTransport(ctx);
        
        
        if (logger.isLoggable(Level.FINEST))
            logger.finest("Shared IPC transport instantiated");
    try {
    	// There are three cases: a Windows agent loads the native libraries and subagents, any
    	// non-Windows JVM takes the else branch, and a Windows server does nothing here.
    	if(!is_server && isWindowsPlatform()) {
    		if (logger.isLoggable(Level.FINEST)) {
    			logger.finest("It is agent start TWGAgent and java subagents for windows platform");
    		}
    		TWGRas.initialize(4);
    		TWGLog.initialize(4);
    		TWGRas.initServiceNode();
    		TWGRas.debug(33554432L,"This is a test ras log...");
    		TWGAgent.startAgent();
    	
    		String env_ipc = ipcBaseDir;
    		// Strips one trailing '/', so "C:/a/ipc/" becomes "C:/a/ipc".
    		if (env_ipc.endsWith("/")) {
    			int env_index = env_ipc.lastIndexOf("/");
    			if (env_index != -1) {
    				env_ipc = env_ipc.substring(0, env_index);
    			}
    		}

    		if (logger.isLoggable(Level.FINE)) {
    			logger.fine("ipc path="+env_ipc);
    		}

    		// loadSubagents is native, so its library must be loaded before the call below. An
    		// UnsatisfiedLinkError from either load goes to the retry in the catch block.
    		System.loadLibrary("twgipc32");
    		System.loadLibrary("AgentLoader");
    		if (logger.isLoggable(Level.FINE)) {
    			logger.fine("AgentLoader has been loaded.");
    		}
    		
    		loadSubagents(location, env_ipc);

    	} else if(!isWindowsPlatform()) {
    		// linux installation
    		if (logger.isLoggable(Level.FINE))
    			logger.fine("Linux installation.");
    		
    		// extend the library path with the ipc bin directory
    	    String libpath = System.getProperty("java.lib.path");
    		// A missing property becomes "", which gives a leading ':' such as
    		// ":/opt/ca/.../ipc/bin".
    		if (libpath == null) {
    			libpath="";
    		}

    		// ':' is the path separator on non-Windows systems, the only ones that reach this
    		// branch.
    		libpath = libpath+":"+ipcBaseDir+File.separator+
    		                     "bin";
    		
    		System.setProperty("java.lib.path", libpath);
    		if (!is_server) {
    		    TWGRas.initialize(4);
    		    TWGLog.initialize(4);
    		    TWGRas.initServiceNode();
    		    // A failed SvcMgr service node is only logged. The agent is still started.
    		    try {
    		        svcmgr = new TWGSvcMgrServiceNode();
    		        if (logger.isLoggable(Level.FINEST)) {
    		            logger.finest ("SvcMgr service node started");
    		        }
    		    }
    		    catch (ServiceNodeException e)
    		    {
    		        String exString = "Exception starting SvcMgr service node: " + e;
    		        logger.warning(exString);
    		    }
    		    TWGAgent.startAgent();
    		}
    	}
		} catch (UnsatisfiedLinkError ule) {
				// UnsatisfiedLinkError is an Error, so it has to be caught by name. Only a Windows
				// agent retries; in every other case the error is just logged and the method still
				// returns true.
				logger.logp(Level.WARNING, "USMIIPCTransport", "StartSharedIPC", 
						"Error when loading native library", ule);
				// Retry loading the native libraries from the bundle's bin directory.
				if(!is_server && isWindowsPlatform()) {	
					String oldLibPath = System.getProperty("java.library.path");
					// ';' is the Windows path separator. The bundle's bin directory is put ahead
					// of the existing path; the libraries below are loaded from it by full path.
					String newLibPath = location+File.separator+"bin"+File.separator+";"+oldLibPath;
					System.setProperty("java.library.path", newLibPath);

					if (logger.isLoggable(Level.INFO)) {
						logger.info("Failed to load native library depends on OSGi Bundle-NativeCode, try again with setting java.library.path to "+System.getProperty("java.library.path"));
					}

					File binDir = new File(location, "bin");
					try {
						System.load(new File(binDir, System.mapLibraryName("twgipc32")).getAbsolutePath());
						System.load(new File(binDir, System.mapLibraryName("AgentLoader")).getAbsolutePath());
						if (logger.isLoggable(Level.FINE)) {
							logger.fine("AgentLoader has been loaded.");
						}
						
						String env_ipc = ipcBaseDir;
						if (env_ipc.endsWith("/")) {
							int env_index = env_ipc.lastIndexOf("/");
							if (env_index != -1) {
								env_ipc = env_ipc.substring(0, env_index);
							}
						}
						loadSubagents(location, env_ipc);
					} catch (UnsatisfiedLinkError ule1) {
						logger.logp(Level.WARNING, "USMIIPCTransport", "StartSharedIPC", 
								"Error when loading native library even with appending java.library.path", ule1);
					} finally {
						// The original path is restored whether or not the retry succeeded.
						System.setProperty("java.library.path", oldLibPath);
					}
				}
    	}

    	// Native loading failures do not reach this point as exceptions. Only constructor failures
    	// propagate to the caller.
    	started = true;
    	return started;
    }
    
    /**
     * Load all subagents for java and native bundles.
     * 
     * @param location the bundle location.
     * @param ipcRoot the IPC root directory.    
     * @return the status about whether subagents were loaded successfully.
     */
    private static native boolean loadSubagents(String location, String ipcRoot);
    
    /**
     * Close Windows SvcMgr service.
     */
    private static native boolean closeSvcMgr();

    /**
     * Returns single instance of USMIIPCTransport.
     * @return single instance of the IPC transport
     */
    public static USMIIPCTransport getSharedTransport()
    {
        // This returns null until StartSharedIPC has succeeded.
        return shared_ipc;
    }
    
    
    public USMIIPCTransport(BundleContext ctx )
    throws USMIIPCTransportException
    {
        super("TWGIPC");
   
        // BUNDLE_HOME is joined below with no separator added, so it must end with one. For
        // example, "/opt/x/plugins/b/" gives "/opt/x/plugins/b/classes/extensions".
        BUNDLE_HOME = USMIIPCTransport.getBundlePath(ctx.getBundle().getSymbolicName());
        
        if (logger.isLoggable(Level.FINEST))
        	logger.finest("BUNDLE HOME "+BUNDLE_HOME);
    
        // Load extensions.  Extensions determine which protocols and 
        // transports will be available.
        // The extension files will be located in the 
        // classes/extensions directory
        String ext = this.BUNDLE_HOME + "classes" + File.separator
                   + "extensions";
        
        // Attempt to load the drivers
        // check the extensions directory for the driver class configuration
        // files (suffix of .NETExt)
        String[] netfiles = SuffixFilenameFilter.findFilenamesWithSuffix(ext, ".NETExt");
        
        // If no NETExt files are found log a warning and fail
        if (netfiles == null || netfiles.length == 0)
        {
            // Having no extension file at all is fatal, and the transport is not created.
            String err = "Failed to initialize IPC transport - no protocols (.NETExt files) found";
            logger.warning(err);
            throw new USMIIPCTransportException(err);
        }

            // Read the properties defining all of the network services in the 
            // NetDrvrCfg.prop file
            Properties netDrvrProps = new Properties();

            // NetDrvrCfg.prop is read once for all extensions. If it is missing or unreadable, the
            // constructor fails.
            try {
            	// If reading local data directory
                String dataDir = this.BUNDLE_HOME + "data";
                if (logger.isLoggable(Level.FINE)) {
                	logger.fine("twg data directory="+dataDir);
                }
                File netDrvrFile = new File(dataDir,
                                            NETWORK_DRIVER_CONFIG_FILENAME);
                BufferedInputStream bis = new BufferedInputStream( new FileInputStream(
                        netDrvrFile));
                try {
                    netDrvrProps.load(bis);
                } finally {
                    bis.close();
                }
            }
            catch (IOException ioe)
            {   // If error occurs reading this file log a warning
                logger.warning("Unable to load network driver configuration file." +
                               ioe); //$NON-NLS-1$
                throw new USMIIPCTransportException("Unable to load "+
                                     "network driver configuration file",ioe);
            }

            // start the timer when agent is initialized.
            if (!is_server) {
            	// On an agent, the default send timer is installed before any protocol is
            	// constructed.
            	com.syrerio.twg.netipc.TimerWaiter sendWaiter = new com.syrerio.twg.netipc.TimerWaiter("SendXfer timer");
                com.syrerio.twg.netipc.TimerNode.setDefaultWaiter(sendWaiter);
            }


            // The first extension file that fails ends the loop and the constructor. The exception
            // is wrapped with that file's name.
            for (int i=0; i < netfiles.length; i++)
            {   // now get all the .NETExt (network extension) drivers found in extensions directory
            	Exception ex = null;
            	try{
                    File propfile = new File(ext,netfiles[i]);
                    BufferedInputStream fis =               
                        new BufferedInputStream(new FileInputStream(propfile));
                    Properties props = new Properties();
                    try {
                        props.load(fis);
                    } finally {
                        fis.close();
                    }
                    String netname = props.getProperty(PROP_NAME);
                    if (logger.isLoggable(Level.FINEST))
                    	logger.finest("netname ="+netname);
                    // net.name links an extension file to entries in NetDrvrCfg.prop, so it is
                    // required.
                    if (netname == null)
                    {
                        throw new USMIIPCTransportException(
                                "Required property "+PROP_NAME+
                                " not defined in file " + propfile.getName());
                    }
                    
                    // The session class comes from the extension file. The init strings come from
                    // the numbered entries in NetDrvrCfg.prop.
                    String session_classname = props.getProperty(PROP_SESSION_CLASSNAME);
                    if (logger.isLoggable(Level.FINEST)) {
	                   	  logger.finest("load class "+session_classname);
	                       	   }
                    // finding out if protocol is configured with the transport (network)
                    int index = 1;
                    // Entries are numbered net.name.1, net.name.2 and so on, and the scan stops at
                    // the first missing index. With entries 1, 2 and 4, entry 4 is never read.
                    String driver_name = netDrvrProps.getProperty(PROP_NAME+"."+index);
                    if (logger.isLoggable(Level.FINEST)) {
	                   	  logger.finest("USMIIPCTransport.driver_name "+driver_name);
	                       	   }
                    
                    while (driver_name != null)
                    {
                    	// One extension can match several indexes, and each match builds its own
                    	// protocol.
                    	if (driver_name.equals(netname))
                    	{
                    		// The connection name defaults to the net name. Two matching entries
                    		// without net.connection.name therefore collide and throw below.
                    		String connect_name = netDrvrProps.getProperty(PROP_CONN_NAME+"."+index);
                    		if (connect_name == null) {
                    			connect_name = netname;
                    		}
                    		
                    		// keying off the connection name prevents us from having
                    		//   duplicates.
                    		if (protocols.containsKey(connect_name))
                    		{
                    			throw new USMIIPCTransportException("Duplicate connection name.  Connection not started: "+connect_name);
                    		}
                    		
                    		String initstring = netDrvrProps.getProperty(PROP_INITSTRING+"."+index);
                    		String session_initstring = netDrvrProps.getProperty(PROP_SESSION_INITSTRING+"."+index);
  
                    		USMIIPCTransportProtocol protocol = null;
  

                            protocol =
                                new USMIIPCTransportProtocol(
                                                             connect_name,"",
                                                             
                                                             initstring,
                                                             session_classname,
                                                             session_initstring,
                                                             ctx
                                                             );
                            protocols.put(connect_name,protocol);
                            if (logger.isLoggable(Level.FINEST)) {
                            	logger.finest("Protocol "+netname+" started!");
                            }
                    	}
                    	
                    	// fetch out next driver
                    	index++;
                        driver_name = netDrvrProps.getProperty(PROP_NAME+"."+index);  
                    }
                }

                catch (USMIIPCTransportException e) {ex = e;}
                catch (ServiceNodeException e) {ex = e;}
                catch (IOException e) {ex = e;}

                // Only the three caught types are wrapped. Runtime exceptions leave the
                // constructor unwrapped.
                if (ex != null)
                {
                    throw new USMIIPCTransportException(
                            "Exception starting transport extension " +
                            netfiles[i] + ": " + ex, ex);
                }
            }
        
    }
    
    /** Returns the local path where the named bundle is installed */
    public static String getBundlePath(String bundleName) {
    	// This stays "" when the bundle is missing or its URL cannot be resolved. Callers then
    	// build relative paths such as "classes/extensions".
    	String location = "";
    	Bundle bundle = Platform.getBundle(bundleName);
    	if (bundle != null) {
    		try {
    			URL entry = bundle.getEntry("/"); //$NON-NLS-1$
    			// Platform.asLocalURL turns the bundle entry URL into a file URL, so getPath()
    			// yields a file-system path.
    			URL url = (entry == null) ? null : Platform.asLocalURL(entry);
    			if (url != null) {
    				location = url.getPath();
    			}
    		} catch (IOException e) {
    			logger.log(Level.WARNING, "Could not read Common Agent port", e); //$NON-NLS-1$
    		}
    	}
    	else {
    		logger.warning("Could not get bundle com.ibm.usmi.client.ipc"); //$NON-NLS-1$
    	}
    	String path = location.toString();
    	if (logger.isLoggable(Level.FINE)) {
            logger.fine("getbundlepath="+path);

        }
    	// On Windows, remove the leading '/' character before the bundle path
    	if(USMIIPCTransport.isWindowsPlatform() && path.startsWith("/")) {
    		// A Windows URL path looks like "/C:/b/", and this turns it into "C:/b/". The "/"
    		// pattern has no special meaning as a regular expression.
    		path = path.replaceFirst("/", "");
    	}
    	if (logger.isLoggable(Level.FINE))
    		logger.fine("bundle path is "+path);
    	
    	return path;
    }
    
    /**
    * Return whether the platform is Windows.
    * 
    */
    public static boolean isWindowsPlatform() {
        String os = System.getProperty("os.name");
        // Any os.name starting with "Windows" counts, whatever the version.
        if (os != null && os.startsWith("Windows")) {
            return true;
        }
        else {
            return false;
        }
    }
    
    
    // Terminates the shared instance.
    // Terminates the protocols and, on an agent, the subagent.
    public void terminate()
    {
        // The order is protocols first, then the agent, then on a Windows agent the SvcMgr
        // service.
        Enumeration protos = protocols.elements();
        
        while (protos.hasMoreElements())
        {
            USMIIPCTransportProtocol protocol =
                    (USMIIPCTransportProtocol) protos.nextElement();
            if (logger.isLoggable(Level.FINEST))
                logger.finest("Terminating transport protocol " +
                              protocol.getName());
            protocol.terminate();
        }
        
        // terminate subagent.
        if (!is_server) {
        	TWGAgent.terminate();
        }
        
        // If it is windows platform and agent, close Windows SvcMgr service
        if(!is_server && isWindowsPlatform()) {
        	// The return value of closeSvcMgr is ignored.
        	closeSvcMgr();
        }
        
        
    }
    
    /**
     * Returns list of network service protocols readied for use by this 
     * instance of a transport.
     * @return enumerator of network protocol instances
     */
    public Enumeration getProtocols()
    {
        return protocols.elements();
    }
    
    /**
     * Returns a sequence of Strings which are names of protocols currently
     *   active.
     * @return a sequence of Strings which are names of protocols currently
     *   active.
     */
    public String [] getProtocolNames()
    {
        // The array is sized before enumerating. Names come in Hashtable order, not configuration
        // order.
        int num = protocols.size();
        String [] protocolNames = new String[num];
        Enumeration enumeration = protocols.elements();
        for (int i=0; i<num; i++)
        {
            protocolNames[i] =
            	((USMIIPCTransportProtocol) enumeration.nextElement()).getName();
        }
        return protocolNames;
    }
    
    /**
     * This loads the two native libraries directly. An UnsatisfiedLinkError ends the run if either
     * one is not on java.library.path.
     */
    public static void main(String[] argv)
    {
    	System.out.println ("USMIIPCTRansport.main.Test Entry!");
    	System.out.println ("USMIIPCTRansport.main.loading AgentLoader.");
    	System.out.println (" system path is "+ System.getProperty("java.library.path"));
    	System.loadLibrary("bmjniipc");
    	System.out.println ("after load bmjniipc");
    	System.loadLibrary("AgentLoader");
    	System.out.println ("USMIIPCTRansport.main.After load AgentLoader.");
    	
    }

}
