/*
 * Decides whether a server certificate chain handed to this X509TrustManager is trusted, and keeps
 * an access point resource and the event system in step with the result. checkServerTrusted reads
 * the stored TrustState from sapInst and gets a new state (3 to 7) from the shared trust store
 * through validateCertficate. A StateHandler then sets flags on a State subclass chosen by the old
 * state. Those flags decide whether the chain is auto-added to the trust store and revalidated,
 * whether updateSAP rewrites the resource, and whether sendEvent queues an alert or resolution.
 * The trust store and policy services are static, filled lazily by init and shared by every
 * instance. Once trust handling applies, any final state other than 3 ends in
 * UsmiCimClientCertificateException; the boolean constructor skips all of this and only captures
 * the chain.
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
import com.ibm.usmi.kernel.events.USMSEvent;
import com.ibm.usmi.kernel.events.USMSEventDetail;
import com.ibm.usmi.kernel.events.USMSEventException;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.USMSEventType;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

/**
 * This is the TrustManager class needed for USMi CIM client.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UsmiCimClientTrustManager implements X509TrustManager {

    /**
     * Access point whose TrustState, CommunicationState and certificate properties are read and
     * rewritten. It stays null when the boolean constructor is used, and checkServerTrusted avoids
     * reading it only because retrieve-only mode returns first.
     */
    private ResourceInstance sapInst = null;

    /**
     * Static, so one trust store service is shared by all instances. init sets it the first time
     * the plugin's factory is available; while it is null, validateCertficate throws
     * CertificateException.
     */
    private static ITrustStoreService trustStoreService = null;

    /**
     * Also static and lazily set by init. Its trust policy string becomes the certPolicy of each
     * State. If it is still null when a check runs, checkServerTrusted fails, and the failure
     * carries the state from the first validation.
     */
    private static ICertMgmtPolicyService certMgmtPolicyService = null;

    private final static String CLASSNAME = UsmiCimClientTrustManager.class.getName();

    private final static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");

    private final static String RESOURCE_BUNDLE = ServerResources.class.getName();

    /**
     * Policy value compared in TrustNotEstablishedState.handleUnTrusted; a match means an
     * untrusted chain is added to the trust store automatically. It is also the default certPolicy
     * until the StateHandler constructor overwrites it.
     */
    private final static String IMPLICITY = "IMPLICIT";

    /**
     * Prefix that starts every alias built by constructAlias; ALIAS_SEP joins the alias pieces.
     */
    private final static String ALIAS_PREFIX = "AutoAdd";

    private final static String ALIAS_SEP = ".";

    /**
     * Fourteen-digit timestamp from year to second, appended to every alias. One formatted value
     * per call is reused for the whole chain.
     */
    private final static String DATA_FMT = "yyyyMMddHHmmss";

    //to check server certificate without sap inst
    private X509Certificate[] serverCert = null;

    /**
     * Last trust state reached by checkServerTrusted, exposed through getNewTrustState and carried
     * in thrown exceptions. It stays 0 until a check reaches the validation block, and in
     * retrieve-only mode.
     */
    private int newTrustState = 0;

    /**
     * When true, checkServerTrusted stores the chain in serverCert and returns without making any
     * trust decision.
     */
    private boolean onlyRetrieveCert = false;

    /**
     * Binds the manager to an access point and runs init, so the static services are looked up
     * before the first handshake.
     */
    public UsmiCimClientTrustManager(ResourceInstance sapInst)
    {
        this.sapInst = sapInst;
        init();
    }

    /**
     * Retrieve-only constructor. It does not call init, so sapInst stays null and this instance
     * does not look up the static services.
     */
    public UsmiCimClientTrustManager(boolean onlyRetrieveCert) {
    	this.onlyRetrieveCert = onlyRetrieveCert;
    }
    
    /**
     * Looks up each static service only while it is null, so the lookup is retried by every new
     * instance until it succeeds. If the cert management factory is not ready, the method returns
     * early and also skips the policy service lookup for that call. A CertServiceException leaves
     * the trust store service null, but the policy lookup still runs.
     */
    private void init()
    {
        final String methodName = "init"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASSNAME, methodName);
        }
        if (trustStoreService == null)
        {
            USMiKeyCertMgmtServiceFactory certMgmtFactory = UsmiCimClientPlugin.getCertMgmtService();
            if (certMgmtFactory == null)
            {
                if (logger.isLoggable(Level.WARNING))
                {
                    logger.logp(Level.WARNING, CLASSNAME, methodName,
                            "USMiKeyCertMgmtServiceFactory is not ready"); //$NON-NLS-1$
                }
                return;
            }
            try
            {
                trustStoreService = certMgmtFactory.getTrustStoreService();
            } catch (CertServiceException e)
            {
                if (logger.isLoggable(Level.WARNING))
                {
                    logger.logp(Level.WARNING, CLASSNAME, methodName,
                            "Got exception during getting trust store service", e); //$NON-NLS-1$
                }
            }
        }
        if (certMgmtPolicyService == null)
        {
            certMgmtPolicyService = UsmiCimClientPlugin.getCertMgmtPolicyService();
            if (certMgmtPolicyService == null && logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, methodName,
                        "ICertMgmtPolicyService is not ready"); //$NON-NLS-1$
            }
        }

        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting(CLASSNAME, methodName);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.net.ssl.X509TrustManager#checkClientTrusted(java.security.cert.X509Certificate[], java.lang.String)
     */
    public void checkClientTrusted(X509Certificate[] arg0, String arg1) throws CertificateException
    {
        // Client certificates are never examined: the method only logs entry and exit at FINEST
        // and returns normally for any input.
        final String methodName = "checkClientTrusted"; //$NON-NLS-1$

        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASSNAME, methodName, Arrays.toString(arg0) + " " + arg1); //$NON-NLS-1$
            logger.exiting(CLASSNAME, methodName);
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.net.ssl.X509TrustManager#checkServerTrusted(java.security.cert.X509Certificate[], java.lang.String)
     */
    public void checkServerTrusted(X509Certificate[] chain, String authType)
      throws CertificateException
    {
        final String methodName = "checkServerTrusted"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASSNAME, methodName, "Certificate:" + Arrays.toString(chain) + ", authType:" + authType); //$NON-NLS-1$
        }
        // A null or empty chain is rejected before retrieve-only mode is checked. The exception
        // carries whatever newTrustState the instance already holds, which is 0 for a fresh one.
        if (chain == null || chain.length == 0)
        {
            //null or zero length parameter
            throw new UsmiCimClientCertificateException(
                    "null or zero-length parameter", newTrustState); //$NON-NLS-1$
        }
        
        //if just want to get the server's certificate, it is done
        if (onlyRetrieveCert) {
        	if (logger.isLoggable(Level.FINEST)) {
            	logger.logp(Level.FINEST, CLASSNAME, methodName, "Only retrieve the server certificate"); //$NON-NLS-1$
            }
        	// Keeps the caller's array reference as given; getServerCert returns this same array.
        	serverCert = chain;
        	return;
        }
        
        // The stored state is read before the applicability test. A missing property or value
        // counts as 1, and the value is cast to Integer, so the property must hold an Integer.
        Property trustStateProp = sapInst.getProperty("TrustState"); //$NON-NLS-1$
        // 1 = not available
        int oldtrustState = (trustStateProp != null && trustStateProp.getValueObject() != null) ? (Integer) trustStateProp.getValueObject() : 1;
        
        // Access points with no TrustState, or with state 1, return here with no validation, no
        // resource update, no event and no exception.
        if (!isTrustStateApplicable(sapInst))
        {
            if (logger.isLoggable(Level.FINEST))
            {
                logger.exiting(CLASSNAME, methodName, "TrustState is not applicable"); //$NON-NLS-1$
            }
            return;
        }
        // 4 = untrusted
        int newtrustState = 4;
        try
        {
            // The first validation result (3 to 7) drives the first transition. If this call
            // throws, newtrustState keeps its default of 4, and that value reaches the catch
            // below.
            newtrustState = validateCertficate(chain);
            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "old state is {0}, new state is {1}", new Object[]
                        { oldtrustState, newtrustState });
            }

            // Checked after validation so the thrown exception can carry the computed state.
            if (certMgmtPolicyService == null)
            {
                if (logger.isLoggable(Level.WARNING))
                {
                    logger.logp(Level.WARNING, CLASSNAME, methodName,
                            "ICertMgmtPolicyService is null"); //$NON-NLS-1$
                }
                throw new UsmiCimClientCertificateException(
                        "ICertMgmtPolicyService is null", newTrustState);
            }
            String policy = certMgmtPolicyService.getTrustPolicy();
            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "Active trust policy is {0}", //$NON-NLS-1$
                        new Object[]
                        { policy });
            }
            // Worked transitions. Old 2 with policy IMPLICIT and new 4 sets add-certificate and
            // update flags with no event. Old 3 and new 4 sets update plus Alert. Old 4 and new 3
            // sets update plus Resolution. Old 4 and new 4 sets nothing.
            StateHandler handler = new StateHandler(oldtrustState, policy);
            handler.handle(newtrustState);
            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "handler result is {0}", new Object[] //$NON-NLS-1$
                        { handler.getCurrentState() });
            }

            // One timestamp is shared by the alias suffixes and the CertificateDate property, so
            // both record the same moment.
            Date date = new Date();

            TimeDeltaLogger.log(
                    "usmicimclient", //$NON-NLS-1$
                    "begin to process certificate after validation"); //$NON-NLS-1$

            if (handler.isNeedAddCertficate())
            {
                // One alias per certificate, in chain order, passed to the trust store together
                // with the chain.
                String[] alias = constructAlias(chain, date);
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, methodName,
                            "certificate alias is {0}", new Object[] //$NON-NLS-1$
                            { alias });
                }
                if (alias == null)
                {
                    throw new UsmiCimClientCertificateException(
                            "no alias for the certificate", newTrustState); //$NON-NLS-1$
                }
                // A failed add is only logged at FINEST. The revalidation below decides whether
                // the chain is now trusted.
                try
                {
                    trustStoreService.addX509CertificateChain(chain, alias);
                } catch (CertServiceException eAdd)
                {
                    if (logger.isLoggable(Level.FINEST))
                    {
                        logger.logp(Level.FINEST, CLASSNAME, methodName,
                                "got exception during adding certificate", //$NON-NLS-1$
                                eAdd);
                    }
                }

                // Revalidates so the outcome reflects the store after the add. handle runs again
                // on the same State, whose flags are only ever set, so earlier flags remain.
                // Example: old 2, IMPLICIT, first result 4, then 3 after the add. handleTrusted
                // keeps the update flag, the event stays None and the check passes.
                newtrustState = validateCertficate(chain);
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(
                            Level.FINEST,
                            CLASSNAME,
                            methodName,
                            "certificate new state is {0} after adding it to trust store", //$NON-NLS-1$ 
                            new Object[]
                            { newtrustState });
                }
                handler.handle(newtrustState);
            }
            // Published before the resource update and event, so getNewTrustState reflects this
            // check even if a later step throws.
            newTrustState = newtrustState;
            if (handler.isNeedUpdateSAP())
            {
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, methodName,
                            "before updating, the sap data is: {0}", //$NON-NLS-1$
                            new Object[]
                            { sapInst });
                }

                // Only the first certificate of the chain is recorded on the access point.
                updateSAP(chain[0], newtrustState, date);

                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, methodName,
                            "after updating, the sap data is: {0}", //$NON-NLS-1$
                            new Object[]
                            { sapInst });
                }
            }
            // An event goes out only when some transition chose Alert or Resolution.
            if (handler.getEventAction() != EventAction.None)
            {
                // Null means the caching service or its query was unavailable or returned nothing.
                // An empty array means no related resource had a matching type. In both cases no
                // event is sent and processing continues.
                String[] meidandname = getMEIDAndName();
                if (meidandname == null || meidandname.length == 0)
                {
                    if (logger.isLoggable(Level.WARNING))
                    {
                        logger.logp(Level.WARNING, CLASSNAME, methodName,
                                "Could not get the MEID and Name for {0}", new Object[] {sapInst});
                    }
                }
                else
                {
                    // sendEvent chooses severity and text from newtrustState alone, not from
                    // whether the action was Alert or Resolution.
                    sendEvent(newtrustState, meidandname[0]);
                }
            }

            TimeDeltaLogger.log(
                    "usmicimclient", //$NON-NLS-1$
                    "finish to process certificate after validation"); //$NON-NLS-1$
            // 3 = trusted
            if (newtrustState != 3)
            {
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, methodName,
                            "throw exception while certficate is not trusted for rsap {0}", //$NON-NLS-1$
                            new Object[]
                            { sapInst });
                }

                // Thrown inside the try, so the catch below wraps it in a second
                // UsmiCimClientCertificateException. As a result, any final state other than 3
                // aborts the handshake.
                throw new UsmiCimClientCertificateException(newtrustState);
            }
        } catch (Exception e)
        {
            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "got exception", e);
            }

            // Every exception from the try, including the ones thrown deliberately above, is
            // wrapped with the last state reached. If the first validation threw, that state is
            // the default 4.
            newTrustState = newtrustState;
            throw new UsmiCimClientCertificateException(e, newTrustState);
        }
        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting(CLASSNAME, methodName);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.net.ssl.X509TrustManager#getAcceptedIssuers()
     */
    public X509Certificate[] getAcceptedIssuers()
    {
        return null;
    }

    /**
     * Static gate used by checkServerTrusted. It returns true only when rsap is non-null and its
     * TrustState property holds a non-null value other than 1. For example, value 2 or 5 gives
     * true, while value 1, a null value or a missing property gives false. The value is cast to
     * Integer.
     */
    public static boolean isTrustStateApplicable(ResourceInstance rsap)
    {
        final String methodName = "isTrustStateApplicable"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASSNAME, methodName, rsap);
        }
        if (rsap == null)
        {
            if (logger.isLoggable(Level.FINEST))
            {
                logger.exiting(CLASSNAME, methodName, "rsap is null");
            }
            return false;
        }
        Property prop = rsap.getProperty("TrustState"); //$NON-NLS-1$
        if (prop == null)
        {
            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "no truststate property for this sap {0}", //$NON-NLS-1$
                        new Object[]
                        { rsap });
                logger.exiting(CLASSNAME, methodName, "trust state is false"); //$NON-NLS-1$
            }
            return false;
        }
        Integer trustState = (Integer) prop.getValueObject();
        if (trustState == null)
        {
            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "no truststate property value for this sap {0}", //$NON-NLS-1$
                        new Object[]
                        { rsap });
                logger.exiting(CLASSNAME, methodName, "trust state is false"); //$NON-NLS-1$
            }
            return false;
        }
        // 1 = not available
        if (trustState == 1)
        {
            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "trust state is not_available for this sap {0}", //$NON-NLS-1$
                        new Object[]
                        { rsap });
                logger.exiting(CLASSNAME, methodName, "trust state is false"); //$NON-NLS-1$
            }
            return false;
        }
        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting(CLASSNAME, methodName, "trust state is true"); //$NON-NLS-1$
        }
        return true;
    }

    /**
     * Maps the trust store's verdict to a state: 3 when the chain is trusted, 4 when it is not. A
     * CertServiceException is mapped by its message ID to 7, 4, 5 or 6, and unknown IDs fall back
     * to 5. It throws CertificateException only when the trust store service is missing.
     */
    private int validateCertficate(X509Certificate[] chain) throws CertificateException
    {
        TimeDeltaLogger.log("usmicimclient", //$NON-NLS-1$
                "begin to validate certificate"); //$NON-NLS-1$
        final String methodName = "validateCertficate"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINEST))
        {
            logger.logp(Level.FINEST, CLASSNAME, methodName,
                    "certificate:" + Arrays.toString(chain)); //$NON-NLS-1$
        }
        int newState = 4;
        if (trustStoreService == null)
        {
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, methodName,
                        "trust store service is null"); //$NON-NLS-1$
            }

            throw new CertificateException("ITrustStoreService is null"); //$NON-NLS-1$
        }
        try
        {
            boolean isCertTrusted = trustStoreService.isCertificateChainTrusted(chain);
            if (isCertTrusted)
            {
                // trusted
                newState = 3;
            }
            else
            {
                // untrusted
                newState = 4;
            }
        } catch (CertServiceException e)
        {
            if (logger.isLoggable(Level.SEVERE))
            {
                logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "Got a exception when validate Certficate", e);
            }
            // Not-yet-valid and expired both collapse to 5, so later steps and events cannot tell
            // the two apart.
            String messageId = e.getMessageID();
            if (messageId.equals("CERT_CORRUPTED")) //$NON-NLS-1$
            {
                // corrupted
                newState = 7;
            }
            else if (messageId.equals("CERT_NOT_FOUND_IN_STORE")) //$NON-NLS-1$
            {
                // untrusted
                newState = 4;
            }
            else if (messageId.equals("ERROR_CERT_NOTYET_VALID")) //$NON-NLS-1$
            {
                // invalid
                newState = 5;
            }
            else if (messageId.equals("ERROR_CERT_EXPIRED")) //$NON-NLS-1$
            {
                // invalid
                newState = 5;
            }
            else if (messageId.equals("ERROR_CERT_REVOKED")) //$NON-NLS-1$
            {
                // revoked
                newState = 6;
            }
            else
            {
                //unknown exception, to return invalid
                newState = 5;
            }
        }
        TimeDeltaLogger.log("usmicimclient", //$NON-NLS-1$
                "finish to validate certificate"); //$NON-NLS-1$

        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting(CLASSNAME, methodName,
                    "certificate verification result is " + newState);
        }
        return newState;
    }

    /**
     * Builds one alias per certificate: the prefix, then the serial number and issuer name when
     * present, then the shared timestamp, all joined by dots. Example: serial 4660 with issuer
     * CN=Ca gives AutoAdd.4660.CN=Ca. followed by the fourteen-digit formatted time. The array
     * always has chain.length entries and is never null.
     */
    private String[] constructAlias(X509Certificate[] chain, Date date)
    {
        String[] aliases = new String[chain.length];
        int i = 0;
        // Created on each call, with the default locale and time zone.
        SimpleDateFormat sfd = new SimpleDateFormat(DATA_FMT);
        String datastr = sfd.format(date);
        for (X509Certificate cert : chain)
        {
            StringBuilder alias = new StringBuilder(ALIAS_PREFIX);

            BigInteger serialNumber = cert.getSerialNumber();
            if (serialNumber != null)
            {
                alias.append(ALIAS_SEP);
                alias.append(serialNumber.toString());
            }
            X500Principal principal = cert.getIssuerX500Principal();
            if (principal != null)
            {
                alias.append(ALIAS_SEP);
                alias.append(principal);
            }
            alias.append(ALIAS_SEP);
            alias.append(datastr);
            aliases[i] = alias.toString();
            i++;
        }

        return aliases;
    }

    //update TrustState,  CommunicationState, CertificateIssuer, CertificateSerial, CertificateDate
    private void updateSAP(X509Certificate certificate, int trustState, Date date)
      throws ResourceCollectionException, CertificateEncodingException,
      ResourceCachingException
    {

        // Writes the new trust state and the leaf certificate's details onto sapInst, then pushes
        // the whole instance to the caching service. If that service is absent, the changes stay
        // only on the in-memory instance.
        sapInst.setProperty(new Property("TrustState", //$NON-NLS-1$
                                         Integer.valueOf(trustState),
                                         7));
        // CommunicationState follows trust: 2 when the new state is 3, otherwise 5.
        if (trustState != 3)
        {
            sapInst.setProperty(new Property(
                    "CommunicationState", Integer //$NON-NLS-1$
                            .valueOf(5),
                    7));
        }
        else
        {
            sapInst.setProperty(new Property(
                    "CommunicationState", Integer //$NON-NLS-1$
                            .valueOf(2), 7));
        }
        // Issuer and serial are set only when present; otherwise the instance keeps its earlier
        // values for them.
        X500Principal principal = certificate.getIssuerX500Principal();
        if (principal != null)
        {
            String certificateIssuer = principal.toString();
            sapInst.setProperty(new Property(
                    "CertificateIssuer", certificateIssuer, //$NON-NLS-1$
                    1));
        }
        BigInteger serialNumber = certificate.getSerialNumber();
        if (serialNumber != null)
        {
            sapInst.setProperty(new Property(
                    "CertificateSerial", serialNumber //$NON-NLS-1$
                            .toString(), 1));
        }
        sapInst.setProperty(new Property(
                "CertificateDate", date, //$NON-NLS-1$
                3));

        // Returns quietly when no caching service exists, so the property changes above are not
        // propagated.
        ResourceCachingService rcs = UsmiCimClientPlugin.getResourceCachingService();
        if (rcs == null)
        {
            return;
        }
        rcs.changeResource(sapInst);

    }

    /**
     * Builds and queues one event for the access point's new trust state, tied to the system with
     * the given MEID. If the event type cannot be created, a warning is logged and nothing is
     * sent.
     */
    private void sendEvent(int newState, String meidStr)
    {
        final String methodName = "sendEvent"; //$NON-NLS-1$
        logger.entering(CLASSNAME, methodName, new Object[]
        { newState, meidStr });
        String compType = "RemoteServiceAccessPoint"; //$NON-NLS-1$
        String[] compCat = new String[]
        { "ManagedElement", "ManagedSystemElement", "LogicalElement", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                "ServiceAccessPoint" }; //$NON-NLS-1$
        String family = "ManagedElement"; //$NON-NLS-1$
        String[] qualifiers = new String[]
        { "ManagedSystemElement", "LogicalElement", "ServiceAccessPoint", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                "RemoteServiceAccessPoint" }; //$NON-NLS-1$

        IEventType type = null;

        try
        {
            type = new USMSEventType(family, qualifiers, Locale.getDefault(), null);
        } catch (USMSEventException uee)
        {
            logger.log(Level.WARNING, "Send event fails", uee); //$NON-NLS-1$
            return;
        }
        // The AccessInfo property must exist on the access point, because its value is read
        // directly.
        String accessInfo = sapInst.getProperty("AccessInfo") //$NON-NLS-1$
                .getValue();
        // meidStr must parse as a long; a NumberFormatException is not caught here and reaches the
        // catch in checkServerTrusted.
        long meid = Long.parseLong(meidStr);
        List<USMSEventDetail> eventDetails = new ArrayList<USMSEventDetail>();
        eventDetails.add(new USMSEventDetail("AccessInfo", //$NON-NLS-1$
                "AccessInfo", Locale.getDefault(), //$NON-NLS-1$
                "AccessInfo", accessInfo)); //$NON-NLS-1$

        eventDetails.add(new USMSEventDetail("MEID", //$NON-NLS-1$
                "MEID", Locale.getDefault(), "MEID", meid)); //$NON-NLS-1$ //$NON-NLS-2$
        String conditionType = "TrustState"; //$NON-NLS-1$
        String conditionValue = null;
        short severity = 4;
        int category = 0;
        int flags = 0;
        String textKey = ""; //$NON-NLS-1$
        // Trusted (3) gives severity 4, category 1, flags 1 and condition Normal. States 4 to 7
        // give severity 1, with category and flags left at 0. States 1 and 2 match no case, which
        // leaves conditionValue null and the text key empty.
        switch (newState)
        {
        case 3: // trusted
            severity = 4;
            conditionValue = "Normal"; //$NON-NLS-1$
            category = 1;
            flags = 1;
            textKey = "SAP_TRUSTSTATE_TRUSTED"; //$NON-NLS-1$
            break;
        case 4: // untrusted
            conditionValue = "nottrusted"; //$NON-NLS-1$
            severity = 1;
            textKey = "SAP_TRUSTSTATE_UNTRUSTED"; //$NON-NLS-1$
            break;
        case 5: // invalid
            conditionValue = "notvalid"; //$NON-NLS-1$
            severity = 1;
            textKey = "SAP_TRUSTSTATE_INVALID"; //$NON-NLS-1$
            break;
        case 6: // revoked
            severity = 1;
            conditionValue = "revoked"; //$NON-NLS-1$
            textKey = "SAP_TRUSTSTATE_REVOKED"; //$NON-NLS-1$
            break;
        case 7: // corrupted
            conditionValue = "corrupted"; //$NON-NLS-1$
            severity = 1;
            textKey = "SAP_TRUSTSTATE_CORRUPTED"; //$NON-NLS-1$
            break;

        }
        // A key missing from the bundle yields empty text rather than an error.
        String text = getEventText(textKey);
        USMSEvent event = new USMSEvent(type, severity, category, flags, 0L, meid, text, null,
                eventDetails);

        event.setComponentCategory(compCat);
        event.setComponentType(compType);

        event.setConditionType(conditionType);
        event.setConditionValue(conditionValue);
        // The sender falls back to localhost when the local host name cannot be resolved.
        String sender = "localhost"; //$NON-NLS-1$
        try
        {
            InetAddress inetAddress = InetAddress.getLocalHost();
            if (inetAddress != null)
            {
                sender = inetAddress.getHostName();
            }
        } catch (UnknownHostException e)
        {
            logger.logp(Level.WARNING, CLASSNAME, methodName,
                    "UnknownHostException while getting local host", e); //$NON-NLS-1$
        }

        event.setSender(sender);
        // Without a router the event is dropped and only a warning is logged.
        IEventRouterService router = USMSEventRouterService.getInstance();
        if (router != null)
        {
            router.queueEvent(event);
            logger.logp(Level.FINEST, CLASSNAME, methodName,
                    "successfully send event {0} for rsap {1}", new Object[]
                    { event, sapInst });
        }
        else
        {
            logger.logp(Level.WARNING, CLASSNAME, methodName,
                    "No IEventRouterService available"); //$NON-NLS-1$
        }
        logger.exiting(CLASSNAME, methodName);
    }

    /**
     * Follows the accessedVia relation to System resources and picks the first non-null one whose
     * type is OperatingSystem, Server or SystemChassis, ignoring case. It returns that resource's
     * OID and DisplayName, with the name null when absent. It returns null when the caching
     * service is missing or the query fails or finds nothing, and an empty array when no type
     * matches.
     */
    private String[] getMEIDAndName()
    {
        final String methodName = "getMEIDAndName";
        ResourceCachingService rcs = UsmiCimClientPlugin.getResourceCachingService();
        if (rcs == null)
        {
            logger.logp(Level.SEVERE, CLASSNAME, methodName,
                    "ResourceCachingService is not available!");
            return null;
        }

        ResourceInstance[] reses = null;
        try
        {
            // If this query throws, reses stays null, which leads to the null return below.
            reses = rcs.getRelatedResources(sapInst.getResourceReference(),
                    "accessedVia", //$NON-NLS-1$
                    "System"); //$NON-NLS-1$
        } catch (ResourceCachingException e)
        {
            logger.logp(Level.SEVERE, CLASSNAME, methodName, //$NON-NLS-1$
                    "Got exception while query target mep associated this RSAP {0}", //$NON-NLS-1$
                    new Object[]
                    { sapInst });
            logger.throwing(CLASSNAME, methodName, e);
        }

        if (reses == null || reses.length < 1)
        {
            logger.log(Level.WARNING, "NO MEP associated this RSAP {0}", new Object[]
            { sapInst });
            return null;
        }
        int index = 0;
        // The loop leaves index equal to reses.length when nothing matches; the check below uses
        // this to tell a match from no match.
        for (index = 0; index < reses.length; index++)
        {
            if ((reses[index] != null && "OperatingSystem" //$NON-NLS-1$
                    .equalsIgnoreCase(reses[index].getResourceType()))
                    || (reses[index] != null && "Server" //$NON-NLS-1$
                            .equalsIgnoreCase(reses[index].getResourceType()))
                    || (reses[index] != null && "SystemChassis" //$NON-NLS-1$
                            .equalsIgnoreCase(reses[index].getResourceType())))
            {
                break;
            }
        }

        if (index < reses.length)
        {
            String meid = reses[index].getProperty("OID").getValue(); //$NON-NLS-1$
            Property nameProp = reses[index].getProperty("DisplayName"); //$NON-NLS-1$
            String name = (nameProp != null) ? nameProp.getValue() : null;
            String[] meidAndName = new String[]
            { meid, name };
            return meidAndName;
        }

        return new String[0];
    }

    /**
     * Reads the message from the server resources bundle for the current thread's locale. If the
     * key is missing, the result is an empty string.
     */
    private String getEventText(String textKey)
    {
        final String methodName = "getEventText"; //$NON-NLS-1$
        ResourceBundle resourceBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE,
                ThreadContextService.getLocale());
        String text = ""; //$NON-NLS-1$
        try
        {
            text = resourceBundle.getString(textKey);
        } catch (MissingResourceException e)
        {
            logger.logp(Level.FINEST, CLASSNAME, methodName, //$NON-NLS-1$
                    "MissingResourceException while getting the text"); //$NON-NLS-1$
        }
        return text;
    }

    /**
     * Event outcome of a transition: None sends nothing, while Alert and Resolution both lead to
     * sendEvent.
     */
    enum EventAction
    {
        None, Alert, Resolution
    }

    /**
     * Wraps a State chosen from the stored trust state and forwards each new state to that State's
     * matching handle method. The handle methods only record flags; checkServerTrusted reads the
     * flags and performs the work. As an inner class, each handler belongs to one trust manager
     * instance.
     */
    class StateHandler
    {
        private State currentState = null;

        /**
         * The policy string replaces the IMPLICIT default on the chosen State. The stored state
         * must be 1 to 7 so that a State exists to receive it.
         */
        public StateHandler(int oldState, String implicityPolicy)
        {
            setCurrentHandler(oldState);
            currentState.setCertPolicy(implicityPolicy);
        }

        /**
         * Values outside 1 to 7 match no case and leave currentState as it was.
         */
        public void setCurrentHandler(int oldState)
        {

            switch (oldState)
            {
            case 1: // not available
                currentState = new NotAvailableState();
                break;
            case 2: // trust not established
                currentState = new TrustNotEstablishedState();
                break;
            case 3: // trusted
                currentState = new TrustedState();
                break;
            case 4: // untrusted
                currentState = new UnTrustedState();
                break;
            case 5: // invalid
                currentState = new InvalidState();
                break;
            case 6: // revoked
                currentState = new RevokedState();
                break;
            case 7: // corrupted
                currentState = new CorruptedState();
                break;
            }
        }

        /**
         * Values outside 1 to 7 are ignored. Every call goes to the same State, so repeated calls
         * add to the flags already set.
         */
        public void handle(int newState)
        {
            switch (newState)
            {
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
            }
        }

        public State getCurrentState()
        {
            return currentState;
        }

        public boolean isNeedAddCertficate()
        {
            return currentState.isNeedAddCertficate();
        }

        public boolean isNeedUpdateSAP()
        {

            return currentState.isNeedUpdateSAP();
        }

        public EventAction getEventAction()
        {
            return currentState.getEventAction();
        }
    }

    /**
     * Base of the transition table. Every handle method is a no-op here, so any transition a
     * subclass does not override causes no update, no add and no event. Subclasses only ever set
     * flags and never reset them; toString labels the flags as StateHandler.
     */
    class State
    {
        //default no sap need update 
        protected boolean needUpdateSAP = false;

        //default alert action is none
        protected EventAction eventAction = EventAction.None;

        //for currentstate not_established
        private String certPolicy = IMPLICITY;

        //add certificate
        private boolean needAddCertficate = false;

        public void handleTrusted()
        {
            //no operation;
        }

        public void handleRevoked()
        {
            //no operation;
        }

        public void handleCorrupted()
        {
            //no operation;
        }

        public void handleInvalid()
        {
            //no operation;
        }

        public void handleUnTrusted()
        {
            //no operation;
        }

        public void handleTrustNotEstablished()
        {
            //no operation;
        }

        public void handleNotAvailable()
        {
            //no operation;
        }

        public boolean isNeedUpdateSAP()
        {
            return needUpdateSAP;
        }

        public void setNeedUpdateSAP(boolean needUpdateSAP)
        {
            this.needUpdateSAP = needUpdateSAP;
        }

        public EventAction getEventAction()
        {
            return eventAction;
        }

        public void setEventAction(EventAction eventAction)
        {
            this.eventAction = eventAction;
        }

        public boolean isNeedAddCertficate()
        {
            return needAddCertficate;
        }

        public void setNeedAddCertficate(boolean needAddCertficate)
        {
            this.needAddCertficate = needAddCertficate;
        }

        @Override
		public String toString()
        {
            return "StateHandler [needUpdateSAP=" + needUpdateSAP + ", eventAction=" + eventAction
                    + ", certPolicy=" + certPolicy + ", needAddCertficate=" + needAddCertficate
                    + "]";
        }

        public String getCertPolicy()
        {
            return certPolicy;
        }

        public void setCertPolicy(String certPolicy)
        {
            this.certPolicy = certPolicy;
        }

    }

    /**
     * Every transition from state 1 is a no-op. checkServerTrusted never reaches a handler in this
     * state, because isTrustStateApplicable rejects state 1.
     */
    class NotAvailableState extends State
    {       
    }

    /**
     * From state 2, where no trust decision has been made yet: becoming trusted only updates the
     * access point, and becoming invalid, revoked or corrupted updates and alerts. Becoming
     * untrusted depends on the policy.
     */
    class TrustNotEstablishedState extends State
    {
        @Override
        public void handleTrusted()
        {
            //update sap only
            setNeedUpdateSAP(true);
        }

        @Override
        public void handleRevoked()
        {
            //update sap and send event
            setNeedUpdateSAP(true);
            setEventAction(EventAction.Alert);
        }

        @Override
        public void handleCorrupted()
        {
            //update sap and send event
            setNeedUpdateSAP(true);
            setEventAction(EventAction.Alert);
        }

        @Override
        public void handleInvalid()
        {
            //update sap and send event
            setNeedUpdateSAP(true);
            setEventAction(EventAction.Alert);
        }

        /**
         * Under IMPLICIT, the chain is queued for auto-adding and no event is raised. Any other
         * policy records the untrusted state and raises an alert. The comparison uses the policy
         * given to the StateHandler constructor.
         */
        @Override
        public void handleUnTrusted()
        {
            //if New State == untrusted
            if (getCertPolicy().equals(IMPLICITY))
            {
                //add cert, update sap
                setNeedAddCertficate(true);
                setNeedUpdateSAP(true);
            }
            else
            {
                setNeedUpdateSAP(true);
                setEventAction(EventAction.Alert);
            }
        }

    }

    /**
     * Losing trust in any way updates the access point and raises an alert. Staying trusted does
     * nothing, so a repeat handshake with a good certificate writes nothing.
     */
    class TrustedState extends State
    {
        @Override
        public void handleRevoked()
        {
            //update sap and send event
            setNeedUpdateSAP(true);
            setEventAction(EventAction.Alert);
        }

        @Override
        public void handleCorrupted()
        {
            //update sap and send event
            setNeedUpdateSAP(true);
            setEventAction(EventAction.Alert);
        }

        @Override
        public void handleInvalid()
        {
            //update sap and send event
            setNeedUpdateSAP(true);
            setEventAction(EventAction.Alert);
        }

        @Override
        public void handleUnTrusted()
        {
            //update sap and send event
            setNeedUpdateSAP(true);
            setEventAction(EventAction.Alert);
        }

    }

    //common base of the bad states: UnTrusted, InValid, Revoked, Corrupted
    abstract class BadState extends State
    {
        /**
         * BadState is shared by states 4 to 7. Recovering to trusted updates the access point and
         * sends a resolution event. Moving to a different bad state only updates it, with no
         * event. Each subclass turns its own state into a no-op, so an unchanged bad state writes
         * nothing.
         */
        @Override
        public void handleTrusted()
        {
            //update sap
            setNeedUpdateSAP(true);
            //send resolution event
            setEventAction(EventAction.Resolution);
        }

        @Override
        public void handleRevoked()
        {
            setNeedUpdateSAP(true);
        }

        @Override
        public void handleCorrupted()
        {
            setNeedUpdateSAP(true);
        }

        @Override
        public void handleInvalid()
        {
            setNeedUpdateSAP(true);
        }

        @Override
        public void handleUnTrusted()
        {
            setNeedUpdateSAP(true);
        }
    }

    /**
     * Example: old 4 and new 4 does nothing, while old 4 and new 6 goes through
     * BadState.handleRevoked and updates without an event.
     */
    class UnTrustedState extends BadState
    {
        @Override
        public void handleUnTrusted()
        {
            //no operation;
        }
    }

    /**
     * Old 5 and new 5 does nothing; any other bad state updates the access point, and trusted also
     * sends a resolution.
     */
    class InvalidState extends BadState
    {
        @Override
        public void handleInvalid()
        {
            //no operation;
        }
    }

    /**
     * Old 6 and new 6 does nothing; the other transitions follow BadState.
     */
    class RevokedState extends BadState
    {
        @Override
        public void handleRevoked()
        {
            //no operation;
        }
    }

    /**
     * Old 7 and new 7 does nothing; the other transitions follow BadState.
     */
    class CorruptedState extends BadState
    {
        @Override
        public void handleCorrupted()
        {
            //no operation;
        }
    }
    
    /**
     * Set only in retrieve-only mode, after a non-empty chain arrives; null before that and in
     * every other mode.
     */
    public X509Certificate[] getServerCert() {
    	return serverCert;
    }
    
    /**
     * Returns 0 until a check reaches validation, or when the instance is in retrieve-only mode;
     * afterwards it holds the last state reached, even if that check threw.
     */
    public int getNewTrustState() {
    	return newTrustState;
    }
}
