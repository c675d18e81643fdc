package com.ibm.usmi.kernel.localsystem;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.localsystem.ILocalHealthService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.IPollingSystemHealthMonitor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
    "\n\n"
        + "Licensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class CPUUsageMetric implements IPollingSystemHealthMonitor {

    // Logger
    private static final String CLASSNAME =
        CPUUsageMetric.class.getName();
    private static final Logger logger =
        Logger.getLogger(CPUUsageMetric.class.getPackage().getName());

    // Management bean for reading CPU time
    private final ThreadMXBean mxBean;

    // Time of the previous measurement
    private long oldTime = -1;

    // Previous cpu time usage measurement
    private long oldCpuTime = 0;

    /**
     * This is a percentage of total capacity across all processors.
     */
    private static final int CPU_USAGE_THRESHOLD_DEFAULT = 90;
    /**
     * The default is 30 minutes, which is 1,800,000 ms.
     */
    private static final int CPU_TIME_FOR_WARNING_DEFAULT = 30 * 60 * 1000; //in millis

    // system property for overriding CPU usage threshold
    public static final String CPU_THRESHOLD_PROPERTY =
        "com.ibm.usmi.kernel.localsystem.cpuWarningThreshold";

    // system property for overriding cpu time for raising warning
    public static final String CPU_TIME_FOR_WARNING_PROPERTY =
        "com.ibm.usmi.kernel.localsystem.cpuTimeForWarning";

    // name for warning condition
    public static final String WARNING_NAME = "CPUUsageMetricWarningName";
    // description for warning condition
    public static final String WARNING_DESC = "CPUUsageMetricWarningDesc";

    // name for info condition, in case cpu usage metric is not supported
    public static final String INFO_NAME = "CPUUsageMetricInfoName";
    // description for info condition, in case cpu usage metric is not supported
    public static final String INFO_DESC = "CPUUsageMetricInfoDesc"; 

    // health service handle
    private ILocalHealthService healthService;

    // threshold to use
    private int cpuUsageThreshold;

    /**
     * This is the number of polls per measurement window, set in startMonitoring.
     */
    private int numPolls;

    private int onPollNum = 0;

    private boolean conditionSet = false;

    private boolean cpuMonitoringSupported = false;
    
    // number of processor in system
    private int processorCount;

    /**
     * Constructor for CPUUsageMetric
     */
    public CPUUsageMetric() {
        mxBean = ManagementFactory.getThreadMXBean();
    }

    /**
     * Constructor for CPUUsageMetric
     * 
     * @param mxBean thread management bean used for reading CPU time
     */
    CPUUsageMetric(ThreadMXBean mxBean) {
        this.mxBean = mxBean;
    }

    /**
     * @see com.ibm.usmi.services.localsystem.IPollingSystemHealthMonitor
     */
    public void doPoll() {

        onPollNum++;

        // Only every numPolls-th poll measures, and the others return without resetting the
        // counter. When numPolls is 0 or 1, every poll measures.
        if (onPollNum < numPolls) {
            // don't look at this poll
            return;
        }

        if( cpuMonitoringSupported ){
            logger.logp(Level.FINEST, CLASSNAME, "doPoll",
                "polling cpu usage metric");
            long currentTime = new Date().getTime();
            long currentCpuTime = getCpuTime();

            // The first measurement only records a baseline.
            if (oldTime != -1) {

                long cpuTimeDiff = (currentCpuTime - oldCpuTime);
                // avoid division by zero
                long timeDiff = currentTime - oldTime;
                // A zero-millisecond gap is treated as 1 ms.
                timeDiff = timeDiff == 0 ? 1 : timeDiff;

                // This normalises by the processor count. For example, 120,000 ms of CPU time over
                // 60,000 ms on 4 processors gives 120000*100/(4*60000) = 50.
                long percentage = cpuTimeDiff * 100 / (getProcessorCount() * timeDiff);

                logger.logp(Level.FINEST, CLASSNAME, "doPoll",
                    "CPU percentage is " + percentage);

                // check the threshold
                if (percentage > cpuUsageThreshold) {
                    // report warning
                    healthService.createCondition(this,
                        3, WARNING_NAME,
                        new String[] {}, WARNING_DESC, new String[] {});
                    // The warning is created again on every measurement above the threshold. It is
                    // removed only once, on the first measurement that falls back to or below the
                    // threshold.
                    conditionSet = true;

                } else if (conditionSet) {
                    // reset
                    conditionSet = false;
                    healthService.removeCondition(this,
                        3);
                }
            }

            oldTime = currentTime;
            oldCpuTime = currentCpuTime;
        }
        // The counter is reset after each window, even when monitoring is not supported.
        onPollNum = 0;
    }

    /** 
    * Get count of total processors in the current system    
    */
    public int getProcessorCount(){
        
        // The count is cached after the first successful lookup. The fallback of 1 keeps the
        // divisor in doPoll non-zero.
        if(processorCount <= 0){
            processorCount = ManagementFactory.getOperatingSystemMXBean().getAvailableProcessors();
            if(processorCount <= 0){
                if(logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "Failed to retrieve the processor count in the current system. "+
                    "setting it to the default value: 1 ");
                processorCount = 1;
            }
        }
        if(logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Processor count in the current system is "+processorCount);
        return processorCount;           
    }
    
    /**
     * Get the current time the current process has been running
     * 
     * @return total cpu time of all threads in milliseconds
     */
// since the thread bean only gives us the total time for an entire thread,
// not just the state we are interested in, we have to add up the time for all
// the threads.
    private long getCpuTime() {

        // Only threads that are alive now are summed. CPU time of threads that ended since the
        // last poll no longer counts toward the total.
        long[] threadIDs = mxBean.getAllThreadIds();

        long totalTime = 0;
        for (long id : threadIDs) {
            long threadCPUTime = mxBean.getThreadCpuTime(id);
            // getThreadCpuTime returns -1 for threads that have died or when measurement is
            // disabled. Such values are skipped.
            if (threadCPUTime > 0) {
                // Each thread's time is truncated to whole milliseconds before summing.
                totalTime += threadCPUTime / (1000 * 1000); // ns, ns/ms =>ms
            }
        }

        return totalTime;
    }

    /**
     * @see com.ibm.usmi.services.localsystem.IPollingSystemHealthMonitor
     */
    public void startMonitoring() {
        ILocalSystemService localSysService =
            CoreKernelBundleActivator.getService(ILocalSystemService.class);

        // Returning here leaves cpuMonitoringSupported false and numPolls 0, so doPoll never
        // measures.
        if (localSysService == null) {
            logger.logp(Level.SEVERE, CLASSNAME, "startMonitoring",
                "Could not find localSystem service");
            return;
        }

        healthService = localSysService.getLocalHealthService();
        
        if(isCPUMonitorsupported()){
            // Thread CPU time must be enabled, otherwise getThreadCpuTime returns -1 for every
            // thread.
            if (!mxBean.isThreadCpuTimeEnabled()) {
                mxBean.setThreadCpuTimeEnabled(true);
            }
            cpuMonitoringSupported = true;
        }else{
            // create info condition
            logger.logp(Level.INFO, CLASSNAME, "startMonitoring",
            "CPU Monitoring is not supported");
            // This info condition is raised once and is never removed in this class.
            healthService.createCondition(this,
                4, INFO_NAME,
                new String[] {}, INFO_DESC, new String[] {});
        }

        // A non-integer property value makes parseInt throw NumberFormatException.
        String cpuThresh = System.getProperty(CPU_THRESHOLD_PROPERTY);
        cpuUsageThreshold =
            (cpuThresh == null) ? CPU_USAGE_THRESHOLD_DEFAULT : Integer
                .parseInt(cpuThresh);

        String cpuTime = System.getProperty(CPU_TIME_FOR_WARNING_PROPERTY);
        long timeForWarning =
            (cpuTime == null) ? CPU_TIME_FOR_WARNING_DEFAULT : Integer
                .parseInt(cpuTime);

        // The window is divided by the poller delay. For example, 1,800,000 / 60,000 gives 30
        // polls. A delay longer than the window gives 0.
        numPolls = (int) (timeForWarning / healthService.getPollerDelay());

        // The counter starts one short, so the first doPoll reaches numPolls and takes the
        // baseline.
        onPollNum = numPolls - 1; // sets off the first poll
    }

    /**
     * cheks if cpu monitoring is supported or not 
     * @return true if thread cpu monitoring is supported
     */
    private boolean isCPUMonitorsupported(){
        if (!mxBean.isThreadCpuTimeSupported()){
            logger.logp(Level.FINER, CLASSNAME, "isCPUMonitorsupported",
            "thread cpu monitoring is not supported");
            return false;
         }
        //check if it is rhel 4
        File releaseFile = new File("/etc/redhat-release");
        if (releaseFile.exists()) {
            try (BufferedReader reader =
                new BufferedReader(new FileReader(releaseFile))) {
                String line = reader.readLine();
                logger.logp(Level.FINER, CLASSNAME, "isCPUMonitorsupported",
                "Red hat release is reported as " +line);
                // Only the first line is checked, and any line containing "release 4" disables
                // monitoring. An IOException falls through and reports monitoring as supported.
                return !line.contains("release 4");
            } catch (IOException e) {
                logger.logp(Level.FINE, CLASSNAME, "isCPUMonitorsupported",
                "Unable to open release file",e);
            }
        }
        logger.logp(Level.FINER, CLASSNAME, "isCPUMonitorsupported",
        "thread cpu monitoring is supported");
        return true;
    }
    
    /**
     * @see com.ibm.usmi.services.localsystem.IPollingSystemHealthMonitor
     */
    public void stopMonitoring() {
        // nothing to do
    }

}
