/*
 * Decides during a TLS handshake whether a CIM server's certificate chain is trusted, and keeps
 * that server's RSAP resource in step with the decision. checkServerTrusted reads the RSAP's
 * stored TrustState and gets a new state from the trust store through validateCertficate. It
 * passes both, with the trust policy, to a StateHandler, whose State object turns the old-to-new
 * change into three requests: add the certificate, update the RSAP, and send an alert or
 * resolution event. The trust store and policy services are static and shared by all instances,
 * and init fetches them lazily. isCertificateUnTrusted runs a whole handshake through a socket
 * factory and reads the resulting state back from that factory's trust manager or from the
 * handshake exception. When an RSAP with an applicable trust state is present, state 3 is the only
 * result that lets the handshake finish.
 */
package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.cert.services.ITrustStoreService;
import com.ibm.director.security.config.services.ICertMgmtPolicyService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.client.cim.sblimimpl.helpers.SSLHelper;
import com.ibm.usmi.kernel.events.USMSEvent;
import com.ibm.usmi.kernel.events.USMSEventDetail;
import com.ibm.usmi.kernel.events.USMSEventException;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.USMSEventType;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

import org.sblim.cimclient.internal.util.WBEMConfiguration;

/**
 * Trust manager used for the TLS handshake with a CIM server.
 * <p><b>Note:</b> this class cares about both trust state and certificates alias and related properties.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" + "(C) Copyright Example Corp. 2012, 2013 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Corp.\n\n\n")
public abstract class UsmiTrustManager implements X509TrustManager {
    // Trust store service
    private static ITrustStoreService trustStoreService = null;

    // Cert Management Policy service
    private static ICertMgmtPolicyService certMgmtPolicyService = null;

    private static final String CLASSNAME = UsmiTrustManager.class.getName();

    private static final Logger logger = Logger.getLogger(UsmiTrustManager.class.getPackage().getName());

    // The base name of the default resource bundle specific for the locale.
    private static final String RESOURCE_BUNDLE = ServerResources.class.getName();

    /**
     * Policy name that turns on automatic adding of an unknown certificate. It is also every
     * State's certPolicy until StateHandler's constructor overwrites it with the live policy.
     */
    private static final String IMPLICITY = "IMPLICIT";

    // The certificate from the server
    private X509Certificate[] serverCert = null;

    /**
     * Trust state recorded by the most recent checkServerTrusted on this instance, and 0 until one
     * records a state. isCertificateUnTrusted treats 0 like 3. The early-failure exceptions in
     * checkServerTrusted are built from this field, so they carry whatever an earlier call left
     * here.
     */
    private int    newTrustState = 0;

    /**
     * Every construction retries fetching any shared service that is still null, so a manager
     * built before the services were ready can still pick them up.
     */
    public UsmiTrustManager() {
        init();
    }

    /**
     * Fills each static service only while it is null; once set, every instance reuses it and it
     * is never fetched again. If the factory from getCertMgmtService is missing, the method
     * returns before the policy service is tried, so both stay null until a later init call. A
     * CertServiceException leaves the trust store null and is only logged.
     */
    private void init() {
        final String methodName = "init";
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "init");
        }
        if (trustStoreService == null) {
            // Get and save the ITrustStoreService
            USMiKeyCertMgmtServiceFactory certMgmtFactory = UsmiCimClientPlugin.getCertMgmtService();
            if (certMgmtFactory == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, "init", "USMiKeyCertMgmtServiceFactory is not ready");
                }
                return;
            } else {
                try {
                    trustStoreService = certMgmtFactory.getTrustStoreService();
                } catch (CertServiceException e) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, "init", "Got exception during getting trust store service", e);
                    }
                }
            }
        }

        if (certMgmtPolicyService == null) {
            certMgmtPolicyService = UsmiCimClientPlugin.getCertMgmtPolicyService();
            if (certMgmtPolicyService == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, "init", "ICertMgmtPolicyService is not ready");
                }
            }
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "init");
        }
    }

    /**
     * Does nothing besides tracing.
     */
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        final String methodName = "checkClientTrusted";
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "checkClientTrusted", Arrays.toString(chain) + " " + authType);
            logger.exiting(CLASSNAME, "checkClientTrusted");
        }
    }

    /**
     * Supplies the RSAP resource for the server being contacted. A null result makes
     * checkServerTrusted accept the chain with no trust-state handling and no exception.
     */
    public abstract ResourceInstance getRSAPRes();

    /**
     * This API is called while the CIM HTTP client establishes a connection with a server and processes the server's identification.
     * <p>This API will:
     * <li> Validate the specified certificate chain against the trust store and get the new trust state.
     * <li> If the trust state is <tt>trusted</tt>, will not change the certificate.
     * <li> If trust was not established yet, the trust state is <tt>nottrusted</tt> and trust policy is IMPLICIT, trust manager
     * adds the certificate to the trust store, then validates it again to get the latest trust state.
     * <li> In other cases, trust manager will not add the certificate.
     * <li> Update TrustState, CommunicationState and certificate properties of the RSAP instance when needed, and send
     * alert/resolution events.
     * @throws UsmiCimClientCertificateException with specific trust state if the certificate is not trusted
     */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        final String methodName = "checkServerTrusted";
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "checkServerTrusted", "Certificate:" + Arrays.toString(chain) + ", authType:" + authType);
        }

        // Fail fast if the chain is empty
        if (chain == null || chain.length == 0) {
            // No validation has run yet, so this exception carries the state stored by an earlier
            // call on this instance.
            throw new UsmiCimClientCertificateException("null or zero-length parameter", this.newTrustState);
        }
        // Stored before the RSAP checks, so getServerCert returns this chain even when the method
        // returns early without validating.
        this.serverCert = chain;

        ResourceInstance sapInst = getRSAPRes();
        if (sapInst == null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting(CLASSNAME, "checkServerTrusted", "RSAP is not applicable");
            }
            return;
        }

        Property trustStateProp = sapInst.getProperty("TrustState");
        // Defaults to 1 when the property or its value is missing. isTrustStateApplicable rejects
        // those same cases, so the handler below only ever sees a stored value other than 1.
        int oldtrustState = 1; // Not available
        if (trustStateProp != null && trustStateProp.getValueObject() != null)
            oldtrustState = ((Integer) trustStateProp.getValueObject()).intValue();

        // An RSAP whose stored TrustState is 1 or absent is accepted without validation, RSAP
        // update or event.
        if (!isTrustStateApplicable(sapInst)) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting(CLASSNAME, "checkServerTrusted", "TrustState is not applicable");
            }
            return;
        }

        // Starts at 4 so that the catch at the end reports the untrusted state if
        // validateCertficate throws, for instance when no trust store service can be obtained.
        int newtrustState = 4;

        try {
            // Always yields a value from 3 to 7; validateCertficate shows how trust store errors
            // map onto those states.
            newtrustState = validateCertficate(chain);

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName, "old state is {0}, new state is {1}", new Object[] {
                        oldtrustState, newtrustState });
            }

            if (certMgmtPolicyService == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, methodName, "ICertMgmtPolicyService is null");
                }
                // This exception and the missing-alias one below are both caught by the catch at
                // the end. The wrapper built there carries the local newtrustState.
                throw new UsmiCimClientCertificateException("ICertMgmtPolicyService is null", newTrustState);
            }

            String policy = certMgmtPolicyService.getTrustPolicy();

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName, "Active trust policy is {0}", new Object[] { policy });
            }
            // The State object is picked by the old stored state and stays the same object;
            // handle() only sets flags on it. Example: old 2, policy IMPLICIT and new 4 reach
            // TrustNotEstablishedState.handleUnTrusted, which requests adding the certificate and
            // updating the RSAP, with no event.
            StateHandler handler = new StateHandler(oldtrustState, policy);
            handler.handle(newtrustState);

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName, "handler result is {0}", new Object[] { handler.getCurrentState() });
            }

            // One timestamp serves both the certificate alias and the CertificateDate property
            // that updateSAP writes, so the two always match.
            Date date = new Date();

            if (logger.isLoggable(Level.FINEST)) {
                TimeDeltaLogger.log("usmicimclient", "begin to process certificate after validation");
            }

            // Only TrustNotEstablishedState.handleUnTrusted under the IMPLICIT policy sets this
            // flag, so a certificate is added only for a server whose trust was never established.
            if (handler.isNeedAddCertficate()) {
                // if trust policy is implicit, add certificate to store
                String[] alias = SSLHelper.constructAlias(chain, date);

                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "certificate alias is {0}", new Object[] { alias });
                }

                if (alias == null) {
                    throw new UsmiCimClientCertificateException("no alias for the certificate", newTrustState);
                }

                // A failed add is logged only at FINEST. The revalidation below decides the
                // outcome either way.
                try {
                    trustStoreService.addX509CertificateChain(chain, alias);
                } catch (CertServiceException eAdd) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "got exception during adding certificate", eAdd);
                    }
                }

                if (newtrustState == 4) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, methodName, "add new certificate and will validate right now, certificate:"
                                + Arrays.toString(chain));
                    }
                }

                // validate certificate again, get the latest trust state.
                newtrustState = this.validateCertficate(chain);

                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "certificate new state is {0} after adding it to trust store",
                            new Object[] { newtrustState });
                }

                // Second handle() call on the same State object. Flags are only ever set, never
                // cleared, so the first call's requests stay in force. Continuing the example, a
                // revalidation of 3 calls handleTrusted, which only sets needUpdateSAP, so the
                // RSAP gets TrustState 3 and no event is sent. If 4 comes back, the same flags are
                // set again and the method throws.
                handler.handle(newtrustState);

            }

            // set new trust state to outside class
            this.newTrustState = newtrustState;

            // Stays false when the new state equals the old one (3 to 3, 5 to 5 and so on), so an
            // unchanged RSAP is not rewritten or pushed to the cache.
            if (handler.isNeedUpdateSAP()) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "before updating, the sap data is: {0}",
                            new Object[] { sapInst });
                }
                // Only the leaf certificate, chain[0], supplies the issuer, subject and serial
                // that are written.
                this.updateSAP(sapInst, chain[0], newtrustState, date);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "after updating, the sap data is: {0}",
                            new Object[] { sapInst });
                }
            }

            // Alert comes from moving into a bad state from 2 or 3, except 2 to 4 under IMPLICIT.
            // Resolution comes from moving from 4 to 7 back to 3. Moves between two bad states,
            // such as 5 to 6, update the RSAP without an event.
            if (handler.getEventAction() != EventAction.None) {
                // send alert/resolution events
                String[] meidandname = this.getMEIDAndName(sapInst);

                // getMEIDAndName returns null or an empty array when no managing system is found.
                // Either way the event is skipped and only a warning is logged.
                if (meidandname != null && meidandname.length != 0) {
                    this.sendEvent(sapInst, newtrustState, meidandname[0]);
                } else {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, methodName, "Could not get the MEID and Name for {0}",
                                new Object[] { sapInst });
                    }
                }
            }

            if (logger.isLoggable(Level.FINEST)) {
                TimeDeltaLogger.log("usmicimclient", "finish to process certificate after validation");
            }

            // throw exception if the certificate is not trusted.
            if (newtrustState != 3) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "throw exception while certficate is not trusted for rsap {0}",
                            new Object[] { sapInst });
                }
                throw new UsmiCimClientCertificateException(newtrustState);
            }
        } catch (Exception e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName, "got exception", e);
            }
            this.newTrustState = newtrustState;
            throw new UsmiCimClientCertificateException(e, newtrustState);
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "checkServerTrusted");
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }

    /**
     * Returns whether or not the interface has applicable trust state lifecycle.
     * @return boolean
     *             true if applicable.
     */
    public static boolean isTrustStateApplicable(ResourceInstance rsap) {
        final String methodName = "isTrustStateApplicable";
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "isTrustStateApplicable", rsap);
        }
        // Returns true only for an RSAP whose TrustState property holds an integer other than 1. A
        // null RSAP, a missing property, a missing value and the value 1 all give false, while 2
        // counts as applicable.
        if (rsap == null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting(CLASSNAME, methodName, "rsap is null");
            }
            return false;
        }

        Property prop = rsap.getProperty("TrustState");
        if (prop == null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName, "no truststate property for this sap {0}", new Object[] { rsap });
                logger.exiting(CLASSNAME, methodName, "trust state is false");
            }
            return false;
        }

        Integer trustState = (Integer) prop.getValueObject();
        if (trustState == null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName, "no truststate property value for this sap {0}", new Object[] { rsap });
                logger.exiting(CLASSNAME, methodName, "trust state is false");
            }
            return false;
        }

        if (trustState.intValue() == 1) {
            // Trust Manager would not process any "TrustState property not applicable"
            // devices.
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName, "trust state is not_available for this sap {0}", new Object[] { rsap });
                logger.exiting(CLASSNAME, methodName, "trust state is false");
            }
            return false;
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, methodName, "trust state is true");
        }
        return true;
    }

    /**
     * Maps the trust store's verdict on the chain to a trust state: 3 when trusted, 4 when not,
     * and for a CertServiceException a state chosen by its message ID. The only throw is for a
     * missing trust store service; every store error becomes a state.
     */
    private int validateCertficate(X509Certificate[] chain) throws CertificateException {
        if (logger.isLoggable(Level.FINEST)) {
            TimeDeltaLogger.log("usmicimclient", "begin to validate certificate");
        }
        final String methodName = "validateCertficate";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, "certificate:" + Arrays.toString(chain));
        }

        int newtrustState = 4;
        // Retries init once so a manager built before the service was ready can still validate. If
        // the service is still missing, CertificateException propagates and checkServerTrusted
        // reports state 4.
        if (trustStoreService == null) {
            init();
            if (trustStoreService == null) /* if there is no trust store service */{
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, methodName, "trust store service is null");
                }
                throw new CertificateException("ITrustStoreService is null");
            }
        }

        // Read only for the trace line below; it does not affect the result.
        String storeLocation = trustStoreService.getStoreLocation();

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, methodName, "trust store location is " + storeLocation);
        }

        try {
            boolean isCertTrusted = trustStoreService.isCertificateChainTrusted(chain);

            if (isCertTrusted) {
                newtrustState = 3;
            } else {
                // new artifact's initial state is untrusted.
                newtrustState = 4;
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(
                            Level.WARNING,
                            CLASSNAME,
                            methodName,
                            "The certificate does not pass validation, but it would be added to trust store and re-validated if the system is in implicit trust policy. \n"
                                    + Arrays.toString(chain));
                }
            }
        } catch (CertServiceException e) {
            String messageId = e.getMessageID();

            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(
                        Level.WARNING,
                        CLASSNAME,
                        methodName,
                        "Got a exception when validate Certficate, messageId = " + messageId + ", certificate : "
                                + Arrays.toString(chain), e);
            }

            // Expired, not-yet-valid and any unrecognised message ID all map to 5. For instance
            // ERROR_CERT_EXPIRED gives 5, ERROR_CERT_REVOKED gives 6 and CERT_CORRUPTED gives 7.
            if (messageId.equals("CERT_CORRUPTED")) {
                newtrustState = 7;
            } else if (messageId.equals("CERT_NOT_FOUND_IN_STORE")) {
                newtrustState = 4;
            } else if (messageId.equals("ERROR_CERT_NOTYET_VALID")) {
                newtrustState = 5;
            } else if (messageId.equals("ERROR_CERT_EXPIRED")) {
                newtrustState = 5;
            } else if (messageId.equals("ERROR_CERT_REVOKED")) {
                newtrustState = 6;
            } else {
                // other error codes are treated as invalid.
                newtrustState = 5;
            }
        }

        if (logger.isLoggable(Level.FINEST)) {
            TimeDeltaLogger.log("usmicimclient", "finish to validate certificate");
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, methodName, "certificate verification result is " + newtrustState);
        }
        return newtrustState;
    }

    /**
     * Writes the new trust state onto the RSAP instance and derives CommunicationState from it. It
     * then copies issuer, subject and serial from the given certificate and stamps the date. The
     * instance goes to the caching service through changeResource only when that service exists;
     * otherwise only the in-memory instance changes. Exceptions from setting properties or caching
     * propagate to checkServerTrusted, which wraps them.
     */
    private void updateSAP(ResourceInstance sapInst, X509Certificate certificate, int trustState, Date date)
            throws ResourceCollectionException, CertificateEncodingException, ResourceCachingException {
        sapInst.setProperty(new Property("TrustState", Integer.valueOf(trustState), 7));

        // CommunicationState is 2 only for trust state 3; each other state, such as 5 for an
        // expired certificate, gives 5.
        if (trustState != 3) {
            // not trusted: put the sap into communication state 5
            sapInst.setProperty(new Property("CommunicationState", Integer.valueOf(5), 7));
        } else {
            sapInst.setProperty(new Property("CommunicationState", Integer.valueOf(2), 7));

        }
        X500Principal issuer = certificate.getIssuerX500Principal();
        if (issuer != null) {
            String certificateIssuer = issuer.toString();
            sapInst.setProperty(new Property("CertificateIssuer", certificateIssuer, 1));
        }

        X500Principal subject = certificate.getSubjectX500Principal();
        if (subject != null) {
            String certificateSubject = subject.toString();
            sapInst.setProperty(new Property("CertificateSubject", certificateSubject, 1));
        }

        // Stored as a decimal string, so a serial of hex 1F becomes "31".
        BigInteger serialNumber = certificate.getSerialNumber();
        if (serialNumber != null) {
            sapInst.setProperty(new Property("CertificateSerial", serialNumber.toString(), 1));
        }

        sapInst.setProperty(new Property("CertificateDate", date, 3));

        ResourceCachingService rcs = UsmiCimClientPlugin.getResourceCachingService();

        if (rcs == null)
            return;

        rcs.changeResource(sapInst);
    }

    // Send an Alert or Resolution event depending on the State
    private void sendEvent(ResourceInstance sapInst, int newState, String meidStr) {

        // Trace Method Entry
        final String methodName = "sendEvent";
        logger.entering(CLASSNAME, methodName, new Object[] { newState, meidStr });

        // These fixed values describe the event's subject as a RemoteServiceAccessPoint and do not
        // vary with the state.
        String compType = "RemoteServiceAccessPoint";
        String[] compCat = { "ManagedElement", "ManagedSystemElement",
                "LogicalElement", "ServiceAccessPoint" };
        String family = "ManagedElement";
        String[] qualifiers = { "ManagedSystemElement", "LogicalElement",
                "ServiceAccessPoint", "RemoteServiceAccessPoint" };
        IEventType type = null;

        // If the event type cannot be built, the event is dropped and only a warning is logged.
        try {
            type = new USMSEventType(family, qualifiers, Locale.getDefault(), null);
        } catch (USMSEventException uee) {
            logger.log(Level.WARNING, "Send event fails", uee);
            return;
        }

        // Expects an AccessInfo property on the RSAP and an MEID that parses as a decimal long. A
        // NumberFormatException here propagates to checkServerTrusted, whose catch turns it into a
        // certificate failure.
        String accessInfo = sapInst.getProperty("AccessInfo").getValue();
        long meid = Long.parseLong(meidStr);

        List<USMSEventDetail> eventDetails = new ArrayList<>();
        eventDetails.add(new USMSEventDetail("AccessInfo", "AccessInfo", Locale.getDefault(),
                "AccessInfo", accessInfo));
        eventDetails.add(new USMSEventDetail("MEID", "MEID", Locale.getDefault(), "MEID",
                meid));

        // Severity 4 with a null condition value is the fallback for any state not listed.
        // checkServerTrusted only passes 3 to 7, so the default branch is not reached from there.
        short severity = 4;
        String conditionValue = null;
        int category = 0;
        String conditionType = "TrustState";
        String textKey = "";
        int flags = 0;
        switch (newState) {
        case 4:
            conditionValue = "nottrusted";
            severity = 1;
            textKey = "SAP_TRUSTSTATE_UNTRUSTED";
            break;
        case 5:
            conditionValue = "notvalid";
            severity = 1;
            textKey = "SAP_TRUSTSTATE_INVALID";
            break;
        case 7:
            conditionValue = "corrupted";
            severity = 1;
            textKey = "SAP_TRUSTSTATE_CORRUPTED";
            break;
        case 6:
            severity = 1;
            conditionValue = "revoked";
            textKey = "SAP_TRUSTSTATE_REVOKED";
            break;
        // State 3 is the resolution case. It alone sets category and flags to 1 and keeps severity
        // 4, while every bad state uses severity 1.
        case 3:
            severity = 4;
            conditionValue = "Normal";
            category = 1;
            flags = 1;
            textKey = "SAP_TRUSTSTATE_TRUSTED";
            break;
        default:
            break;
        }

        // The text is resolved against the thread's locale. A missing key yields an empty text
        // rather than an error.
        String text = getEventText(textKey);

        USMSEvent event = new USMSEvent(type, severity,
                category, flags, 0L, meid, text, null, eventDetails);

        event.setComponentCategory(compCat);
        event.setComponentType(compType);
        event.setConditionType(conditionType);
        event.setConditionValue(conditionValue);

        // Falls back to the literal "localhost" when the local host name cannot be resolved.
        String sender = "localhost";
        try {
            InetAddress inetAddress = InetAddress.getLocalHost();
            if (inetAddress != null) {
                sender = inetAddress.getHostName();
            }
        } catch (UnknownHostException e) {
            logger.logp(Level.WARNING, CLASSNAME, "sendEvent", "UnknownHostException while getting local host", e);
        }
        event.setSender(sender);
        IEventRouterService router = USMSEventRouterService.getInstance();
        // With no router the event is dropped after a warning. Queueing hands it to the router
        // without waiting for delivery.
        if (router != null) {
            router.queueEvent(event);
            logger.logp(Level.FINEST, CLASSNAME, "sendEvent", "successfully send event {0} for rsap {1}", new Object[] { event,
                    sapInst });
        } else
            logger.logp(Level.WARNING, CLASSNAME, "sendEvent", "No IEventRouterService available");

        logger.exiting(CLASSNAME, "sendEvent");
    }

    /**
     * @param sapInst
     * @return String[]. array[0] -> MEID array[1] -> Display Name
     */
    private String[] getMEIDAndName(ResourceInstance sapInst) {

        final String methodName = "getMEIDAndName";

        // Gives null when there is no caching service. The query below also gives null when it
        // fails or finds nothing related.
        ResourceCachingService rcs = UsmiCimClientPlugin.getResourceCachingService();
        if (rcs == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, methodName, "ResourceCachingService is not available!");
            }
            return null;
        }

        ResourceInstance[] reses = null;
        try {
            // Follows the accessedVia relationship to System resources. A ResourceCachingException
            // leaves reses null, which the check below turns into a null result.
            reses = rcs.getRelatedResources(sapInst.getResourceReference(), "accessedVia",
                    "System");
        } catch (ResourceCachingException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, methodName, "Got exception while query target mep associated this RSAP {0}",
                        new Object[] { sapInst });
            }
            logger.throwing(CLASSNAME, methodName, e);
        }

        if (reses == null || reses.length < 1) {
            logger.log(Level.WARNING, "NO MEP associated this RSAP {0}", new Object[] { sapInst });
            return null;
        }

        // Picks the first non-null resource whose type matches one of four names, ignoring case.
        // For related types Switch, server and OperatingSystem, the loop stops at index 1 because
        // "server" matches "Server".
        int index = 0;
        // find the first related OperatingSystem, Server, SystemChassis or StoragePlatform resource
        for (index = 0; index < reses.length; index++) {
            if ((reses[index] != null && "OperatingSystem".equalsIgnoreCase(reses[index].getResourceType()))
                    || (reses[index] != null && "Server".equalsIgnoreCase(reses[index].getResourceType()))
                    || (reses[index] != null && "SystemChassis".equalsIgnoreCase(reses[index].getResourceType()))
                    || (reses[index] != null && "StoragePlatform"
                            .equalsIgnoreCase(reses[index].getResourceType()))) {
                break;
            }
        }

        // An index equal to reses.length means no match, which gives an empty array that the
        // caller treats like null. The OID property is expected to be present; a missing
        // DisplayName becomes a null name.
        if (index < reses.length) {
            String meid = reses[index].getProperty("OID").getValue();
            Property nameProp = reses[index].getProperty("DisplayName");
            String name = (nameProp != null ? nameProp.getValue() : null);
            String[] meidAndName = { meid, name };
            return meidAndName;
        }
        return new String[0];
    }

    /**
     * Get the event text from resource bundle
     * @param textKey
     * @return the text, or an empty string if the key is missing
     */
    private String getEventText(String textKey) {

        final String methodName = "getEventText";

        // The bundle is looked up on every call with the thread context locale. Only a missing key
        // is caught; getBundle itself sits outside the try.
        ResourceBundle resourceBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, ThreadContextService.getLocale());
        String text = "";
        try {
            text = resourceBundle.getString(textKey);
        } catch (MissingResourceException e) {
            logger.logp(Level.FINEST, CLASSNAME, methodName, "MissingResourceException while getting the text");
        }

        return text;
    }

    /**
     * What checkServerTrusted sends after handling: nothing, an alert for a change into a bad
     * state, or a resolution when a bad state returns to trusted.
     */
    enum EventAction {
        None, Alert, Resolution,
    };

    /**
     * Holds the State object chosen from the old stored trust state and forwards each new state to
     * the matching handler method. Its getters report that object's flags. As a non-static inner
     * class, each instance needs an enclosing UsmiTrustManager.
     */
    class StateHandler {
        private State currentState = null;

        public StateHandler(int oldState, String implicityPolicy) {
            setCurrentHandler(oldState);
            currentState.setCertPolicy(implicityPolicy);
        }

        /**
         * Values 1 to 7 select the matching State. Any other value leaves currentState null, so
         * the constructor's setCertPolicy call throws NullPointerException, which
         * checkServerTrusted's catch turns into a certificate failure.
         */
        public void setCurrentHandler(int oldState) {
            switch (oldState) {
            case 1:
                currentState = new NotAvailableState();
                break;
            case 2:
                currentState = new TrustNotEstablishedState();
                break;
            case 3:
                currentState = new TrustedState();
                break;
            case 4:
                currentState = new UnTrustedState();
                break;
            case 5:
                currentState = new InvalidState();
                break;
            case 6:
                currentState = new RevokedState();
                break;
            case 7:
                currentState = new CorruptedState();
                break;
            default:
                break;
            }
        }

        /**
         * Never replaces currentState. It calls one handler on the existing object, so repeated
         * calls add up flags on that object, and values outside 1 to 7 do nothing.
         */
        public void handle(int newState) {
            switch (newState) {
            case 1:
                currentState.handleNotAvailable();
                break;
            case 2:
                currentState.handleTrustNotEstablished();
                break;
            case 3:
                currentState.handleTrusted();
                break;
            case 4:
                currentState.handleUnTrusted();
                break;
            case 5:
                currentState.handleInvalid();
                break;
            case 6:
                currentState.handleRevoked();
                break;
            case 7:
                currentState.handleCorrupted();
                break;
            default:
                break;
            }
        }

        /**
         * @return the state
         */
        public State getCurrentState() {
            return currentState;
        }

        public boolean isNeedAddCertficate() {
            return currentState.isNeedAddCertficate();
        }

        public boolean isNeedUpdateSAP() {
            return currentState.isNeedUpdateSAP();
        }

        public EventAction getEventAction() {
            return currentState.getEventAction();
        }

    };

    /**
     * Base state in which every handler does nothing and all requests start false or None, so any
     * change a subclass does not override requests nothing. Once set, a flag is never reset.
     */
    class State {

        public State() {
        }

        protected boolean     needUpdateSAP = false;

        protected EventAction eventAction   = EventAction.None;

        /**
         * Replaced by the live policy in StateHandler's constructor. Only TrustNotEstablishedState
         * reads it.
         */
        private String        certPolicy = IMPLICITY;

        private boolean       needAddCertficate = false;

        public void handleTrusted() {
        }

        public void handleRevoked() {
        }

        public void handleCorrupted() {
        }

        public void handleInvalid() {
        }

        public void handleUnTrusted() {
        }

        public void handleTrustNotEstablished() {
        }

        public void handleNotAvailable() {
        }

        public boolean isNeedUpdateSAP() {
            return needUpdateSAP;
        }

        public void setNeedUpdateSAP(boolean needUpdateSAP) {
            this.needUpdateSAP = needUpdateSAP;
        }

        public EventAction getEventAction() {
            return eventAction;
        }

        public void setEventAction(EventAction eventAction) {
            this.eventAction = eventAction;
        }

        public boolean isNeedAddCertficate() {
            return needAddCertficate;
        }

        public void setNeedAddCertficate(boolean needAddCertficate) {
            this.needAddCertficate = needAddCertficate;
        }

        /* (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            return "StateHandler [needUpdateSAP=" + needUpdateSAP + ", eventAction=" + eventAction + ", certPolicy=" + certPolicy
                    + ", needAddCertficate=" + needAddCertficate + "]";
        }

        /**
         * @return the certPolicy
         */
        public String getCertPolicy() {
            return certPolicy;
        }

        /**
         * @param certPolicy the certPolicy to set
         */
        public void setCertPolicy(String certPolicy) {
            this.certPolicy = certPolicy;
        }

    };

    /**
     * State of a SAP whose trust state is not available; no transition needs any action.
     */
    class NotAvailableState extends State {

        NotAvailableState() {
            super();
        }
    }

    /**
     * Old state 2: every bad or trusted outcome updates the RSAP. Bad outcomes also raise an
     * alert, except untrusted under the IMPLICIT policy, which requests adding the certificate
     * instead.
     */
    class TrustNotEstablishedState extends State {

        TrustNotEstablishedState() {
            super();
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleTrusted()
         */
        @Override
        public void handleTrusted() {
            this.setNeedUpdateSAP(true);
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleRevoked()
         */
        @Override
        public void handleRevoked() {
            this.setNeedUpdateSAP(true);
            this.setEventAction(EventAction.Alert);
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleCorrupted()
         */
        @Override
        public void handleCorrupted() {
            this.setNeedUpdateSAP(true);
            this.setEventAction(EventAction.Alert);
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleInvalid()
         */
        @Override
        public void handleInvalid() {
            this.setNeedUpdateSAP(true);
            this.setEventAction(EventAction.Alert);
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleUnTrusted()
         */
        @Override
        public void handleUnTrusted() {
            // A case-sensitive comparison with "IMPLICIT"; any other policy string takes the alert
            // branch.
            if (this.getCertPolicy().equals(IMPLICITY)) {
                this.setNeedAddCertficate(true);
                this.setNeedUpdateSAP(true);
            } else {
                this.setNeedUpdateSAP(true);
                this.setEventAction(EventAction.Alert);
            }

        }

    }

    /**
     * Old state 3: staying trusted requests nothing. Any bad outcome updates the RSAP and raises
     * an alert, and an untrusted result here never adds the certificate, whatever the policy.
     */
    class TrustedState extends State {

        TrustedState() {
            super();
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleRevoked()
         */
        @Override
        public void handleRevoked() {
            this.setNeedUpdateSAP(true);
            this.setEventAction(EventAction.Alert);
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleCorrupted()
         */
        @Override
        public void handleCorrupted() {
            this.setNeedUpdateSAP(true);
            this.setEventAction(EventAction.Alert);
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleInvalid()
         */
        @Override
        public void handleInvalid() {
            this.setNeedUpdateSAP(true);
            this.setEventAction(EventAction.Alert);
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleUnTrusted()
         */
        @Override
        public void handleUnTrusted() {
            this.setNeedUpdateSAP(true);
            this.setEventAction(EventAction.Alert);
        }

    }

    /**
     * Shared by old states 4 to 7. A return to 3 updates the RSAP and sends a resolution, and a
     * move to a different bad state updates it without an event. Each subclass silences the one
     * handler for its own state, so a repeat of the same bad state changes nothing.
     */
    abstract class BadState extends State {
        BadState() {
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleTrusted()
         */
        @Override
        public void handleTrusted() {
            this.setNeedUpdateSAP(true);
            this.setEventAction(EventAction.Resolution);
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleRevoked()
         */
        @Override
        public void handleRevoked() {
            this.setNeedUpdateSAP(true);
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleCorrupted()
         */
        @Override
        public void handleCorrupted() {
            this.setNeedUpdateSAP(true);
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleInvalid()
         */
        @Override
        public void handleInvalid() {
            this.setNeedUpdateSAP(true);
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleUnTrusted()
         */
        @Override
        public void handleUnTrusted() {
            this.setNeedUpdateSAP(true);
        }

    }

    /**
     * Old state 4: a repeated 4 sets no flags. The certificate is not added even under IMPLICIT,
     * and the handshake fails with no RSAP update or event.
     */
    class UnTrustedState extends BadState {
        UnTrustedState() {
            super();
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleUnTrusted()
         */
        @Override
        public void handleUnTrusted() {
            /** do nothing */
        }
    }

    /**
     * Old state 5: a repeated 5 is silent, while 4, 6 or 7 update the RSAP as in BadState.
     */
    class InvalidState extends BadState {
        InvalidState() {
            super();
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleInvalid()
         */
        @Override
        public void handleInvalid() {
            /** do nothing */
        }
    }

    /**
     * Old state 6: a repeated 6 is silent.
     */
    class RevokedState extends BadState {
        RevokedState() {
            super();
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleRevoked()
         */
        @Override
        public void handleRevoked() {
            /** do nothing */
        }
    }

    /**
     * Old state 7: a repeated 7 is silent.
     */
    class CorruptedState extends BadState {
        CorruptedState() {
            super();
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.client.cim.sblimimpl.UsmiTrustManager.State#handleCorrupted()
         */
        @Override
        public void handleCorrupted() {
            /** do nothing */
        }
    }

    /**
     * @return the serverCert
     */
    public X509Certificate[] getServerCert() {
        // Returns the chain from the last checkServerTrusted that got past the empty-chain check,
        // or null if none has.
        return serverCert;
    }

    /**
     * @return the newTrustState
     */
    public int getNewTrustState() {
        return newTrustState;
    }

    /**
     * Checks whether or not the certificate is trusted for the given RSAP instance.
     * @param rsap
     *        The <tt>RemoteServiceAcessPoint</tt> instance that associate to the CIM server to connect to.
     * @param accessInfo
     *        The <tt>AccessInfo</tt> property of the <tt>RemoteServiceAccessInstance</tt>.
     * @return boolean
     *             true if the certificate is not trusted for the certain server.
     */
    public static boolean isCertificateUnTrusted(ResourceInstance rsap, String accessInfo) {
        // Answers by running a real TLS handshake with the server at accessInfo, using a socket
        // factory built for this RSAP, and then reading the trust state its trust manager
        // recorded. The result is false whenever the answer cannot be determined: bad parameters,
        // no applicable trust state, a malformed URL, a missing WBEM configuration or trust
        // manager, or a connection error.
        final String methodName = "isCertificateUnTrusted";
        boolean result = false;

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, new Object[] { rsap, accessInfo });
        }

        if (rsap != null && accessInfo != null) {
            if (!UsmiTrustManager.isTrustStateApplicable(rsap)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "Trust state is not applicable for this sap {0}",
                            new Object[] { rsap });
                }
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, methodName, result);
                }
                return false;
            }

            // A new factory is built for each call, and the state read after startHandshake comes
            // from the trust manager this factory returns.
            CIMClientSSLSocketFactory sslSocketFactory = new CIMClientSSLSocketFactory(rsap);
            SSLSocket socket = null;

            try {
                URL url = new URL(accessInfo);

                WBEMConfiguration configuration = sslSocketFactory.getWbemConfiguration();
                if (configuration == null) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, methodName, "WBEM configuration is null");
                    }
                    if (logger.isLoggable(Level.FINER)) {
                        logger.exiting(CLASSNAME, methodName, result);
                    }
                    return false;
                }
                int timeout = configuration.getHttpTimeout();
                if (configuration.socketConnectWithTimeout()) {
                    socket = (SSLSocket) sslSocketFactory.createSocket();

                    socket.connect(new InetSocketAddress(url.getHost(), url.getPort() == -1 ? url.getDefaultPort() : url.getPort()), timeout);

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "Timeout for socket connection is {0} milliseconds",
                                timeout);
                    }
                } else {
                    socket = (SSLSocket) sslSocketFactory.createSocket(url.getHost(), url.getPort() == -1 ? url.getDefaultPort() : url.getPort());
                }

                socket.setSoTimeout(timeout);

                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "Start SSL handshake with " + accessInfo);
                }

                socket.startHandshake();

                // get the trust manager for this socket factory
                UsmiCimClientTrustManager trustManager = sslSocketFactory.getUsmiTrustManager();

                if (trustManager == null) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, methodName, "Can not get trustManager for this sap " + accessInfo);
                    }
                    // Returning inside the try still runs the finally block, so the socket is
                    // closed.
                    return false;
                }

                int newTrustState = trustManager.getNewTrustState();

                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "New truststate after valiation is {0}",
                            new Object[] { newTrustState });
                }

                // 0 is the trust manager's initial value, left in place when checkServerTrusted
                // returned before recording a state. Like 3, it does not count as untrusted.
                if (newTrustState != 3 && newTrustState != 0) {
                    // The server certificate is not trusted.
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "The certificate is not trusted");
                    }
                    result = true;
                }
            } catch (MalformedURLException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, methodName, "Invalid URL format: " + accessInfo, e);
                }

            } catch (SSLHandshakeException e) {
                // A rejected certificate shows up as the cause of the handshake exception. Only a
                // UsmiCimClientCertificateException cause is inspected, and its state is judged by
                // the same rule as above; other handshake failures leave the result false.
                Throwable th = e.getCause();
                if (th instanceof UsmiCimClientCertificateException) {
                    UsmiCimClientCertificateException uCCCE = (UsmiCimClientCertificateException) th;
                    int newTrustState = uCCCE.getTruststate();
                    logger.finer("newTrustState: [" + newTrustState + "]");

                    if (newTrustState != 3 && newTrustState != 0) {
                        // The server certificate is not trusted.
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME, methodName, "The certificate is not trusted");
                        }
                        result = true;
                    }
                }

            } catch (IOException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, methodName, "SSL socket connect error at " + accessInfo, e);
                }
            } finally {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException e) {
                        if (logger.isLoggable(Level.WARNING)) {
                            logger.logp(Level.WARNING, CLASSNAME, methodName, "SSL socket connect error at " + accessInfo, e);
                        }
                    }
                }
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, methodName, result);
            }
            return result;
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, methodName, "Invalid parameters, rsap=" + rsap + ", accessInfo=" + accessInfo);
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, methodName, result);
            }
            return false;
        }
    }

}
