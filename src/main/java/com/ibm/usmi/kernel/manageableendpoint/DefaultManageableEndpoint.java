package com.ibm.usmi.kernel.manageableendpoint;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.syrerio.twg.libs.CompUnicodeString;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponent;
import com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponentFactory;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.properties.AccessSupportedProperty;
import com.ibm.usmi.properties.AgentTimeZoneOffsetProperty;
import com.ibm.usmi.properties.ApplicationObjectStateChangeProperty;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.properties.DisplayOperationalStatusTimeProperty;
import com.ibm.usmi.properties.DisplayPingTimeProperty;
import com.ibm.usmi.properties.HasLicenseProperty;
import com.ibm.usmi.properties.IPAddressProperty;
import com.ibm.usmi.properties.IPHostProperty;
import com.ibm.usmi.properties.LockedProperty;
import com.ibm.usmi.properties.OperatingStateProperty;
import com.ibm.usmi.properties.OperationalStatusProperty;
import com.ibm.usmi.properties.OperationalStatusTimeProperty;
import com.ibm.usmi.properties.PingTimeProperty;
import com.ibm.usmi.properties.PingableProperty;
import com.ibm.usmi.properties.QueryableProperty;
import com.ibm.usmi.properties.RevokeAccessSupportedProperty;
import com.ibm.usmi.properties.SecureSupportProperty;
import com.ibm.usmi.properties.SecuredClientProperty;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.syrerio.twg.engine.TWGActiveConsole;
import com.syrerio.twg.engine.TWGShadowedObject;
import com.syrerio.twg.libs.PropertiesFile;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * {@code DefaultManageableEndpoint} is the default abstract implementation of the {@link IManageableEndpoint} interface.
 * Different managed endpoint classes extend this implementation and add expected information.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class DefaultManageableEndpoint extends DefaultManageableComponent implements
        IManageableEndpoint, TWGShadowedObject {

    /** constants representing the results that can be reported from executing actions */
    public static final int CLIENT_SERVICE_START_SUCCEEDED = 0;
    public static final int CLIENT_SERVICE_STOP_SUCCEEDED = 1;
    public static final int CLIENT_SERVICE_NOT_SUPPORTED = 2;
    public static final int CLIENT_SERVICE_START_FAILED = 3;
    public static final int CLIENT_SERVICE_STOP_FAILED = 4;

    /** Class name */
    public final static String CLASSNAME = DefaultManageableEndpoint.class.getName();

    /** Tracing */
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.manageableendpoint"); //$NON-NLS-1$

    /** Endpoint description */
    private String description;

    /** ping interval */
    private long pingInterval = 0;

    /** refresh interval */
    private long opStatusInterval = 0;

    /** IP Ping Type */
    private int pingType = 0;
    
    /** IP Ping Type OpStatus*/
    private int opStatusType = 0;

    /** Endpoint state. */
    private int state;

    /** Operating State */
    private int operatingState;

    /** timezone offset of the endpoint */
    private int agentTimezoneOffset;

    /** access is denied. */
    private boolean isAccessDenied = false;

    /** access is supported. */
    private boolean isAccessSupported;
    
    /**
     * Starting value, so setAccessState("Unknown") on a new object is a no-op.
     */
    private String accessState = "Unknown"; //$NON-NLS-1$
    
    /** encrypting is enabled. */
    private boolean isEncriptingEnabled;

    /** g-base license granted to device of this class. */
    private boolean hasLicense;

    /** client secure socket layer is supported */
    private boolean isSecureSupport;

    /** cleint secur is active */
    private boolean isSecure;

    /** endpoint is pingable */
    private boolean isPingable = true;

    /** endpoint is queryable */
    private boolean isQueryable = true;

    /** Application Object State */
    private int applicationObjectState = 0;

    /** IP address */
    private String[] ipAddresses;

    /** IP host name */
    private String[] ipHosts;

    /** Factory reference */
    private final IManageableEndpointFactory mepFactory;

    // private variables associated with the MO Shadowing API with Active
    // Console
    /** shadow version of MO */
    private long shadowVersion;

    /** shadow record header values, offsets, and length */
    protected final static int MO_SHADOW_HDRLEN = 36;
    /**
     * Byte offsets of the 4-byte header fields in the record built by GetShadowRecord. The ping
     * interval at offset 28 is 8 bytes wide, which is why the header is 36 bytes long.
     */
    protected final static int MO_SHADOW_HDRLEN_OFF = 0;
    protected final static int MO_SHADOW_OFFNAME_OFF = 4;
    protected final static int MO_SHADOW_OFFTASK_OFF = 8;
    protected final static int MO_SHADOW_CNTTASK_OFF = 12;
    protected final static int MO_SHADOW_STATE_OFF = 16;
    protected final static int MO_SHADOW_IMGSET_OFF = 20;
    protected final static int MO_SHADOW_ATTRIB_FLAGS_OFF = 24;
    protected final static int MO_SHADOW_PINGINT_OFF = 28;

    private static final String COMPONENT = "DefaultManageableEndpoint"; //$NON-NLS-1$

    /** MEP property map and property file */
    private static Properties mepprops = null;
    private static boolean meppropinited = false;

    /** private static data */
    static final String[] PROP_KEYS = { "CurrentTimeZone", "IPv4Address", //$NON-NLS-1$ //$NON-NLS-2$
        "HostName", "AccessState", "SecuredClient", "IsPingable", "IsQueryable", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        "IsAccessSuppoorted", "IsRevokeAccessSupported", "CommunicationState", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        "OperatingState", "Ping", "OperationalStatusTime", "DisplayPingTime", "DisplayOperationalStatusTime", "ApplicationObjectStateChange" };//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    private static final String[] PROP_KEYS_SETABLE = { "DisplayName", "Description", "DisplayPingTime", "DisplayOperationalStatusTime", "ApplicationObjectStateChange" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$


    /* Backing props */
    private static final String[] LOCAL_PROPS = { "DisplayOperationalStatusTime", "DisplayPingTime" };

    /**
     * Create an instance of a {@code DefaultMangedEndpoint} object.
     * 
     * @param resourceInstance
     *            the corresponding {@code ResourceInstance}
     * @param imageURLs
     *            the array of URLS representing image's on the agent
     * @param resourceBundleLocation
     *            the resource bundle for this {@code IManageableEndpoint}
     * @param mepf
     *            the factory of this endpoint
     */
    public DefaultManageableEndpoint(final ResourceInstance resourceInstance, final String[] imageURLs, String resourceBundleLocation,
            final IManageableEndpointFactory mepf) {
        // The factory must be a DefaultManageableComponentFactory or this cast throws
        // ClassCastException before any field is set.
        super(resourceInstance, imageURLs, (DefaultManageableComponentFactory) mepf);
        initMEPMapProperties();
        state = 0;
        // -1 marks the ping interval as unset; getPingInterval then falls back to getPing() and
        // the stored properties.
        pingInterval = -1;
        agentTimezoneOffset = -1;
        ipAddresses = new String[0];
        ipHosts = new String[0];
        mepFactory = mepf;
        isAccessDenied = false;
        // load the local fields from the resource instance properties
        final Property[] riProps = resourceInstance.getProperties();

        // Stored properties are loaded with events off, so construction requests no change events.
        // setApplicationProps then fills in only what is still missing.
        for(final Property prop : riProps) {
            setPropertyData(prop, false);
        }
        // getApplicationProps calls overridable methods such as getPing() from within this
        // constructor. For a subclass this runs before the subclass's own field initializers.
        setApplicationProps();

        // The console is told about the object only after its fields are filled, so its first
        // shadow record carries the loaded name, state and ping interval.
        TWGActiveConsole.objectCreated(oid, this);
        TWGActiveConsole.managedObjectCreated(oid);
    }

    /**
     * Set the application properties that are missing or have no value on the resource instance.
     * 
     */
    private void setApplicationProps() {
        final String methodName = "setApplicationProps"; //$NON-NLS-1$
        try {
            final ResourceInstance resource = getResourceInstance();
            if (resource == null) {
                if (LOGGER.isLoggable(Level.WARNING)) {
                    LOGGER.logp(Level.WARNING, COMPONENT, methodName, "resource instance is null"); //$NON-NLS-1$
                }
                return;
            }
            final Property[] dynamicProps = getApplicationProps();
            Property resourceProperty;
            String propertyName = null;

            if (dynamicProps == null) {
                if (LOGGER.isLoggable(Level.SEVERE)) {
                    LOGGER.logp(Level.SEVERE, COMPONENT, methodName, "Application properties are null"); //$NON-NLS-1$
                }
            } else {
                for (int i = 0; i < dynamicProps.length; i++) {
                    propertyName = dynamicProps[i].getName();
                    // CommunicationState is never seeded with a default here. It is set only from
                    // a value already on the resource instance or through a later setPropertyData
                    // call.
                    if(propertyName.equals("CommunicationState")) {
                    	continue;
                    }
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST,
                                COMPONENT, methodName, "ApplicationProperty " + dynamicProps[i].toString()); //$NON-NLS-1$
                    }
                    resourceProperty = resource.getProperty(propertyName);
                    // Non-null values already on the resource instance are kept. Only absent or
                    // null ones are replaced by the defaults built from the current fields.
                    if ((resourceProperty == null)||(resourceProperty.getValueObject() == null)) {
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, COMPONENT, methodName, "Updating application property: " + dynamicProps[i].getName()); //$NON-NLS-1$
                        }
                        setPropertyData(dynamicProps[i], false);
                    }
                }
            }
        } catch (final ResourceCollectionException rce) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.logp(Level.SEVERE, COMPONENT, methodName, "rce setting properties in constructor", rce); //$NON-NLS-1$
            }
        }
    }
    
    /**
     * Load mepmo.properties once and add the reverse mapping of each entry.
     */
    private static void initMEPMapProperties() {
        final StringBuilder meppropfile = new StringBuilder(TWGEnvironment.getDataDirectory());
        meppropfile.append(File.separator).append("mepmo.properties"); //$NON-NLS-1$
        // The flag is static and set only after a successful load. A missing or unreadable file is
        // therefore retried, and logged again, on every later construction.
        if (!meppropinited) {
            try {
                final PropertiesFile propf = new PropertiesFile(meppropfile.toString());
                mepprops = propf.getProperties();
                final Enumeration<?> propsenum = mepprops.propertyNames();

                while (propsenum.hasMoreElements()) {
                    // Each value is added as a key that points back to its own key, so a line
                    // "a=b" makes both "a" and "b" resolvable. A value equal to another key
                    // overwrites that key's entry. Values must be Strings or the cast throws.
                    final String propkey = (String) propsenum.nextElement();
                    final String propval = (String) mepprops.get(propkey);
                    mepprops.setProperty(propval, propkey);
                }
                meppropinited = true;
            } catch (final IOException ioe) {
                LOGGER.logp(Level.SEVERE,
                			"DefaultManageableEndpoint","<initMEPMapProperties>","Error initializing mepmo.properties",ioe); //$NON-NLS-1$					 
            }
        }
    }

    /**
     * Gets the managed endpoint factory
     * 
     * @return the factory
     */
    public IManageableEndpointFactory getMEPF() {
        return mepFactory;
    }

    /**
     * set the MEP's access denied condition.
     */
    protected void setAccessState(final String accessState) {

        // Null and unchanged values are ignored, so repeated calls with the same state write
        // nothing and send no console update.
        if ((accessState != null) && (!this.accessState.equals(accessState))) {
            this.accessState = accessState;
            
            try {
				// Written with events on. If this fails, the field still holds the new state and
				// the denied flag is still updated.
				setPropertyData(new AccessStateProperty(accessState, ThreadContextService.getLocale()),true);
			} catch (final Exception exception) {
				LOGGER.log(Level.SEVERE,"DefaultManageableEndpoint.setAccessState() Could not set AccessState in data model.");
			}

            // Access counts as denied only for the exact string "Locked"; any other value,
            // including "Unknown", counts as not denied.
            isAccessDenied = accessState.equals("Locked"); //$NON-NLS-1$

            TWGActiveConsole.objectUpdated(this);
        }
    }

    /**
     * Retrive the MEP's access denied condition.
     */
    protected String getAccessState() {
        return accessState;
    }

    /** Map an endpoint state to an operational status value. */
    private int mapStateToOpStatus(final int twgstate) {
        // Fixed pairing between internal state and operational status: 2→3, 3→1, 5→2, 6→5, and
        // every other state maps to 0. mapOpStatusToState is the exact inverse on these four
        // pairs, so state 5 reports status 2 and a received status 2 sets state 5. A change to one
        // table needs the matching change in the other.
        int usmistate = 0;
        switch (twgstate) {
        case 2:
            usmistate = 3;
            break;
        case 3:
            usmistate = 1;
            break;
        case 5:
            usmistate = 2;
            break;
        case 6:
            usmistate = 5;
            break;
        default:
        }
        return usmistate;
    }

    /** Map an operational status value to an endpoint state. */
    private int mapOpStatusToState(final int opStatus) {
        // Inverse of mapStateToOpStatus. Unmapped status values give state 0, which maps back to
        // status 0, so such a value does not survive a round trip.
        int twgstate = 0;
        switch (opStatus) {
        case 1:
            twgstate = 3;
            break;
        case 2:
            twgstate = 5;
            break;
        case 3:
            twgstate = 2;
            break;
        case 5:
            twgstate = 6;
            break;
        default:
        }
        return twgstate;
    }

    /**
     * @see IManageableEndpoint#query(int, String, IExtendedDiscoveryStatusListener)
     */
    public abstract void query(final int queryType, String addAddr, IExtendedDiscoveryStatusListener extendedDiscoveryStatusListener);

    /**
     * @param queryCriteria
     * @param addAddr
     * @param extendedDiscoveryStatusListener
     * @see IManageableEndpoint#query(ResourceCollectionCriteria, String, IExtendedDiscoveryStatusListener)
     */
    public abstract void query(final ResourceCollectionCriteria queryCriteria, String addAddr, IExtendedDiscoveryStatusListener extendedDiscoveryStatusListener);

    /**
     * Implement the functionality to request access to a managed endpoint.
     * 
     * @param userID
     *            user account.
     * @param password
     *            password to authenicate userID.
     * @param domain
     *            user account domain.
     * @param actionListener
     *            listener to callback upon completion.
     */
    public abstract void requestAccess(final String userID, final String password, String domain, final IActionListener actionListener);

    /**
     * audit the request access action
     * 
     * @param isResult
     * @param endpoint
     * @param result
     * @param user
     * @param address
     */
    protected static void auditRequestAccess(final boolean isResult, final IManageableEndpoint endpoint, final int result, String user, final String address) {

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, "auditRequestAccess", "Entering"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
        if (auditService != null) {
            String name;
            final IAuditCategory auditcategory = auditService.getAuditCategory("Security"); //$NON-NLS-1$
            // Nothing is recorded unless auditing is enabled for the "Security" category. A
            // missing audit service is skipped without logging.
            if (auditService.isAuditingEnabled(auditcategory)) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, "auditRequestAccess", "Auditing is enabled for Security"); //$NON-NLS-1$ //$NON-NLS-2$
                }
                // Records name the endpoint as "DisplayName (oid)", or as "(oid)" when no display
                // name is set.
                final Property nameProperty = endpoint.getProperty("DisplayName", null); //$NON-NLS-1$
                if ((nameProperty != null) && nameProperty.getValue() != null) {
                    name = nameProperty.getValue() + " (" + endpoint.getObjectID() + ")";  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                } else {
                    name = "(" + endpoint.getObjectID() + ")";  //$NON-NLS-1$  //$NON-NLS-2$
                }

                try {
                    final String productName = BrandingService.getInstance().getGlobalizedString(ThreadContextService.getLocale(), "FULL_PRODUCT_NAME_CLI");  //$NON-NLS-1$
                    // A failed attempt always records "code(message)"; for example, result 4 gives
                    // "4(not authorized)". For a completed attempt, results 0, 6 and 7 record
                    // nothing, and any other result writes REQUEST_ACCESS_RECORD.
                    if (!isResult) {
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, "auditRequestAccess", "auditRequestAccess invoking audit API "); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                        auditService.audit(auditcategory, auditService.getAuditAction("Security", "REQUEST_ACCESS_FAILED_RECORD"), user,  address, new String[] { name}, name, //$NON-NLS-1$ //$NON-NLS-2$
                                Integer.toString(result) + "(" + getResultMessage(result) + ")", productName); //$NON-NLS-1$ //$NON-NLS-2$
                    } else if ((result != 0) && (result != 6) && (result != 7)){
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, "auditRequestAccess", "auditRequestAccess invoking audit API "); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                        auditService.audit(auditcategory, auditService.getAuditAction("Security", "REQUEST_ACCESS_RECORD"), user, address,new String[] { name, productName}); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                } catch (final AuditException e) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, "auditRequestAccess", "unable to log audit", e); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, "auditRequestAccess", "Exiting"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * get a string result message from a result code
     * @param result
     * @return
     */
    private static String getResultMessage(final int result)
    {
        // Codes outside 0 to 7 give an empty message.
        String strResult = ""; //$NON-NLS-1$
        switch(result)
        {
        case 0:
            strResult = "OK"; //$NON-NLS-1$
            break;
        case 1:
            strResult = "not supported"; //$NON-NLS-1$
            break;
        case 2:
            strResult = "managed object not available"; //$NON-NLS-1$
            break;
        case 3:
            strResult = "managed object not accessible"; //$NON-NLS-1$
            break;
        case 4:
            strResult = "not authorized"; //$NON-NLS-1$
            break;
        case 5:
            strResult = "attempt failed"; //$NON-NLS-1$
            break;
        case 6:
            strResult = "succeeded with errors"; //$NON-NLS-1$
            break;
        case 7:
            strResult = "succeeded but still in progress"; //$NON-NLS-1$
            break;
        default:
            break;
        }
        return strResult;
    }

    /**
     * Revoke access from this managed endpoint
     * @param user
     * @param actionListener
     */
    public abstract void revokeAccess(String user, IActionListener actionListener);


    /**
     * Audit the revoke access action
     * @param name
     * @param result
     */
    protected static void auditRevokeAccess(final String name, final int result) {
        IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
        if (auditService != null) {
            final IAuditCategory auditCategory = auditService.getAuditCategory("Security"); //$NON-NLS-1$
            try {
                // Results 6 and 7 record nothing. Result 0 records success, and every other result
                // records a failure with its numeric code.
                if((result != 0) && (result != 6) && (result != 7))
                {
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASSNAME, "auditRevokeAccess", "invoking audit API "); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    final String[] params = { name, Integer.toString(result)};
                    auditService.audit(auditCategory, auditService.getAuditAction("Security", "REVOKE_ACCESS_FAILED"), new String[] { name}, params); //$NON-NLS-1$ //$NON-NLS-2$
                }
                else if(result == 0)
                {
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASSNAME, "auditRevokeAccess", "auditRevokeAccess invoking audit API "); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    final String[] params = { name};
                    auditService.audit(auditCategory, auditService.getAuditAction("Security", "REVOKE_ACCESS_SUCCESS"), new String[] { name}, params); //$NON-NLS-1$ //$NON-NLS-2$
                }
            } catch (final AuditException exception) {
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, "auditRevokeAccess", "Unable to send message to audit: " + exception);  //$NON-NLS-1$  //$NON-NLS-2$
                }
            }
        }
        else{
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "auditRevokeAccess", "Can not get a handle of the Audit service from OSGI ");  //$NON-NLS-1$  //$NON-NLS-2$
            }
        }
    }


    /**
     * @see com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponent#getFactory()
     */
    public IManageableComponentFactory getFactory() {
        return mepFactory;
    }

    /**
     * This overrides {@link com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponent#getPropertyIDList()} in order to include the keys of added properties.
     * 
     * @return List
     */
    @Override
    public List<String> getPropertyIDList() {
        // The superclass must return an ArrayList or this cast throws ClassCastException. Keys
        // already present are not added twice.
        final ArrayList<String> propIdList = (ArrayList<String>) super.getPropertyIDList();

        for (int i = 0; i < PROP_KEYS.length; i++) {
            if (!propIdList.contains(PROP_KEYS[i]))
                propIdList.add(PROP_KEYS[i]);
        }

        return propIdList;
    }

    /**
     * Determine the object type of this kind of managed component.
     * 
     * @return String our list of interfaces that this component supports.
     */
    public String getElementType() {
        return "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint"; //$NON-NLS-1$
    }

    /**
     * Get the operating state of this component.
     * 
     * @return the operating stae of this component
     */
    protected int getOperatingState() {
        return operatingState;
    }

    /**
     * Set the operating state of this component.
     * 
     * @return true if state was set
     */
    protected boolean setOperatingState(final int newState) {
        boolean result = false;

        // Both bounds are inclusive. A value outside them leaves the state unchanged, sends no
        // console update and returns false.
        if ((newState >= OperatingStateProperty.MIN_OPERATING_STATE_VALUE) && (newState <= OperatingStateProperty.MAX_OPERATING_STATE_VALUE)) {
            operatingState = newState;
            TWGActiveConsole.objectUpdated(this);
            result = true;
        }

        return result;
    }

    /**
     * Get a property for this component
     * 
     * @param propID
     * @param locale
     * @return Property
     */
    public Property getProperty(final String propID, Locale locale) {
        Object o = null;
        final int usmistate;
        // A null id returns null. The ids handled below are built from the local fields on each
        // call; any other id is passed to the superclass.
        if (propID != null) {
            try {
                if ("OperationalStatus".equals(propID)) { //$NON-NLS-1$
                    usmistate = mapStateToOpStatus(state);
                    o = new OperationalStatusProperty(Integer.valueOf(usmistate), locale);
                }  else if ("AccessState".equals(propID)) { //$NON-NLS-1$
                    o = new AccessStateProperty(accessState, locale);
                } else if("OperatingState".equals(propID)) { //$NON-NLS-1$
                    o = new OperatingStateProperty(Integer.valueOf(getOperatingState()), locale);
                } else if("CommunicationState".equals(propID)) { //$NON-NLS-1$
                    o = new CommunicationStateProperty(Integer.valueOf(mapStateToOpStatus(getState())), locale);
                } else if("Ping".equals(propID)) { //$NON-NLS-1$
                    o = new PingTimeProperty(getPingInterval(), locale);
                } else if ("DisplayPingTime".equals(propID)) { //$NON-NLS-1$
                    o = new DisplayPingTimeProperty(Long.valueOf(getPingInterval()), locale);
                } else if("OperationalStatusTime".equals(propID)) { //$NON-NLS-1$
                    o = new OperationalStatusTimeProperty(Long.valueOf(getPingIntervalOpStatus()), locale);
                } else if ("DisplayOperationalStatusTime".equals(propID)) { //$NON-NLS-1$
                    o = new DisplayOperationalStatusTimeProperty( Long.valueOf( getPingIntervalOpStatus() ), locale );
                }  else if("PingType".equals(propID)) { //$NON-NLS-1$
                    o = new Property("PingTypeOperationalStatus", Integer.valueOf(getPingType()), 7); //$NON-NLS-1$
                    ((Property) o).setHidden(true);
                    ((Property) o).setReadOnly(1);
                } else if("PingTypeOperationalStatus".equals(propID)) { //$NON-NLS-1$
                    o = new Property("PingTypeOperationalStatus", Integer.valueOf(getPingTypeOpStatus()), 7); //$NON-NLS-1$
                    ((Property) o).setHidden(true);
                    ((Property) o).setReadOnly(1);                 
                }else if ("HasLicense".equals(propID)) { //$NON-NLS-1$
                    o = new HasLicenseProperty(hasLicense, locale);
                } else if("SecureSupport".equals(propID)){ //$NON-NLS-1$
                    o = new SecureSupportProperty(isSecureSupport, locale);
                } else if ("SecuredClient".equals(propID)) { //$NON-NLS-1$
                    o = new SecuredClientProperty(Boolean.valueOf(isSecure), locale);
                } else if ("Locked".equals(propID)) { //$NON-NLS-1$
                    o = new LockedProperty(isAccessDenied, locale);
                } else if ("IsPingable".equals(propID)) { //$NON-NLS-1$
                    o = new PingableProperty(Boolean.valueOf(isPingable), locale);
                } else if ("IsQueryable".equals(propID)) { //$NON-NLS-1$
                    o = new QueryableProperty(Boolean.valueOf(isQueryable), locale);
                }else if ("IsAccessSuppoorted".equals(propID)) { //$NON-NLS-1$
                    // Reports 1 or 0 from isAccessRequestSupported(), not the value written by
                    // getApplicationProps.
                    if(isAccessRequestSupported()) {
                        o = new AccessSupportedProperty(Integer.valueOf(1), locale);
                    } else {
                        o = new AccessSupportedProperty(Integer.valueOf(0), locale);
                    }
                } else if ("IsRevokeAccessSupported".equals(propID)) { //$NON-NLS-1$
                    // Always reports 0 here.
                    o = new RevokeAccessSupportedProperty(Integer.valueOf(0), locale);
                } else if ("CurrentTimeZone".equals(propID)) { //$NON-NLS-1$
                    o = new AgentTimeZoneOffsetProperty(Integer.valueOf(agentTimezoneOffset), locale);
                } else if ("IPv4Address".equals(propID)) { //$NON-NLS-1$
                    o = new IPAddressProperty(ipAddresses, locale);
                } else if ("HostName".equals(propID)) { //$NON-NLS-1$
                    o = new IPHostProperty(ipHosts, locale);
                } else if ("ApplicationObjectStateChange".equals(propID)) { //$NON-NLS-1$
                    o = new ApplicationObjectStateChangeProperty(Integer.valueOf(applicationObjectState), locale);
                }

                if (o == null) {
                    o = super.getProperty(propID, locale);
                } else {
                    // Qualifiers are added only to properties built in this class; superclass
                    // results are returned as given.
                    setPropertyQualifiers(new Property[] { (Property) o }, locale);
                }
            } catch (final ResourceCollectionException rce) {
                LOGGER.logp(Level.WARNING, COMPONENT, "getProperty", "TWGManagedObject.getProperty():  Property is invalid."); //$NON-NLS-1$ //$NON-NLS-2$
            }

        }
        return (Property)o;
    }


    /**
     * Create properties associated with the TWGManagedEndPoint
     * 
     * @return the array of properties
     */
    protected Property[] getApplicationProps() throws ResourceCollectionException {
        final ArrayList<Property> props = new ArrayList<Property>();

        props.add(new Property("IsPingable", Boolean.valueOf(isPingable), 15)); //$NON-NLS-1$
        props.add(new Property("IsQueryable", Boolean.valueOf(isQueryable), 15)); //$NON-NLS-1$
        props.add(new Property("HasLicense", Boolean.valueOf(licenseGranted()), 15)); //$NON-NLS-1$
        props.add(new Property("SecureSupport", Boolean.valueOf(isClientSecureSupported()), 15)); //$NON-NLS-1$
        props.add(new Property("SecuredClient", Boolean.valueOf(!isClientUnsecure()), 15)); //$NON-NLS-1$
        // The key is spelled "IsAccessSuppoorted" in PROP_KEYS, in getProperty and here. All three
        // must stay identical or lookups stop matching.
        props.add(new Property("IsAccessSuppoorted", Integer.valueOf(1), 7)); //$NON-NLS-1$
        props.add(new Property("IsRevokeAccessSupported", Integer.valueOf(2), 7)); //$NON-NLS-1$
        props.add(new Property("OperatingState", Integer.valueOf(0), 7)); //$NON-NLS-1$
        props.add(new Property("CommunicationState", Integer.valueOf(0), 7)); //$NON-NLS-1$
        props.add(new Property("CurrentTimeZone", Integer.valueOf(getAgentTimezoneOffset()), 7)); //$NON-NLS-1$
        props.add(new Property("ApplicationObjectStateChange", Integer.valueOf(applicationObjectState), 7)); //$NON-NLS-1$
        props.add(new Property("Ping", Long.valueOf(getPing()), 8)); //$NON-NLS-1$
        props.add(new Property("OperationalStatusTime", Long.valueOf(opStatusInterval), 8)); //$NON-NLS-1$

        // A null address or host array is replaced with a one-element array before use, so these
        // properties are never built with a null value. The field itself is changed too.
        if (ipAddresses == null) {
            ipAddresses = new String[] { "" }; //$NON-NLS-1$
        }
        props.add(new Property("IPv4Address", ipAddresses, 20)); //$NON-NLS-1$

        if (ipHosts == null) {
            ipHosts = new String[] { "" }; //$NON-NLS-1$
        }
        props.add(new Property("HostName", ipHosts, 20)); //$NON-NLS-1$
        props.add(new Property("ElementType", getElementType(), 1)); //$NON-NLS-1$
        props.add(new Property("ObjectType", getResourceType(), 1)); //$NON-NLS-1$
        props.add(new Property("DisplayName", getName(), 1)); //$NON-NLS-1$
        props.add(new Property("Description", description, 1)); //$NON-NLS-1$
        props.add(new Property("MCType", getManageableComponentType(), 1)); //$NON-NLS-1$
        props.add(new Property("AccessState", getAccessState(), 1)); //$NON-NLS-1$

        return props.toArray(new Property[props.size()]);
    }

    /**
     * @see com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponent#setPropertyData(com.ibm.sysmgmt.resource.collection.Property,
     *      boolean)
     */
    @Override
    protected boolean setPropertyData(final Property property, boolean fireEvent) {
        boolean result = false;
        // resourcediff is what reaches the superclass as its fireEvent flag. It is false whenever
        // the caller passed false. It is also false when the resource instance already holds an
        // equal property, so an unchanged value is passed on without an event request.
        boolean resourcediff = fireEvent;
        // Captured before the DisplayName branch overwrites name, so the audit record below
        // carries both the old and the new value.
        final String oldName = name;
        if (property != null) {
            final String propertyName = property.getName();

            if (propertyName != null) {

                final ResourceInstance resourceInstance = getResourceInstance();

                // A null resource instance ends the call before any field changes or console
                // update, returning false.
                if (resourceInstance == null) {
                    LOGGER.log(Level.SEVERE, "DefaultManageableEndpoint.setPropertyData() resource instance is null, cannot update property"); //$NON-NLS-1$
                    return false;
                }

                if (fireEvent) {
                    final Property currentResourceProp = resourceInstance.getProperty(propertyName);
                    if (property.equals(currentResourceProp)) {
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, "setPropertyData", "Property " + property.getDisplayName() + " value " + property.getDisplayValue() //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
                                        + " is already set on the resource instance for mep " + getName() + ", oid=" + getObjectID() + " guid=" + getGUID()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                        }
                        resourcediff = false;
                    }
                }

                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, "setPropertyData", "Setting property " + property.getDisplayName() + " to value " + property.getDisplayValue() //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                                + " for mep " + getName() + ", oid=" + getObjectID() + " guid=" + getGUID()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                }

                // Each branch copies the value into a field only when the type code matches and
                // the value is non-null. A property with a matching name but another type code, or
                // with any other name, is still passed to the superclass unchanged.
                if (propertyName.equals("DisplayName")) { //$NON-NLS-1$
                    if ((property.getType() == 1) && (property.getValueObject() != null)) {
                        name = property.getValue();
                    }
                } else if (propertyName.equals("Description")) { //$NON-NLS-1$
                    if ((property.getType() == 1) && (property.getValueObject() != null)) {
                        description = property.getValue();
                    }
                } else if (propertyName.equals("Ping")) { //$NON-NLS-1$
                    if ((property.getType() == 8) && (property.getValueObject() != null)) {
                        pingInterval = ((Long) property.getValueObject()).longValue();
                    }
                } else if (propertyName.equals("OperationalStatusTime")) { //$NON-NLS-1$
                    if ((property.getType() == 8) && (property.getValueObject() != null)) {
                        opStatusInterval = ((Long) property.getValueObject()).longValue();
                    }
                } else if( propertyName.equals( "DisplayPingTime" ) ) { //$NON-NLS-1$
                    if ((property.getType() == 7) && (property.getValueObject() != null)) {
                        // DisplayPingTime is a local property. It is converted to a ping interval
                        // and stored as a "Ping" property through a recursive call with the same
                        // event flag, while the display value itself never reaches the resource
                        // instance. The converted value must not be below -1 or setPingInterval
                        // throws IllegalArgumentException.
                        final int displayPingTime = ((Integer) property.getValueObject()).intValue();
                        setPingInterval(DisplayPingTimeProperty.displayPingTimeToPingTime(displayPingTime));
                        try {
                            final PingTimeProperty prop = new PingTimeProperty(getPingInterval(), ThreadContextService.getLocale());
                            setPropertyData(prop, resourcediff);
                        } catch (final ResourceCollectionException rce) {
                            TWGRas.error( 4L, "TWGMO.upDateLocalVariables: Exception creating op status property: ", rce ); //$NON-NLS-1$
                        }
                    }
                } else if (propertyName.equals("DisplayOperationalStatusTime")) { //$NON-NLS-1$
                    if ((property.getType() == 7) && (property.getValueObject() != null)) {
                        final int displayOpStatusTime = ((Integer)property.getValueObject()).intValue();
                        // Converted and stored as an OperationalStatusTime property like the ping
                        // case above, but the value is assigned directly with no range check.
                        opStatusInterval = DisplayOperationalStatusTimeProperty.displayOpStatusTimeToOpStatusTime(displayOpStatusTime);
                        try {
                            final OperationalStatusTimeProperty prop =
                                new OperationalStatusTimeProperty(Long.valueOf(opStatusInterval), ThreadContextService.getLocale());
                            setPropertyData(prop, resourcediff);
                        } catch(final ResourceCollectionException rce) {
                            TWGRas.error(4L, "TWGMO.upDateLocalVariables: Exception creating op status property: ", rce);
                        }
                    }
                } else if (propertyName.equals("CurrentTimeZone")) { //$NON-NLS-1$
                    if ((property.getType() == 6) && (property.getValueObject() != null)) {
                        agentTimezoneOffset = ((Integer) property.getValueObject()).intValue();
                    }
                } else if (propertyName.equals("IsQueryable")) { //$NON-NLS-1$
                    if ((property.getType() == 15) && (property.getValueObject() != null)) {
                        isQueryable = ((Boolean) (property.getValueObject())).booleanValue();
                    }
                } else if (propertyName.equals("IsPingable")) { //$NON-NLS-1$
                    if ((property.getType() == 15) && (property.getValueObject() != null)) {
                        isPingable = ((Boolean) (property.getValueObject())).booleanValue();
                    }
                } else if (propertyName.equals("AccessState")) { //$NON-NLS-1$
                    // Unlike the other branches there is no type-code check here, but the value
                    // must be a String or the cast throws.
                    if (property.getValueObject() != null) {
                        accessState = (String)property.getValueObject();
                        isAccessDenied = accessState.equals("Locked"); //$NON-NLS-1$
                    }
                } else if (propertyName.equals("CommunicationState")) { //$NON-NLS-1$
                    if ((property.getType() == 10) && (property.getValueObject() != null)) {
                        // The incoming operational status value is mapped back into the internal
                        // state numbering.
                        state = mapOpStatusToState(((Integer)property.getValueObject()).intValue());
                    }
                } else if (propertyName.equals("OperatingState")) { //$NON-NLS-1$
                    if ((property.getType() == 10) && (property.getValueObject() != null)) {
                        // Out-of-range values are dropped by setOperatingState without an error.
                        setOperatingState(((Integer)property.getValueObject()).intValue());
                    }
                } else if (propertyName.equals("ApplicationObjectStateChange")) { //$NON-NLS-1$
                    if ((property.getType() == 7) && (property.getValueObject() != null)) {
                        applicationObjectState = ((Integer) property.getValueObject()).intValue();
                    }
                }

                // Names in LOCAL_PROPS never reach the superclass, so result stays false for them
                // and no audit is sent.
                if (!isLocalProperty(property.getName())) {
                    result = super.setPropertyData(property, resourcediff);
                }

                // Sent on every call with a named property, even when nothing changed.
                TWGActiveConsole.objectUpdated(this);

                // Audited only when the superclass reports that the value was stored.
                // auditMEPService tags the record with the current name field, which for a
                // DisplayName change is already the new name.
                if(result && (propertyName.equals("DisplayName") || propertyName.equals("Description"))) //$NON-NLS-1$ //$NON-NLS-2$
                {
                    final String[] params = { property.getDisplayName(),oldName, property.getDisplayValue()};
                     auditMEPService("MEP_PROPERTY_MODIFIED",params); //$NON-NLS-1$
                }
            }
        }
        return result;
    }

    /**
     * Determine whether a property is kept only as a local data item and not stored on the resource instance.
     * 
     * @param propName
     *            the property name
     * @return true if the property is a local property
     */
    protected boolean isLocalProperty(final String propName) {
        boolean result = false;
        if (propName != null) {
            for (final String localProp : LOCAL_PROPS) {
                // Matching is exact and case-sensitive.
                if (localProp.compareTo(propName) == 0) {
                    result = true;
                    return result;
                }
            }
        }
        return result;
    }


    /**
     * Get the list of property names that are represented as local data items in this implementation
     * 
     * @return List
     */
    protected List<String> getLocalPropertyNames() {
        // A new list is built on each call.
        final ArrayList<String> propList = new ArrayList<String>(PROP_KEYS.length);

        for(final String localProp : LOCAL_PROPS) {
            propList.add(localProp);
        }

        return propList;
    }

    /**
     * Implement the operational status retrieval logic.
     * 
     * @return int the operational status result.
     */
    public int getOperationalStatus() {
        return 2;
    }

    /**
     * Retrieve the stored ping.
     */
    public abstract int getPing();

    /**
     * Set the stored ping, for the MEP
     */
    public abstract void setPing(final int ping);

    /**
     * return the locked condition for the managed endpoint.
     * 
     * @return true if the endpoijnt is locked, otherwise return false if it is unlocked.
     */
    public boolean getLocked() {
        return true;
    }

    /**
     * Return the MEP offset.
     * 
     * @return int = the MEP time zone offset.
     */
    public abstract int getEndpointTimezoneOffset();

    /**
     * is encryption enabled, ie. encyrption is negiotable.
     */
    public abstract boolean getEncryptionEnabled();

    /**
     * Get the managed endpoint's address.
     * 
     * @return String representing the managed endpoint's IP address.
     */
    public abstract String[] getIPAddress();

    /**
     * Get the managed endpoint's host name.
     * 
     * @return String representing the managed endpoint's host name.
     */
    public abstract String[] getIPHost();

    /**
     * Get the handle to the Resource Caching Service.
     * 
     * @return the Resource Caching Service, or {@code null} if it is not available.
     */
    public static ResourceCachingService getRCSService() {
        return USMSServiceTracker.getInstance().getResourceCachingService();
    }

    /**
     * Get the protocol endpoints associated with the given resource through the {@code hosts} relationship.
     * 
     * @param protocolEndpointType
     *            ResourceFilter must be specified with this type
     * @param mepResourceRef
     *            the reference of the hosting resource
     * @return a Collection of associated protocol endpoints
     */
    public static Collection<ResourceInstance> getProtocolEndpoints(final String protocolEndpointType, final ResourceReference mepResourceRef) {
        /*
         * Get the ProtocolEndpoints associated with this resource through the "hosts" relationship.
         */
        final RelationshipFilter hostsFilter = new RelationshipFilter("hosts"); //$NON-NLS-1$
        // mepResourceRef must not be null. The filter selects resources of protocolEndpointType
        // that are targets of a "hosts" relationship from that resource.
        hostsFilter.setSourceResourceFilter(new ResourceFilter(mepResourceRef.getResourceId(), mepResourceRef.getResourceType()));

        ResourceFilter peFilter = null;

        // Create ResourceFilter
        peFilter = new ResourceFilter(protocolEndpointType);

        // Add the specified relationship filter
        final RelationshipFilterClause rfClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        rfClause.addRelationshipFilter(hostsFilter);
        peFilter.addRelationshipFilterClause(rfClause);

        // Add filter to criteria
        final ResourceListCriteria rlC = new ResourceListCriteria();
        rlC.addResourceFilter(peFilter);

        // Now process the response. Use a HashSet as duplicates in terms of resource id may be
        // returned
        final Collection<ResourceInstance> pes = new HashSet<ResourceInstance>();
        final ResourceCachingService rcsService = getRCSService();
        if (rcsService != null) {
            try {
                Collections.addAll(pes, rcsService.getResources(rlC));
            } catch (final ResourceCachingException e) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, "getProtocolEndpoints", //$NON-NLS-1$
                    "Exception while trying to find ProtocolEndpoints related to System: " + mepResourceRef, e); //$NON-NLS-1$
            }
        } else {
            LOGGER.logp(Level.FINE, CLASSNAME, "getProtocolEndpoints", "No resource caching service, so cannot return any endpoints"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return pes;
    }

    /**
     * Given a collection of IP ProtocolEndpoints, determine the ProtocolEndpoint that is the management IP ProtocolEndpoint.
     * <p>
     * Invoke {@link #getProtocolEndpoints(String, ResourceReference)} with an IP ProtocolEndpoint resource type to get the
     * collection of IP ProtocolEndpoints.
     * 
     * @param protocolEndpoints
     *            the collection of IP ProtocolEndpoints to evaluate
     * @return the management IP ProtocolEndpoint or {@code null} if a management one could not be determined
     * @see #getProtocolEndpoints(String, ResourceReference)
     */
    public static ResourceInstance getManagementIPProtocolEndpoint(final Collection<ResourceInstance> protocolEndpoints) {
        ResourceInstance result = null;
        // The first entry whose IsManagement is Boolean true wins. Entries without the property,
        // or with a null or false value, are skipped, and a non-Boolean value makes the cast
        // throw. Input from getProtocolEndpoints is a HashSet, so with several management
        // endpoints the one chosen depends on hash order.
        for(final ResourceInstance pe : protocolEndpoints) {
            final Property isMgmtProp = pe.getProperty("IsManagement"); //$NON-NLS-1$
            Boolean isMgmt = null;
            if (isMgmtProp == null) {
                continue;
            }
            isMgmt = (Boolean) isMgmtProp.getValueObject();
            if ((isMgmt == null) || (!isMgmt.booleanValue())) {
                continue;
            }
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, "getManagementIPProtocolEndpoint", "Found management IPPE: {0}", pe); //$NON-NLS-1$ //$NON-NLS-2$
            }
            result = pe;
            break;
        }
        if (result == null) {
            LOGGER.logp(Level.WARNING, CLASSNAME, "getManagementIPProtocolEndpoint", "Could not find a management IPPE"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return result;
    }

    /**
     * Create an {@code InetAddress} from a ResourceReference to the associated device. The address returned is based on the
     * management IP protocol endpoint.
     * 
     * @param resourceReference
     * @return the {@code InetAddress}, or {@code null} if it could not be determined
     */
    public static InetAddress getInetAddress(final ResourceReference resourceReference) {
        InetAddress inetAddress = null;
        final Collection<ResourceInstance> protocolEndpoints = getProtocolEndpoints("IPProtocolEndpoint", resourceReference); //$NON-NLS-1$
        if (!protocolEndpoints.isEmpty()) {
            final ResourceInstance mgmtProtcolEndpoint = getManagementIPProtocolEndpoint(protocolEndpoints);
            if (mgmtProtcolEndpoint != null) {
                String address = null;
                final Property ipv4Property = mgmtProtcolEndpoint.getProperty("IPv4Address"); //$NON-NLS-1$
                // IPv4 is preferred; IPv6 is used only when no IPv4 value is set. Every failure
                // along the way is logged and returns null.
                if ((ipv4Property != null) && (ipv4Property.getValueObject() != null)) {
                    address = ipv4Property.getValue();
                } else {
                    final Property ipv6Address = mgmtProtcolEndpoint.getProperty("IPv6Address"); //$NON-NLS-1$
                    if ((ipv6Address != null) && (ipv6Address.getValueObject() != null)) {
                        address = ipv6Address.getValue();
                    }
                }
                if (address != null) {
                    try {
                        // getByName parses a literal address directly but resolves a host name
                        // through a name lookup, which can block.
                        inetAddress = InetAddress.getByName(address);
                    } catch (final UnknownHostException exception) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, "getInetAdress", //$NON-NLS-1$
                            "UnknownHostException trying to resolve management IP address: " + exception.toString()); //$NON-NLS-1$
                    }
                } else {
                    LOGGER.logp(Level.WARNING, CLASSNAME, "getInetAdress", //$NON-NLS-1$
                        "IP protocol endpoint does not have a value for IPv4 or IPv6 address."); //$NON-NLS-1$
                }
            } else {
                LOGGER.logp(Level.WARNING, CLASSNAME, "getInetAdress", "Could not determine the management IP protocol endpoint."); //$NON-NLS-1$ //$NON-NLS-2$
            }
        } else {
            LOGGER.logp(Level.WARNING, CLASSNAME, "getInetAdress", "Could not find any IP protocol endpoints."); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return inetAddress;
    }

    /**
     * Create an {@code InetAddress} for the endpoint. The management IP protocol endpoint is used to determine the address using
     * {@link #getInetAddress(ResourceReference)}.
     * 
     * @return the {@code InetAddress}, or {@code null} if it could not be determined
     * @see #getInetAddress(ResourceReference)
     */
    public InetAddress getInetAddress() {
        return getInetAddress(getResourceReference());
    }

    /**
     * Get the managed endpoint state.
     * 
     * @return int endpoint state.
     */
    public int getState() {
        return state;
    }

    /**
     * Is access request supported by this endpoint.
     * 
     * @return true if access is supported.
     */
    public boolean isAccessRequestSupported() {
        return isAccessSupported;
    }

    /**
     * Returns true if a license is granted to this endpoint.
     * 
     * @return the license flag
     */
    public final boolean licenseGranted() {
        return hasLicense;
    }

    /**
     * Returns true if the client supports secure connecitons.
     */
    public final boolean isClientSecureSupported() {
        return true;
    }

    /*
     * Returns true if the client is unsecure.
     */
    public final boolean isClientUnsecure() {
        return !isSecure;
    }


    /**
     * Retrieve the agent timezone offset.
     * 
     * @return int the agent timezone offset.
     */
    public int getAgentTimezoneOffset() {
        return agentTimezoneOffset;
    }

    /**
     * Sets the ping interval.
     * 
     * @param intr
     *            the interval, must not be less than -1
     */
    public void setPingInterval(final long intr) {
        // -1 is the lowest accepted value and marks the interval as unset; anything lower throws.
        if (intr < -1) {
            throw new IllegalArgumentException("Invalid setPingInterval argument " + intr); //$NON-NLS-1$
        }

        pingInterval = intr;
        TWGActiveConsole.objectUpdated(this);
    }

    /**
     * Sets the name of the ME.
     * 
     * @param newname
     *            the name.
     */
    public void setName(final String newname) {

        if (newname != null) {
            name = newname;
        }
    }

    /**
     * set the managed endpoint's access denied condition.
     */
    public void setAccessDenied(final boolean flg) {

        // The flag is set here even when setAccessState ignores the call because the state string
        // is already current. The console update below is sent in either case.
        isAccessDenied = flg;

        String accessState;

        if (flg) {
            accessState = "Locked"; //$NON-NLS-1$
        } else {
            accessState = "Unlocked"; //$NON-NLS-1$
        }
        setAccessState(accessState);

        TWGActiveConsole.objectUpdated(this);
    }

    /**
     * set wether or not encysrytion is enabeld for the mangaed endpoint.
     */
    public void setEncryptionEnabled(final boolean flg) {
        isEncriptingEnabled = flg;
        TWGActiveConsole.objectUpdated(this);
    }



    /**
     * Returns indication if encryption is enabled..
     */
    public boolean isEncryptionEnabled() {
        return isEncriptingEnabled;
    }


    /**
     * Called when an endpoint is going to be deleted.
     */
    public void delete() {
        // Superclass cleanup runs before the console is told the object is gone.
        super.delete();
        TWGActiveConsole.objectDeleted(oid);
        TWGActiveConsole.managedObjectDeleted(oid);
    }

    /**
     * Updates the shadow version of this MO.
     */
    public void UpdateShadowVersion() {
        // Each call takes the next value from the console's shadow version counter.
        shadowVersion = TWGActiveConsole.nextShadowVersion();
    }

    /**
     * Gets the shadow version of this MO.
     * 
     * @return long the shaddow version as a long
     */
    public long GetShadowVersion() {
        return shadowVersion;
    }

    /**
     * Returns the object shadowed in the console.
     * 
     * @return String of the name of the class to use to create.
     */
    public String GetConShadowClass() {
        return "com.syrerio.twg.engine.TWGConManagedObject"; //$NON-NLS-1$
    }

    /**
     * Retrieves a byte array from this MO shadow record
     * 
     * @return byte[]
     */
    public byte[] GetShadowRecord(final Locale locale) {
        final int[] tasks = new int[0];
        final int imageSetOid = 0;
        final int attrib_flags = 0;

        final int nlen = CompUnicodeString.GetEncodedLength(getName());
        // The record is a 36-byte header, then the encoded name, then four bytes per task. With a
        // name whose encoding takes 10 bytes and no tasks, len is 36 + 0 + 10 = 46, and the task
        // offset written into the header below is also 46.
        final int len = MO_SHADOW_HDRLEN + tasks.length * 4 + nlen;
        final byte[] buf = new byte[len];

        ByteBufferUtils.WriteLONG(buf, MO_SHADOW_HDRLEN, MO_SHADOW_HDRLEN_OFF);
        ByteBufferUtils.WriteLONG(buf, MO_SHADOW_HDRLEN, MO_SHADOW_OFFNAME_OFF);
        ByteBufferUtils.WriteLONG(buf, MO_SHADOW_HDRLEN + nlen, MO_SHADOW_OFFTASK_OFF);
        ByteBufferUtils.WriteLONG(buf, tasks.length, MO_SHADOW_CNTTASK_OFF);
        ByteBufferUtils.WriteLONG(buf, getState(), MO_SHADOW_STATE_OFF);
        ByteBufferUtils.WriteLONG(buf, imageSetOid, MO_SHADOW_IMGSET_OFF);
        ByteBufferUtils.WriteLONG(buf, attrib_flags, MO_SHADOW_ATTRIB_FLAGS_OFF);
        // The ping interval is written as 64 bits at offset 28 and fills bytes 28 to 35, so the
        // header ends exactly at MO_SHADOW_HDRLEN. Adding a header field means raising
        // MO_SHADOW_HDRLEN and every offset and length computed from it.
        ByteBufferUtils.WriteLong64(buf, pingInterval, MO_SHADOW_PINGINT_OFF);
        // The name always starts right after the header. The task list goes at the offset this
        // write returns, which equals the task offset stored in the header only while the name
        // takes exactly nlen bytes.
        int off = ByteBufferUtils.WriteCompUnicode(buf, getName(), MO_SHADOW_HDRLEN);
        ByteBufferUtils.WriteLONGArray(buf, tasks, off);

        return buf;
    }

    /**
     * Returns the ping interval.
     */
    public long getPingInterval() {
    	long auxInterval = 0;
    	
        // Falls back in this order: the field if positive, else getPing() if positive, else a
        // positive "Ping" value from the resource instance or the factory, else -1. For example,
        // with the field at -1, getPing() at 0 and a resource "Ping" of 300, the result is 300.
        return ((pingInterval>0) ? pingInterval: 
        	(((auxInterval = getPing())>0)?auxInterval:
        		((auxInterval = getPingProperty("Ping", pingInterval))>0?auxInterval:-1))); //$NON-NLS-1$
    }
    
    /**
     * Returns the Operational Status Ping interval.
     */
    public long getPingIntervalOpStatus() {
    	long auxInterval = 0;
    	
        // Same chain as getPingInterval but without getPing(); -1 when nothing positive is found.
        return ((opStatusInterval>0) ? opStatusInterval:
        	((auxInterval =getPingProperty("OperationalStatusTime", opStatusInterval))>0?auxInterval:-1)); //$NON-NLS-1$
    }


    /**
     * Returns the Ping Type.
     *  
     */
    public int getPingType() {
    	int auxType = 0;
    	
        // A positive field wins, then a positive stored "PingType"; otherwise the type defaults to
        // 1.
        return ((pingType>0) ? pingType:
        	(((auxType = (int)getPingProperty("PingType", pingType))>0)?auxType:1)); //$NON-NLS-1$
    }
    
    
    /**
     * Returns the Ping Type.
     *  
     */
    public int getPingTypeOpStatus(){
    	int auxType = 0;
    	
        // A positive field wins, then a positive stored "PingTypeOperationalStatus"; otherwise the
        // type defaults to 1.
        return ((opStatusType>0) ? opStatusType:
        	(((auxType = (int)getPingProperty("PingTypeOperationalStatus", opStatusType))>0)?auxType:1)); //$NON-NLS-1$
    }
    
    /**
     * Returns one of the ping properties
     * @param propertyName
     * @param propertyValue
     * @return
     */
    private long getPingProperty(final String propertyName, final long propertyValue) {
    	// A positive argument is returned as is. Otherwise the resource instance value replaces
    	// it, even when that value is also zero or negative. Only after that is the factory value
    	// taken, and only if it is positive. With an argument of -1, a resource value of 0 and a
    	// factory value of 600, the result is 600.
    	long pingPropValue = propertyValue;
    	if(pingPropValue<=0){
    		final Property pingProp = getResourceInstanceProperty(propertyName, Locale.getDefault());
    		if(pingProp!=null){
    			// Both lookups cast the value to Long, so every name passed here must be stored as
    			// a Long on the resource instance and on the factory, or a ClassCastException is
    			// thrown.
    			long value = ((Long) pingProp.getValueObject()).longValue();
   				if(pingPropValue != value){
   					pingPropValue = value;
   				}
    		}	
    	}
    	if(pingPropValue<=0){
    		final IManageableComponentFactory mcFactory = getFactory();
    		if(mcFactory!=null){
    			final Property pingProp = mcFactory.getProperty(propertyName, Locale.getDefault());
    			if(pingProp!=null){
    				final long value = ((Long) pingProp.getValueObject()).longValue();
    				if(value > 0){
        					pingPropValue = value;
    				}
    			}
    		}
    	}
    	return pingPropValue;
    }
	
    /**
     * Utility function to ask the audit service to route a message to the audit log.
     * 
     * @param action
     *            log message action ID.
     * @param params
     *            parameters of the audit record.
     */
    private void auditMEPService(final String action, final String... params) {
       IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
        if (auditService != null) {
            final IAuditCategory auditCategory = auditService.getAuditCategory("Task"); //$NON-NLS-1$
            final IAuditAction auditAction = auditService.getAuditAction("Task",action); //$NON-NLS-1$
            try {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, "auditMEPService", "Audit record being sent for category: Task & action: " + action); //$NON-NLS-1$ //$NON-NLS-2$
                }
                auditService.audit(auditCategory, auditAction, new String[] { name }, params);
            } catch (final AuditException exception) {
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, "auditMEPService", "Unable to send message to audit: " + exception.toString()); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
        else{
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "auditMEPService", "Can not get a handle of the Audit service from OSGI ");  //$NON-NLS-1$  //$NON-NLS-2$
            }
        }
    }
}
