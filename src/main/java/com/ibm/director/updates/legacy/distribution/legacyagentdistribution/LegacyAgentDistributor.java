package com.ibm.director.updates.legacy.distribution.legacyagentdistribution;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri.LegacyAgentDistributorResources;
import com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.LegacyDistributionProvider;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionProvider;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionProviderStatus;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionRequestInspector;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * The LegacyAgentDistribution Service Provider class 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LegacyAgentDistributor implements IDistributionProvider {

    /**
     * Passed as the source class to every logp call, so records from this provider name it.
     */
    private static final String CLASS = LegacyAgentDistributor.class.getName();
    /**
     * Uses the same logger name as LegacyAgentDistributorMepFilter, so both classes log to one
     * namespace.
     */
    static final Logger Log = Logger.getLogger(LegacyAgentDistributorConstants.LOGGER);

    // **************************************************
    // Member variables
    // **************************************************

    IDistributionRequestInspector myrequest = null;
    /**
     * These fields are overwritten on every distribute call and are read by getNullObjectMessage.
     */
    IDistributionProviderStatus myproviderStatus = null;
    IDistributionProviderConfig myproviderConfig = null;

    // **************************************************
    // Constructor(s)
    // **************************************************
    public LegacyAgentDistributor() {

    }

    /**
     * Distribute the updates specified in the given request. The provider has access to a status object to report progress and failures and a provider config object to get/set customized
     * data.
     * 
     * @param request
     *            IDistributionRequestInspector - The request object contains information about the endpoints and updates to which the update will be distributed
     * @param providerStatus
     *            IDistributionProviderStatus - The status object that the provider uses to report progress
     * @param providerConfig
     *            IDistributionProviderConfig - The config object that the provider can use to get/set customized data to be passed on to the native distribution mechanism
     */
    public void distribute(IDistributionRequestInspector request, IDistributionProviderStatus providerStatus, IDistributionProviderConfig providerConfig) throws UpdateServiceException {

        final String METHOD = "distribute";
                      
        // Sets all the arguments
        myrequest = request;
        // These assignments must stay before the null check, because getNullObjectMessage reads
        // the fields to decide which argument to name.
        myproviderStatus = providerStatus;
        myproviderConfig = providerConfig;
        
        Log.logp(Level.INFO, CLASS, METHOD, LegacyAgentDistributorConstants.BUNDLE_INITIALIZED);

        // Checks for request, provider status and provider config objects
        if (request == null || providerStatus == null || providerConfig == null) {
            
            // Only the first null is reported, checked in the order request, config, status. For
            // example, a null config and a null status give the config message.
            UpdateServiceException e = new UpdateServiceException(LegacyAgentDistributorConstants.BUNDLE_BASE_NAME, LegacyAgentDistributorResources.class.getClassLoader(), getNullObjectMessage());
            Log.logp(Level.SEVERE, CLASS, METHOD, e.toString());
            throw e;
        }
        
        try {

            // All distribution work is delegated to a new LegacyDistributionProvider, created on
            // each call.
            new LegacyDistributionProvider().distribute(request, providerStatus, providerConfig);
        }
        
        catch (UpdateServiceException e) {
            
            Log.logp(Level.SEVERE, CLASS, METHOD, e.toString());
            // request cannot be null here because the check above has already thrown. The same
            // exception is rethrown unchanged after it is recorded.
            FfdcLogger.log(e, this, 139, new Object[] { request.toString() });
            throw e;
        }
        
        // Reached only when delegation returns normally, so any exception skips this end message.
        Log.logp(Level.INFO, CLASS, METHOD, LegacyAgentDistributorConstants.BUNDLE_ENDED);
    }// End of the distribute method

    /**
     * String to report the object with null reference
     */
    public String getNullObjectMessage() {

       // Stays empty when all three fields are set.
       String message = "";
       
       if (myrequest == null) {
           message = LegacyAgentDistributorConstants.NULL_REFERENCE_TO_REQUEST;
       }

       else if (myproviderConfig == null) {
           message = LegacyAgentDistributorConstants.NULL_REFERENCE_TO_PROVIDER_CONFIG;
       }
       
       else if (myproviderStatus == null) {
           message = LegacyAgentDistributorConstants.NULL_REFERENCE_TO_PROVIDER_STATUS;
       }
       
       return message;       
    }

    
    /**
     * 
     * This is the unused interface methods that must be implemented by this class
     * 
     */
    public int removeUpdateFiles(IManageableUpdate update, UpdateTargetLocation location, boolean removeMetadata, IDistributionProviderConfig providerconfig) throws UpdateServiceException {

        // No removal actions to perform
        return 0;

    }//End of the removeUpdateFiles method

}//End of the LegacyAgentDistributor class.
