/*
 * Keeps the endpoint preferences (auto add, inventory, unlock, naming, query after access, the
 * naming templates, and the ping and operational-status intervals) in fields and exposes them as
 * properties. setInitializationData opens a persistent store, and restoreAllProperties replays the
 * values saved for this resource type into those fields. setPropertyData changes a field, writes
 * audit records for interval and auto-add changes, and notifies listeners. It then serializes the
 * value back to the store under the same "<resourceType>-<propertyName>" key that
 * restoreAllProperties reads. getProperty builds property objects from the current fields,
 * getSupportedProperty builds value-less templates, and GetShadowRecord packs a fixed binary
 * record that carries the ping interval.
 */
package com.ibm.usmi.kernel.manageableendpoint;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponentFactory;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.properties.AccessSupportedProperty;
import com.ibm.usmi.properties.AgentTimeZoneOffsetProperty;
import com.ibm.usmi.properties.ApplicationObjectStateChangeProperty;
import com.ibm.usmi.properties.AutoAddProperty;
import com.ibm.usmi.properties.AutoInventoryProperty;
import com.ibm.usmi.properties.AutoNameAfterDiscovery;
import com.ibm.usmi.properties.AutoNamingCustomTemplate;
import com.ibm.usmi.properties.AutoNamingDefaultTemplate;
import com.ibm.usmi.properties.AutoNamingProperty;
import com.ibm.usmi.properties.AutoQueryAfterAccessProperty;
import com.ibm.usmi.properties.AutoUnlockProperty;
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
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.discovery.IDiscoveryModule;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.syrerio.twg.engine.TWGActiveConsole;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.engine.TWGShadowedObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;

@Copyright
(
    "\n" +
    "\n" +
    "Licensed Materials - Property of IBM\n" +
    "\n" +
    "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n" +
    "\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n" +
    "\n" +
    "\n"
)
public abstract class DefaultManageableEndpointFactory extends DefaultManageableComponentFactory implements IManageableEndpointFactory,TWGShadowedObject
{
    // Used both as the source-class name in every log call and as the storage name passed to
    // getPersistentStorage, so all instances ask for storage under one name and keep their entries
    // apart only by the resource-type key prefix.
    private static final String COMPONENT = "DefaultManageableEndpointFactory";
    protected String resourceBundleLocation;
    // Starting value of the custom naming template until restoreAllProperties or setPropertyData
    // replaces it.
    private static final String DEFAULT_AUTONAMING_CUSTOM_TEMPLATE = "";
    // Starting value of the default naming template until restoreAllProperties or setPropertyData
    // replaces it.
    private static final String DEFAULT_AUTONAMING_DEFAULT_TEMPLATE = "";
    // Auto naming after discovery starts enabled.
    private static final boolean DEFAULT_AUTONAMEAFTER_DISCOVERY = true;
    // These four preferences have no initializer, so they start false until a stored or newly set
    // value arrives.
    private boolean isAutoAddEnabled;
    private boolean isAutoNamingEnabled;
    private boolean isAutoUnlockEnabled;
    private boolean isAutoInventoryEnabled;
    // Query after access starts enabled, unlike the four preferences above.
    private boolean isAutoQueryAfterAccessEnabled = true;
    // 1000 * 60 * 15 = 900,000, which is fifteen minutes counted in milliseconds. getProperty and
    // the shadow record hand this raw number on.
    private long opStatusInterval = 1000 * 60 * 15; //Default value: 15 minutes
    // 1000 * 60 * 60 * 6 = 21,600,000. The product is computed in int arithmetic and stays below
    // 2,147,483,647; a factor large enough to pass that limit would need a long literal to avoid
    // overflow.
    private long pingInterval = 1000 * 60 * 60 * 6; //Default value: 6 hours
    private String customNamingTemplate = DEFAULT_AUTONAMING_CUSTOM_TEMPLATE;
    private String defaultNamingTemplate = DEFAULT_AUTONAMING_DEFAULT_TEMPLATE;
    private boolean isAutoNameAfterDiscoveryEnabled = DEFAULT_AUTONAMEAFTER_DISCOVERY;
    /*  This is the version counter for the TWG shadow records.  */
    private long shadowVersion;
    // The twelve property IDs this class adds in getPropertyIDList. Each one has its own branch in
    // getProperty and setPropertyData and its own suffix test in restoreAllProperties, so adding a
    // key means adding it to all four places.
    private final static String[] PROP_KEYS = {"AutoAdd", "AutoInventory",
                                               "AutoNamingAfterDiscovery", "AutoNaming", "AutoNamingCustomTemplate",
                                               "AutoNamingDefaultTemplate", "AutoQueryAfterAccess", "AutoUnlock",
                                               "Ping", "OperationalStatusTime",
                                               "DisplayPingTime", "DisplayOperationalStatusTime"};

    // Stays null until setInitializationData runs; setPropertyData tests for null and only logs a
    // warning instead of persisting. It is assigned before open is called, so it stays non-null
    // even when open throws.
    private IPersistentStorage persistStore;
    // Held by restoreAllProperties for the whole key walk.
    private final Lock persistStoreLock = new ReentrantLock();

    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.manageableendpoint");

    // Calls the superclass first, then opens the store, replays saved values and closes it again;
    // the store is open only for the restore, and setPropertyData reopens it for each write. If
    // getPersistentStorage or open throws, the restore and close are skipped, the error is logged,
    // and the fields keep their starting values. restoreAllProperties catches its own storage
    // errors, so close is still reached after it.
    @Override
    public void setInitializationData(final IConfigurationElement ice, final String propertyName, final Object data)
    {
        super.setInitializationData(ice, propertyName, data);

        final IPersistenceService persistServ = USMSPersistenceService.getInstance();

        try
        {
            persistStore = persistServ.getPersistentStorage(COMPONENT);
            persistStore.open();
            restoreAllProperties();
            persistStore.close();
        }
        catch (final PersistentStorageException e)
        {
            LOGGER.logp(Level.SEVERE, COMPONENT, "setInitializationData", "Persistence exception setting initialization data", e); //$NON-NLS-1$
        }
    }

    // Walks every key in the store and keeps only those that begin with this factory's resource
    // type. It deserializes each value and hands it to the matching setter, chosen by the key's
    // suffix. Keys with no known suffix are read and then ignored. The direct keys use the plain
    // setters, so they trigger no audit, notification or rewrite; the two display keys go through
    // setProperty instead.
    private void restoreAllProperties()
    {
        final String methodName = "restoreAllProperties";

        // The lock is taken before the try so that the finally block unlocks only a lock that this
        // call actually acquired.
        persistStoreLock.lock();
        try
        {
            Iterator<String> allKeys = persistStore.keySet();
            String propertyName;
            while (allKeys.hasNext())
            {
                propertyName = allKeys.next();

                //Skip keys stored for other resource types
                if (! propertyName.startsWith(getResourceType()))
                {
                    continue;
                }

                byte[] bytes = persistStore.readData(propertyName);

                Object value = null;
                try
                {
                    // Each stored value is one object written by ObjectOutputStream in
                    // setPropertyData, so the classes of stored values must be loadable here or
                    // ClassNotFoundException is logged.
                    value = (new ObjectInputStream(new ByteArrayInputStream(bytes))).readObject();
                }
                catch (final IOException ioe)
                {
                    LOGGER.logp(Level.SEVERE, COMPONENT, methodName, "IOException while restoring property data for "+propertyName, ioe);
                }
                catch (final ClassNotFoundException cnfe)
                {
                    LOGGER.logp(Level.SEVERE, COMPONENT, methodName, "ClassNotFoundException while restoring property data for "+propertyName, cnfe);
                }

                // value is still null after either deserialization failure, so that key is skipped
                // and the field keeps its current value.
                if (value != null)
                {
                    // This test must come before the "OperationalStatusTime" test, because
                    // "DisplayOperationalStatusTime" also ends with "OperationalStatusTime". In
                    // the reverse order the Integer stored for the display key would reach the
                    // Long cast below and throw ClassCastException.
                    if (propertyName.endsWith("DisplayOperationalStatusTime"))
                    {
                        // setPropertyData persists the display value exactly as received, an
                        // Integer. Here it is converted back to an interval with the helper,
                        // passing false as the flag, just as setPropertyData does.
                        final int displayOpStatusTime = ((Integer) value).intValue();
                        final long newOpStatusTime = DisplayOperationalStatusTimeProperty.displayOpStatusTimeToOpStatusTime(displayOpStatusTime, false);
                        try
                        {
                            // The converted interval is applied through setProperty with a new
                            // property object rather than through setOpStatusInterval directly.
                            setProperty(new OperationalStatusTimeProperty(Long.valueOf(newOpStatusTime), Locale.getDefault()));
                        }
                        catch (final ResourceCollectionException rce)
                        {
                            LOGGER.logp(Level.SEVERE, COMPONENT, methodName, "ResourceCollectionException setting the OperationalStatusTime property", rce); //$NON-NLS-1$ 
                            continue;
                        }
                    }
                    else if (propertyName.endsWith("DisplayPingTime"))
                    {
                        // Same handling as the operational-status display key: the stored Integer
                        // is converted to a ping interval and then applied through setProperty.
                        final int displayPingTime = ((Integer) value).intValue();
                        final long newPingTime = DisplayPingTimeProperty.displayPingTimeToPingTime(displayPingTime, false);
                        try
                        {
                            setProperty(new PingTimeProperty(newPingTime, Locale.getDefault()));
                        }
                        catch (final ResourceCollectionException rce)
                        {
                            LOGGER.logp(Level.SEVERE, COMPONENT, methodName, "ResourceCollectionException setting the PingTime property", rce); //$NON-NLS-1$                           
                            continue;
                        }
                    }
                    else if (propertyName.endsWith("OperationalStatusTime"))
                    {
                        // setPropertyData persists the Long it was given for this key, so the cast
                        // matches what was stored.
                        setOpStatusInterval(((Long) value).longValue());
                    }
                    else if (propertyName.endsWith("Ping"))
                    {
                        setPingInterval(((Long) value).longValue());
                    }
                    else if (propertyName.endsWith("AutoAdd"))
                    {
                        // The boolean preferences were stored as Boolean objects by
                        // setPropertyData.
                        setAutoAddEnabled(((Boolean) value).booleanValue());
                    }
                    else if (propertyName.endsWith("AutoInventory"))
                    {
                        setAutoInventoryEnabled(((Boolean) value).booleanValue());
                    }
                    else if (propertyName.endsWith("AutoUnlock"))
                    {
                        setAutoUnlockEnabled(((Boolean) value).booleanValue());
                    }
                    else if (propertyName.endsWith("AutoNaming"))
                    {
                        // Neither "AutoNamingAfterDiscovery" nor "AutoNamingCustomTemplate" ends
                        // with "AutoNaming", so these suffix tests cannot capture one another's
                        // keys.
                        setAutoNamingEnabled(((Boolean) value).booleanValue());
                    }
                    else if (propertyName.endsWith("AutoNamingAfterDiscovery"))
                    {
                        setAutoNameAfterDiscoveryEnabled(((Boolean) value).booleanValue());
                    }
                    else if (propertyName.endsWith("AutoQueryAfterAccess"))
                    {
                        setAutoQueryAfterAccessEnabled(((Boolean) value).booleanValue());
                    }
                    else if (propertyName.endsWith("AutoNamingCustomTemplate"))
                    {
                        // Template values were stored as Strings; a stored null would have been
                        // skipped by the null check above.
                        setCustomNamingTemplate((String) value);
                    }
                    else if (propertyName.endsWith("AutoNamingDefaultTemplate"))
                    {
                        setDefaultNamingTemplate((String) value);
                    }
                }
            }
        }
        catch (final PersistentStorageException pse)
        {
            // An exception from keySet or readData ends the whole loop, so any keys not yet
            // visited are not restored.
            LOGGER.logp(Level.SEVERE, COMPONENT, methodName, "PersistentStorageException while restoring property data", pse); //$NON-NLS-1$
        }
        finally
        {
            persistStoreLock.unlock();
        }
    }

    @Override
    public final String getElementType()
    {
        // Reports the factory interface's name as the element type. The method is final, so
        // subclasses cannot change it.
        return IManageableEndpointFactory.class.getName();
    }

    /*************************************************************************/
    /*************************************************************************/
    /*           OVERRIDE METHODS FOR THE MANAGEABLE ELEMENT                 */
    /*************************************************************************/
    /*************************************************************************/

    /**
     * @return The level of resource caching required for this manageable element
     */
    @Override
    public int getRequiredCacheLevel()
    {
        // Reports cache level zero for this factory.
        return 0;
    }

    /**
     * @param locale
     *                The locale of the desired property
     * @param propertyName
     *                The symbolic name of the desired property
     * @return Returns the supported property with the given name
     */
    @Override
    public Property getSupportedProperty(final Locale locale, final String propertyName)
    {
        // Returns a template property with no value for each name it knows; AccessState is the
        // exception and gets "Unknown" as its default. Names are matched exactly and
        // case-sensitively with equals.
        Property property = null;

        try
        {
            if ("CurrentTimeZone".equals(propertyName)) //$NON-NLS-1$
            {
                property = new AgentTimeZoneOffsetProperty(null, locale);
            }
            else if ("IPv4Address".equals(propertyName)) //$NON-NLS-1$
            {
                property = new IPAddressProperty(null, locale);
            }
            else if ("HostName".equals(propertyName)) //$NON-NLS-1$
            {
                property = new IPHostProperty(null, locale);
            }
            else if ("Locked".equals(propertyName)) //$NON-NLS-1$
            {
                property = new LockedProperty(null, locale);
            }
            else if ("AccessState".equals(propertyName)) // We default the access state to Unknown //$NON-NLS-1$
            {
                // AccessState is the only template here created with a value instead of null.
                property = new AccessStateProperty("Unknown", locale);
            }
            else if ("IsPingable".equals(propertyName)) //$NON-NLS-1$
            {
                property = new PingableProperty(null, locale);
            }
            else if ("IsQueryable".equals(propertyName)) //$NON-NLS-1$
            {
                property = new QueryableProperty(null, locale);
            }
            else if ("IsAccessSuppoorted".equals(propertyName)) //$NON-NLS-1$
            {
                property = new AccessSupportedProperty(null, locale);
            }
            else if ("AutoAdd".equals(propertyName)) //$NON-NLS-1$
            {
                property = new AutoAddProperty(null, locale);
            }
            else if ("AutoInventory".equals(propertyName)) //$NON-NLS-1$
            {
                property = new AutoInventoryProperty(null, locale);
            }
            else if ("AutoNamingAfterDiscovery".equals(propertyName)) //$NON-NLS-1$
            {
                property = new AutoNameAfterDiscovery(null, locale);
            }
            else if ("AutoNaming".equals(propertyName)) //$NON-NLS-1$
            {
                property = new AutoNamingProperty(null, locale);
            }
            else if ("AutoNamingCustomTemplate".equals(propertyName)) //$NON-NLS-1$
            {
                property = new AutoNamingCustomTemplate(null, locale);
            }
            else if ("AutoNamingDefaultTemplate".equals(propertyName)) //$NON-NLS-1$
            {
                property = new AutoNamingDefaultTemplate(null, locale);
            }
            else if ("AutoQueryAfterAccess".equals(propertyName)) //$NON-NLS-1$
            {
                property = new AutoQueryAfterAccessProperty(null, locale);
            }
            else if ("AutoUnlock".equals(propertyName)) //$NON-NLS-1$
            {
                property = new AutoUnlockProperty(null, locale);
            }
            else if ("IsRevokeAccessSupported".equals(propertyName)) //$NON-NLS-1$
            {
                property = new RevokeAccessSupportedProperty(null, locale);
            }
            else if ("SecuredClient".equals(propertyName)) //$NON-NLS-1$
            {
                property = new SecuredClientProperty(null, locale);
            }
            else if ("OperationalStatus".equals(propertyName)) //$NON-NLS-1$
            {
                property = new OperationalStatusProperty(null, locale);
            }
            else if ("OperatingState".equals(propertyName)) //$NON-NLS-1$
            {
                property = new OperatingStateProperty(null, locale);
            }
            else if ("CommunicationState".equals(propertyName)) //$NON-NLS-1$
            {
                property = new CommunicationStateProperty(null, locale);
            }
            else if ("Ping".equals(propertyName)) //$NON-NLS-1$
            {
                property = new PingTimeProperty(null, locale);
            }
            else if ("OperationalStatusTime".equals(propertyName)) //$NON-NLS-1$
            {
                property = new OperationalStatusTimeProperty(null, locale);
            }
            else if ("DisplayPingTime".equals(propertyName)) //$NON-NLS-1$
            {
                property = new DisplayPingTimeProperty(null, locale);
            }
            else if ("DisplayOperationalStatusTime".equals(propertyName)) //$NON-NLS-1$
            {
                property = new DisplayOperationalStatusTimeProperty(null, locale);
            }
            else if ("HasLicense".equals(propertyName)) //$NON-NLS-1$
            {
                property = new HasLicenseProperty(null, locale);
            }
            else if ("SecureSupport".equals(propertyName)) //$NON-NLS-1$
            {
                property = new SecureSupportProperty(null, locale);
            }
            else if ("ApplicationObjectStateChange".equals(propertyName)) //$NON-NLS-1$
            {
                property = new ApplicationObjectStateChangeProperty(null, locale);
            }
        }
        catch (final ResourceCollectionException exception)
        {
            // A constructor failure leaves property null, so the call falls through to the
            // superclass below instead of returning nothing.
            LOGGER.logp(Level.WARNING, COMPONENT, "getSupportedProperty", "Resource caching exception getting supported properties", exception); //$NON-NLS-1$
        }

        if (property == null)
        {
            // Any name not matched above, or one whose constructor failed, is resolved by the
            // superclass, which may also return null.
            property = super.getSupportedProperty(locale, propertyName);
        }

        return property;
    }

    /**
     * @param locale
     *                The locale for the desired property
     * @return Returns an list with all supported properties for component
     */
    @Override
    public List<Property> getAllSupportedProperties(final Locale locale)
    {
        // Appends to the list returned by the superclass, so that list must be modifiable. The
        // keys come from DefaultManageableEndpoint.PROP_KEYS, not from this class's own array.
        // Keys for which getSupportedProperty yields null are left out.
        List<Property> supportedProps = super.getAllSupportedProperties(locale);

        for (final String propKey : DefaultManageableEndpoint.PROP_KEYS)
        {
            Property property = getSupportedProperty(locale, propKey);
            if (property != null)
            {
                supportedProps.add(property);
            }
        }
        return supportedProps;

    }

    /**
     * @return Returns an list of property ID's that are supported by this manageable element
     */
    @Override
    public List<String> getPropertyIDList()
    {
        // Extends the superclass list with this class's twelve keys, then with the keys of the
        // inherited propertyExtMap. The list returned by the superclass is modified in place and
        // must therefore accept additions.
        List<String> propIdList = super.getPropertyIDList();
        for (int i = 0; i < PROP_KEYS.length; i++)
        {
            propIdList.add(PROP_KEYS[i]);
        }
        propIdList.addAll(propertyExtMap.keySet());
        return propIdList;
    }

    /**
     * @param propID
     *                The ID of the property being requested
     * @param locale
     *                The Locale for this property
     * @return Property or <code>null</code> of the property not supported by
     *         manageable element
     */
    @Override
    public Property getProperty(final String propID, final Locale locale)
    {
        // A null ID returns null without consulting the superclass. Known IDs are built from the
        // current field values; any other ID is delegated. A construction failure is logged and
        // null is returned.
        Property property = null;

        if (propID != null)
        {
            try
            {
                if (propID.equals("AutoAdd"))
                {
                    property = new AutoAddProperty(isAutoAddEnabled, locale);
                    // Only AutoAdd gets an explicit default value (false) in addition to its
                    // current value.
                    property.setDefaultValue(false);
                }
                else if (propID.equals("AutoUnlock"))
                {
                    property = new AutoUnlockProperty(isAutoUnlockEnabled, locale);
                }
                else if (propID.equals("AutoInventory"))
                {
                    property = new AutoInventoryProperty(isAutoInventoryEnabled, locale);
                }
                else if (propID.equals("AutoQueryAfterAccess"))
                {
                    property = new AutoQueryAfterAccessProperty(isAutoQueryAfterAccessEnabled, locale);
                }
                else if (propID.equals("AutoNaming"))
                {
                    property = new AutoNamingProperty(isAutoNamingEnabled, locale);
                }
                else if (propID.equals("AutoNamingAfterDiscovery"))
                {
                    // This branch and the two template branches read through the protected
                    // getters, so a subclass overriding those getters changes what is reported
                    // here. The other branches read the fields directly.
                    property = new AutoNameAfterDiscovery(isAutoNameAfterDiscoveryEnabled(), locale);
                }
                else if (propID.equals("AutoNamingCustomTemplate"))
                {
                    property = new AutoNamingCustomTemplate(getCustomNamingTemplate(), locale);
                }
                else if (propID.equals("AutoNamingDefaultTemplate"))
                {
                    property = new AutoNamingDefaultTemplate(getDefaultNamingTemplate(), locale);
                }
                else if (propID.equals("OperationalStatusTime"))
                {
                    property = new OperationalStatusTimeProperty(Long.valueOf(opStatusInterval), locale);
                } // Handle the request for the Ping Interval Time
                else if (propID.equals("Ping"))
                {
                    property = new PingTimeProperty(pingInterval, locale);
                }
                else if (propID.equals("DisplayOperationalStatusTime"))
                {
                    // Both display properties are built from the raw millisecond interval with the
                    // flag false; any conversion to display form happens inside the property
                    // class.
                    property = new DisplayOperationalStatusTimeProperty(Long.valueOf(opStatusInterval), locale, false);
                }
                else if (propID.equals("DisplayPingTime"))
                {
                    property = new DisplayPingTimeProperty(Long.valueOf(pingInterval), locale, false);
                }
                else
                {
                    property = super.getProperty(propID, locale);
                }
            }
            catch (final ResourceCollectionException exception)
            {
                LOGGER.logp(Level.WARNING, COMPONENT, "getProperty", "Resource caching exception getting property " + propID, exception); //$NON-NLS-1$
            }
        }
        return property;
    }

    /**
     * @param property
     *                The property data
     * @param fireEvent
     *                Flag to send events, true= send events, false=dont send
     * @return true if PropertyData was updated
     */
    @Override
    public boolean setPropertyData(final Property property, final boolean fireEvent)
    {
        // Takes the current user from SecurityContext and a host name only when an address is
        // present; otherwise host stays null in the audit parameters. A null property or a null
        // value returns false and is neither announced nor persisted. Each known name sets its
        // field and normally reports true; any other name is delegated to the superclass.
        boolean result = false;
        String user = SecurityContext.getCurrent();
        String host = null;
        if (SecurityContext.getAddress() != null)
        {
            host = SecurityContext.getAddress().getHostName();
        }
        final Locale locale = Locale.getDefault();

        if (property != null)
        {
            final String methodName = "setPropertyData";
            String propertyName = property.getName();
            Object value = property.getValueObject();

            if (value != null)
            {
                // The value must be a Long, otherwise ClassCastException escapes because no
                // handler here catches it. The field is set and true is reported even when the
                // value is -1.
                if (propertyName.equals("OperationalStatusTime"))
                {
                    setOpStatusInterval(((Long) value).longValue());
                    result = true;
                    final String param = ((Long) value).toString();
                    // A value of -1 is applied and persisted but skips the audit record. The audit
                    // parameters are this factory's display name, the new value as a string, the
                    // user and the host.
                    if (((Long) value).longValue() != -1)
                    {
                        final String[] params =
                        { this.getProperty("DisplayName", locale).getDisplayValue(), param, user, host };

                        LOGGER.logp(Level.FINEST, COMPONENT, methodName, "In DefaultMangeableFactory OPSTATUS_TIME_PREF_RECORD" + param);
                        auditFactoryService("OPSTATUS_TIME_PREF_RECORD", "System Configuration", params);
                    }
                }
                // Handle the request to set the Ping Interval/Time
                else if (propertyName.equals("Ping"))
                {
                    // Same pattern as OperationalStatusTime: the Long is applied and true is
                    // reported, and only values other than -1 are audited.
                    setPingInterval(((Long) value).longValue());
                    result = true;
                    final String param = ((Long) value).toString();
                    if (((Long) value).longValue() != -1)
                    {
                        if (LOGGER.isLoggable(Level.FINEST))
                        {
                            LOGGER.logp(Level.FINEST, COMPONENT, methodName, "In DefaultMangeable Factory PROPID_PINGTIME" + param);
                        }
                        final String[] params =
                        { this.getProperty("DisplayName", locale).getDisplayValue(), param, user, host };
                        auditFactoryService("PINGTIME_ADD_PREF_RECORD", "System Configuration", params);
                    }
                }
                else if (propertyName.equals("DisplayOperationalStatusTime"))
                {
                    // The Integer display value is converted to an interval, and that interval,
                    // not the display value, is what gets audited. The audit is sent before
                    // setProperty, so it is already written if setProperty then throws; in that
                    // case result stays false and nothing is announced or persisted.
                    final int displayOpStatusTime = ((Integer) value).intValue();
                    final long newOpStatusTime = DisplayOperationalStatusTimeProperty.displayOpStatusTimeToOpStatusTime(displayOpStatusTime, false);
                    try
                    {
                        final String param = Long.valueOf(newOpStatusTime).toString();
                        if (newOpStatusTime != -1)
                        {
                            final String[] params =
                            { this.getProperty("DisplayName", locale).getDisplayValue(), param, user, host };

                            if (LOGGER.isLoggable(Level.FINEST))
                            {
                                LOGGER.logp(Level.FINEST, COMPONENT, methodName, "In DefaultMangeable Factory OPSTATUS_TIME_PREF_RECORD" + param);
                            }
                            auditFactoryService("OPSTATUS_TIME_PREF_RECORD", "System Configuration", params);
                        }
                        // result comes from setProperty. The value persisted further down is still
                        // the original Integer display value, which restoreAllProperties converts
                        // again on the next start.
                        result = this.setProperty(new OperationalStatusTimeProperty(Long.valueOf(newOpStatusTime), Locale.getDefault()));
                    }
                    catch (final ResourceCollectionException rce)
                    {
                        LOGGER.logp(Level.WARNING, COMPONENT, methodName, "Error setting op status property from display value", rce);
                    }
                }
                else if (propertyName.equals("DisplayPingTime"))
                {
                    // Unlike the operational-status branch, setProperty runs before the audit
                    // here, so a failing setProperty skips the audit as well.
                    final int displayPingTime = ((Integer) value).intValue();
                    final long newPingTime = DisplayPingTimeProperty.displayPingTimeToPingTime(displayPingTime, false);
                    try
                    {
                        result = this.setProperty(new PingTimeProperty(newPingTime, Locale.getDefault()));
                        final String param = Long.valueOf(newPingTime).toString();
                        if (newPingTime != -1)
                        {
                            if (LOGGER.isLoggable(Level.FINEST))
                            {
                                LOGGER.logp(Level.FINEST, COMPONENT, methodName, "In DefaultMangeable Factory PROPID_PINGTIME" + param);
                            }
                            final String[] params =
                            { this.getProperty("DisplayName", locale).getDisplayValue(), param, user, host };
                            auditFactoryService("PINGTIME_ADD_PREF_RECORD", "System Configuration", params);
                        }
                    }
                    catch (final ResourceCollectionException rce)
                    {
                        LOGGER.logp(Level.WARNING, COMPONENT, methodName, "Error setting ping time property from display value", rce);
                    }
                }
                // Handle the request for the Auto Add Preference
                else if (propertyName.equals("AutoAdd"))
                {
                    // AutoAdd is audited for both true and false; no -1 style exclusion applies to
                    // booleans.
                    setAutoAddEnabled(((Boolean) value).booleanValue());
                    result = true;

                    final String param = ((Boolean) value).toString();
                    final String[] params =
                    { this.getProperty("DisplayName", locale).getDisplayValue(), param, user, host };
                    auditFactoryService("AUTO_ADD_PREF_RECORD", "System Configuration", params);
                }
                // Handle the request for the Auto Inventory Preference
                else if (propertyName.equals("AutoInventory"))
                {
                    // The remaining preferences update their field and report success without any
                    // audit record.
                    setAutoInventoryEnabled(((Boolean) value).booleanValue());
                    result = true;
                }
                // Handle the request for the Auto Unlock Preference
                else if (propertyName.equals("AutoUnlock"))
                {
                    setAutoUnlockEnabled(((Boolean) value).booleanValue());
                    result = true;
                }
                else if (propertyName.equals("AutoNaming"))
                {
                    setAutoNamingEnabled(((Boolean) value).booleanValue());
                    result = true;
                }
                else if (propertyName.equals("AutoNamingAfterDiscovery"))
                {
                    setAutoNameAfterDiscoveryEnabled(((Boolean) value).booleanValue());
                    result = true;
                }
                // Handle the request for the Auto Query After Access preferred
                // state
                else if (propertyName.equals("AutoQueryAfterAccess"))
                {
                    setAutoQueryAfterAccessEnabled(((Boolean) value).booleanValue());
                    result = true;
                }
                else if (propertyName.equals("AutoNamingCustomTemplate"))
                {
                    setCustomNamingTemplate((String) value);
                    result = true;
                }
                else if (propertyName.equals("AutoNamingDefaultTemplate"))
                {
                    setDefaultNamingTemplate((String) value);
                    result = true;
                }
                else
                {
                    // Names not handled here are delegated, and a true result from the superclass
                    // still triggers the notification and persistence below for that property.
                    result = super.setPropertyData(property, fireEvent);
                }
            }
            // Nothing is announced or persisted when fireEvent is false. Such a change lives only
            // in the field, and the next restore will not see it.
            if (fireEvent && result)
            {
                // Listeners receive this factory and a one-element array holding the changed
                // property's name.
                USMSManageableElementService.getInstance().notifyPropertiesChanged(this,
                                                                                   new String[]
                                                                                   { property.getName() });

                if (persistStore != null)
                {
                    try
                    {
                        // Each write opens the store, writes and closes; the inner finally closes
                        // the store even when serialization or writeData fails.
                        synchronized (persistStore)
                        {
                            persistStore.open();
                            try
                            {
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                ObjectOutputStream oos = new ObjectOutputStream(baos);
                                // The raw property value is serialized, so it must be Serializable
                                // and must be of the type that restoreAllProperties casts it to on
                                // reading.
                                oos.writeObject(value);

                                // For a resource type "X" and the Ping property the key is
                                // "X-Ping", which restoreAllProperties later matches by the prefix
                                // "X" and the suffix "Ping".
                                persistStore.writeData(getResourceType()+"-"+propertyName, baos.toByteArray());
                            }
                            finally
                            {
                                persistStore.close();
                            }
                        }
                    }
                    catch (final PersistentStorageException e)
                    {
                        LOGGER.logp(Level.SEVERE, COMPONENT, methodName, "Persistence storage exception while setting property data for " + property.getName(), e);
                    }
                    catch (final IOException ioe)
                    {
                        LOGGER.logp(Level.SEVERE, COMPONENT, methodName, "IO exception while setting property data for " + property.getName(), ioe);
                    }
                }
                else
                {
                    // Reached when setInitializationData has not yet assigned the store. The value
                    // is kept only in memory, and a later restore may replay an older stored value
                    // over it.
                    LOGGER.logp(Level.WARNING, COMPONENT, methodName, "Property " + propertyName + " was set to " + (value == null ? "null" : value.toString())
                            + "before initialization was complete.  It potentially may be overwritten.");
                }
            }
        }
        return result;
    }

    /*************************************************************************/
    /*************************************************************************/
    /*           OVERRIDE METHODS FOR THE MANAGEABLE COMPONENT               */
    /*************************************************************************/
    /*************************************************************************/


    /**
     * @return A list of supported discovery-modules for a specific
     *         manageable-component
     */
    @Override
    @Deprecated
    public List<IDiscoveryModule> getAllAssociatedDiscoveryModules()
    {
        // Returns the shared immutable empty list, so callers cannot add modules to it.
        return Collections.emptyList();
    }

    /**
     * This method should be called to notify the factory that new resources of
     * this type have been added to the common class model. The factory should
     * recreate all resources of the appropriate type and register them with the
     * USMS service and create the specific agent manageable element for each
     * resource.
     * <p/>
     * The agent should not modify any of the resources in the array. This array
     * is passed to all manageable elements of the appropriate type.
     * 
     * @param resources
     *                The array of new resources
     */
    @Override
    public abstract void resourcesAdded(final ResourceInstance[] resources);

    /**
     * @param oldResources
     *                The array of the old resource instances that changed
     * @param newResources
     *                The array of the new resource instances that changed
     */
    @Override
    public abstract void resourcesChanged(final ResourceInstance[] oldResources,
            final ResourceInstance[] newResources);

    /**
     * @param resources
     *                The array of resource instances that removed
     */
    @Override
    public abstract void resourcesRemoved(final ResourceInstance[] resources);

    /**
     * This method should be called to notify the factory that new relationships
     * of this type have been added to the common class model. The factory
     * should recreate all relationships of the appropriate type and register
     * them with the USMS service and create the specific agent manageable
     * element for each relationship.
     * <p/>
     * The agent should not modify any of the relationships in the array. This
     * array is passed to all manageable elements of the appropriate type.
     * 
     * @param relationships
     *                The array of new relationships
     */
    @Override
    public abstract void relationshipsAdded(final RelationshipInstance[] relationships);

    /**
     * @param oldRelationships
     *                The array old relationship of that changed
     * @param newRelationships
     *                The array of new relationships that changed
     */
    @Override
    public abstract void relationshipsChanged(final RelationshipInstance[] oldRelationships,
            final RelationshipInstance[] newRelationships);

    /**
     * @param relationships
     *                The array of relationship instances that removed
     */
    @Override
    public abstract void relationshipsRemoved(final RelationshipInstance[] relationships);

    /**
     * @return Returns the opStatusInterval.
     */
    protected long getOpStatusInterval()
    {
        return opStatusInterval;
    }

    /**
     * @param newInterval
     *                The opStatusInterval to set.
     */
    protected boolean setOpStatusInterval(final long newInterval)
    {
        // Accepts any value, including -1, without a range check, and always returns true.
        opStatusInterval = newInterval;
        return true;
    }

    /**
     * @return Returns the pingInterval.
     */
    protected long getPingInterval()
    {
        return pingInterval;
    }

    /**
     * @param newInterval
     *                The pingInterval to set.
     */
    protected boolean setPingInterval(final long newInterval)
    {
        // Like setOpStatusInterval, this stores any value and reports true without checking.
        pingInterval = newInterval;
        return true;
    }

    /**
     * @return Returns the auto add preference.
     */
    protected boolean isAutoAddEnabled()
    {
        return isAutoAddEnabled;
    }

    /**
     * @param isAutoAddEnabled
     *                The autoAdd preference to set.
     */
    protected void setAutoAddEnabled(final boolean isAutoAddEnabled)
    {
        // These setters only assign the field; auditing, notification and persistence happen only
        // when a change goes through setPropertyData.
        this.isAutoAddEnabled = isAutoAddEnabled;
    }

    /**
     * @return Returns the auto inventory preference.
     */
    protected boolean isAutoInventoryEnabled()
    {
        return isAutoInventoryEnabled;
    }

    /**
     * @param isAutoInventoryEnabled
     *                The autoInventory preference to set.
     */
    protected void setAutoInventoryEnabled(final boolean isAutoInventoryEnabled)
    {
        this.isAutoInventoryEnabled = isAutoInventoryEnabled;
    }

    /**
     * @return Returns the autoUnlock preference.
     */
    protected boolean isAutoUnlockEnabled()
    {
        return isAutoUnlockEnabled;
    }

    /**
     * @param isAutoUnlockEnabled
     *                The autoUnlock preference to set.
     */
    protected void setAutoUnlockEnabled(final boolean isAutoUnlockEnabled)
    {
        this.isAutoUnlockEnabled = isAutoUnlockEnabled;
    }

    /**
     * @return The autoNaming preference
     */
    protected boolean isAutoNamingEnabled()
    {
        return isAutoNamingEnabled;
    }

    /**
     * @param isAutoNamingEnabled
     *                The auto-naming preference to set
     */
    protected void setAutoNamingEnabled(final boolean isAutoNamingEnabled)
    {
        this.isAutoNamingEnabled = isAutoNamingEnabled;
    }

    /**
     * @return Returns the AutoQueryAfterAccessEnabled preference.
     */
    protected boolean isAutoQueryAfterAccessEnabled()
    {
        return isAutoQueryAfterAccessEnabled;
    }

    /**
     * @param isAutoQueryAfterAccessEnabled
     *                The autoQueryAfterAccess preference to set.
     */
    protected void setAutoQueryAfterAccessEnabled(final boolean isAutoQueryAfterAccessEnabled)
    {
        this.isAutoQueryAfterAccessEnabled = isAutoQueryAfterAccessEnabled;
    }

    /**
     * @return The autoNaming after discovery preference
     */
    protected boolean isAutoNameAfterDiscoveryEnabled()
    {
        return isAutoNameAfterDiscoveryEnabled;
    }

    /**
     * @param isAutoNameAfterDiscoveryEnabled
     *                The auto-naming preference to set
     */
    protected void setAutoNameAfterDiscoveryEnabled(final boolean isAutoNameAfterDiscoveryEnabled)
    {
        this.isAutoNameAfterDiscoveryEnabled = isAutoNameAfterDiscoveryEnabled;
    }

    /**
     * @return The custom naming string
     */
    protected String getCustomNamingTemplate()
    {
        return customNamingTemplate;
    }

    /**
     * @param customNamingTemplate
     *                Set the custom naming template
     */
    protected void setCustomNamingTemplate(final String customNamingTemplate)
    {
        // null is accepted. restoreAllProperties never passes null because it skips null values,
        // but setPropertyData only reaches here with a non-null value.
        this.customNamingTemplate = customNamingTemplate;
    }

    /**
     * @return The default naming string
     */
    protected String getDefaultNamingTemplate()
    {
        return defaultNamingTemplate;
    }

    /**
     * @param defaultNamingTemplate
     *                The default naming template to set
     */
    protected void setDefaultNamingTemplate(final String defaultNamingTemplate)
    {
        this.defaultNamingTemplate = defaultNamingTemplate;
    }

    /**
     * TWG Shadow Object support methods:
     */

    /**
     * This method advances the shadow version to the next value.
     */
    @Override
    public void UpdateShadowVersion()
    {
        // The new version comes from TWGActiveConsole's counter. GetShadowVersion returns 0, the
        // field's Java default, until this method has run once.
        shadowVersion = TWGActiveConsole.nextShadowVersion();
    }

    /**
     * This method gets the current version counter.
     * 
     * @return the version counter.
     */
    @Override
    public long GetShadowVersion()
    {
        return shadowVersion;
    }

    /**
     * Default method to return the java class that will replicate the TWG java
     * class that reads the TWG shadow data.
     * 
     * @return the java class.
     */
    @Override
    public String GetConShadowClass()
    {
        // Returns a fixed class name as a string.
        return "com.syrerio.twg.engine.TWGConManagedObjectFactory";
    }

    /**
     * This is a default method that returns the shadow data for the managed
     * object.
     * 
     * @param locale
     *                the locale of the endpoint.
     * 
     * @return the default shadow data.
     */
    @Override
    public byte[] GetShadowRecord(final Locale locale)
    {
        // Writes a fixed sequence of typed fields. The order and types form the record layout, so
        // inserting, removing or reordering a write shifts every field after it.
        TWGByteArrayOutputStream data = new TWGByteArrayOutputStream();

        data.writeInt(1);// object expiration

        // Written as a constant true regardless of isAutoAddEnabled.
        data.writeBoolean(true);// is auto add enabled

        data.writeUTF("");// temp1CustomNamingTemplate
        data.writeUTF("");// temp2CustomNamingTemplate
        // A constant type string, not the value of getResourceType.
        data.writeUTF("com.ibm.usmi.kernel.manageableendpoint.DefaultManageableEndpoint");// resource type
        data.writeInt(0);// Reserved
        data.writeInt(0);// Reserved
        data.writeInt(0);// Reserved
        data.writeInt(0);// Reserved
        data.writeInt(0);// Reserved
        data.writeUTF("");// TEMP
        data.writeUTF("");// TEMP
        data.writeUTF("");// TEMP
        // These three flags are always written as false, whatever the factory's fields say.
        data.writeBoolean(false);// getIsPingable
        data.writeBoolean(false);// getIsQueryable
        data.writeBoolean(false);// getAutoInventoryEnabled
        data.writeLong(0);// reserved
        // The ping interval is the only value in the record taken from this factory's state.
        data.writeLong(getPingInterval());// getPingInterval
        data.writeBoolean(false);// Reserved
        data.writeBoolean(false);// Reserved
        data.writeBoolean(false);// Reserved

        return data.toByteArray();
    }
    /**
     * This method will audit the entry passed to it. Message tokens which need to be replaced
     *         will be passed as params
     * 
     * @param action
     *                The audit action to be performed
     * @param category
     *                The audit category
     * @param params
     *                The actual parameters to be replaced
     * 
     */
    @SuppressWarnings("static-access")
    private void auditFactoryService(String action, String category, final String... params)
    {

        // The audit service is looked up on every call. When it is missing, the record is silently
        // dropped, with only a FINEST log entry.
        IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
        final String methodName = "auditFactoryService";

        if (auditService != null)
        {
            // The category and the action are both looked up by name, and the action is looked up
            // within that category's name.
            IAuditCategory auditCategory = auditService.getAuditCategory(category);
            IAuditAction auditAction = auditService.getAuditAction(category, action);
            try
            {
                if (LOGGER.isLoggable(Level.FINEST))
                {
                    LOGGER.logp(Level.FINEST, COMPONENT, methodName, "Audit record being sent for category: Task & action: " + action);
                }
                // params supplies the replacement values for the message tokens, in the order the
                // callers built them: display name, value, user, host.
                auditService.audit(auditCategory, auditAction, params);
            }
            catch (AuditException exception)
            {
                // An AuditException is swallowed and logged only at FINEST, so a failed audit
                // never reaches the caller or changes setPropertyData's result.
                if (LOGGER.isLoggable(Level.FINEST))
                {
                    LOGGER.logp(Level.FINEST, COMPONENT, methodName, "Unable to send message to audit: " + exception.toString());
                }
            }
        }
        else if (LOGGER.isLoggable(Level.FINEST))
        {
            LOGGER.logp(Level.FINEST, COMPONENT, methodName, "Can not get a handle of the Audit service from OSGI ");
        }

    }
}
