/*
 * Installs RHEL advisories on a Linux endpoint by running yum there and judging each result from
 * the command's text output. install checks the request's target, asks SudoUtil once whether sudo
 * is available, then walks the update list and calls installUpdateToEndpoint for each one. That
 * method builds a quoted yum command, runs it through RemoteCommand and matches the lowercased
 * stdout and stderr against the phrases in RHELInstallConstants. A failing or throwing update does
 * not stop the loop, and the final provider status is set only after every update has run.
 * Restarts are handed to Utils, and no manual instructions are produced.
 */
package com.ibm.director.updates.linux.install;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.updates.linux.mri.LinuxResources;
import com.ibm.director.updates.linux.utils.RemoteCommand;
import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.rsession.ISudoUtil;
import com.ibm.usmi.services.updates.distribution.rsession.SudoUtil;
import com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput;
import com.ibm.usmi.services.updates.installation.IRestartRequest;
import com.ibm.usmi.services.updates.installation.extensions.IInstallProvider;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderRequestInspector;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n")
public class RHELInstallProvider implements IInstallProvider
{
  /**
   * The logger is named after the package, so all classes in the package share it, and CLASS below
   * supplies the source class for logp calls.
   */
  private static final Logger m_logger = Logger.getLogger(RHELInstallProvider.class.getPackage().getName());
  private static final String CLASS = RHELInstallProvider.class.getName();

  /**
   * Server newline, used to frame command output in log messages and published messages.
   */
  static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
  /**
   * One SudoUtil is shared by all calls: install asks it once per request, and
   * installUpdateToEndpoint uses that answer to prefix the command.
   */
  private static final ISudoUtil m_sudoUtil = new SudoUtil();

  @SuppressWarnings("boxing")
  public IUpdateFileContent getManualInstructions(IManageableUpdate update)
  {
    final String METHOD = "getManualInstructions";
    if(m_logger.isLoggable(Level.FINE))
      m_logger.logp(Level.FINE, CLASS, METHOD, "Update {0} does not need manual install. Readme file wont be fetched", update.getUpdateId());
    // Always returns null, whatever the update, so this provider never supplies manual install
    // content.
    return null;
  }

  @SuppressWarnings("boxing")
  public void install(IInstallationProviderRequestInspector request, IInstallationProviderStatus status,
                      InstallationProviderConfig providerConfig) throws UpdateServiceException
  {
    final String METHOD = "install";
    if(m_logger.isLoggable(Level.FINER))
      m_logger.entering(CLASS, METHOD);
    
    // This status is set before any check, so it is reported even when the request then fails for
    // lack of a target or of updates.
    status.setProviderStatusValue(providerConfig, 740);
    
    /* make sure there is an endpoint(s) to install this update to */
    IManageableComponent endpoint = request.getTarget();
    // Without a target no command can run, so the provider fails at once with its label as the
    // message argument and no update status is set.
    if (endpoint == null) {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "There is no endpoint to install update, cant continue");
      status.setProviderFailure(providerConfig, 
                                -743,
                                new UpdateServiceException("com.ibm.director.updates.linux.mri.LinuxResources",
                                                           LinuxResources.class.getClassLoader(),
                                                           "WARNING_NO_ENDPOINTS", 
                                                           providerConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE)));
      return;
    }

    /* get endpoint name */
    String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);

    /* see if sudo is available */
    boolean sudoAvailable = m_sudoUtil.checkSudo(endpoint);
    if(m_logger.isLoggable(Level.FINE)) m_logger.logp(Level.FINE, CLASS, METHOD, "sudoAvailable: '"+sudoAvailable+"'");
    
    /* get list of updates to install */
    List<IManageableUpdate> updates = request.getUpdates();
    // A null or empty list skips this block and reaches the failure at its end, and sudo has
    // already been checked against the endpoint by then.
    if(updates != null && !updates.isEmpty()) {
      if(m_logger.isLoggable(Level.FINE))
        m_logger.logp(Level.FINE, CLASS, METHOD, "{0} RHEL Linux updates in total to install to system {1}", new Object[] {String.valueOf(updates.size()), endpointName});

      // providerSuccess tracks false results, while firstUse keeps the first exception caught;
      // later exceptions are logged and recorded per update but not reported for the provider.
      boolean providerSuccess = true;
      UpdateServiceException firstUse = null;
      for(IManageableUpdate update: updates)
      {
        String updateId = update.getUpdateId();
        if(m_logger.isLoggable(Level.FINE))
          m_logger.logp(Level.FINE, CLASS, METHOD, "Installing RHEL update '"+updateId+"' to system '"+endpointName+"'...");

        /* set update status to show install has started */
        status.setUpdateStatus(update, 
                               endpoint, 
                               760, 
                               null);
        // Progress runs 0 here, 40 and 80 inside installUpdateToEndpoint, then 100 after the try,
        // so each update ends at 100 whether it succeeded, failed or threw.
        status.setUpdateProgress(update, endpoint, 0);
        try {
          /* install update and set status */
          boolean updateSuccess = installUpdateToEndpoint(update, (IManageableEndpoint)endpoint, status, sudoAvailable);
          // Once any update returns false this stays false; for example, results true, false, true
          // leave it false.
          providerSuccess &= updateSuccess;
          if(updateSuccess)
          {
            if(m_logger.isLoggable(Level.FINE))
              m_logger.logp(Level.FINE, CLASS, METHOD, "Successfully installed RHEL update '"+updateId+"' to system '"+endpointName+"'.");

            status.setUpdateStatus(update, 
                                   endpoint, 
                                   764, 
                                   null);
          }
          else
          {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to install RHEL update '"+updateId+"' to system '"+endpointName+"'.");
            // A false result carries no exception, so a generic ERR_CANT_EXEC_COMM exception is
            // built for the update status, and the command output has already been published.
            status.setUpdateStatus(update, 
                                   endpoint, 
                                   -767,
                                   new UpdateServiceException("com.ibm.director.updates.linux.mri.LinuxResources",
                                                              LinuxResources.class.getClassLoader(),
                                                              "ERR_CANT_EXEC_COMM"));
          }
        } catch (UpdateServiceException exc) {
          /* failed, remember the first error and continue with the next update */
          m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to install RHEL update '"+updateId+"' to system '"+endpointName+"'. Exception: "+exc.getMessage(), exc);
          FfdcLogger.log(exc, this, 207, new Object[] {"Failed to install RHEL update '"+updateId+"' to system '"+endpointName+"'. Exception: "+exc.getMessage()});
          status.setUpdateStatus(update, 
                                 endpoint, 
                                 -767, 
                                 exc);
          // The catch leaves providerSuccess untouched, so the first exception is kept here and
          // the loop moves on to the next update.
          if(firstUse == null) firstUse = exc;
        }
        status.setUpdateProgress(update, endpoint, 100);
      }

      // Both tests are needed because a thrown exception does not clear providerSuccess, and one
      // update that threw is enough to make the provider fail.
      if(providerSuccess && firstUse == null) {
        status.setProviderStatusValue(providerConfig, 741);
      }
      else
      {
        // When every failure was a false result there is no exception yet, so a generic one is
        // built for setProviderFailure.
        if(firstUse == null)
        {
          firstUse = new UpdateServiceException("com.ibm.director.updates.linux.mri.LinuxResources",
                                                LinuxResources.class.getClassLoader(),
                                                "ERR_CANT_EXEC_COMM");
        }
        status.setProviderFailure(providerConfig,
                                  -743,
                                  firstUse);
      }

      if(m_logger.isLoggable(Level.FINER))
        m_logger.exiting(CLASS, METHOD);
      return;
    }
    // This is reached only for a null or empty update list, since the non-empty path returns
    // above, and exit is not traced on this path.
    m_logger.logp(Level.SEVERE, CLASS, METHOD, "There are no update(s) to install in system {0}", endpointName);
    status.setProviderFailure(providerConfig, 
                              -743,
                              new UpdateServiceException("com.ibm.director.updates.linux.mri.LinuxResources",
                                                         LinuxResources.class.getClassLoader(),
                                                         "ERR_NO_UPDATES"));
  }

  //install an update to the target endpoint
  @SuppressWarnings("boxing")
  private boolean installUpdateToEndpoint(IManageableUpdate update, IManageableEndpoint endpoint, 
                                          IInstallationProviderStatus status, boolean sudoAvailable) throws UpdateServiceException
  {
    // Returns true when either output stream holds a success phrase and false otherwise; an
    // UpdateServiceException raised here goes to install's catch, which records it for this
    // update.
    final String METHOD = "installUpdateToEndpoint";
    String updateId = update.getUpdateId();
    String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
    if(m_logger.isLoggable(Level.FINER))
      m_logger.entering(CLASS, METHOD, new String[] {updateId, endpointName});

    /* set progress */
    status.setUpdateProgress(update, endpoint, 40);
    
    /* build up command */
    String updateName = UpdateServicesUtilities.getDisplayName(update);
    // The update's display name is the advisory, single-quoted by shellQuote; for example, RHSA-1
    // gives yum update -y --advisory='RHSA-1', which SudoUtil may then prefix depending on
    // sudoAvailable.
    String sudoCmdStr = m_sudoUtil.addSudoPrefix(RHELInstallConstants.INSTALL_YUM_COMMAND + shellQuote(updateName), false, sudoAvailable);

    if(m_logger.isLoggable(Level.FINE))
      m_logger.logp(Level.FINE, CLASS, METHOD, "Runnning command to install RHEL update: "+sudoCmdStr);
    // Only the stdout and stderr text of the result is read below, and no exit status is checked,
    // so success rests on the phrase match alone.
    ICommandOutput commandResult = RemoteCommand.runRemoteCommand(endpoint, sudoCmdStr, "~/");

    /* set progress */
    status.setUpdateProgress(update, endpoint, 80);

    /* parse output to see if install was OK */
    final String cmdReturnResult = commandResult.getCmdStdoutString();
    final String cmdReturnError = commandResult.getCmdStderrString();
    // Both streams are lowercased with Locale.ENGLISH so case folding does not follow the server's
    // default locale, and each phrase is matched as a substring anywhere. Any single hit counts as
    // success; for example, stdout ending Complete! matches complete. NOT_APPLICABLE is looked for
    // in stdout only.
    if((cmdReturnResult.toLowerCase(Locale.ENGLISH).contains(RHELInstallConstants.COMPLETE_MESSAGE)) ||
       (cmdReturnError.toLowerCase(Locale.ENGLISH).contains(RHELInstallConstants.COMPLETE_MESSAGE)) ||
       (cmdReturnResult.toLowerCase(Locale.ENGLISH).contains(RHELInstallConstants.NOTHING_TO_DO_MESSAGE)) ||
       (cmdReturnError.toLowerCase(Locale.ENGLISH).contains(RHELInstallConstants.NOTHING_TO_DO_MESSAGE)) ||
       (cmdReturnError.toLowerCase(Locale.ENGLISH).contains(RHELInstallConstants.NO_PACKAGES_NEEDED)) ||
       (cmdReturnResult.toLowerCase(Locale.ENGLISH).contains(RHELInstallConstants.NO_PACKAGES_NEEDED)) ||
       (cmdReturnError.toLowerCase(Locale.ENGLISH).contains(RHELInstallConstants.NO_PACKAGES_UPDATE)) ||
       (cmdReturnResult.toLowerCase(Locale.ENGLISH).contains(RHELInstallConstants.NO_PACKAGES_UPDATE)) ||
       (cmdReturnResult.toLowerCase(Locale.ENGLISH).contains(RHELInstallConstants.NOT_APPLICABLE))) {
      if(m_logger.isLoggable(Level.FINE)) {
    	  m_logger.logp(Level.FINE, CLASS, METHOD, "Successfully installed RHEL update '"+updateId+"' to system '"+endpointName+"'. ");
    	  m_logger.logp(Level.FINE, CLASS, METHOD, "Native update installation output: " + LN + commandResult.getAllCmdOutputString() + LN);
      }
      // On success only stdout is published, with 150 and the endpoint object ID cast to int.
      status.publishMessage(cmdReturnResult, 150, (int)endpoint.getObjectID());
      if(m_logger.isLoggable(Level.FINER))
        m_logger.exiting(CLASS, METHOD, Boolean.TRUE); /*installation ok*/
      return true;
    }
    
    /* install failed, log message and return false */
    m_logger.logp(Level.SEVERE, CLASS, METHOD, "The installation of RHEL update '"+updateId+"' failed to system '"+endpointName+"'. ");
    // Each stream is logged separately at SEVERE before both are joined for the published message.
    m_logger.logp(Level.SEVERE, CLASS, METHOD, LN + " stdout output: " + LN + cmdReturnResult + LN);
    m_logger.logp(Level.SEVERE, CLASS, METHOD, LN + " stderr output: " + LN + cmdReturnError + LN);
    
    /* build up error message and publish it */
    String errorMessage = cmdReturnResult + LN + cmdReturnError;
    // Stdout and stderr are joined with the server newline and published with 75 instead of the
    // 150 used on success.
    status.publishMessage(errorMessage, 
                          75, 
                          (int)endpoint.getObjectID());
    if(m_logger.isLoggable(Level.FINER))
      m_logger.exiting(CLASS, METHOD, Boolean.FALSE);  
    return false; /*installation failed*/
  }

  // quote a single argument for the remote shell
  private static String shellQuote(String value)
  {
    // For each embedded single quote this closes the quote, adds an escaped quote and reopens it,
    // so the shell sees one literal word; for example, a'b becomes 'a'\''b'. String.valueOf turns
    // null into the word null.
    return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
  }

  // restart the endpoint after installation
  public void restartResource(IRestartRequest request, IInstallationProviderStatus status,
                              InstallationProviderConfig providerConfig)
  {
    final String METHOD = "restartResource";
    if(m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD);
    // All restart work is delegated to Utils, and this method only adds FINER entry and exit
    // tracing.
    Utils.restartLinuxEndpoint(request, status, providerConfig);
    if(m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD);
  }
}
