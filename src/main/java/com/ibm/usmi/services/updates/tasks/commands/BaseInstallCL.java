/*
 * Runs an update install command from the CLI. doCommand checks the options, finds the target
 * systems and updates, builds the task properties, starts the subclass's install task on those
 * systems, then polls until the job finishes or the wait limit passes. jobCompleted is the
 * listener callback that ends the polling. It matches the finished job to the activation stored by
 * doCommand, sets the completion flag and can replace the shared return code with the job's own
 * code. Subclasses supply the command name, the allowed update options, the properties and the
 * task.
 */
package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.installation.InstallRestartType;
import com.ibm.usmi.services.updates.tasks.BaseInstallTask;
import com.ibm.usmi.services.updates.tasks.DataAccessNoninteractiveTask;
import com.ibm.usmi.services.updates.tasks.IDataAccessJobListener;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base CLI command that activates an install task on the selected systems
 * and waits for the job to complete.
 */
@Copyright(
   "\n\nLicensed Materials - Property of IBM\n\n" +
   "(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\n" +
   "US Government Users Restricted Rights - Use, duplication or\n" +
   "disclosure restricted by GSA ADP Schedule Contract with\n" +
   "IBM Corp.\n\n\n")
   
public abstract class BaseInstallCL implements IDataAccessJobListener, IUpdateCommand
{
   /**
    * Serializes the map and value properties in createProperties; the protected constructor lets
    * another ITaskUtilities be supplied in its place.
    */
   protected final ITaskUtilities m_taskUtils;
   /**
    * Set by jobCompleted and polled every two seconds by the loop in doCommand; the loop only ends
    * when this turns true or the wait limit throws.
    */
   private boolean m_completed = false;
   /**
    * Shared result: doCommand resets it to 0, then overwrites it with the target-lookup code and
    * the update-error code, and jobCompleted may replace it with the job's nonzero return code.
    */
   private int m_returnCode = 0;
   private final String CLASS =  BaseInstallCL.class.getName();
   protected static final Logger m_logger =
      Logger.getLogger(BaseInstallCL.class.getPackage().getName());
   /**
    * Activation returned by the task service; jobCompleted compares activation IDs against it so
    * callbacks for other jobs are ignored.
    */
   private IJobActivation m_activation = null;

   /**
    * Option specs in short|long form, where a trailing "=" marks an option that takes a value;
    * doCommand scans getUsage() for the exact "P|patchfilter=" entry to decide whether patch
    * filters are allowed.
    */
   protected static final String[] USAGE =
   {
      "h|?", "help", "f|file=", "w|where=", "i|ipaddress=", "N|groups=", "n|names=", "u|updates=",
      "U|updategroups=", "P|patchfilter=", "W|wait=", "t|type=", "v|verbose", "s|skip=",
      "F|force","V|values="
   };

   /**
    * Default constructor.
    */
   public BaseInstallCL()
   {
      // Uses the real TaskUtils for property serialization.
      this(new TaskUtils());
   }

   /**
    * Constructor for testing
    * 
    * @param taskUtils
    */
   protected BaseInstallCL(ITaskUtilities taskUtils)
   {
      m_taskUtils = taskUtils;
   }

   
   /**
    * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#doCommand(com.ibm.usmi
    *      .services.updates.tasks.commands.util.UpdateCommandHelper)
    */
   public int doCommand(final UpdateCommandHelper data)
   {
      final String METHOD = "doCommand";  //$NON-NLS-1$
      Locale locale = data.getCliContext().getLocale();

      PrintWriter out = data.getOutputWriter();
      PrintWriter err = data.getErrorWriter();

      CLIGetOpts options = data.getOptions();
      CLIContext cli = data.getCliContext();
      ResourceBundleLoader common_resources = data.getResourceLoader();

      List<IManageableElement> targets = new ArrayList<IManageableElement>();
      
      
      // -1 means wait forever; only a positive --wait value in seconds turns on the timeout in the
      // polling loop.
      Integer wait = -1;
      List<IManageableUpdate> updates = null;
      String[] fileBuffers = data.getCliContext().getFileBuffers();
      String[] args = data.getCliContext().getArgs();
      List<Property> properties = null;
      // Resets the shared return code so a value left from an earlier run on this instance is not
      // returned.
      m_returnCode = 0;
      BaseInstallTask task = null;

      try
      {
         // Verbose raises the CLI context log level to 150; otherwise it is set to 75.
         boolean verbose = options.argumentGiven("v|verbose"); //$NON-NLS-1$
         if (verbose)
         {
            cli.setLogLevel(150);
         }
         else
         {
            cli.setLogLevel(75);
         }

         // check for errors in combinations
         validateOptions(options, err, locale);

         // get the target mep's
         CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
         // Filled by getTargetMEPs, which is called with the command path "updates/" plus the
         // subclass command name; lookup problems go into errorOutputs, and any thrown exception
         // becomes return code 20.
         List<? extends IManageableElement> systems = null;
         try
         {
            systems = CommonUtilities.getTargetMEPs("updates/" + getCommandName(), //$NON-NLS-1$
                                                    options,
                                                    args,
                                                    fileBuffers,
                                                    false,
                                                    false,
                                                    false,
                                                    true,
                                                    locale,
                                                    errorOutputs);
         }
         catch (Exception e)
         {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage(), e);

            throw new UpdateServiceRCException(
               "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
               UpdateCommandResources.class.getClassLoader(),
               "CLI_UNABLE_TO_FIND_ANY_ENDPOINT",
               e,
               20,
               new String[]
               {});
         }

         // Prints the errors collected in errorOutputs and turns them into a return code, which
         // picks the code used when no systems are found.
         m_returnCode =
            CommonUtilities.processPkgOutputCodes(errorOutputs,
                                                  out,
                                                  err,
                                                  verbose,
                                                  common_resources,
                                                  locale);
         /*
          * Special case no targets found with output codes
          */
         List<UpdateServiceRCException> errors = new LinkedList<UpdateServiceRCException>();
         // With no systems, codes 26 and 21 from the output processing are kept and any other code
         // becomes 20; for example, a code of 0 with an empty list gives 20.
         if (systems == null || systems.isEmpty())
         {
            if (m_returnCode == 26)
               m_returnCode = 26;
            else if (m_returnCode == 21)
               m_returnCode = 21;
            else
               m_returnCode = 20;

            throw new UpdateServiceRCException(
               "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
               UpdateCommandResources.class.getClassLoader(),
               "CLI_UNABLE_TO_FIND_ANY_ENDPOINT",
               m_returnCode,
               new String[]
               {});
         }

         // Patch filters are passed to the update lookup only when getUsage() holds the exact
         // entry "P|patchfilter="; a subclass whose usage leaves it out turns them off.
         boolean allowPatchFilter = false;
         {
            for (String option : getUsage())
            {
               if ("P|patchfilter=".equals(option))
               {
                  allowPatchFilter = true;
                  break;
               }
            }
         }

         // Get all updates needed
         updates =
            UpdateCommandUtilities.getTargetUpdates(
                                                    options,
                                                    data.getOperands(),
                                                    data.getCliContext().getFileBuffers(),
                                                    errors,
                                                    locale,
                                                    true,
                                                    false,
                                                    false,
                                                    allowPatchFilter);

         // Replaces the code from the target lookup with the one from printing the update-lookup
         // errors.
         m_returnCode = UpdateCommandUtilities.displayErrors(errors, data);
         // With no updates, code 21 from the error display becomes 22 and any other code becomes
         // 50.
         if (updates == null || updates.isEmpty())
         {
            if (m_returnCode == 21)
               m_returnCode = 22;
            else
               m_returnCode = 50;

            throw new UpdateServiceRCException(
               "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
               UpdateCommandResources.class.getClassLoader(),
               "CLI_UNABLE_TO_FIND_ANY_UPDATES",
               m_returnCode,
               new String[]
               {});
         }

         if (m_logger.isLoggable(Level.FINE))
         {
            String msg = "Updates retrieved from common utilites: {0}";
            m_logger.logp(Level.FINE,
                          CLASS,
                          METHOD,
                          msg,
                          UpdateServicesUtilities.getUpdateIdsString(updates));
         }

         // A non-numeric --wait value throws NumberFormatException, which the generic handler
         // turns into return code 125.
         if (options.argumentGiven("W|wait="))
            wait = Integer.valueOf(options.argumentValue("W|wait="));

         // properties
         properties = createProperties(options, updates, systems, cli);

         // get targets;
         targets.addAll(systems);

         // get task service
         ITaskService taskService =
            MgrUpdatesServerBundleActivator.getDefault().getTaskService();

         // The listener is registered before the task is started so that the completion callback
         // reaches this object; the finally block unregisters it on every exit path.
         task = getTask();
         // add listener
         task.registerJobListener(this);


         // activate the install task on the targets
         m_activation = taskService.activateNoninteractiveTask(task, null, targets, properties);

         // Polls every 2 seconds and compares elapsed milliseconds against wait × 1000; with
         // --wait=60 the timeout (code 126) fires on the first poll after 60000 ms, at about 62
         // seconds.
         long startTime = System.currentTimeMillis();
         while (!m_completed)
         {
            Thread.sleep(2000);
            if (wait.intValue() > 0)
            {
               long currentTime = System.currentTimeMillis();
               long elapsedTime = currentTime - startTime;
               if (elapsedTime > (wait.intValue() * 1000))
                  throw new UpdateServiceRCException(
                     "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                     UpdateCommandResources.class.getClassLoader(),
                     "WAIT_TIME_EXPIRED",
                     126,
                     new String[]
                     {});
            }
         }

      }
      catch (UpdateServiceRCException exception)
      {
         // Expected failures print their localized message to the error writer and return the
         // exception's own code.
         m_logger.logp(Level.SEVERE, CLASS, METHOD, exception.getMessage(), exception);
         exception.printMessage(err, locale);
         return exception.getReturnCode();
      }
      catch (Exception e)
      {
         // Any other failure, including a bad wait number or an interrupted sleep, prints
         // CLI_INTERNAL_ERROR and returns 125.
         m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error occurred: ", e); //$NON-NLS-1$
         data.printMessage("CLI_INTERNAL_ERROR");
         return 125;
      }
      finally
      {
         // remove listener
         if (task != null)
            task.unregisterJobListener(this);
      }
      // Reached only after the job completed; holds the update-error code unless jobCompleted
      // replaced it with the job's nonzero return code.
      return m_returnCode;
   }

   /**
    * Forms the "updates/<name>" command path passed to the target lookup.
    */
   protected abstract String getCommandName();

   /**
    * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getUsage()
    */
   public String[] getUsage()
   {
      // Subclasses may override this; doCommand reads the result to decide patch filter support.
      return USAGE;
   }

   /**
    * Requires exactly one system-selection option and exactly one update option from
    * getUpdateOptions(); each breach throws with code 1, so giving both -n and -N fails, and so
    * does giving neither.
    */
   protected void validateOptions(CLIGetOpts options, PrintWriter err, Locale locale)
         throws UpdateServiceRCException,
            CLIOptionNotInUsageException
   {
      String[] systemOptions =
      {
         "f|file=", "i|ipaddress=", "N|groups=", "n|names=", "w|where="
      };
      // Supplied by the subclass, so the set of update options that are counted can differ per
      // command.
      String[] updateOptions = getUpdateOptions();
      int numOfSysOpts = 0;
      int numgOfUpdateOpts = 0;

      for (String SystemOption : systemOptions)
      {
         if (options.argumentGiven(SystemOption))
            numOfSysOpts++;
      }

      if (numOfSysOpts > 1)
      {
         throw new UpdateServiceRCException(
            "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
            UpdateCommandResources.class.getClassLoader(),
            "CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS",
            1,
            new String[]
            {});
      }
      if (numOfSysOpts < 1)
      {
         throw new UpdateServiceRCException(
            "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
            UpdateCommandResources.class.getClassLoader(),
            "CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING",
            1,
            new String[]
            {});
      }

      for (String updateOption : updateOptions)
      {
         if (options.argumentGiven(updateOption))
            numgOfUpdateOpts++;
      }
      if (numgOfUpdateOpts > 1)
      {
         throw new UpdateServiceRCException(
            "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
            UpdateCommandResources.class.getClassLoader(),
            "CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS",
            1,
            new String[]
            {});
      }
      if (numgOfUpdateOpts < 1)
      {
         throw new UpdateServiceRCException(
            "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
            UpdateCommandResources.class.getClassLoader(),
            "CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING",
            1,
            new String[]
            {});
      }

   }

   /**
    * Shared builder for install and uninstall properties: forUninstall picks the property set and
    * whether the "distribution" skip value is accepted; the abstract four-argument overload is
    * what doCommand calls.
    */
   protected List<Property> createProperties(CLIGetOpts options, List<IManageableUpdate> updates,
                                             List<? extends IManageableElement> systems,
                                             CLIContext cli, boolean forUninstall)
         throws UpdateServiceRCException
   {
      final String METHOD = "createProperties";  //$NON-NLS-1$
      List<Property> data = new ArrayList<Property>();
      HashMap<String, List<String>> systemUpdateMap = new HashMap<String, List<String>>();
      List<String> updateGuids = new ArrayList<String>();

      // Each step runs unless named in --skip; applies checks are ignored only when --force is
      // given.
      boolean discovery = true;
      boolean requisites = true;
      boolean restart = true;
      boolean distribution = true;
      boolean ignoreApplies = false;

      try
      {
         if (options.argumentGiven("F|force"))
            ignoreApplies = true;

         // skip?
         if (options.argumentGiven("s|skip=")) //$NON-NLS-1$
         {
            String inputValues = options.argumentValue("s|skip="); //$NON-NLS-1$
            // Values are matched case-insensitively; "distribution" is accepted only for installs,
            // so for an uninstall it falls to the unknown-value branch and is rejected.
            String[] functions = CommonUtilities.parseDelimitedList(inputValues);
            for (String function : functions)
            {
               if (function.equalsIgnoreCase("discovery")) //$NON-NLS-1$
                  discovery = false;
               else if (function.equalsIgnoreCase("requisites")) //$NON-NLS-1$
                  requisites = false;
               else if (function.equalsIgnoreCase("restart")) //$NON-NLS-1$
                  restart = false;
               else if (function.equalsIgnoreCase("distribution") && !forUninstall)
               {
                  distribution = false;
               }
               else
               {
                  m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unknown skip value: " + function); //$NON-NLS-1$
                  throw new UpdateServiceRCException(
                     "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                     UpdateCommandResources.class.getClassLoader(),
                     "UN_INSTALL_INVALID_SKIP_0PTION",
                     1, new String[] {});
               }
            }
         }

         // map every system to the GUIDs of all selected updates
         for (IManageableUpdate update : updates)
         {
            // Builds one list of update GUIDs; every system key below maps to this same list
            // instance, so each system gets all the selected updates.
            updateGuids.add(update.getGUID());
         }
         for (IManageableElement system : systems)
         {
            systemUpdateMap.put(system.getGUID(), updateGuids);
         }

         // special context string
         Property cliOutProperty =
            new Property("CLIContext", CLIContextTracker.putCLIContext(cli), 7);
         // The context itself is not stored in the property; CLIContextTracker registers it and
         // returns an Integer key that is stored in its place.
         data.add(cliOutProperty);

         if (!forUninstall)
         {

            // Inverse of the distribution flag: skipping distribution sets SuppressDistribution to
            // true.
            Property supressDistProperty =
               new Property("SuppressDistribution", Boolean.valueOf(!distribution),
                            15);
            data.add(supressDistProperty);

            Property installRequisitesProperty =
               new Property("InstallRequirements", Boolean.valueOf(requisites),
                            15);
            data.add(installRequisitesProperty);

            Property allowBackLvl =
               new Property("BackLevelUpdate", Boolean.TRUE,
                            15);
            // Install always allows back-level updates; the uninstall branch never adds this
            // property.
            data.add(allowBackLvl);

            // The system-to-updates map is serialized by m_taskUtils before it is stored.
            Property updateProperty =
               new Property("Updates", m_taskUtils
                  .serializeContributorObject((java.io.Serializable) systemUpdateMap), 23);
            data.add(updateProperty);

            // The raw --values string is serialized as-is under ConfigPageALL_CONTRIBUTORS;
            // nothing is parsed here.
            if (options.argumentGiven("V|values="))
            {
               byte[] propData = m_taskUtils
                     .serializeContributorObject((java.io.Serializable) options.argumentValue("V|values="));
               Property optionsProperty =
                  new Property("ConfigPageALL_CONTRIBUTORS", propData,
                               23);

               data.add(optionsProperty);
            }

         }
         else
         {

            // Uninstall adds UninstallRequirements and Updates, and has no distribution,
            // back-level or config-value properties.
            Property uninstallRequisitesProperty =
               new Property("UninstallRequirements", Boolean.valueOf(requisites),
                            15);
            data.add(uninstallRequisitesProperty);

            Property updateProperty =
               new Property("Updates", m_taskUtils
                  .serializeContributorObject((java.io.Serializable) systemUpdateMap), 23);
            data.add(updateProperty);
         }

         // skip discover
         Property skipDiscProperty =
            new Property("SkipDiscovery", Boolean.valueOf(!discovery),
                         15);
         // Inverse of the discovery flag, added for both install and uninstall.
         data.add(skipDiscProperty);

         Property restartType = null;
         // Skipping restart sets the restart type to NONE; otherwise it is ALL_REQUIRED.
         if (restart)
         {
            restartType =
               new Property("RestartType",
                            InstallRestartType.ALL_REQUIRED.getDisplayValue(), 1);
         }
         else
         {
            restartType =
               new Property("RestartType",
                            InstallRestartType.NONE.getDisplayValue(), 1);
         }
         data.add(restartType);

         // IgnoreApplies is added only when --force is given, so the property is absent, not
         // false, when force is not given.
         if (ignoreApplies)
         {
            if (m_logger.isLoggable(Level.FINE))
               m_logger.logp(Level.FINE, CLASS, METHOD, "skip applies found in cli!");
            Property skipAppliesToProperty =
               new Property("IgnoreApplies", Boolean.valueOf(ignoreApplies),
                            15);
            data.add(skipAppliesToProperty);
         }

      }
      catch (Exception e)
      {
         // Any failure while building the properties is logged through FFDC and the logger, then
         // rethrown with code 125.
         FfdcLogger.log(e, this, 0x264, new Object[]
         {
            "An error occured while loading properties", options, updates.toString()
         });
         m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occured while loading properties", e);
         throw new UpdateServiceRCException(
            "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
            UpdateCommandResources.class.getClassLoader(),
            "CLI_ERROR_LOADING_PROPERTIES",
            e,
            125,
            new String[]
            {});
      }
      return data;
   }

   /**
    * @see com.ibm.usmi.services.updates.tasks.IDataAccessJobListener#jobCompleted(com.ibm.usmi.services.scheduler.IJobActivation,
    *      com.ibm.usmi.services.updates.tasks.DataAccessNoninteractiveTask)
    */
   public void jobCompleted(IJobActivation jobActivation, DataAccessNoninteractiveTask task)
   {
      // see if this is the job we created
      if (m_activation != null && m_activation.getActivationID() == jobActivation.getActivationID())
      {
         // Setting the flag ends the polling loop in doCommand; the job's
         // INSTALL_INSTALL_RETURNCODE replaces the return code only when it is present and
         // nonzero, so a zero or missing code keeps the earlier value.
         m_completed = true;

         // check the data
         Integer rc = (Integer) getTask().getJobData(jobActivation, "INSTALL_INSTALL_RETURNCODE",
                                                     null);
         if ((rc != null) && (rc.intValue() != 0))
         {
            m_returnCode = rc;
         }
      }
   }

   /**
    * Option specs counted by validateOptions, of which exactly one must be given.
    */
   public abstract String[] getUpdateOptions();

   /**
    * Called by doCommand; implementations can delegate to the protected overload with their own
    * forUninstall value.
    */
   public abstract List<Property> createProperties(CLIGetOpts options,
                                                   List<IManageableUpdate> updates,
                                                   List<? extends IManageableElement> systems,
                                                   CLIContext cli)
         throws UpdateServiceRCException;

   /**
    * Called once by doCommand to register the listener and start the job, and again by
    * jobCompleted to read job data.
    */
   public abstract BaseInstallTask getTask();

}
