/*
 * Defines a persistent wireless LAN endpoint that adds an SSID and two WEP flags to the inherited
 * protocol-endpoint properties, stored in the shared single table under discriminator 88. Callers
 * can reach the three fields by name through getProperty/setProperty or through typed accessors,
 * and both paths go through the same static pcGet/pcSet helpers. Those helpers follow OpenJPA's
 * PersistenceCapable contract: when an instance has a state manager, reads and writes are reported
 * to it, and otherwise they touch the fields directly. The static block registers the field
 * metadata with PCRegistry, and each field's absolute index is its local slot plus the
 * superclass's managed field count.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity(name = "WirelessLANEndpoint")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@DiscriminatorValue("88")
@AbstractWithTable("false")
@Category("Network")
public class WirelessLANEndpoint extends ProtocolEndpoint implements PersistenceCapable {

    public static final String OBJECT_TYPE = "WirelessLANEndpoint";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.WirelessLANEndpoint";

    // attribute names
    public static final String ATTRNAME_SSID = "SSID";
    public static final String ATTRNAME_WEPENABLED = "WEPEnabled";
    public static final String ATTRNAME_WEPKEY_MIX_ENABLED = "WEPKeyMixEnabled";

    // static property name list
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        // Inherited names come first, then this class's three, so subclasses that extend this list
        // keep the same order.
        List<String> temp = new ArrayList<String>();
        temp.addAll(ProtocolEndpoint.getStaticPropertyNames());
        temp.add(ATTRNAME_SSID);
        temp.add(ATTRNAME_WEPENABLED);
        temp.add(ATTRNAME_WEPKEY_MIX_ENABLED);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(temp);
    }

    /**
     * The column holds up to 32 characters.
     */
    @OriginalType("string")
    @Basic
    @Column(name = ATTRNAME_SSID, length = 32)
    private String SSID;

    /**
     * Starts at false on construction, but pcClearFields sets it to null, so a cleared instance
     * reports null until it is loaded.
     */
    @OriginalType("boolean")
    @DefaultValue("false")
    @Basic
    @Column(name = ATTRNAME_WEPENABLED)
    private Boolean WEPEnabled = new Boolean(false);

    @OriginalType("boolean")
    @DefaultValue("false")
    @Basic
    @Column(name = ATTRNAME_WEPKEY_MIX_ENABLED)
    private Boolean WEPKeyMixEnabled = new Boolean(false);

    /**
     * Calls super.setProperty directly, so these two names never pass through this class's name
     * matching.
     */
    public WirelessLANEndpoint() {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname",
                WirelessLANEndpoint.CLASSNAME);
    }

    /**
     * Matches names case-insensitively (for example, "ssid" returns the SSID), and any other name
     * falls through to the superclass; a null name throws NullPointerException.
     */
    public Object getProperty(String name) {
        if (name.equalsIgnoreCase(ATTRNAME_SSID)) {
            return pcGetSSID(this);
        }

        if (name.equalsIgnoreCase(ATTRNAME_WEPENABLED)) {
            return pcGetWEPEnabled(this);
        }

        if (name.equalsIgnoreCase(ATTRNAME_WEPKEY_MIX_ENABLED)) {
            return pcGetWEPKeyMixEnabled(this);
        }

        return super.getProperty(name);
    }

    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * Casts the value to the field's type, so a value of the wrong type for a matched name throws
     * ClassCastException before anything is stored.
     */
    @SuppressWarnings("unchecked")
    public void setProperty(String name, Object value) {

        if (name.equalsIgnoreCase(ATTRNAME_SSID)) {
            pcSetSSID(this, (String) value);
            return;
        }

        if (name.equalsIgnoreCase(ATTRNAME_WEPENABLED)) {
            pcSetWEPEnabled(this, (Boolean) value);
            return;
        }

        if (name.equalsIgnoreCase(ATTRNAME_WEPKEY_MIX_ENABLED)) {
            pcSetWEPKeyMixEnabled(this, (Boolean) value);
            return;
        }

        super.setProperty(name, value);
    }

    public void addCollection(String name, Collection values) {
        super.addCollection(name, values);
    }

    public void removeCollection(String name, Collection values) {
        super.removeCollection(name, values);
    }

    /**
     * Returns a fresh mutable copy, so callers may edit it without touching the shared
     * unmodifiable list.
     */
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the shared unmodifiable list so a subclass's static initializer can copy it and then
     * append its own names.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    public String getSSID() {
        return pcGetSSID(this);
    }

    public void setSSID(String SSID) {
        pcSetSSID(this, SSID);
    }

    public Boolean getWEPEnabled() {
        return pcGetWEPEnabled(this);
    }

    public void setWEPEnabled(Boolean WEPEnabled) {
        pcSetWEPEnabled(this, WEPEnabled);
    }

    public Boolean getWEPKeyMixEnabled() {
        return pcGetWEPKeyMixEnabled(this);
    }

    public void setWEPKeyMixEnabled(Boolean WEPKeyMixEnabled) {
        pcSetWEPKeyMixEnabled(this, WEPKeyMixEnabled);
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
        buffer.append("\n\t").append(ATTRNAME_SSID).append(": ").append(
                getPropertyString(ATTRNAME_SSID));
        buffer.append("\n\t").append(ATTRNAME_WEPENABLED).append(": ").append(
                getPropertyString(ATTRNAME_WEPENABLED));
        buffer.append("\n\t").append(ATTRNAME_WEPKEY_MIX_ENABLED).append(": ").append(
                getPropertyString(ATTRNAME_WEPKEY_MIX_ENABLED));
        return buffer.toString();
    }

    // ---------------------------------------------------------------------
    // OpenJPA persistence-capable support
    // ---------------------------------------------------------------------

    private static int pcInheritedFieldCount;
    private static String pcFieldNames[];
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;
    static {
        // Must run after the superclass has loaded its count, because every local slot here is
        // offset by it.
        pcInheritedFieldCount = ProtocolEndpoint.pcGetManagedFieldCount();
        pcPCSuperclass = classForName("com.ibm.usmi.datamodel.network.ProtocolEndpoint");
        pcFieldNames = new String [] {"SSID", "WEPEnabled", "WEPKeyMixEnabled"};
        pcFieldTypes = new Class [] {classForName("java.lang.String"), classForName("java.lang.Boolean"), classForName("java.lang.Boolean")};
        pcFieldFlags = new byte [] {26, 26, 26};
        // Registers a prototype instance along with the field metadata; building it runs the
        // constructor during class initialization.
        PCRegistry.register(classForName("com.ibm.usmi.datamodel.network.WirelessLANEndpoint"), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "WirelessLANEndpoint", new WirelessLANEndpoint());
    }

    /**
     * Clears the superclass fields first, then nulls all three local fields, including the
     * Booleans that the constructor set to false.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        SSID = null;
        WEPEnabled = null;
        WEPKeyMixEnabled = null;
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so the static
     * initializers need no try blocks.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Builds a new instance, optionally clears it, and attaches the given state manager before it
     * copies the key fields from oid.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        WirelessLANEndpoint result = new WirelessLANEndpoint();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        WirelessLANEndpoint result = new WirelessLANEndpoint();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Subclasses read this to offset their own slots: this class's three fields plus everything
     * the superclass manages.
     */
    protected static int pcGetManagedFieldCount() {
        return 3 + ProtocolEndpoint.pcGetManagedFieldCount();
    }

    /**
     * Converts the absolute index to a local slot; for example, if the superclass managed 10
     * fields, index 11 gives slot 1, so WEPEnabled takes the state manager's value. Negative slots
     * go to the superclass, and slots past 2 throw IllegalArgumentException.
     */
    public void pcReplaceField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            SSID = pcStateManager.replaceStringField(this, index);
            return;
        case 1:
            WEPEnabled = (java.lang.Boolean) pcStateManager.replaceObjectField(this, index);
            return;
        case 2:
            WEPKeyMixEnabled = (java.lang.Boolean) pcStateManager.replaceObjectField(this, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    /**
     * Uses the same index mapping as pcReplaceField, but hands the current field value to the
     * state manager rather than taking a new one.
     */
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            pcStateManager.providedStringField(this, index, SSID);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, WEPEnabled);
            return;
        case 2:
            pcStateManager.providedObjectField(this, index, WEPKeyMixEnabled);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    /**
     * Assigns straight from the other instance's field without telling the state manager; the slot
     * mapping and the out-of-range exception match pcReplaceField.
     */
    protected void pcCopyField(WirelessLANEndpoint other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            SSID = other.SSID;
            return;
        case 1:
            WEPEnabled = other.WEPEnabled;
            return;
        case 2:
            WEPKeyMixEnabled = other.WEPKeyMixEnabled;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * The state-manager check runs first, so two unmanaged instances pass it and then fail with
     * IllegalStateException; instances with different managers fail with IllegalArgumentException.
     */
    public void pcCopyFields(Object fromObject, int[] indices) {
        WirelessLANEndpoint copyObj = (WirelessLANEndpoint) fromObject;
        if (copyObj.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(copyObj, indices[i]);
        }
    }

    /**
     * An unmanaged instance returns the field at once; a managed one first reports the access so
     * the state manager can load the field before it is read.
     */
    private static final java.lang.String pcGetSSID(WirelessLANEndpoint instance) {
        if (instance.pcStateManager == null) {
            return instance.SSID;
        }
        instance.pcStateManager.accessingField(0 + pcInheritedFieldCount);
        return instance.SSID;
    }

    /**
     * When managed, this method never assigns the field itself; it passes the old and new values
     * to the state manager, so the field changes only if the manager writes it back.
     */
    private static final void pcSetSSID(WirelessLANEndpoint instance, java.lang.String value) {
        if (instance.pcStateManager == null) {
            instance.SSID = value;
            return;
        }
        // Slot 0 plus the inherited count is the same index that pcReplaceField and pcProvideField
        // map to SSID.
        instance.pcStateManager.settingStringField(instance, 0 + pcInheritedFieldCount, instance.SSID, value, 0);
    }

    /**
     * Same access pattern as pcGetSSID, using local slot 1.
     */
    private static final java.lang.Boolean pcGetWEPEnabled(WirelessLANEndpoint instance) {
        if (instance.pcStateManager == null) {
            return instance.WEPEnabled;
        }
        instance.pcStateManager.accessingField(1 + pcInheritedFieldCount);
        return instance.WEPEnabled;
    }

    private static final void pcSetWEPEnabled(WirelessLANEndpoint instance, java.lang.Boolean value) {
        if (instance.pcStateManager == null) {
            instance.WEPEnabled = value;
            return;
        }
        // Uses settingObjectField because the value is a Boolean object rather than a String; null
        // is passed through to the manager unchanged.
        instance.pcStateManager.settingObjectField(instance, 1 + pcInheritedFieldCount, instance.WEPEnabled, value, 0);
    }

    /**
     * Same access pattern as pcGetSSID, using local slot 2.
     */
    private static final java.lang.Boolean pcGetWEPKeyMixEnabled(WirelessLANEndpoint instance) {
        if (instance.pcStateManager == null) {
            return instance.WEPKeyMixEnabled;
        }
        instance.pcStateManager.accessingField(2 + pcInheritedFieldCount);
        return instance.WEPKeyMixEnabled;
    }

    /**
     * Follows pcSetWEPEnabled: the instance assigns the field itself only when no state manager is
     * attached.
     */
    private static final void pcSetWEPKeyMixEnabled(WirelessLANEndpoint instance, java.lang.Boolean value) {
        if (instance.pcStateManager == null) {
            instance.WEPKeyMixEnabled = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, 2 + pcInheritedFieldCount, instance.WEPKeyMixEnabled, value, 0);
    }
}
