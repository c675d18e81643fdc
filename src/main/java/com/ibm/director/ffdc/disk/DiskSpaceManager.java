package com.ibm.director.ffdc.disk;

import com.ibm.director.ffdc.disk.impl.DiskQuotaMaintainer;
import com.ibm.director.ffdc.disk.impl.SimpleFileExpirer;
import com.ibm.director.ffdc.disk.impl.SpaceManager;
import com.ibm.director.ffdc.util.FfdcConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Starts periodic FFDC disk cleanup. It builds a SpaceManager with a quota cleaner and an expiry
 * cleaner and runs it on its own single-thread scheduler. Directories to watch are registered
 * through the static addDisk and removeDisk.
 */
public class DiskSpaceManager {

    public static final String COPYRIGHT =
        "\n\n" + //$NON-NLS-1$ 
        "Licensed Materials - Property of Example Vendor\n\n" +  //$NON-NLS-1$
        "(C) Copyright Example Vendor 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
        "Example Vendor.\n\n\n"; //$NON-NLS-1$
    public DiskSpaceManager() {
        init();
    }

    /**
     * Each call adds another scheduler thread and appends two more cleaners to the shared cleaner
     * list, so call it once.
     */
    public static void start(){
        new DiskSpaceManager();
    }

    private void init() {
        final String METHOD = "init";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD);
        }

        // Defaults are set first so they stay in force when the file is missing or holds a bad
        // value, and so the default is what gets written when no file exists.
        setDefaultValues();
        loadChangesFromDisk();

        // spaceManager is static, so addDisk and removeDisk only work after this line has run.
        spaceManager = new SpaceManager();
        // For each disk the cleaners run in the order they are added: quota trimming first, then
        // age expiry.
        spaceManager.addCleaner(new DiskQuotaMaintainer());
        spaceManager.addCleaner(new SimpleFileExpirer());

        Runnable logCleaner = new CleanerThread(spaceManager);
        // Minutes become seconds here: the default 480 gives a period of 28800 seconds, which is 8
        // hours. scheduleAtFixedRate rejects a period of zero or less, so the interval must be
        // positive.
        schedule(logCleaner,
                 (checkInterval * 60), TimeUnit.SECONDS);

        logger.exiting(CLASS, METHOD);
    }

    /**
     * Function to load the entries from the disk that is user provided
     */
    private void loadChangesFromDisk() {
        final String METHOD = "loadChangesFromDisk";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD);
        }

        // create a blank properties object
        Properties persistedValues = new Properties();
        File propertyFile = new File(getConfigFile());
        if( propertyFile.exists()){
            try {
                //load the values from the file
                FileInputStream in = new FileInputStream(propertyFile);
                try {
                    persistedValues.load(in);
                } finally {
                    in.close();
                }

                // A missing key hands null to parseLong and a non-numeric value fails to parse.
                // Either way the exception is caught and the default stays.
                long interval =
                    Long.parseLong((String)persistedValues.get(PROPID_CHECK_DISKUSAGE_INTERVAL_MINS));
                if (interval > 0) {
                    checkInterval = interval;
                }
            } catch (Exception e) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASS, METHOD,
                                "Long.parseLong()", e);//$NON-NLS-1$
                }
            }
        } else {
            // With no settings file yet, the current interval is written so that an editable file
            // exists on the next start.
            persistedValues.setProperty(PROPID_CHECK_DISKUSAGE_INTERVAL_MINS,
                                        Long.toString(checkInterval));

            try {
                FileOutputStream out = new FileOutputStream(propertyFile);
                try {
                    persistedValues.store(out, SETTINGS_COMMENT);
                } finally {
                    out.close();
                }
            } catch (FileNotFoundException e) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASS, METHOD,
                                "persistedValues.store()", e);//$NON-NLS-1$
                }

            } catch (IOException e) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASS, METHOD,
                                "persistedValues.store()", e);//$NON-NLS-1$
                }
            }
        }

        logger.exiting(CLASS, METHOD);
    }

    private String getConfigFile(){
        // The directory is created so that the store in loadChangesFromDisk has somewhere to
        // write.
        File configDir = new File(FfdcConstants.getFFDCConfigDirectory());
        configDir.mkdirs();

        return FfdcConstants.getFFDCConfigDirectory() + File.separator + CONFIG_FILENAME;
    }

    /*
     * set the default values
     */
    private void setDefaultValues() {
        checkInterval = DEFAULT_USAGE_CHECKER_MINS;
    }

    /**
     * set up the scheduled interval.
     */
    private void schedule(Runnable command, long interval, TimeUnit unit) {
        final String METHOD = "schedule"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD);
        }

        // first run after INITIAL_DELAY, then again periodically at the given interval
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first run comes 30 seconds after startup. Later runs follow every interval, measured
        // from the start of one run to the start of the next.
        scheduler.scheduleAtFixedRate(command,
                                      INITIAL_DELAY,
                                      interval, unit);

        logger.exiting(CLASS, METHOD);
    }

    public static void addDisk(IDiskQuotaSettings disk){
        spaceManager.monitor(disk);
    }

    public static void removeDisk(IDiskQuotaSettings disk){
        spaceManager.removeMonitor(disk);
    }

    /**
     * Runnable task that the thread runs at each period to check disk usage of the data directory
     */
    class CleanerThread implements Runnable {
        private ISpaceManager spaceManager;

        public CleanerThread(ISpaceManager spaceManager){
            this.spaceManager = spaceManager;
        }

        /**
         * If manage throws, the executor suppresses every later run.
         */
        public void run() {
            spaceManager.manage();
        }
    }

    private static final String CLASS = DiskSpaceManager.class.getName();
    private static final Logger logger = Logger.getLogger(DiskSpaceManager.class.getPackage().getName());

    /**
     * Holds the manager from the most recent construction.
     */
    private static ISpaceManager spaceManager;
    
    /*
     * Interval (in minutes) for how often to see if the resource 
     * usage is too high for a directory.
     * (kept as a long value since the ScheduledExecutorService uses a long value)
     */

    private long checkInterval; //in minutes

    /*
     * Initial delay (in seconds) before checking the resource usage the first time.
     */
    private static final long INITIAL_DELAY = 30; // in seconds

    /*
     * Default resource check interval value. This value is in minutes - 8 hours
     */
    public static final long                  DEFAULT_USAGE_CHECKER_MINS                 = 480;

    /*
     * Property ID values
     */
    public static final String PROPID_CHECK_DISKUSAGE_INTERVAL_MINS =
        "ffdc.logs.check.in.mins"; //$NON-NLS-1$

    private static final String SETTINGS_COMMENT = "File Manager Settings";
    private static final String CONFIG_FILENAME = "filemanager.settings";
}
