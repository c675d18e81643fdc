/*
 * Wraps failures from the ECC client library, and from update status codes, into one checked
 * exception that carries a resource bundle, a message key and replacement values for a localized
 * message. The static factories read the ECC message ID from an ECCException, turn it into a
 * message key through a fixed table or phase-aware rules, derive replacement values when none are
 * given, and pass everything to the full constructor. When a cause is present, the constructor
 * copies its stack trace and records the text of that cause, or of the cause's own cause, so the
 * predicate methods can search it for known connection and entitlement phrases. A finished
 * instance can be published to a provider status, converted into an EccUpdateServiceException, or
 * reduced to a comparison string. The static logging helpers dump ECC cause chains and do not
 * depend on any instance.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ecc.common.ECCException;
import com.ibm.ecc.common.ECCExceptionIfc;
import com.ibm.ecc.common.ECCMessage;
import com.ibm.ecc.protocol.Fault;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionProviderStatus;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.persistence.ILocationsPersistenceUtil;
import com.ibm.usmi.services.updates.persistence.LocationsPersistenceUtil;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public final class EccBaseException
    extends Exception
{
    private static final long serialVersionUID = -1702960728437622344L;

    // =========================================================================
    // Statics
    // -------------------------
    static final String copyright = "(C) Copyright Acme Corp. 2006, 2010.";
    /**
     * Class name passed as the source class on every logp, entering and exiting call below.
     */
    static final String CLASS = EccBaseException.class.getName();
    /**
     * Line separator used to build the multi-line FINE and SEVERE log records.
     */
    static final String LN = UpdateServicesConstants.SERVER_NEWLINE;

    // A local logger (already initialized)
    private static Logger m_logger = Logger.getLogger(EccBaseException.class.getPackage().getName());
    /**
     * Shared by all instances and used only when deriving the maximum download size for
     * ECC_EXC_PROXY_DOWNLOAD_MAXSIZE, to obtain the management server whose settings are read.
     */
    private static final IEndpointUtilities m_endpointUtils = new DefaultEndpointUtilities();
    /**
     * Reads the stored maximum disk size for that management server. It is built from the endpoint
     * utilities above, so the two static fields must keep this declaration order or it would
     * receive null.
     */
    private static final ILocationsPersistenceUtil m_persistenceUtil = new LocationsPersistenceUtil(m_endpointUtils);

    // =========================================================================
    // Data Members
    // -------------------------

    protected ClassLoader m_classLoader = null;
    /**
     * The bundle base name and class loader together tell publishToTaskLog and
     * toEccUpdateServiceException where to look up the text for m_usmiMessageKey.
     */
    protected String m_bundleName = null;
    /**
     * Never null after construction: a null key passed in becomes ECC_EXC_UNEXPECTED, and
     * initExtraDetails may later overwrite it with ECC_EXC_DOWNLOAD_SERVER_NA.
     */
    protected String m_usmiMessageKey = null;
    /**
     * Starts as an empty mutable list. When the constructor assigns values it becomes an
     * Arrays.asList view, which is fixed-size and reflects later writes to the array it was given.
     */
    protected List<String> m_replacementValues = new ArrayList<String>();

    // From the cause exception (typically a Fault from SOAP):
    protected String m_lvl1FaultString = null;
    /**
     * The lvl1 fields describe the direct cause when that cause is not an ECCException; either the
     * Fault pair or the plain cause string is set, not both.
     */
    protected String m_lvl1FaultDescriptionString = null;
    protected String m_lvl1CauseString = null;

    /**
     * The lvl2 fields describe the cause of an ECCException cause, one level further down, and are
     * filled instead of the lvl1 fields in that case.
     */
    protected String m_lvl2FaultString = null;
    protected String m_lvl2FaultDescriptionString = null;
    protected String m_lvl2CauseString = null;

    // From the ECC exceptions
    protected Integer m_eccMessageId = null;
    /**
     * Numeric and string forms of the ECC message ID. Both stay null when a constructor without
     * them is used, and the ECCException factory stores the text "null" when the ECC message has
     * no ID.
     */
    protected String m_eccMessageIdStr = null;

    // =========================================================================
    // Static Initializers
    // -------------------------

    final static Hashtable<String,String> m_msgIdMapping =
        new Hashtable<String,String>();
    /**
     * Filled once at class load and only read afterwards. Many ECC IDs share one key, so the table
     * is many-to-one, and an unlisted ID returns null, which both lookups below replace with
     * ECC_EXC_UNEXPECTED. Hashtable throws on a null key, so callers check the ID for null first.
     */
    static
    {
        // Initialize the ECC Message ID -to- USMI Message Key mapping...
        m_msgIdMapping.put("Cmn.ConnectionError",                 "ECC_EXC_CONN");
        m_msgIdMapping.put("Conn.PathNotAvailable",               "ECC_EXC_CONN");
        m_msgIdMapping.put("Conn.DestinationNotResolved",         "ECC_EXC_CONN");
        m_msgIdMapping.put("Conn.PermanentError",                 "ECC_EXC_CONN");
        m_msgIdMapping.put("Conn.PathDestinationNotFound",        "ECC_EXC_CONN");
        m_msgIdMapping.put("Conn.PathDestinationNotResolved",     "ECC_EXC_CONN");
        m_msgIdMapping.put("Conn.PathDestinationNotAllowed",      "ECC_EXC_CONN");
        m_msgIdMapping.put("Conn.InvalidURL",                     "ECC_EXC_CONN");
        m_msgIdMapping.put("Conn.PathPermanentError",             "ECC_EXC_CONN");
        m_msgIdMapping.put("Conn.KeyStoreError",                  "ECC_EXC_CONN");

        m_msgIdMapping.put("Conn.TemporaryError",                 "ECC_EXC_CONN");
        m_msgIdMapping.put("Conn.ServiceProviderConfigTemporaryError", "ECC_EXC_CONN");
        m_msgIdMapping.put("Conn.PathTemporaryError",             "ECC_EXC_CONN");
        
        m_msgIdMapping.put("Cmn.HTTPError",                       "ECC_EXC_HTTP");

        m_msgIdMapping.put("Gen.ParameterError",                  "ECC_EXC_UNEXPECTED");
        m_msgIdMapping.put("Gen.InternalError",                   "ECC_EXC_UNEXPECTED");
        m_msgIdMapping.put("Cmn.ConfigInterfaceError",            "ECC_EXC_UNEXPECTED");
        m_msgIdMapping.put("Cmn.TransportUnavailable",            "ECC_EXC_UNEXPECTED");
        m_msgIdMapping.put("Cmn.ContextBusy",                     "ECC_EXC_UNEXPECTED");
        m_msgIdMapping.put("Cmn.ContextClosed",                   "ECC_EXC_UNEXPECTED");
        m_msgIdMapping.put("Cmn.ResourceCollectionError",         "ECC_EXC_UNEXPECTED");
        m_msgIdMapping.put("Cmn.IllegalState",                    "ECC_EXC_UNEXPECTED");
        m_msgIdMapping.put("Cmn.StackTrace",                      "ECC_EXC_UNEXPECTED");
        m_msgIdMapping.put("Cmn.TransportNotSupported",           "ECC_EXC_UNEXPECTED");
        m_msgIdMapping.put("Cmn.DownloadNotSupported",            "ECC_EXC_UNEXPECTED");
        
        m_msgIdMapping.put("Conn.RootDirArgumentRequired",        "ECC_EXC_UNEXPECTED");
        m_msgIdMapping.put("Conn.SelectorSetupError",             "ECC_EXC_UNEXPECTED");
        m_msgIdMapping.put("Conn.NullParameter",                  "ECC_EXC_UNEXPECTED");
        m_msgIdMapping.put("Conn.NotValidParameter",              "ECC_EXC_UNEXPECTED");
        m_msgIdMapping.put("Conn.DuplicatePathID",                "ECC_EXC_UNEXPECTED");
                
        m_msgIdMapping.put("Cmn.ConfigFileError",                 "ECC_EXC_FILEACCESS");
        m_msgIdMapping.put("Conn.FileNotCreated",                 "ECC_EXC_FILECREATE");
        m_msgIdMapping.put("Cmn.ConfigFileLocked",                "ECC_EXC_FILEACCESS");
        
        m_msgIdMapping.put("Conn.ProxyCredentialsNotFound",       "ECC_EXC_PROXY_AUTH");
        m_msgIdMapping.put("Conn.ServerProxyCredentialsError",    "ECC_EXC_PROXY_AUTH");
        
        m_msgIdMapping.put("Conn.ProxyServerSocketOpenFailed",    "ECC_EXC_PROXY_CONN");
        m_msgIdMapping.put("Conn.ProxySocketBindError",           "ECC_EXC_PROXY_CONN");
        
        // This is the only key for which getReplacementValuesForUsmiMsg can derive a replacement
        // value, the configured maximum size in megabytes.
        m_msgIdMapping.put("Cmn.DownloadSizeExceeded",            "ECC_EXC_PROXY_DOWNLOAD_MAXSIZE");
        
        m_msgIdMapping.put("Conn.OpenTimeout",                    "ECC_EXC_CONN_TIMEDOUT");

        // Specific download errors
        m_msgIdMapping.put("Cmn.DownloadAuthenticationError",     "ECC_EXC_DOWNLOAD_AUTH");
        m_msgIdMapping.put("Cmn.DownloadConnectionError",         "ECC_EXC_DOWNLOAD_SERVER_NA");
        m_msgIdMapping.put("Cmn.DownloadFailed",                  "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR");
        m_msgIdMapping.put("Cmn.DownloadServerError",             "ECC_EXC_DOWNLOAD_SERVER_NA");
        m_msgIdMapping.put("Cmn.DownloadServerUnavailable",       "ECC_EXC_DOWNLOAD_SERVER_NA");

        // Local HTTP proxy errors with their own USMI message keys
        m_msgIdMapping.put("Conn.LocalHttpProxyIpAddressUnknown", "ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME");
        m_msgIdMapping.put("Conn.LocalHttpProxyPortInvalid",      "ECC_EXC_PROXY_DOWNLOAD_SRV_PORT");

        // Gen.OperationFailed, Upd.UpdateNotFound and Cmn.NoUpdatesAvailableForDownload are absent
        // from this table. They get specific keys only through mapEccMsgIdToEccBaseMsgId, and the
        // direct lookup used when the download state is ignored yields ECC_EXC_UNEXPECTED for
        // them.
        m_msgIdMapping.put("Gen.RequestCancelled",                "ECC_EXC_CANCELED");

        // Service provider errors
        m_msgIdMapping.put("Cmn.ServiceProviderAuthorityError",   "ECC_EXC_SERVICEPROVIDER");
        m_msgIdMapping.put("Cmn.ServiceProviderError",            "ECC_EXC_SERVICEPROVIDER");
        m_msgIdMapping.put("Cmn.ServiceProviderNotAvailable",     "ECC_EXC_SERVICEPROVIDER_NA");

        // Configuration-related errors (e.g. bad value in a configuration file; or omission/loss
        // of a required file)
        m_msgIdMapping.put("Conn.DestinationNotFound",            "ECC_EXC_CONFIGURATION_FILE_ERROR");
        m_msgIdMapping.put("Conn.DestinationNotInPolicy",         "ECC_EXC_CONFIGURATION_FILE_ERROR");
        m_msgIdMapping.put("Conn.DestinationNotInServiceProviderPolicy", "ECC_EXC_CONFIGURATION_FILE_ERROR");
        m_msgIdMapping.put("Conn.RequiredPropertyNotFound",       "ECC_EXC_CONFIGURATION_FILE_ERROR");
        m_msgIdMapping.put("Conn.ServiceProviderConfigLocationNotFound", "ECC_EXC_CONFIGURATION_FILE_ERROR");
        m_msgIdMapping.put("Conn.ServiceProviderConfigPermanentError", "ECC_EXC_CONFIGURATION_FILE_ERROR");
        m_msgIdMapping.put("Conn.ServiceProviderConfigIsCurrent", "ECC_EXC_CONFIGURATION_FILE_ERROR");
        m_msgIdMapping.put("Conn.ServiceProviderConfigElementNotFound", "ECC_EXC_CONFIGURATION_FILE_ERROR");

        m_msgIdMapping.put("Conn.LocalHttpProxyServicesNotAllowed", "ECC_EXC_CONFIGURATION_FILE_ERROR");
        m_msgIdMapping.put("Conn.LocalHttpProxyServicesNotEnabled", "ECC_EXC_CONFIGURATION_FILE_ERROR");
        m_msgIdMapping.put("Conn.LocalHttpProxyIpAddressPropertyNotFound", "ECC_EXC_CONFIGURATION_FILE_ERROR");
        m_msgIdMapping.put("Conn.LocalHttpProxyMaxThreadsInvalid", "ECC_EXC_CONFIGURATION_FILE_ERROR");
        m_msgIdMapping.put("Conn.LocalHttpProxyTcpBufferSizeInvalid", "ECC_EXC_CONFIGURATION_FILE_ERROR");
        m_msgIdMapping.put("Conn.LocalHttpProxyBacklogInvalid",   "ECC_EXC_CONFIGURATION_FILE_ERROR");
        
        m_msgIdMapping.put("Cmn.NoRootDataDirectory",             "ECC_EXC_CONFIGURATION_FILE_ERROR");
        m_msgIdMapping.put("Cmn.NoConnectivityConfigDirectory",   "ECC_EXC_CONFIGURATION_FILE_ERROR");
        m_msgIdMapping.put("Gen.ExtensionClassNotFound",          "ECC_EXC_CONFIGURATION_FILE_ERROR");
        m_msgIdMapping.put("Cmn.ConfigurationFileNotFound",       "ECC_EXC_CONFIGURATION_FILE_ERROR");
        m_msgIdMapping.put("Conn.ServiceProviderConfigFileNotFound", "ECC_EXC_CONFIGURATION_FILE_ERROR");

        m_msgIdMapping.put("Cmn.DownloadFileError",               "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR");

        // Some other loose ends:
        m_msgIdMapping.put("Cmn.DownloadTimeout",                 "ECC_EXC_DOWNLOAD_TIMEDOUT");
        m_msgIdMapping.put("Cmn.DownloadInterrupted",             "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR");
    }

    // =========================================================================
    // Instance methods
    // -------------------------

    public EccBaseException(ClassLoader classLoader, String bundleName, String usmiMessageKey)
    {
        // Delegates with an empty array rather than null, so the full constructor keeps an empty
        // list and does not try to derive replacement values.
        this(classLoader, bundleName, usmiMessageKey, new String[0]);
    }

    public EccBaseException(ClassLoader classLoader, String bundleName, String usmiMessageKey, Throwable cause)
    {
        // Same empty array as above: no replacement values and no derivation, but the cause is
        // recorded and inspected.
        this(classLoader, bundleName, usmiMessageKey, new String [0], cause);
    }

    public EccBaseException(ClassLoader classLoader, String bundleName, String usmiMessageKey, String replacementValue)
    {
        // Wraps the value in a one-element array. A null value still gives a non-null array, so no
        // derivation happens and the list holds one null.
        this(classLoader, bundleName, usmiMessageKey, new String [] {replacementValue});
    }

    public EccBaseException(ClassLoader classLoader, String bundleName, String usmiMessageKey, String replacementValue, Throwable cause)
    {
        this(classLoader, bundleName, usmiMessageKey, new String [] {replacementValue}, cause);
    }

    public EccBaseException(ClassLoader classLoader, String bundleName, String usmiMessageKey, String [] replacementValues)
    {
        // Passes no cause. A null array here is what lets the full constructor derive values from
        // the message key.
        this(classLoader, bundleName, usmiMessageKey, replacementValues, null);
    }

    public EccBaseException(ClassLoader classLoader, String bundleName, String usmiMessageKey, String [] replacementValues, Throwable cause)
    {
        // Leaves both ECC message ID fields null, because this path has no ECC message.
        this(classLoader, bundleName, null, null, usmiMessageKey, replacementValues, cause);
    }


    /**
     * Every other constructor funnels here. The steps run in a fixed order: fields are assigned,
     * the key is defaulted, replacement values are settled from the key as it stands, and only
     * then does initExtraDetails inspect the cause and possibly replace the key. Values derived
     * for the original key therefore remain even if the key changes.
     */
    public EccBaseException(ClassLoader classLoader, String bundleName, Integer eccMessageId, String eccMessageIdStr, String usmiMessageKey, String [] replacementValues, Throwable cause)
    {
        super(cause);
        m_classLoader = classLoader;
        m_bundleName = bundleName;
        m_eccMessageId = eccMessageId;
        m_eccMessageIdStr = eccMessageIdStr;
        m_usmiMessageKey = usmiMessageKey;
        // A null key would leave nothing to publish, so it is logged at SEVERE and replaced with
        // the generic unexpected key.
        if(m_usmiMessageKey == null)
        {
            m_logger.logp(Level.SEVERE, CLASS, "EccBaseException()", "m_usmiMessageKey == null");
            m_usmiMessageKey = "ECC_EXC_UNEXPECTED";
        }

        // A non-null array is used as given, even when empty. Only a null array triggers
        // derivation, which yields a value for ECC_EXC_PROXY_DOWNLOAD_MAXSIZE and null for any
        // other key, in which case the empty default list is kept.
        if (replacementValues != null)
            m_replacementValues = Arrays.asList(replacementValues);
        else
        {
            String[] newValues = getReplacementValuesForUsmiMsg(m_usmiMessageKey, replacementValues);
            if(newValues != null && newValues.length > 0)
                m_replacementValues = Arrays.asList(newValues);
        }

        if (cause != null)
        {
            // super(cause) has normally recorded the cause already; the check avoids calling
            // initCause, which throws IllegalStateException once a cause is set.
            if (getCause() == null)
                initCause(cause);
            // Replaces this exception's trace with the cause's, so logs point at where the
            // underlying failure was thrown rather than at the wrapping code.
            setStackTrace(cause.getStackTrace());
            // Must come after the cause is recorded, because it reads getCause() and fills the
            // detail fields the substring checks search.
            initExtraDetails();
        }
    }

    // =========================================================================
    // Static Methods
    // -------------------------

    /**
     * Given an ECCException or Fault message ID, get the correct EccBaseException message key.
     * Also, provide the download state context so that mapping may be enhanced.
     */
    public static String mapEccMsgIdToEccBaseMsgId(String eccMsgId, int downloadPhase, int queryType)
    {
        // eccMsgId must not be null, since equals is called on it directly. Three IDs are resolved
        // before the table is consulted. Gen.OperationFailed depends on the phase: phase 3 gives
        // ECC_EXC_UNEXPECTED_QUERY_ERROR, phase 5 gives ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR, and
        // phase 4 gives the generic key. The result is never null.
        final String METHOD = "mapEccMsgIdToEccBaseMsgId";
        
        String mappedID = null;
        if(eccMsgId.equals("Gen.OperationFailed"))
        {
            switch (downloadPhase)
            {
            case 3:
                mappedID = "ECC_EXC_UNEXPECTED_QUERY_ERROR";
                break;
            case 5:
                mappedID = "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR";
                break;
            default:
                mappedID = "ECC_EXC_UNEXPECTED";
                break;
            }
        }
        else if(eccMsgId.equals("Upd.UpdateNotFound"))
            mappedID = "ECC_EXC_QUERY_UPDATE_NOT_FOUND";
        else if(eccMsgId.equals("Cmn.NoUpdatesAvailableForDownload"))
            mappedID = "ECC_EXC_QUERY_UPDATES_NOT_FOUND";
        else
        {
            // Any other ID falls through to the shared table; an unlisted ID such as Cmn.Unknown
            // is logged at SEVERE and becomes ECC_EXC_UNEXPECTED.
            mappedID = m_msgIdMapping.get(eccMsgId);
            if(mappedID == null)
            {
                // Hashtable.get() doesn't throw an exception if a key doesn't exist. Just return a null reference.
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "mappedID == null");
                mappedID = "ECC_EXC_UNEXPECTED";
            }
        }

        // The guard avoids building the concatenated message when FINE logging is off.
        if(m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, METHOD,
                "ECC message ID \"" + eccMsgId + "\" maps to eccbase message ID \"" + mappedID + "\".");

        return mappedID;
    }

    public static String mapUpdateStatusToEccBaseMsgId(int updateStatus, int downloadPhase, String filename)
    {
        // The status codes -477, -476 and -475 take priority whatever the phase. Any other status
        // is classified by phase: status 0 in phase 6 gives ECC_EXC_DOWNLOAD_FILE, while status 0
        // in phase 2 gives the FILE or NO_FILE variant depending on whether filename is null.
        // Never returns null.
        String mappedID = null;

        switch (updateStatus)
        {
        case -477:
            mappedID = "ECC_EXC_DOWNLOAD_METADATA_FILE";
            break;
        case -476:
            mappedID = "ECC_EXC_DOWNLOAD_INSTALLABLE_FILE";
            break;
        case -475:
            mappedID = "ECC_EXC_QUERY_UPDATE_NOT_FOUND";
            break;
        default:
            switch (downloadPhase)
            {
                case 5:
                case 6:
                    mappedID = "ECC_EXC_DOWNLOAD_FILE";
                    break;
                default:
                    if(filename != null)
                        mappedID = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE";
                    else
                        mappedID = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE";
                    break;
            }
        }

        return mappedID;
    }

    /**
     * Return EccUpdateServiceException that matches this EccBaseException
     */
    public UpdateServiceException toEccUpdateServiceException()
    {
        // Copies the list into an array sized to it, because the target constructor takes
        // String[]. The bundle, loader, both ECC IDs, the current key and this instance are passed
        // along.
        String[] replacementValues = m_replacementValues.toArray(new String[m_replacementValues.size()]);
        return new EccUpdateServiceException(m_bundleName, m_classLoader, m_eccMessageId, m_eccMessageIdStr, m_usmiMessageKey, this, replacementValues);
    }

    // Convenience static class methods for Exception conversions and creation:

    public static EccBaseException createEccBaseException(ECCException e)
    {
        // The cast is required. A call with only e would resolve to this same method and recurse,
        // because overloads that need no varargs are chosen before varargs ones. Passing a null
        // array rather than an empty one also leaves derivation of replacement values possible.
        return createEccBaseException(e, (String [])null);
    }

    public static EccBaseException createEccBaseException(ECCException e, String... replacementValues)
    {
        final String METHOD = "createEccBaseException(ECCException,String...)";
        m_logger.entering(CLASS, METHOD);

        // The "false" tells it NOT to try to map the ECC message ID to a USMI message ID using
        // the download phase
        EccBaseException ebe = createEccBaseException(e, false, -1, -1, replacementValues);

        m_logger.exiting(CLASS, METHOD);
        return ebe;
    }

    /**
     * Create an EccBaseException starting with an ECCException.  The argument "downloadPhase" can be
     * the current download state or it can be a download state hinted at by a parent ECCException.
     */
    public static EccBaseException createEccBaseException(ECCException e, boolean useDownloadState, int downloadPhase, int queryType, String... replacementValues)
    {
        // Reads the ECC message ID, then chooses a key either by phase-aware mapping or by direct
        // table lookup. It falls back to ECC_EXC_UNEXPECTED, derives replacement values if none
        // were given, and builds the exception with this bundle's resources and e as the cause,
        // which runs initExtraDetails.
        final String METHOD = "createEccBaseException(ECCException,boolean,int,int,String...)";
        m_logger.entering(CLASS, METHOD);

        Integer eccMessageId = null;    // ECC may provide a message ID and if it does use it
        String eccMessageIdStr = null;  // ECC may provide a message ID and if it does use it
        // e must not be null. Its ECC message may be null, in which case both ID forms stay null.
        ECCMessage eccMessage = e.getECCMessage();
        if(eccMessage != null)
        {
            eccMessageId = eccMessage.getIdAsInt();
            eccMessageIdStr = eccMessage.getId();
        }

        String usmiMessageKey = null;   // USMI message key (e.g. ECC_EXC_CONN) lookup from ECC message ID (e.g. Cmn.ConnectionError), if available

        // A missing ID cannot be looked up, and Hashtable rejects null keys, so the key goes
        // straight to the generic one. The string ID is recorded as the text "null", so later logs
        // and getters show a value.
        if(eccMessageIdStr == null)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "eccMessageIdStr == null");
            eccMessageIdStr = "null";
            usmiMessageKey = "ECC_EXC_UNEXPECTED";
        }
        else
        {
            // When useDownloadState is false, the three phase-dependent IDs are not special-cased;
            // they are absent from the table, so they end up as ECC_EXC_UNEXPECTED.
            if(useDownloadState)
                usmiMessageKey = mapEccMsgIdToEccBaseMsgId(eccMessageIdStr, downloadPhase, queryType);
            else
                usmiMessageKey = m_msgIdMapping.get(eccMessageIdStr);

            // Only the direct table lookup can produce null here, because the mapping method
            // always returns a key.
            if(usmiMessageKey == null)
            {
                // Hashtable.get() doesn't throw an exception if a key doesn't exist. Just return a null reference.
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "usmiMessageKey == null");
                usmiMessageKey = "ECC_EXC_UNEXPECTED";
            }
        }

        // Only the first supplied replacement value is shown in this record.
        if(m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, METHOD,
                LN +
                "---------------------------------------------" + LN +
                "EccBaseException properties:" + LN +
                "eccMessageId = \'" + eccMessageId + "\'" + LN +
                "eccMessageIdStr = \'" + eccMessageIdStr + "\'" + LN +
                "usmiMessageKey = \'" + usmiMessageKey + "\'." + LN +
                "replacementValues = \'" +
                    ((replacementValues != null) && replacementValues.length > 0 ? String.valueOf(replacementValues[0]) : "replacementValues is null or empty") +
                    "\'." + LN);

        // If no replacement values provided, attempt to derive them from the USMI message key
        String[] _replacementValues = getReplacementValuesForUsmiMsg(usmiMessageKey, replacementValues);

        // _replacementValues is null when none were given and the key is not
        // ECC_EXC_PROXY_DOWNLOAD_MAXSIZE; the constructor then keeps its empty list.
        if(m_logger.isLoggable(Level.FINE))
        {
            // Produces text such as {a, b, } with a trailing separator, and an empty string when
            // there are no values.
            String repValsStr = "";
            if(_replacementValues != null)
            {
                StringBuffer sb = new StringBuffer();
                for(String repVal : _replacementValues)
                    sb.append(repVal + ", ");
                repValsStr = "{" + sb.toString() + "}";
            }
            m_logger.logp(Level.FINE, CLASS, METHOD, LN +
                "repValsStr = " + repValsStr + LN);
        }

        // Use our own resources directly...
        ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
        // Message text always comes from this bundle's AcquisitionBaseResources, loaded through
        // the server bundle activator's class loader rather than the caller's. The activator's
        // getDefault() must therefore return an instance by the time this runs.
        EccBaseException ebe = new EccBaseException(classLoader, "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", eccMessageId, eccMessageIdStr, usmiMessageKey, _replacementValues, e);

        m_logger.exiting(CLASS, METHOD);
        return ebe;
    }

    /**
     * Create an EccBaseException from the typical USMI internal status codes, along with other information about
     * the update package
     * @param updateStatus
     * @param downloadPhase
     * @param updateID
     * @param filename local or remote filename involved in the problem
     */
    public static EccBaseException createEccBaseException(int updateStatus, int downloadPhase, String updateID, String filename)
    {
        // The pair {updateID, filename} is always passed, in that order, even when either element
        // is null. Because the array itself is non-null, no replacement values are derived.
        final String METHOD = "createEccBaseException(int,int,String,String)";
        m_logger.entering(CLASS, METHOD);

        ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
        // filename affects the key only when both the status and the phase fall to the default
        // branches.
        String usmiMessageKey = mapUpdateStatusToEccBaseMsgId(updateStatus, downloadPhase, filename);
        String[] replacementValues = new String[]{updateID, filename};
        EccBaseException ebe = new EccBaseException(classLoader, "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", usmiMessageKey, replacementValues);

        m_logger.exiting(CLASS, METHOD);
        return ebe;
    }

    /**
     * Determine the replacement values for a USMI message key when none were provided.
     * Only "ECC_EXC_PROXY_DOWNLOAD_MAXSIZE" gets a value (the maximum disk size in MB);
     * otherwise null is returned.
     *
     * @param usmiMessageKey
     * @param replacementValues
     */
    protected static String[] getReplacementValuesForUsmiMsg(String usmiMessageKey, String... replacementValues)
    {
        // Returns the given values unchanged when the key is null or the values are non-empty. A
        // null or empty array with any key other than ECC_EXC_PROXY_DOWNLOAD_MAXSIZE yields null,
        // not an empty array.
        final String METHOD = "getReplacementValuesForUsmiMsg";
        m_logger.entering(CLASS, METHOD, String.valueOf(usmiMessageKey));

        if(usmiMessageKey == null)
        {
            m_logger.exiting(CLASS, METHOD, "usmiMessageKey is null");
            return replacementValues;
        }
        else if(replacementValues != null && replacementValues.length > 0)
        {
            m_logger.exiting(CLASS, METHOD, "replacementValues is non-empty");
            return replacementValues;
        }

        if(m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, METHOD,
                "Processing usmiMessageKey: " + usmiMessageKey);

        if("ECC_EXC_PROXY_DOWNLOAD_MAXSIZE".equals(usmiMessageKey))
        {
            if(m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD,
                    "Found match for usmiMessageKey: " + usmiMessageKey + ". " +
                    "Determine replacement value...");

            long maxDiskSizeBytes = 0;
            // The limit is read from the persistent settings for the management server on every
            // call; nothing is cached.
            IManageableComponent mgmtServer = m_endpointUtils.getManagementServer();
            try
            {
                maxDiskSizeBytes = m_persistenceUtil.loadMaxDiskSize(mgmtServer);
            }
            catch(UpdateServiceException e)
            {
                // A load failure is logged and replaced by the fallback, so this path does not
                // throw UpdateServiceException to the caller.
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Cannot load maxDiskSize. Will use default value.");
                // 10 * 1024 * 1024 is computed as the int 10485760, and the L on 1000 promotes the
                // product to long, giving 10485760000 bytes, which exceeds the int range.
                maxDiskSizeBytes = 10 * 1024 * 1024 * 1000L; // default maxDiskSize
            }
            // Integer division truncates: the fallback gives 10485760000 / 1048576 = 10000 MB, and
            // a stored 1610612736 bytes gives 1536.
            long maxDiskSizeMB = maxDiskSizeBytes / (1024 * 1024); // bytes / 2^20 => megabytes
            if(m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD,
                    "maxDiskSizeMB: " + maxDiskSizeMB + ". " +
                    "maxDiskSizeBytes: " + maxDiskSizeBytes);
            
            String val = String.valueOf(maxDiskSizeMB);
            m_logger.exiting(CLASS, METHOD, val);
            // Returned as a one-element array, so the message receives a single replacement value.
            return new String[] { val };
        }

        m_logger.exiting(CLASS, METHOD, "null");
        return null;
    }

    // =========================================================================
    // Logging methods
    // -------------------------

    /**
     * Rams out those ECCExceptions to our log
     * @param eccExceptions
     */
    public static void logECCExceptions(ECCExceptionIfc[] eccExceptions)
    {
        // Logs a header first, then each element in array order through the single-exception
        // method. A null or empty array adds only one SEVERE line saying why nothing follows.
        final String METHOD = "logECCExceptions";
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "ECCExceptions:");

        if(eccExceptions == null)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Cannot log exceptions (eccExceptions == null)");
            return;
        }
        if(eccExceptions.length == 0)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Cannot log exceptions (eccExceptions.length == 0)");
            return;
        }

        for(int i = 0; i < eccExceptions.length; i ++)
            logECCException(eccExceptions[i]);
    }

    public static void logECCException(ECCExceptionIfc eccException)
    {
        // Delegates with no leading message line.
        logECCException(null, eccException);
    }

    public static void logECCException(String msg, ECCExceptionIfc eccException)
    {
        // Walks the cause chain of an ECCException, logging the ID and text of each ECC level. It
        // stops when the chain ends, when a non-ECC cause has been logged, or after ten levels.
        final String METHOD = "logECCException";

        if(eccException == null)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Cannot log exceptions (eccException == null)");
            return;
        }

        // level numbers the lines written as Exception level. With maxLevel 10 the loop stops
        // after the tenth ECC level, because level is 11 when the condition is next tested.
        boolean done = false;
        final int maxLevel = 10;
        int level = 1;
        ECCException cecc = null;
        try
        {
            // Another ECCExceptionIfc implementation cannot be walked as a Throwable chain here,
            // so only its own ID and text are logged before returning.
            cecc = (ECCException)eccException;
            // The exception object is attached to this record, so log handlers that print
            // throwables also show its stack trace.
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "Dumping ECCException: ",
                cecc);
        }
        catch(ClassCastException e)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "Object implements ECCExceptionIfc but cannot be casted to ECCException");
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "ECC Message Id:   " + eccException.getECCMessage().getId());
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "ECC Message Text: " + eccException.getECCMessage().getText());
            return; // Bail early
        }

        // The optional caller message comes after the dump and before the level lines.
        if(msg != null)
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);

        do
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception level:  " + level);
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "ECC Message Id:   " + cecc.getECCMessage().getId());
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "ECC Message Text: " + cecc.getECCMessage().getText());
            level++;
            // Each branch either advances to the next ECC level or logs the final cause and ends
            // the loop.
            if(cecc.getCause() != null)
            {
                if(cecc.getCause() instanceof ECCException)
                {
                    cecc = (ECCException)cecc.getCause();
                }
                else if((Object)cecc.getCause() instanceof Fault)
                {
                    // A Fault ends the chain, and its string form and description are logged under
                    // the next level number. Casting through Object lets both the instanceof test
                    // and the cast compile however Fault relates to Throwable.
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Exception level: " + level);
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Fault: " + cecc.getCause());
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Fault Description: " + ((Fault)(Object)cecc.getCause()).getDescription());
                    done = true;
                }
                else
                {
                    // Any other cause is logged by its string form only and ends the chain.
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Exception level: " + level);
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Exception: " + cecc.getCause());
                    done = true;
                }
            }
            else
                done = true;
        }
        while(!done && (level <= maxLevel) );
    }

    public static String getECCExceptionMessageID(ECCExceptionIfc eccException)
    {
        // Returns null when the exception or its ECC message is null, so callers can pass whatever
        // they caught without checking it first.
        String eccMessageID = null;

        if(eccException != null)
        {
            ECCMessage eccMessage = eccException.getECCMessage();
            if(eccMessage != null)
                eccMessageID = eccMessage.getId();
        }

        return eccMessageID;
    }


    // -------------------------------------------------------------------------
    protected void initExtraDetails()
    {
        // Records text from at most two levels of the cause chain. An ECCException cause is
        // skipped to reach its own cause, which fills the lvl2 fields, while any other cause fills
        // the lvl1 fields. A Fault contributes its string and description, anything else only its
        // string. If the ECCException has no cause, the method returns before the key check and
        // the SEVERE log, leaving all six fields null.
        final String METHOD = "initExtraDetails";

        // Temporary variable to attempt to use to obtain more item information
        Throwable t = getCause();

        // Bail early
        if(t == null)
            return;

        // -------------------------------------
        // If it's an ECCException, the next level up should be Fault:

        if(t instanceof ECCException)
        {
            // Get next level up (no ECCException)
            t = t.getCause();

            // Bail early...
            if(t == null)
                return;

            if((Object)t instanceof Fault)
            {
                // Fault text is kept as two strings so the substring checks can search both the
                // string form and the description.
                m_lvl2FaultString = t.toString();
                m_lvl2FaultDescriptionString = ((Fault)(Object)t).getDescription();
            }
            else
            {
                // No Fault... Get cause as a string
                m_lvl2CauseString = t.toString();
            }
        }

        // -------------------------------------
        // It's not directly an ECCException - should be Fault or else keep the
        // cause as a string
        else if((Object)t instanceof Fault)
        {
            m_lvl1FaultString = t.toString();
            m_lvl1FaultDescriptionString = ((Fault)(Object)t).getDescription();
        }
        else
        {
            // No Fault... Get cause as a string
            m_lvl1CauseString = t.toString();
        }

        // Runs after the fields above are set, because the check searches them. A match replaces
        // whatever key the constructor chose: ECC_EXC_CONN becomes ECC_EXC_DOWNLOAD_SERVER_NA when
        // the cause text contains TQ_ERROR. Replacement values are not recomputed.
        if(isConnectionProblemOrFspProblem())
        {
            m_usmiMessageKey = "ECC_EXC_DOWNLOAD_SERVER_NA";
        }

        // Logged at SEVERE for every instance whose cause reaches this point, with unset fields
        // printed as null.
        m_logger.logp(Level.SEVERE, CLASS, METHOD,
            "EccBaseException details:" + LN +
            "m_lvl1CauseString = " + m_lvl1CauseString + LN +
            "m_lvl2CauseString = " + m_lvl2CauseString + LN +
            "m_lvl1FaultString = " + m_lvl1FaultString + LN +
            "m_lvl2FaultString = " + m_lvl2FaultString + LN +
            "m_lvl1FaultDescriptionString = " + m_lvl1FaultDescriptionString + LN +
            "m_lvl2FaultDescriptionString = " + m_lvl2FaultDescriptionString + LN);
    }

    /**
     * Convenience method that publishes the message associated with this exception
     * through the given acquisition provider status.
     * 
     * @param providerStatus
     */
    public void publishToTaskLog(IAcquisitionProviderStatus providerStatus)
    {
        // Publishes the fields as they stand, including any key override from initExtraDetails,
        // with the list turned into a String[] sized to its contents. providerStatus must not be
        // null.
        providerStatus.publishMessage(
            m_classLoader,
            m_bundleName,
            m_usmiMessageKey,
            m_replacementValues.toArray(new String [m_replacementValues.size()]),
            50,
            0
            );
    }

    /**
     * Looks for the fault strings "ClientAuthenticationNotAuthorized" or "Not entitled for this fix"
     * in the cause or fault details.
     *
     * @return true if this pattern is identified, false otherwise.
     */
    public boolean isEntitlementFailure()
    {

        // The detail fields are filled only when the exception was built with a cause, so without
        // one this returns false.
        if(     isCauseOrFaultHasSubstring("ClientAuthenticationNotAuthorized")
            ||  isCauseOrFaultHasSubstring("Not entitled for this fix"))
        {
            return true;
        }

        return false;
    }

    /**
     * Looks for "Connection to the remote host" or "TQ_ERROR" in the cause or fault details.
     * 
     * @return true if this pattern is identified, false otherwise.
     */
    public boolean isConnectionProblemOrFspProblem()
    {
        // initExtraDetails also uses this to decide the ECC_EXC_DOWNLOAD_SERVER_NA override, so
        // changing these phrases changes both this answer and the published key.
        if(     isCauseOrFaultHasSubstring("Connection to the remote host")
            ||  isCauseOrFaultHasSubstring("TQ_ERROR"))
        {
            return true;
        }

        return false;
    }

    /**
     * Checks each "extra details" member to see if it contains a given substring
     *
     * @param str
     * @return true if str found in at least one of the "extra details", false otherwise
     */
    public boolean isCauseOrFaultHasSubstring(String str)
    {
        // Checks the six fields in a fixed order and returns on the first match. Null fields are
        // skipped, and the case-sensitive String.contains throws on a null str once it reaches a
        // non-null field.
        if ((m_lvl1CauseString != null) && m_lvl1CauseString.contains(str))
            return true;
        if ((m_lvl2CauseString != null) && m_lvl2CauseString.contains(str))
            return true;
        if ((m_lvl1FaultString != null) && m_lvl1FaultString.contains(str))
            return true;
        if ((m_lvl2FaultString != null) && m_lvl2FaultString.contains(str))
            return true;
        if ((m_lvl1FaultDescriptionString != null) && m_lvl1FaultDescriptionString.contains(str))
            return true;
        if ((m_lvl2FaultDescriptionString != null) && m_lvl2FaultDescriptionString.contains(str))
            return true;

        return false;
    }
    
    public String getEccBaseMsgHash()
    {
        // Builds a comparison string from the bundle, key and values. With values a and b it gives
        // m_bundleName=B,m_usmiMessageKey=ECC_EXC_CONN,m_replacementValues=a|b|, and a null field
        // leaves the part after = empty, while a null value appears as the text null. Exceptions
        // with equal bundle, key and values give equal strings even if their causes or ECC IDs
        // differ.
        StringBuffer sb = new StringBuffer();
        
        sb.append("m_bundleName=");
        if(m_bundleName != null)
            sb.append(m_bundleName);
        sb.append(","); 

        sb.append("m_usmiMessageKey=");
        if(m_usmiMessageKey != null)
            sb.append(m_usmiMessageKey);
        sb.append(","); 
        
        sb.append("m_replacementValues=");
        if(m_replacementValues!= null && !m_replacementValues.isEmpty())
        {
            for(String replVal : m_replacementValues)
                sb.append(replVal + "|");
        }
        sb.append(","); 

        return sb.toString();
    }

    // =========================================================================
    // Getters & Setters
    // -------------------------
    
    public String getBundleName() {
        return m_bundleName;
    }

    public ClassLoader getClassLoader() {
        return m_classLoader;
    }

    public Integer getEccMessageId() {
        return m_eccMessageId;
    }

    public String getEccMessageIdStr() {
        // Holds the text "null", not a null reference, when the ECCException factory found no ID.
        return m_eccMessageIdStr;
    }

    /**
     * Reflects the defaulting and any override from initExtraDetails, so it can differ from the
     * key given to the constructor.
     */
    public String getUsmiMessageKey() {
        return m_usmiMessageKey;
    }

    /**
     * Returns the internal list itself. When it was built from an array it is fixed-size, so add
     * or remove throws UnsupportedOperationException.
     */
    public List<String> getReplacementValues() {
        return m_replacementValues;
    }

    // -------------------------------------
    public String getLvl1CauseString()
    {
        // The lvl1 getters return null unless a cause was given and it was not an ECCException.
        return m_lvl1CauseString;
    }

    public String getLvl1FaultString()
    {
        return m_lvl1FaultString;
    }

    public String getLvl1FaultDescriptionString()
    {
        return m_lvl1FaultDescriptionString;
    }

    // --------------------------------------
    public String getLvl2CauseString()
    {
        // The lvl2 getters return null unless the cause was an ECCException that had a cause of
        // its own.
        return m_lvl2CauseString;
    }

    public String getLvl2FaultString()
    {
        return m_lvl2FaultString;
    }

    public String getLvl2FaultDescriptionString()
    {
        return m_lvl2FaultDescriptionString;
    }
}
