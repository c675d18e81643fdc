package com.syrerio.twg.tme;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.TWGActiveConsole;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGManagedObjectFingerprint;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.snmp.PingRequester;
import com.syrerio.twg.snmp.TWGSNMPDevice;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * A managed object identified by a set of host strings, both IP addresses and host names. A static
 * table maps every host string to the object that owns it. Reachability is tracked with SNMP gets
 * of the agent's uptime.
 */
public class
            TMEManagedObject
    extends TWGManagedObject
            implements PingRequester
    {
    public static final String  CLASS_NAME
        = "com.syrerio.twg.tme.TMEManagedObject";

    private static final String RESOURCE_BUNDLE_CLASS_NAME
        = "com.syrerio.twg.tme.TMEResourceBundle";

    /**
     * ATTRIBUTES, ATTRIBUTE_TYPES and ATTRIBUTE_LABELS are parallel arrays indexed together. All
     * three must keep the same length and order.
     */
    private static final String[]   ATTRIBUTES
        = {
          "MO.IPaddrs"
        , "MO.IPhosts"
        , "TME.MO.hosts"
        };

    private static final int[]  ATTRIBUTE_TYPES
        = {
          1
        , 1
        , 1
        };

    private static final String[]   ATTRIBUTE_LABELS
        = {
          "managed.object.attribute.ip.address"
        , "managed.object.attribute.ip.hostname"
        , "managed.object.attribute.hosts"
        };

    private static final int    PERSISTENT_OFFSET_HEADER_LENGTH = 0;
    private static final int    PERSISTENT_OFFSET_FLAGS = 4;
    private static final int    PERSISTENT_OFFSET_HOSTS_OFFSET  = 8;

    private static final int    PERSISTENT_HEADER_LENGTH_0001   = 12;

    private static TWGManagedObjectFactory
                                        factory = null;
    /**
     * Maps each host string to its TMEManagedObject, so one object appears under many keys. In
     * this class, only setAttributeValue and SetObjectID add entries.
     */
    private static Hashtable            managedObjects
        = null;
    private static MultiLocaleBundle    resourceBundle
        = null;

private static SNMPEntity Source  = null;
private static SNMP Stack   = null;
private static String Context  = "public";

    static
        {
        managedObjects = new Hashtable();
        resourceBundle = MultiLocaleBundle.getSharedBundle(
                RESOURCE_BUNDLE_CLASS_NAME);
        }

    /**
     * Exact key match only, with no name resolution; returns null when the host is not in the
     * table.
     */
    public static synchronized TMEManagedObject find(
            String  host)
        {
        if (TWGRas.isTraceALERTS)
            TWGRas.entry(128L,
                    "TMEManagedObject.find:"
                        + " host = \"" + host + "\"");

        TMEManagedObject    managedObject
            = (TMEManagedObject) managedObjects.get(host);

        if (TWGRas.isTraceALERTS)
            TWGRas.exit(128L,
                    "TMEManagedObject.find");

        return managedObject;
        } // find( String )

    public static synchronized TMEManagedObject find(
            StringValueSet  hosts)
        {
        if (TWGRas.isTraceALERTS)
            TWGRas.entry(128L,
                    "TMEManagedObject.find:"
                        + " hosts = " + hosts);

        TMEManagedObject    managedObject
            = null;

        // hosts must not be null. An empty set returns null; otherwise the first host in set order
        // with an entry decides the result.
        String[]    hostStrings
            = hosts.GetValues();
        for ( int   ix = 0
            ; (ix < hostStrings.length) && (managedObject == null)
            ; ++ix
            )
            {
            managedObject = (TMEManagedObject) managedObjects.get(
                    hostStrings[ix]);
            }

        if (TWGRas.isTraceALERTS)
            TWGRas.exit(128L,
                    "TMEManagedObject.find");

        return managedObject;
        } // find( StringValueSet )

    public static synchronized TMEManagedObject get(
            String  host)
        {
        if (TWGRas.isTraceALERTS)
            TWGRas.entry(128L,
                    "TMEManagedObject.get:"
                        + " host = \"" + host + "\"");

        // Exact-string lookup first; DNS is consulted only on a miss.
        TMEManagedObject    managedObject
            = (TMEManagedObject) managedObjects.get(host);

        if (managedObject == null)
            {
            StringValueSet  hosts
                = new StringValueSet();

            try
                {
                // Each resolved address and its host name are collected, so an object registered
                // under another form of the same machine is still found. An unknown host leaves
                // the set empty, and the code goes straight to creation.
                InetAddress[]   addresses
                    = InetAddress.getAllByName(host);
                for ( int   ix = 0
                    ; ix < addresses.length
                    ; ++ix
                    )
                    {
                    hosts.InsertValue(addresses[ix].getHostAddress());

                    String  hostName
                        = addresses[ix].getHostName();

                    if (hostName != null)
                        hosts.InsertValue(hostName);
                    }
                } // try
            catch (UnknownHostException unknownHostException)
                {
                if (TWGRas.isTraceALERTS)
                    TWGRas.debugH(128L,
                            "TMEManagedObject.get:"
                                + " unknown host \"" + host + "\"");
                } // catch UnknownHostException

            String[]    hostStrings
                = hosts.GetValues();

            // The first host in set order that has an entry wins.
            for ( int   ix = 0
                ; (ix < hostStrings.length) && (managedObject == null)
                ; ++ix
                )
                {
                managedObject = (TMEManagedObject) managedObjects.get(
                        hostStrings[ix]);
                }

            if (managedObject == null)
                {
                // The factory is looked up once and kept in a static field. If the lookup fails,
                // it is tried again on the next call.
                if (factory == null)
                    factory = TWGManagedObjectFactory.findFactoryForManagedObject(
                            CLASS_NAME);

                if (factory != null)
                    {
                    // With auto-add disabled, null is returned and nothing is created.
                    if (factory.getAutoAddEnabled())
                        {
                        try
                            {
                            // The caller's own string is added as well, so it is among the new
                            // object's hosts even when resolution failed.
                            hosts.InsertValue(host);

                            // The constructor throws if any of these hosts already maps to an
                            // object. It does not enter them in the table itself.
                            managedObject = new TMEManagedObject(host, hosts);
                            managedObject.save();
                            // Pinging starts only after a successful save. On either failure
                            // below, the new object is dropped and null is returned.
                            managedObject.startPing();
                            } // try
                        catch (TMEManagedObjectException tmeManagedObjectException)
                            {
                            TWGRas.error(128L,
                                    "TMEManagedObject.get:"
                                        + " unable to create managed object;"
                                        + " host = \"" + host + "\""
                                    , tmeManagedObjectException);
                            managedObject = null;
                            } // catch TMEManagedObjectException
                        catch (TWGPersistentObjectSaveException twgPersistentObjectSaveException)
                            {
                            TWGRas.error(128L,
                                    "TMEManagedObject.get:"
                                        + " unable to save managed object;"
                                        + " host = \"" + host + "\""
                                    , twgPersistentObjectSaveException);
                            managedObject = null;
                            } // catch TWGPersistentObjectSaveException
                            } // if autoAdd is enabled
                    else if (TWGRas.isTraceALERTS)
                        {
                        TWGRas.debugH(128L,
                                "TMEManagedObject.get:"
                                    + " unable to create managed object"
                                    + " because auto-add is disabled;"
                                    + " host = \"" + host + "\"");
                        } // else if autoAdd was disabled
                    } // if we found the managed object factory
                else if (TWGRas.isTraceALERTS)
                    {
                    TWGRas.debugH(128L,
                            "TMEManagedObject.get:"
                                + " unable to find managed object factory;"
                                + " host = \"" + host + "\"");
                    } // else if we didn't find the managed object factory
                } // if we didn't find a managed object
            } // if we didn't find a managed object for the host address

        if (TWGRas.isTraceALERTS)
            TWGRas.exit(128L,
                    "TMEManagedObject.get");

        return managedObject;
        } // get( String )
    private StringValueSet hosts = null; // the IP hosts for this TME Managed Object
    private boolean immediatePing = false;
    private int mask = 0xffffffff; // all bits set
    private int offlineCheck = 0;
    private int pingMsecs = 60000;
    private int pingRetries = 5;
    private PingRequest pinger = null;
    private long sysUpTime = 0;

    /**
     * Constructor for the class.
     */

    public
                TMEManagedObject()
        {
        super();

        if (TWGRas.isTraceALERTS)
            TWGRas.entryExit(128L,
                    "TMEManagedObject.TMEManagedObject");

        this.hosts = new StringValueSet();
        this.mask = 0xffffffff; // all bits set
        this.pingRetries = 5;
        this.pingMsecs = 60000;
        this.offlineCheck = 0;
        this.immediatePing = false;
        } // TMEManagedObject()

    /**
     * Rejects any host already in the table with TMEManagedObjectException, but does not register
     * the hosts itself.
     */
    TMEManagedObject(
            String          name
        ,   StringValueSet  hosts
        )
        throws  TMEManagedObjectException
        {
        super();

        if (TWGRas.isTraceALERTS)
            TWGRas.entry(128L,
                    "TMEManagedObject.TMEManagedObject:"
                        + " name = \"" + name + "\""
                        + ", hosts = " + hosts);

        this.mask = 0xffffffff; // all bits set
        this.pingRetries = 5;
        this.pingMsecs = 60000;
        this.offlineCheck = 0;
        this.immediatePing = false;

        this.setName(name);

        this.hosts = new StringValueSet(hosts);

        String[]    hostStrings
            = hosts.GetValues();
        for ( int   ix = 0
            ; ix < hostStrings.length
            ; ++ix
            )
            {
            if (managedObjects.containsKey(hostStrings[ix]))
                {
                throw new TMEManagedObjectException(
                        "duplicate host \"" + hostStrings[ix] + "\"");
                }
            } // for in hostStrings

        if (TWGRas.isTraceALERTS)
            TWGRas.exit(128L,
                    "TMEManagedObject.TMEManagedObject");
        } // TMEManagedObject( String, StringValueSet )

    /**
     * Override the <b>initializeObject</b> method.
     * We call our superclass's initializeObject of course!
     * but we also want to make sure that the enablements are
     * established correctly for the methods that can be performed
     * against the MO through the operations console.
     *
     * @param   resourceInstance A resource instance that represents what
     *                           will be managed in the console.
     *
     * @param   doStartupInitialization
     *                          A flag indicating whether this object will
     *                          be active (true) or only be restored (false).
     */
    protected void initializeObject(
            ResourceInstance    resourceInstance
        ,   boolean             doStartupInitialization
        )
        {
        super.initializeObject(
                resourceInstance
            ,   doStartupInitialization
            );
        // do local initialization

        // needs to be deletable from the operations console.
        this.setConsoleDeletable(true);

        // and it needs to be renamable
        this.setConsoleRenamable(true);
        } // initializeObject( ResourceInstance, boolean )

    /**
     * Override the finalize method to perform
     * required cleanup before deletion.
     */
    public void
                finalize( )
            throws java.lang.Throwable
        {
        if (TWGRas.isTraceALERTS)
            TWGRas.entryExitH(128L,
                    "TMEManagedObject.finalize");

        if (hosts != null)
            hosts.reset();
        hosts = null;

        super.finalize();
        } // finalize()

    protected void
                copyTo(
            TWGManagedObject    targetMO
    )
        {
        if (TWGRas.isTraceALERTS)
            TWGRas.entry(128L,
                    "TMEManagedObject.copyTo");

        super.copyTo(targetMO);

        if (targetMO instanceof TMEManagedObject)
            {
            TMEManagedObject    tmeMO
                = (TMEManagedObject) targetMO;

            // The target gets a new StringValueSet built from this object's hosts. The target is
            // not entered in the host table here.
            tmeMO.hosts = new StringValueSet(this.hosts);
            } // if target is a TME MO

        if (TWGRas.isTraceALERTS)
            TWGRas.exit(128L,
                    "TMEManagedObject.copyTo");
        } // copyTo( TWGManagedObject )

    /**
     * Override TWGPersistentObject's save method to write
     * out our subclass data.
     */
    protected void
                saveData(
            TWGPersistentObjectDictionary   dictionary
    )
        throws  TWGPersistentObjectSaveException
        {
        if (TWGRas.isTraceALERTS)
            TWGRas.entryH(128L,
                    "TMEManagedObject.saveData");

        // calculate size of header and all dynamic data

        // start with the constant length header length
        int headerLength = PERSISTENT_HEADER_LENGTH_0001;

        // add the length of the StringValueSet representation
        headerLength += IntelByteBuffer.GetStringValueSetLength(this.hosts);

        // create the byte buffer
        byte pdata[] = new byte[headerLength];
        // offset of hosts is after the constant header
        int offset = PERSISTENT_HEADER_LENGTH_0001;

        // WriteLONG takes the value before the offset

        // PERSISTENT_OFFSET_HEADER_LENGTH
        IntelByteBuffer.WriteLONG(pdata, offset, PERSISTENT_OFFSET_HEADER_LENGTH);

        // PERSISTENT_OFFSET_FLAGS
        int flags = 0;
        IntelByteBuffer.WriteLONG(pdata, flags, PERSISTENT_OFFSET_FLAGS);

        // PERSISTENT_OFFSET_HOSTS_OFFSET
        IntelByteBuffer.WriteLONG(pdata, offset, PERSISTENT_OFFSET_HOSTS_OFFSET);

        // write the subclass persistent data
        offset = IntelByteBuffer.WriteStringValueSet(pdata,
                hosts, offset);

        // save the key/data pair into the dictionary
        dictionary.put(CLASS_NAME, pdata);

        // save the base class data
        super.saveData(
            dictionary
        );

        if (TWGRas.isTraceALERTS)
            TWGRas.exitH(128L,
                    "TMEManagedObject.saveData");
    } // saveData(TWGPersistentObjectDictionary)

    /**
     * Override TWGPersistentObject's restore method to
     * restore our subclass data.
     */
    protected void
                restoreData(
            TWGPersistentObjectDictionary   dictionary
        ,   boolean                         latentResolutionOnly
    )
        throws  TWGPersistentObjectRestoreException
        {
        if (TWGRas.isTraceALERTS)
            TWGRas.entry(128L,
                    "TMEManagedObject.restoreData");

        // Base data is restored first. This class's data is read only on a full restore, and every
        // full restore starts a ping.
        super.restoreData(dictionary, latentResolutionOnly);

        if (!latentResolutionOnly)
            {
            // get the data out of the dictionary
            byte pdata[] = dictionary.get(CLASS_NAME);

            // A missing entry fails the whole restore.
            if (pdata == null)
                throw new TWGPersistentObjectRestoreException("no data");

            // parse out the data from the persistent version
            int offset = 0;

            // PERSISTENT_OFFSET_HEADER_LENGTH
            offset = PERSISTENT_OFFSET_HEADER_LENGTH;
            int headerLength = IntelByteBuffer.ReadLONG(pdata, offset);

            // do not restore from data that is too old!
            if (headerLength < PERSISTENT_HEADER_LENGTH_0001)
                throw new TWGPersistentObjectRestoreException("unexpected format");

            // PERSISTENT_OFFSET_FLAGS (not used)
            offset = PERSISTENT_OFFSET_FLAGS;
            IntelByteBuffer.ReadLONG(pdata, offset);

            // PERSISTENT_OFFSET_HOSTS_OFFSET
            offset = PERSISTENT_OFFSET_HOSTS_OFFSET;
            // The host set is read from the offset stored in the header rather than from 12, so
            // data whose header is longer than 12 bytes still reads correctly.
            int hostsOffset = IntelByteBuffer.ReadLONG(pdata, offset);
            
            offset = hostsOffset;
            hosts = IntelByteBuffer.ReadStringValueSet(pdata, offset);

            this.startPing();
            } // if we are not only resolving object references

        if (TWGRas.isTraceALERTS)
            TWGRas.exit(128L,
                    "TMEManagedObject.restoreData");
        } // restoreData(TWGPersistentObjectDictionary,boolean)

    /**
     * Override the <b>getAttributeIDList</b> method to return an
     * array containing the ID list attribute IDs.
     *
     * @return              String[] containing the list of attributes
     *                      for this TMEManagedObject.
     */
    public String[]
                getAttributeIDList(
    )
        {
        if (TWGRas.isTraceALERTS)
            TWGRas.entryH(128L,
                    "TMEManagedObject.getAttributeIDList");

        String[]    attributes
            = super.getAttributeIDList();
        // Base class IDs come first; ours are appended after them.
        String[]    attributes2
            = new String[attributes.length + ATTRIBUTES.length];

        System.arraycopy(attributes, 0, attributes2, 0, attributes.length);
        System.arraycopy(ATTRIBUTES, 0, attributes2, attributes.length, ATTRIBUTES.length);

        if (TWGRas.isTraceALERTS)
            TWGRas.exitH(128L,
                    "TMEManagedObject.getAttributeIDList");

        return attributes2;
        } // getAttributeIDList()

    /**
     * Override the <b>getAttributeValue</b> method to return the IP address,
     * IP host name and hosts attribute values.
     *
     * @param           identifierString    attribute identifier.
     *
     * @param           locale              locale for localization.
     *
     * @return DataValue for attribute
     */
    public DataValue
                getAttributeValue(
            String  identifierString
        ,   Locale  locale
    )
        {
        if (TWGRas.isTraceALERTS)
            TWGRas.entryH(128L,
                    "TMEManagedObject.getAttributeValue:"
                        + " identifier = \"" + identifierString + "\"");

        DataValue   dataValue
            = null;

        // Host strings are resolved on every call. The result can block on DNS and reflects
        // current resolution, not any stored address.
        if (identifierString.equals("MO.IPaddrs"))
            {
            // IP address
            Hashtable   addressTable
                = new Hashtable();

            String[]    hostStrings
                = hosts.GetValues();
            for ( int   ix = 0
                ; ix < hostStrings.length
                ; ++ix
                )
                {
                try
                    {
                    InetAddress[]   addresses
                        = InetAddress.getAllByName(hostStrings[ix]);
                    for ( int   jx = 0
                        ; jx < addresses.length
                        ; ++jx
                        )
                        {
                        // Keying by InetAddress merges an address that several host strings
                        // resolve to into one entry.
                        addressTable.put(addresses[jx], hostStrings[ix]);
                        }
                    } // try
                catch (UnknownHostException unknownHostException)
                    {
                    if (TWGRas.isTraceALERTS)
                        TWGRas.debugH(128L,
                                "TMEManagedObject.getAttributeValue:"
                                    + " unknown host \""
                                    + hostStrings[ix] + "\"");
                    } // catch UnknownHostException
                } // for ix

            TWGStringArray  addressArray
                = null;

            // The order comes from Hashtable enumeration, so the order of addresses is
            // unspecified.
            Enumeration addresses
                = addressTable.keys();
            while (addresses.hasMoreElements())
                {
                InetAddress address
                    = (InetAddress) addresses.nextElement();

                String  addressString
                    = address.getHostAddress();

                if (addressArray == null)
                    addressArray = new TWGStringArray();

                addressArray.appendValue(addressString);
                } // while next address

            // Stays null when no host string resolves.
            dataValue = addressArray;
            } // if IPaddrs attribute
        else if (identifierString.equals("MO.IPhosts"))
            {
            // IP hosts
            Hashtable   addressTable
                = new Hashtable();

            String[]    hostStrings
                = hosts.GetValues();
            for ( int   ix = 0
                ; ix < hostStrings.length
                ; ++ix
                )
                {
                try
                    {
                    InetAddress[]   addresses
                        = InetAddress.getAllByName(hostStrings[ix]);
                    for ( int   jx = 0
                        ; jx < addresses.length
                        ; ++jx
                        )
                        {
                        addressTable.put(addresses[jx], hostStrings[ix]);
                        }
                    } // try
                catch (UnknownHostException unknownHostException)
                    {
                    if (TWGRas.isTraceALERTS)
                        TWGRas.debugH(128L,
                                "TMEManagedObject.getAttributeValue:"
                                    + " unknown host \""
                                    + hostStrings[ix] + "\"");
                    } // catch UnknownHostException
                } // for ix

            TWGStringArray  hostArray
                = null;

            Enumeration addresses
                = addressTable.keys();
            while (addresses.hasMoreElements())
                {
                InetAddress address
                    = (InetAddress) addresses.nextElement();

                // Two addresses can yield the same name, so names may repeat in the result.
                String  hostName
                    = address.getHostName();

                if (hostName != null)
                    {
                    if (hostArray == null)
                        hostArray = new TWGStringArray();

                    hostArray.appendValue(hostName);
                    }
                } // while next hostname

            // Stays null when no host string resolves.
            dataValue = hostArray;
            } // else if IPhosts attribute
        else if (identifierString.equals("TME.MO.hosts"))
            {
            // The stored host strings as they are, without resolution.
            dataValue = new TWGStringArray(hosts);
            } // could be a TMEMO attribute
        else
            {
            // this may be a base class attribute
            dataValue
                = super.getAttributeValue(
                        identifierString, locale);
            } // else not one of our attributes

        if (TWGRas.isTraceALERTS)
            TWGRas.exitH(128L,
                    "TMEManagedObject.getAttributeValue");

        return dataValue;
        } // getAttributeValue( String, Locale )

    /**
     * Override the <b>getAttributeType</b> method to return the attribute
     * type of the IP address, IP host name and hosts attributes.
     *
     * @param           identifierString    attribute identifier.
     *
     * @return int      attribute type.
     */
    public int
                getAttributeType(
            String  identifierString
        )
        {
        if (TWGRas.isTraceALERTS)
            TWGRas.entryH(128L,
                    "TMEManagedObject.getAttributeType:"
                        + " identifier = \"" + identifierString + "\"");

        // 255 marks an ID that is not one of ours; such IDs fall through to the base class.
        int dataValueType = 255;

        // The bound comes from ATTRIBUTE_TYPES while the match uses ATTRIBUTES, which relies on
        // the two having equal length.
        for ( int   ix = 0
            ; ix < ATTRIBUTE_TYPES.length
            ; ++ix
            )
            {
            if (identifierString.equals(ATTRIBUTES[ix]))
                {
                dataValueType = ATTRIBUTE_TYPES[ix];
                break;
                }
            } // for in ATTRIBUTE_TYPES

        if (dataValueType == 255)
            {
            dataValueType = super.getAttributeType(identifierString);
            } // if no TMEMO attribute matched this id

        if (TWGRas.isTraceALERTS)
            TWGRas.exitH(128L,
                    "TMEManagedObject.getAttributeType");

        return dataValueType;
        } // getAttributeType( String )

    /**
     * Override the <b>getAttributeDescription</b> method to return the
     * attribute important details.
     *
     * @param           identifierString    attribute identifier.
     *
     * @param           locale              locale for localization.
     *
     * @return String   localized description for attribute.
     */
    public String
                getAttributeDescription(
            String  identifierString
        ,   Locale  locale
        )
        {
        if (TWGRas.isTraceALERTS)
            TWGRas.entryH(128L,
                    "TMEManagedObject.getAttributeDescription:"
                        + " identifier = \"" + identifierString + "\"");

        String  result = null;

        for ( int   ix = 0
            ; ix < ATTRIBUTE_TYPES.length
            ; ++ix
            )
            {
            if (identifierString.equals(ATTRIBUTES[ix]))
                {
                // The label key doubles as the default text when the bundle has no entry for it.
                result = resourceBundle.getString(
                        locale
                    ,   ATTRIBUTE_LABELS[ix]
                    ,   ATTRIBUTE_LABELS[ix]);

                break;
                } // if we found the attribute
            } // for in ATTRIBUTES

        if (result == null)
            {
            // we may be looking for base class attributes
            result = super.getAttributeDescription(identifierString, locale);
            } // if no match for this identifier

        if (TWGRas.isTraceALERTS)
            TWGRas.exitH(128L,
                    "TMEManagedObject.getAttributeDescription");

        return result;
        } // getAttributeDescription( String , Locale )

    /**
     * Override the <b>setAttributeValue</b> method to set the hosts
     * attribute value.
     *
     * @param           identifierString    attribute identifier.
     *
     * @param           value               attribute value.
     *
     * @return boolean  true means a valid value
     */
    public boolean
                setAttributeValue(
            String      identifierString
        ,   DataValue   value
        )
        {
        if (TWGRas.isTraceALERTS)
            TWGRas.entry(128L,
                    "TMEManagedObject.setAttributeValue:"
                        + " identifier = \"" + identifierString + "\""
                        + ", value = " + ((Object) value).toString());

        boolean successful = false;

        if (identifierString.equals("TME.MO.hosts"))
            {
            // Any value that is not a TWGStringArray leaves hosts unchanged and returns false.
            if (value instanceof TWGStringArray)
                {
                TWGStringArray  stringArray
                    = (TWGStringArray) value;

                String[]    newHostStrings
                    = stringArray.getValue();
                // Hosts present in both the old and the new set appear in neither difference, so
                // their table entries are left untouched.
                StringValueSet  newHosts
                    = new StringValueSet(
                                newHostStrings, 0, newHostStrings.length);

                // determine which hosts being added:
                StringValueSet  addHosts
                    = StringValueSet.Difference(
                            newHosts, this.hosts);

if (TWGRas.isTraceALERTS)
TWGRas.debug(128L,
"TMEManagedObject.setAttributeValue: new hosts = "
+ addHosts.toString()
);

                // determine which hosts are being removed:
                StringValueSet  removeHosts
                    = StringValueSet.Difference(
                            this.hosts, newHosts);

if (TWGRas.isTraceALERTS)
TWGRas.debug(128L,
"TMEManagedObject.setAttributeValue: old hosts = "
+ removeHosts.toString()
);

                // synchronize on the shared host table
                synchronized (managedObjects)
                    {
                    // check if any of new hosts exist already
                    boolean duplicateObject = false;
                    String[]    hostStrings
                        = addHosts.GetValues();
                    for ( int   ix = 0
                        ; ix < hostStrings.length
                        ; ++ix
                        )
                        {
                        // If any added host is already in the table, whatever object it maps to,
                        // the whole change is rejected. Nothing is added or removed, hosts keeps
                        // its old value and false is returned.
                        if (managedObjects.containsKey(hostStrings[ix]))
                            {
                            duplicateObject = true;
                            break;
                            }
                        } // for ix in hostStrings

                    if (!duplicateObject)
                        {
                        // add new addresses to hashtable
                        hostStrings = addHosts.GetValues();
                        for ( int   ix = 0
                            ; ix < hostStrings.length
                            ; ++ix
                            )
                            {
                            managedObjects.put(hostStrings[ix], this);
                            }

                        // remove old addresses from hashtable
                        hostStrings = removeHosts.GetValues();
                        for ( int   ix = 0
                            ; ix < hostStrings.length
                            ; ++ix
                            )
                            {
                            // Hashtable.remove returns the mapped value, so an entry that belongs
                            // to another object is put back. Only entries pointing at this object
                            // are dropped.
                            Object  obj
                                = managedObjects.remove(hostStrings[ix]);
                            // replace old entry if was another object
                            if ((obj != null) && (obj != this))
                                {
                                managedObjects.put(hostStrings[ix], obj);
                                }
                            }

                        this.hosts = newHosts;  // success
                        successful = true;
                        } // no duplicate objects
                    } // synch ( managedObjects )
                } // if value instanceof TWGStringArray
            else
                {
                // failure
                successful = false;
                } // else wrong type for TWGStringArray
            } // if identifierString matched TME.MO.hosts
        else
            {
            // may be another attribute, or not valid
            successful = super.setAttributeValue(
                    identifierString, value);
            }

        if (TWGRas.isTraceALERTS)
            TWGRas.exit(128L,
                    "TMEManagedObject.setAttributeValue:"
                        + " return ( " + successful + " )");

        return successful;
        } // setAttributeValue( String, DataValue )

    /**
     * Override the Delete method to remove the hostname from the hashtable.
     */
    public void
                Delete(
    )
        {
        if (TWGRas.isTraceALERTS)
            TWGRas.entry(128L,
                    "TMEManagedObject.Delete");

        // Entries are removed only while the object is still valid. Hosts mapped to another object
        // keep that mapping.
        if (this.isValid())
            {
                // remove the addresses from hashtable
                String[]    hostStrings
                    = this.hosts.GetValues();
                for ( int   ix = 0
                    ; ix < hostStrings.length
                        ; ++ix
                    )
                    {
                    Object  obj
                        = managedObjects.remove(hostStrings[ix]);
                    // replace old entry if was another object
                    if ((obj != null) && (obj != this))
                        {
                            managedObjects.put(hostStrings[ix], obj);
                            }
                    }
                } // if TWGManagedObject is valid

        super.Delete();

        if (TWGRas.isTraceALERTS)
            TWGRas.exit(128L,
                    "TMEManagedObject.Delete");
        } // Delete()

    /**
     * Override the SetObjectID method to reset reference in the hashtable.
     */
    public void
                SetObjectID(
            long    objectID
    )
    throws DuplicateObjectIDException
        {
        if (TWGRas.isTraceALERTS)
            TWGRas.entry(128L,
                    "TMEManagedObject.SetObjectID");

        // This object's entries are taken out of the table while the base class changes the ID.
        // The finally block puts them back whether the change succeeds or throws.
        if (this.isValid())
            {
            // remove the addresses from hashtable
            String[]    hostStrings
                = this.hosts.GetValues();
            for ( int   ix = 0
            ; ix < hostStrings.length
            ; ++ix
            )
                {
                Object  obj
                    = managedObjects.remove(hostStrings[ix]);
                // replace old entry if was another object
                if ((obj != null) && (obj != this))
                    {
                    managedObjects.put(hostStrings[ix], obj);
                    }
                }
            } // if TWGManagedObject is valid

        try
            {
            super.SetObjectID(objectID);
            } // try
        catch (DuplicateObjectIDException duplicateObjectIDException)
            {
            TWGRas.error(128L,
                    "TMEManagedObject.SetObjectID: exception!"
                    , duplicateObjectIDException);
            // Rethrown after logging; the finally block has already restored the table entries.
            throw duplicateObjectIDException;
            } // catch DuplicateObjectIDException
        finally
            {
            if (this.isValid())
                {
                // put the addresses back into hashtable
                String[]    hostStrings
                    = this.hosts.GetValues();
                for ( int   ix = 0
                ; ix < hostStrings.length
                ; ++ix
                )
                    {
                    // Every host is mapped back to this object, including any host that mapped to
                    // another object before the call.
                    managedObjects.put(hostStrings[ix], this);
                    }
                } // if TWGManagedObject is valid
            } // finally

        if (TWGRas.isTraceALERTS)
            TWGRas.exit(128L,
                    "TMEManagedObject.SetObjectID");
        } // SetObjectID( long )

    /**
     * Returns a fingerprint of the hosts, used to help detect duplicate
     * discoveries.
     */
    public TWGManagedObjectFingerprint getFingerprint( )
        {
        if (TWGRas.isTraceALERTS)
            TWGRas.entryH(128L,
                    "TMEManagedObject.getFingerprint");

        TWGManagedObjectFingerprint fingerprint
            = new TMEManagedObjectFingerprint(this.hosts);

        if (TWGRas.isTraceALERTS)
            TWGRas.exitH(128L,
                    "TMEManagedObject.getFingerprint");

        return fingerprint;
        } // getFingerprint()

    /**
     * Initiates a ping request to the managed device.
     */
    public boolean startPing( )
        {
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L,
                "TMEManagedObject.startPing: ping request for " + getAddress());
        // Without an SNMP stack, no request is made, false is returned and the state is left as it
        // is. Otherwise the PingRequest constructor sends the request immediately, and the outcome
        // arrives through its update method. Each call replaces pinger.
        if (TWGSNMPDevice.GetSNMPStack() == null)
            return ( false );
        pinger = new PingRequest(); // invoke the PingRequest constructor
        return ( true );
        } // startPing()

        public String GetAddress(){
                return ( getAddress() );
        } // GetAddress()

/**
 * Returns the value just set; there is no range check.
 */
public final int SetPingRetries( int New ){
        return ( pingRetries = New );
        } // SetPingRetries( int )

/**
 * Returns the value just set, in milliseconds; there is no range check.
 */
public final int SetPingTimeout( int New ){
        return ( pingMsecs = New );
        } // SetPingTimeout( int )

/**
 * The first host string is the ping target. With no hosts, the object name is used instead.
 */
public String getAddress()
        {
        if ( hosts.Length() > 0 )
                {
                return ( hosts.GetValue(0) );
                } // if
        return ( getName() );
        } // getAddress()

public int getPingRetries(){
        return ( pingRetries );
        } // getPingRetries()

public int getPingMsecs(){
        return ( pingMsecs );
        } // getPingMsecs()

public void setImmediatePing( boolean ping ){
        immediatePing = ping;
        } // setImmediatePing( boolean )

/**
 * Routine to change the state of the MO based upon
 * device responsiveness.
 *
 * @param Responded true if the ping or SNMP get attempt was answered by the
 *        target; false if the target has not responded.
 */
public final void PingStatusChange( boolean Responded ){
        int NewResponse = 3;

        if ( TWGRas.isTraceALERTS ) TWGRas.debug(128L,
                "PingStatusChange = " + Responded + " for " + getName());

        if ( Responded ) {
                NewResponse = 5;
                offlineCheck = 0;
                immediatePing = false;
        } else {
                // Counts consecutive non-responses. The first three keep the current state and
                // ping again; the fourth sets state 3 and resets the count. Example: from state 5,
                // failures one to three leave the state at 5, and failure four gives 3.
                if ( ++offlineCheck < 4 ) {
                        // When the new PingRequest fails before sending, it calls back into this
                        // method at once. This can therefore recurse, at most four levels deep,
                        // before offlineCheck reaches 4.
                        startPing();    // try again
                        NewResponse = getState();
                } else {
                        NewResponse = 3;
                        offlineCheck = 0;
                } // else
        } // else

        // The state is set and the console notified on every call, even when the state did not
        // change.
        setState( NewResponse );
        TWGActiveConsole.objectUpdated( this );

        } // PingStatusChange( boolean )

/**
 * Gets the SNMP Context string to use.
 * @return the SNMP Context String.
 **/
public String GetContext (){ return ( Context ); }
class PingRequest implements Observer {
        public PingRequest(){
                // Stack and Source are static, fetched once and shared by every PingRequest of
                // every object.
                if ( Stack == null ) {
                        Stack = TWGSNMPDevice.GetSNMPStack();
                } // if
                SNMPEntity Target   = new SNMPEntity( GetAddress() );
                // This local shadows the static Context field; GetContext still returns the static
                // string.
                SNMPContext Context = new SNMPContext( GetContext() );
                SNMPPDU ping        = null;
                if ( Source == null ) {
                InetAddress MyAddress = null;
                try {
                        MyAddress = InetAddress.getLocalHost();
                        Source = new SNMPEntity( MyAddress.getHostAddress() );
                } // try
                catch ( UnknownHostException e ) {
                        TWGRas.error(128L,
                                "PingRequest failed to get local address");
                        // If the local address cannot be resolved, no PDU is sent. Reporting a
                        // non-response here calls startPing again from inside this constructor, so
                        // the retries nest until the fourth consecutive failure sets state 3 and
                        // stops them. Source stays null, so each retry attempts the lookup again.
                        PingStatusChange( false );
                        return;
                } // catch
                }
                // 160 is the SNMP GetRequest PDU type
                ping = new SNMPPDU( 160, this );
                // 1.3.6.1.2.1.1.3.0 is the standard sysUpTime.0 instance. Its value in the reply
                // is what update compares to detect agent restarts.
                ping.AddVblItem( 0, "1.3.6.1.2.1.1.3.0" );
                // Any result other than 1 counts as a failed send and is reported as no response.
                if (Stack.SubmitPDU( Source, Target, Context, ping ) != 1 ) {
                        TWGRas.error(128L,
                                "SNMP PingRequest failed to send PDU");
                        PingStatusChange( false );
                } // if
        } // PingRequest()
        /**
         * Called when the PDU completes. A timeout counts as no response; any other completion
         * counts as a response.
         */
        public void update ( Observable o, Object arg ) {
                SNMPPDU pdu = ( SNMPPDU )o;
                if ( pdu.IsTimedOut() ) {
                        TWGRas.entryExitH(128L,
                        "SNMP PingRequest timed out to " + GetAddress());
                        PingStatusChange( false );
                } else {
                        // Uptime is read and compared only while the object is in state 5. In any
                        // other state the previous reading is kept, and the response still counts
                        // as an answer.
                        if (getState() == 5){
                                SNMPPDU rsp = pdu.GetResponsePDU();
                                if (rsp != null && rsp.GetError() == 0){
                                        long oldUpTime = sysUpTime & 0xffffffffL;
                                        sysUpTime = rsp.GetVblInt(1) & 0xffffffffL;
                                        TWGRas.debugH(128L, "New sysUpTime="+sysUpTime
                                                 +", old sysUpTime="+oldUpTime );
                                        // An uptime lower than the last one seen means the agent
                                        // restarted. The state is set to 3 here and
                                        // PingStatusChange then sets 5, so the restart passes
                                        // through a state change. Example: old 500000 and new 1200
                                        // is a drop. sysUpTime starts at 0, so the first reading
                                        // never counts as a restart.
                                        if (sysUpTime < oldUpTime){
                                                TWGRas.debugH(128L, "SNMP device restart detected - forcing MO state change");
                                                setState(3);
                                        } // if
                                } // if
                        } // if
                        PingStatusChange( true );
                        TWGRas.entryExitH(128L,
                        "SNMP PingRequest response received from " 
                                + GetAddress());
                } // else
        } // update( Observable, Object )
} // PingRequest

} // TMEManagedObject
