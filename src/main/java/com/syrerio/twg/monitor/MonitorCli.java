package com.syrerio.twg.monitor;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.monitor.IDoubleThresholdData;
import com.ibm.usmi.services.monitor.IMonAttribute;
import com.ibm.usmi.services.monitor.IMonAttributeListener;
import com.ibm.usmi.services.monitor.IMonNodeList;
import com.ibm.usmi.services.monitor.IMonNodeListener;
import com.ibm.usmi.services.monitor.IMonPath;
import com.ibm.usmi.services.monitor.IMonitorService;
import com.ibm.usmi.services.monitor.IThreshold;
import com.ibm.usmi.services.monitor.impl.USMSMonPath;
import com.ibm.usmi.services.monitor.impl.USMSMonitorService;
import com.ibm.usmi.services.monitor.impl.USMSThreshold;
import com.syrerio.twg.engine.ServerCli;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskException;
import com.syrerio.twg.engine.cli.CliHelper;
import com.syrerio.twg.engine.cli.ICliBundle;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.api.TWGMonException;

import java.io.IOException;
import java.io.Writer;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Invokes the methods of the monitoring service  
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MonitorCli
        implements ICliBundle, IMonAttributeListener, IMonNodeListener, ServiceTrackerCustomizer {

	/** NLS Resource bundle containing language specific data */
	final private static String LanguageBundle = "com.syrerio.twg.monitor.MonitorCliNLS";
	/** Output to client */
	private Writer clientOut = null;
	/** Actual NLS bundle for this client */
	private ResourceBundle nlsBundle = null;
	/** type of output to use for CLI reporting */
	private int reportingType;
	/** node List to pass between methods */
	private IMonNodeList nodeList;

  /** Context for this plugin */
  private static BundleContext bundleContext;
  /** Monitoring service obtained from the service tracker */
	private static IMonitorService monService;
	/** Service Tracker for monitoring service */
	private static ServiceTracker monTracker;
   /** Logger for the client app. */
   private static Logger logger = Logger.getLogger("com.ibm.usmi.client");

  /**
   * Remotable command to display all subcommands supported by this module.
   */
  @Override
  public int help(Locale locale, String[] arrArgs, Writer clientOut) throws Exception
  {
  	// Load the various string items from the resource bundle.
  	ResourceBundle nlsBundle = getBundle(LanguageBundle, locale);
  	
  	// Write the title
  	clientOut.write(nlsBundle.getString("TITLE") + "\n");
  	  	
  	// Write the list of commands
    return list(locale, arrArgs, clientOut);
  }
  
  public int testHelloWorld( Locale locale, String arrArgs[], Writer clientOut )
    throws Exception
    {
        TWGRas.entry( 512L, "Entering MonitorCli.helloWorld" );
        System.out.println("printing message");
        clientOut.write( "Hello world.\n" );
        TWGRas.exit( 512L, "Exiting MonitorCli.helloWorld" );
        return 0;
    }

  public int testInvokeMonService( Locale locale, String arrArgs[], Writer clientOut )
    throws Exception
    {
      TWGRas.entry( 512L, "Entering MonitorCli.monService" );
      try
      {
        // Success here means only that getInstance did not throw TWGMonException.
        USMSMonitorService.getInstance();
        clientOut.write( "Monitor Service invoked\n" );
      }
      catch ( TWGMonException e )
      {
        TWGRas.error( 512L, "MonitorCli.monService error", e );
        clientOut.write( "MonitorCli.monService error" + e );
      }
      clientOut.write( "Monitor Service invoke complete\n" );
      TWGRas.exit( 512L, "Exiting MonitorCli.monService" );
      return 0;
    }

    public int testCheckMonService( Locale locale, String arrArgs[], Writer clientOut )
    throws Exception
    {
        TWGRas.entry( 512L, "Entering MonitorCli.checkMonService" );

        // Reports only what the service tracker has stored, not the result of getInstance.
        if (monService == null)
        	clientOut.write( "Monitor Service is null\n" );
        else
        	clientOut.write( "Monitor Service found\n" );
        clientOut.write( "Monitor Service check complete\n" );
        TWGRas.exit( 512L, "Exiting MonitorCli.checkMonService" );
        return 0;
    }

    /**
	 * Default constructor: opens a service tracker for the monitoring service.
	 */
	public MonitorCli() {

	    super();

    	bundleContext = CoreKernelBundleActivator.getBundleContext();

        logger.log(Level.INFO, "Starting discovery test plugin");

        // bundleContext must already be set, because addingService and removedService use it. This
        // instance is the customizer, so the tracker's callbacks land in the methods below. The
        // fields are static, so each new MonitorCli replaces the shared context and tracker.
        monTracker = new ServiceTracker(bundleContext, IMonitorService.class.getName(), this);
		    // open starts tracking. Services that are already registered are passed to
		    // addingService from this point on.
		    monTracker.open();
	}

	   public Object addingService( ServiceReference servRef ) {
	        
	        Object service = bundleContext.getService(servRef);

	        // Only an IMonitorService is kept. Returning null tells the ServiceTracker not to
	        // track this reference.
	        if (service instanceof IMonitorService) {
	            logger.log(Level.FINE, "Adding service: "+IMonitorService.class.getName());
	            
           	    // A static field shared by all instances. A later added service replaces an
           	    // earlier one.
           	    MonitorCli.monService = (IMonitorService)service;
           	    return monService;
            }
	        	        
	        return null;
	    }
	    
	    public void modifiedService( ServiceReference servRef, Object service){
	    }
	    
	        public void removedService( ServiceReference servRef, Object service) {
	        
	        if ( service instanceof IMonitorService) {
	        	logger.log(Level.FINE, "Removing service: "+IMonitorService.class.getName());
	        	// After removal, testCheckMonService reports the service as null.
	        	MonitorCli.monService = null;		
	        }
	        
	        // Matches the getService call made in addingService for this reference.
	        bundleContext.ungetService(servRef);
	    }
	    
	
/**
 * Reads the CPU utilization attribute from the monitoring service six times  
 * @param locale
 * @param arrArgs:  Managed system ID
 * @param clientOut
 * @return exit code:  0 = success
 * 					   1 = input errors
 * 					   5 = service errors
 * @throws Exception
 */
    public synchronized int testGetCpuUtil( Locale locale, String arrArgs[], Writer clientOut )
    throws Exception
    {
        TWGRas.entry( 512L, "Entering MonitorCli.getCpuUtil" );
        
        int exitCode = 0;
        nlsBundle = getBundle( LanguageBundle,  locale );
        
        // Exactly one argument, the managed system ID, is accepted. Any other count gives exit
        // code 1.
        if (arrArgs.length != 1) {
        	clientOut.write(nlsBundle.getString("ERROR.SYNTAX"));
        	return 1;
        }
	        
      IMonPath path = new USMSMonPath();
        // path of the CPU utilization attribute
	    path.addLevel("Director Agent");
	    path.addLevel("MONCPU");
        path.addLevel("2872344980");

	    try {
        	// Here the managed system ID is decimal, unlike the hexadecimal IDs taken by
        	// applyThreshold. Text that is not a number gives exit code 1.
        	long moid = Long.parseLong(arrArgs[0]);            

	        IMonitorService ms = USMSMonitorService.getInstance();
            // The session's long argument is 5 * 1000 = 5000. The session ID returned is needed
            // later to free the attribute and stop the session.
            long sid = ms.startSession(Locale.getDefault(), (long) (5 * 1000));
            TWGRas.debug(512L, "MonitorCli.getCpuUtil session id=" + sid );
            IMonAttribute attribute = null;
            try {
            attribute = ms.getAttribute(path, moid, sid);
            // The listener is registered before the loop, so updates can wake the wait below.
            attribute.registerUpdateListener(this);
            for (int i = 0; i < 6; i++) {
                TWGRas.debug(512L, "MonitorCli.getCpuUtil loop count " + i);
                clientOut.write(attribute.getDataAsString() + " ");	
                clientOut.flush();
                // The method is synchronized, so this thread owns the monitor and wait is legal.
                // wait releases the monitor so attributeUpdated can enter and call notifyAll. Each
                // pass prints the current value and then blocks until the next update. The first
                // value is printed before any update arrives, so six passes print the start value
                // plus five updated ones.
                this.wait();
            }
            } finally {
            // Teardown reverses the setup: the listener goes first, then the attribute, then the
            // session.
            if (attribute != null) {
            attribute.deregisterUpdateListener(this);
            clientOut.write("\nattribute listener deregistered");
            boolean freed = ms.freeAttribute(attribute, sid);
            clientOut.write("\nattribute freed=" + freed + " ");
            }
            boolean stopped = ms.stopSession(sid);
            clientOut.write("\nsession stopped=" + stopped + " ");
            }
	    } catch (NumberFormatException e) { 
        	clientOut.write(nlsBundle.getString("ERROR.NUMFORMAT"));
        	exitCode = 1;
	    } catch (InterruptedException e) {
	        TWGRas.error( 512L, "MonitorCli.getCpuUtil error", e );
	        clientOut.write( "MonitorCli.getCpu" + e );
	        exitCode = 5;
	    } catch (TWGMonException e) {
	        TWGRas.error( 512L, "MonitorCli.getCpuUtil error", e );
	        clientOut.write( "MonitorCli.getCpu" + e );
	        exitCode = 5;
	    }
	    clientOut.write( "\nMonitor Service get CPU Utilization complete\n" );
	    TWGRas.exit( 512L, "Exiting MonitorCli.getCpuUtil" );
        return exitCode;
    }
        
    @Override
    public synchronized void attributeUpdated(IMonAttribute attribute) {
        // notifyAll must be called while holding the monitor, so this method is synchronized. It
        // wakes every thread waiting on this instance.
        this.notifyAll();
    }

    
/**
 * Reads the process count attribute from the monitoring service six times  
 * @param locale
 * @param arrArgs:  Managed system ID
 * @param clientOut
 * @return exit code:  0 = success
 * 					   1 = input errors
 * 					   5 = service errors
 * @throws Exception
 */
    public synchronized int testGetProcessCount( Locale locale, String arrArgs[], Writer clientOut )
    throws Exception
    {
        TWGRas.entry( 512L, "Entering MonitorCli.getProcessCount" );
        
        int exitCode = 0;
        nlsBundle = getBundle( LanguageBundle,  locale );
        
        if (arrArgs.length != 1) {
        	clientOut.write(nlsBundle.getString("ERROR.SYNTAX"));
        	return 1;
        }
	        
      IMonPath path = new USMSMonPath();
        // path of the process count attribute
	    path.addLevel("Director Agent");
	    path.addLevel("MONCPU");
        path.addLevel("2872344981");

	    try {
        	long moid = Long.parseLong(arrArgs[0]);            

	        IMonitorService ms = USMSMonitorService.getInstance();
            long sid = ms.startSession(Locale.getDefault(), (long) (5 * 1000));
            TWGRas.debug(512L, "MonitorCli.getProcessCount session id=" + sid );
            IMonAttribute attribute = null;
            try {
            attribute = ms.getAttribute(path, moid, sid);
            attribute.registerUpdateListener(this);
            for (int i = 0; i < 6; i++) {
                TWGRas.debug(512L, "MonitorCli.getProcessCount loop count " + i);
                clientOut.write(attribute.getDataAsString() + " ");	
                clientOut.flush();
                this.wait();
            }
            } finally {
            if (attribute != null) {
            attribute.deregisterUpdateListener(this);
            clientOut.write("\nattribute listener deregistered");
            boolean freed = ms.freeAttribute(attribute, sid);
            clientOut.write("\nattribute freed=" + freed + " ");
            }
            boolean stopped = ms.stopSession(sid);
            clientOut.write("\nsession stopped=" + stopped + " ");
            }
	    } catch (NumberFormatException e) { 
        	clientOut.write(nlsBundle.getString("ERROR.NUMFORMAT"));
        	exitCode = 1;
	    } catch (InterruptedException e) {
	        TWGRas.error( 512L, "MonitorCli.getProcessCount error", e );
	        clientOut.write( "MonitorCli.getCpu" + e );
	        exitCode = 5;
	    } catch (TWGMonException e) {
	        TWGRas.error( 512L, "MonitorCli.getProcessCount error", e );
	        clientOut.write( "MonitorCli.getCpu" + e );
	        exitCode = 5;
	    }
	    clientOut.write( "\nMonitor Service get Process Count complete\n" );
	    TWGRas.exit( 512L, "Exiting MonitorCli.getProcessCount" );
        return exitCode;
    }
        
/**
 * Sets a CPU utilization threshold, then deletes all thresholds  
 * @param locale
 * @param arrArgs:  Managed system ID
 * @param clientOut
 * @return exit code:  0 = success
 * 					   1 = input errors
 * 					   5 = service errors
 * @throws Exception
 */
    public synchronized int testThreshold( Locale locale, String arrArgs[], Writer clientOut )
    throws Exception
    {
        TWGRas.entry( 512L, "Entering MonitorCli.testThreshold" );
        
        int exitCode = 0;
        nlsBundle = getBundle( LanguageBundle,  locale );
        
        if (arrArgs.length != 1) {
        	clientOut.write(nlsBundle.getString("ERROR.SYNTAX"));
        	return 1;
        }
	        
        // The programmatic and displayable paths name the same attribute. Only the displayable one
        // is set with a locale.
        IMonPath ppath = new USMSMonPath();
        // programmatic path of the CPU utilization attribute
        ppath.addLevel("Director Agent");
        ppath.addLevel("MONCPU");
        ppath.addLevel("2872344980");
        IMonPath dpath = new USMSMonPath();
        // displayable path of the CPU utilization attribute
        dpath.addLevel("Director Agent");
        dpath.addLevel("CPU Monitors");
        dpath.addLevel("CPU Utilization");

        try {
        	long moid = Long.parseLong(arrArgs[0]);            

	        IMonitorService ms = USMSMonitorService.getInstance();
            long sid = ms.startSession(Locale.getDefault(), (long) (5 * 1000));
            try {
            clientOut.write("\nsession started=" + moid + " ");
            TWGRas.debug(512L, "MonitorCli.testThreshold session id=" + sid );
            IThreshold thresh = new USMSThreshold(true);
            thresh.setTargetSystemID(moid);
            thresh.setName("CPU Utilization");
            thresh.setDescription("Threshold for CPU Utilization");
            thresh.setProgramaticPath(ppath);
            thresh.setDisplayablePath(dpath, locale);
            IDoubleThresholdData data = thresh.getDoubleData();
            // The high error level (50) is above the high warning level (30).
            data.setHighError(50);
            data.setHighWarning(30);
            thresh.setDoubleData(data);
            clientOut.write("\nthreshold=" + thresh + " ");	
            ms.setThreshold(thresh);
            clientOut.write("\nthreshold set ");
            // check that the threshold was stored
            List thresholds = ms.getAllThresholds(true);
            clientOut.write("\nthresholds=" + thresholds + " ");
            // Every threshold the service returns is deleted, not only the one created above.
            for(int i = 0; i < thresholds.size(); i++) {
                ms.deleteThreshold((IThreshold) thresholds.get(i));
                clientOut.write("\nthreshold deleted ");
            }
            // check again
            thresholds = ms.getAllThresholds(true);
            clientOut.write("\nthresholds=" + thresholds + " ");
            } finally {
            boolean stopped = ms.stopSession(sid);
            clientOut.write("\nsession stopped=" + stopped + " ");
            }
	    } catch (NumberFormatException e) { 
        	clientOut.write(nlsBundle.getString("ERROR.NUMFORMAT"));
        	exitCode = 1;
	    } catch (TWGMonException e) {
	        TWGRas.error( 512L, "MonitorCli.testThreshold error", e );
	        clientOut.write( "MonitorCli.setThreshold" + e );
	        exitCode = 5;
	    } catch (Throwable e) {
	        TWGRas.error( 512L, "MonitorCli.testThreshold error", e );
	        clientOut.write( "MonitorCli.setThreshold error " + e );
	        clientOut.write( "MonitorCli.setThreshold error " + Strings.getStackTrace(e));
	        exitCode = 5;
        }

        return exitCode;
    }

/**
 * Invokes the setThreshold method of the monitoring service  
 * @param locale
 * @param arrArgs:  Managed system ID
 * @param clientOut
 * @return exit code:  0 = success
 * 					   1 = input errors
 * 					   5 = service errors
 * @throws Exception
 */
    public synchronized int testSetThreshold( Locale locale, String arrArgs[], Writer clientOut )
    throws Exception
    {
        TWGRas.entry( 512L, "Entering MonitorCli.setThreshold" );
        
        int exitCode = 0;
        nlsBundle = getBundle( LanguageBundle,  locale );
        
        if (arrArgs.length != 1) {
        	clientOut.write(nlsBundle.getString("ERROR.SYNTAX"));
        	return 1;
        }
	        
        IMonPath ppath = new USMSMonPath();
        // programmatic path of the CPU utilization attribute
        ppath.addLevel("Director Agent");
        ppath.addLevel("MONCPU");
        ppath.addLevel("2872344980");
        IMonPath dpath = new USMSMonPath();
        // displayable path of the CPU utilization attribute
        dpath.addLevel("Director Agent");
        dpath.addLevel("CPU Monitors");
        dpath.addLevel("CPU Utilization");

        try {
        	long moid = Long.parseLong(arrArgs[0]);            

	        IMonitorService ms = USMSMonitorService.getInstance();
            long sid = ms.startSession(Locale.getDefault(), (long) (5 * 1000));
            try {
            clientOut.write("\nsession started=" + moid + " ");
            TWGRas.debug(512L, "MonitorCli.setThreshold session id=" + sid );
            IThreshold thresh = new USMSThreshold(true);
            thresh.setTargetSystemID(moid);
            thresh.setName("CPU Utilization");
            thresh.setDescription("Threshold for CPU Utilization");
            thresh.setProgramaticPath(ppath);
            thresh.setDisplayablePath(dpath, locale);
            thresh.setEnabled(true);
            IDoubleThresholdData data = thresh.getDoubleData();
            // The high error level (10) is above the high warning level (1).
            data.setHighError(10);
            data.setHighWarning(1);
            thresh.setDoubleData(data);
            clientOut.write("\nthreshold=" + thresh + " ");	
            ms.setThreshold(thresh);
            clientOut.write("\nthreshold set ");
            // check that the threshold was stored
            List thresholds = ms.getAllThresholds(true);
            clientOut.write("\nthresholds=" + thresholds + " ");
            } finally {
            boolean stopped = ms.stopSession(sid);
            clientOut.write("\nsession stopped=" + stopped + " ");
            }
	    } catch (NumberFormatException e) { 
        	clientOut.write(nlsBundle.getString("ERROR.NUMFORMAT"));
        	exitCode = 1;
	    } catch (TWGMonException e) {
	        TWGRas.error( 512L, "MonitorCli.setThreshold error", e );
	        clientOut.write( "MonitorCli.setThreshold" + e );
	        exitCode = 5;
	    } catch (Throwable e) {
	        TWGRas.error( 512L, "MonitorCli.setThreshold error", e );
	        clientOut.write( "MonitorCli.setThreshold error " + e );
	        clientOut.write( "MonitorCli.setThreshold error " + Strings.getStackTrace(e));
	        exitCode = 5;
        }

        return exitCode;
    }

/**
 * Deletes all thresholds known to the monitoring service  
 * @param locale
 * @param arrArgs:  none
 * @param clientOut
 * @return exit code:  0 = success
 * 					   1 = input errors
 * 					   5 = service errors
 * @throws Exception
 */
    public synchronized int testDeleteAllThresholds( Locale locale, String arrArgs[], Writer clientOut )
    throws Exception
    {
        TWGRas.entry( 512L, "Entering MonitorCli.setThreshold" );
        
        int exitCode = 0;
        nlsBundle = getBundle( LanguageBundle,  locale );
        
        // This command takes no arguments. Any argument gives exit code 1.
        if (arrArgs.length != 0) {
        	clientOut.write(nlsBundle.getString("ERROR.SYNTAX"));
        	return 1;
        }

        try {
	        IMonitorService ms = USMSMonitorService.getInstance();
            long sid = ms.startSession(Locale.getDefault(), (long) (5 * 1000));
            try {
            clientOut.write("\nsession started");
            TWGRas.debug(512L, "MonitorCli.setThreshold session id=" + sid );
            List thresholds = ms.getAllThresholds(true);
            clientOut.write("\nthresholds=" + thresholds + " ");
            for(int i = 0; i < thresholds.size(); i++) {
                ms.deleteThreshold((IThreshold) thresholds.get(i));
                clientOut.write("\nthreshold deleted ");
            }
            // check again
            thresholds = ms.getAllThresholds(true);
            clientOut.write("\nthresholds=" + thresholds + " ");
            } finally {
            boolean stopped = ms.stopSession(sid);
            clientOut.write("\nsession stopped=" + stopped + " ");
            }
	    } catch (TWGMonException e) {
	        TWGRas.error( 512L, "MonitorCli.getSetThreshold error", e );
	        clientOut.write( "MonitorCli.setThreshold" + e );
	        exitCode = 5;
	    } catch (Throwable e) {
	        TWGRas.error( 512L, "MonitorCli.getSetThreshold error", e );
	        clientOut.write( "MonitorCli.setThreshold error " + e );
	        clientOut.write( "MonitorCli.setThreshold error " + Strings.getStackTrace(e));
	        exitCode = 5;
        }

        return exitCode;
    }

    /**
     * Automatically called by the API when a node list is returned
     */
        @Override
        public synchronized void attributeListReturned(IMonNodeList nodeList) {
        	// Stores the list in a field for the thread waiting in getChildNodes, which reads it
        	// after wait returns. The assignment comes before notifyAll, and both run under the
        	// same monitor.
        	this.nodeList = nodeList;
            this.notifyAll();
        }


/**
 * Invokes the getChildNodes method of the monitoring service for the ROOT   
 * @param locale
 * @param arrArgs:  Managed system ID
 * @param clientOut
 * @return exit code:  0 = success
 * 					   1 = input errors
 * 					   5 = service errors
 * @throws Exception
 */
public synchronized int testGetRootChildNodes( Locale locale, String arrArgs[], Writer clientOut )
throws Exception
{
    // A path with no levels addresses the root.
    IMonPath path = new USMSMonPath();
    return getChildNodes(path, locale, arrArgs, clientOut);
}    
        
/**
 * Invokes the getChildNodes method of the monitoring service for the MONCIM   
 * @param locale
 * @param arrArgs:  Managed system ID
 * @param clientOut
 * @return exit code:  0 = success
 * 					   1 = input errors
 * 					   5 = service errors
 * @throws Exception
 */
public synchronized int testGetCimChildNodes( Locale locale, String arrArgs[], Writer clientOut )
throws Exception
{
    IMonPath path = new USMSMonPath();
    path.addLevel("MONCIM");
    return getChildNodes(path, locale, arrArgs, clientOut);
}    
        
/**
 * Invokes the getChildNodes method of the monitoring service for the Director Agent node 
 * @param locale
 * @param arrArgs:  Managed system ID
 * @param clientOut
 * @return exit code:  0 = success
 * 					   1 = input errors
 * 					   5 = service errors
 * @throws Exception
 */
public synchronized int testGetChildNodes( Locale locale, String arrArgs[], Writer clientOut )
throws Exception
{
    IMonPath path = new USMSMonPath();
    path.addLevel("Director Agent");
    return getChildNodes(path, locale, arrArgs, clientOut);
}    
        
/**
 * Invokes the getChildNodes method of the monitoring service for the MONCPU implicit hierarchy   
 * @param locale
 * @param arrArgs:  Managed system ID
 * @param clientOut
 * @return exit code:  0 = success
 * 					   1 = input errors
 * 					   5 = service errors
 * @throws Exception
 */
public synchronized int testGetCpuChildNodes( Locale locale, String arrArgs[], Writer clientOut )
throws Exception
{
    IMonPath path = new USMSMonPath();
    path.addLevel("Director Agent");
    path.addLevel("MONCPU");
    return getChildNodes(path, locale, arrArgs, clientOut);
}    
        
/**
 * Invokes the getChildNodes method of the monitoring service  
 * @param locale
 * @param arrArgs:  Managed system ID
 * @param clientOut
 * @return exit code:  0 = success
 * 					   1 = input errors
 * 					   5 = service errors
 * @throws Exception
 */
private int getChildNodes( IMonPath path, Locale locale, String arrArgs[], Writer clientOut )
throws Exception
{
    TWGRas.entry( 512L, "Entering MonitorCli.getChildNodes" );
    
    int exitCode = 0;
    nlsBundle = getBundle( LanguageBundle,  locale );
    
    if (arrArgs.length != 1) {
    	clientOut.write(nlsBundle.getString("ERROR.SYNTAX"));
    	return 1;
    }
        
	try {
		   long moid = Long.parseLong(arrArgs[0]);
           IMonitorService ms = USMSMonitorService.getInstance();
             TWGRas.debug(512L, "MonitorCli.getChildNodes" );
           // A one-element set holding the single managed system from the arguments.
           HashSet<Long> moids = new HashSet<Long>();
           moids.add(new Long(moid));
           // the node list arrives through attributeListReturned
           this.nodeList = null;
           ms.getChildNodes(path, moids, Locale.getDefault(), 60000, this);
	       // getChildNodes must only be called from a synchronized method. Its callers all are, so
	       // this thread holds the monitor here. wait releases the monitor so the synchronized
	       // attributeListReturned can run, and no callback from another thread can slip in
	       // between the request and the wait. The wait repeats until the list is stored, for at
	       // most the 60000 ms given to the request.
	       long remaining = 60000;
	       long end = System.currentTimeMillis() + remaining;
	       while (nodeList == null && remaining > 0) {
	           this.wait(remaining);
	           remaining = end - System.currentTimeMillis();
	       }
	       if (nodeList == null) {
	           clientOut.write("MonitorCli.getChildNodes no node list returned");
	           exitCode = 5;
	       } else {
	       // write the results from the listener
	       clientOut.write(nodeList.toString());
	       }
	       clientOut.flush();
	} catch (NumberFormatException e) { 
	   	clientOut.write(nlsBundle.getString("ERROR.NUMFORMAT"));
	   	exitCode = 1;
	} catch (InterruptedException e) {
	    TWGRas.error( 512L, "MonitorCli.getChildNodes error", e );
	    clientOut.write( "MonitorCli.getCpu" + e );
	    exitCode = 5;
	} catch (TWGMonException e) {
	    TWGRas.error( 512L, "MonitorCli.getChildNodes error", e );
	    clientOut.write( "MonitorCli.getCpu" + e );
	    exitCode = 5;
	}
	clientOut.write( "\nMonitor Service get Child Nodes complete\n" );
	TWGRas.exit( 512L, "Exiting MonitorCli.getChildNodes" );
    return exitCode;
}

    
	
	  /**
     *  list() Enumerate the list of subcommands supported by the Monitor plugin.
     *  
     *  @param loc  Locale highlighting the language for the client.
     *  @param arrArgs  String array of arguments.
     *  @param clientOut  A Writer object for writing to the client.
     *  @return status of this command
     */
	public int list( Locale loc, String[] arrArgs, Writer clientOut )
	  throws Exception
	  {
	    // Load the various string items from the resource bundle.
	    nlsBundle = getBundle( LanguageBundle,  loc );
	    
	  	int idx = 1;
	  	
	  	try {
	  		// Keys CLI_COMMANDS.1, CLI_COMMANDS.2, ... are read until the first missing number.
	  		// getString throws MissingResourceException rather than returning null, so the loop
	  		// ends through the catch. If keys 1 to 3 exist, three lines print and the lookup of 4
	  		// ends the loop. A gap at 2 hides 3 and everything after it.
	  		String str = nlsBundle.getString("CLI_COMMANDS." + idx);
	  		while( str != null ) {
	  			clientOut.write( str + "\n" );
	  			str = nlsBundle.getString("CLI_COMMANDS." + ++idx);
	  		}
	  	}  catch( MissingResourceException exMRE ) {
	  		// No more commands, just continue
	  	}
	  	
	    return 0;
	  }
	
	/**
	 * Lists the current thresholds that have been set
	 * @param loc
	 * @param arrArgs
	 * @param clientOut
	 * @return
	 * @throws Exception
	 */
	public int listThresholds( Locale loc, String[] arrArgs, Writer clientOut ) throws Exception {
		
		nlsBundle = getBundle( LanguageBundle,  loc );
		
		// -1 marks an invalid argument list. Value 2 prints the ID and title on one line, 1 prints
		// only the ID, and any other value prints labelled name and ID lines.
		reportingType = CliHelper.parseOnlyAReportingType(arrArgs);

		if (reportingType == -1) {
	        	clientOut.write(nlsBundle.getString("ERROR.SYNTAX"));
	        	return 1;
	        }
		
		
		int ct = 0;
		
		// Get the array of task IDs from TWGtask
		long taskIds[] = TWGTask.getAllTaskIdentifiers();
		
		// Iterate over TWGTasks
		for (int i = 0; i < taskIds.length; i++) {
			
			// Get the current TWGTask as an abstract object
			TWGTask task = TWGTask.getTask(taskIds[i]);

			// If the task hasn't been deleted and it is not disabled continue
			if (task != null && (!task.isTaskDeleted()) && (!task.isDisabled()) ) {

				// Threshold tasks are recognised only by this ID prefix. Deleted and disabled
				// tasks were already skipped above.
				if (task.getID().startsWith("Tivoli|TWGMonitors|ThreshTask|")) {
					if (reportingType == 2) {
						// IDs print as uppercase hex, for example ObjectID 255 as "FF".
						// applyThreshold parses that same form with radix 16.
						clientOut.write( Long.toHexString(task.ObjectID()).toUpperCase() + "  ");
						clientOut.write( task.getTitle( loc) + "\n");
	            	}
					else if (reportingType == 1) {
						clientOut.write(  Long.toHexString(task.ObjectID()).toUpperCase() + "\n");
					}
					else {
						clientOut.write(  nlsBundle.getString("NAME") + task.getTitle( loc) + "\n");
						clientOut.write(  nlsBundle.getString("ID") + Long.toHexString(task.ObjectID()).toUpperCase() + "\n");
					}
					ct = ct + 1;
				}			
			}
		}
		
		// ct counts only threshold tasks, so other tasks do not prevent the empty message.
		if (ct == 0)
			clientOut.write(  nlsBundle.getString("EMPTY_RTRV.RMT") );
		
		return 0;
	}

    /**
     * Apply a threshold to a group of machines and/or selected machines
     * @param loc
     * @param arrArgs
     * @param clientOut
     * @return
     * @throws Exception
     */   
        public int applyThreshold( Locale loc, String[] arrArgs, Writer clientOut ) throws Exception {

                int exitCode = 0;
        		nlsBundle = getBundle( LanguageBundle,  loc );
        		
        		//Need output destination available for methods called from this one
        		this.clientOut = clientOut;
        		
        		if (arrArgs.length < 2) {
        			clientOut.write(nlsBundle.getString("ERROR.SYNTAX"));
        			return 1;
        		}
        		
        		try {

        			//Get the threshold ID
        			BigInteger bi = new BigInteger(arrArgs[0], 16);
        			long toid = bi.longValue();
        			TWGTask task = TWGTask.getTask(toid);
        			// Only tasks whose ID carries the threshold-task prefix used by listThresholds
        			// are accepted. Anything else goes to the ERROR.THRESH_ID branch with exit
        			// code 5.
        			if (task == null || !task.getID().startsWith("Tivoli|TWGMonitors|ThreshTask|"))
        				throw new TWGTaskException();

        			//Process the group and/or system lists
        			LongValueSet groups,systems;
        			// parseTargets writes its errors through the clientOut and nlsBundle fields,
        			// so both must be assigned before this call. It returns null after it has
        			// already written its own message.
        			List l = parseTargets(arrArgs);
        			if (l != null) {
                                    groups = (LongValueSet)l.get(0);
                                    systems = (LongValueSet)l.get(1);                                        
                                    boolean rc = true;
                                    // rc starts true, so with no groups the flow goes straight to
                                    // the systems. Groups are applied first. Systems are applied
                                    // only if the group step succeeded. parseTargets ensures at
                                    // least one of the two sets is non-empty.
                                    if (groups.Length() > 0)
                                    	rc = TWGMonThresholdManager.processApplyThresholdPlan(toid, groups, null);
                
                                    if (rc == false) {
                                            clientOut.write(nlsBundle.getString("ERROR.APPLY_FAILED"));
                                            exitCode = 5;
                                    }
                                    else if (systems.Length() > 0) {
                                            rc = TWGMonThresholdManager.processApplyThresholdPlan(toid, null, systems);
                                            if (rc == false) {
                                                    clientOut.write(nlsBundle.getString("ERROR.APPLY_FAILED"));
                                                    exitCode = 5;
                                            }                        
                                    }
        			}
        			else exitCode = 5;
        		} catch (NumberFormatException e) { 
        			clientOut.write(nlsBundle.getString("ERROR.NUMFORMAT"));
        			exitCode = 1;
        		} catch (TWGTaskException e) { 
        			clientOut.write(nlsBundle.getString("ERROR.THRESH_ID"));
        			exitCode = 5;
        		}
        		return exitCode;
        }

	List parseTargets(String arrArgs[]) throws IOException,NumberFormatException
	{
		TWGManagedObject mo;
		List l = new ArrayList(2);
		LongValueSet groups = new LongValueSet();
		LongValueSet systems = new LongValueSet();
		                  
	    // Index 0 holds the threshold ID, so parsing starts at 1. -s and -g match in any case, may
	    // repeat, and each adds the hex IDs that follow it up to the next argument starting with
	    // "-". An ID written with a leading "-" therefore ends the list and is then rejected as an
	    // unknown option.
	    int i = 1;
	    while(i < arrArgs.length) {
	        if (arrArgs[i].equalsIgnoreCase("-s")) {
	                i++;
	            while (i < arrArgs.length && !arrArgs[i].startsWith("-")) {
	                BigInteger bi = new BigInteger(arrArgs[i], 16);
	                long moid = bi.longValue();
	                // A system must exist and be a TWGNativeManagedObject, or the whole parse
	                // fails with null.
	                int pid = TWGPersistentObject.toPersistID(moid);
	                mo = TWGManagedObject.getManagedObjectByID( pid );
	                if (mo == null) {
	                        clientOut.write(nlsBundle.getString("ERROR.NO_SYSTEM") + " -->" + arrArgs[i] + "\n");
	                        return null;
	                } else if (!(mo instanceof TWGNativeManagedObject)) {
	                        clientOut.write(nlsBundle.getString("ERROR.SYS_TYPE_INVALID") + " -->" + arrArgs[i] + "\n");
	                        return null;
	                } else {
	                        // The full 64-bit moid is stored, not the derived persist ID.
	                        systems.InsertValue(moid);
	                }
	                i++;
	            }
	        }
	        else if (arrArgs[i].equalsIgnoreCase("-g")) {
	                i++;
	            while (i < arrArgs.length && !arrArgs[i].startsWith("-")) {
	                BigInteger bi = new BigInteger(arrArgs[i], 16);
	                long gid = bi.longValue();
	                if (ServerCli.GroupFacility.getGroup(gid) == null) {
	                        clientOut.write(nlsBundle.getString("ERROR.NO_GROUP") + " -->" + arrArgs[i] + "\n");
	                        return null;
	                }
	                groups.InsertValue(gid);
	                i++ ;
	            }
	
	        }
	        else {
	                clientOut.write(nlsBundle.getString("ERROR.SYNTAX") + "\n");
	                return null;
	            }
	    }
	    // For example, "1A -s" with nothing after the flag leaves both sets empty and reports
	    // ERROR.NOTHING_TO_DO.
	    if (groups.Length() <= 0 && systems.Length() <= 0) {
	            clientOut.write(nlsBundle.getString("ERROR.NOTHING_TO_DO") + "\n");
	            return null;
	    }
	    
	    // The order is fixed: index 0 is groups and index 1 is systems. applyThreshold reads the
	    // list in that order.
	    l.add(groups);
	    l.add(systems);
	    return l;
	}

	/** 
     * Utility method to acquire a resource bundle object given the bundle's qualified name
     * and the locale.
     * @param bundleName  Qualified name of the desired bundle.
     * @param loc  Locale decribing the user's language.
     * @return  ResourceBundle for the requested resource.  English is used when loc is null.
     */
	private ResourceBundle getBundle( String bundleName, Locale loc )
	{
		ResourceBundle bundle = null;
		
		try {
			// Any failure, including a null locale, falls back to Locale.US. If that bundle is
			// missing too, the exception reaches the caller.
			bundle = ResourceBundle.getBundle( bundleName, loc );
		} catch (Exception e) {
            bundle = ResourceBundle.getBundle(bundleName, Locale.US);
		}

		return bundle;
	}

}
