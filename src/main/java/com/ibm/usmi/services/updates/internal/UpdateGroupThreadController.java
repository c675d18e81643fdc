/*
 * Runs update group processing on one shared worker thread and shuts that thread down once every
 * expected group has reported in. The expected count comes from the extension registry and is
 * loaded lazily the first time a group is submitted or skipped. Each submit or skip lowers the
 * count by one, and when it reaches zero the controller stops its executor and clears the
 * singleton, so the next getInstance call builds a fresh controller. At construction it compares
 * the stored criteria version file with the current product version, and at shutdown it rewrites
 * that file when the two did not match.
 */
package com.ibm.usmi.services.updates.internal;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.usmi.services.updates.common.DirectorVersion;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.LocalUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * This class drives the update group processing on a single worker thread.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateGroupThreadController {

    private static final String CLASS = UpdateGroupThreadController.class.getName();

    private static final String MEMBER_TYPE_SOFTWARE_PATCH = "SoftwarePatch";

    private static final String EXTENSION_POINT = "com.ibm.usmi.kernel.USMIKernel.group";

    private static final String MEMBER_TYPE = "memberType";

    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    private static final String UPDATE_GROUP_LISTENER_THREAD_POOL = "UpdateGroupListenerThreadPool"; //$NON-NLS-1$

    /**
     * Lock for the static singleton reference only; instance state is guarded by the instance's
     * own monitor through its synchronized methods.
     */
    private static final Object SYNCPOINT = new Object();

    private static final String UPDATE_CRITERIA_VERSION_FILE = "update.criteria.version"; //$NON-NLS-1$

    /**
     * Set once in the constructor and never updated afterwards, so it keeps reporting the state
     * read at construction even after deregister writes the file.
     */
    private boolean m_criteriaMigrated = false;

    private static UpdateGroupThreadController singleton = null;

    protected Logger m_logger =
            Logger.getLogger(UpdateGroupThreadController.class.getPackage().getName());

    private ExecutorService m_executorService = null;

    /**
     * Starts at zero and is filled in by processUpdateGroupExtensions. It counts matching
     * configuration elements, not extensions, so one extension with two SoftwarePatch elements
     * adds two.
     */
    private int m_updateGroupCount = 0;

    /**
     * Filled only by submitGroupProcessing and used only in the shutdown log message; skipped
     * groups never appear here.
     */
    private List<String> m_groupIds = new ArrayList<String>();

    /**
     * Makes the registry scan run at most once per controller instance.
     */
    private boolean m_finishedProcessingExtensions = false;

    public static UpdateGroupThreadController getInstance() {
        synchronized (SYNCPOINT) {
            if (singleton == null) {
                singleton = new UpdateGroupThreadController();
            }

            return singleton;
        }
    }

    private UpdateGroupThreadController() {
        final String METHOD = "<init>";

        if (m_logger.isLoggable(Level.FINER))
            m_logger.logp(
                    Level.FINER,
                    getClass().getName(),
                    METHOD,
                    "Creating UpdateGroupThreadController singleton..."); //$NON-NLS-1$ 

        // A single-thread executor runs submitted group runnables one at a time, in submission
        // order.
        m_executorService =
                Executors.newSingleThreadExecutor(new NamedThreadFactory(
                        UPDATE_GROUP_LISTENER_THREAD_POOL));

        // check the version of the criteria file first, if this version
        // matches the product version, the criteria are already migrated.
        try {
            // The flag stays false when the file is missing, unreadable, or holds a different
            // version.
            m_criteriaMigrated = false;
            File criteriaVersion =
                    new File(LocalUtilities.getDataDirectory() + File.separator
                            + UPDATE_CRITERIA_VERSION_FILE);

            if (m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER,
                        CLASS,
                        METHOD,
                        "Path to "+UPDATE_CRITERIA_VERSION_FILE+": ''{0}''",
                        new String[] { criteriaVersion.getAbsolutePath() });

            if (criteriaVersion.exists()) {
                // Trimming drops surrounding whitespace such as a trailing newline, so a file
                // holding "6.3.0\n" still matches the version "6.3.0".
                String version = FileUtil.getString(criteriaVersion).trim(); //$NON-NLS-1$

                if (m_logger.isLoggable(Level.FINER))
                    m_logger.logp(
                            Level.FINER,
                            CLASS,
                            METHOD,
                            "update.criteria.version exists, contents of file are: ''{0}''",
                            new String[] { version });

                if (DirectorVersion.getCurrentVersion().getVersion().equals(version)) {
                    m_criteriaMigrated = true;
                }

            }
        } catch (Exception exception) {
            // A read failure is logged rather than rethrown, so construction still completes and
            // the criteria are treated as not migrated.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception occurred reading "
                    + UPDATE_CRITERIA_VERSION_FILE + " file: ", exception); //$NON-NLS-1$ //$NON-NLS-2$            
        }

    }

    /**
     * Runs under the instance lock and is first reached through decrementGroup, so the count is
     * always loaded before the first decrement.
     */
    private synchronized void processUpdateGroupExtensions() {
        final String methodName = "processUpdateGroupExtensions";

        if (m_finishedProcessingExtensions) {
            if (m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER, getClass().getName(), methodName, "Update group extensions already loaded, skipping...");

            return;
        }

        if (m_logger.isLoggable(Level.FINER))
            m_logger.logp(Level.FINER, getClass().getName(), methodName, "Loading update group extensions...");

        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = registry.getExtensionPoint(
            EXTENSION_POINT);
        IExtension[] extensions = point.getExtensions();

        for (IExtension extension : extensions) {
            IConfigurationElement[] config = extension.getConfigurationElements();
            for (int i = 0; i < config.length; i++) {
                // Elements without a memberType attribute give null, which never equals the
                // constant, so they are not counted.
                String memberType = config[i].getAttribute(MEMBER_TYPE);

                if (MEMBER_TYPE_SOFTWARE_PATCH.equals(memberType))
                    m_updateGroupCount++;
            }
        }

        if (m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, getClass().getName(), methodName, "Loaded " + m_updateGroupCount + " update group extensions.");

        m_finishedProcessingExtensions = true;
    }

    /**
     * Example: with three SoftwarePatch elements the count goes 3 to 2, then to 1, then to 0, and
     * the third call triggers deregister. With no matching elements, the first call drops the
     * count to -1 and deregisters at once.
     */
    private synchronized void decrementGroup(String groupId) {

        processUpdateGroupExtensions();

        m_updateGroupCount--;

        if (m_updateGroupCount > 0) {
            if (m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER, getClass().getName(), "decrementGroup",
                    "Decrementing the updates group count to " + m_updateGroupCount + //$NON-NLS-1$
                            " from group ''" + groupId + "''."); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            deregister();
        }
    }

    /**
     * Called only from decrementGroup while the instance lock is held, and then takes SYNCPOINT.
     * getInstance takes only SYNCPOINT.
     */
    private void deregister() {
        final String METHOD = "deregister";

        if (m_logger.isLoggable(Level.FINE))
            m_logger.logp(
                    Level.FINE,
                    getClass().getName(),
                    METHOD,
                    "Finished loading all the update groups, now it is time to shut down the singleton.  The following update groups were loaded: " //$NON-NLS-1$
                            + m_groupIds);

        // shutdown stops new submissions, but runnables already queued still run to completion on
        // the worker thread.
        m_executorService.shutdown();

        // Clearing the reference makes the next getInstance call create a new controller. That new
        // controller reads the version file this method may write just below.
        synchronized (SYNCPOINT) {
            singleton = null;
        }

        // write out the update.criteria.version file if we need criteria migration.
        try {

            // Writing the current product version here means later controllers will find a
            // matching file and report the criteria as migrated.
            if (!m_criteriaMigrated) {
                File criteriaVersion =
                        new File(LocalUtilities.getDataDirectory() + File.separator
                                + UPDATE_CRITERIA_VERSION_FILE);
                
                String version = DirectorVersion.getCurrentVersion().getVersion();

                if (m_logger.isLoggable(Level.FINER))
                    m_logger.logp(
                            Level.FINER,
                            CLASS,
                            METHOD,
                            "About to write version ''{0}'' to "+UPDATE_CRITERIA_VERSION_FILE+" file at location ''{1}''",
                            new String[] { version,
                                    criteriaVersion.getAbsolutePath() });

                FileUtil.createTextFile(criteriaVersion, version, true);

            }
        } catch (Exception exception) {
            // Write failures are only logged, so the file may stay stale and criteria migration
            // will be reported as needed again next time.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception occurred writing "
                    + UPDATE_CRITERIA_VERSION_FILE + " file: ", exception); //$NON-NLS-1$ //$NON-NLS-2$
        }

        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Counts the group as finished without running any work for it.
     */
    public synchronized void skipGroupProcessing(String groupId) {
        if (m_logger.isLoggable(Level.FINER))
            m_logger.logp(Level.FINER, getClass().getName(), "skipGroupProcessing",
                "Skip update group processing for: " + groupId);

        decrementGroup(groupId);
    }

    public synchronized void submitGroupProcessing(String groupId, Runnable runnable) {
        if (m_logger.isLoggable(Level.FINER))
            m_logger.logp(Level.FINER, getClass().getName(), "submitGroupProcessing",
                "Submit update group processing for: " + groupId);

        // Recorded before the submit, so a group whose runnable is rejected is still listed in the
        // shutdown log.
        m_groupIds.add(groupId);

        // Submission does not wait for the runnable to finish. The decrement below happens
        // straight away, so the executor may be shut down while earlier runnables are still
        // queued.
        try {
            // submit the processing to the singleton's executor.
            m_executorService.submit(runnable);
        }
        catch (RejectedExecutionException e) {
            m_logger.logp(Level.SEVERE, getClass().getName(), "submitGroupProcessing",  //$NON-NLS-1$ 
                "Execution of the update group processing thread failed for the group ''" + groupId + "''.  This should really only " //$NON-NLS-1$ //$NON-NLS-2$
                        + "happen if a class is extending the AbstractUpdateGroupExtension " //$NON-NLS-1$
                        + "but does not have an group extension registered:  ", // $NON-NLS-1$
                e);
        }
        // Runs whether or not the submit was rejected, so every call lowers the count exactly
        // once.
        decrementGroup(groupId);
    }

    /**
     * Not synchronized; it returns the value fixed in the constructor.
     */
    public boolean criteriaMigrated() {
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(getClass().getName(), "criteriaMigrated", String.valueOf(m_criteriaMigrated));

        return m_criteriaMigrated;
    }

}
