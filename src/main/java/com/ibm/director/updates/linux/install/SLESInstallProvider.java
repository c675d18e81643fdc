/*
 * Installs a batch of patches on one Linux endpoint by running a package-manager command remotely
 * for each update, then reports the status of each update and of the whole request. install first
 * checks the target's distribution version and builds one base command string. On the SLES 11 path
 * this is zypper, with HOME set to the fetched user's home; otherwise it is rug. Either way the
 * sudo helper adds its prefix. Each update then goes to installUpdateToEndpoint, which appends the
 * update name, runs the command and judges the return code. Per-update results are ANDed into one
 * provider result, and the first caught exception becomes the provider failure cause.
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

/**
 * The SUSE Linux Enterprise Server (SLES) update install provider
 * 
 * This provider handles SLES 10 and SLES 11 endpoints.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class SLESInstallProvider implements IInstallProvider 
{
    /** 
     * Class name and logger used for tracing, using standard Java logger. 
     */
    private static final String CLASS = SLESInstallProvider.class.getName();
    /**
     * The logger is looked up by package name, not class name, so CLASS is passed explicitly to
     * every logp call to identify the source class.
     */
    private static final Logger m_logger = Logger.getLogger(SLESInstallProvider.class.getPackage().getName());
        
    /**
     * Separates the stdout and stderr blocks in the failure logs and in the error message
     * published for a failed update.
     */
    static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
    
    /**
     * One static helper shared by all instances; it performs the sudo availability check and
     * builds every prefixed command.
     */
    private static final ISudoUtil m_sudoUtil = new SudoUtil(); 

    /**
     * Default constructor
     */
    public SLESInstallProvider()
    {
    }

    /**
     * 
     * @param update
     * @return always null, since no manual install is needed 
     */
    public IUpdateFileContent getManualInstructions(IManageableUpdate update)
    {
        final String METHOD = "getManualInstructions";
        
        // updates handled by this provider are installed automatically, so no readme content is returned.
        if( m_logger.isLoggable( Level.INFO ) )
        {
            m_logger.logp( Level.INFO, CLASS, METHOD, 
                    "Update {0} does not need manual install. Readme file wont be fetched", update.getUpdateId() );
        }
        // Returning null tells the caller there is no readme content; no remote work is done here.
        return null;
    }

    /**
     * Install update(s) to the resource(s).
     * @param request Provides information about the request and installation and provides the list of updates to install.
     */
    public void install(  IInstallationProviderRequestInspector request, 
                          IInstallationProviderStatus status,
                          InstallationProviderConfig providerConfig  ) 
        throws UpdateServiceException
    {
        final String METHOD = "install";
        
        if (m_logger.isLoggable(Level.FINER)) {
        	m_logger.entering( CLASS, METHOD );
        }
       
        // The provider status is set before any endpoint work; each early return below replaces it
        // with setProviderFailure.
        status.setProviderStatusValue( providerConfig, 740 );
        
        /* The target is expected to be an IManageableEndpoint.
         */
        IManageableComponent endpoint = request.getTarget();

        String endpointName = UpdateServicesUtilities.getDisplayName( endpoint );
        
        if (m_logger.isLoggable(Level.FINE)) {
        	m_logger.logp( Level.FINE, CLASS, METHOD, "Processing endpoint '"+endpointName+"'." );
        }
        
        // determine endpoint OS type and version number / distribution type and version
        boolean isSLES11 = false;
        // If the version check throws, the whole request fails with ERR_NOT_ENDPOINT, no update is
        // attempted, and no exception leaves this method.
        try {
        	isSLES11 = Utils.isSLES11( endpoint );
		} catch (UpdateServiceException e1) {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, 
                    "The endpoint '" + endpointName + "'. has a problem. Cannot determine OSType, OSVersion, or DistroType" );
            status.setProviderFailure( providerConfig, 
                    -743, 
					new UpdateServiceException(
						"com.ibm.director.updates.linux.mri.LinuxResources",
						LinuxResources.class.getClassLoader(),
						"ERR_NOT_ENDPOINT", endpointName ) );
			return;
		}
        
		// Checked once per request; the result is reused for every install command and for the ZMD
		// restart.
		boolean sudoAvailable = m_sudoUtil.checkSudo(endpoint);

        if (m_logger.isLoggable(Level.FINE)) {
        	m_logger.logp( Level.FINE, CLASS, METHOD, "sudoAvailable: '"+sudoAvailable+"'" );
        }
        
        // Both base commands end with a space so installUpdateToEndpoint can append the update
        // name directly.
        String sudoCmdStr = "";
        
		if (isSLES11) {
			// The cast requires the target to be an IManageableEndpoint; any other component type
			// throws ClassCastException here.
			String user = Utils.fetchUser((IManageableEndpoint) endpoint);
			// The HOME assignment sits outside the sudo prefix as its own shell statement. For
			// user "admin" the command starts "HOME=~admin;" followed by the prefixed zypper
			// command.
			sudoCmdStr = "HOME=~" + user + ";" + 
			m_sudoUtil.addSudoPrefix("/usr/bin/zypper -r install -y -l -t patch ", false, sudoAvailable);
		} else {
			sudoCmdStr = m_sudoUtil.addSudoPrefix( "/usr/bin/rug in -y --agree-to-third-party-licences -t patch ", false, sudoAvailable );
		}

		// The updates are read only after the version and sudo checks, so an empty request still
		// performs both remote checks.
		List<IManageableUpdate> updates = request.getUpdates();
		
		// A null list and an empty list fail the request the same way, with ERR_NO_UPDATES.
		if( updates == null || updates.isEmpty() )
		{
            m_logger.logp( Level.SEVERE, CLASS, METHOD, 
            		"There are no update(s) to install in system {0}", endpointName );
            
            status.setProviderFailure( providerConfig, 
                    	-743, 
        						new UpdateServiceException(
        							"com.ibm.director.updates.linux.mri.LinuxResources",
        							LinuxResources.class.getClassLoader(),
        							"ERR_NO_UPDATES" ) );
			return;
        
		}
		
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp( Level.FINE, CLASS, METHOD, 
					"{0} updates in total to install in system {1}", 
					new Object[]{ String.valueOf( updates.size() ), endpointName } );
		}
		
		// providerSuccess records updates that returned false, and firstUse records updates that
		// threw; both decide the final provider status.
		boolean providerSuccess = true;
		UpdateServiceException firstUse = null;
		
		for (IManageableUpdate update : updates) {
			
			String updateId = update.getUpdateId();
			
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp( Level.FINE, CLASS, METHOD, "Installing SLES update '"+updateId+"' to system '"+endpointName+"'..." );
			}
			
			// Progress for each update runs 0, then 40 and 80 inside the helper, then 100 after
			// the try block, whether or not the update succeeded.
			status.setUpdateStatus( update, endpoint, 760, null );
			
			// show  progress information on the GUI
			status.setUpdateProgress( update, endpoint, 0 );
			
			try {
				boolean updateSuccess = installUpdateToEndpoint(update, (IManageableEndpoint) endpoint, status, sudoCmdStr, isSLES11);
				
				// Once any update returns false this stays false. For example, results true,
				// false, true give false.
				providerSuccess &= updateSuccess;
	                
				if (updateSuccess == true) {
					
					if (m_logger.isLoggable(Level.FINE)) {
						m_logger.logp( Level.FINE, CLASS, METHOD, "Successfully installed SLES update '"+updateId+"' to system '"+endpointName+"'." );
					}
					
					status.setUpdateStatus( update, endpoint, 764, null );
					
					// This is a substring match on the update id. The restart output is only
					// logged, and its return code does not affect any status. If the restart
					// command throws, the catch below marks the already installed update as
					// failed.
					if (updateId.contains("-zmd-") ) {
						m_logger.logp( Level.FINE, CLASS, METHOD, "ZMD update installed, issuing command to restart ZMD...");
						String cmd = "/etc/init.d/novell-zmd restart";
						cmd = m_sudoUtil.addSudoPrefix( cmd, false, sudoAvailable );
						ICommandOutput commandResult = RemoteCommand.runRemoteCommand( endpoint, cmd, "~/" );
						m_logger.logp( Level.FINE, CLASS, METHOD, "ZMD restart, stdout="+commandResult.getCmdStdoutString());
						m_logger.logp( Level.FINE, CLASS, METHOD, "ZMD restart, stderr="+commandResult.getCmdStderrString());
					}
				
				} else {
					// A false return has no exception of its own, so a generic ERR_CANT_EXEC_COMM
					// exception is attached to this update's status.
					m_logger.logp( Level.SEVERE, CLASS, METHOD, "Failed to install SLES update '"+updateId+"' to system '"+endpointName+"'." );
					status.setUpdateStatus( 
							update,
							endpoint,
							-767,
							new UpdateServiceException(
									"com.ibm.director.updates.linux.mri.LinuxResources",
									LinuxResources.class.getClassLoader(),
									"ERR_CANT_EXEC_COMM"
							));
			    } // end if updateSuccess
			} catch (UpdateServiceException e) {
			            	
				// A failure of one update does not stop the loop; the remaining updates are still
				// attempted.
				m_logger.logp( Level.SEVERE, CLASS, METHOD, 
						"Failed to install SLES update '"+updateId+"' to system '"+endpointName+"'. Exception: "+e.getMessage(), e); 
			    FfdcLogger.log(e, this, 207, new Object[] { "Failed to install SLES update '"+updateId+"' to system '"+endpointName+"'. Exception: "+e.getMessage() });

			    status.setUpdateStatus( update, endpoint, -767, e );
			    // Only the first thrown exception is kept for the provider failure; later ones are
			    // only logged and set on their own update.
			    if (firstUse == null) {
			    	firstUse = e;
			    }
			}
			
			// show 100% on the GUI
			status.setUpdateProgress( update, endpoint, 100 );
			
		}
			
		// Success requires both that no update returned false and that none threw.
		if (providerSuccess && firstUse == null) {
			status.setProviderStatusValue( providerConfig, 741 );
		} else {
			// When failures came only from false returns, a generic cause is created so
			// setProviderFailure always receives an exception. Example: update A fails on its
			// return code and B succeeds, giving a generic ERR_CANT_EXEC_COMM.
			if (firstUse==null) {
				firstUse = new UpdateServiceException(
						"com.ibm.director.updates.linux.mri.LinuxResources",
						LinuxResources.class.getClassLoader(),
						"ERR_CANT_EXEC_COMM"
				);
			}
			status.setProviderFailure( providerConfig, -743, firstUse );
		}
			
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting( CLASS, METHOD );
		}
        
    } 
    
    /**
     * Runs one install command and reports success through its return value. It returns false for
     * a non-zero return code unless that code is a SLES 11 restart code on the SLES 11 path.
     * Exceptions come only from the remote and utility calls it makes.
     */
    private boolean installUpdateToEndpoint(
    		IManageableUpdate update,
    		IManageableEndpoint endpoint,
            IInstallationProviderStatus status,
            String sudoBaseCmdStr,
            boolean isSLES11
    ) throws UpdateServiceException {
        
        final String METHOD = "installUpdateToEndpoint";
        
    	String updateId = update.getUpdateId();
    	
    	String endpointName = UpdateServicesUtilities.getDisplayName( endpoint );
    	
    	if (m_logger.isLoggable(Level.FINER)) {
    	    m_logger.entering( CLASS, METHOD, new String[]{ updateId, endpointName } );
    	}
    	
        // show 40% on the GUI
        status.setUpdateProgress( update, endpoint, 40 );
               
        // This is the same id as updateId; only the copy appended to the command is reformatted on
        // the SLES 11 path.
        String updateName = update.getUpdateId();
        
        if (isSLES11) {
        	updateName = Utils.formatSles11UpdateForCommand( updateName );
        }
        
        // The base string already ends with a space, so plain concatenation gives, for example,
        // the rug command followed directly by the update name.
        String sudoCmdStr = sudoBaseCmdStr + updateName;
        
        ICommandOutput commandResult;

        if (m_logger.isLoggable(Level.FINE)) {
        	m_logger.logp( Level.FINE, CLASS, METHOD, "Runnning command to install SLES update: "+sudoCmdStr );
        }
        
        // The command runs in "~/"; stdout, stderr and the return code are all read from the
        // returned output below.
        commandResult = RemoteCommand.runRemoteCommand( endpoint, sudoCmdStr, "~/" );
        
        // show 80% on the GUI
        status.setUpdateProgress( update, endpoint, 80 );
        
		// Stdout is used three ways: reboot prompt detection, the failure message and the
		// published success message.
		String cmdReturnResult = commandResult.getCmdStdoutString();
		String cmdReturnError = commandResult.getCmdStderrString();

		int rc = commandResult.getReturnCode();
		
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp( Level.FINE, CLASS, METHOD, "SLES update install RC (initial): "+rc);
		}
		
		//
		// Sometimes the SLES OS pops up a question asking whether or not the OS should reboot
		// (in order to verify a kernel patch). The question contains "Reboot Now (y/n)".
		// 
		// This statement emulates answering no to the question; answering yes (reboot) is not
		// done from here, hence rc is forced to 0 afterwards.
		//
		if (cmdReturnResult.toLowerCase( Locale.ENGLISH ).contains( "Reboot Now (y/n)".toLowerCase( Locale.ENGLISH ) )) {
			m_logger.logp(Level.WARNING, CLASS, METHOD, "reboot question detected, answering no...");
			// "n" is sent as its own remote command in "~/", and its output is only logged.
			ICommandOutput rebootCmdResult = RemoteCommand.runRemoteCommand( endpoint, "n", "~/" );
			m_logger.logp(Level.WARNING, CLASS, METHOD, "reboot command output: "+rebootCmdResult.getAllCmdOutputString());
			// The update is counted as successful regardless of the initial code or the outcome of
			// the "n" command.
			rc = 0;
		}
        
        // A return code of 0 always succeeds. A non-zero code succeeds only on the SLES 11 path
        // when Utils.isSLES11RestartRc accepts it; the same code on the rug path fails.
        if (rc != 0 && !(isSLES11 && Utils.isSLES11RestartRc(rc))) {
            
        	m_logger.logp( Level.SEVERE, CLASS, METHOD, 
    				"The installation of SLES update '" + updateId + "' failed to system '" + endpointName + "'. " );
            
        	m_logger.logp(Level.SEVERE, CLASS, METHOD, 
            		LN + " stdout output: " + LN + cmdReturnResult + LN );
            
        	m_logger.logp(Level.SEVERE, CLASS, METHOD, 
            		LN + " stderr output: " + LN + cmdReturnError + LN );

        	// Both streams are joined with LN and published against the endpoint's object id,
        	// which is narrowed to int.
        	String errorMessage = cmdReturnResult + LN + cmdReturnError;
        	
        	status.publishMessage(errorMessage, 75, 
        			(int) endpoint.getObjectID());
        	
        	if (m_logger.isLoggable(Level.FINER)) {
        		m_logger.exiting( CLASS, METHOD, Boolean.FALSE );
        	}
        	
        	return false;

        } else {
            /* 
             * Installation succeed on the endpoint. 
             */
        	
        	if (m_logger.isLoggable(Level.FINE)) {
        		m_logger.logp( Level.FINE, CLASS, METHOD, 
        				"Successfully installed SLES update '" + updateId + "' to system '" + endpointName + "'. " );
            
        		m_logger.logp( Level.FINE, CLASS, METHOD, 
        				"Native update installation output: " + LN + commandResult.getAllCmdOutputString() + LN );
        	}
            
            /* 
             * Sending back the installation output to usmi 
             */
        	status.publishMessage( cmdReturnResult, 150, 
        			(int)  endpoint.getObjectID() );
        	
        	if (m_logger.isLoggable(Level.FINER)) {
        		m_logger.exiting( CLASS, METHOD, Boolean.TRUE );
        	}
    	
            return true;
        } 
        
    }

    /**
     * Restart the remote Linux endpoint.
     * @param request 
     */
    public void restartResource(IRestartRequest request, IInstallationProviderStatus status, InstallationProviderConfig providerConfig )
    {
    	final String METHOD = "restartResource";
    	
    	if (m_logger.isLoggable(Level.FINER)) {
    		m_logger.entering( CLASS, METHOD );
    	}
    	
		// All restart work and status reporting happen in Utils; this method adds only entry and
		// exit tracing.
		Utils.restartLinuxEndpoint(request, status, providerConfig);
        
    	if (m_logger.isLoggable(Level.FINER)) {
    		m_logger.exiting( CLASS, METHOD );
    	}
        
    }


}
