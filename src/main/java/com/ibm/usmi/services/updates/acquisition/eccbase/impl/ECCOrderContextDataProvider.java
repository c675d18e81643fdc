/*
 * Builds the single ECC update order context used for one acquisition request.
 * createECCOrderContextData fills an UpdateOrderContext with fixed delivery and download settings
 * plus values from the request and the provider config. Those values are whether to fetch install
 * files, whether to include superseded updates, the product and version subject, and which update
 * ids to ask for according to queryType. The download size cap comes from the free space reported
 * by the endpoint utilities created in the constructor. The finished context is wrapped with the
 * request, config and supersede mode and returned as a one-element list, and an unknown queryType
 * throws instead.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.impl;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ecc.common.DownloadCriteria;
import com.ibm.ecc.protocol.DataPortPreference;
import com.ibm.ecc.protocol.Identity;
import com.ibm.ecc.protocol.Medium;
import com.ibm.ecc.protocol.Transport;
import com.ibm.ecc.protocol.updateorder.DeliveryPreference;
import com.ibm.ecc.updateservice.UpdateOrderContext;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.ECCOrderContextData;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.IECCOrderContextDataProvider;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionRequestInspector;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.ManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The ECCOrderContextData provider.  Builds an update order context from
 * an acquisition request.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class ECCOrderContextDataProvider
        implements IECCOrderContextDataProvider {
    
   /**
    * Class name passed as the source on the FINE and SEVERE log calls that use it.
    */
   static final String CLASS = 
                ECCOrderContextDataProvider.class.getName();
   /**
    * Logger named after the package and shared by every instance.
    */
   private static Logger m_logger = 
                Logger.getLogger(ECCOrderContextDataProvider.class.
                        getPackage().getName());

   /**
    * Server newline, used only to lay out the FINE log text.
    */
   static final String LN = UpdateServicesConstants.SERVER_NEWLINE;

    /**
     * The Endpoint Utilities reference.
     */
    private IEndpointUtilities m_endpointUtilities = null;

    /**
     * ECCOrderContextDataProvider constructor.
     */
    public ECCOrderContextDataProvider(){   
        // Each instance gets its own DefaultEndpointUtilities, which setDownloadCriteria asks for
        // free management server space.
        m_endpointUtilities = new DefaultEndpointUtilities();
    }

    /**
     * Reads the request and config, sets every context field, then wraps the context. The result
     * comes from Arrays.asList, so it holds exactly one entry and is fixed-size: add or remove
     * throws UnsupportedOperationException.
     */
    @Override
	public List<ECCOrderContextData> createECCOrderContextData(
			IAcquisitionRequestInspector request, int queryType,
			AcquisitionProviderConfig acqConfig)
			throws UpdateServiceException {

        // Method name passed to the logp calls in this method.
        final String METHOD = "createECCOrderContextData";

        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD,
                    LN + LN + "*** ECCOrderContextDataProvider ***");
        }
        // Extract some data for logging/debugging.
        boolean isSubRequest = request.isSubRequest();
        // These values are read whatever the log level but are used only in the FINE message
        // below; product and version are read again further down for the subject.
        String acqConfigLabel = acqConfig.getLabel(Locale.getDefault());
        String acqConfigId = acqConfig.getId();
        String providerType = acqConfig.getProviderType();
        String product = acqConfig.getParameterString("product");
        String version = acqConfig.getParameterString("version");

        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD,
                    LN + "isSubRequest = '" + isSubRequest + "'" + LN
                    + "acqConfigLabel = '" + acqConfigLabel + "'" + LN
                    + "acqConfigId = '" + acqConfigId + "'" + LN
                    + "providerType = '" + providerType + "'" + LN
                    + "product = '" + product + "'" + LN
                    + "version = '" + version + "'" + LN
                    + LN
                    );
        }
        
        // Create a new order context for the request.
        UpdateOrderContext uoc = new UpdateOrderContext();
        
        // -- set fields --
        
        // Set DeliveryPreference
        setDeliveryPreference(uoc);
        
        // Set DownloadCriteria 
        setDownloadCriteria(uoc);
        
        // Set DownloadPathName
        uoc.setDownloadPathname(null);
        
        // Set EnableDownloadResume
        uoc.setEnableDownloadResume(false);

        // Set EnablePackageCallback
        uoc.setEnablePackageCallback(false);

        // Set IncludeData
        uoc.setIncludeData(request.isAcquireInstallFiles());
        
        // Set IncludeMetaData
        uoc.setIncludeMetaData(true);

        // Set IncludeRequisites
        uoc.setIncludeRequisites(false);
        
        // Set IncludeSupersedes
        // Supersedes are included unless the supersede mode is 3.
        int supersedeMode = request.getSupersedeMode(queryType);
        // The same supersedeMode is stored again in the ECCOrderContextData wrapper at the end, so
        // later steps see the mode that decided this flag.
        boolean includeSupersedes = supersedeMode != 3;
        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, 
                    getClass().getName(), 
                    METHOD, 
                    "supersedeMode = " + supersedeMode + " "
                    + "includeSupersedes = " + includeSupersedes);
        }
        uoc.setIncludeSupersedes(includeSupersedes);

        // Set UpdateScopes
        uoc.setUpdateScopes(new String[]{"all"});
        
        // Set Subject
        String eccProduct = acqConfig.getParameterString("product");
        // The subject identity names the product and version taken from the provider config, the
        // same two parameters logged above.
        String eccVersion = acqConfig.getParameterString("version");
        if(m_logger.isLoggable(Level.FINE)){
            m_logger.logp(Level.FINE, getClass().getName(), METHOD, "eccProduct = " + eccProduct + " eccVersion = " + eccVersion);
        }
        Identity identity = new Identity();
        identity.setProduct(eccProduct);
        identity.setVersion(eccVersion);
        uoc.setSubject(identity);

        // Set UpdateIds based on the queryType:
        // 1 = update ids, 2 = updates, 0 = all updates
        if(queryType == 1 
           || queryType == 2 ){
            // Stays null only until one of the two branches below fills it.
            String[] updateIDs = null;
            if (queryType == 1 ){
                List<String> updatesIdsList = 
                    request.getQueryUpdateIds(acqConfig);
                // Sizing the target array to the list lets toArray fill and return that same
                // array.
                updateIDs =  updatesIdsList.toArray(
                        new String [updatesIdsList.size()]);
            } else { 
                // Else process the list of IManageableUpdate's
                List<IManageableUpdate> updatesList = 
                    request.getQueryUpdates(acqConfig);
                IManageableUpdate[] updates = 
                    updatesList.toArray(
                        new IManageableUpdate [updatesList.size()]);
                // One id per update, kept in list order.
                updateIDs = new String[updates.length];
                for (int i=0;i<updates.length;i++) {
                    // Each element must be a ManageableUpdate; any other IManageableUpdate
                    // implementation makes this cast throw ClassCastException.
                    String updateID = ((ManageableUpdate) updates[i]).getUpdateId();
                    updateIDs[i] = updateID;
                }
            } 
            
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, getClass().getName(), METHOD,
                        "updateIDs:");
                // Each id gets its own log line, written only when FINE is enabled.
                for (int i=0;i<updateIDs.length;i++){
                    m_logger.logp(Level.FINE, getClass().getName(), METHOD,
                            "updateIDs[" + i + "]: " + updateIDs[i]);
                }
            }
            // An empty id list is sent as an empty array; it is not turned into "all".
            uoc.setUpdateIds(updateIDs);  
            
        } else if (queryType == 0){
            // Query type 0 asks for every update by sending the single id "all", the same token
            // used for the update scopes.
            uoc.setUpdateIds(new String[]{"all"});
            
        } else {
            // Invalid query type.
            UpdateServiceException toss = new UpdateServiceException(
                    "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                    MgrUpdatesServerBundleActivator.getDefault().
                        getClass().getClassLoader(),
                    "INVALID_CRITERIA_QUERY_TYPE",
                    queryType + "" );
            // This failure is logged at SEVERE without a level check and with the exception
            // attached; for example, queryType 5 logs Invalid queryType: "5".
            String logMsg = "Invalid queryType: \"" +queryType+ "\".";
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    logMsg + " UpdateServiceException: ", toss);
            // No context is built for an invalid queryType; the caller gets this exception rather
            // than an empty list.
            throw toss;
        }

        // Wrap the order context in an ECCOrderContextData instance.
        ECCOrderContextData uocd = 
            new ECCOrderContextData(request, acqConfig, supersedeMode, uoc);
                
        // Add uocd to a new List, then return the List.
        return Arrays.asList(new ECCOrderContextData[] { uocd });     
    }
    
    /**
     * Builds a one-element preference array for electronic delivery with individual packaging,
     * whose data port lists the transports in the array order DDP, FTP, HTTP, HTTPS, FTPS.
     */
    private void setDeliveryPreference(UpdateOrderContext uoc){
        DeliveryPreference[] deliveryPreferences = new DeliveryPreference[1];
        deliveryPreferences[0] = new DeliveryPreference();
        deliveryPreferences[0].setMedium(Medium.electronic);
        deliveryPreferences[0].setPackaging(new String("individual"));
        DataPortPreference dataPortPreference = new DataPortPreference();
        // FYI: see the Transport constants in com.ibm.ecc.protocol.Transport.
        Transport[] transports = { Transport.DDP, Transport.FTP, Transport.HTTP, Transport.HTTPS, Transport.FTPS };
        dataPortPreference.setTransport(transports);
        deliveryPreferences[0].setDataPortPreference(dataPortPreference);
        uoc.setDeliveryPreference(deliveryPreferences);

    }
    
    /**
     * Set DownloadCriteria based on amount of free server space.
     * 
     * @param uoc
     * @throws UpdateServiceException
     */
    private void setDownloadCriteria(UpdateOrderContext uoc)
            throws UpdateServiceException {
        // Use available management server storage for max file size.
        long freeSpaceInBytes =
                m_endpointUtilities.getAvailableManagementServerSpace();
        // The maximum size equals the free space at the moment of the call, so 2,000,000,000 free
        // bytes give a max size of 2,000,000,000. This runs early in createECCOrderContextData, so
        // an UpdateServiceException from the space query stops the build before any ids are read.
        DownloadCriteria downloadCriteria = new DownloadCriteria();
        downloadCriteria.setMaxSize(freeSpaceInBytes);
        uoc.setDownloadCriteria(downloadCriteria);
    }
}
