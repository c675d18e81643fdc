package com.ibm.usmi.kernel.localsystem;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.localsystem.ILocalHealthService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.IPollingSystemHealthMonitor;
import com.ibm.usmi.services.localsystem.IRecommendationProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Polling monitor which checks for low memory.
 */
@Copyright
(
    "\n\nLicensed Materials - Property of Example Systems\n\n"
    + "(C) Copyright Example Systems 2009, 2012 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Systems.\n\n\n"
)
public class MemoryUsageMetric
    implements
    IPollingSystemHealthMonitor,
    IRecommendationProvider
{
    
    //===========================================================================
    //              LOGGER SETUP
    //===========================================================================
    private final static String CLASSNAME =
        "com.ibm.usmi.kernel.localsystem.MemoryUsageMetric";
    
    private final static Logger logger =
        Logger.getLogger("com.ibm.usmi.kernel.localsystem");
    
    
    
    //===========================================================================
    //              RECOMMENDATION PROVIDER SETUP
    //===========================================================================
    //  The percentage of memory utilized before we recommend an agent restart
    private  final static long  MEMORY_WARNING_PERCENT_DEFAULT =  90L;
    // One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
    private  final static  long TIME_UNTIL_WARNING_DEFAULT     =  (1L * 60L * 60L
    * 1000L); //one hour
    
    // Both are set in startMonitoring; before that they are 0.
    private long memoryWarningPercent;
    private long numPollsUntilWarning;
    
    // Counts consecutive polls above the threshold and is reset to 0 as soon as usage falls back.
    private int pollCount  = 0;
    private boolean warningSet = false;
    
    /**
     * String constant for accessing the TWG bootstrap property specifying the 
     * warning threshold.
     */
    public final static String MEMORY_PERCENTAGE_PROPERTY =
        "com.ibm.usmi.kernel.localsystem.memoryWarningPercentage";
    
    /**
     * String constant for accessing the TWG bootstrap property specifying the 
     * time until the warning is raised.
     */
    public final static String TIME_UNTIL_WARNING_PROPERTY =
        "com.ibm.usmi.kernel.localsystem.memoryWarningTime";
    
    /** 
     * String constant for the name of the global warning
     */
    public final static String WARNING_NAME =
        "MemoryUsageMetricWarningName";
    
    /** 
     * String constant for the description of the status
     */
    public final static String WARNING_DESC =
        "MemoryUsageMetricWarningDesc";
    
    /* Runtime instance for measuring memory. */
    private Runtime runtime = Runtime.getRuntime();
    
    /* The {@link ILocalHealthService} this metric is being polled from.
     */
    private ILocalHealthService healthService;
    
    //===========================================================================
    //              RECOMMENDATION PROVIDER METHODS
    //===========================================================================
    private static final String RESOURCE_BUNDLE = ServerResources.class.getName();
    /**
     * The global warning message, shown when memory is low.
     */
    private static final GlobalizedMessage message =
        new GlobalizedMessage("SRV_ENGINE_504",
                              RESOURCE_BUNDLE,
                              3,
                              BrandingService.getInstance().
                              getGlobalizedString(ThreadContextService.getLocale(),
                                                  "SHORT_PRODUCT_NAME"));
    
    /* The message resources are loaded with the ServerResources class loader.
     */
    static {
        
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
        
        
        /* We cache these values here so that they can be efficiently retrieved 
         * from the hot path during doPoll.  If the bootstrap 
         * properties are not set res, let the defaults stand.
         */
        String memoryWarningProp = System.getProperty(MEMORY_PERCENTAGE_PROPERTY);
        // A non-integer value throws NumberFormatException out of startMonitoring, so the provider
        // is then not registered.
        memoryWarningPercent = memoryWarningProp == null ?
            MEMORY_WARNING_PERCENT_DEFAULT :
            Integer.parseInt(memoryWarningProp);
        
        String timeWarningProp = System.getProperty(TIME_UNTIL_WARNING_PROPERTY);
        // Converts the time into a number of polls, using integer division plus one. For example,
        // 3,600,000 / 60,000 + 1 = 61 polls.
        numPollsUntilWarning = (timeWarningProp == null ?
            TIME_UNTIL_WARNING_DEFAULT :
            Integer.parseInt(timeWarningProp)) / healthService.getPollerDelay() + 1;
        
        // Registered only after both limits are computed.
        healthService.registerRecommendationProvider(this);
        
        logger.exiting(CLASSNAME,"startMonitoring");
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.localsystem.ILocalSystemHealthMonitor#stopMonitoring()
     */
    @Override
    public void stopMonitoring()
    {
        // Only deregisters; a raised condition, warningSet and pollCount are left as they are.
        healthService.removeRecommendationProvider(this);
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
        
        long memInBytes = runtime.totalMemory();
        long freeMem = runtime.freeMemory();
        long maxMem = runtime.maxMemory();
        
        // Percentage of the maximum heap in use, truncated. For example, total 512 MB, free 128 MB
        // and max 1024 MB gives 384 × 100 / 1024 = 37.
        int percent = (int)((memInBytes - freeMem) * 100L / maxMem);

        logger.logp(Level.FINEST, CLASSNAME, "doPoll",
                "Memory percentage being used is " + percent + "%");
        // If memory use stays above the threshold long enough, create a condition
        if (percent > memoryWarningPercent)
        {
            // The comparison above is strict, so usage exactly at the threshold resets the count.
            // Once the count is reached, createCondition is called again on every further poll
            // that stays above.
            if (++pollCount >= numPollsUntilWarning) 
            {
                healthService.createCondition(this,
                                              3,
                                              WARNING_NAME,
                                              new String[0],
                                              WARNING_DESC,
                                              new String[0]);
                warningSet = true;
            }
        }
        else
        {
            // The condition is removed only if it was raised, but the count is reset either way.
            if (warningSet) 
            {
                healthService.removeCondition(this,
                                              3);
                warningSet = false;
            }
            pollCount = 0;
        }
        
        logger.exiting(CLASSNAME, "doPoll");
    }
    
    /**
     * Getter
     * @return the memory warning percentage
     */
    long getMemoryWarningSize()
    {
        // The value is a percentage, as doPoll uses it.
        return memoryWarningPercent;
    }
    
    /**
     * Setter
     * @param memoryWarningSize the memory warning percentage to set
     */
    void setMemoryWarningPercentage(long memoryWarningSize)
    {
        // Takes effect on the next poll and does not reset pollCount.
        this.memoryWarningPercent = memoryWarningSize;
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
        
        // A fresh empty list is returned whenever no warning is active.
        return warningSet ? Arrays.asList(message) : new ArrayList<GlobalizedMessage>(0);
    }
    
}
