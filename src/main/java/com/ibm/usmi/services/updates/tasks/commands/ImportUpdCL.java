package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.parser.UpdateParserException;
import com.ibm.usmi.services.updates.tasks.ImportUpdatesTask;
import com.ibm.usmi.services.updates.tasks.TaskJobDataReader;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The ImportUpdCL class implements the CLI command <code>importupd</code>.
 * <b>Syntax:</b><br/>
 * 
 * <pre>
 * ImportUpd [options] path...
 * 
 * Options:
 * Verbose Options Verbose Description
 *   -v -verbose     
 * 
 * Update Options          Update Description
 *   -u -updates id   
 * </pre>
 * 
 * path : The path of the directory containing updates or the xml update definition. 
 * At least one path is required; multiple paths are separated by a space.
 */
@SuppressWarnings("nls")
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n\n")
public class ImportUpdCL implements IUpdateCommand {

    /** Class name for logging */
    private static final String CLASS = ImportUpdCL.class.getName();

    /** Utility class to aid in getting endpoint information */
    private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();

    /** Utility class to aid in endpoint-related update operations */
    private IUpdateUtils m_updateUtils = new UpdateUtils(m_endpointUtilities);

    /** The usage string for the command */
    private final static String[] USAGE = { "o|overwrite", "help", "h|?", "c|clean", "r|recurse", "g|generate", "u|updates=",
            "v|verbose", "W|wait=", "t|test", "s|skipgenerate" };

    /** The logger instance to use */
    private final Logger m_logger = Logger.getLogger(ImportUpdCL.class.getPackage().getName());

    // JobDataKeys from the ImportUpd task.
    /** Keys used by the task when setting job data */
    public static final List<String> IMPORTUPDTASK_JOBDATAKEYS_LIST = new ArrayList<String>();

    static {
        // This key must match the one read back from job data after a failed activation.
        IMPORTUPDTASK_JOBDATAKEYS_LIST.add("ImportUpdatesTask_EXCEPTION");
    }

    /**
     * Exit codes: 1 usage error, 10 path not found, 86 no management server, 50 update not found,
     * 126 still running after the wait, 0 success, 125 internal or unmapped failure. A failed job
     * can also yield 53, 93, 94, or the code its exception carries.
     */
    @Override
    public int doCommand(UpdateCommandHelper data) {
        // Class loader used to locate the UpdateCommandResources bundle when the running-task
        // message is published.
        ClassLoader loader = UpdateCommandResources.class.getClassLoader();
        String METHOD = "doCommand";

        CLIGetOpts options = data.getOptions();
        CLIContext cliContext = data.getCliContext();

        String[] filePaths = data.getOperands();

        if (filePaths.length == 0) {
            try {
                // The message key differs when -u or -g is given; either way, no operands is a
                // usage error.
                if (options.argumentGiven("u|updates=") || options.argumentGiven("g|generate")) {
                    data.out("CLI_MISSING_FILE_OR_PATH_ARG");
                } else {
                    data.out("CLI_MISSING_FILE_ARG");
                }
                return 1;
            } catch (CLIOptionNotInUsageException e) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error occurred: ", e); //$NON-NLS-1$
                data.printMessage("CLI_INTERNAL_ERROR");
                return 1;
            }
        }

        // check if the specified paths exist
        for (int i = 0; i < filePaths.length; i++) {
            // Stops at the first missing path and reports only that one; nothing is activated.
            if (!new File(filePaths[i]).exists()) {
                data.out("CLI_CMD_FNF", filePaths[i]);
                return 10;
            }
        }

        // Get the Manageability Server.
        if (m_endpointUtilities.getManagementServer() == null) {
            data.out("CLI_NO_MGT_SYSTEM_FOUND");
            return 86;
        }

        try {
            boolean test = false;
            if (options.argumentGiven("t|test")) {
                test = true;
            }

            boolean overwrite = false;
            if (options.argumentGiven("o|overwrite")) {
                overwrite = true;
            }

            boolean recurse = false;
            if (options.argumentGiven("r|recurse")) {
                recurse = true;
            }

            boolean deleteOriginals = false;
            if (options.argumentGiven("c|clean")) {
                deleteOriginals = true;
            }

            //both the generate and specify update should not be specified
            if (options.argumentGiven("g|generate") && options.argumentGiven("u|updates=")) {
                data.out("IMPORT_UPDATE_INVALID_GEN_ARG");
                return 1;
            }

            // Generation is on by default and -g does not change it. Only -u or -s turn it off; -g
            // is checked solely for the conflict above and for the missing-path message.
            boolean generate = true;
            if (options.argumentGiven("u|updates=") || options.argumentGiven("s|skipgenerate")) {
                generate = false;
            }

            boolean verbose = false;
            if (options.argumentGiven("v|verbose")) {
                verbose = true;
            }

            // Set the log level to 150 for verbose output, otherwise to 75.
            if (verbose) {
                // The running-task message below is published at level 150, the same value set
                // here for verbose.
                cliContext.setLogLevel(150);
            } else {
                cliContext.setLogLevel(75);
            }

            //specify the wait time options
            long waitTime = -1;

            if (options.argumentGiven("W|wait=")) {
                // Parsed as an int, so a non-numeric value throws NumberFormatException, which the
                // outer catch reports as 125. Without -W, -1 is passed on and the command waits
                // until the activation finishes.
                waitTime = Integer.valueOf(options.argumentValue("W|wait=")).intValue();
            }

            List<IManageableElement> targets = new ArrayList<IManageableElement>();

            // target of import is the specified update.
            if (options.argumentGiven("u|updates=")) {

                IManageableElement update = null;

                // get Update based on update ID
                update = getUpdateByID(options.argumentValue("u|updates="), data);
                // getUpdateByID has already printed why the lookup failed: null id, bad OID, or no
                // or several matches.
                if (update == null) {
                    return 50;
                }

                // Without -u the target list stays empty and the task works only from the Paths
                // property.
                targets.add(update); // just one Update to import
            }

            // Get the task service.
            ITaskService taskService = MgrUpdatesServerBundleActivator.getDefault().getTaskService();

            // Get the ImportUpdates task instance
            ImportUpdatesTask importUpdatesTask = (ImportUpdatesTask) taskService.getByTaskID("ImportUpdatesTask");

            ArrayList<Property> propList = new ArrayList<Property>();

            propList.add(new Property("Test", test, 15));
            propList.add(new Property("Paths", filePaths, 20));
            propList.add(new Property("Recurse", recurse, 15));
            propList.add(new Property("Overwrite", overwrite, 15));
            propList.add(new Property("Delete", deleteOriginals, 15));
            propList.add(new Property("Generate", generate, 15));
            propList.add(new Property("Verbose", verbose, 15));

            // The task finds the CLI context by this id. It is unregistered when the wait ends
            // with the activation no longer running, or when activating or waiting fails, so a
            // still-running job keeps it registered.
            int contextId = CLIContextTracker.putCLIContext(cliContext);
            propList.add(new Property("CLIContext", Integer.valueOf(contextId), 7));

            TaskJobDataReader taskJobDataReader = new TaskJobDataReader(importUpdatesTask, IMPORTUPDTASK_JOBDATAKEYS_LIST);

            // Activate the task
            IJobActivation activation = null;
            boolean stillRunning;
            try {
                activation = taskService.activateNoninteractiveTask(importUpdatesTask, null, targets, propList);

                // Binding the reader to the activation lets the exception stored under
                // ImportUpdatesTask_EXCEPTION be read after the job ends.
                taskJobDataReader.setJobActivation(activation);

                stillRunning = waitForTheTask(waitTime, activation);
            } catch (Exception e) {
                CLIContextTracker.removeCLIContext(contextId);
                throw e;
            }

            // true means the activation was still running when the wait ended. Job and activation
            // ids are shown in hex so the user can follow it up.
            if (stillRunning == true) {
                UpdateLogUtilities.publishCLIMessage(loader, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", "CLI_CMD_TASK_RUNNING", new String[] { "importupd",
                        UpdateCommandUtilities.getHexID(Long.valueOf(activation.getJob().getID())),
                        UpdateCommandUtilities.getHexID(Long.valueOf(activation.getActivationID())) }, cliContext, 150);
                return 126;
            } else {
                CLIContextTracker.removeCLIContext(contextId);
                // Only status -2 is treated as failure; any other finished status returns 0.
                if (activation.getStatus() == -2) {
                    // Null if the job stored nothing; null matches neither instanceof test below
                    // and yields 125.
                    Exception importupdateException = (Exception) taskJobDataReader.getJobData("ImportUpdatesTask_EXCEPTION", null);

                    // Set the return code based on the exception returned from the job.
                    if (importupdateException instanceof UpdateServiceException) {
                        UpdateServiceException e = (UpdateServiceException) importupdateException;

                        // View return codes are always of type UpdateServiceException.
                        if (e instanceof UpdateServiceRCException) {
                            // The job chose this return code itself, so it is passed through
                            // unchanged.
                            return ((UpdateServiceRCException) e).getReturnCode();
                        } else {
                            // Map known bundle keys to their return codes.
                            if("ID_ERROR_440".equals(e.getBundleKey())) {
                                return 53;
                            } else if("ERROR_SDD_GEN_FOLDER".equals(e.getBundleKey())){
                                return 94;
                            }
                            return 125;
                        }
                    // Run time and other type of errors
                    } else if (importupdateException instanceof UpdateParserException) {
                        return 93; // Failed to parse the Software Distribution definition file.
                    } else {
                        return 125;
                    }
                } else {
                    return 0; //SUCCESSFUL
                }
            }
        } catch (Exception e) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error occurred: ", e); //$NON-NLS-1$
            data.printMessage("CLI_INTERNAL_ERROR");
            return 125;
        }
    }

    @Override
    public int getRequiredOperandCount() {
        return 0;
    }

    @Override
    public String[] getUsage() {
        return USAGE;
    }

    @Override
    public void printLongHelp(UpdateCommandHelper data) {
        data.printPropertiesResourceString("manpage.importupd.header.main");
        data.printPropertiesResourceString("manpage.importupd.header.synopsis");
        data.printPropertiesResourceString("manpage.importupd.header.description");
        data.printPropertiesResourceString("manpage.importupd.header.operands");
        data.printPropertiesResourceString("manpage.importupd.header.options");
        data.printPropertiesResourceString("manpage.importupd.trailer");
    }

    @Override
    public void printShortHelp(UpdateCommandHelper data) {
        data.printPropertiesResourceString("usage.display.importupd");
    }

    /**
     * Get Update based on update ID.
     * @param id : The specified update ID.
     * @param data : Helper used to print messages.
     * @return the specified update.
     */
    private IManageableUpdate getUpdateByID(String id, UpdateCommandHelper data) {
        final String METHOD = "getUpdateByID";

        List<IManageableUpdate> updates = null;

        if (id == null) {
            return null;
        } else if (UpdateCommandUtilities.isHexOID(id)) {
            try {
                long oid = UpdateCommandUtilities.parseHexOID(id);
                updates = m_updateUtils.getUpdatesByOID(oid);
            } catch (NumberFormatException e) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got NumberFormatException while parsing OID: " + e.getMessage(), e); //$NON-NLS-1$
                data.out("CLI_NOT_A_VALID_OID_ERROR", id);
                return null;
            }
        } else {
            updates = m_updateUtils.getManageableUpdates(id);
        }

        if (updates.isEmpty()) {
            data.out("CLI_CMD_UPDATEID_NF", id);
            return null;
        }

        // An ambiguous id is refused rather than importing the first match.
        if (updates.size() > 1) {
            data.out("CLI_TOO_MANY_UPDATES", id);
            return null;
        }

        return updates.get(0);
    }

    /**
     * Wait for the activation to complete.
     * 
     * @param waitTime: -1|Time in seconds
     * If a time of -1 is specified, the command will wait indefinitely for the asynchronous operation to be completed.
     * @return true if the activation is still running (no wait time given or timed out), false otherwise.
     */
    private boolean waitForTheTask(Long waitTime, IJobActivation activation) {
        final String METHOD = "waitForTheTaskTime";

        // If the waitTime is not given, just return.                                                                                                                                                    
        if (waitTime == null) {
            // doCommand always passes a boxed value, so this branch is not reached from there.
            return true;
        }

        //Turn seconds to milliseconds
        final long timeOutMilliseconds = waitTime * 1000L;

        // Example: -W 5 gives a 5000 ms limit. Status is polled every 2 s, so a still-running job
        // is reported after about 6 s. -W 0 or any other negative value except -1 returns after
        // the first 2 s sleep.
        long startingTime = System.currentTimeMillis();
        long elapsedTime = 0;

        // A status of 0 or above means still running; any negative status ends the wait.
        while (activation.getStatus() >= 0) {
            // The Activation is still running.                                                                                                                                                             
            // Sleep for 2 seconds and then check again if the job is complete.                                                                                                                             
            try {
                Thread.sleep(2 * 1000L);
            } catch (InterruptedException e) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while waiting for activation with ID '" + activation.getActivationID()
                        + "' and status: " + activation.getStatus(), e);
                // An interrupted wait returns true, so the caller treats the activation as
                // still running.
                Thread.currentThread().interrupt();
                return true;
            }

            elapsedTime = System.currentTimeMillis() - startingTime;
            // -1 never times out; the loop then ends only when the status turns negative.
            if (waitTime != -1 && elapsedTime >= timeOutMilliseconds) {
                // The time expired and the activation is not complete.
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Operation timed out while waiting for IJobActivation to complete.");

                return true;
            }
        }

        return false;
    }
}
