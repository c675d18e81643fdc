/*
 * Polls AIX paging-space use and raises a health warning once it stays above a percentage
 * threshold for a configured time. startMonitoring must run before doPoll. It sets healthService,
 * the threshold and the number of consecutive high polls needed, derived from a time and the
 * health service's poller delay. Each doPoll runs lsps -sa and reads the percentage from the first
 * data line. It either counts a high poll or, on a normal reading, clears the warning and resets
 * the count. warningSet drives getMessages; on other operating systems doPoll only logs.
 */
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

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
         "\n\n" +
         "Licensed Materials - Property of Acme Systems\n\n" +
         "(C) Copyright Acme Systems 2008, 2012 All Rights Reserved.\n\n" +
         "US Government Users Restricted Rights - Use, duplication or\n" +
         "disclosure restricted by GSA ADP Schedule Contract with\n" +
         "Acme Systems.\n\n" + "\n")

public class PageSpaceUsageMetric implements IPollingSystemHealthMonitor, IRecommendationProvider{

    private static final String CLASSNAME = PageSpaceUsageMetric.class.getName();
    private static final Logger logger

    = Logger.getLogger("com.ibm.usmi.kernel.localsystem");

    private static final long PAGESPACE_WARNING_PERCENT_DEFAULT = 80;
    /**
     * Milliseconds, as the comment says; divided by the poller delay to get a poll count.
     */
    private static final long TIME_UNTIL_WARNING_DEFAULT = 1200000; // 20 minutes

    private long psWarningPercent;

    /**
     * Consecutive polls above psWarningPercent needed before the warning is created.
     */
    private long numPollsUntilWarning;

    /**
     * Consecutive high polls seen so far; reset to 0 by any poll at or below the threshold.
     */
    private int pollCount = 0;

    private boolean warningSet = false;

    /*
     * These are the constants we know about
     */
    public static final String PAGESPACE_PERCENTAGE_PROPERTY =
        "com.ibm.usmi.kernel.localsystem.psWarningPercentage";
    public static final String TIME_UNTIL_WARNING_PROPERTY =
        "com.ibm.usmi.kernel.localsystem.psWarningTime";
    public static final String WARNING_NAME = "PageSpaceUsageMetricWarningName";
    public static final String WARNING_DESC = "PageSpaceUsageMetricWarningDesc";


    /*
     * Health service and runtime
     */
    private ILocalHealthService healthService;
    private Runtime runtime = Runtime.getRuntime();

    /**
     * Decided once when the instance is created, from os.name.
     */
    private boolean isAIXOS = determineOSIsAIX();


    private static final String RESOURCE_BUNDLE = ServerResources.class.getName();
    /*
     * This is a branded message that includes the short product name.
     */
    private static final GlobalizedMessage message = new GlobalizedMessage(
                "SRV_ENGINE_511", RESOURCE_BUNDLE, 3, BrandingService.getInstance().
                getGlobalizedString(ThreadContextService.getLocale(), "SHORT_PRODUCT_NAME"));
    static {
        // The message is built once at class initialization, so the short product name is resolved
        // in whatever locale ThreadContextService reports then and shared by every instance.
        message.setClassLoader(ServerResources.class.getClassLoader());
    }

    @Override
	public void startMonitoring() {
        logger.entering(CLASSNAME, "startMonitoring");

        ILocalSystemService localSysService =
            CoreKernelBundleActivator.getService(ILocalSystemService.class);

        // Returns early with healthService unset, so doPoll and stopMonitoring depend on this
        // lookup succeeding.
        if (localSysService == null) {
            logger.logp(Level.SEVERE, CLASSNAME, "doPoll"
                    , "Could not find localSystem service");
            return;
        }



        healthService = localSysService.getLocalHealthService();

        String psPercent = System.getProperty(PAGESPACE_PERCENTAGE_PROPERTY);
        psWarningPercent = psPercent == null ?
                PAGESPACE_WARNING_PERCENT_DEFAULT : Integer.parseInt(psPercent);
        logger.logp(Level.FINEST, CLASSNAME, "startMonitoring"
                , "psWarningPercent=" + psWarningPercent + "%");

        String numPools = System.getProperty(TIME_UNTIL_WARNING_PROPERTY);
        // Integer division plus one: with the default 1200000 and a poller delay of 60000 this
        // gives 20 + 1 = 21 polls, and a time shorter than one delay still needs 1 poll.
        numPollsUntilWarning = numPools == null ?
                (TIME_UNTIL_WARNING_DEFAULT/healthService.getPollerDelay() + 1)
                : (Integer.parseInt(numPools)/healthService.getPollerDelay() + 1);
        logger.logp(Level.FINEST, CLASSNAME, "startMonitoring"
                , "numPollsUntilWarning=" + numPollsUntilWarning);

        healthService.registerRecommendationProvider(this);

        logger.exiting(CLASSNAME, "startMonitoring");
    }



    @Override
	public void stopMonitoring() {
        logger.entering(CLASSNAME, "stopMonitoring");

        healthService.removeRecommendationProvider(this);
        logger.exiting(CLASSNAME, "stopMonitoring");
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.usmi.services.localsystem.IPollingSystemHealthMonitor#doPoll()
     */
    @Override
	public void doPoll() {
        logger.entering(CLASSNAME, "doPoll");
         try {
            if (isAIXOS) {
                String command = "/usr/sbin/lsps -sa 2>/dev/null";
                Process proc = runtime.exec(command);
                BufferedReader br = new BufferedReader(
                            new InputStreamReader(proc.getInputStream()));

                // Skip the header line(s) and stop at the first data line
                String line = null;
                for ( ; (line = br.readLine()) != null; ) {
                    logger.logp(Level.FINEST, CLASSNAME,
                            "doPoll", "commond display: [" + line + "]");
                    // Header lines contain Total Paging Space and are skipped; the loop breaks
                    // with line holding the first other line.
                    if (line.indexOf("Total Paging Space") == -1) {
                        break;
                    }
                }
                // No data line was found: return with the warning state and pollCount unchanged.
                if (line == null) {
                    logger.exiting(CLASSNAME, "doPoll");
                    return;
                }

                // The second token is the used percentage; a line "512MB 7%" gives "7%", and the
                // substring below drops its last character to leave 7.
                StringTokenizer tokens = new StringTokenizer(line, " ");

                String usedpctstr = null;
                if (tokens.hasMoreTokens()) {
                    /* Get past the total */
                    tokens.nextElement();
                    if (tokens.hasMoreElements())
                        usedpctstr = (String) tokens.nextElement();
                }
                logger.logp(Level.FINEST, CLASSNAME, "doPoll"
                        , "%Utilization of page space is " + usedpctstr);
                String usedpct = usedpctstr.substring(0, usedpctstr.length()-1);

                int percent = Integer.parseInt(usedpct);
                // need to set a warning, if percent > psWarningPercent.
                if (percent > psWarningPercent) {
                    // Counts before comparing: with 21 needed, the 21st consecutive high poll
                    // creates the condition. pollCount keeps growing afterwards, so
                    // createCondition is called again on each later high poll.
                    if (++pollCount >= numPollsUntilWarning) {
                                healthService.createCondition(this, 3,
                                WARNING_NAME, new String[0], WARNING_DESC, new String[0]);
                        warningSet = true;
                        logger.logp(Level.FINE, CLASSNAME, "doPoll",
                                "Warning entry is created in view of Active Status of Director Console.");
                    }

                      logger.logp(Level.FINEST, CLASSNAME, "doPoll",
                            "%Utilization of the filesystem exceeds " + psWarningPercent + "%");
                } else {
                    // below the threshold: clear any warning and reset the counter.
                    if (warningSet) {
                        warningSet = false;
                        // Code 3 matches the one passed to createCondition above.
                        healthService.removeCondition(this, 3);
                        logger.logp(Level.FINE, CLASSNAME, "doPoll",
                                    "Warning entry is removed from view of Active Status of Director Console.");
                    }
                // Reset on every normal reading, so high readings must be consecutive to reach the
                // warning.
                pollCount = 0;
                }
            } else {
                logger.logp(Level.FINEST, CLASSNAME, "doPoll",
                        "The system is NOT an AIX system, so don't monitor utilization of page space");
            }
         } catch (Exception e) {
             // Any failure, including a missing or non-numeric percentage, is logged and leaves
             // warningSet and pollCount as they were.
             logger.logp(Level.SEVERE, CLASSNAME, "doPoll", "Exception occured. the message is "
                     + e.toString());
         }

        logger.exiting(CLASSNAME, "doPoll");
    }

    /**
     * Returns the shared static message while the warning is set, otherwise a new empty list.
     */
    @Override
	public List<GlobalizedMessage> getMessages() {

        /*
         * Return the page space message while the warning is set,
         * otherwise an empty list.
         */
        return warningSet ? Arrays.asList(message) : new ArrayList<GlobalizedMessage>(0);

    }

    /* determine if this OS is AIX or not.
    *
    */
    private boolean determineOSIsAIX() {

        String os_name = System.getProperty("os.name");
            logger.logp(Level.FINEST, CLASSNAME,
                    "determineOSIsAIX", "OS Type is " + os_name);
        // Substring match, so any os.name containing AIX counts.
        if (os_name.indexOf("AIX") >= 0 ){
            return true;
        } else {
            return false;
        }
    }

}
