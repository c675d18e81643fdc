/*
 * Runs the checkupd command line. It reads the parsed options and rejects conflicting or missing
 * ones, then resolves target systems when targeting options are given. It turns the chosen mode
 * (default criteria, explicit update IDs, all criteria, or targets only) into task properties.
 * doCommand then activates the UpdateCheckTask through the task service and blocks on the
 * activation using the -W value. It maps the job data that the task leaves under the three
 * acquisition keys into one integer return code and a published CLI message. The return-code field
 * and the cached task service are instance state shared across calls on the same object.
 */
package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus;
import com.ibm.usmi.services.updates.acquisition.impl.UpdateAcquisitionService;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateUid;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskJobDataReader;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.UpdateAcquisitionTask;
import com.ibm.usmi.services.updates.tasks.UpdateCheckTask;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.LocalUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class to handle the <code>checkupd</code> command.
 */
@Copyright("")
public class CheckUpdCL implements IUpdateCommand {
    /**
     * Class name given as the source class to every logp and exiting call in doCommand.
     */
    private static final String CLASS = CheckUpdCL.class.getName();
    /**
     * The logger is named for the package, not the class, so level settings made for the package
     * govern all the isLoggable checks here.
     */
    private static final Logger m_logger = Logger.getLogger(CheckUpdCL.class.getPackage().getName());

    // newline char for string buffers
    private static final String LN = UpdateServicesConstants.SERVER_NEWLINE;

    /**
     * Used to find the management server; the default constructor also hands this same instance to
     * TaskUtils.
     */
    private final IEndpointUtilities m_endpointUtilities;
    /**
     * Serializes the criteria list and the update ID list into property values for the task.
     */
    private final ITaskUtilities m_taskUtils;

    /**
     * The TaskService instance.
     */
    private ITaskService m_taskServ = null;

    // The return code
    private int m_returnCode = 0;

    // The command name
    private static final String m_command = "checkupd";

    /**
     * The main values that this class returns back to the calling method (when
     * this task job completes).
     */
    private static final List<String> ACQUISITIONTASK_JOBDATAKEYS_LIST
            = new ArrayList<>();

    static {
        // Keys the TaskJobDataReader is built with. doCommand later reads these same three keys by
        // literal string, so a key renamed here must also change at those reads. The list is
        // static and mutable and is shared by every instance.
        ACQUISITIONTASK_JOBDATAKEYS_LIST.add("ACQUISITION_RETURNCODE");
        ACQUISITIONTASK_JOBDATAKEYS_LIST.add("ACQUISITION_REQUEST");
        ACQUISITIONTASK_JOBDATAKEYS_LIST.add("ACQUISITION_EXCEPTION");
    }

    /** 
     * Create a CheckUpdCl object using the default target utilities.
     */
    public CheckUpdCL() {
        // The task service is left null here and is fetched from the bundle activator on the first
        // doCommand call.
        m_endpointUtilities = new DefaultEndpointUtilities();
        m_taskUtils = new TaskUtils(m_endpointUtilities);
    }

    /** 
     * Create a CheckUpdCl object for testing.
     */
    protected CheckUpdCL(IEndpointUtilities endpointUtils, ITaskUtilities taskUtils, ITaskService taskServ) { 
        // Injected collaborators replace the defaults; a non-null taskServ makes doCommand skip
        // the activator lookup entirely.
        m_endpointUtilities = endpointUtils;
        m_taskUtils = taskUtils;
        m_taskServ = taskServ;
    }

    /**
     * Validates options in a fixed order and returns at the first failure: NIST mode gives 110, a
     * missing management server 86, and each option error 1. After that, a failed target lookup
     * gives 20 or 21, and a true result from the blocking wait gives 126. Task success gives 0,
     * and every other failure, including any exception inside the try block, gives 81.
     */
    @Override
    public int doCommand(UpdateCommandHelper data) {
        final String METHOD = "doCommand";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.logp(Level.FINER, CLASS, METHOD,
                          "Entered CheckUpdCl.doCommand");
        }

        Locale locale = data.getLocale();
        CLIGetOpts parser = data.getOptions();
        // Class loader of the resource bundle class, used to load the UpdateCommandResources
        // messages published below.
        final ClassLoader scl = UpdateCommandResources.class.getClassLoader();
        CLIContext cliContext = data.getCliContext();

        //
        // Check to be sure we are not running with NIST Mode enabled
        //
        if (LocalUtils.isNIST()) {
            // The product name fills the message parameter; this check runs before any option or
            // argument is examined, so NIST mode always ends the command with 110.
            String productName = BrandingService.getInstance().getGlobalizedString(
                    locale,
                    "FULL_PRODUCT_NAME_CLI");
            UpdateLogUtilities.publishCLIMessage(scl, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", 
                    "CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE", new String[]{productName},
                    cliContext, 150);
            return 110;
        }

        // Validate that a Management Server is installed
        if (m_endpointUtilities.getManagementServer() == null) {
            UpdateLogUtilities.publishCLIMessage(scl, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", 
                              "CLI_NO_MGT_SYSTEM_FOUND", null, cliContext, 150);
            return 86;
        }

        // Targets stay empty unless targeting options are given; the list is still passed to the
        // task activation even when empty.
        List<IManageableElement> targets = new ArrayList<IManageableElement>();
        List<Property> properties = new ArrayList<Property>();
        // Raw args only decide whether anything was given at all; target resolution uses
        // data.getOperands() instead.
        String[] args = cliContext.getArgs();
        // for log messages
        String[] inputMEPNames = {new String()};

        // Any exception thrown from here on is caught at the end and mapped to 81. This includes
        // NumberFormatException from a non-numeric -W value and failed casts on the task or its
        // job data.
        try {
 
            // Get the command line options
            // ============================

            // -------------
            // targeting options -------------
            // -------------
            boolean file        = false;
            boolean ipaddress   = false;
            boolean groups      = false;
            boolean names       = false;
            boolean type        = false;
            boolean where       = false;
            // all targeting options combined...
            boolean hasTargetingOptions = false;

            // -----------
            // Other options -----------
            // -----------

            // Used to show user friendly log messages
            // during normal operation.
            boolean verbose    = false;

            // Use all criteria
            boolean all         = false;

            // Use the default criteria values
            boolean criteria    = false;

            // Order update ids
            boolean hasUpdateIds = false;

            // Download the installables of the updates
            boolean hasDownload = false;

            // Wait-Till-Complete time
            long wait = -1;

            // Other options...
            verbose = parser.argumentGiven("v|verbose");
            // -------------
            // targeting options -------------
            // -------------
            file        = parser.argumentGiven("f|file=");
            ipaddress   = parser.argumentGiven("i|ipaddress=");
            groups      = parser.argumentGiven("N|groups=");
            names       = parser.argumentGiven("n|names=");
            // The -n value is kept only to fill the not-found message; without -n that placeholder
            // keeps its initial value.
            if (names) {
                inputMEPNames[0] = parser.argumentValue("n|names=");
            }
            type        = parser.argumentGiven("t|type=");
            where       = parser.argumentGiven("w|where=");
            
            // -----------
            // Other options -----------
            // -----------
            all         = parser.argumentGiven("a|all");
            criteria    = parser.argumentGiven("c|criteria");
            hasUpdateIds = parser.argumentGiven("u|updates=");
            hasDownload = parser.argumentGiven("d|download");
            // Without -W the wait stays -1, and the value is handed unchanged to
            // blockUntilJobActivationCompletes. For example -W 300 gives wait 300, while -W abc
            // throws and ends in 81.
            if (parser.argumentGiven("W|wait=")) {
                wait = Long.parseLong(parser.argumentValue("W|wait="));
            }

            // -----------
            // Other Global variables...
            // -----------

            // Evaluate on targetting options
            hasTargetingOptions =  (
                                    file
                                 || ipaddress
                                 || groups
                                 || names
                                 || type
                                 || where
                                 );
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD,
                              "hasTargetingOptions: " + hasTargetingOptions);
            }

            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, 
                              "CheckUpdCl Args:" + LN 
                                  + "verbose: " + verbose + LN 
                                  + "file: " + file + LN 
                                  + "ipaddress: "+ ipaddress + LN 
                                  + "groups: " + groups + LN 
                                  + "names: " + names + LN 
                                  + "type: "+ type + LN 
                                  + "where: " + where + LN 
                                  + "all: " + all + LN 
                                  + "criteria: " + criteria + LN 
                                  + "hasUpdateIds: " + hasUpdateIds + LN 
                                  + "hasDownload: " + hasDownload + LN
                                  + "wait: " + wait + LN
                                  + "hasTargetingOptions: " + hasTargetingOptions);
            }

            //
            // Validate arguments
            //

            if (args.length == 0) {
                // These checks run in this order, and each one prints the synopsis and returns 1.
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "args.length == 0");
                // No args given
                UpdateLogUtilities.publishCLIMessage(scl, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                            "CHECK_UPDATE_NO_PARM", null, cliContext, 150);
                printUsage(data);
                return 1;
            }

            // -a excludes -c, -u and every targeting option except -t. So -a with -t alone passes
            // and runs the all-criteria flow against the resolved targets.
            if (all && 
                 (
                    file
                    || ipaddress
                    || groups
                    || names
                    || where
                    || criteria
                    || hasUpdateIds
                 ) 
                ) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "use of 'all' prohibits use of other options");
                UpdateLogUtilities.publishCLIMessage(scl, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                            "CHECK_UPDATE_ALL_PARM", null, cliContext, 150);
                printUsage(data);
                return 1;
            }

            // -c needs at least one targeting option, since the default criteria are computed from
            // the resolved targets.
            if (criteria && !hasTargetingOptions) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "use of 'criteria' prohibits use of other options");
                UpdateLogUtilities.publishCLIMessage(scl, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                            "CHECK_UPDATE_MISSING_TARGET", null, cliContext, 150);
                printUsage(data);
                return 1;
            }

            // Didn't provide any options
            if (!all && !criteria && !hasUpdateIds && !hasTargetingOptions) {
                // Reached when none of -a, -c, -u or a targeting option is set, for example when
                // only -d or -W is given.
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                  "Command requires use of either"
                              + " 'all', '-c', '-u' (updateids),"
                              + " or system targeting options");
                UpdateLogUtilities.publishCLIMessage(scl, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                            "CHECK_UPDATE_NO_PARM", null, cliContext, 150);
                printUsage(data);
                return 1;
            }

            // -u with -c is rejected through the generic option-usage message naming -c; -u with
            // targeting options but no -c is allowed.
            if (hasUpdateIds && criteria) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                  "don't allow ordering by criteria and update-id together");
                publishCliUsageMessage(cliContext, "-c");
                printUsage(data);
                return 1;
            }
 
            //
            // Build target MEP list...
            //

            // If the command does NOT have any targeting (sub)options,
            // then skip this section and leave the target list EMPTY.
            if (hasTargetingOptions) {
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD,"Resolving targets...");
                }               

                // Collects lookup errors from getTargetMEPs, which processPkgOutputCodes then
                // reports.
                CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
                String[] fileBuffers = cliContext.getFileBuffers();
                // Operands and the context's file buffers feed the target lookup alongside the
                // parser.
                String[] newargs = data.getOperands();
                List<IManageableEndpoint> targetMeps = CommonUtilities.getTargetMEPs(
                      "updates/checkupd", parser, newargs, fileBuffers,
                      true, true, true, true, locale, errorOutputs);

                // Both writers wrap the helper's streams so processPkgOutputCodes can print to the
                // command's output and error streams; the verbose flag is passed through to it.
                PrintWriter outp = new PrintWriter(data.getOutputWriter());
                PrintWriter errp = new PrintWriter(data.getErrorWriter());

                ResourceBundleLoader common_resources = data.getResourceLoader();
                // A non-zero package code is only logged, and the command continues with whatever
                // systems were found. This value is overwritten once the task result is known, or
                // it decides between 20 and 21 below.
                m_returnCode = CommonUtilities.processPkgOutputCodes(errorOutputs,outp,errp,
                              verbose, common_resources,locale );

                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD,"Checking processPkgOutputCodes() return code...");
                } 
                if (m_returnCode != 0) {
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD,"getTargetMep's has a non-zero return code: " + m_returnCode);
                    }
                }                        

                // With no systems resolved, the command stops before any task starts. A package
                // code of 21 is passed through, and any other code, including 0, becomes 20.
                if (targetMeps == null || targetMeps.isEmpty()) {
                     if (m_logger.isLoggable(Level.WARNING)) {
                         m_logger.logp(Level.WARNING, CLASS, METHOD,
                                       "Was unable to resolve any target systems."
                                       + " Returning...");
                     }
                     UpdateLogUtilities.publishCLIMessage(scl, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                 "CLI_UNABLE_TO_FIND_ENDPOINT", inputMEPNames, cliContext, 150);

                     if (m_returnCode == 21) {
                         return 21;
                     } else {
                         return 20;
                     }
                }
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Adding '" + targetMeps.size()
                            + "' target systems to the request.");
                }
                // The resolved endpoints now feed both the criteria computation and the task
                // activation.
                targets.addAll(targetMeps);
            } // end if hasTargetingOptions

            // -----------
            // Build property list for UpdateCheckTask use
            // -----------

            // We will have additional parameters passed using task properties
            if (criteria) {
                //
                // Default criteria flow: the list of "CriteriaValue" objects for the
                // target systems is passed to the UpdateCheckTask.
                //
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Initialing properties for 'default criteria, with systems' flow...");
                }

                // Get list of "CriteriaValue" objects
                List<IManageableComponent> meCompList = Arrays.asList(
                    targets.toArray(new IManageableComponent[targets.size()]));
                // meCompList above copies targets into an IManageableComponent array, so a target
                // that is not one throws ArrayStoreException and ends in 81. The criteria are
                // computed with the server's default locale, not the CLI user's.
                List<CriteriaValue> criteriaValuesList = MgrUpdatesServerBundleActivator
                    .getDefault()
                    .getAcquisitionService()
                    .getCriteriaValuesForDefaultSelection(meCompList, UpdateServicesConstants.DEFAULT_SERVER_LOCALE);

                // The criteria list is stored serialized under UpdateCheckCriteriaList; a list
                // that is not Serializable fails the cast and ends in 81.
                Property property = new Property("UpdateCheckCriteriaList",
                        m_taskUtils.serializeContributorObject((Serializable)criteriaValuesList), 23);
                properties.add(property);
            } else if (hasUpdateIds) {
                //
                // We are doing a "check/ordering by update ids" flow...
                //

                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Initialing properties for 'update ids' flow...");
                }

                // Get list of "updateids"
                String updateIdsStr = parser.argumentValue("u|updates=");
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Found updateIdsStr: " + updateIdsStr);
                }

                // Splits the -u value into separate ID strings; a null result is treated as no
                // IDs, which still yields an empty list property.
                String[] updateUidsArray = CommonUtilities.parseDelimitedList(updateIdsStr);
                if (updateUidsArray == null) {
                    updateUidsArray = new String[0];
                }

                // Each ID must parse and have a registered acquisition provider for its provider
                // type and subtype. The first one that fails stops the command with 1, so no task
                // runs for a partly valid list.
                for (String updateUidStr : updateUidsArray) {
                    try {
                        UpdateUid updateUid = UpdateUid.parseUpdateUid(updateUidStr);
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "Parsed UpdateUid: " + updateUid);
                        }
    
                        // See if there is a valid Acquisition Provider for this updatid...
                        IAcquisitionProviderConfig acqConfig =
                        UpdateAcquisitionService.getProviderConfigForUpdate(updateUid.getProviderType(), updateUid.getProviderSubtype());
                        // Throwing here routes a missing provider into the same catch as a parse
                        // failure, so both produce the same invalid-ID message naming the bad
                        // string.
                        if (acqConfig == null) {
                            String msg = "IAcquisitionProviderConfig not found for updateUidStr: " + updateUidStr;
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
                            throw new IllegalArgumentException(msg);
                        }
                    } catch (Exception e) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Invalid updateUid arg: " + updateUidStr);
                        UpdateLogUtilities.publishCLIMessage(scl, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                    "CHECK_UPDATE_INVALID_UPDATE_ID", new String[]{updateUidStr},
                                    cliContext, 50);
                        return 1;
                    }
                }
                // The task receives the original ID strings, not the parsed UpdateUid objects.
                List<String> updateIdsList    = Arrays.asList(updateUidsArray);

                Property property = new Property("UpdateCheckUpdateUidsList",
                    m_taskUtils.serializeContributorObject((Serializable)updateIdsList), 23);
                properties.add(property);
            } else if (all) {
                //
                // 'Use all criteria' flow:  We need to pass in a "true value" to the "UseAllCriteria" property.
                //
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Initialing properties for 'all criteria' flow...");
                }
                // The all-criteria flow needs only a Boolean flag; no list is built or serialized.
                Property property = new Property("UseAllCriteria",
                        Boolean.TRUE, 15);
                properties.add(property);
            } else if (hasTargetingOptions) {
                //
                // Systems-only targetting option flow...
                //
                if (m_logger.isLoggable(Level.FINE)) {
                    // Targets alone drive this flow, so no extra property is added.
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Initialing properties for 'systems-only compliance-based' flow...");
                }
                // *** Nothing needed here...
            } else {
                // This should NEVER HAPPEN (all unknown error-cases were checked for above)
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unknown error in CheckUpdCL.");
                UpdateLogUtilities.publishCLIMessage(scl, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                            "CLI_CMD_COMPLETE_WITH_ERROR", new String[]{m_command, "UpdateCheckTask"},
                            cliContext, 50);
                return 81;
            }

            //
            // Set whether to download or not..
            //
            if (hasDownload) {
                // -d adds its flag in every flow, independent of the branch chosen above.
                Property property = new Property("DownloadInstallables",
                        Boolean.TRUE, 15);
                properties.add(property);
            }

            // Set the log level for the cli situation for the rest of the transaction
            if (verbose) {
                // Use log level 150 if the verbose argument is given
                cliContext.setLogLevel(150);
            } else {
                // Verbose sets 150, otherwise 75; messages published later through this context
                // pass their own levels of 150 or 50.
                cliContext.setLogLevel(75);
            }

            // Pass the cli context to the task as a property
            properties.add(new Property("CLIContext",
                    CLIContextTracker.putCLIContext(cliContext), 7));

            //
            // Call the "Check Updates" task
            //

            // Initialize this classes 'TaskService' reference (if not already set)...
            if (m_taskServ == null) {
                // Fetched once and cached in the field, so later calls on this instance reuse it.
                m_taskServ = MgrUpdatesServerBundleActivator.getDefault().getTaskService();
                if (m_taskServ == null) {
                    UpdateLogUtilities.publishCLIMessage(UpdateCommandResources.class.getClassLoader(),
                        "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", 
                        "REQUIRED_SERVICE_NOT_AVAILABLE", new String[]{ITaskService.class.getName()}, 
                        cliContext, 50);
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                  "taskService is null. Cannot get taskService from Task Service.");
                    // The thrown exception is caught below, which publishes a second, generic
                    // error message and sets 81.
                    throw new Exception("taskService is null. Cannot get taskService from Task Service.");
                }
            }

            // Looked up by literal ID and cast; a task registered under that ID with another type
            // fails the cast and ends in 81.
            UpdateCheckTask updateCheckTask = (UpdateCheckTask)m_taskServ.getByTaskID
                                              ("UpdateCheckTask");

            // Activate the "Update Check" Task...
            TaskJobDataReader taskJobDataReader = new TaskJobDataReader(updateCheckTask, ACQUISITIONTASK_JOBDATAKEYS_LIST);
            // The reader is created before activation and linked to it right after, before any
            // blocking or job data read. The job is kept so its ID can be shown if the wait
            // returns early.
            IJobActivation jobActivation =
               m_taskServ.activateNoninteractiveTask(updateCheckTask, null,
                                                     targets, properties);
            IJob updateJob = jobActivation.getJob(); 
            taskJobDataReader.setJobActivation(jobActivation);

            // When the blocking call returns true, the command reports the job and activation IDs
            // in hex and returns 126 without reading any job data; otherwise it goes on to inspect
            // the results.
            if (taskJobDataReader.blockUntilJobActivationCompletes(wait)) {
                // publish a message and return
                UpdateLogUtilities.publishCLIMessage(scl, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                         "CLI_CMD_TASK_RUNNING", new String [] {
                         m_command, 
                         UpdateCommandUtilities.getHexID(Long.valueOf(updateJob.getID())),
                         UpdateCommandUtilities.getHexID(Long.valueOf(jobActivation.getActivationID()))
                         },
                         cliContext, 150);
                return 126;
            }

            // UpdateAcquisitionTask decides failure from the reader's data. On failure the stored
            // exception only picks the message, and the code is always 81.
            if (UpdateAcquisitionTask.isOverallTaskFailure(taskJobDataReader)) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "isOverallTaskFailure = true.");
                // The exception is read with -1L as the second argument, while the return code and
                // request below are read with null; a null exception still yields the generic
                // error.
                Exception e = (Exception) taskJobDataReader.getJobData("ACQUISITION_EXCEPTION", -1L);
                if(e != null) {
                    // Error message
                    UpdateLogUtilities.logException(e, CLASS, METHOD, Level.SEVERE);
                    // The text of an UpdateServiceException is shown to the user through
                    // publishMessage. Any other exception type gets only the generic completion
                    // error, with details in the log.
                    if (e instanceof UpdateServiceException) {
                        UpdateLogUtilities.publishMessage(scl, 
                                           "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                           "CHECK_UPDATE_ERROR",
                                           new String[]{e.getLocalizedMessage()},
                                           50, 0, null, cliContext);
                    } else {
                        UpdateLogUtilities.publishCLIMessage(scl, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                "CLI_CMD_COMPLETE_WITH_ERROR", new String[]{m_command, "UpdateCheckTask"}, 
                                cliContext, 50);
                    }
                } else {
                    UpdateLogUtilities.publishCLIMessage(scl, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                            "CLI_CMD_COMPLETE_WITH_ERROR", new String[]{m_command, "UpdateCheckTask"}, 
                            cliContext, 50);
                }
                m_returnCode = 81;
            } else {    
                //
                // The checkupd process is complete.
                // 
                // Note: the success return codes are 0, 112 and 114.
                //
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Checking TaskJobDataReader return-code...");
                }
                // A missing return code is treated as failure. A value that is not an Integer
                // fails the cast and ends in 81 through the outer catch.
                Integer rc = ((Integer)(taskJobDataReader.getJobData
                                        ("ACQUISITION_RETURNCODE", null)));
                if (rc != null) {
                    int rci = rc.intValue();
                    // Non-error / success codes:
                    if ( (rci == 0)
                       || (rci == 112)
                       || (rci == 114)
                       ) {
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "rci (success): " + rci);
                        }
                        m_returnCode = 0;
                    } else { 
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "rci (failed): " + rci);
                        // Error / failed code
                        m_returnCode = 81;
                    }
                } else {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "rc is null.");
                    m_returnCode = 81;
                }

                // Retrieve the IAcquisitionRequest from the UpdateCheckTask job data.
                IAcquisitionRequest request = 
                    (IAcquisitionRequest)taskJobDataReader.getJobData("ACQUISITION_REQUEST", null);
                // A missing request forces 81 even after a success code, which in turn selects the
                // error message below.
                if (request == null) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "request is null.");
                    m_returnCode = 81;
                }

                // Display a final confirmation message...
                int nbrSuccessfulUpdates = 0;
                int nbrFailedUpdates = 0;
                // Example: rc 112 and a request whose status lists 3 NEWSDD and 1 FAILURE update
                // returns 0 and publishes the counts 3 and 1. Failed updates in the list do not
                // change the return code.
                if ( (m_returnCode == 0)
                       && (request != null)
                   ) {
                    // Success / Completion status message

                    IAcquisitionRequestStatus requestStatus = request.getInspector().getRequestStatus();
                    List<IAcquisitionUpdateStatus> successfulUpdateStatuses =
                        requestStatus.getFinalUpdateStatusList(IAcquisitionUpdateStatus.FinalUpdateStatus.NEWSDD);

                    nbrSuccessfulUpdates = successfulUpdateStatuses.size();

                    List<IAcquisitionUpdateStatus> failedUpdateStatuses =
                        requestStatus.getFinalUpdateStatusList(IAcquisitionUpdateStatus.FinalUpdateStatus.FAILURE);

                    nbrFailedUpdates = failedUpdateStatuses.size();

                    UpdateLogUtilities.publishCLIMessage(scl, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                           "CHECK_UPDATE_COMPLETION", new String[]{String.valueOf(nbrSuccessfulUpdates), String.valueOf(nbrFailedUpdates)},
                           cliContext, 150);

                } else {
                    // Error / Completion status message
                    UpdateLogUtilities.publishCLIMessage(scl, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                        "CLI_CMD_COMPLETE_WITH_ERROR", new String[]{m_command, "UpdateCheckTask"},
                        cliContext, 50);
                    m_returnCode = 81;
                }            
            }// end else (command completed through to completion)

        } catch (Exception ex) {
            // Logs the full stack trace, then publishes the generic completion error so the user
            // always gets a message.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception in CheckUpdCL: " 
                          + ex.getMessage(), ex);

            UpdateLogUtilities.publishCLIMessage(scl, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                "CLI_CMD_COMPLETE_WITH_ERROR", new String[]{m_command, "UpdateCheckTask"}, 
                cliContext, 50);
            m_returnCode = 81;
        }
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, METHOD, Integer.valueOf(m_returnCode));
        }
        // m_returnCode is an instance field, so the value returned here also stays on the object
        // until the next call sets it.
        return m_returnCode;
    }
		
    /**
     * Prints the five man-page sections in a fixed order: main header, synopsis, description,
     * options, trailer.
     */
    @Override
    public void printLongHelp(UpdateCommandHelper helper) {
       helper.printPropertiesResourceString("manpage.checkupd.header.main");
       helper.printPropertiesResourceString("manpage.checkupd.header.synopsis");
       helper.printPropertiesResourceString("manpage.checkupd.header.description");
       helper.printPropertiesResourceString("manpage.checkupd.header.options");
       helper.printPropertiesResourceString("manpage.checkupd.trailer");
    }
 
    @Override
    public void printShortHelp(UpdateCommandHelper helper) {
       // One-line usage text, a different key from the synopsis section that printUsage prints on
       // validation errors.
       helper.printPropertiesResourceString("usage.display.checkupd");
    }

    @Override
    public String[] getUsage() {
       // Option specs in short|long form, where a trailing = marks an option whose value doCommand
       // reads. doCommand queries the parser with these exact strings, so a spec changed here must
       // change there too.
       return new String[] { "h|?",
                "help",
                "a|all",
                "f|file=",
                "i|ipaddress=",
                "n|names=",
                "N|groups=",
                "w|where=",
                "t|type=",
                "v|verbose",
                "W|wait=",
                "c|criteria",
                "u|updates=",
                "d|download",
                };
    }

    /**
     * Prints short command usage.
     */
    private void printUsage(UpdateCommandHelper helper) {
        // Prints only the synopsis section, after each validation error in doCommand.
        helper.printPropertiesResourceString("manpage.checkupd.header.synopsis");
    }

    @Override
    public int getRequiredOperandCount() {
        // No operands are required; when targeting options are used, any operands given are passed
        // to the target lookup.
        return 0;
    }
	
    /**
     * Publishes a message only if the log-level of the CLI 'context' wants 
     * messages logged for the given 'msgLogLevel'.
     *
     * @param loader the resource bundles classLoader.
     * @param rbName the name of the resource bundle containing 'msgKey'
     * @param msgKey the key to the message text (placed in 'rbName' resource bundle).
     * @param msgLogLevel the log level of the message.
     * @param cliContext the CLI 'context' containing the 'configured' log level (and other "session" info).
     * @param params the parameters to place into "holes" (in the MessageFormat string).
     */
    public static void publishMessage(ClassLoader loader, String rbName, String msgKey, int msgLogLevel, CLIContext cliContext, String... params) {
        // Forwards to the seven-argument publishCLIMessage, moving params ahead of the context and
        // adding a trailing true flag.
        UpdateLogUtilities.publishCLIMessage(loader, rbName, msgKey, params, cliContext, msgLogLevel, true);
    }

    /**
     * Publish a standard CLI message about the incorrect usage of an argument.
     *
     * @param cliContext the CLI 'context' containing the 'configured' log level (and other "session" info).
     * @param optionName The name of the possible incorrect value argument.
     */
    public static void publishCliUsageMessage(CLIContext cliContext, String optionName) {
        // Publishes at level 50 with the option name as the only parameter; doCommand calls it
        // with -c when -c and -u are combined.
        publishMessage(UpdateCommandResources.class.getClassLoader(), "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", 
                "CMD_OPTION_USAGE_ERROR", 50, cliContext, optionName);
    }
}
