package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.client.cim.IVCenterService;
import com.ibm.usmi.client.cim.sblimimpl.helpers.PasswordExpiredException;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.impl.credential.x509.X509Credential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.syrerio.twg.engine.TWGManagedObject;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMObjectPath;
import javax.security.auth.Subject;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;
import javax.wbem.client.WBEMClient;
import javax.wbem.client.WBEMClientFactory;

import org.sblim.cimclient.WBEMClientSBLIM;
import org.sblim.cimclient.internal.util.WBEMConfiguration;


/**
 * This class consists of factory methods for obtaining the IUsmiCimClient interface. 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n" +
           "(C) Copyright Example Systems 2006, 2012 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Example Systems.\n\n\n")
public class UsmiCimClientFactory implements IUsmiCimClientFactory,
    ResourceCachingListener
{
    /**
     * Passed as the source class to every logger entering, exiting and logp call, so the log
     * records carry the fully qualified class name.
     */
    private static final String CLASSNAME = UsmiCimClientFactory.class.getName(); 
    private static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim"); 
    /**
     * Returned unchanged by getName; it is a fixed label and is not derived from any runtime
     * version information.
     */
    private static final String SERVICE_NAME = "UsmiCimClientFactory 1.72 - 01/12/11";  
    
    /**
     * The CAS branches, the certificate branch and the trust-state fallback all pass this fixed
     * user and password to createSubjectForAuth. In those paths the subject does not come from a
     * stored identity.
     */
    public final static String DEFAULT_USER = "cimuser";
    public final static String DEFAULT_PASSWORD = "usmicim";
    
    /**
     * Assigned in this class only by instance(), while holding synch. Because the constructor
     * registers the caching listener, creating it needs the plugin's caching service, and without
     * one the factory exists but receives no events.
     */
    protected static UsmiCimClientFactory theInstance;
    
    public static final String CIM_XML = "CIM-XML";
    public static final String CIM_CAS = "CIM-CAS";
    public static final String CIM_IPC = "CIM-IPC";
    
    /**
     * isProtocolSupported checks against this list ignoring case. getUsmiCimSupportedProtocols
     * returns this same array object, so a caller that writes into it changes what every later
     * protocol check accepts.
     */
    protected static final String[] SUPPORTED_PROTOCOLS = {CIM_XML, CIM_CAS, CIM_IPC};
    
    /**
     * These access-type keys are used in both SapInfo maps and in allowableTypesList. They are
     * spelled in upper case because addSap upper-cases the RSAP AccessType before comparing it
     * with the case-sensitive list.
     */
    public static final String ACCESSTYPE_CIM = "CIM";
    public static final String ACCESSTYPE_CAS = "CAS";
    public static final String ACCESSTYPE_IPC = "IPC";
    /**
     * addSap stores a Secure CIM RSAP under the plain CIM key, and getSapInfo accepts it like CIM.
     * No map ever holds this value as a key.
     */
    public static final String ACCESSTYPE_SEC_CIM = "Secure CIM";
    
    /**
     * Lock object for the lazy creation in instance(); it guards no other state in this class.
     */
    protected static Object synch = new Object();
    
    private static final String certificateContents  = null;
    
    /**
     * One socket factory shared by every caller of getCertificateContents; its certificate
     * credential provides the certificate that is PEM-encoded there.
     */
    private static CIMClientSSLSocketFactory sslSocketFactory = new CIMClientSSLSocketFactory();
    /**
     * getWBEMClient compares each requested locale's toString with these entries, ignoring case.
     * For example "en" and "EN" are kept, while "en_US" does not match and is replaced with
     * English.
     */
    private static String[] SUPPORTED_LOCALES = {"en"};
    
    /**
     * Protected so that code outside the package and its subclasses goes through instance().
     * Registration is attempted here, so each factory object tries exactly once, when it is built.
     */
    protected UsmiCimClientFactory()
    {
        registerListener();
    }
    
    /**
     * 
     * @return An instance of the UsmiCimClientFactory.
     */
    public static UsmiCimClientFactory instance()
    {
        // The null check and the creation both happen inside synch, so concurrent first calls
        // build and register only one factory. theInstance is read again after the block and is
        // not reset anywhere in this class.
        synchronized(synch)
        {
            if (theInstance == null)
                theInstance = new UsmiCimClientFactory();
        }
        return theInstance;
    }
    
    
    /**
     * 
     * @return the name of the service instance.
     */
    @Override
    public String getName()
    {
        // Returns the fixed SERVICE_NAME label rather than anything computed from the running
        // plugin.
        return SERVICE_NAME;
    }

    /**
     * Get a client with default security.
     * 
     * @param accessInfo The access point of the client.
     * @param username User name for authentication.
     * @param password Password for authentication.
     * @return {@link IUsmiCimClient}
     */
    @Override
    public IUsmiCimClient getClient(String accessInfo, String username, String password)
    {
        // Passes a null RSAP, so the four-argument overload looks the RSAP up by exact AccessInfo.
        // Because that overload catches every exception, this method returns null instead of
        // throwing when the lookup or client creation fails.
        final String sourceMethod = "getClient";
        
        if (logger.isLoggable(Level.FINER))
            logger.entering(
                CLASSNAME, 
                sourceMethod,
                new Object[] {accessInfo, username, "******"});
        
        IUsmiCimClient client = null;
        
        client = getClient(accessInfo, username, password, null);
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(
                CLASSNAME,
                sourceMethod, 
                "return " + client + " with accessInfo '"+accessInfo + "' and user name '"+username+"'");
        
        return client;
    }


    /**
     * Get a client with default security.
     * 
     * @param accessInfo
     * @param username
     * @param password
     * @param rsap
     * @return {@link IUsmiCimClient}
     */
    @Override
    public IUsmiCimClient getClient(String accessInfo, String username, String password, ResourceInstance rsap)
    {
        // Unlike getClientByAccessPoint, this path takes the caller's user name and password
        // directly and never consults stored identities or CIM tickets.
        final String sourceMethod = "getClient";
        
        if (logger.isLoggable(Level.FINER))
            logger.entering(
                CLASSNAME, 
                sourceMethod,
                new Object[] {accessInfo, username, "******", rsap});
        
        IUsmiCimClient client = null;
        
        try
        {
            // When no RSAP is passed in, getRsapByAccessInfo throws InstantiationException if none
            // matches. The catch below logs that and returns null, so no client is created without
            // an RSAP.
            if (rsap == null)
            {
                rsap = getRsapByAccessInfo(accessInfo);
            }//if
            // accessInfo becomes the object path unchanged; it is not passed through
            // formatAccessInfoForOP, so no "/" path is added here.
            CIMObjectPath clientCop = new CIMObjectPath(accessInfo);
            // The subject gets exactly one UserPrincipal and one PasswordCredential, which is the
            // same shape that createSubjectForAuth builds for the other paths.
            Set<UserPrincipal> userCredentials = new HashSet<UserPrincipal>(1);
            userCredentials.add(new UserPrincipal(username));
            Set<Object> publicCredentials = new HashSet<Object>(0);
            Set<PasswordCredential> passwordCredentials = new HashSet<PasswordCredential>(1);
            passwordCredentials.add(new PasswordCredential(password));
            // Passing true makes the Subject read-only, so its principal and credential sets
            // cannot be changed after this point.
            Subject subject = new Subject(true, userCredentials, publicCredentials, passwordCredentials);
            
            // This path builds its own Properties instead of cloning
            // UsmiCimClientPlugin.getDomainProperties as the other paths do, so the key-store and
            // pool values below are the only properties handed to the client.
            Properties accessProperties = new Properties();
            accessProperties.setProperty("javax.net.ssl.keyStore", "");
            accessProperties.setProperty("javax.net.ssl.keyStorePassword", "");
            accessProperties.setProperty("javax.net.ssl.trustStore", "");
            // Sets the SBLIM HTTP pool size property to 8 for this client only. The setting is not
            // shared with clients made by the other getClient paths.
            accessProperties.setProperty("sblim.wbem.httpPoolSize", "8");
            // This flag decides whether the seven-argument getClient installs
            // CIMClientSSLSocketFactory, built from these properties and this RSAP.
            boolean isTrustStateApplicable = UsmiCimClientTrustManager.isTrustStateApplicable(rsap); 
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "isTrustStateApplicable = " + isTrustStateApplicable);
            // The seven-argument overload checks the protocol, applies the properties, installs
            // the trust socket factory when the flag is true, and initializes the client with
            // clientCop, the subject and null locales.
            client = instance().getClient(
                UsmiCimClientFactory.CIM_XML, 
                clientCop, 
                subject, 
                null,
                accessProperties,
                isTrustStateApplicable,
                rsap);
        }
        catch (Exception e)
        {
            // Any failure is logged here and client is left null: a missing RSAP, a malformed
            // object path, or an error from initialization. Callers must therefore test the result
            // for null.
            if (logger.isLoggable(Level.WARNING))
                logger.logp(
                    Level.WARNING, 
                    CLASSNAME, 
                    sourceMethod,
                    "Got exception while constucting cim client with accessInfo " + "'"+accessInfo + "' and user name '"+username+"'",
                    e);
        }
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(
                CLASSNAME,
                sourceMethod, 
                "return " + client + " with accessInfo '"+accessInfo + "' and user name '"+username+"'");
        
        return client;
    }

    /**
     * Get a rsap resource by accessInfo
     * @param accessInfo
     * @return the first RSAP whose AccessInfo matches
     */
    private static ResourceInstance getRsapByAccessInfo(String accessInfo) 
        throws  ResourceCachingException, 
                InstantiationException
    {
        // Static helper for the four-argument getClient. Unlike getRSAP, it turns "not found" into
        // an exception instead of returning null.
        final String METHODNAME = "getRsapByAccessInfo";
        
        if (logger.isLoggable(Level.FINER))
            logger.entering(
                CLASSNAME, 
                METHODNAME,
                new Object[] {accessInfo});
        
        ///get Resource Caching Service. 
        ResourceCachingService cachingService = UsmiCimClientPlugin.getResourceCachingService();
        
        // The filter requires AccessInfo to equal the given text exactly, as a quoted literal.
        // Case or trailing-slash differences make the lookup miss.
        ResourceListCriteria criteria = 
            new ResourceListCriteria("RemoteServiceAccessPoint", null, "AccessInfo='" +
                    accessInfo + "'");
        
        ResourceInstance rsap = null;
        ResourceInstance resources[] = cachingService.getResources(criteria);
        // Null and empty results are both treated as not found. When several RSAPs share one
        // AccessInfo, the first one in the array is used and the rest are ignored.
        if (resources == null || resources.length == 0)
        {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Get RSAP Resource returned null with accessInfo '"+accessInfo+"'");
            
            throw new InstantiationException("No instance of RSAP found for accessInfo=" + accessInfo);
        }//if
        else
        {//return the first one.
            rsap = resources[0];
        }//else
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(
                CLASSNAME, 
                METHODNAME,
                (rsap == null 
                     ? "Get RSAP Resource returned null with accessInfo " + accessInfo
                     : (rsap.getResourceReference() + " with accessInfo " + accessInfo)));
        
        return rsap;
    }

    
    /**
     * Get a CIM client specified by protocol. If possible, use another 
     * <code>getClient</code> method including <code>CIMObjectPath</code>
     * parameters. 
     * 
     * @param protocol The protocol.  Currently supported protocols are:
     *        {@link #CIM_XML}, {@link #CIM_CAS} and {@link #CIM_IPC}.  If the protocol
     *        parameter is null or not recognized, IllegalArgumentException will be thrown.
     * @return an {@link IUsmiCimClient}.
     * @exception IllegalArgumentException Thrown if the protocol is null or not recognized.
     * @see IUsmiCimClientFactory
     */
    @Override
    public IUsmiCimClient getClient(String protocol) throws Exception
    {
        // Public entry that returns an uninitialized client. The caller must still call
        // initialize, and for IPC also setIPCDetails, as the IPC branches in this class do.
        final String sourceMethod = "getClient";
        
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, sourceMethod, "protocol:" + protocol );
        
        // Null is tested first so that the message can say which case failed. isProtocolSupported
        // ignores case, so for example "cim-xml" passes and is handed to UsmiCimClient as written.
        if (protocol == null || !isProtocolSupported(protocol))
        {
            String msg = (protocol == null ? "protocol is null " :
                "protocol " + protocol + " is not supported. ");
            if (logger.isLoggable(Level.WARNING))
                logger.logp(
                    Level.WARNING, 
                    CLASSNAME,
                    sourceMethod,
                    msg);
            
            throw new IllegalArgumentException(msg);
        }
        
        // The client is created without an object path, subject or RSAP. Nothing is connected
        // until initialize is called on it.
        final UsmiCimClient client = 
            new UsmiCimClient(protocol);
            
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, sourceMethod, client);
            
        return (IUsmiCimClient) client;
    }
    
    
    /**
     * Get a CIM client specified by protocol. If possible, use another 
     * <code>getClient</code> method including <code>CIMObjectPath</code>
     * parameters. 
     * 
     * @param protocol
     * @param cimSAP
     * @return IUsmiCimClient
     * @throws Exception
     */
    private IUsmiCimClient getClient(String protocol, 
            final ResourceInstance cimSAP) throws Exception
    {
        // Performs the same protocol check as the public one-argument overload, then passes the
        // RSAP to the UsmiCimClient constructor. The seven-argument getClient creates every CAS
        // and CIM-XML client through this method.
        final String sourceMethod = "getClient";
        
        
        if (protocol == null || !isProtocolSupported(protocol))
        {
            String msg = (protocol == null ? "protocol is null " :
                "protocol " + protocol + " is not supported ");
            if (logger.isLoggable(Level.WARNING))
            {
                String logMsg = msg + "for cimSAP: " + (cimSAP == null ? "null" : cimSAP);
                logger.logp(
                    Level.WARNING, 
                    CLASSNAME,
                    sourceMethod,
                    logMsg);
            }
            
            throw new IllegalArgumentException(msg);
        }
        
        final UsmiCimClient client = 
            new UsmiCimClient(protocol, cimSAP);
                   
        return (IUsmiCimClient) client;
    }
    
    
    /**
     * Turns on all three checks: SAP detection, RSAP AccessState checking and password-expiry
     * validation.
     */
    @Override
    public IUsmiCimClient getClientByAccessPoint(String sapAccessInfo) throws Exception
    {
        return getClientByAccessPoint(sapAccessInfo, true, true, true);        
    }

    @Override
    public IUsmiCimClient getClientByAccessPoint(String sapAccessInfo,
        boolean checkSAPStatus) throws Exception
    {
        // SAPs are always checked and the password expiration is always validated here.
        return getClientByAccessPoint(sapAccessInfo, true, checkSAPStatus, true);
    }
    
    
    /**
     * 
     * @param sapAccessInfo
     * @param checkSAPs
     * @param checkSAPStatus
     * @param performPasswordExpiredValidation
     * @return the client, or null if none could be created
     * @throws Exception
     */
    private IUsmiCimClient getClientByAccessPoint(String sapAccessInfo,
            boolean  checkSAPs, 
            boolean  checkSAPStatus,
            boolean  performPasswordExpiredValidation) 
        throws Exception
    {
        // Callers in this class always pass true for checkSAPs, so sapInfo is always filled before
        // the credential steps that read it.
        final String METHODNAME =
            "getClientByAccessPoint";

        IUsmiCimClient clientToReturn = null;
        if (logger.isLoggable(Level.FINER))
            logger.entering(
                CLASSNAME, 
                METHODNAME,
                 new Object[] {
                     sapAccessInfo, 
                     Boolean.valueOf(checkSAPs),
                     Boolean.valueOf(checkSAPStatus),
                     Boolean.valueOf(performPasswordExpiredValidation)});
        
        // Quiesce state only causes a warning here. The lookup continues and can still return a
        // working client for a quiesced access info.
        if (UsmiCimClient.isQuiesceStateEnabled(sapAccessInfo))
        {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(
                    Level.WARNING, 
                    CLASSNAME, 
                    METHODNAME,
                    "Quiesce State is enabled for access info " + sapAccessInfo);
        }

        ///get Resource Caching Service. 
        ResourceCachingService cachingService =
            UsmiCimClientPlugin.getResourceCachingService();
        
        boolean isTrustStateApplicable = false;
        
        //start with sapInfo being null
        SapInfo sapInfo = null;

        // build up the property set passed to the IUsmiCimClient object.
        Properties props = 
            (Properties)UsmiCimClientPlugin.getDomainProperties().clone();
        // The domain properties are cloned so that this flag, and the key-store entries added in
        // the certificate branch, stay in this call's copy. The shared domain Properties are left
        // untouched. The flag is stored as the text "true" or "false".
        props.setProperty("director.cimclient.performPasswordExpiredValidation", 
                          String.valueOf(performPasswordExpiredValidation)); 
        
        if(logger.isLoggable(Level.FINEST))
        {
        	logger.logp(Level.FINEST, CLASSNAME, METHODNAME , "cim client domain properties is {0}",props);
        }

        // if we are asking for SAPs, then do the detection phase here. 
        if(checkSAPs)
        {
            // Same exact-match AccessInfo filter as getRSAP and getRsapByAccessInfo, built inline
            // because the caching service is already at hand.
            final String querystring = "AccessInfo='" + sapAccessInfo+ "'";
            //get the RSAPs for the given sapAccessInfo.
            ResourceInstance sap[] = cachingService.getResources(
                new ResourceListCriteria(
                    "RemoteServiceAccessPoint", null, querystring));
            // An access info that no RSAP carries ends the call with null rather than an
            // exception.
            if (sap == null || sap.length <= 0)
            {
                if (logger.isLoggable(Level.WARNING))
                    logger.logp(
                        Level.WARNING, 
                        CLASSNAME, 
                        METHODNAME, 
                        "No SAP is associated with the AccessInfo: " +
                        sapAccessInfo);
                
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASSNAME, METHODNAME);
                
                return null;
            }
            
            if (logger.isLoggable(Level.INFO))
                logger.logp(
                    Level.INFO, 
                    CLASSNAME, 
                    METHODNAME,
                    "Number of AccessedVia Resources = " + sap.length);
            else if (logger.isLoggable(Level.FINER))
                logger.logp(
                    Level.FINER, 
                    CLASSNAME, 
                    METHODNAME,
                    "AccessedVia Resources=" + Arrays.asList(sap));
        
            boolean foundOSReference = false;        
            ResourceReference mepReference = null;
            String mepGuid = null;
            // Only the first matching RSAP is followed. Its accessedVia relationship to System
            // resources supplies the candidate endpoints.
            ResourceReference[] mepRefs =
                    cachingService.getRelatedReferences(
                            sap[0].getResourceReference(), "accessedVia", "System");

            // An RSAP with no related System resource gives null, which callers see the same way
            // as an unknown access info.
            if(mepRefs == null || mepRefs.length <= 0) {
                if (logger.isLoggable(Level.WARNING))
                {
                    //create a log message.
                    final String logMsg = "No MEP is associated with the AccessInfo: " +
                        sapAccessInfo + ". sap is " + (sap[0] == null ? "null" : sap[0]) + 
                        ". ResourceReference of sap is " + 
                        (sap[0] == null ? "null" : sap[0].getResourceReference());
                    logger.logp(
                        Level.WARNING, 
                        CLASSNAME, 
                        METHODNAME, 
                        logMsg);
                }//if
                 
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASSNAME, METHODNAME);
                 
                return null;
            }          
                        
            // Prefer an OperatingSystem reference among the related MEPs;
            // otherwise the last reference is used.
            for (int i = 0; i < mepRefs.length; i++) {
                // mepReference and mepGuid are updated on every pass, so they always describe the
                // same reference. For example, types [Server, OperatingSystem, Switch] stop at
                // OperatingSystem with foundOSReference true, while [Server, Switch] leave Switch
                // and foundOSReference false.
                mepReference = mepRefs[i];
                mepGuid = mepRefs[i].getResourceId();
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(
                            Level.FINEST, 
                            CLASSNAME, 
                            METHODNAME,
                            "after mepGuid" + mepGuid);
                 
                if (mepReference.getResourceType().equals("OperatingSystem")) {
                    foundOSReference = true;
                    break;
                }
            }
             
            if (logger.isLoggable(Level.FINEST))
                logger.logp(
                        Level.FINEST, 
                        CLASSNAME, 
                        METHODNAME,
                        "after foundOSReference " + foundOSReference);  
            
            // For an OperatingSystem, every SAP of its manageable elements is collected and
            // filtered by the management IP from getManagingIP. If that IP is null, addSap accepts
            // any IPAddress. For other endpoint types, only the first RSAP is examined.
            if (foundOSReference) {
                String ipAddr = getManagingIP(cachingService, mepReference);
                // A null mep means that when no manageable element has this GUID, the fallback in
                // createSapInfo adds nothing, and the empty SapInfo fails the hasCIM test below.
                sapInfo = createSapInfo(null, mepReference, ipAddr, checkSAPStatus, false);
            }
            else {
                // getSapInfo keeps the RSAP only if its AccessType is CIM or Secure CIM. A CAS or
                // IPC RSAP therefore yields an empty SapInfo and a null result here.
                sapInfo = getSapInfo(mepReference, sap[0], checkSAPStatus);
            }

            ///if the sapInfo is null or this MEP does not support CIM (CAS, OOB, IPC)
            ///then return a null IUsmiCimClient object.
            if (sapInfo == null || !sapInfo.hasCIM())
            {
                if (logger.isLoggable(Level.WARNING))
                {
                    final String logMsg = "CIM is not supported for this MEP: " +
                        mepGuid +
                        (sapInfo == null ? 
                            "sapInfo is null " : 
                            ("sapInfo " + sapInfo + " does not support CIM."));
                    logger.logp(
                        Level.WARNING, 
                        CLASSNAME,
                        METHODNAME,
                        logMsg);
                }//if
                 
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASSNAME, METHODNAME);

                return null;
            }
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, CLASSNAME, METHODNAME, "sapInfo=" + sapInfo);

            //check to see if the RSAP list is empty
            if (sapInfo == null || !sapInfo.hasSaps())
            {
                if (logger.isLoggable(Level.WARNING))
                {
                    final String logMsg = "No CIM SAP was located for sapAccessInfo: " +
                        sapAccessInfo + ". " +
                        (sapInfo == null ? 
                            "sapInfo is null " : ("sapInfo " + sapInfo + " does not have Saps."));
                    logger.logp(
                        Level.WARNING, 
                        CLASSNAME,
                        METHODNAME,
                        logMsg);
                }//if
                 
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASSNAME, METHODNAME);

                return null;
            }
                  
            ///Check for CAS first.  If we have CAS then don't use CIM
            if (sapInfo.hasCAS())
            {
                // The CAS RSAP and its AccessInfo come from sapInfo, not from the caller's access
                // info. So the CAS client targets the endpoint's CAS access point even when the
                // caller named a different SAP.
                final ResourceInstance casSap = sapInfo.getRsapForType(ACCESSTYPE_CAS);
                
                Property property = casSap.getProperty("AccessState");
                // A missing AccessState property and a property with a null value both give a null
                // value, and the block below treats both as unusable.
                String value = property != null ? property.getValue() : null;
                final String newAccessInfo = sapInfo.getSapAccessInfoForType(ACCESSTYPE_CAS);
                if(value == null)
                {
                    // log and return null. We can't work if we can't 
                    // read the access state property.
                    if (logger.isLoggable(Level.WARNING))
                    {
                        String logMsg = "Unable to get AccessState property for RSAP " +
                            "specified by access info " + newAccessInfo + 
                            ". sapInfo " + sapInfo + 
                            ". casSap " + casSap+ 
                            ". sapAccessInfo: " + sapAccessInfo;
                        logger.logp(
                            Level.WARNING, 
                            CLASSNAME, 
                            METHODNAME, 
                            logMsg);
                    }
                    
                    if (logger.isLoggable(Level.FINER))
                        logger.exiting(CLASSNAME, METHODNAME);
                    
                    return null;
                }
                
                // a CAS SAP that is not unlocked is rejected only when
                // checking of the SAP status was requested.
                if (!value.equalsIgnoreCase("Unlocked") && checkSAPStatus)
                {
                    if (logger.isLoggable(Level.WARNING))
                    {
                        String logMsg = "RSAP specified by access info " +
                            newAccessInfo + " is not unlocked" + 
                            ". sapInfo" + sapInfo +
                            ". casSap " + casSap +
                            ". sapAccessInfo: " + sapAccessInfo;
                        logger.logp(
                            Level.WARNING, 
                            CLASSNAME, 
                            METHODNAME, 
                            logMsg);
                    }//if
                    
                    if (logger.isLoggable(Level.FINER))
                        logger.exiting(CLASSNAME, METHODNAME);
    
                    return null;
                }
                
                // Build the object path from the access info, making sure it has a path.
                final CIMObjectPath cop =
                    new CIMObjectPath(formatAccessInfoForOP(newAccessInfo));
    
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Retrieving CIM over CAS client");
                
                // CAS always authenticates with the default user and password. The five-argument
                // getClient passes no trust flag and no RSAP, so the seven-argument overload
                // applies only the CAS socket factory and its handshake and timeout settings.
                clientToReturn = 
                    getClient(CIM_CAS, 
                        cop, 
                        createSubjectForAuth(DEFAULT_USER, DEFAULT_PASSWORD),
                        null,
                        props);
                
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(
                        CLASSNAME, METHODNAME, clientToReturn);

                return clientToReturn;
            }//if
            else
            
            ///if not CAS then check for IPC
            if (sapInfo.hasIPC())
            {
                // The IPC client comes from the one-argument getClient, so it receives no domain
                // properties and no socket factory. It is configured only through setIPCDetails
                // and an initialize call with null path, subject and locales.
                clientToReturn = getClient(CIM_IPC);
    
                // get the OperatingSystem resources related to the RSAP and
                // create the IPC client from the manageable element of the first one.
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Retrieving CIM over IPC client");
                
                // The OperatingSystem is found again through the first RSAP's accessedVia
                // relationship. The first manageable element with that GUID is the one handed to
                // the IPC client.
                ResourceInstance mep[] =
                    cachingService.getRelatedResources(sap[0].getResourceReference(), "accessedVia", "OperatingSystem");
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(
                        Level.FINEST, 
                        CLASSNAME, 
                        METHODNAME, 
                        "Retrieving CIM over IPC client for mep" + mep[0].getResourceId());

                List<IManageableElement> mes = UsmiCimClientPlugin.getElementService().getByGUID(mep[0].getResourceId());
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(
                        Level.FINEST, 
                        CLASSNAME, 
                        METHODNAME, 
                        "Retrieving CIM over IPC client for mep" + mes.get(0).getObjectID());
                
                // setIPCDetails must come before initialize. This branch passes the caller's
                // access info, whereas getClientByEndpoint passes the IPC SAP's own AccessInfo.
                clientToReturn.setIPCDetails(true, sapAccessInfo, mes.get(0));
                clientToReturn.initialize(null, null, null);

                if (logger.isLoggable(Level.FINER))
                    logger.exiting(
                        CLASSNAME, "getClientByAccess", clientToReturn);

                return clientToReturn;
            }//if
            
            // determine whether trust state validation applies to the SAP.
            isTrustStateApplicable = sapInfo.isTrustStatetApplicable();
 
        }//if checkSaps
        
        // By this point the CAS and IPC branches have returned, so hasCIM was true because of a
        // CIM key and this RSAP is present. It is passed on so that the trust socket factory can
        // validate against it.
        ResourceInstance sapInst = sapInfo.getRsapForType(ACCESSTYPE_CIM);
        final CIMObjectPath cop = new CIMObjectPath(formatAccessInfoForOP(sapAccessInfo));
        // credential type 5: certificate credentials
        List<IIdentity> identities = CIMSecurityClient.getInstance().
            getCredentials(sapAccessInfo,
                Arrays.asList(new Integer[]{5}));
       
        // If we found certificate credentials, create a cert-based client
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Certificate Identities=" + identities);
        
        // Only the first certificate identity is used. Its key store location and password go into
        // this call's properties as the javax.net.ssl key-store settings, while the subject
        // carries only the default user and password.
        if (identities != null && identities.size() > 0)
        {
            if (logger.isLoggable(Level.FINEST))
                logger.logp(
                    Level.FINEST, 
                    CLASSNAME, 
                    METHODNAME, 
                    "Certificate credential was found for CIM SAP: " + 
                        sapAccessInfo);

            IIdentity identity = identities.get(0);
            // The cast requires every identity returned for credential type 5 to hold an
            // X509Credential. Any other credential class ends the call with ClassCastException.
            X509Credential credential = (X509Credential)identity.getCredential();
            String keystoreLocation = credential.getKeystoreLocation();
            char[] keystorePW = credential.getKeystorePassword();

            props.setProperty("javax.net.ssl.keyStore", keystoreLocation);
            // The key-store password enters the properties as a String. The seven-argument
            // getClient removes both key-store entries from the copy it logs, so they never reach
            // the FINEST output.
            props.setProperty("javax.net.ssl.keyStorePassword", new String(keystorePW));
            
            clientToReturn =
                getClient(CIM_XML, 
                    cop, 
                    createSubjectForAuth(DEFAULT_USER, DEFAULT_PASSWORD),
                    null,
                    props,
                    isTrustStateApplicable,
                    sapInst);
            
            if (logger.isLoggable(Level.FINER))
                logger.exiting(
                    CLASSNAME, METHODNAME, clientToReturn);

            return clientToReturn;
        }//if certs
        
           
        ///Now check for Password credentials (credential type 1).
        identities = CIMSecurityClient.getInstance().
            getCredentials(sapAccessInfo,
                Arrays.asList(new Integer[]{1}));
       
        // If we have password credentials, create a basic-auth-based client
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Password Identities=" + identities);
        
        // Password identities are tried only when no certificate identity exists. The first one
        // supplies both the user principal and the password for the subject.
        if (identities != null && identities.size() > 0)
        {
            if (logger.isLoggable(Level.FINEST))
                logger.logp(
                    Level.FINEST, 
                    CLASSNAME, 
                    METHODNAME, 
                    "Password credential was found for CIM SAP: " +
                        sapAccessInfo);
            
            IIdentity identity = identities.get(0);
            // The fully qualified name is needed because javax.wbem.client.PasswordCredential is
            // already imported under the simple name.
            com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential credential = 
                (com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential)
                identity.getCredential();
            Subject subject = createSubjectForAuth(
                identity.getUserPrincipal(), 
                new String(credential.getPassword()));
            
            clientToReturn = getClient(UsmiCimClientFactory.CIM_XML, 
                cop, 
                subject, 
                null,
                props,
                isTrustStateApplicable,
                sapInst);
       
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, METHODNAME, clientToReturn);

            return clientToReturn;
        }//if
        
        ////try to get the credential by CIM ticket.
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "try CIM ticket");
        
        // The ticket path looks up the RSAP by exact AccessInfo and follows accessedvia to its
        // first OperatingSystem. A missing RSAP or a missing OperatingSystem leaves mepGuid null
        // and skips the ticket lookup entirely.
        ResourceInstance resourceInstance = getRSAP(sapAccessInfo, cachingService);
        String mepGuid = null;
        if (resourceInstance != null) {
            ResourceInstance mepRef = getOSviaRSAP(resourceInstance, cachingService);
            if (mepRef != null)
                mepGuid = mepRef.getResourceId();
            if (logger.isLoggable(Level.FINEST))
                logger.logp(
                    Level.FINEST, 
                    CLASSNAME, 
                    METHODNAME, 
                    "the GUID of MEP is " + mepGuid);
        }
        else if (logger.isLoggable(Level.WARNING))
            logger.logp(
                Level.WARNING, 
                CLASSNAME, 
                METHODNAME, 
                "Resource instance is null when get by " + sapAccessInfo);
        
        if (mepGuid != null) {
            USMSManageableElementService meSvc = 
                USMSManageableElementService.getInstance();
            // Only the first manageable element with the GUID is asked for a ticket. An empty list
            // also leaves cimTicket null, which leads to the warning below.
            List<IManageableElement> meList = meSvc.getByGUID(mepGuid);
            String cimTicket = null;
            if (! meList.isEmpty())
                cimTicket = getCimTicket(meList.get(0));
            if (cimTicket != null)
            {
                // The ticket string serves as both the user name and the password of the subject.
                Subject subject = createSubjectForAuth(cimTicket, cimTicket);
                clientToReturn = getClient(UsmiCimClientFactory.CIM_XML, 
                    cop, 
                    subject, 
                    null,
                    props,
                    isTrustStateApplicable,
                    sapInst);
           
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASSNAME, METHODNAME, clientToReturn);
                
                return clientToReturn;
            }
            else if (logger.isLoggable(Level.WARNING))
                logger.logp(
                    Level.WARNING, 
                    CLASSNAME, 
                    METHODNAME, 
                    "CIM ticket is null for " + sapAccessInfo);
        }
        
        // we did not find a credential for this sap..
        // Check for TRUST application.
        if (isTrustStateApplicable)
        {
            // With no credential found but trust-state validation applicable, a client is still
            // built with the default subject. The seven-argument getClient installs
            // CIMClientSSLSocketFactory for it, using sapInst.
            clientToReturn =
                getClient(CIM_XML, 
                    cop, 
                    createSubjectForAuth(DEFAULT_USER, DEFAULT_PASSWORD),
                    null,
                    props,
                    isTrustStateApplicable,
                    sapInst);
                      
            if (logger.isLoggable(Level.FINEST))
                logger.logp(
                    Level.FINEST, 
                    CLASSNAME, 
                    METHODNAME, 
                    "constructing cim client without credentails for trusted validation enable sap");
            
            if (logger.isLoggable(Level.FINER))
                logger.exiting(
                    CLASSNAME, "getClientByAccessPoint", clientToReturn);
            
            return clientToReturn; 
        }//if trust state enabled.
        else
        {
            // common place to exit when NO credential types are present.
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(
                    Level.WARNING, 
                    CLASSNAME, 
                    METHODNAME, 
                    "No supported credentials were found for CIM SAP: " +
                    sapAccessInfo);
            }//if

            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, "getClientByAccessPoint");

            // Without credentials and without trust state, the result is null rather than an
            // exception, the same as the earlier not-found exits.
            return null;
        }
     }
    
    
    /**
     * Get the CIM ticket for a MEP.
     * @param hostOsMep 
     *     HOST OS MEP instance 
     * @return
     *     CIM ticket
     */
    public String getCimTicket (IManageableElement hostOsMep)
    {
        // Returns null when USMSServiceTracker has no IVCenterService registered.
        // getClientByAccessPoint treats that as "no ticket" and moves on to the trust-state check.
        final String methodName = "getCimTicket";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, methodName, new Object[] {hostOsMep});
        
        IVCenterService vcService = USMSServiceTracker.getInstance().getVCenterService();
        String cimTicket = null;
       
        if (vcService != null) {
            cimTicket = vcService.getCimTicket(hostOsMep);
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, methodName, "CimTicket is " + cimTicket);
        }
        else if (logger.isLoggable(Level.SEVERE))
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "IVCenterService service is not available");
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName, cimTicket);
        
        return cimTicket;
    }
   
    
    /**
     * 
     * @param rsap 
     *          The Resource instance of the RemoteServiceAccessPoint
     * @param rcs
     *          The Reference to the ResourceCachingService to query, or null if a local one should be retrieved
     * @return       
     *          The resource instance of operatingsystem
     */
    public ResourceInstance getOSviaRSAP(ResourceInstance rsap, ResourceCachingService rcs)
    {
        // A null rcs means the plugin's caching service is used. If that is also missing, or the
        // related-resource query throws, the result is null. rsap must be non-null whenever a
        // service exists, because its reference is read first.
        final String sourceMethod =
            "getODviaRSAP";
        
        if (logger.isLoggable(Level.FINER))
            logger.entering(
                CLASSNAME, 
                sourceMethod,
                 new Object[] {rsap, rcs});
        
        ///transfer rcs
        ResourceCachingService resourceCachingService = null;
        if(rcs == null)
        {
            resourceCachingService = UsmiCimClientPlugin.getResourceCachingService();
        }//if rcs true
        else
        {
            resourceCachingService = rcs;
        }//else
        
        ResourceInstance[] OperSys = null;
        if (resourceCachingService != null)
        {
            ResourceReference ref = rsap.getResourceReference();
            try
            {
                OperSys = 
                    resourceCachingService.getRelatedResources(ref, "accessedvia", "OperatingSystem");
            }//try
            catch (ResourceCachingException e)
            {
                if (logger.isLoggable(Level.WARNING))
                    logger.logp(
                        Level.WARNING, 
                        CLASSNAME, 
                        sourceMethod,
                        "Got exception when get OperatingSystem who have " +
                            "accessedvia releasionship for rsap" + rsap,
                         e);
            }//catch
        }//if
        
        // Null and empty results are both treated as "no OperatingSystem". Otherwise only the
        // first related OperatingSystem is returned.
        if(OperSys == null || OperSys.length == 0)
        {
            if (logger.isLoggable(Level.FINER))
                logger.exiting(
                    CLASSNAME, 
                    sourceMethod);
            
            return null;
        }//if 
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(
                CLASSNAME, 
                sourceMethod,
                OperSys[0]);
        
        return OperSys[0];
    }//getOSviaRSAP()

    
    /**
     * <P> Retrieve the RSAP ResourceInstance for the access point expression specified.
     * <P><i>Access Point expression <b>must</b> be an EXACT match to the value provided
     * on the RSAP AccessInfo property.</i>
     * 
     * @param accessInfo
     *            access point expression
     *            
     * @param resourceCachingService
     *            Resource Caching Service
     */
    private ResourceInstance getRSAP(String accessInfo,
    		ResourceCachingService resourceCachingService)
    {
        // Same exact AccessInfo query as getRsapByAccessInfo, but a null service, an empty result
        // or a caching exception all give null instead of an exception. This lets the ticket path
        // fall through to the trust check.
        final String sourceMethod =
            "getRSAP";
        
        if (logger.isLoggable(Level.FINER))
            logger.entering(
                CLASSNAME, 
                sourceMethod,
                 new Object[] {accessInfo,resourceCachingService});

        ResourceInstance rsap = null;
        if (resourceCachingService != null)
        {
            ResourceListCriteria criteria = 
                    new ResourceListCriteria("RemoteServiceAccessPoint", 
                            null, 
                            "AccessInfo='" + accessInfo + "'");
            try
            {
                ResourceInstance resources[] =
                        resourceCachingService.getResources(criteria);
                if (resources != null && resources.length != 0)
                {
                    rsap = resources[0];
                }
            }
            catch (ResourceCachingException ex)
            {
                if (logger.isLoggable(Level.SEVERE))
                    logger.logp(
                        Level.SEVERE,
                        CLASSNAME,
                        sourceMethod,
                        "Get RSAP Resource by criteria:" + criteria,
                        ex);
            }
            
        }
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(
                CLASSNAME, 
                sourceMethod,
                rsap);
        
        return rsap;
    }
    
    
    /**
     * Build the criteria matching hardware CIM profile RSAPs that are accessed
     * via a SystemChassis or a BladeAdminServer.
     */
    private ResourceListCriteria getResListCriteriaForCmmRsap()
    {
        // In this class only registerListener uses these criteria, to limit which RSAP events
        // reach the listener methods.
        final String sourceMethod =
            "getResListCriteriaForCmmRsap";
        
        if (logger.isLoggable(Level.FINER))
            logger.entering(
                CLASSNAME, 
                sourceMethod);
   
        // The SystemChassis is set as the relationship's source, so the match is a chassis that is
        // accessedVia the RSAP, not the reverse.
        RelationshipFilter accessedViaSystemChassis = new RelationshipFilter("accessedVia");
        accessedViaSystemChassis.setSourceResourceFilter(new ResourceFilter("SystemChassis"));
        
        RelationshipFilter accessedViaBladeAdminServer = new RelationshipFilter("accessedVia");
        accessedViaBladeAdminServer.setSourceResourceFilter(new ResourceFilter("BladeAdminServer"));
        
        
        // A UNION clause means one of the two relationship filters is enough. The AccessClass
        // condition below is still required for every RSAP that matches.
        RelationshipFilterClause accessedViaRelFilterClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        accessedViaRelFilterClause.addRelationshipFilter(accessedViaSystemChassis);
        accessedViaRelFilterClause.addRelationshipFilter(accessedViaBladeAdminServer);
        
        ResourceFilter cmmRsapFilter = new ResourceFilter("RemoteServiceAccessPoint", 
                null, 
                "AccessClass='com.ibm.usmi.systems.accesspoint.cim.hwcimprofilesap'");
        cmmRsapFilter.addRelationshipFilterClause(accessedViaRelFilterClause);
        
        ResourceListCriteria resListCriteria = new ResourceListCriteria();
        resListCriteria.addResourceFilter(cmmRsapFilter);
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(
                CLASSNAME, 
                sourceMethod,
                resListCriteria);
        
        return resListCriteria;
    }
    
    
    
    /**
     * Build the criteria matching hardware CIM profile RSAPs that are accessed
     * via an IMM2 management controller.
     */
    private ResourceListCriteria getResListCriteriaForIMMv2Rsap()
    {
        // Filters are nested from the inside out. A Chassis with PackageType '16' is contained by
        // a Server, that Server is controlled by an IMM2-subtype BMC ManagementController, and
        // that controller is the source of accessedVia to the RSAP.
        final String sourceMethod =
            "getResListCriteriaForIMMv2Rsap";
        
        if (logger.isLoggable(Level.FINER))
            logger.entering(
                CLASSNAME, 
                sourceMethod);
                
        // The chassis is set as the target of "contains", so it is the Server that holds the
        // chassis, matched through serverFilter below.
        RelationshipFilter containsChassis = new RelationshipFilter("contains");
        containsChassis.setTargetResourceFilter(
          new ResourceFilter(
            "Chassis", 
            null, 
            "PackageType='16'"));
        
        RelationshipFilterClause containsRelFilterClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        containsRelFilterClause.addRelationshipFilter(containsChassis);  
	
	
        ResourceFilter serverFilter = new ResourceFilter("Server", null, null);
        serverFilter.addRelationshipFilterClause(containsRelFilterClause);   
           
        RelationshipFilter controlsServer = new RelationshipFilter("controls");
        controlsServer.setTargetResourceFilter(serverFilter);
        
        RelationshipFilterClause controlsRelFilterClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        controlsRelFilterClause.addRelationshipFilter(controlsServer);  
        
        // Both ControllerType and ControllerSubtype must match in the same ManagementController
        // resource, because the condition joins them with AND.
        ResourceFilter mcFilter = new ResourceFilter("ManagementController", 
          null, 
          "ControllerType='BMC' AND ControllerSubtype='integrated-management-module2'");
        
        mcFilter.addRelationshipFilterClause(controlsRelFilterClause);
        
        // The management controller is the source of accessedVia, mirroring the SystemChassis
        // filter in getResListCriteriaForCmmRsap.
        RelationshipFilter accessedViaMC = new RelationshipFilter("accessedVia");
        accessedViaMC.setSourceResourceFilter(mcFilter);
        
        RelationshipFilterClause accessedViaRelFilterClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        accessedViaRelFilterClause.addRelationshipFilter(accessedViaMC);
        
        ResourceFilter immv2RsapFilter = new ResourceFilter("RemoteServiceAccessPoint", 
                null, 
                "AccessClass='com.ibm.usmi.systems.accesspoint.cim.hwcimprofilesap'");
        immv2RsapFilter.addRelationshipFilterClause(accessedViaRelFilterClause);
        
        ResourceListCriteria resListCriteria = new ResourceListCriteria();
        resListCriteria.addResourceFilter(immv2RsapFilter);
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(
                CLASSNAME, 
                sourceMethod,
                resListCriteria);
        
        return resListCriteria;        
    }

    
    private void registerListener()
    {
        // Called only from the constructor. Without a caching service it returns early, and the
        // factory then never receives resourcesAdded or resourcesChanged, so quiesce state is
        // changed only through quiesceClient and disableQuiesceClient.
        final String sourceMethod =
            "registerListener";
        
        if (logger.isLoggable(Level.FINER))
            logger.entering(
                CLASSNAME, 
                sourceMethod);
        
        ResourceCachingService rcs = UsmiCimClientPlugin.getResourceCachingService();
        if (rcs == null)
        {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(
                    Level.WARNING, 
                    CLASSNAME, 
                    sourceMethod, 
                    "ResourceCachingService is null." );
            
            return;
        }//if rcs is null
    
        // Both criteria go into one collection, so events arrive for RSAPs that match either the
        // chassis or blade-admin-server filter or the IMM2 filter.
        ResourceCollectionCriteria collectionCriteria = new ResourceCollectionCriteria();
        collectionCriteria.addResourceListCriteria(getResListCriteriaForCmmRsap());
        collectionCriteria.addResourceListCriteria(getResListCriteriaForIMMv2Rsap());
        
        try
        {
            // A registration failure is logged and not rethrown, so constructing the factory still
            // succeeds and it simply receives no events.
            rcs.registerListener(this, collectionCriteria, 3);
        }//try
        catch (ResourceCachingException e)
        {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(
                    Level.WARNING, 
                    CLASSNAME, 
                    sourceMethod, 
                    "Fail to register resouces caching listener.",
                    e);
        }//catch
    }


    /**
     * Enable quiesce state for access info.
     * @param accessInfo access point expression to be quiesced 
     */
    @Override
    public void quiesceClient (final String accessInfo)
    {
        // The quiesce flag is kept in UsmiCimClient's static state. Here getClientByAccessPoint
        // only warns about it, and resourcesAdded or resourcesChanged can clear it when an RSAP is
        // Unlocked.
        final String sourceMethod = "quiesceClient";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, sourceMethod, accessInfo);
        
        UsmiCimClient.enableQuiesceState(accessInfo);
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, sourceMethod, accessInfo);
    }
    


    @Override
    public void disableQuiesceClient(String accessInfo)
    {
        // Clears the flag kept in UsmiCimClient for this access info. A later Locked change seen
        // by resourcesChanged can set it again.
        final String sourceMethod = "disableQuiesceClient";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, sourceMethod, accessInfo);

        UsmiCimClient.disableQuiesceState(accessInfo);
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, sourceMethod, accessInfo);
    }
    
    
    
    /**
     * Check if the system represented by the given instance is blade center 
     * management module.
     * @param instance Represents a compute system resource
     * @return True if it represents a blade center. Otherwise, false.
     */
    private boolean isCMM(ResourceInstance instance)
    {
        // Returns true only when ChassisType is 4 and ChassisSubType is 7. The OID property is
        // read only for the FINEST log line and does not affect the result.
        final String sourceMethod = "isCMM";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, sourceMethod, instance);
        
        boolean isCMM = false;
        
        if (instance == null)
        {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "instance is null.");
            
            return isCMM;
        }//if
                
        Property chassisTypeProp = 
            instance.getProperty("ChassisType");
        
        Property chassisSubTypeProp = 
            instance.getProperty("ChassisSubType");
        
        Property oidProp = 
            instance.getProperty("OID");
        
        if (logger.isLoggable(Level.FINEST))
            logger.logp(
                Level.FINEST, 
                CLASSNAME, 
                sourceMethod,
                "ChassisType Porperty: " + chassisTypeProp + "\n" +
                "ChassisSubType Porperty: " + chassisSubTypeProp + "\n" +
                "OID Porperty: " + oidProp);
        
        if (null != chassisTypeProp && null != chassisSubTypeProp)
        {
            // The property values must be decimal integer text. Any other text makes
            // Integer.parseInt throw NumberFormatException, which this method does not catch.
            int chassisType = Integer.parseInt(chassisTypeProp.getValue());
            
            int chassisSubType = Integer.parseInt(chassisSubTypeProp.getValue());
            
            if (chassisType == 4 && chassisSubType == 7)
                isCMM = true;
        }
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, sourceMethod, isCMM);
        
        return isCMM;
    }

    
    /**
     * Local class to both retrieve, store, and manage the SAP information used to
     * build CIM clients. 
     */
    class SapInfo
    {
        // holds the SAP AccessInfo values keyed by access type.
        Hashtable<String, String> sapAccessInfo = null;
        
        // holds the RSAP objects keyed by access type. 
        Hashtable<String, ResourceInstance> sapInstance = null;
        
        // holds the resource reference of the endpoint. 
        ResourceReference reference = null;
        
        // holds the set of access types that we will accept in our client creation.
        ArrayList<String> allowableTypesList = null;
        
        // holds the trust state of the last accepted RSAP.
        boolean trustStateApplicable = false;
        
        /**
         * Constructor for SapInfo accepting the CAS, CIM and IPC access types.
         * 
         * @param ref
         */
        public SapInfo(ResourceReference ref)
        {
            // The two maps share access-type keys, so each accepted RSAP replaces any earlier one
            // of the same type and the last accepted wins. Hashtable rejects null keys and values,
            // which is why addSap stores only when AccessInfo is non-null.
            sapAccessInfo = new Hashtable<String, String> ();
            sapInstance = new Hashtable<String, ResourceInstance> ();
            reference = ref;
            
            // by default, accept ACCESSTYPE_CAS, CIM and IPC.
            allowableTypesList = new ArrayList<String>();    
            // The default accepts the three types that the client paths can serve. Secure CIM
            // never appears in the list because addSap folds it into CIM first.
            allowableTypesList.add(ACCESSTYPE_CAS);
            allowableTypesList.add(ACCESSTYPE_CIM);
            allowableTypesList.add(ACCESSTYPE_IPC);
        }//SapInfo(ref)
        
        
        /**
         * Constructor for SapInfo accepting only the given access types.
         * 
         * @param ref
         * @param typeList
         */
        public SapInfo(ResourceReference ref, ArrayList<String> typeList)
        {
            sapAccessInfo = new Hashtable<String, String> ();
            sapInstance = new Hashtable<String, ResourceInstance> ();          
            // The caller's type list is copied, so createSapInfoFromHWCPs can pass the same
            // CIM-only list to every SapInfo it creates.
            reference = ref;
            
            // use the access types given by the caller.
            allowableTypesList = new ArrayList<String>(typeList);    
        }//SapInfo(ref, typeList)
        
        /**
         * returns true/false as to whether the collection has any SAP records in it.
         */
        public boolean hasSaps()
        {
            // This is true only for RSAPs that passed every filter in addSap and had a non-null
            // AccessInfo. A SAP dropped for IP, state or type does not count.
            return !sapAccessInfo.isEmpty();
        }
        
        /**
         * 
         * @param type
         */
        public ResourceInstance getRsapForType(String type)
        {
            // Returns null when no RSAP of that type was accepted. Callers first use hasCAS,
            // hasIPC or the CAS-then-IPC ordering to be sure that the key is present.
            return sapInstance.get(type);
        }//getRsapForType
        
        /**
         * 
         * @param type
         */
        public String getSapAccessInfoForType(String type)
        {
            return sapAccessInfo.get(type);
        }//getSapAccessInfoForType
        
        /**
         * returns true/false as to whether the collection has CAS accessinfo records in it.
         */
        public boolean hasCAS()
        {
            return sapAccessInfo.containsKey(ACCESSTYPE_CAS);
        }

        /**
         * returns true/false as to whether the collection has IPC accessinfo records in it.
         */
        public boolean hasIPC()
        {
            return sapAccessInfo.containsKey(ACCESSTYPE_IPC);
        }

        /**
         * returns true/false as to whether the collection has CIM, CAS or IPC accessinfo records in it.
         */
        public boolean hasCIM()
        {
            // A CAS or IPC entry also counts as CIM here. For example, a map holding only IPC
            // makes hasCIM true even though getRsapForType(ACCESSTYPE_CIM) returns null.
            boolean result = sapAccessInfo.containsKey(ACCESSTYPE_CIM);  
            
            if( !result )
            {
                result = hasCAS() || hasIPC();
            }//if
            
            return result;
        }

        /**
         * add a SAP instance to the SapInfo collection
         * @param instance
         */
        public void addSap(ResourceInstance instance, String ip, boolean checkSAPStatus) throws Exception
        {
            // Keeps RSAPs whose AccessState is NotApplicable; only the four-argument form can
            // exclude them.
            addSap(instance, ip, checkSAPStatus, false);
        }//addSap
                    
        /**
         * add a SAP instance to the SapInfo collection
         * @param instance
         */
        public void addSap(ResourceInstance instance, String ip, boolean checkSAPStatus, 
                           boolean excludeAccessStateNotApplicable) throws Exception
        {
            final String sourceMethod = "addSap";
            if(logger.isLoggable(Level.FINEST))
            {
                logger.entering(CLASSNAME,
                                sourceMethod,
                                new Object[] { 
                                    instance, 
                                    ip,
                                    Boolean.valueOf(checkSAPStatus),
                                    Boolean.valueOf(excludeAccessStateNotApplicable) });
            }
            
            // A missing property and a property with a null value both leave the string null, and
            // the test below drops the SAP silently in either case.
            Property typeP = instance.getProperty("AccessType");
            String typeV = typeP != null ? typeP.getValue() : null;
            
            Property stateP = instance.getProperty("AccessState");
            String stateV = stateP != null ? stateP.getValue() : null;
            
            // Secure CIM SAPs are treated as CIM SAPs.
            if (typeV != null)
            {
                // Upper-casing lets the type match the upper-case keys. For example, "cas" becomes
                // "CAS", and "Secure CIM" becomes "SECURE CIM", which then matches
                // ACCESSTYPE_SEC_CIM ignoring case and is stored as CIM.
                typeV = typeV.toUpperCase();
                if (typeV.equalsIgnoreCase(ACCESSTYPE_SEC_CIM))
                    typeV = ACCESSTYPE_CIM;
            }
            
            // if we can't get a good type or a good state then leave now.
            if(typeV == null || stateV == null)
            {
                // An RSAP without both an AccessType and an AccessState is skipped before any
                // other check, so it can neither trigger the password check nor set trust state.
                return;
            }//if
            
            if(logger.isLoggable(Level.FINEST))
            {
                logger.logp(
                    Level.FINEST,
                    CLASSNAME,
                    sourceMethod,
                    "UsmiCimClientFactory found SAP AccessType {0}",
                    typeV);
            }
            
            // skip access types that are not allowed
            if(!allowableTypesList.contains(typeV))
            {
                if(logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST,
                                CLASSNAME,
                                sourceMethod, 
                                "Ignored because Access Type:" + typeV + " not one of the allowable types:" + allowableTypesList);
                }//if
                // Types not on the list are dropped before the password-expiry check. A Locked CAS
                // RSAP in a CIM-only SapInfo therefore never throws PasswordExpiredException.
                return;
            }//if
            
            //If we need to verify SAP status (Locked, Unlocked, NotApplicable)
            if (checkSAPStatus && stateV.equals("Locked"))
            {
                // Password expiry is checked only for an RSAP that is exactly "Locked" when
                // checkSAPStatus is true. The credential state must be held as an Integer object,
                // so the same number stored as text is ignored. The thrown exception propagates
                // through createSapInfo and out of the getClientBy methods.
                Property credentialStateProp = instance.getProperty("CredentialState");

                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST,
                            CLASSNAME,
                            sourceMethod, 
                            "UsmiCimClientFactory SAP credentialState {0}",
                            credentialStateProp);
                
                if (credentialStateProp != null && 
                		credentialStateProp.getValue() != null)
                {
                    // credential state 5 means the password has expired
                    final Object propValue = credentialStateProp.getValueObject();
                    if(propValue instanceof Integer)
                    {
                    	Integer intVal = (Integer)propValue;                 
                    	if (intVal.intValue() == 5)
                    	{
                    		if (logger.isLoggable(Level.FINEST))
                    			logger.logp(Level.FINEST,
                    					CLASSNAME,
                    					sourceMethod,
                    					"throw password expired exception!");
                    		throw new PasswordExpiredException();
                    	}
                    }


                }


            }
         
            //if we have accessstate of 'NotApplicable'
            if ( stateV.equals("NotApplicable") &&
                 excludeAccessStateNotApplicable == true )
            {
                // if we should exclude notapplicables accessstate.. then skip this SAP
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(
                       Level.FINEST,
                       CLASSNAME,
                       sourceMethod,
                       "exclude not applicable sap {0}",                              
                       instance);
                 
                 // The NotApplicable exclusion runs before the Unlocked check, so when exclusion
                 // is off a NotApplicable RSAP is still judged by the checkSAPStatus rule below.
                 if (logger.isLoggable(Level.FINER))
                     logger.exiting(CLASSNAME, sourceMethod);
                 return;
            }//if
            
            
            // The state comparisons are case-sensitive. With checkSAPStatus true, only "Unlocked"
            // passes, so "NotApplicable" is also ignored. With it false, every remaining state
            // passes, including "Locked".
            if(!stateV.equals("Unlocked") && checkSAPStatus)
            {
                // not unlocked, so this sap is not used.
                if(logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, 
                                CLASSNAME, 
                                sourceMethod, 
                                "Ignored because checkSAPStatus was true and" +
                                " AccessState was LOCKED");
                }//if
            }//if
            else
            {
                Property ipAddrProp = instance.getProperty("IPAddress");
                String ipAddress = ipAddrProp != null ? ipAddrProp.getValue() : null;
                Property accessProperty = instance.getProperty("AccessInfo");
                
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(
                        Level.FINEST, 
                        CLASSNAME, 
                        sourceMethod, 
                        "RSAP:IP=" + ipAddress + " accessInfo=" + (accessProperty != null ? accessProperty.getValue() : null) + " looking for ip=" + ip);
                }
                
                // A null ip accepts any RSAP. Otherwise the RSAP's IPAddress must equal ip
                // exactly, so an RSAP with no IPAddress or a different one is skipped without
                // being recorded.
                if (ip == null || (ipAddress != null && ipAddress.equals(ip)))
                {
                    // trustStateApplicable is updated for every IP-matching RSAP, even when its
                    // AccessInfo is null and nothing is stored. It therefore reflects the last
                    // such RSAP, whatever its type.
                    String accessInfo = (accessProperty != null ? accessProperty.getValue() : null);
                    if(accessInfo != null)
                    {
                        sapAccessInfo.put(typeV, accessInfo);
                        sapInstance.put(typeV, instance);
                        
                    }//if accessinfo not null        
 
                    // get the trust status of the RSAP.
                    trustStateApplicable = UsmiCimClientTrustManager.isTrustStateApplicable(instance);
                }//if ipaddress matches
                
            }//else
        }//addSap

       
        @Override
        public String toString()
        {
            // Only the CAS, IPC and CIM entries are printed, in that order, followed by the trust
            // flag. RSAP instances are not printed, only their AccessInfo values.
            final StringBuilder retString = new StringBuilder("SapInfo for Resource:");
            retString.append(reference);
            retString.append("\nAllowable Access Types=");
            retString.append(allowableTypesList);
            retString.append("\nSapInfo Protocols:AccessInfo=");

            if (sapAccessInfo.containsKey(ACCESSTYPE_CAS)) 
            {
                retString.append(ACCESSTYPE_CAS + ":");
                retString.append(sapAccessInfo.get(ACCESSTYPE_CAS));
                retString.append(" ");
            }//if

            if (sapAccessInfo.containsKey(ACCESSTYPE_IPC))
            {
                retString.append(ACCESSTYPE_IPC + ":");
                retString.append(sapAccessInfo.get(ACCESSTYPE_IPC));
                retString.append(" ");
            }//if

            if (sapAccessInfo.containsKey(ACCESSTYPE_CIM))
            {
                retString.append(ACCESSTYPE_CIM + ":");
                retString.append(sapAccessInfo.get(ACCESSTYPE_CIM));
                retString.append(" ");
            }//if CIM
            retString.append("isTrustStateApplicable:");
            retString.append(trustStateApplicable);
            
            return retString.toString();
        }//toString
        
        
        /**
         * 
         * @return whether trust state validation applies
         */
        public boolean isTrustStatetApplicable()
        {
            return trustStateApplicable;
        }//isTrustStatetApplicable()
    }//SapInfo


    /**
     * Creates an SapInfo object and fills it with SAPs if they meet our criteria.
     *
     * @param mep               As returned by USMSManageableElementService
     * @param reference         The resource whose manageable elements provide the SAPs.
     * @param ip                The IP address of the server associated with the access point info that we are
     *                          trying to get.
     *                          
     * @param checkSAPStatus    When true , ensures that only return SAPs that have AccessState other than
     *                          a locked value.
     *                          
     * @return the filled SapInfo
     * @throws Exception
     */
    private SapInfo createSapInfo(IManageableElement mep, ResourceReference reference, 
                                  String ip, boolean checkSAPStatus,
                                  boolean excludeAccessStateNotApplicable)
        throws Exception
    {
        final String sourceMethod = "createSapInfo";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, sourceMethod, new Object[] { mep, reference, ip, 
                Boolean.valueOf(checkSAPStatus) });
        
       // reference must be non-null, since its resource id is read at once. The id is the GUID
       // used to find the manageable elements.
       String resourceId = reference.getResourceId();
       USMSManageableElementService meSvc =
           USMSManageableElementService.getInstance();
       // Manageable elements that are not ISAPManageableEndpoint are skipped. Every SAP of the
       // others goes through addSap with the same ip and flags, so a PasswordExpiredException from
       // any of them stops the whole loop.
       List<IManageableElement> meList = meSvc.getByGUID(resourceId);
       
       // instantiate and fill in member variables
       SapInfo sapInfo = new SapInfo(reference);
       
       if (! meList.isEmpty())
       {
           for(IManageableElement me : meList)
           {
               if (me instanceof ISAPManageableEndpoint)
               {
                   ISAPManageableEndpoint sapMep = (ISAPManageableEndpoint) me;
                   List<ResourceInstance> rsapList = sapMep.getServiceAccessPoints();
                   for (ResourceInstance inst : rsapList)
                   {
                       sapInfo.addSap(inst, ip, checkSAPStatus, excludeAccessStateNotApplicable);
                   }//for
               }//if
           }//for
       }//if
       // no MEP records were found for the resource guid; use the given MEP instead.
       else
       {
           if (logger.isLoggable(Level.FINEST))
               logger.logp(Level.FINEST, CLASSNAME, sourceMethod, 
                   "can't get related meps by GUID " + resourceId);
           
           // only if we know of a MEP to find RSAPs for will we go thru this method.
           if (mep != null && mep instanceof ISAPManageableEndpoint)
           {
               // The fallback mep is used only when the GUID lookup found nothing. When it is
               // found but is not an ISAPManageableEndpoint, the SapInfo stays empty.
               ISAPManageableEndpoint sapMep = (ISAPManageableEndpoint) mep;
               List<ResourceInstance> rsapList = sapMep.getServiceAccessPoints();
               for (ResourceInstance inst : rsapList)
               {
                   sapInfo.addSap(inst, ip, checkSAPStatus, excludeAccessStateNotApplicable);
               }//for
           }//if
       }//else
       
       if (logger.isLoggable(Level.FINER))
           logger.exiting(CLASSNAME, sourceMethod, sapInfo);
       
       return sapInfo;
   }//createSapInfo
    
    
    /**
     * Creates an SapInfo object from the ManagementController resource.  All control
     * protocols are stored on the RemoteServiceAccessPoint (RSAP) resources which are related
     * to the management controller via an "accessedvia" relationship.
     * 
     * @param rcs               ResourceCachingService.
     * @param reference         ResourceReference for the ManagementController resource
     * @param ipaddr
     * @param checkSAPStatus    When true , ensures that only return SAPs that have AccessState other than
     *                          a locked value.
     * @return the filled SapInfo
     * @throws Exception
     */
    private SapInfo createSapInfoFromManagementController(ResourceCachingService rcs, ResourceReference reference, String ipaddr, boolean checkSAPStatus) throws Exception
    {
        // Unlike createSapInfo, this reads the RSAPs directly from the controller's accessedvia
        // relationship and always excludes NotApplicable RSAPs.
        final String sourceMethod = "createSapInfoFromManagementController";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(
                CLASSNAME, 
                sourceMethod, 
                new Object[] { 
                    reference, 
                    ipaddr });
        }
        
        //Instantiate and fill in member variables
        SapInfo sapInfo = new SapInfo(reference);
        try
        {
            // A caching exception is logged and the SapInfo, possibly empty, is still returned.
            // getClientByEndpoint then finds no CIM and returns null.
            ResourceInstance[] rsaps = rcs.getRelatedResources(
                reference, "accessedvia", "RemoteServiceAccessPoint");
            for(ResourceInstance inst : rsaps)
            {

                sapInfo.addSap(inst, ipaddr, checkSAPStatus, true);

            }
        }
        catch(ResourceCachingException e)
        {
            if(logger.isLoggable(Level.WARNING))
            {
                final StringBuilder msg = new StringBuilder();
                msg.append("Got exception when get ").append("RemoteServiceAccessPoint");
                msg.append(" who have ").append("accessedvia");
                msg.append(" releasionship with ");
                msg.append(reference);
                logger.logp(Level.WARNING,
                            CLASSNAME,
                            sourceMethod,
                            msg.toString(),
                            e);
            }//if log warning
        }//catch

        if (logger.isLoggable(Level.FINE))
        {
            logger.exiting(
                CLASSNAME, 
                sourceMethod, 
                sapInfo);
        }//if log
        return sapInfo;
    }//createSapInfoFromManagementController
    
    
    /**
     * Get sap info
     * @param ref
     * @param sap
     * @param checkSAPStatus
     * @return the SapInfo built from the given SAP
     * @throws Exception
     */
    private SapInfo getSapInfo(ResourceReference ref, ResourceInstance sap, boolean checkSAPStatus)
        throws Exception
    {
        // Only the single RSAP passed in is considered, and it is recorded against ref, the chosen
        // endpoint reference.
        final String sourceMethod = "getSapInfo";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(
                CLASSNAME, 
                sourceMethod, 
                new Object[] { 
                    ref, 
                    sap,
                    Boolean.valueOf(checkSAPStatus)});
        }//if
        
        ResourceInstance inst = sap;
        SapInfo sapInfo = new SapInfo(ref);
        // The AccessType value object is cast to String, so a non-String value ends the call with
        // ClassCastException. CAS and IPC types give an empty SapInfo, so getClientByAccessPoint
        // returns null for them on this path.
        Property property = inst.getProperty("AccessType");
        Object value = property != null ? property.getValueObject() : null;
        if(property != null && value != null)
        {
            String type = (String)value;
            if(logger.isLoggable(Level.FINEST))
            {
                logger.logp(
                    Level.FINEST,
                    CLASSNAME,
                    sourceMethod,
                    "UsmiCimClientFactory found SAP AccessType {0}",
                    type);
            }//if

            if(ACCESSTYPE_CIM.equalsIgnoreCase(type) || ACCESSTYPE_SEC_CIM.equalsIgnoreCase(type))
            {
                Property accessProperty = inst.getProperty("AccessInfo");
                if(accessProperty != null)
                {
                    // The three-argument addSap passes a null ip, which accepts any IPAddress, and
                    // keeps NotApplicable RSAPs.
                    sapInfo.addSap(sap, null, checkSAPStatus);
                }//if
            }//if
        }//if
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, sourceMethod, sapInfo);
 
        return sapInfo;
    }
    
    
    /**
     * 
     * @param id
     * @return the client, or null if none could be created
     * @throws Exception
     */
    @Override
    public IUsmiCimClient getClientByEndpoint(String id)
        throws Exception
    {
        // by default check the SAP status and validate the password.
        return getClientByEndpoint(id, true, true);        
    }
    
    
    /**
     * 
     * @param id
     * @return the client, or null if none could be created
     * @throws Exception
     */
    @Override
    public IUsmiCimClient getClientByEndpoint(String id, boolean performPasswordExpiredValidation)
        throws Exception
    {
        // use the same value for each of the two flags in this case.
        return getClientByEndpoint(
            id,
            performPasswordExpiredValidation,
            performPasswordExpiredValidation);        
    }
    
    
    /**
     * 
     * @param id
     * @param checkSAPStatus
     * @param performPasswordExpiredValidation
     * @return the client, or null if none could be created
     * @throws Exception
     */
    @Override
    public IUsmiCimClient getClientByEndpoint(String id, 
                                              boolean checkSAPStatus, 
                                              boolean performPasswordExpiredValidation)
        throws Exception
    {
        // id must be decimal text, since getManageableElement builds a Long from it; otherwise
        // NumberFormatException reaches the caller. After that the method picks a SAP source,
        // builds a SapInfo, and prefers CAS, then IPC, then plain CIM.
        final String sourceMethod = "getClientByEndpoint";

        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, sourceMethod, new Object[] { id,
                Boolean.valueOf(checkSAPStatus),
                Boolean.valueOf(performPasswordExpiredValidation)});
                    
        // Pull up the endpoint first.
        IManageableElement mep = getManageableElement(id);
        
        // Now pull up the resource related to the endpoint object
        ResourceReference resRef = getResourceReference(mep);
        // A null reference results when no element has this id, when the element service is
        // missing, or when the element is neither DefaultSAPManageableEndpoint nor
        // TWGManagedObject.
        if (resRef == null)
        {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(
                    Level.WARNING, 
                    CLASSNAME, 
                    sourceMethod, 
                    "No Resource Reference found for moid " + id + ", returning a null client");

            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, sourceMethod);

            return null;
        }
        
        ResourceCachingService rcs = 
            UsmiCimClientPlugin.getResourceCachingService();

        ResourceReference[] hwcpArray = null;
        ResourceReference mcRef = null;
        
        // There are three sources of SAPs. A virtual Server climbs to the consoles or servers that
        // control its host, a HardwareManagementConsole is used itself, and anything else looks
        // for a management controller, which only a Server can yield.
        if (isVirtualServer(resRef, rcs))
            hwcpArray = getVirtualHwcpReference(resRef, rcs);
        else if (resRef.getResourceType().equalsIgnoreCase("HardwareManagementConsole"))
        {
            hwcpArray = new ResourceReference[1];
            hwcpArray[0] = resRef;
        }
        else
            mcRef = getManagementControllerReference(resRef, rcs);
        
        String ipAddr = null;
        SapInfo sapInfo = null;
        
        // ipAddr stays null on the controller and HWCP paths, so their RSAPs are not filtered by
        // IP. Only the final fallback computes the managing IP and keeps NotApplicable exclusion
        // on.
        if (mcRef != null)
            sapInfo = createSapInfoFromManagementController(rcs, mcRef, ipAddr, checkSAPStatus);
        else if (hwcpArray != null && hwcpArray.length > 0)
            sapInfo = createSapInfoFromHWCPs(rcs, hwcpArray, ipAddr, checkSAPStatus);
        else
        {
            ipAddr = getManagingIP(rcs, resRef);
            sapInfo = createSapInfo(mep, resRef, ipAddr, checkSAPStatus, true);
        }//else
        if (sapInfo != null && sapInfo.hasCIM())
        {
            IUsmiCimClient clientToReturn = null;

            // Cloned so that the password-expiry flag stays in this call's copy; the CAS branch
            // passes this copy on to the client.
            Properties props = 
                (Properties)UsmiCimClientPlugin.getDomainProperties().clone();
            props.setProperty("director.cimclient.performPasswordExpiredValidation",
                String.valueOf(performPasswordExpiredValidation));
            
            
            // Unlike getClientByAccessPoint, this branch does not read the CAS RSAP's AccessState
            // again. addSap has already applied the checkSAPStatus rule to it.
            if (sapInfo.hasCAS())
            {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Retrieving CIM over CAS client");

                final CIMObjectPath cop =
                    new CIMObjectPath(formatAccessInfoForOP(sapInfo.getSapAccessInfoForType(ACCESSTYPE_CAS)));
                
                clientToReturn = 
                    getClient(CIM_CAS, 
                        cop, 
                        createSubjectForAuth(DEFAULT_USER, DEFAULT_PASSWORD), 
                        null,
                        props);
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(
                        CLASSNAME, sourceMethod, clientToReturn);
            
                return clientToReturn;
            }
            else if (sapInfo.hasIPC())
            {
                clientToReturn = getClient(CIM_IPC);
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Retrieving CIM over IPC client");

                // The IPC SAP's own AccessInfo and the endpoint element found from id are passed
                // in, and setIPCDetails runs before initialize as it does in
                // getClientByAccessPoint.
                clientToReturn.setIPCDetails(true, sapInfo.getSapAccessInfoForType(ACCESSTYPE_IPC), mep);
                clientToReturn.initialize(null, null, null);
            
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(
                        CLASSNAME, sourceMethod, clientToReturn);
                    
                return clientToReturn;
            }
            
            // Plain CIM is resolved again by its AccessInfo, so credentials, tickets and trust
            // state are all handled in getClientByAccessPoint. checkSAPStatus is false there, so
            // the second detection does not reject the RSAP because of its AccessState.
            clientToReturn = 
                getClientByAccessPoint(
                    sapInfo.getSapAccessInfoForType(ACCESSTYPE_CIM), 
                    true, 
                    false,
                    performPasswordExpiredValidation);
                
            if (logger.isLoggable(Level.FINE))
                logger.exiting(
                    CLASSNAME, sourceMethod, clientToReturn);
                
            return clientToReturn;
        }
        
        if (logger.isLoggable(Level.WARNING))
        {
            String logMsg = (sapInfo == null ? 
                "sapInfo is null " : ("sapInfo " + sapInfo + " does not contain CIM"));
            logger.logp(
                Level.WARNING,
                CLASSNAME,
                sourceMethod,
                logMsg);
        }//if

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, sourceMethod);

        return null;
    }
    
    
    /**
     * Use the HWCP references to get IP and SAP data and create the SapInfo object used by 
     * getClientByEndpoint.
     * 
     * @param rcs
     * @param hwcpArray
     * @param ipAddr
     * @param checkSAPStatus
     * @return the SapInfo of the last reference examined
     * @throws Exception
     */
    private SapInfo createSapInfoFromHWCPs(ResourceCachingService rcs, ResourceReference[] hwcpArray, String ipAddr, boolean checkSAPStatus)
        throws Exception
    {
        // Precondition: hwcpArray must be non-empty. getClientByEndpoint checks this, because the
        // first element is read before the loop.
        final String sourceMethod = "createSapInfoFromHWCPs";
        
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, sourceMethod, new Object[] {
                rcs,
                Arrays.toString(hwcpArray),
                ipAddr,
                Boolean.valueOf(checkSAPStatus)});

        
        // Accepts only CIM, so CAS and IPC RSAPs on consoles or servers are ignored and this path
        // always leads to the plain CIM lookup.
        ArrayList<String> typeList = new ArrayList<String>();
        typeList.add(ACCESSTYPE_CIM);
        
        SapInfo sapInfo = new SapInfo(hwcpArray[0]);
        
        // Loop over all possible hwcp references to find a CIM access point.
        for(ResourceReference reference : hwcpArray)
        {
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, CLASSNAME, sourceMethod, "Reference="+reference);
            
            // A fresh SapInfo is made for each reference. For example, with [A, B] and a CIM SAP
            // only on B, B's SapInfo is returned. If no reference has one, the last reference's
            // empty SapInfo is returned.
            sapInfo=  new SapInfo(reference, typeList);
            try
            {
                ResourceInstance[] rsaps = rcs.getRelatedResources(
                    reference, "accessedvia", "RemoteServiceAccessPoint");
                // rsaps is iterated directly, so this relies on the caching service returning an
                // array rather than null.
                for(ResourceInstance rsap : rsaps)
                    sapInfo.addSap(rsap, ipAddr, checkSAPStatus, true);
                
                if (logger.isLoggable(Level.FINER))
                    logger.logp(Level.FINER, CLASSNAME, sourceMethod, "sapInfo="+sapInfo.toString());
                
                // stop at the first reference that yields a CIM access point.
                if (sapInfo.hasCIM())
                    break;
            }
          catch(ResourceCachingException e)
          {
              if(logger.isLoggable(Level.SEVERE))
              {
                  final StringBuilder msg = new StringBuilder();
                  msg.append("Got exception when get ").append("RemoteServiceAccessPoint");
                  msg.append(" who have ccessedvia Relationship with ");
                  msg.append(reference);
                  logger.logp(Level.SEVERE,
                              CLASSNAME,
                              sourceMethod,
                              msg.toString(),
                              e);
              }//if log severe
          }//catch
          
        }//for 
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, sourceMethod, sapInfo);

        return sapInfo;
    }//createSapInfoFromHWCPs


    /**
     * Go up the stack to get the HWCP references to use in getting the RSAP for CIM control.
     * 
     * @param resRef 
     *        The Resource reference of the virtual server
     * @param rcs 
     *        ResourceCachingService for accessing the CMDB.
     * @return
     *        HMC references controlling the hosting server or the servers controlled by it if we can't find an HMC reference
     * @throws ResourceCachingException 
     *        If we got exception from calling CMDB API 
     */
    private ResourceReference[] getVirtualHwcpReference(ResourceReference resRef, ResourceCachingService rcs)
        throws ResourceCachingException
    {
        // Only a Server reference and a non-null rcs are followed. Otherwise the result is null,
        // and getClientByEndpoint then falls back to createSapInfo.
        final String sourceMethod = "getVirtualHwcpReference";

        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, sourceMethod, new Object[] {
                resRef.getResourceName(), 
                resRef.getResourceId()});
        
        ResourceReference[] hwcpArray = null;
        ResourceReference hostingServer = null;
        //1.  Get the hosting server
        //2.  Get the HMCs controlling the hosting server
        //3.  return references to HMC resources if they exist.  Otherwise return
        //    references to servers controlled by the hosting server.
        if (rcs != null && resRef.getResourceType().equalsIgnoreCase("Server"))
        {
            // The "hosts" relationship to Server finds the host. Both branches below take
            // serverArray[0], so they differ only in their log text.
            ResourceReference[] serverArray =
                rcs.getRelatedReferences(resRef,
                    "hosts",
                    "Server");
            
            if (serverArray != null && serverArray.length > 0)
            {
                // use the first hosting server.
                if (serverArray.length == 1)
                     {
                         if (logger.isLoggable(Level.FINER))
                             logger.logp(Level.FINER, CLASSNAME, sourceMethod, "Found a single hosting "+
                                 "Server " + serverArray[0]);

                         hostingServer = serverArray[0];
                     }
                     else
                     {
                         if (logger.isLoggable(Level.FINER))
                             logger.logp(Level.FINER, CLASSNAME, sourceMethod, "Found more than one hosting "+
                                 "Server, picking the first one" + serverArray[0]);

                         hostingServer = serverArray[0];
                     }
            }
             
            //step 2: Get HWCPs controlling the hosting system
            if (hostingServer != null)
            {
                // If no HardwareManagementConsole controls the host, the Servers that the host
                // controls are returned instead. That query can also return an empty array, which
                // the caller treats like no HWCP.
                hwcpArray = rcs.getRelatedReferences(hostingServer, 
                    "controls",
                    "HardwareManagementConsole");
                
                if (hwcpArray == null || hwcpArray.length == 0)
                {
                    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Can not find HMC controlling " +
                        "the server. Try server resource instead.");
                    
                    hwcpArray = rcs.getRelatedReferences(hostingServer,
                        "controls",
                        "Server");                    
                }
            }
            else if (logger.isLoggable(Level.FINE))
                logger.logp(Level.FINE, CLASSNAME, sourceMethod, "Can not find resource hosting the server.");
        }
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, sourceMethod, Arrays.toString(hwcpArray));
        
        return hwcpArray;
    }


    /**
     * Returns the value of the virtual property for the associated resource and returns a boolean indicator
     * to indicate whether its virtual.
     * @param resRef 
     *        ResourceReference used to get the associated resource property.
     * @param rcs 
     *        ResourceCachingService used to query the CMDB
     * @return 
     *        true if hosted in the virtual stack. False otherwise
     */
    private boolean isVirtualServer(ResourceReference resRef, ResourceCachingService rcs)
    {
        final String sourceMethod = "isVirtualServer";
        
        if (logger.isLoggable(Level.FINE))
            logger.entering(CLASSNAME, sourceMethod, resRef);
        
        Boolean isVirtual = Boolean.FALSE;
        if (rcs != null && resRef != null && resRef.getResourceType().equalsIgnoreCase("Server"))
        {
            try
            {
                // The Virtual property must hold a Boolean object. A missing property or a caching
                // exception both count as not virtual.
                ResourceInstance server = rcs.getResource(resRef);

                //Ensures server is virtual
                Property prop = 
                    server.getProperty("Virtual");
                isVirtual = (prop != null ? ((Boolean)prop.getValueObject()).booleanValue() : false);
            }//try
            catch (ResourceCachingException e)
            {
                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Got excpetion when get server by "+
                        resRef, e);
            }//catch
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, sourceMethod, isVirtual);
        
        return isVirtual;
    }
    
    
    private String getManagingIP(ResourceCachingService rcs, ResourceReference resRef) 
        throws ResourceCachingException
    {
        // Returns the first management address found on the resource's hosted IPProtocolEndpoints,
        // or null if there is none. A null result makes addSap accept every IPAddress.
        final String sourceMethod = "getManagingIP";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, sourceMethod, resRef);
               
        String ipAddr = null;
        // ippeArray is read without a null check, so this relies on an empty array when nothing is
        // related; an empty array leaves ipAddr null.
        ResourceInstance[] ippeArray = rcs.getRelatedResources(resRef, "hosts", "IPProtocolEndpoint");
        ArrayList<ResourceInstance> ippeList = new ArrayList<ResourceInstance>();
        if (ippeArray.length > 0)
            ippeList.addAll(Arrays.asList(ippeArray));

        //pick the first management IP address found.
        Iterator<ResourceInstance> itl = ippeList.iterator();
        while(itl.hasNext())
        {
            ResourceInstance inst = itl.next();

            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "IPPE instRef="+inst.getResourceReference());

            // Endpoints whose isManagement property is missing or false are skipped. For a
            // management endpoint, IPv4 is preferred, then IPv6. For example, [non-management,
            // management with only IPv6, management with IPv4] yields the second endpoint's IPv6
            // address.
            Property isManagementProp = inst.getProperty("isManagement");
            Boolean isManagement = (isManagementProp != null ? ((Boolean)isManagementProp.getValueObject()) : null);
            if (isManagement != null && isManagement.booleanValue() == true)
            {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "isManagement True");

                Property ipAddrProperty = inst.getProperty("IPv4Address");
                ipAddr = 
                    (ipAddrProperty != null ? ipAddrProperty.getValue() : null);
                
                if (ipAddr == null)
                {
                    ipAddrProperty = 
                        inst.getProperty("IPv6Address");
                    
                    ipAddr = 
                        (ipAddrProperty != null ? ipAddrProperty.getValue() : null);
                }

                // The loop stops at the first management endpoint with any address. One with
                // neither address leaves ipAddr null and the loop keeps going.
                if (ipAddr != null)
                    break;
            }
            else
                continue;
        }//for each reference
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, sourceMethod, ipAddr);
        
        return ipAddr;
    }
    
    
    /**
     * Queries the resource caching service and returns a management controller reference
     * related to the computer system reference.  
     *
     * @param resRef
     *      Resource reference for the computer system whose
     *      management controller reference you wish to get
     * @param rcs
     *      ResourceCachingService object. Used to get related management controller refs
     */
    private ResourceReference getManagementControllerReference(
        ResourceReference resRef, ResourceCachingService rcs)
        throws ResourceCachingException
    {
        // Only a Server reference with a non-null rcs is searched. Other types give null, which
        // sends getClientByEndpoint to the createSapInfo fallback.
        final String sourceMethod = "getManagementControllerReference";
        
        if (logger.isLoggable(Level.FINE))
            logger.entering(CLASSNAME, sourceMethod, resRef);
             
        ResourceReference mcRef = null;
        if (rcs != null && resRef.getResourceType().equalsIgnoreCase("Server"))
        {
            ResourceReference[] mcArray = rcs.getRelatedReferences(resRef, "controls",
                "HardwareControlPoint"); 

            if (mcArray != null && mcArray.length > 0)
            {
                //If there is only one MC, we got the one and only ref,
                if (mcArray.length == 1)
                {                    
                    if (logger.isLoggable(Level.FINER))
                        logger.logp(Level.FINER, CLASSNAME, sourceMethod, 
                            "Found a single Management Controller, returning that");

                    // A lone controller is taken even when it is not active. The loop below still
                    // checks it, and can only set the same reference again.
                    mcRef = mcArray[0];
                }
                
                // pick one that has an OperatingState of Active (20)
                for(ResourceReference mgmtctrl : mcArray)
                {
                    final ResourceInstance mcInst = rcs.getResource(mgmtctrl);
                    final Property opStateP = mcInst.
                        getProperty("OperatingState");
                    // A missing OperatingState counts as 0, so it never matches, and the value
                    // must be an Integer object. For example, states [missing, 20, 20] pick the
                    // second controller.
                    final Integer opStateV = opStateP != null ? 
                        (Integer)(opStateP.getValueObject()) : 0;
                    
                    if(opStateV.intValue() == 20)
                    {
                       if (logger.isLoggable(Level.FINER))
                           logger.logp(Level.FINER, CLASSNAME, sourceMethod, 
                               "Found ManagementController with Active OperatingState");

                        mcRef = mgmtctrl;
                        break;
                    }//if
                }//for
                
                // if we fall through and do not have a reference then
                // log the warning
                if(mcRef == null)
                {
                   // With several controllers and none active, the result is null even though
                   // controllers exist.
                   if(logger.isLoggable(Level.WARNING))
                   {
                       logger.logp(Level.WARNING, CLASSNAME, sourceMethod, 
                           "Found " + mcArray.length + " Managment Controllers and " + 
                           "neither have an Active OperatingState for :" + resRef);
                   }//if
                }//if no match on the operating constant.
            }//if got some resource arrays.
        } 

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, sourceMethod, mcRef);

        return mcRef;
    }
    
    
    /**
     * 
     * @param mep
     * @return the resource reference of the endpoint, or null
     */
    private ResourceReference getResourceReference(IManageableElement mep)
    {
        // Only DefaultSAPManageableEndpoint and TWGManagedObject carry a resource reference here.
        // Any other element type, or a null element, gives null.
        final String sourceMethod = "getResourceReference";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, sourceMethod, mep);
        }

        ResourceReference resRef = null;
        
        if (mep != null)
        {
            if (mep instanceof DefaultSAPManageableEndpoint)
                resRef = ((DefaultSAPManageableEndpoint)mep).getResourceReference();
            else
            if (mep instanceof TWGManagedObject) 
                resRef = ((TWGManagedObject) mep).getResourceReference();
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, sourceMethod, resRef);

        return resRef;
    }
    
    
    /**
     * 
     * @param id
     * @return the first manageable element with the given id, or null
     */
    private IManageableElement getManageableElement(String id)
    {
        // Returns the first element from getByID for a single numeric id, or null when the element
        // service is missing or nothing matches.
        final String sourceMethod = "getManageableElement";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, sourceMethod, id);
        }

        IManageableElement mep = null;
        List<IManageableElement> meps;

        // Use the Manageable Element Service to retrieve the manageable object.
        final ArrayList<Long> oids = new ArrayList<Long>();
        // new Long(id) throws NumberFormatException for null or non-numeric text. Nothing here
        // catches it, so it reaches the caller of getClientByEndpoint.
        oids.add(new Long(id));
        IManageableElementService manageableElementService = 
                UsmiCimClientPlugin.getElementService();
        if(manageableElementService == null)
        {
            if(logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, 
                            CLASSNAME, 
                            sourceMethod, 
                            "UsmiCimClientPlugin.getElementService()" +
                            " failed, manageableElementService is null.");
            }
            return mep;
        }
        // The list can be null as well as empty, and both leave mep null.
        meps = UsmiCimClientPlugin.getElementService().getByID(oids);

        // grab the first manageable element we can find
        if (meps != null)
        {
            if (meps.size() > 0)
            {
                final Iterator<IManageableElement> iter = meps.iterator();
                mep = iter.next();
            }
        }
        
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, sourceMethod, mep);
        }

        return mep;
    }
    
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.client.cim.IUsmiCimClientFactory#getClient(java.lang.String, javax.cim.CIMObjectPath, javax.security.auth.Subject, java.util.Locale[])
     */
    @Override
    public IUsmiCimClient getClient(String protocol, CIMObjectPath name, Subject subject,
            Locale[] locales) throws Exception
    {
        // Passes a clone of the domain properties, so settings the client changes on them do not
        // reach the shared domain Properties.
        final String sourceMethod = "getClient";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME,
                            sourceMethod, 
                            new Object[] {protocol, name, subject, Arrays.toString(locales)});
        }
        return getClient(
            protocol, 
            name, 
            subject, 
            locales, 
            (Properties)UsmiCimClientPlugin.getDomainProperties().clone());
    }


    /* (non-Javadoc)
     * @see com.ibm.usmi.client.cim.IUsmiCimClientFactory#getClient(java.lang.String, javax.cim.CIMObjectPath, javax.security.auth.Subject, java.util.Locale[], java.util.Properties)
     */
    @Override
    public IUsmiCimClient getClient(String protocol, CIMObjectPath name, Subject subject,
            Locale[] locales, Properties properties) throws Exception
    {
        // Calls the seven-argument form with trust false and no RSAP, so no trust socket factory
        // is installed; a CAS protocol still gets its CAS settings.
        final String sourceMethod = "getClient";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, sourceMethod, new Object[] {
                    name, subject, Arrays.toString(
                    locales), properties});
        }//if
        return getClient(protocol, name, subject, locales, properties, false, null);
    }
    
    
   /**
    * 
    * @param protocol
    * @param name
    * @param subject
    * @param locales
    * @param properties
    * @param isTrustStateApplicable
    * @param sapInst
    * @return the initialized client
    * @throws Exception
    */
    public IUsmiCimClient getClient(String protocol, 
                                    CIMObjectPath name, 
                                    Subject subject,
                                    Locale[] locales, 
                                    Properties properties,
                                    boolean isTrustStateApplicable,
                                    ResourceInstance sapInst)
        throws Exception
    {
        // Every CAS and CIM-XML client built by this factory is finished here. The order is: check
        // the protocol, create, apply properties, set socket factories, then initialize last.
        final String sourceMethod = "getClient";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, sourceMethod, new Object[] {
                    protocol, name, subject, Arrays.toString(
                    locales), properties, Boolean.valueOf(isTrustStateApplicable), sapInst});
        }        

        // The message differs between a null protocol and an unsupported one. Either way
        // IllegalArgumentException is thrown before any client is created.
        if (protocol == null || !isProtocolSupported(protocol))
        {
            if (logger.isLoggable(Level.WARNING))
            {
                final String logMsg = 
                    (protocol == null ? "protocol is null " :
                        ("protocol " + protocol + " is not supported ")) + 
                        ". CIMObjectPath: " + (name == null ? "null" : name) + 
                        ". isTrustStateApplicable: " + isTrustStateApplicable + 
                        ". sapInst: " + (sapInst == null ? "null" : sapInst);
                logger.logp(
                    Level.WARNING, 
                    CLASSNAME,
                    sourceMethod,
                    logMsg);
            }
            
            String msg = (protocol == null ? "protocol is null " :
                "protocol " + protocol + " is not supported ");
            
            throw new IllegalArgumentException(msg);
        }
        
        // The casts below require the created client to be a WBEMClientSBLIM; any other type would
        // end with ClassCastException before initialization.
        IUsmiCimClient usmiCimClient =
            getClient(protocol, sapInst);
        
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Before set local properties");
        // With null properties the client keeps whatever properties it already has, and the trust
        // branch below builds its configuration from null.
        if (properties != null)
            ((WBEMClientSBLIM)usmiCimClient).setProperties(properties);

        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "After set local properties");
        Properties p = 
            ((WBEMClientSBLIM)usmiCimClient).getProperties();
        
        if (p != null)
        {
            // log a copy without the key store settings
            Properties x = new Properties();
            // x is a separate Properties object, so removing the key-store entries changes only
            // the logged text, not the client's settings.
            x.putAll(p);
            x.remove("javax.net.ssl.keyStore");
            x.remove("javax.net.ssl.keyStorePassword");
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Properties "+ x.toString());
            
        }//if
        if (protocol.equalsIgnoreCase(CIM_CAS))
        {
            // For CIM over CAS, use our own socket factory, turn off the SSL
            // handshake and connect sockets without a timeout.
            CASSSLSocketFactory csf = new CASSSLSocketFactory();
            WBEMClientSBLIM sblimClient = (WBEMClientSBLIM)usmiCimClient;
            sblimClient.setCustomSocketFactory(csf);
            sblimClient.setProperty("sblim.wbem.performSslHandshake", "false");
            
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Setting SSL hanshaking OFF");

            sblimClient.setProperty("sblim.wbem.socketConnectWithTimeout", "false");

            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Socket Connection without Timeout");
        }//if CAS
        
        // Only CIM-XML with trust state gets CIMClientSSLSocketFactory, built from the same
        // properties and the RSAP. CAS keeps its own socket factory set above, and IPC clients
        // never pass through here.
        if (protocol.equalsIgnoreCase(CIM_XML) && isTrustStateApplicable)
        {
            WBEMConfiguration wbemProps = new WBEMConfiguration(properties);
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "set custom socket factory for certificate trustworthy validation");
            CIMClientSSLSocketFactory cssf = new CIMClientSSLSocketFactory(wbemProps, sapInst);
            WBEMClientSBLIM sblimClient = (WBEMClientSBLIM)usmiCimClient;
            sblimClient.setCustomSocketFactory(cssf);

        }//if
            
        // initialize runs after every property and socket factory is set, so the client receives
        // its path, subject and locales only once its connection settings are in place.
        usmiCimClient.initialize(name, subject, locales);

        return usmiCimClient;
    }

    
   
    /* (non-Javadoc)
     * @see com.ibm.usmi.client.cim.IUsmiCimClientFactory#getWBEMClient(java.lang.String)
     */
    @Override
    public WBEMClient getWBEMClient(String protocol) throws Exception
    {
        // Checks the name against this class's protocol list, then asks the SBLIM
        // WBEMClientFactory for a plain WBEMClient by that name, without UsmiCimClient and without
        // properties.
        final String sourceMethod = "getWBEMClient";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, sourceMethod, "protocol:" + protocol);
        }
        
        if (protocol == null || !isProtocolSupported(protocol))
        {
            String msg = (protocol == null ? "protocol is null " :
                "protocol " + protocol + " is not supported ");
            if (logger.isLoggable(Level.WARNING))
                logger.logp(
                    Level.WARNING, 
                    CLASSNAME,
                    sourceMethod,
                    msg);
                    
            throw new IllegalArgumentException(msg);
        }

        return WBEMClientFactory.getClient(protocol);
    }

    
    /* (non-Javadoc)
     * @see com.ibm.usmi.client.cim.IUsmiCimClientFactory#getWBEMClient(java.lang.String, javax.cim.CIMObjectPath, javax.security.auth.Subject, java.util.Locale[])
     */
    @Override
    public WBEMClient getWBEMClient(String protocol, CIMObjectPath name, Subject subject,
            Locale[] locales) throws Exception
    {
        // Accepts any supported protocol name but always builds a CIM-XML WBEMClient, then
        // initializes it with the path, subject and adjusted locales.
        final String sourceMethod = "getWBEMClient";
        if (protocol == null || !isProtocolSupported(protocol))
        {
            if (logger.isLoggable(Level.WARNING))
            {
                final String logMsg = (protocol == null ? "protocol is null " :
                    ("protocol " + protocol + " is not supported. ")) +
                    "CIMObjectPath is " + (name == null ? "null" : name);
                logger.logp(
                    Level.WARNING, 
                    CLASSNAME,
                    sourceMethod,
                    logMsg);
            }
            
            String msg = (protocol == null ? "protocol is null " :
                "protocol " + protocol + " is not supported. ");
            throw new IllegalArgumentException(msg);
        }

        // replace any unsupported locale with the default one (English).
       if (locales != null)
        {
            // Unsupported locales are replaced inside the caller's own array. For example, [en_US,
            // EN] becomes [en, EN], and the caller sees the change afterwards.
            for (int i = 0; i < locales.length; i++)
            {
                boolean isSupported = false;
                final String iLocale = locales[i].toString();
                for (String supported : SUPPORTED_LOCALES)
                {
                    if (iLocale.equalsIgnoreCase(supported))
                    {
                        isSupported = true;
                        break;
                    }//if supported
                }//for supported locales
                if (!isSupported)
                {
                    if(logger.isLoggable(Level.FINEST))
                    {
                        logger.logp(
                            Level.FINEST, 
                            CLASSNAME, 
                            sourceMethod, 
                            "Locale NOT supported: " + locales[i].getLanguage().toString() + 
                                "is not supported, using the default one (ENGLISH)");
                    }//if logging.
                    locales[i] = new Locale("en", "", "");
                    isSupported = false;
                }//if !supported                
            }//for each passed in locale.
        }//if locales.
              
        // The recursive call repeats the protocol check for CIM-XML, which always passes, and
        // returns a client that is not yet initialized.
        WBEMClient wbemCimClient = getWBEMClient(CIM_XML);
        wbemCimClient.initialize(name, subject, locales);

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, sourceMethod, wbemCimClient);
        }

        return wbemCimClient;
    }
 

    /**
     * Convenience method to create a subject for authentication
     * 
     * @param user
     * @param pw
     * @return the subject holding the user principal and password credential
     */
    private Subject createSubjectForAuth (final String user, final String pw)
    {
        // Builds a read-only Subject with one UserPrincipal and one PasswordCredential; the same
        // structure is built inline in the four-argument getClient.
        final String sourceMethod = "createSubjectForAuth";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, sourceMethod);
        
        Set<UserPrincipal> userCredentials = new HashSet<UserPrincipal>(1);
        userCredentials.add(new UserPrincipal(user));
        Set publicCredentials = new HashSet(0);
        Set<PasswordCredential> passwordCredentials = new HashSet<PasswordCredential>(1);
        passwordCredentials.add(new PasswordCredential(pw));
        return new Subject(true,
                           userCredentials,
                           publicCredentials,
                           passwordCredentials);
    }
    
    
    /**
     * Get the protocols supported by the IUsmiCimClient.
     * 
     * @return Array of protocol strings
     */
    @Override
    public String [] getUsmiCimSupportedProtocols() throws Exception
    {
        // Returns the shared array itself, not a copy, so writing into it changes what
        // isProtocolSupported accepts from then on.
        return SUPPORTED_PROTOCOLS;
    }

    
    /**
     * Check if the given protocol is supported or not.
     * 
     * @param protocol
     * @return True if the protocol is supported. Otherwise, false. 
     * @throws Exception
     */
    private boolean isProtocolSupported(String protocol)
    throws Exception
    {
        // The comparison ignores case, and equalsIgnoreCase(null) is false, so a null protocol
        // simply returns false. For example "cim-cas" returns true and "CIM-HTTP" returns false.
        final String sourceMethod = "isProtocolSupported";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, sourceMethod, protocol);
        
        for(int i = 0; i < SUPPORTED_PROTOCOLS.length; i++)
        {
            if(SUPPORTED_PROTOCOLS[i].equalsIgnoreCase(protocol))
            {
                return true;
            }//if
        }//for
        
        return false;
    }//isProtocolSupported
    
    
    public String getCertificateContents() 
    throws 
            NoSuchAlgorithmException, 
            CertificateException,
            FileNotFoundException,
            KeyStoreException,
            IOException 
    {
    	final String sourceMethod = "getCertificateContents";
        if(certificateContents != null)
        { //If the certificate contents are already available then return them.
            if(logger.isLoggable(Level.FINEST))
            {
                logger.logp(java.util.logging.Level.FINER,
                            CLASSNAME,
                            sourceMethod,
                            "The certificate contents are already available");
            }
            return certificateContents;
        }
        
    	if(logger.isLoggable(Level.FINER))
    	{
    		logger.logp(java.util.logging.Level.FINER,
    		            CLASSNAME,
    		            sourceMethod,
    		             "Attempting to retrieve certificate contents...");    		
    	}
    	
        //Object of StringBuffer to hold the complete certificate contents   
        StringBuffer fileContents = new StringBuffer();       
         
        
        //Obtain certificate from the socket factory's certificate credential
        final Certificate cf = 
        	sslSocketFactory.getCertificateCredential().getCertificate();
       
         //Create byte array to extract certificate contents
         byte[] buf = cf.getEncoded();
         
         //Append the prefix of the certificate contents
         fileContents.append("-----BEGIN CERTIFICATE-----\n");

         //Encode to Base64
         final String bb  = java.util.Base64.getMimeEncoder().encodeToString(buf);         
         
         //Append the server certificate contents
         fileContents.append(bb);         
         
         //Append the suffix of the certificate contents
         fileContents.append("\n-----END CERTIFICATE-----\n");
 
         // The MIME Base64 encoder splits its output into lines ending in CR LF. The two loops
         // below count and then drop every CR, so the PEM text uses LF line ends only. For example
         // "AAAA\r\nBBBB" becomes "AAAA\nBBBB".
         byte[] tempbytes = fileContents.toString().getBytes();

         // Removing the carriage return characters \r from the contents
         int numberofnewlines =0;
     	 for (int i =0;i<tempbytes.length;i++){
     		 if(tempbytes[i] == '\r' )
     			 numberofnewlines++;
     	 }
     	 
     	 // The new array is exactly the original length minus the CR count, so j ends at its
     	 // length and no trailing zero bytes remain.
     	 byte[] tempbytes1 = new byte[tempbytes.length - numberofnewlines];
     	 int j=0; 
     	 for (int i =0; i< tempbytes.length;i++){             
     		 if(tempbytes[i] != '\r'){
     			 tempbytes1[j++] = tempbytes[i];             
     		 }             
     	 } 
    
         fileContents =  new StringBuffer(new String(tempbytes1));   
    	 
         return fileContents.toString();
    }


    private String formatAccessInfoForOP (final String accessInfo)
    {
        // On a URISyntaxException the input is returned unchanged, and so is a URI that already
        // has a non-empty path.
        final String sourceMethod = "formatAccessInfoForOP";        
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, sourceMethod, accessInfo);
        
        String outstring = accessInfo;
        
        // If the access info has no path, rebuild the URI with "/" as the path.
        try
        {
            URI uri = new URI(accessInfo);
            final String path = uri.getPath();
            if(path == null || path.length() == 0)
            {
                uri = new URI(uri.getScheme(), uri.getAuthority(), "/", null, null);
                outstring = uri.toString();  
            }//if
        }//try
        catch(URISyntaxException e)
        {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                    "Got exception when format" + accessInfo,
                     e);
        }//catch 
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, sourceMethod, outstring);
        
        return outstring;
    }



    /**
     * Relationship events are ignored; the quiesce handling below reacts only to resource
     * additions and changes.
     */
    public void relationshipsAdded(RelationshipInstance[] rels) 
    {
        //ignore
    }


    public void relationshipsChanged(RelationshipInstance[] oldRels, RelationshipInstance[] newRels) 
    {
        //ignore
    }


    public void relationshipsRemoved(RelationshipInstance[] removedRels) 
    {
        //ignore
    }


    @Override
    public void resourcesAdded(ResourceInstance[] addedRes) 
    {
        // Only RSAPs added in the Unlocked state, compared ignoring case, lift quiesce on their
        // AccessInfo. Other states leave any existing quiesce flag unchanged.
        final String sourceMethod = "resourcesAdded";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, sourceMethod, addedRes);
        }//if
        // An empty array is logged at WARNING, the same as a null one, and nothing is processed.
        if (addedRes == null || addedRes.length < 1)
        {
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(
                    Level.WARNING, 
                    CLASSNAME, 
                    sourceMethod,
                    "Either one or more Resource arrays are null, " +
                        "or length is not right.");
            }
            
            return;
        }
        
        for (int i = 0; i < addedRes.length; ++i)
        {
            final ResourceInstance resInstance = addedRes[i];
            
            if(logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "resource instance is " + resInstance);
            }
            
            // The elements must be non-null, because each one's properties are read without a
            // check.
            Property property = resInstance.getProperty("AccessInfo");
            String accessInfo = 
                (property != null ? property.getValue() : null);
            
            property = resInstance.getProperty("AccessState");
            String accessState = 
                (property != null ? property.getValue() : null);
            
            if("Unlocked".equalsIgnoreCase(accessState))
            {
                if(logger.isLoggable(Level.FINEST))
                {
                    logger.logp(
                        Level.FINEST, 
                        CLASSNAME, 
                        sourceMethod,
                        "Disable quiesce state for access info " + accessInfo);
                }//if
                
                UsmiCimClient.disableQuiesceState(accessInfo);
            }//if resource instance is unlocked
        }//for each added rsap.
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, sourceMethod);
        }//if
    }//resourcesAdded


    @Override
    public void resourcesChanged(ResourceInstance[] oldRes, ResourceInstance[] newRes) 
    {
        final String sourceMethod = "resourcesChanged";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(
                CLASSNAME, 
                sourceMethod, 
                new Object[] {Arrays.asList(oldRes), Arrays.asList(newRes)});
        }//if
        // Old and new instances are paired by index, so both arrays must be present and of equal
        // length; otherwise the whole event is ignored.
        if (oldRes == null || newRes == null || oldRes.length != newRes.length)
        {
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(
                    Level.WARNING, 
                    CLASSNAME, 
                    sourceMethod,
                    "Either one or more Resource arrays are null, " +
                            "or they are of unequal length.");
            }//if
            
            return;
        }
        
        for (int i = 0; i < oldRes.length; ++i)
        {
            final ResourceInstance oldInstance = oldRes[i];
            final ResourceInstance newInstance = newRes[i];
            
            if(logger.isLoggable(Level.FINER))
            {
                logger.logp(Level.FINER,
                            CLASSNAME,
                            sourceMethod,
                            "oldInstance=" + oldInstance +
                                " newInstance=" + newInstance);
            }//if


            if (oldInstance == null || newInstance == null)
            {
                if (logger.isLoggable(Level.WARNING))
                {
                    logger.logp(
                        Level.WARNING, 
                        CLASSNAME, 
                        sourceMethod,
                        "one or both instances are null: " +
                                "oldInstance=" + oldInstance +
                                " newInstance=" + newInstance);
                }
                
                // A pair with a null side is skipped while the other pairs are still processed.
                continue;
            }
            
            Property property = 
                oldInstance.getProperty(
                    "AccessInfo");
            
            String oldAccessInfo = 
                (property != null ? property.getValue() : null);
            
            property = newInstance.getProperty(
                "AccessInfo");
            
            String newAccessInfo =
                (property != null ? property.getValue() : null);
            
            // If the access info changed, move the quiesce state to the new access info.
            if (newAccessInfo != null && (!newAccessInfo.equalsIgnoreCase(oldAccessInfo)))
            {
                if(logger.isLoggable(Level.FINER))
                {
                    logger.logp(
                        Level.FINER, 
                        CLASSNAME, 
                        sourceMethod,
                        "RSAP[" + oldAccessInfo + "] has changed to " +
                                newAccessInfo);
                }
                // A new non-null AccessInfo that differs from the old one, ignoring case, moves
                // the quiesce state to the new key. The code then falls through to the
                // access-state check under the new AccessInfo.
                UsmiCimClient.moveQuiesceState(oldAccessInfo, newAccessInfo);
            }//if newaccessinfo not same.
            
            else if(newAccessInfo == null || (!newAccessInfo.equalsIgnoreCase(oldAccessInfo)))
            {
                if(logger.isLoggable(Level.FINER))
                {
                    logger.logp(
                        Level.FINER, 
                        CLASSNAME, 
                        sourceMethod,
                        "newAccessInfo is null. Disable Quiesce State " +
                        "for old access info.");
                }//if
                
                // Reached only when the new AccessInfo is null, because a differing non-null value
                // took the branch above. Quiesce is cleared for the old key and the state check is
                // skipped.
                UsmiCimClient.disableQuiesceState(oldAccessInfo);
                continue;
            }// if not equal
            else
            {
                if(logger.isLoggable(Level.FINER))
                {
                    logger.logp(Level.FINER, 
                                CLASSNAME, 
                                sourceMethod,
                                "oldAccessInfo and newAccessInfo are equal and not null.");
                }//if
            }//else
            // The states are compared ignoring case. A change to Unlocked clears quiesce and a
            // change to Locked sets it, while no change or any other state leaves it. For example,
            // "Locked" to "unlocked" clears it, and "Locked" to "Locked" does nothing.
            property = newInstance.getProperty("AccessState");
            String newAccessState = 
                (property != null ? property.getValue() : null);
            
            property = oldInstance.getProperty("AccessState");
            String oldAccessState = 
                (property != null ? property.getValue() : null);
            
            if (newAccessState != null && !newAccessState.equalsIgnoreCase(oldAccessState) && 
                newAccessState.equalsIgnoreCase("Unlocked"))
            {
                if(logger.isLoggable(Level.FINER))
                {
                    logger.logp(
                        Level.FINER, 
                        CLASSNAME, 
                        sourceMethod,
                        "RSAP[" + newAccessInfo + "] changed, but is unlocked, disregard");
                }
                UsmiCimClient.disableQuiesceState(newAccessInfo);
                
            }//if newaccessstate ...
            else if (newAccessState != null && !newAccessState.equalsIgnoreCase(oldAccessState) && 
                newAccessState.equalsIgnoreCase("Locked"))
            {
                UsmiCimClient.enableQuiesceState(newAccessInfo);
            }//if newaccessstate ...            
        }
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, sourceMethod);
        }//if
    }//resourcesChanged

    
    /**
     * No quiesce state is touched here; a removed RSAP keeps whatever flag was recorded for its
     * AccessInfo.
     */
    @Override
    public void resourcesRemoved(ResourceInstance[] removedRes) 
    {
        // ignore
    }

}
