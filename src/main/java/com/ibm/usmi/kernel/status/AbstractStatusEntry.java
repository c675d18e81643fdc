package com.ibm.usmi.kernel.status;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <pre>
 * Abstract class that represents a status entry in the status
 * data model. A status entry represents a status condition for a
 * manageable element that is part of a status set. Status entries may
 * also carry an instance id, so that the same status condition can exist
 * several times, once per instance.
 * </pre>
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor Inc.\n\n(C) Copyright Example Vendor Inc. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
abstract class AbstractStatusEntry implements IStatusEntry {
    
    // Cached status service, looked up lazily.
    private static IStatusService statusService = null;
    protected String categoryID = null;
    protected String statusSetID = null;
    /**
     * Never null after either constructor; save() and getPersistByteCount() call length() on it.
     */
    private String detailsKey = "";

    private long timeStamp = 0;

    // -1 means that this entry has no event log key.
    private long eventLogKey = -1;

    /**
     * -1 means no managed endpoint; getManageableEndPoint() then returns null without a lookup.
     */
    private long managedEndPointId = -1;

    /**
     * -1 means no manageable element; subclasses set it through setId().
     */
    private long id = -1;
    /**
     * Empty when the entry is not instance specific; must stay non-null because save() writes its
     * length.
     */
    private String instanceId = "";
    private boolean ignored;
    private boolean persisted;
    private boolean autoClear;

    private final static String CLASSNAME = AbstractStatusEntry.class.getName();
    private final static String LOGGER_PACKAGE = "com.ibm.usmi.kernel.status";
    private static final Logger logger = Logger.getLogger(LOGGER_PACKAGE);

    /**
     * ConcurrentHashMap rejects null keys and values, which is why the setters remove a key
     * instead of storing null.
     */
    private Map<String, Object> metaProperties = new ConcurrentHashMap<String, Object>();

    /**
     * The leading short of the saved form packs type key and format version as key + 4 * version.
     * Key 2 at version 1 gives 6; the key can be recovered only while keys stay below 4.
     */
    private final static int VERSION_MULTIPLIER = 4;
    /**
     * Version written by save(); version 1 adds the meta property block after the details key.
     */
    private final static int CURR_VERSION = 1;

    /**
     * <pre>
     * Constructor for an entry that has not yet been added to the data model.
     * </pre>
     * 
     * @param categoryID 
     * @param set 
     * @param detailsKey 
     * @param eventLogKey 
     * @param persisted 
     * @param autoClear 
     */
    AbstractStatusEntry(String categoryID, DefaultStatusSet set, String detailsKey, long eventLogKey, boolean persisted, boolean autoClear) {
        // A new entry is stamped with the current time; a loaded entry keeps its saved stamp.
        this.timeStamp = System.currentTimeMillis();
        this.categoryID = categoryID;
        this.statusSetID = set.getStatusID();
        /*
         * Assure no null pointer exception
         */
        this.detailsKey = (detailsKey != null) ? detailsKey : "";
        this.eventLogKey = eventLogKey;
        this.persisted = persisted;
        this.autoClear = autoClear;
    }

    /**
     * <pre>
     * Note about checked exceptions - passed bytes have been previously
     * serialized by us, so these fields are safe to access.
     * </pre>
     * 
     * 
     * @param category
     * @param set
     * @param bytes
     * @param version
     */
    public AbstractStatusEntry(DefaultStatusCategory category, DefaultStatusSet set, byte[] bytes, int version) {
        this.categoryID = category.getCategoryID();
        this.statusSetID = set.getStatusID();

        // Skips the leading short holding type key plus version; the caller passes the version.
        // Reads must follow the exact order of save().
        int offset = 2;

        this.id = ByteBufferUtils.ReadLong64(bytes, offset);
        offset += 8;

        this.managedEndPointId = ByteBufferUtils.ReadLong64(bytes, offset);
        offset += 8;

        int instanceIDLength = ByteBufferUtils.ReadSHORT(bytes, offset);
        offset += 2;

        // Lengths are byte counts of the encoded strings; intern() lets equal strings read from
        // many entries share one instance.
        this.instanceId = (new String(ByteBufferUtils.ReadCHARArray(bytes, offset, instanceIDLength))).intern();
        offset += instanceIDLength;
        this.timeStamp = ByteBufferUtils.ReadLong64(bytes, offset);
        offset += 8;

        this.ignored = (ByteBufferUtils.ReadSHORT(bytes, offset) == 1);
        offset += 2;

        this.autoClear = (ByteBufferUtils.ReadSHORT(bytes, offset) == 1);
        offset += 2;

        this.eventLogKey = ByteBufferUtils.ReadLong64(bytes, offset);
        offset += 8;

        int detailsLength = ByteBufferUtils.ReadSHORT(bytes, offset);
        offset += 2;

        this.detailsKey = (new String(ByteBufferUtils.ReadCHARArray(bytes, offset, detailsLength))).intern();
        offset += detailsLength;

        // Version 0 data ends after the details key and has no property count.
        if (version >= 1) {
            // The count is read unsigned, so it ranges from 0 to 65535.
            int metaPropsLen = ByteBufferUtils.ReadUSHORT(bytes, offset);
            offset += 2;
            for (int i = 0; i < metaPropsLen; i++) {
                int keyLen = ByteBufferUtils.ReadSHORT(bytes, offset);
                offset += 2;

                String key = new String(ByteBufferUtils.ReadCHARArray(bytes, offset, keyLen)).intern();
                offset += keyLen;

                int valueLen = ByteBufferUtils.ReadSHORT(bytes, offset);
                offset += 2;

                ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes, offset, valueLen);
                // The offset advances before deserializing, so a value that fails to load is
                // skipped and the next property is still read at the right place.
                offset += valueLen;
                try {
                    ObjectInputStream objectStream = new ObjectInputStream(inputStream);
                    this.metaProperties.put(key, objectStream.readObject());
                } catch (Exception e) {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.logp(Level.SEVERE, CLASSNAME, "<init>", "error while loading meta property " + key, e);
                    }
                }
            }
        }
        // save() does not write the persisted flag; anything rebuilt from bytes is marked
        // persisted.
        this.persisted = true;
    }

    /**
     * @return The ID of the managed endpoint associated with this entry
     */
    @Override
    public final long getManagedEndPointID() {
        return this.managedEndPointId;
    }

    /**
     * <pre>
     * Gets the managed endpoint associated with this status entry
     * </pre>
     * 
     * 
     * @return A managed endpoint
     */
    @Override
    public IManageableEndpoint getManageableEndPoint() {
        if (getManagedEndPointID() == -1) {
            return null;
        }
        IManageableElementService meService = getManageableElementService();
        List<IManageableElement> meps = meService.getByID(Arrays.asList(new Long[] { getManagedEndPointID() }));
        // The element may be missing or may not be an endpoint; both give null.
        if (!meps.isEmpty() && meps.get(0) instanceof IManageableEndpoint) {
            return (IManageableEndpoint) meps.get(0);
        }
        return null;
    }

    /**
     * <pre>
     * Gets the localized details for this status entry. The category bundle is
     * searched first, then the status set bundle; if neither has the details key,
     * the key itself is returned.
     * </pre>
     * 
     * 
     */
    @Override
    public String getDetails(Locale locale) {
        if (detailsKey != null) {
            ResourceBundle bundle = getStatusCategory().getBundle(locale);
            String details;
            try {
                details = bundle.getString(detailsKey);
            } catch (MissingResourceException mre) {
                // check if this is already the set bundle so we don't lookup twice
                ResourceBundle setBundle = getStatusSet().getBundle(locale);
                // When category and set share one bundle the second lookup would fail the same
                // way, so the key itself is returned.
                if (setBundle.equals(bundle)) {
                    details = detailsKey;
                } else {
                    try {
                        details = setBundle.getString(detailsKey);
                    } catch (MissingResourceException mre1) {
                        // Falls back to the raw key so callers always get a string.
                        details = detailsKey;
                    }
                }
            }
            return details;
        }
        return null;
    }

    /**
     * @return The details key for this status entry
     */
    @Override
    public String getDetailsKey() {
        return this.detailsKey;
    }

    /**
     * <pre>
     * The event log key may also be -1 if it does not have one.
     * </pre>
     * 
     * 
     * @return Returns the eventLogKey for this AbstractStatusEntry.
     */
    @Override
    public long getEventLogKey() {
        return this.eventLogKey;
    }

    /**
     * <pre>
     * Provides the ID of the manageable element associated with this status entry.
     * Returns -1 if there is none.
     * </pre>
     * 
     * 
     * @return Returns the internal USMS ID of the manageable element associated
     *         with this status entry.
     */
    @Override
    public final long getID() {
        return this.id;
    }

    /**
     * <pre>
     * Returns the manageable element objected associated with this status entry.
     * </pre>
     * 
     * 
     * @return the manageable element objected associated with this status entry
     */
    @Override
    public IManageableElement getManageableElement() {
        if (getID() == -1) {
            return null;
        }
        IManageableElementService meService = USMSManageableElementService.getInstance();
        List<IManageableElement> elements = meService.getByID(Arrays.asList(new Long[] { getID() }));
        if (elements.isEmpty()) {
            return null;
        }
        return elements.get(0);
    }

    /**
     * <pre>
     * Gets the id of an instance that this status entry is associated with.
     * </pre>
     * 
     * 
     * @return String representing the instance of this status entry. Could be empty if 
     * status entry is not an instance specific status.
     */
    @Override
    public String getInstanceID() {
        return this.instanceId;
    }

    /**
     * @return true, if this status entry is being ignored, false if not
     */
    @Override
    public boolean isIgnored() {
        return this.ignored;
    }

    /**
     * @return true if this status entry is persisted, false if not
     */
    @Override
    public boolean isPersisted() {
        return this.persisted;
    }

    /**
     * @return Returns the timestamp for this AbstractStatusEntry.
     */
    @Override
    public long getTimeStamp() {
        return this.timeStamp;
    }

    /**
     * <pre>
     * Marks this entry as ignored or not, refreshes it in its status set and
     * removes it from or adds it to the data model accordingly.
     * </pre>
     * 
     * 
     * @param ignore
     */
    @Override
    public void setIgnored(boolean ignore) {

        // The flag changes before refreshEntry so the set sees the new state.
        this.ignored = ignore;
        DefaultStatusSet set = getStatusSet();
        // The result decides whether an entry that is no longer ignored goes back into the data
        // model.
        boolean stillValid = set.refreshEntry(this);
        set.notifyMEListeners("AllMembers");
        // Ignoring removes the entry from the data model; un-ignoring always fires the added event
        // but stores the entry only when the set still holds it valid.
        if (ignore) {
            set.fireStatusEntryRemoved(this);
            try {
                StatusDataModelUtils.getUtils().removeFromDataModel(this);
            } catch (ResourceCachingException e) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASSNAME, "setIgnored", "Unable to remove entry " + this + " from data model due to ResourceCachingException", e);
                }
            }
        } else {
            set.fireStatusEntryAdded(this);
            if (stillValid) {
                try {
                    StatusDataModelUtils.getUtils().addToDataModel(this);
                } catch (ResourceCachingException e) {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.logp(Level.WARNING, CLASSNAME, "setIgnored", "Unable to save entry " + this + " to data model", e);
                    }
                }
            }
        }
    }

    /**
     * @return DefaultStatusCategory for this status entry
     */
    @Override
    public DefaultStatusCategory getStatusCategory() {
        return (DefaultStatusCategory) getStatusService().getStatusCategory(this.categoryID);
    }

    /**
     * @return DefaultStatusSet for this status entry
     */
    @Override
    public DefaultStatusSet getStatusSet() {
        DefaultStatusCategory category = getStatusCategory();
        if (category == null) {
            return null;
        }
        return (DefaultStatusSet) category.getStatusSet(this.statusSetID);
    }

    /**
     * @return true if this status entry is to be automatically cleared, false if not
     */
    @Override
    public boolean isAutoClear() {
        return this.autoClear;
    }

    /**
     * @param id
     * @return true if the id is one of the ids returned by getMatchingIds().
     */
    @Override
    public boolean matchesId(long id) {
        // True on the first id from getMatchingIds() equal to the argument; false for an empty
        // result.
        for (long matchingId : getMatchingIds()) {
            if (matchingId == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * <pre>
     * Used by subclasses to set the ID of the manageable element.
     * </pre>
     * 
     * 
     * @param id
     */
    protected void setId(long id) {
        this.id = id;
    }

    /**
     * <pre>
     * Sets the instance id. It must not be null.
     * </pre>
     * 
     * 
     * @param instanceId
     */
    protected void setInstanceId(String instanceId) {
        if (instanceId == null) {
            // Null is rejected because save() and getPersistByteCount() call length() on the
            // instance id.
            throw new NullPointerException();
        }
        this.instanceId = instanceId;
    }

    /**
     * @param id
     * @see #getManagedEndPointID
     */
    protected void setManagedEndPointId(long id) {
        this.managedEndPointId = id;
    }

    /**
     * @return a map of properties associated with this status entry. Key
     * is the message key and value is the meta property object
     */
    @Override
    public Map<String, Object> getMetaProperties() {
        // Returns a copy; changes to it do not reach this entry, so callers must use the setters.
        return new HashMap<String, Object>(this.metaProperties);
    }

    /**
     * @param locale
     * @return a {@link List} of {@link Property} objects representing meta-properties
     * associated with this status entry.
     * @throws ResourceCollectionException
     */
    @Override
    public List<Property> getProperties(Locale locale) throws ResourceCollectionException {
        // Order follows the concurrent map's iteration, which is unspecified.
        List<Property> props = new ArrayList<Property>(metaProperties.size());
        for(String key : metaProperties.keySet()) {
            props.add(getProperty(key, locale));
        }
        return props;
    }

    /**
     * @param key
     * @param locale
     * @return a {@link Property} object with the {@link Property#getName()} of {@code key}
     * or {@code null} if the {@code key} is not present in the meta-properties map.
     * @throws ResourceCollectionException
     */
    @Override
    public Property getProperty(String key, Locale locale) throws ResourceCollectionException {
        Object value = metaProperties.get(key);
        if (value != null) {
            Property prop = new Property(key, value);
            Class<?> metaPropertyType = getStatusCategory().getMetaPropertyType(key);
            prop.setType(getPropertyType(metaPropertyType));
            String metaPropertyName = getStatusCategory().getMetaPropertyName(key, locale);
            // Falls back to the key when the category gives no display name for it.
            prop.setDisplayName(metaPropertyName == null ? key : metaPropertyName);
            return prop;
        }
        return null;
    }
    
    // Maps a meta property class to the property type code.
    private int getPropertyType(Class<?> metaPropertyType) {
        // Code 1 covers a null type and any class not matched below.
        int type = 1;
        
        if(metaPropertyType != null) {
            if(!metaPropertyType.isArray()) { 
                if(Number.class.isAssignableFrom(metaPropertyType)) {
                    // Double is tested inside the Number branch so it gets its own code; all other
                    // numbers share 8.
                    if(Double.class.isAssignableFrom(metaPropertyType)) {
                        type = 14;
                    } else {
                        type = 8;
                    }
                } else if(Boolean.class.isAssignableFrom(metaPropertyType)) {
                    type = 15;
                } else if(Date.class.isAssignableFrom(metaPropertyType)) {
                    type = 3;
                } else {
                    type = 1;
                }
            } else { // array types
                // Array classes get their own codes, mirroring the scalar checks above.
                if(Number[].class.isAssignableFrom(metaPropertyType)) {
                    if(Double[].class.isAssignableFrom(metaPropertyType)) {
                        type = 26;
                    } else {
                        type = 22;
                    }
                } else if(Boolean[].class.isAssignableFrom(metaPropertyType)) {
                    type = 25;
                } else if(Date[].class.isAssignableFrom(metaPropertyType)) {
                    type = 29;
                } else {
                    type = 20;
                }
            }
        }
        return type;
    }

    /**
     * <pre>
     * Caller may update multiple properties without triggering multiple
     * ME notifications.
     * </pre>
     * 
     * 
     * @param props
     */
    @Override
    public void setMetaProperties(Map<String, Object> props) {
        // A null value removes the key, since the concurrent map cannot hold null.
        for (Map.Entry<String, Object> prop : props.entrySet()) {
            if (prop.getValue() == null) {
                this.metaProperties.remove(prop.getKey());
            } else {
                this.metaProperties.put(prop.getKey(), prop.getValue());
            }
        }
        // The set is refreshed and listeners notified once after all changes, not once per key.
        DefaultStatusSet set = getStatusSet();
        set.refreshEntry(this);
        set.notifyMEListeners("AllMembers");
    }

    /**
     * @param key
     * @param value
     */
    @Override
    public void setMetaProperty(String key, Object value) {
        if (value == null) {
            this.metaProperties.remove(key);
        } else {
            this.metaProperties.put(key, value);
        }
        DefaultStatusSet set = getStatusSet();
        set.refreshEntry(this);
        set.notifyMEListeners("AllMembers");
    }

    /**
     * @return - a byte array serialization of this status entry
     *           that can be reconstructed by passing it to this
     *           status entry class's constructor.
     */
    @Override
    public byte[] save() {
        String detailsKey = getDetailsKey();
        // One snapshot feeds both the byte count and the writes, so the array is filled to exactly
        // byteCount.
        Map<String, byte[]> properties = getMetaPropertiesAsBytes();
        int byteCount = getPersistByteCount(properties, CURR_VERSION);
        byte[] bytes = new byte[byteCount];
        int offset = 0;

        // Each write returns the next offset; this order is the order the loading constructor
        // reads in.
        offset = ByteBufferUtils.WriteSHORT(bytes, getEntryType().getKey() + VERSION_MULTIPLIER * CURR_VERSION, offset);
        offset = ByteBufferUtils.WriteLong64(bytes, getID(), offset);
        offset = ByteBufferUtils.WriteLong64(bytes, getManagedEndPointID(), offset);
        offset = ByteBufferUtils.WriteSHORT(bytes, instanceId.getBytes().length, offset);
        offset = ByteBufferUtils.WriteCHARArray(bytes, getInstanceID().getBytes(), offset);
        offset = ByteBufferUtils.WriteLong64(bytes, getTimeStamp(), offset);
        offset = ByteBufferUtils.WriteSHORT(bytes, (isIgnored()) ? 1 : 0, offset);
        offset = ByteBufferUtils.WriteSHORT(bytes, (isAutoClear()) ? 1 : 0, offset);
        offset = ByteBufferUtils.WriteLong64(bytes, this.eventLogKey, offset);
        offset = ByteBufferUtils.WriteSHORT(bytes, detailsKey.getBytes().length, offset);
        offset = ByteBufferUtils.WriteCHARArray(bytes, detailsKey.getBytes(), offset);
        // The property count is written as a short; the loader reads it unsigned.
        offset = ByteBufferUtils.WriteSHORT(bytes, properties.size(), offset);

        for (Map.Entry<String, byte[]> property : properties.entrySet()) {
            offset = ByteBufferUtils.WriteSHORT(bytes, property.getKey().getBytes().length, offset);
            offset = ByteBufferUtils.WriteCHARArray(bytes, property.getKey().getBytes(), offset);
            offset = ByteBufferUtils.WriteSHORT(bytes, property.getValue().length, offset);
            offset = ByteBufferUtils.WriteCHARArray(bytes, property.getValue(), offset);
        }

        return bytes;
    }

    /**
     * @return {@link Map} of the Serializable meta properties, each serialized into bytes;
     * values that are not Serializable are skipped
     */
    Map<String, byte[]> getMetaPropertiesAsBytes() {
        Map<String, byte[]> properties = new LinkedHashMap<String, byte[]>();
        // Copies the concurrent map first so the loop sees a fixed set of entries.
        Set<Map.Entry<String, Object>> entrySet = new LinkedHashMap<String, Object>(metaProperties).entrySet();
        for (Map.Entry<String, Object> entry : entrySet) {
            Object value = entry.getValue();
            // Values that are not Serializable are left out and are absent after loading.
            if (value instanceof Serializable) {
                try {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    ObjectOutputStream objectStream = new ObjectOutputStream(stream);
                    objectStream.writeObject(value);
                    properties.put(entry.getKey(), stream.toByteArray());

                } catch (IOException e) {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.logp(Level.SEVERE, CLASSNAME, "getMetaPropertiesAsBytes", "Error occured while transforming " + entry.getKey(), e);
                    }
                }
            }
        }
        return properties;
    }

    /**
     * <pre>
     * This method must be exactly as the first writes in the 
     * internal serialization method in this class
     * </pre>
     * 
     * 
     * @return the number of bytes used to
     * internally serialize this entry.
     */
    protected int getPersistByteCount(Map<String, byte[]> properties, int version) {
        // Strings count their encoded bytes, matching the lengths that save() writes.
        if (version == 0) {
            // Version 0: four longs (id, endpoint id, timestamp, event log key) and five shorts
            // (header, instance length, ignored, auto clear, details length).
            return 4 * 8 //
                    + 5 * 2 //
                    + detailsKey.getBytes().length //
                    + instanceId.getBytes().length;
        } else {
            // Version 1 adds a sixth short for the property count. Details key "abc", empty
            // instance id and no properties give 32 + 12 + 3 = 47 bytes.
            int count = 4 * 8 //
                    + 6 * 2 //
                    + detailsKey.getBytes().length //
                    + instanceId.getBytes().length;
            for (Map.Entry<String, byte[]> property : properties.entrySet()) {
                // Each property adds key and value bytes plus two length shorts; key "k" with a
                // 10-byte value adds 1 + 10 + 4 = 15.
                count += property.getKey().getBytes().length + property.getValue().length + 2 * 2;
            }
            return count;
        }
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // The hash follows getEntryId() so that equal entries hash alike.
        return getEntryId().hashCode();
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AbstractStatusEntry)) {
            return false;
        }

        AbstractStatusEntry other = (AbstractStatusEntry) obj;
        // Only entry ids are compared; timestamp, ignored state and meta properties play no part.
        return other.getEntryId().equals(getEntryId());
    }
    
    /**
     * @return The manageable element service - first, it tries to retrieve it from the OSGi
     * service registry, if not possible - it returns the instance that is bundled with the
     * USMS jar.
     */
    protected final IManageableElementService getManageableElementService() {
        // Tries the OSGi registry first and uses the bundled instance when no service is
        // registered.
        IManageableElementService meService = CoreKernelBundleActivator.getService(IManageableElementService.class);
        if (meService != null) {
            return meService;
        }
        return USMSManageableElementService.getInstance();
    }
    
    /**
     * @return The status service - if none has been set yet, the instance that is
     * bundled with the USMS jar is cached and returned.
     */
    protected static IStatusService getStatusService() {
        // The bundled instance is used only when none has been set through setStatusService.
        if(statusService == null) {
            setStatusService(USMSStatusService.getInstance());
        }
        return statusService;
    }
    
    static void setStatusService(IStatusService statusService) {
        // The field is static, so the replacement applies to every entry.
        AbstractStatusEntry.statusService = statusService;
    }
}
