package com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.ldo.software.SoftwareModule;
import com.ibm.tivoli.ldoengine.LdoEngineUtil;
import com.ibm.tivoli.ldoengine.OutputParameter;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionProvider;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionProviderStatus;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionRequestInspector;
import com.ibm.usmi.services.updates.util.EndpointUtilities;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A ManageableUpdates Service distribution extension provider.
 * 
<P> <b>Purpose:</b>
 <BR> The main purpose of this class is to deploy the updates via LDO. 
  The LDO call receives the following input parameters:
     <BR>  1. The OID property of the update.
     <BR>  2. The object id of the computer system to which
              the update should be pushed.
     <BR>  3. An empty string.
     <BR>  4. An empty string.
   <BR> If a downloaded update already has a blk file path, it is not
       distributed again.

<P> <b>External methods:</b>
  distribute - A ManageableUpdates Service calls the distribute method
  of an IDistributionProvider instance in order to push the requested
  updates to the managed systems.
 
<P> The provider performs the following steps:
<ol>
<li/> Call setProviderStatusValue(providerConfig,
 IDistributionProviderStatus.PROVIDER_INITIALIZED) on the 
 IDistributionProviderStatus interface
<li/> Starts the update deployment for the computer system 
  in the request. 
</ol>
*/
@Copyright(
    "\n\n" +
    "Licensed Materials - Property of Acme Systems\n\n" +
    "(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Systems.\n\n\n")     
public class LegacyDistributionProvider implements IDistributionProvider { 
    static String copyright = "(C) Copyright Acme Systems 2006, 2010."; 
    /** the locale */
    private Locale         locale              =                                   
                                          UpdateServicesConstants.DEFAULT_SERVER_LOCALE; 
    /** the class name used for logging */
    private static final String CLASS                  = "LegacyDistributionProvider"; //$NON-NLS-1$
    /** the logger */
    final static Logger         Log                    =  Logger.getLogger("com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution"); //$NON-NLS-1$
    /** the request */
    private IDistributionRequestInspector myRequest           = null;  
    /** the distribution provider config */
    private IDistributionProviderConfig   myProviderConfig    = null;
    /** the distribution provider status */ 
    private IDistributionProviderStatus   myProviderStatus    = null;   
    /** the computerSystem */
    private IManageableComponent computerSystem           = null;
    /** Update target Location */
    private UpdateTargetLocation location                   = null;
    /** Path of the blk file */
    public static final String BLK_FILE_PATH = "BlkFilePath";   
    /** To avoid magic numbers.  */
    private static final long ONE_HUNDRED = 100; 
    /** 20% in percent.  */
    private static final double TWENTY_PERCENT = 0.20;
    
    /**
     * Constructor for the class LegacyDistributionProvider.
     */
    public LegacyDistributionProvider() {
        final String CONSTRUCTOR = "LegacyDistributionProvider - Constructor";
        if (Log.isLoggable(Level.FINE)) {
            logThis(Level.FINE,CONSTRUCTOR,
                     LegacyDistributionUtils.getLogResourceString("LEGACY_DISTRIBUTION_EXTENSION_LABEL") + //$NON-NLS-1$                                                   
                     LegacyDistributionUtils.getLogResourceString("INITIALIZED_MSG")); //$NON-NLS-1$
        }
    }

    /**
     * Initiates the distribution of the specified update files to the
     * specified set of managed systems.
     * 
     * @param request the request inspector for obtaining the data that
     * defines the distribution request.
     * @param providerStatus the status object used to return status about
     * the execution of the distribution request.
     * @param providerConfig the provider configuration for the update and
     * target location pairs that will be passed to the provider.
     * @exception UpdateServiceException thrown when an argument is null or
     * the distribution fails.
     */
    @Override
    public void distribute(IDistributionRequestInspector request,
                           IDistributionProviderStatus   providerStatus,
                           IDistributionProviderConfig   providerConfig)
                   throws UpdateServiceException {
        final String METHOD = "distribute"; //$NON-NLS-1$
        if (Log.isLoggable(Level.FINE)) {
            Log.entering(CLASS,METHOD,new Object[]{request,providerStatus,providerConfig});
        }
        StringBuffer nullArgumentMsg = new StringBuffer();
        if (request == null) {
            nullArgumentMsg.append(LegacyDistributionUtils.getLogResourceString("ID_MESSAGE_REQUEST_INSPECTOR_IS_NULL")); //$NON-NLS-1$
            logThis(Level.SEVERE,METHOD,LegacyDistributionUtils.getLogResourceString("ID_MESSAGE_REQUEST_INSPECTOR_IS_NULL")); //$NON-NLS-1$
        }
        if (providerStatus == null) {
            nullArgumentMsg.append(LegacyDistributionUtils.getLogResourceString("ID_MESSAGE_STATUS_PROVIDER_IS_NULL")); //$NON-NLS-1$
            logThis(Level.SEVERE,METHOD,LegacyDistributionUtils.getLogResourceString("ID_MESSAGE_STATUS_PROVIDER_IS_NULL")); //$NON-NLS-1$
        }
        if (providerConfig ==  null) {
            nullArgumentMsg.append(LegacyDistributionUtils.getLogResourceString("ID_MESSAGE_PROVIDER_CONFIG_IS_NULL")); //$NON-NLS-1$
            logThis(Level.SEVERE,METHOD,LegacyDistributionUtils.getLogResourceString("ID_MESSAGE_PROVIDER_CONFIG_IS_NULL")); //$NON-NLS-1$
        }
        if (nullArgumentMsg.length() > 0) {
            UpdateServiceException e = new UpdateServiceException(
                                                              "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.LegacyDistributionResources", //$NON-NLS-1$
                                                              LegacyDistributionResources.class.getClassLoader(),
                                                              nullArgumentMsg.toString());
            // Every missing argument adds its message to one combined exception. The failure can
            // only be reported when a status object exists, and providerConfig may itself be null
            // at that point. The exception is thrown in every case.
            if (providerStatus != null) {
                providerStatus.setProviderFailure(providerConfig,
                                                  -660,
                                                  e);                                   
            }
            throw e;
        }
        // Only UpdateServiceException is logged to FFDC here and then rethrown unchanged. Runtime
        // exceptions from initializeDistribution pass through without this logging.
        try {
            // Start the Update deployment per computer system
            initializeDistribution(request, providerStatus, providerConfig);         
        } catch (UpdateServiceException e) {
            logThis(Level.SEVERE,METHOD,LegacyDistributionUtils.getLogResourceString("RSC_EXCEPTION_MSG")); //$NON-NLS-1$
            FfdcLogger.log(e, this, 208,
                                            new Object[] {"RSC_EXCEPTION_MSG",
                                                          request.toString()});
            throw e;
        }
        if (Log.isLoggable(Level.FINE)) {
            Log.exiting(CLASS,METHOD);
        }
    }
    
   
    private void initializeDistribution(IDistributionRequestInspector request,
                                        IDistributionProviderStatus   providerStatus,
                                        IDistributionProviderConfig   providerConfig)
                   throws UpdateServiceException {
        final String METHOD = "initializeDistribution"; //$NON-NLS-1$
        if (Log.isLoggable(Level.FINE)) {
            Log.entering(CLASS,METHOD,new Object[]{request,providerStatus,providerConfig});
        }
        /**
         * initialize the request and status objects, then mark the provider as initialized
         **/        
        myRequest = request;
        // These fields carry the request state into the helper methods. Each call overwrites them,
        // so overlapping distribute calls on one instance would share them.
        myProviderConfig = providerConfig;
        myProviderStatus = providerStatus;     
        myProviderStatus.setProviderStatusValue(myProviderConfig, 640);
        
        
        location = myRequest.getLocation(myProviderConfig);       
        // Two objects come from the same location. The operating system endpoint is used for
        // display and for the object id in early status messages, while the computer system's
        // object id is what the LDO call receives.
        IManageableComponent endpoint = EndpointUtilities.getOperatingSystemForComputerSystem(location.getEndpoint());
        computerSystem = location.getEndpoint();
       
        if (Log.isLoggable(Level.FINE)) {
            logThis(Level.FINE,METHOD,
                     LegacyDistributionUtils.getLogResourceString("ENDPOINT")+endpoint.getProperty("DisplayName", locale).getValueObject()+ ": " +endpoint.getGUID()); //$NON-NLS-1$
        } 
        
        // Updates for the current endpoint
        List <IManageableUpdate> updates = myRequest.getUpdates(myProviderConfig);
        if (Log.isLoggable(Level.FINE)) {
            logThis(Level.FINE,METHOD,LegacyDistributionUtils.getLogResourceString("TOTAL_UPDATES")+updates.size()); //$NON-NLS-1$
        }

        // If the update list is empty 
        if (updates.isEmpty()) {
            logThis(Level.SEVERE ,METHOD,  LegacyDistributionUtils.getLogResourceString("NO_UPDATE_TO_DIST")); //$NON-NLS-1$
            myProviderStatus.publishMessage(
                    LegacyDistributionResources.class.getClassLoader(),
                    "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources", //$NON-NLS-1$
                    "LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST", //$NON-NLS-1$
                    null,
                    50,
                    (int)endpoint.getObjectID());   
            // The message key and the localized text are both passed, so the exception carries the
            // resource key as well as readable text.
            UpdateServiceException e = new UpdateServiceException(
                                                            "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.LegacyDistributionResources", //$NON-NLS-1$
                                                            LegacyDistributionResources.class.getClassLoader(),
                                                            "NO_UPDATE_TO_DIST",  //$NON-NLS-1$                              
                                                            LegacyDistributionUtils.getLogResourceString("NO_UPDATE_TO_DIST")); //$NON-NLS-1$
            myProviderStatus.setProviderFailure(   myProviderConfig,
                                                   -660,
                                                   e);
            throw e;
        }         
        
        // Retrieve the SoftwareModule LDO service
        SoftwareModule smLdo  = (SoftwareModule)LdoEngineUtil.getService("SoftwareModule"); //$NON-NLS-1$    
         
        // Without the SoftwareModule service the whole request fails before any update is looked
        // at, including those that would only be skipped or already have a blk path.
        if (smLdo == null) {          
            logThis(Level.SEVERE, METHOD,  LegacyDistributionUtils.getLogResourceString("LDO_CANNT_BE_RETRIEVED")); //$NON-NLS-1$
             myProviderStatus.publishMessage(
                     LegacyDistributionResources.class.getClassLoader(),
                     "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources", //$NON-NLS-1$
                     "LD_MESSAGE_STATUS_LDO_EXCEPTION", //$NON-NLS-1$
                     null,
                     50,
                     (int)endpoint.getObjectID());
             UpdateServiceException e = new UpdateServiceException(
                                                         "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.LegacyDistributionResources", //$NON-NLS-1$
                                                         LegacyDistributionResources.class.getClassLoader(),                            
                                                         "LDO_CANNT_BE_RETRIEVED"); //$NON-NLS-1$
             myProviderStatus.setProviderFailure( myProviderConfig,
                                                  -660,
                                                  e);
             throw e;
         }

        for (IManageableUpdate update : updates) {
            if (Log.isLoggable(Level.FINE)) {
                logThis(Level.FINE,METHOD,LegacyDistributionUtils.getLogResourceString("CURRENT_UPDATE")+update.getUpdateId()); //$NON-NLS-1$
            }
            // Skip UXSP descriptor files, they do not need to be distributed.
            if (update.isCollection() && "10".equals(update.getProviderSubtype())) {
                logThis(Level.INFO, METHOD, "Skipping UXSP descriptor files, they do not need distributed.");
                // The status is set against the request's original location, not the local server.
                myProviderStatus.setUpdateStatus(update, this.location, 683, null, null); 
                continue;
            }
            // Updates that are not downloaded get only a published message. No update status,
            // total bytes or progress is set for them, and the loop continues.
            if (update.isDownloaded()) {
                if (Log.isLoggable(Level.FINE)) {
                    logThis(Level.FINE,METHOD,LegacyDistributionUtils.getLogResourceString("CHECK_BLK")); //$NON-NLS-1$
                }
                List<IUpdateFileContent> files = update.getUpdateFiles();                
                long totalBytes = getTotalSize(files);
                
                // Total bytes are reported before the blk check, so updates that are skipped
                // because they already have a blk path still get a total.
                if (totalBytes > 0) {
                    // report the summed size of the update files as the total bytes
                    myProviderStatus.setUpdateTotalBytes(update, totalBytes);                 
                    if (Log.isLoggable(Level.FINE)) {
                        logThis(Level.FINEST, METHOD, "updates size in total bytes = " + totalBytes);
                    }
                }
                else {
                    logThis(Level.WARNING, METHOD, "updates total size is <= than zero bytes");
                    // report a positive default size instead
                    myProviderStatus.setUpdateTotalBytes(update, ONE_HUNDRED);
                }                
                // An update whose resource instance already holds a non-empty BlkFilePath is not
                // sent through the LDO again. Its status is recorded against a target location on
                // the local server that carries that path, or against the original location when
                // the local endpoint cannot be found or the new location cannot be built.
                if (checkBlkExistence(update)) {
                    String blkFilePath = getBlkProperty(update);
                    logThis(Level.WARNING, METHOD, LegacyDistributionUtils.getLogResourceString("BLK_ALREADY_IN_SERVER")+ ": "+blkFilePath); //$NON-NLS-1$
                    myProviderStatus.publishMessage(
                            LegacyDistributionResources.class.getClassLoader(),
                            "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources", //$NON-NLS-1$
                            "LD_MESSAGE_STATUS_FINISH_SUCCESSFUL", //$NON-NLS-1$
                            null,
                            150,
                            (int)endpoint.getObjectID());
                    // get local server Machine
                    IManageableComponent localServerEndpoint = getlocalServerEndpoint();
                    // without a local server endpoint no update target location can be created,
                    // so the status is set on the original location
                    if (localServerEndpoint == null) {
                        myProviderStatus.setUpdateStatus(update, this.location, 683, null, null);
                    }
                    else {
                        logThis(Level.WARNING, METHOD, LegacyDistributionUtils.getLogResourceString("BLK_ALREADY_IN_SERVER")+ ": "+blkFilePath + "in: " + localServerEndpoint);
                        try {
                            // the local server machine is the new target machine for this update
                            // So we create a new update target location in order to be used for the local Server Machine
                            UpdateTargetLocation localServerTargetLocation = newUpdateTargetLocation(localServerEndpoint, blkFilePath);
                            
                            // we add update and target location to the set of update status results so others 
                            // may call get update status results during the execution of the provider.
                            myProviderStatus.setUpdateStatus(update, localServerTargetLocation, 683, null, null);
                        } catch (Exception e) {
                            // if a problem occurred at this time, then we just log a warning and keep on going with the process
                            logThis(Level.WARNING, METHOD, e.getMessage());
                            // The status is still recorded on the original location, so the update
                            // keeps a final status even when the local target location cannot be
                            // built.
                            myProviderStatus.setUpdateStatus(update, this.location, 683, null, null);
                        }
                    }
                }
                else {
                    // The total returned here, rather than the raw sum, is passed on, so a
                    // non-positive sum is replaced by ONE_HUNDRED. This keeps the final progress
                    // equal to the total bytes reported a few lines above.
                    totalBytes = setUpdateProgressTwentyPercent(update, totalBytes);
                    executeDistribution(update, totalBytes, smLdo);
                }
            }
            else {
                // we publish a message saying that updates were not downloaded
                myProviderStatus.publishMessage(
                        LegacyDistributionResources.class.getClassLoader(),
                        "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources", //$NON-NLS-1$
                        "LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED", //$NON-NLS-1$
                        null,
                        150,
                        (int)endpoint.getObjectID());
            }
        }
        if (Log.isLoggable(Level.FINE)) {
            Log.exiting(CLASS,METHOD);
        }
    }  

    /**
     * Sets the update progress to the total bytes minus twenty percent.
     *
     * @param update the current update
     * @param totalBytes the total number of bytes
     * @return the total bytes, or ONE_HUNDRED if the total is not positive
     */
    private long setUpdateProgressTwentyPercent(IManageableUpdate update, long totalBytes) {
        final String METHOD = "setUpdateProgressPercent"; //$NON-NLS-1$
        if (Log.isLoggable(Level.FINE)) {
            Log.entering(CLASS, METHOD, new Object[] {update, totalBytes});
        }
        if (totalBytes > 0) {
            // Worked example: totalBytes 1000 gives 1000 - 1000 * 0.20 = 800, so 80 percent is
            // reported as progress before the LDO call and 1000 is returned. The cast truncates,
            // so 999 gives 799.2, which becomes 799. The returned value becomes the progress
            // reported when the LDO call succeeds, taking the update from 80 to 100 percent.
            long twentyPercentBytes = (long) (totalBytes - totalBytes * TWENTY_PERCENT);
            myProviderStatus.setUpdateProgress(update, location, twentyPercentBytes);            
            if (Log.isLoggable(Level.FINE)) {
                Log.exiting(CLASS,METHOD,totalBytes);
            }
            return totalBytes;
        }
        else {
            // When no positive size is known, progress is reported as 80 out of a default total of
            // 100. This matches the ONE_HUNDRED total set in initializeDistribution, so the final
            // progress call in executeDistribution reaches exactly the reported total.
            long twentyPercentBytes = (long) (ONE_HUNDRED - ONE_HUNDRED * TWENTY_PERCENT);
            myProviderStatus.setUpdateProgress(update, location, twentyPercentBytes);  
            return ONE_HUNDRED;
        }
    }

    /**
     * Returns a new UpdateTargetLocation.
     * 
     * @param localServerEndpoint the endpoint of the Server
     * @param blkFilePath the path of the blk file
     * @return the update Target Location
     */
    private UpdateTargetLocation newUpdateTargetLocation(IManageableComponent localServerEndpoint, String blkFilePath) {
        return new UpdateTargetLocation(localServerEndpoint, blkFilePath);
    }

    /**
     * Distributes the update through the SoftwareModule LDO.
     * 
     * @param update the update that needs to be distributed
     * @param totalBytes  the total number of bytes
     * @param smLdo the Software Module
     * @throws UpdateServiceException if the LDO call fails
     */
    private void executeDistribution(IManageableUpdate update, Long totalBytes, SoftwareModule smLdo) throws UpdateServiceException {
        final String METHOD = "executeDistribution"; //$NON-NLS-1$
        if (Log.isLoggable(Level.FINE)) {
            Log.entering(CLASS,METHOD,new Object[]{update, totalBytes, smLdo});
        }
        if (Log.isLoggable(Level.FINE)) {
            logThis(Level.FINE,METHOD,LegacyDistributionUtils.getLogResourceString("BLK_NO_CREATED")); //$NON-NLS-1$
        }

        // distribution is pending so checking if cancel is pending
        if (myRequest.isCancelPending()) {
            if (Log.isLoggable(Level.FINE)) {
                logThis(Level.FINE,METHOD,LegacyDistributionUtils.getLogResourceString("UPDATE_CANCELED")+update.getGUID());  //$NON-NLS-1$
            }
            myProviderStatus.publishMessage(
                    LegacyDistributionResources.class.getClassLoader(),
                    "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources", //$NON-NLS-1$
                    "LD_MESSAGE_STATUS_PROVIDER_CANCELED", //$NON-NLS-1$
                    null,
                    150,
                    (int)update.getObjectID());
            if (Log.isLoggable(Level.FINE)) {
                Log.exiting(CLASS,METHOD);
            }
            return;
        }
        // we mark DISTRIBUTION_BEGINNING for the current update
        myProviderStatus.setUpdateStatus(update, this.location, 681, null, null);
        
        // publish the initialized message
        myProviderStatus.publishMessage(
                LegacyDistributionResources.class.getClassLoader(),
                "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources", //$NON-NLS-1$
                "LD_MESSAGE_STATUS_INITIALIZED", //$NON-NLS-1$
                null,
                150,
                (int)update.getObjectID());
      
        OutputParameter[] map = null;
        String blkFilePath = null;
        // The update's OID property must hold a Long, because its string form is the module id
        // passed to the LDO.
        final String softwareModuleId =  ((Long) update.getPropertyValue("OID")).toString();
        final String deviceId = String.valueOf(computerSystem.getObjectID());
        // Both ids are logged before the call so that a failed LDO call can be traced to its
        // module and device.
        if (Log.isLoggable(Level.FINE)) {
            logThis(Level.FINE,METHOD,"softwareModuleId: " + softwareModuleId + "Device ID: " + deviceId);
        }
        try {
            if (Log.isLoggable(Level.FINE)) {
                logThis(Level.FINE,METHOD,LegacyDistributionUtils.getLogResourceString("LDO_CALL_STARTED")); //$NON-NLS-1$
            }
            myProviderStatus.publishMessage(
                    LegacyDistributionResources.class.getClassLoader(),
                    "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources", //$NON-NLS-1$
                    "LD_MESSAGE_STATUS_CURRENT_UPDATE", //$NON-NLS-1$                    
                     new String[]{update.getUpdateId(), String.valueOf(update.getObjectID())},
                     150,
                     (int)update.getObjectID());
            // The module id goes first and the device id third, with empty strings in the second
            // and fourth positions. The device id is the object id of the computer system itself,
            // not of the operating system endpoint used in status messages.
            map = smLdo.distributeInstallable(softwareModuleId,"", deviceId, ""); //$NON-NLS-1$
            if (Log.isLoggable(Level.FINE)) { 
                logThis(Level.FINE,METHOD,LegacyDistributionUtils.getLogResourceString("LDO_CALL_SUCCESSFUL")); //$NON-NLS-1$
            }
            if (map != null) {
                if (Log.isLoggable(Level.FINE)) {
                    logThis( Level.FINE, METHOD,LegacyDistributionUtils.getLogResourceString("LDO_CALL_RESULTS")+map.toString());                    //$NON-NLS-1$
                }
                // get the blkFilePath from the map
                blkFilePath = getOutputBlkFilePath(map);
            }
        } catch (Exception e1) {
            final String[] args = newStringArg(softwareModuleId, deviceId);
            UpdateServiceException u = newUpdateServiceException("LDO_EXCEPTION_MSG",e1,args); //$NON-NLS-1$
            logThis( Level.FINE, METHOD,LegacyDistributionUtils.getLogResourceString("LDO_EXCEPTION_MSG")+e1.getMessage()); //$NON-NLS-1$                   
            logThis( Level.FINE, METHOD,LegacyDistributionUtils.getLogResourceString("LDO_EXCEPTION_MSG")+e1.toString()); //$NON-NLS-1$                   
            // report the LDO failure
           myProviderStatus.publishMessage(
                    LegacyDistributionResources.class.getClassLoader(),
                    "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources", //$NON-NLS-1$
                    "LD_MESSAGE_STATUS_LDO_EXCEPTION", //$NON-NLS-1$
                    null,
                    50,
                    (int)update.getObjectID());           
            myProviderStatus.setProviderFailure(myProviderConfig,
                                                -660,
                                                u);
            throw u;            
        }
        // A missing blk path is not an error. Only a message is published, no status or final
        // progress is set for the update, nothing is thrown, and the caller's loop moves on to the
        // next update. Progress and a status on the local server location are set only when a path
        // was returned.
        if (blkFilePath == null) {
            logThis( Level.SEVERE, METHOD,LegacyDistributionUtils.getLogResourceString(LegacyDistributionResources.NO_LDO_RESULT) + METHOD); //$NON-NLS-1$ 
            myProviderStatus.publishMessage(
                    LegacyDistributionResources.class.getClassLoader(),
                    "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources", //$NON-NLS-1$
                    "LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT", //$NON-NLS-1$
                    null,
                    75,
                    (int)update.getObjectID());            
        } 
        else {
            // Setting progress to the total bytes
            myProviderStatus.setUpdateProgress(update, location, totalBytes);
            
            // to indicate it was finished correctly
            myProviderStatus.publishMessage(
                    LegacyDistributionResources.class.getClassLoader(),
                    "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources", //$NON-NLS-1$
                    "LD_MESSAGE_STATUS_FINISH_SUCCESSFUL", //$NON-NLS-1$
                    null,
                    150,
                    (int)update.getObjectID());
            if (Log.isLoggable(Level.FINE)) {
                logThis( Level.FINE, METHOD,"BlkFilePath: "+ blkFilePath);                 //$NON-NLS-1$
            }
            // get local server Machine
            IManageableComponent localServerEndpoint = getlocalServerEndpoint();
            // without a local server endpoint no update target location can be created,
            // so the status is set on the original location
            if (localServerEndpoint == null) {
                myProviderStatus.setUpdateStatus(update, this.location, 683, null, null);
            }
            else {
                try {
                    // the local server machine is the new target machine for this update
                    // So we create a new update target location in order to be used for the local Server Machine
                    UpdateTargetLocation localServerTargetLocation = newUpdateTargetLocation(localServerEndpoint, blkFilePath);                
                    // we add update and target location to the set of update status results so others 
                    // may call get update status results during the execution of the provider.
                    myProviderStatus.setUpdateStatus(update, localServerTargetLocation, 683, null, null);
                } catch (Exception e) {
                    // if a problem occurred at this time then we just log a warning and keep on going with the process
                    logThis(Level.WARNING, METHOD, e.getMessage());
                    myProviderStatus.setUpdateStatus(update, this.location, 683, null, null);
                }
            }
        }
        if (Log.isLoggable(Level.FINE)) {
            Log.exiting(CLASS,METHOD);
        }
    }

 
    /**
     * Gets the blk path from an OutputParameter.
     * 
     * @param map the outputParameter
     * @return the blk path
     */
    private String getOutputBlkFilePath(OutputParameter[] map) {
        final String METHOD = "getOutputBlkFilePath"; //$NON-NLS-1$   
        Log.entering(CLASS, METHOD,new Object[]{map});
        String blkFilePath = null;
        // Parameter names are matched by case-sensitive substring, and every entry is scanned, so
        // the last matching entry wins. An empty array, or one without a match, yields null, which
        // executeDistribution treats as a finish without result.
        for (OutputParameter opp : map) {
            String pName = opp.getName();
            if (pName.contains("blkFilePath")) { //$NON-NLS-1$
                blkFilePath = opp.getValue();
            }
        }
        Log.exiting(CLASS, METHOD,blkFilePath);
        return blkFilePath;
    }

    /**
     * Returns the endpoint of the server
     * 
     * @return the endpoint of the server
     */
    private IManageableComponent getlocalServerEndpoint() {
        final String METHOD = "getlocalServerEndpoint"; //$NON-NLS-1$
        Log.entering(CLASS, METHOD);
        // A null return means there is no local service or endpoint. Both callers then record the
        // status on the original target location.
        ILocalSystemService localSystemService = MgrUpdatesServerBundleActivator.getDefault().getLocalSystemService();
        if (localSystemService == null) {
            logThis( Level.WARNING, METHOD, "the local System Service is null"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        else {
            IManageableComponent localServerEndpoint = localSystemService.getEndpoint();
            if (localServerEndpoint != null) {
                Log.exiting(CLASS, METHOD, localServerEndpoint);
                return localServerEndpoint;
            }
            else {
                logThis( Level.WARNING, METHOD, "the local Server Endpoint is null"); //$NON-NLS-1$
            }
        }
        Log.exiting(CLASS, METHOD, (String)null);
        return null;
    }

    /**
     * Removes the specified update files from the specified location.
     * This provider removes nothing and always returns 0.
     * 
     * @param update which update to remove
     * @param location where the update is located
     * @param removeMetadata Specify true to remove the update metadata as well.
     * @param providerConfig the provider configuration for the state data.
     * @exception UpdateServiceException if the files cannot be removed
     * @return the status code   
     */
    @Override
    public int removeUpdateFiles(IManageableUpdate update,
                                 UpdateTargetLocation location,
                                 boolean removeMetadata,
                                 IDistributionProviderConfig providerConfig)
                   throws UpdateServiceException {
        // Nothing is removed, and 0 is returned for every input, including nulls.
        return 0;
    }
    
    /**
     * Sums the sizes of the specified files, ignoring negative sizes.
     * 
     * @param files - the files of the update
     * @return the total size in bytes
     */
    private static long  getTotalSize(List<IUpdateFileContent> files) { 
        final String METHOD = "checkInstallableFiles"; //$NON-NLS-1$
        long totalSize = 0;
        
        if (Log.isLoggable(Level.FINE)) {
            Log.logp(Level.FINE,CLASS,METHOD,LegacyDistributionUtils.getLogResourceString("ENTER_METHOD") + METHOD); //$NON-NLS-1$
        }
       
        // Files with a negative size are left out of the sum. Example: sizes 500, -1 and 300 give
        // 800. An empty list, or one with only negative sizes, gives 0, which callers replace with
        // ONE_HUNDRED.
        for (IUpdateFileContent file : files) {
            long size = file.getSize();
            if (size >=0) {
                totalSize+= file.getSize();
            }
        }
        if (Log.isLoggable(Level.FINE)) {
            Log.logp(Level.FINE, CLASS, METHOD, LegacyDistributionUtils.getLogResourceString("EXIT_METHOD") + METHOD); //$NON-NLS-1$
        }
       
        return totalSize;
    }
    
    /**
     * Converts the specified strings to an args string array.
     * 
     * @param arg0 - the first argument to be converted
     * @param arg1 - the second argument to be converted
     * @return a string array with the specified arguments converted.
     */
    private String[] newStringArg(String arg0, String arg1) {
        // Null arguments are replaced by empty strings, so the message arguments of the exception
        // never contain null.
        String[] args = new String[2];
        if (arg0 == null) { 
            args[0] = ""; //$NON-NLS-1$
        }
        else {
            args[0] = arg0;
        }
        if (arg1 == null) { 
            args[1] = ""; //$NON-NLS-1$
        }
        else {
            args[1] = arg1;
        }
        return args;
    }
    
    /**
     * Returns a new instance of the UpdateServiceException.
     * 
     * @param messageKey the message id
     * @param e Exception to encapsulate
     * @param args Exception arguments
     * @return a new instance of the UpdateServiceException.
     */
    private UpdateServiceException newUpdateServiceException(String messageKey, Exception e,String[] args) {       
        return new UpdateServiceException("com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.LegacyDistributionResources", //$NON-NLS-1$
                                          LegacyDistributionResources.class.getClassLoader(),                            
                                          messageKey, e,args);
    }
        
    /*
    *  Common private logging method used to standardize logs.
    */
    private void logThis(Level level, String METHOD, String message) {
       Log.logp(level, CLASS, METHOD, message);
    }
    
    /**
     * Gets the blk file path property of the update.
     * @param update the update to check
     * @return the blk file path, or null if it is not set
     */
    private String getBlkProperty(IManageableUpdate update) {
        final String METHOD = "checkBlkExistence"; //$NON-NLS-1$
        String blkfilepath;
        if (Log.isLoggable(Level.FINE)) {
            Log.entering(CLASS,METHOD,update);
        }
        // checking for the 'BlkFilePath' property value in the resource instance of the update.
        ResourceInstance softwarePatch = update.getResourceInstance();
             
        // The property counts as set only when hasProperty accepts it, and an empty value is then
        // also returned as null. As a result, checkBlkExistence reports false for both an empty
        // value and a missing one.
        if (hasProperty(softwarePatch,BLK_FILE_PATH)) {
            blkfilepath = softwarePatch.getProperty(BLK_FILE_PATH).getValue();
            if (blkfilepath.equalsIgnoreCase("")) { //$NON-NLS-1$
               return null; 
            } else {
               return blkfilepath; 
            }             
        }
        if (Log.isLoggable(Level.FINE)) {
            Log.exiting(CLASS,METHOD,null);
        }
        return null; // At this point we know that the blk properties are set to null or never found.
    }
    
    
    /**
     * Checks to see if the update already has a blk file
     * @param update the update to check
     * @return true if the update has a blk file path
     */
    private boolean checkBlkExistence(IManageableUpdate update) {
        final String METHOD = "checkBlkExistence"; //$NON-NLS-1$
        final boolean exist = true;
        if (Log.isLoggable(Level.FINE)) {
            Log.entering(CLASS,METHOD,update);
        }
        // Whether a blk file exists is decided only by the BlkFilePath property value, with no
        // check on the file itself.
        if (getBlkProperty(update) == null) {
            return !exist;
        }
        if (Log.isLoggable(Level.FINE)) {
            Log.exiting(CLASS,METHOD,true);
        }
        return exist;
    }
    
    /**
     * Checks if IManageableUpdate has a specific property
     * @return boolean - true if has this property 
     */
    protected boolean hasProperty(IManageableUpdate update, String property){
        final String METHOD = "hasProperty - IManageableUpdate"; //$NON-NLS-1$         
        if (Log.isLoggable(Level.FINE)) {
            Log.entering(CLASS,METHOD,new Object[]{update, property});
        }
        // Three things must hold: the id must be listed, the property must be non-null, and its
        // string form must not contain "null" anywhere. Only then does the method count the
        // property as present. Being protected, it can be overridden by subclasses.
        List updateProp = update.getPropertyIDList();
        if (updateProp.contains(property) && (update.getProperty(property, locale) != null)) {
            String propertyValue = update.getProperty(property, locale).toString();
            if (! propertyValue.contains("null")) { //$NON-NLS-1$
                Log.exiting(CLASS,METHOD,true);
                return true;
            }
        }        
        if (Log.isLoggable(Level.FINE)) {
            Log.exiting(CLASS,METHOD,false);
        }
        return false;
    }
    
    /**
     * Checks if a ResourceInstance has a specific property
     * @return boolean - true if has this property 
     */
    private boolean hasProperty(ResourceInstance argument, String property){
        final String METHOD = "hasProperty - ResourceInstance"; //$NON-NLS-1$
         
        if (Log.isLoggable(Level.FINE)) {
            Log.entering(CLASS,METHOD,new Object[]{argument, property});
        }
        String[] argumentProp = argument.getPropertyNames();
        for (String cp : argumentProp){
            if ((cp.equalsIgnoreCase(property)) || (argument.getProperty(property) != null))  {
                String propertyValue = argument.getProperty(property).toString();
                if (! propertyValue.contains("null")) { //$NON-NLS-1$
                    Log.exiting(CLASS,METHOD,true);
                    return true;
                }
            }
        }        
        if (Log.isLoggable(Level.FINE)) {
            Log.exiting(CLASS,METHOD,false);
        }
        return false;
    }
}
