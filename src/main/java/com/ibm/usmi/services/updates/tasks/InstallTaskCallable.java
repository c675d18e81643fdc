package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.IUpdateJobLogger;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.task.DefaultSubJobActivation;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateRequisiteGraph;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.installation.IInstallationRequestStatus;
import com.ibm.usmi.services.updates.installation.impl.InstallationRequest;
import com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources;
import com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IGroupUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

@Copyright(
  "\n\nLicensed Materials - Property of Acme\n\n" +
  "(C) Copyright Acme Corp. 2006, 2014 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "Acme Corp.\n\n\n"
)

/**
 * Handle the installation of a collection of updates to a single target.
 * <p>
 * @see AbstractInstallTaskCallable
 */
public class InstallTaskCallable extends AbstractInstallTaskCallable
{
  /**
   * Passed as the source class name on every logp call in this class.
   */
  private static final String CLASS = InstallTaskCallable.class.getName();

  /**
    * The thread context of the thread that created this callable.
    */
  private final IThreadContext m_parentThreadContext;

  /**
   * Update Service utilities
   */
  private final IUpdateUtils m_updateUtils;

  /**
   * If true, the updates are not distributed to the target before install
   */
  private final boolean m_suppressDist;

  /**
   * Constructor.
   * <p>
   * @param request A fully initialized {@link InstallationRequest} for the
   *                installation.
   * @param supressDist Flag indicating if the distribution should be
   *                supressed.
   * @param parentContext the template's {@link IProxyTargetActivationContext}
   * @param cliContext the CLIContext of the job
   * @param activations a map for storing the installation requests of the
   *                    activations.
   */
  public InstallTaskCallable(InstallationRequest request,
    boolean supressDist,
    IProxyTargetActivationContext parentContext,
    CLIContext cliContext,
    InstallationTaskActivationMap activations,
    boolean skipDiscovery,
    IUpdateUtils updateUtils,
    ITaskUtilities taskUtils,
    IGroupUtilities groupUtils,
    IEndpointUtilities endpointUtils)
  {
    super(request, cliContext, parentContext, activations, skipDiscovery, taskUtils, groupUtils, endpointUtils);
    m_suppressDist = supressDist;
    m_updateUtils = updateUtils;
    // Captured here, on the creating thread, because call() runs on a worker thread;
    // installUpdates later copies this context onto that thread.
    m_parentThreadContext = ThreadContextService.getCurrent();
  }

  @Override
  public IInstallationRequestStatus call()
    throws UpdateServiceException
  {

    final String METHOD = "call";

    final String resourceBundle = "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources";

    // we use the requisite graph, if possible, since we might have more updates
    // in there that were requested to be installed
    IUpdateRequisiteGraph reqGraph = ((InstallationRequest)m_installRequest).getRequisiteGraph();
    // The requisite graph can hold more updates than were requested, so staging covers all of
    // them.
    List<IManageableUpdate> finalUpdates = reqGraph.getAllUpdates();

    //Save the list of updates, that will go through the distribution,
    //installation and inventory steps for call to performPostProcessingForAllUpdates
    List<IManageableUpdate>originalUpdates = new ArrayList<IManageableUpdate>();
    // A separate copy taken before staging and install, handed to
    // performPostProcessingForAllUpdates at the end.
    originalUpdates.addAll(finalUpdates);

    // get endpoint
    IManageableComponent installTarget = m_installRequest.getTarget();

    String targetName = UpdateLogUtilities.getEndpointDisplayName(installTarget, m_parentContext);
    // Cancellation is checked before the target is marked in progress, so a job cancelled this
    // early leaves the target status untouched.
    if (isCancelled())
    {
      if (m_logger.isLoggable(Level.INFO))
      {
        m_logger.logp(Level.INFO, CLASS, METHOD, "Install job cancelled for {0}: {1}",
                      new String[] {installTarget.getResourceType(), targetName});
      }
      return m_installRequest.getRequestStatus();
    }

    if (installTarget != null)
    {
      // set to install in progress for this target in target status
      // map in target context
      m_parentContext.setStatusForTarget(installTarget, 1);
    }

    if (!m_suppressDist) {
      stageUpdates(installTarget, finalUpdates, targetName);
      // Checked again after staging so a cancel that arrives during distribution skips the
      // install. A staging failure is thrown straight out of call() and skips install, inventory
      // and post-processing.
      if (isCancelled())
      {
        if (m_logger.isLoggable(Level.INFO))
        {
          m_logger.logp(Level.INFO, CLASS, METHOD, "Install job cancelled for {0}: {1}",
                        new String[] {installTarget.getResourceType(), targetName});
        }
        return m_installRequest.getRequestStatus();
      }
    } else {
      m_logger.logp(Level.FINER, CLASS, METHOD,
          "Distribution has been suppressed for system: {0}", targetName);
    }

    // Holds the first failure. Install and inventory errors are recorded here instead of thrown,
    // so inventory still runs after a failed install and the install error wins over a later one.
    UpdateServiceException failure = null;

    // Install updates
    try {
      installUpdates(installTarget, targetName);
    } catch (UpdateServiceException e) {
      m_logger.logp(Level.SEVERE, CLASS, METHOD,
          "An error occurred while installing updates on system '"
              + targetName + "'.", e);
      failure = e;
    } catch (Exception e) {
      m_logger.logp(Level.SEVERE, CLASS, METHOD,
          "An unexpected error occurred while installing updates on system '"
              + targetName + "'.", e);
      // Any other exception is wrapped as UNEXPECTED_EXCEPTION from the installation resource
      // bundle, with the target name as its insert.
      UpdateServiceException re =
        new UpdateServiceException(resourceBundle,
            InstallationServiceResources.class.getClassLoader(),
            "UNEXPECTED_EXCEPTION",
            e, targetName);
      failure = re;
    }

    // Should I do the inventory
    if (!m_skipDiscovery) {
      try {
        collectInventoryAndWaitForCompliance(installTarget, targetName);
      } catch (UpdateServiceException e) {
        m_logger.logp(Level.SEVERE, CLASS, METHOD,
            "An error occurred during post-install inventory or compliance " +
            "for system '" + targetName + "'.", e);
        // An inventory error is kept only when install succeeded; otherwise it is just logged.
        if (failure == null)
          failure = e;
      } catch (Exception e) {
        m_logger.logp(Level.SEVERE, CLASS, METHOD,
            "An error occurred during post-install inventory or compliance " +
            "for system '" + targetName + "'.", e);
        UpdateServiceException re =
          new UpdateServiceException(resourceBundle,
              InstallationServiceResources.class.getClassLoader(),
              "UNEXPECTED_EXCEPTION",
              e, targetName);
        if (failure == null)
          failure = re;
      }
    } else {
      m_logger.logp(Level.FINER, CLASS, METHOD,
          "Inventory collection has been suppressed for system: {0}", targetName);
    }

    // Post-processing runs whether or not install or inventory failed; the stored failure is
    // rethrown only after both calls return.
    BaseInstallTask.getInstallationService().performPostProcessingForInstall(m_installRequest);
    BaseInstallTask.getInstallationService().performPostProcessingForAllUpdates(m_installRequest, originalUpdates);

    if (failure != null) {
      throw failure;
    }

    return m_installRequest.getRequestStatus();
  }

  /**
   * Distribute the missing updates to the target
   *
   * @param installTarget the target endpoint where the updates will be distributed
   *
   * @param updates the list of updates to be distributed to the target
   *
   * @param name the name of the target endpoint
   *
   * @throws UpdateServiceException if errors are found during distribution
   */
  private void stageUpdates(IManageableComponent installTarget,
      List<IManageableUpdate> updates, String name)
    throws UpdateServiceException
  {
    final String METHOD = "stageUpdates";

    // Dispatch to the distribute updates call
    m_logger.logp(Level.FINE, CLASS, METHOD,
        "Do Distribution / Acquisition for missing updates to system: {0}", name);
    // Read in the finally block to choose between status -1 (complete) and -2 (errors) for the
    // sub-activation.
    boolean isSuccess = false;

    // Create SubActivation to track the Staging step
    final DefaultSubJobActivation stagingSubActivation =
      new DefaultSubJobActivation(
        "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
        "STATUS_INSTALL_STAGING", "STATUS_INSTALL_STAGING",
        m_parentContext.getJobActivation().getLogName() + "-" +
        "STATUS_INSTALL_STAGING" + "-" +
        UpdateDistributeTask.generateSubJobKey(installTarget),
        m_parentContext.getJobActivation().getJob(), new Date(), null, 0, 0,
        name, name);

    // Set Unique ID
    stagingSubActivation.setId(UpdateDistributeTask.generateSubJobKey(installTarget));
    if (m_logger.isLoggable(Level.FINEST)) {
      m_logger.logp(Level.FINEST, CLASS, METHOD, "SubActivation [Staging Updates to \"" + name +
          "\"] is create, and the subJobID is: " + UpdateDistributeTask.generateSubJobKey(installTarget));
    }

    // Add subActivation
    m_parentContext.addSubJobActivation(stagingSubActivation);

    // Status 1 marks the staging sub-activation as running before distribution starts.
    stagingSubActivation.setStatus(1);

    try {
      UpdateInstallTask.distributeUpdates(updates,
        Arrays.asList(installTarget), m_parentContext, m_cliContext, m_updateUtils, m_taskUtils, m_groupUtils);
      isSuccess = true;
    } catch (Exception e) {

      // The target status becomes 3 (install failed) before the exception is rethrown to call().
      if (installTarget != null)
      {
        // set to installing updates failed for this target in target status map in target context
        m_parentContext.setStatusForTarget(installTarget, 3);
      }

      FfdcLogger.log(e, this, 163, new Object[] { "Error distributing updates for Installation", updates.toString(), installTarget.toString() });
      m_logger.logp(Level.SEVERE, CLASS, METHOD,
          "Error distributing updates for installation to system: " + name, e);

      // Return code 59 is passed through when the cause carries it; any other distribution failure
      // is reported as 56.
      int rc = 56;
      if ((e instanceof UpdateServiceRCException) &&
          ((UpdateServiceRCException) e).getReturnCode() == 59) {
        rc = 59;
      }

      throw new UpdateServiceRCException(
        "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
        UpdateServiceResources.class.getClassLoader(),
        "TASK_INTERNALERROR", e, rc, e.getLocalizedMessage());
    } finally {
      // Finished with distribute. So Updated Progress Monitor.
      stagingSubActivation.setPercentComplete(100);
      if (m_logger.isLoggable(Level.INFO)) {
        m_logger.logp(Level.INFO, CLASS, METHOD,
            "Set progress of SubActivation to 100% - Staging Updates to \"{0}\".", name);
      }

      // If everything was success, then mark it Complete
      if (isSuccess) {
        stagingSubActivation.setStatus(-1);
        if (m_logger.isLoggable(Level.INFO)) {
          m_logger.logp(Level.INFO, CLASS, METHOD,
              "Set status of SubActivation to Complete - Staging Updates to \"{0}\".", name);
        }
      } else {
        stagingSubActivation.setStatus(-2);
        m_logger.logp(Level.WARNING, CLASS, METHOD,
            "Set status of SubActivation to Errors - Staging Updates to \"{0}\".", name);
      }
    }
  }

  /**
   * Runs the install on the current thread and tracks it with its own sub-activation. Only
   * UpdateServiceException is caught and held; others propagate after the finally block has marked
   * the sub-activation with errors.
   */
  private void installUpdates(IManageableComponent installTarget, String name)
    throws UpdateServiceException
  {
    final String METHOD = "installUpdates";
    // Rethrown only after the finally block, so the sub-activation status is always set first.
    UpdateServiceException failure = null;

    m_logger.logp(Level.FINE, CLASS, METHOD, "Invoke Install for system: {0}", name);
    boolean isSuccess = false;

    // Create SubActivation to track the Installing step
    final DefaultSubJobActivation installingSubActivation =
      new DefaultSubJobActivation(
        // basebundle
        "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
        // logname
        "STATUS_INSTALL_INSTALLING", "STATUS_INSTALL_INSTALLING",
        // jobname
        m_parentContext.getJobActivation().getLogName() + "-" +
            "STATUS_INSTALL_INSTALLING" + "-" +
            UpdateInstallTask.generateSubJobKey(installTarget),
        // job
        m_parentContext.getJobActivation().getJob(),
        new Date(),
        null,
        0, 0,
        name, name);

    // Set Unique ID
    installingSubActivation.setId(UpdateInstallTask.generateSubJobKey(installTarget));
    if (m_logger.isLoggable(Level.FINEST)) {
      m_logger.logp(Level.FINEST, CLASS, METHOD,
          "SubActivation [Installing Updates to \"" + name +
          "\"] is create, and the subJobID is: " + UpdateInstallTask.generateSubJobKey(installTarget));
    }

    // Add subActivation
    m_parentContext.addSubJobActivation(installingSubActivation);
    try {
      installingSubActivation.setStatus(1);

      // Gives this worker thread the user and locale of the thread that built the callable.
      if (m_parentThreadContext != null)
      {
        ThreadContextService.propagateToThread(Thread.currentThread(),
            m_parentThreadContext);
        m_logger.logp(Level.FINE, CLASS, METHOD,
            "A parent thread context was found when the install task thread was started. " +
            "user = ''{0}'', locale = ''{1}''",
            new String [] {m_parentThreadContext.getUser(), m_parentThreadContext.getLocale().toString()});
      }
      else
      {
        m_logger.logp(Level.WARNING, CLASS, METHOD,
            "No thread context set in Update Manager install thread (there was not parent thread context).");

        // Fall back to a thread context built from the activation's user
        // and the default locale.
        try
        {

          // Stays null when the activation has no user, so the fallback context then carries no
          // user name.
          String username = null;
          if (m_parentContext != null) {
            IUser user = m_parentContext.getUser();
            if (user != null) {
              username = user.getName();
            }
          }

          IThreadContext threadContext = new ThreadContext(username,
              Locale.getDefault());
          //----------------------------------------------------------
          // Assign the new thread context to the thread
          //----------------------------------------------------------
          ThreadContextService.setCurrent(threadContext);

        } catch (MessageException me) {
          // A failure to build the fallback context is only logged; the install still goes ahead.
          m_logger.logp(Level.SEVERE, CLASS, METHOD,
              "Error trying to set thread context for install: ", me);
        }

      }


      /*
       * Use the class loader of this class as the context class loader
       * of this thread.
       */
      Thread thread = Thread.currentThread();
      // Code that loads classes through the thread context class loader during install resolves
      // them from this class's loader.
      thread.setContextClassLoader(this.getClass().getClassLoader());

      IThreadContext context = ThreadContextService.getCurrent();

      // The job logger is registered under "updates-job-logger" only when a thread context exists;
      // without one, install messages are not published to the job log.
      if (context != null)
      {
        // Register a job logger that publishes messages to the job log of
        // this activation for the install target.
        context.setAttribute("updates-job-logger", new IUpdateJobLogger()
        {
          public void log(String str)
          {
            // The object ID is cast to int, so only its low 32 bits reach publishMessage.
            UpdateLogUtilities.publishMessage(str, 150, (int) installTarget.getObjectID(), m_parentContext, m_cliContext);
          }

          @Override
          public void log(String resourceEntry, String... repl)
          {
            UpdateLogUtilities.publishMessage(UpdateServiceResources.class.getClassLoader(),
                                              "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                              resourceEntry,
                                              repl,
                                              150,
                                              (int)installTarget.getObjectID(),
                                              m_parentContext,
                                              m_cliContext,
                                              true);
          }
        });
      }

      if (m_activations == null) {
        BaseInstallTask.getInstallationService().install(m_installRequest);
      } else {
        // The request is registered for this activation only while install runs, and removed
        // whether or not install returns normally.
        m_activations.setRequestForActivation(m_parentContext, m_installRequest);
        try {
          BaseInstallTask.getInstallationService().install(m_installRequest);
        } finally {
          m_activations.removeRequestForActivation(m_parentContext, m_installRequest);
        }
      }

      isSuccess = true;
    } catch (UpdateServiceException e) {
      String msg = "An error occurred while installing updates to system '" + name + "'.";
      m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
      FfdcLogger.debugp(e, this, CLASS, METHOD, 477, new Object[] { msg, m_installRequest });
      failure = e;
    } finally {
      // Finished with Installing. So Updated Progress Monitor.
      installingSubActivation.setPercentComplete(100);
      if (m_logger.isLoggable(Level.INFO)) {
        m_logger.logp(Level.INFO, CLASS, METHOD,
            "Set progress of SubActivation to 100% - Installing Updates to \"{0}\".", name);
      }

      // If everything was success, then mark it Complete
      if (isSuccess) {
        installingSubActivation.setStatus(-1);
        if (m_logger.isLoggable(Level.INFO)) {
          m_logger.logp(Level.INFO, CLASS, METHOD,
              "Set status of SubActivation to Complete - Installing Updates to \"{0}\".", name);
        }
      } else {
        installingSubActivation.setStatus(-2);
        m_logger.logp(Level.WARNING, CLASS, METHOD,
            "Set status of SubActivation to Complete - Installing Updates to \"{0}\".", name);
      }
    }
    // Reached only after the sub-activation has been set to 100% and given its final status.
    if (failure != null)
      throw failure;
  }
}
