/*
 * Builds the one update order context used to query for updates, from an acquisition request and a
 * provider configuration. createUOC first applies fixed settings: individual electronic packaging
 * through setDeliveryPreference, a download size cap from free server space through
 * setDownloadCriteria, metadata on and requisites off. It then sets the parts that depend on the
 * request: install files, supersedes from the supersede mode, a subject product and version taken
 * from the config, and update ids chosen by query type. Query types 0, 1 and 2 are accepted, and
 * any other logs at SEVERE and throws UpdateServiceException. The result is a one-element list.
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
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.IOrderContextProvider;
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
 * Default implementation of {@link IOrderContextProvider}.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ECCOrderContextProvider implements IOrderContextProvider {

    // used for logging
    static final String CLASS = ECCOrderContextProvider.class.getName();

    /**
     * Named after the package rather than the class, so any class in this package that asks for
     * the same name shares this logger; CLASS supplies the source class in each logp call.
     */
    private static Logger m_logger = Logger.getLogger(ECCOrderContextProvider.class.getPackage().getName());

    static final String LN = UpdateServicesConstants.SERVER_NEWLINE;

    /**
     * The only instance state, read only by setDownloadCriteria to find the free space that caps
     * downloads.
     */
    private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();

    @Override
    public List<UpdateOrderContext> createUOC(IAcquisitionRequestInspector request,
            AcquisitionProviderConfig acqConfig, int queryType) throws UpdateServiceException {

        final String METHOD = "createUOC";

        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD, LN + LN + "*** ECCOrderContextProvider ***");
        }

        // These values feed only the trace below; product and version are read again further down
        // to build the subject.
        boolean isSubRequest = request.isSubRequest();
        String acqConfigLabel = acqConfig.getLabel(Locale.getDefault());
        String acqConfigId = acqConfig.getId();
        String providerType = acqConfig.getProviderType();
        String product = acqConfig.getParameterString("product");
        String version = acqConfig.getParameterString("version");

        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD, LN + "isSubRequest = '" + isSubRequest
                    + "'" + LN + "acqConfigLabel = '" + acqConfigLabel + "'" + LN + "acqConfigId = '"
                    + acqConfigId + "'" + LN + "providerType = '"
                    + providerType + "'" + LN + "product = '" + product + "'" + LN + "version = '"
                    + version + "'"
                    + LN + LN);
        }

        // initialize an update order context
        UpdateOrderContext uoc = new UpdateOrderContext();

        // use delivery preference of "individual packaging"
        setDeliveryPreference(uoc);

        // determine download criteria
        setDownloadCriteria(uoc);

        // no download pathname
        uoc.setDownloadPathname(null);

        // no download resume
        uoc.setEnableDownloadResume(false);

        // no package callback
        uoc.setEnablePackageCallback(false);

        // include install files only w/ explicit request
        uoc.setIncludeData(request.isAcquireInstallFiles());

        // always include metadata
        uoc.setIncludeMetaData(true);

        // don't include prerequisites
        uoc.setIncludeRequisites(false);
        // supersede mode 3 excludes supersedes
        int supersedeMode = request.getSupersedeMode(queryType);
        // Only mode 3 turns supersedes off; for example mode 3 gives false, while 0, 1 or any
        // other value gives true.
        boolean includeSupersedes = supersedeMode != 3;
        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, getClass().getName(), "createUOC",
                    "supersedeMode = " + supersedeMode + " "
                            + "includeSupersedes = " + includeSupersedes
                            );
        }
        uoc.setIncludeSupersedes(includeSupersedes);

        // updates for all systems (none specified)
        uoc.setUpdateScopes(new String[]
        { "all" });

        // A parameter missing from the config comes back here as null and leaves that part of the
        // subject unset.
        final String eccProduct = acqConfig.getParameterString("product");
        final String eccVersion = acqConfig.getParameterString("version");

        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, getClass().getName(), "createUOC",
                    "eccProduct = \"" + eccProduct + "\" "
                            + "eccVersion = \"" + eccVersion + "\"."
                            );
        }

        // The subject is attached only if at least one value is present; for example product "X"
        // with version null gives an Identity carrying only the product, and with both null the
        // context's subject is left as constructed.
        if ((eccProduct != null) || (eccVersion != null)) {
            Identity subject = new Identity();
            if (eccProduct != null) {
                subject.setProduct(eccProduct);
            }
            if (eccVersion != null) {
                subject.setVersion(eccVersion);
            }
            uoc.setSubject(subject);
        }

        // query types 1 and 2 request explicit update ids
        if ((queryType == 2)
                || (queryType == 1)) {
            // Each accepted branch below assigns this, so it is non-null by the time it is logged
            // and stored.
            String[] updateIDs = null;
            if (queryType == 1) {
                List<String> updatesIdsList = request.getQueryUpdateIds(acqConfig);
                // Type 1 takes the ids directly as strings from the request for this config, in
                // list order.
                updateIDs = updatesIdsList.toArray(new String[updatesIdsList.size()]);
            } else {
                List<IManageableUpdate> updatesList = request.getQueryUpdates(acqConfig);
                IManageableUpdate[] updates = updatesList.toArray(new IManageableUpdate[updatesList.size()]);
                updateIDs = new String[updates.length];
                for (int i = 0; i < updates.length; i++) {
                    // The cast requires every element to be a ManageableUpdate; another
                    // IManageableUpdate implementation would throw ClassCastException here.
                    String updateID = ((ManageableUpdate) updates[i]).getUpdateId();
                    updateIDs[i] = updateID;
                }
            }
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, getClass().getName(), "createUOC",
                        "updateIDs:"
                                );
                // Each id is traced on its own line at FINE, so a long list produces one log
                // record per id.
                for (int i = 0; i < updateIDs.length; i++) {
                    m_logger.logp(Level.FINE, getClass().getName(), "createUOC",
                            "updateIDs[" + i + "]: "
                                    + updateIDs[i]
                            );
                }
            }

            uoc.setUpdateIds(updateIDs);
        } else if (queryType == 0) {
            // Type 0 asks for every update using the same "all" token already used for the update
            // scopes.
            uoc.setUpdateIds(new String[]
            { "all" });
        } else {
            // The message key is resolved from the named resource bundle through the bundle
            // activator's class loader, with the query type passed as a string insert.
            UpdateServiceException toss = new UpdateServiceException(
                    "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                    (MgrUpdatesServerBundleActivator.getDefault()).getClass().getClassLoader(),
                    "INVALID_CRITERIA_QUERY_TYPE",
                    queryType + "");

            String logMsg = "Invalid queryType: \"" + queryType + "\".";
            // Logged with the exception attached before throwing, so the failure is recorded even
            // if the caller swallows it.
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    logMsg + " UpdateServiceException: ",
                    toss);

            throw toss;
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, "createUOC");
        }

        // Arrays.asList returns a fixed-size list, so callers cannot add or remove contexts from
        // it.
        return Arrays.asList(uoc);
    }

    /**
     * Set the DeliveryPreference for the UOC to use individual packaging
     * 
     * @param uoc
     *            - The given UpdateOrderContext
     */
    protected void setDeliveryPreference(UpdateOrderContext uoc) {
        // Exactly one preference is set: electronic medium, individual packaging, and a data port
        // listing DDP, FTP, HTTP, HTTPS and FTPS in that order.
        DeliveryPreference[] dp = new DeliveryPreference[1];
        dp[0] = new DeliveryPreference();
        dp[0].setMedium(Medium.electronic);
        dp[0].setPackaging(new String("individual"));
        DataPortPreference dpp = new DataPortPreference();
        Transport[] tr =
        { Transport.DDP, Transport.FTP, Transport.HTTP , Transport.HTTPS , Transport.FTPS};
        dpp.setTransport(tr);
        dp[0].setDataPortPreference(dpp);
        uoc.setDeliveryPreference(dp);
    }

    /**
     * Determine download quota for the ECC connection based on available
     * manager server directory space.
     * 
     * @param uoc
     * @throws UpdateServiceException
     */
    protected void setDownloadCriteria(UpdateOrderContext uoc) throws UpdateServiceException {
        // The free space in bytes becomes the maximum download size; an UpdateServiceException
        // from this lookup propagates out of createUOC before any later settings are applied.
        long freeSpaceInBytes = m_endpointUtilities.getAvailableManagementServerSpace();
        DownloadCriteria downloadCriteria = new DownloadCriteria();
        downloadCriteria.setMaxSize(freeSpaceInBytes);
        uoc.setDownloadCriteria(downloadCriteria);
    }

}
