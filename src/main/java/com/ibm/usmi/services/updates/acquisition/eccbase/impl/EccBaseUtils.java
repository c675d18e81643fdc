package com.ibm.usmi.services.updates.acquisition.eccbase.impl;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ecc.protocol.Identity;
import com.ibm.ecc.updateservice.UpdateOrderContext;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.common.ConnectivityConfiguration;
import com.ibm.usmi.services.updates.acquisition.eccbase.core.ECCUserData;
import com.ibm.usmi.services.updates.acquisition.impl.UpdateAcquisitionService;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.CtsUtilities;
import com.ibm.usmi.services.updates.util.LocalUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility methods.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class EccBaseUtils {

    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    // used for logging
    static final String CLASS = EccBaseUtils.class.getName();

    static final String LN = UpdateServicesConstants.SERVER_NEWLINE;

    /**
     * Trace logger
     */
    @FFDC_OMIT
    private static Logger m_logger = Logger.getLogger(EccBaseUtils.class.getPackage().getName());

    /**
     * Sets a product name on the subject portion for an Update Order Context
     * 
     * @param uoc
     *            , given Update Order Context
     * @param product
     *            , given product name
     */
    public static void setSubjectProduct(UpdateOrderContext uoc, String product) {
        // An existing subject is reused, so product and version set by separate calls end up on
        // one Identity and neither clears the other.
        Identity subject = uoc.getSubject();
        if (subject == null) {
            subject = new Identity();
            uoc.setSubject(subject);
        }
        subject.setProduct(product);
    }

    /**
     * Sets a version on the subject portion for an Update Order Context
     * 
     * @param uoc
     *            , given Update Order Context
     * @param version
     *            , given version
     */
    public static void setSubjectVersion(UpdateOrderContext uoc, String version) {
        // An existing subject is reused, so setting the version never clears a product set
        // earlier.
        Identity subject = uoc.getSubject();
        if (subject == null) {
            subject = new Identity();
            uoc.setSubject(subject);
        }
        subject.setVersion(version);
    }

    /**
     * Set default configuration for direct connection.
     * 
     * @throws UpdateServiceException
     */
    public static void setDefaultConfigDirectLan() throws UpdateServiceException {
        // ensure ConnectivityConfiguration persistent storage ok
        ConnectivityConfiguration.initPersistentStorage();
        // modify and save connectivity config
        String connType = "direct";
        // A direct connection stores empty strings, not null, for the proxy host, port and user.
        Boolean isAuthenticate = new Boolean(false);
        String proxyHostname = "";
        String proxyPort = "";
        String proxyUsername = "";
        ConnectivityConfiguration configuration = new ConnectivityConfiguration(connType,
                isAuthenticate, proxyHostname, proxyPort, proxyUsername);
        ConnectivityConfiguration.saveConnectivityConfiguration(configuration);

        // notify singleton connection manager that connectivity config has been
        // modified
        ECCUserData.getInstance().init();
    }

    /**
     * Set default configuration for proxy without authentication, updates
     * properties file
     * 
     * @throws UpdateServiceException
     */
    public static void setDefaultConfigProxyNoAuth(String proxyHostname, String proxyPort)
            throws UpdateServiceException {
        // ensure ConnectivityConfiguration persistent storage ok
        ConnectivityConfiguration.initPersistentStorage();
        // modify and save connectivity config
        String connType = "proxy";
        Boolean isAuthenticate = new Boolean(false);
        // Without authentication the proxy user name is stored as null. The direct setup stores an
        // empty string instead.
        ConnectivityConfiguration configuration = new ConnectivityConfiguration(connType,
                isAuthenticate, proxyHostname, proxyPort, null);
        ConnectivityConfiguration.saveConnectivityConfiguration(configuration);

        // notify singleton connection manager that connectivity config has been
        // modified
        ECCUserData.getInstance().init();
    }

    /**
     * Sets default configuration for proxy authentication: saves the proxy
     * password, updates properties file
     * 
     * @throws UpdateServiceException
     */
    public static void setDefaultConfigProxyAuth(String proxyHostname, String proxyPort,
            String proxyUsername, String proxyCredential) throws UpdateServiceException {
        // ensure ConnectivityConfiguration persistent storage ok
        ConnectivityConfiguration.initPersistentStorage();
        // modify and save connectivity config
        String connType = "proxy";
        // This flag is saved before writeProxyPassword runs, and a failure there does not undo the
        // saved configuration.
        Boolean isAuthenticate = new Boolean(true);

        ConnectivityConfiguration configuration = new ConnectivityConfiguration(connType,
                isAuthenticate, proxyHostname, proxyPort, proxyUsername);
        ConnectivityConfiguration.saveConnectivityConfiguration(configuration);

        // update singleton before writing the proxy password
        ECCUserData.getInstance().init();
        CtsUtilities.writeProxyPassword(proxyCredential);
    }

    /**
     * Set information about submitter.
     * 
     * @param uoc
     *            - The given UpdateOrderContext
     */
    public synchronized static void setSubmitter(UpdateOrderContext uoc) {
        final String METHOD = "setSubmitter";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.logp(Level.FINER, CLASS, METHOD, "Checking if we need to set ecc submitter on UOC...");
        }

        // The acquisition service must be an UpdateAcquisitionService, or this cast throws
        // ClassCastException.
        UpdateAcquisitionService acquisitionSvc = (UpdateAcquisitionService) MgrUpdatesServerBundleActivator.getDefault()
                .getAcquisitionService();

        if (!acquisitionSvc.getProviderConfigsForProviderType("Director")
                .isEmpty()) {

            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Will set ecc submitter info...");
            }

            String directorVersion = LocalUtilities.getServerVersion();
            if (directorVersion == null) {
                if (m_logger.isLoggable(Level.WARNING)) {
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "Cannot determine server version.");
                }
                // "0.0" keeps the submitter version non-null when the server version cannot be
                // read.
                directorVersion = "0.0";
            }

            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD,
                        "Will set submitter version: (" + directorVersion + ").");
            }

            // An existing submitter is reused, and its name and version are overwritten.
            Identity submitterIdentity = uoc.getSubmitter();
            if (submitterIdentity == null) {
                submitterIdentity = new Identity();
                uoc.setSubmitter(submitterIdentity);
            }
            submitterIdentity.setName("Director");
            submitterIdentity.setVersion(directorVersion);
        } else {
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Will not set ecc submitter info.");
            }
        }
    }
}
