/*
 * Watches free disk space under the agent's root directory and raises or clears health conditions
 * at two severities. startMonitoring must run first: it looks up the local health service, caches
 * the root directory and the byte thresholds for warning and critical from system properties, and
 * registers this object as a recommendation provider. Each doPoll asks the core agent web service
 * for free space. checkCrit and checkWarning then compare that value with their thresholds and use
 * the critSet and warningSet flags, so a condition is created once when space drops below a
 * threshold and removed once when it recovers. getMessages exposes the low-disk message while the
 * warning flag is set.
 */
package com.ibm.usmi.kernel.localsystem;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.localsystem.ILocalHealthService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.IPollingSystemHealthMonitor;
import com.ibm.usmi.services.localsystem.IRecommendationProvider;
import com.syrerio.twg.libs.TWGEnvironment;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Polling monitor which checks for low disk space.
 */
@Copyright
(
	  "\n\nLicensed Materials - Property of Example Systems\n\n"
	  + "(C) Copyright Example Systems 2009, 2012 All Rights Reserved.\n\n"
	  + "US Government Users Restricted Rights - Use, duplication or\n"
	  + "disclosure restricted by GSA ADP Schedule Contract with\n"
	  + "Example Systems.\n\n\n"
)
public class DiskUsageMetric
implements
  IPollingSystemHealthMonitor,
  IRecommendationProvider
{
  
  //The WebServices port for CAS
  private static final int CAS_PORT = 9510;
  
    
  //===========================================================================
  //              LOGGER SETUP
  //===========================================================================
  private static final String CLASSNAME = DiskUsageMetric.class.getName();
  
  // The same logger name is used by MemoryUsageMetric, so log levels for both monitors are
  // configured together.
  private static final Logger logger = 
	Logger.getLogger("com.ibm.usmi.kernel.localsystem");
  
  //===========================================================================
  //              RECOMMENDATION PROVIDER SETUP
  //===========================================================================
  
  private static final long DISK_SPACE_WARNING_DEFAULT =
  	(1 << 30);  //1GB = 1,073,741,824 bytes
  // The shift happens in int arithmetic: 500 << 20 = 524,288,000, which still fits in an int
  // before widening to long.
  private static final long DISK_SPACE_CRIT_DEFAULT =
	  (500 << 20);   //500MB = 524,288,000 bytes

  // Set by startMonitoring and null until then; used both as the path for the free-space query and
  // as the first parameter of each condition description.
  private String        twgDirectoryRoot;
	
  // Threshold in bytes. Free space strictly below it raises the severity 3 condition.
  private long          diskSpaceWarning   = DISK_SPACE_WARNING_DEFAULT;
  // True while the severity 3 condition exists; keeps checkWarning from creating it again on every
  // low poll and decides what getMessages returns.
  private boolean       warningSet         = false;
  // Threshold in bytes. Free space strictly below it raises the severity 1 condition.
  private long          diskSpaceCrit      = DISK_SPACE_CRIT_DEFAULT;
  // True while the severity 1 condition exists, so checkCrit creates and removes it only on
  // transitions.
  private boolean       critSet			   = false;
  
  /**
   * String constant for accessing the TWG bootstrap property specifying the 
   * warning threshold.
   */
  public final static String DISK_SPACE_WARNING_PROPERTY =
  	"com.ibm.usmi.kernel.localsystem.diskSpaceWarning";
  
  /**
   * String constant for accessing the TWG bootstrap property specifying the 
   * critical threshold.
   */
  public final static String DISK_SPACE_CRIT_PROPERTY =
	"com.ibm.usmi.kernel.localsystem.diskSpaceCrit";
  
  /** 
   * String constant for the name of the global warning
   */
  public final static String WARNING_NAME =
	  "DiskUsageMetricWarningName";
  
  /** 
   * String constant for the description of the status
   */
  public final static String WARNING_DESC =
	  "DiskUsageMetricWarningDesc";
  
  /* The {@link ILocalHealthService} this metric is being polled from.
   */
  private ILocalHealthService healthService;
    
  //===========================================================================
  //              RECOMMENDATION PROVIDER METHODS
  //===========================================================================
  private static final String RESOURCE_BUNDLE = ServerResources.class.getName();
  /**
   * The global warning message, shown when disk space is low.
   */
  private static final GlobalizedMessage message = 
	  new GlobalizedMessage("SRV_ENGINE_510",
                          RESOURCE_BUNDLE,
                          3,
                          BrandingService.getInstance().
                          getGlobalizedString(ThreadContextService.getLocale(),
                                              "SHORT_PRODUCT_NAME"));
  
  /* The message resources are loaded with the ServerResources class loader.
   */
  static {
    
    // Runs once at class load, after the static message is built, so the setting is shared by
    // every instance.
    message.setClassLoader(ServerResources.class.getClassLoader());
  }
  
  //===========================================================================
  //              ISYSTEMHEALTHMONITOR METHODS
  //===========================================================================

  /* (non-Javadoc)
   * @see com.ibm.usmi.services.localsystem.ILocalSystemHealthMonitor#startMonitoring()
   */
  @Override
  public void startMonitoring()
  {
    logger.entering(CLASSNAME,"startMonitoring");
    
    // If the service is absent, the method returns before healthService, the root directory or the
    // thresholds are set and before registering.
    ILocalSystemService localSysService = 
    	CoreKernelBundleActivator.getService(ILocalSystemService.class);
    if (localSysService == null)
	{
      logger.logp(Level.SEVERE,
                  CLASSNAME,
                  "doPoll",
                  "Could not find localSystem service");
      return;
    }
    
    healthService = localSysService.getLocalHealthService();
    
    //Find the root folder the agent is running under
    twgDirectoryRoot = TWGEnvironment.getRootDirectory();
    
    /* We cache these values here so that they can be efficiently retrieved 
     * from the hot paths during checkWarning and checkCrit.  If the bootstrap 
     * properties are not set res, let the defaults stand. Do the same for
     * CRITICAL size.
     */
    String diskSpaceWarningProp = System.getProperty(DISK_SPACE_WARNING_PROPERTY);
	// An unset property leaves the default in place. A malformed one is logged and the field keeps
	// its current value, so a bad property never stops monitoring from starting.
	if(diskSpaceWarningProp != null)
	{
		try
		{
			diskSpaceWarning = Long.parseLong(diskSpaceWarningProp);			
		}
		catch(NumberFormatException nfe)
		{
			logger.logp(Level.WARNING, CLASSNAME, "startMonitoring",
					"Error parsing disk space warning property");
		}
	}
	
	logger.logp(Level.FINEST,
	    CLASSNAME,
	    "startMonitoring",
	    "diskSpaceWarning=" + diskSpaceWarning + " bytes");

    
	String diskSpaceCritProp = System.getProperty(DISK_SPACE_CRIT_PROPERTY);
	if(diskSpaceCritProp != null)
	{
		try
		{
			diskSpaceCrit = Long.parseLong(diskSpaceCritProp);						
		}
		catch(NumberFormatException nfe)
		{
			logger.logp(Level.WARNING, CLASSNAME, "startMonitoring",
			  			"Error parsing disk space critical property");
		}
	}
	
	logger.logp(Level.FINEST,
	    CLASSNAME,
	    "startMonitoring",
	    "diskSpaceCrit=" + diskSpaceCrit + " bytes");
	
    // Registration happens only after both thresholds are cached.
    healthService.registerRecommendationProvider(this);
    
    logger.exiting(CLASSNAME,"startMonitoring");
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.services.localsystem.ILocalSystemHealthMonitor#stopMonitoring()
   */
  @Override
  public void stopMonitoring()
  {
    logger.entering(CLASSNAME,"stopMonitoring");
    
    // Only unregisters the provider; any created conditions and the critSet and warningSet flags
    // are left as they are.
    healthService.removeRecommendationProvider(this);
    
    logger.exiting(CLASSNAME,"stopMonitoring");
  }

  //===========================================================================
  //              IPOLLINGSYSTEMHEALTHMONITOR METHODS
  //===========================================================================
  /* (non-Javadoc)
   * @see com.ibm.usmi.services.localsystem.IPollingSystemHealthMonitor#doPoll()
   */
  @Override
  public void doPoll()
  {
    logger.entering(CLASSNAME, "doPoll");
    try
    {
      // A new core agent proxy is fetched on every poll. The result is compared directly with the
      // byte thresholds and divided by 1024*1024 for display.
      long spaceAvailable = getCoreAgent().getFreespace(twgDirectoryRoot);
      logger.logp(Level.FINE,
                  CLASSNAME,
                  "doPoll",
                  "Space available is " + spaceAvailable);
      //If we dont meet the free space criteria than create a condition
      checkCrit(spaceAvailable);
      // Critical is checked before warning. With the defaults, 400MB (419,430,400 bytes) is below
      // both thresholds, so the severity 1 and then the severity 3 conditions are created on the
      // same poll.
      checkWarning(spaceAvailable);
    } 
    catch(Exception e)
    {
      // Any failure, including a failed lookup or web service call, is only logged. No condition
      // changes, so the flags keep their state until a later poll succeeds.
      logger.logp(Level.SEVERE, CLASSNAME, "doPoll", "Exception occured", e);
    }
    logger.exiting(CLASSNAME, "doPoll");
  }
  
  private void checkWarning( long spaceAvailable )
  {
      // With defaults, 700MB (734,003,200 bytes) is below 1,073,741,824, so the warning is raised,
      // but it is not below 524,288,000, so no critical condition is raised.
      if( spaceAvailable < diskSpaceWarning )
      {
          if( !warningSet )
          {
              // Description parameters are the root directory and the free space in whole
              // megabytes, truncated; for example, 734,003,200 bytes gives 700.
              healthService.createCondition(
                      this,
                      3,
                      WARNING_NAME,
                      new String[0],
                      WARNING_DESC,
                      new String[] {twgDirectoryRoot, 
                                    Long.toString(spaceAvailable / (1024*1024))});
              warningSet = true;
              logger.logp(Level.FINEST,
                      CLASSNAME, 
                      "checkWarning",
                      "Warning entry is created, Free space on the filesystem under "
                      + diskSpaceWarning + " bytes");
          }
      }
      else
      {
          // Equality with the threshold counts as recovered, because the test above is strict.
          if( warningSet )
          {
              warningSet = false;
              healthService.removeCondition(this,
                                            3);
              logger.logp(Level.FINE, 
                        CLASSNAME,
                        "checkWarning",
                        "Warning entry is removed");
          }
      }
  }
  
  private void checkCrit( long spaceAvailable )
  {
      if( spaceAvailable < diskSpaceCrit )
      {
          if( !critSet )
          {
              // Uses the same name and description keys as the warning, so the two conditions
              // differ only by severity in createCondition and removeCondition.
              healthService.createCondition(
                                       this,
                                       1,
                                       WARNING_NAME,
                                       new String[0],
                                       WARNING_DESC,
                                       new String[] {twgDirectoryRoot, Long.toString(spaceAvailable / (1024*1024))});
              critSet = true;
              logger.logp(Level.FINEST,
                      CLASSNAME, 
                      "checkCrit",
                      "Critical entry is created, Free space on the filesystem under "
                      + diskSpaceCrit + " bytes");
          }
      }
      else
      {
          if( critSet )
          {
              critSet = false;
              // Removes by severity 1 only, leaving any severity 3 condition in place until
              // checkWarning sees recovery.
              healthService.removeCondition(this,
                                            1);
              logger.logp(Level.FINE, 
                        CLASSNAME,
                        "checkCrit",
                        "Critical entry is removed");
          }
      }
  }

  /**
   * Get a connection to the Core Agent
   * @return the core agent web service
   * @throws Exception
   */
  ICoreAgent getCoreAgent() throws Exception {
    // Looked up from the bundle activator on each call and never cached.
    ICasClient casClient = 
      CoreKernelBundleActivator.getService(ICasClient.class);
    // Connects to the CAS web service at the local host's own address on CAS_PORT. Failures,
    // including from getLocalHost, reach the caller as Exception.
    return (ICoreAgent) casClient.getWebService(InetAddress.getLocalHost().getHostAddress(),
                                   CAS_PORT,
                                   ICoreAgent.class);
  }

  //===========================================================================
  //              RECOMMENDATION PROVIDER METHODS
  //===========================================================================
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.services.localsystem.IRecommendationProvider#getMessages()
   */
  @Override
  public List<GlobalizedMessage> getMessages()
  {
    
    // Only warningSet decides the result, so a critical condition alone yields an empty list. The
    // empty case is a new ArrayList, while the non-empty case is a fixed-size list.
    return warningSet ? Arrays.asList(message) : new ArrayList<GlobalizedMessage>(0);
  }
  
}
