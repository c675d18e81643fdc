package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.DefaultSubJobActivation;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IInstallationRequestStatus;
import com.ibm.usmi.services.updates.installation.IUninstallationRequest;
import com.ibm.usmi.services.updates.installation.impl.UninstallationRequest;
import com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IGroupUtilities;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.util.Date;
import java.util.logging.Level;

/**
 * <p>
 * A <code>UninstallTaskCallable</code> extends {@link AbstractInstallTaskCallable} and
 * implements the state for <code>call</code> for uninstalling fixes
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class
  UninstallTaskCallable
  extends AbstractInstallTaskCallable
{

  /**
   * Instantiate reference to the name of this class
   */
  private static final String CLASS = UninstallTaskCallable.class.getName();


  /**
   * PUBLIC CONSTRUCTOR:
   *
   * @param request uninstallation request specific to this task.
   *
   * @param cliContext the CLIContext for column information
   *
   * @param parentContext the context from which this method was called
   *
   * @param activations mapping of task activations and active installation requests
   * 
   * @param skipDiscovery true to skip discovery
   * 
   * @param groupUtils utilities for working with groups
   * 
   * @param endpointUtils utilities for working with endpoints
   */
  public UninstallTaskCallable(UninstallationRequest request,
    CLIContext cliContext,
    IProxyTargetActivationContext parentContext,
    InstallationTaskActivationMap activations,
    boolean skipDiscovery,
    IGroupUtilities groupUtils,
    IEndpointUtilities endpointUtils)
  {
    // Each callable gets its own new TaskUtils instance, not the static one that TaskUtilities
    // shares.
    super(request, cliContext, parentContext, activations, skipDiscovery, new TaskUtils(), groupUtils, endpointUtils);
  }

  /**
   * a method implemented for Callable
   *
   * @return the status of the uninstallation request for this call
   *
   * @throws UpdateServiceException
   */
  @Override
  public IInstallationRequestStatus call()
    throws UpdateServiceException
  {
    final String METHOD = "call";

    IManageableComponent uninstallTarget = m_installRequest.getTarget();
    String targetName = UpdateLogUtilities.getEndpointDisplayName(uninstallTarget, m_parentContext);
    UpdateServiceException failure = null;

    // create sub job activation
    DefaultSubJobActivation uninstallingSubActivation =
      new DefaultSubJobActivation("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
        "STATUS_INSTALL_UNINSTALLING", "STATUS_INSTALL_UNINSTALLING",
        m_parentContext.getJobActivation().getLogName() + "-" +
        "STATUS_INSTALL_UNINSTALLING",
        m_parentContext.getJobActivation().getJob(), new Date(),
        null, 0, 0L, targetName, targetName);
    uninstallingSubActivation.setId(UpdateUninstallTask.generateSubJobKey(uninstallTarget));

    // transmit context so UI can tell what to add
    m_parentContext.addSubJobActivation(uninstallingSubActivation);

    // set executing status
    uninstallingSubActivation.setStatus(1);

    // perform the uninstall
    try
    {
      m_logger.logp(Level.FINE, CLASS, METHOD, "Invoke uninstall for system: {0}", targetName);

      if (m_activations != null)
      {
        // Cancellation is checked only when an activation map is present. On cancel, the sub-job
        // stays in executing status (1), and percent, discovery and post-processing are all
        // skipped.
        if (this.isCancelled())
        {
          if (m_logger.isLoggable(Level.INFO))
          {
            m_logger.logp(Level.INFO,
                          CLASS,
                          METHOD,
                          "Uninstall job cancelled for {0}: {1}",
                          new String[]
                            {
                              uninstallTarget.getResourceType(),
                              targetName
                            });
          }
          return m_installRequest.getRequestStatus();
        }

        // The request is registered only for the duration of the uninstall call. Removal runs
        // whether or not uninstall returns normally.
        m_activations.setRequestForActivation(m_parentContext, m_installRequest);

        try
        {
          BaseInstallTask.getInstallationService().uninstall(((IUninstallationRequest)m_installRequest));
        }
        finally
        {
          m_activations.removeRequestForActivation(m_parentContext, m_installRequest);
        }
      }
      else
      {
        BaseInstallTask.getInstallationService().uninstall(((IUninstallationRequest)m_installRequest));
      }
      // completed status
      uninstallingSubActivation.setStatus(-1);
    }
    catch (UpdateServiceException ex)
    {
      // Only UpdateServiceException is caught here. Any other exception leaves the sub-job
      // executing and skips everything below.
      String msg = "An error occurred while uninstalling updates from system '" + targetName + "'.";
      m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);

      // Log FFDC
      FfdcLogger.logp(ex, this, CLASS, METHOD, 200, new Object[]
                      {
                        msg, m_installRequest
                      });

      failure = ex;
      // failed status
      uninstallingSubActivation.setStatus(2);
    }

    // Percent is set to 100 on both success and failure, so only the status shows the outcome.
    uninstallingSubActivation.setPercentComplete(100L);

    if (!m_skipDiscovery)
    {
      // check for installed updates and wait for compliance profile to get reevaluated
      try
      {
        // This runs even after a failed uninstall, so inventory reflects whatever state the target
        // ended in.
        collectInventoryAndWaitForCompliance(uninstallTarget, targetName);
      }
      catch (UpdateServiceException ex)
      {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred during post-install " +
                      "inventory or compliance for system '" + targetName + "'.", ex);
        // The uninstall error takes precedence. An inventory or compliance error is rethrown only
        // when the uninstall itself succeeded.
        if (failure == null)
          failure = ex;
      }
    }
    else
      m_logger.logp(Level.FINER, CLASS, METHOD, "Inventory collection has been suppressed for system: {0}", targetName);

    // Post-processing runs whether or not the uninstall failed or discovery was skipped, and
    // always before any stored error is rethrown.
    BaseInstallTask.getInstallationService().performPostProcessingForUninstall(((IUninstallationRequest)m_installRequest));

    // if the uninstall failed, then we need to pass the error back up to the caller
    if (failure != null)
      throw failure;
    else
      return m_installRequest.getRequestStatus();
  }

}
