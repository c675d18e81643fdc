/*
 * Persistent entity for a grouping that carries two unsigned enum attributes and two lazily loaded
 * relationship collections linking it to LAN endpoint and Ethernet port membership records.
 * Callers reach the attributes either through typed getters and setters or through a name-keyed
 * property API that matches names case-insensitively, passes enum values as Integer ordinals and
 * hands unknown names to the Collection superclass. Every read and write goes through the static
 * pcGet and pcSet helpers. These touch the field directly when no StateManager is attached and
 * otherwise route through it using an absolute field index. That index is the superclass's managed
 * field count plus a local position from 0 to 3, and the registration block, the replace, provide
 * and copy switches and the helpers must all agree on that position order.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Collection;
import com.ibm.usmi.datamodel.device.EthernetPort_memberOf_VirtualConnectivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Instances map to a table of their own joined to the superclass rows, with an integer DTYPE
 * discriminator whose value for this type is given below.
 */
@Copyright("\n" + "\n" + "Licensed Materials - Property of Acme\n" + "\n"
		+ "(C) Copyright Acme 2009, 2012 All Rights Reserved.\n"
		+ "\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Acme\n" + "\n" + "\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Deprecated
@Entity(name = VirtualConnectivity.OBJECT_TYPE)
@Since("2.0")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_VirtualConnectivity")
@DiscriminatorValue("94")
@NamingRules(namingRules = { @NamingRule(name = "UniqueName", superior = "", fields = { "Name" }, excludeFields = {}) })
@AbstractWithTable("false")
@Category("Network")
public class VirtualConnectivity extends Collection implements
    PersistenceCapable {

    /** Object Type */
    public static final String OBJECT_TYPE = "VirtualConnectivity";

    /** Class Name */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.VirtualConnectivity";

    // Property name keys; getProperty, setProperty, addCollection and removeCollection match the
    // same strings case-insensitively but use literals rather than these constants.
    public static final String ATTRNAME_CONNECTIVITY_STATE = "ConnectivityState";

    public static final String ATTRNAME_CONNECTION_TYPE = "ConnectionType";

    public static final String ATTRNAME_LANENDPOINT_MEMBER_OF = "LANEndpoint_memberOf";

    public static final String ATTRNAME_ETHERNET_PORT_MEMBER_OF = "EthernetPort_memberOf";

    /** Property Names List for this object */
    private static final List<String> PROPERTY_NAME_LIST;

    /** Values for ENUM_ConnectivityState */
    public static String[] ENUM_ConnectivityState_Values = {
        "Creating", "Degraded", "Updating", "Deploying", "Unknown", "Fatal",
        "Minor", "Healthy" };

    /** Values for ENUM_ConnectionType */
    public static String[] ENUM_ConnectionType_Values = {
        "Internal", "External", "Local" };

    // Stored by ordinal, so the constant order is the column encoding: _Internal is 0, _External
    // 1, _Local 2, and reordering or inserting constants changes the meaning of stored rows.
    public enum ENUM_ConnectionType {
        /**
         * The two trailing constants make ordinals 3 and 4 valid as well; setProperty indexes
         * values() directly, so an ordinal of 5 or more throws ArrayIndexOutOfBoundsException.
         */
        _Internal, _External, _Local, Padding1, Padding2
    }

    // Persisted as the enum ordinal in an unsigned 16-bit column; null is allowed and getProperty
    // reports it as null.
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "ConnectionType")
    @Enumerated(value = EnumType.ORDINAL)
    private ENUM_ConnectionType ConnectionType;

    // Same ordinal encoding as ENUM_ConnectionType: _Creating is 0 through _Healthy at 7, and the
    // five trailing constants extend the accepted range to 12.
    public enum ENUM_ConnectivityState {
        _Creating, _Degraded, _Updating, _Deploying, _Unknown, _Fatal, _Minor, _Healthy, Padding1, Padding2, Padding3, Padding4, Padding5
    }

    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "ConnectivityState")
    @Enumerated(value = EnumType.ORDINAL)
    private ENUM_ConnectivityState ConnectivityState;

    // Inverse side of a relationship owned by the membership record's Target field; it is loaded
    // only when first accessed, and persist, merge and refresh cascade from here to the records
    // while removal does not.
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
    @Deprecated
    @OneToMany(mappedBy = "Target", cascade = { CascadeType.PERSIST,
        CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    private java.util.Collection<LANEndpoint_memberOf_VirtualConnectivity> LANEndpoint_memberOf = new HashSet<LANEndpoint_memberOf_VirtualConnectivity>();

    // Mapped like LANEndpoint_memberOf but against Ethernet port membership records; it starts as
    // an empty HashSet, so members can be added to a new unmanaged object without a null check.
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
    @Deprecated
    @OneToMany(mappedBy = "Target", cascade = { CascadeType.PERSIST,
        CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    private java.util.Collection<EthernetPort_memberOf_VirtualConnectivity> EthernetPort_memberOf = new HashSet<EthernetPort_memberOf_VirtualConnectivity>();

    /* Initialize the PROPERTY_NAME_LIST for the Class. */
    static {
        List<String> pNames = new ArrayList<String>();
        // Superclass names come first, so each class's list keeps the inherited order and appends
        // its own names.
        pNames.addAll(Collection.getStaticPropertyNames());
        // Only the two scalar attributes are listed; the relationship collections are reachable by
        // name but never appear in getPropertyNames.
        pNames.add("ConnectivityState");
        pNames.add("ConnectionType");
        // Made unmodifiable because getStaticPropertyNames shares this exact list with subclasses.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(pNames);
    }

    /** Default constructor. */
    public VirtualConnectivity() {
        // Calls the superclass version explicitly, so this class's own setProperty override is not
        // used for these keys during construction.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Returns the property value corresponding to <code>name</code> for this object.
     * @param name Name of the desired attribute
     * @return Value of the desired attribute
     */
    public Object getProperty(String name) {
        // Enum attributes come back as Integer ordinals rather than constants, e.g. _Degraded
        // yields 1, and an unset value yields null; the getter runs twice, each time notifying an
        // attached StateManager.
        if (name.equalsIgnoreCase("ConnectivityState"))
            return pcGetConnectivityState(this) != null
                ? pcGetConnectivityState(this).ordinal()
                : null;
        if (name.equalsIgnoreCase("ConnectionType"))
            return pcGetConnectionType(this) != null
                ? pcGetConnectionType(this).ordinal()
                : null;
        // Returns the live collection rather than a copy, so changes made by the caller alter this
        // object's membership.
        if (name.equalsIgnoreCase("LANEndpoint_memberOf"))
            return (getLANEndpoint_memberOf());
        if (name.equalsIgnoreCase("EthernetPort_memberOf"))
            return (getEthernetPort_memberOf());
        return (super.getProperty(name));
    }

    /** {@inheritDoc} */
    public String getPropertyString(String name) {
        return super.getPropertyString(name);
    }

    /**
     * Set the property value corresponding to <code>name</code> for this object to <code>val</code>
     * @param name Name of the attribute to set
     * @param value New value of the attribute
     */
    public void setProperty(String name, Object value) {
        // Expects an Integer ordinal: setProperty("ConnectivityState", 7) stores _Healthy, another
        // value type throws ClassCastException, and an ordinal outside 0 to 12 throws
        // ArrayIndexOutOfBoundsException.
        if (name.equalsIgnoreCase("ConnectivityState"))
            if (value != null) {
                Integer i = (Integer) value;
                pcSetConnectivityState(
                    this,
                    VirtualConnectivity.ENUM_ConnectivityState.values()[i.intValue()]);
                return;
            } else {
                pcSetConnectivityState(this, null);
            }

        // Same ordinal contract as ConnectivityState, with valid ordinals 0 to 4.
        if (name.equalsIgnoreCase("ConnectionType"))
            if (value != null) {
                Integer i = (Integer) value;
                pcSetConnectionType(
                    this,
                    VirtualConnectivity.ENUM_ConnectionType.values()[i.intValue()]);
                return;
            } else {
                pcSetConnectionType(this, null);
            }

        if (name.equalsIgnoreCase("LANEndpoint_memberOf")) {
            // The setter copies the given collection into a new HashSet, so later changes to value
            // do not reach this object.
            setLANEndpoint_memberOf((java.util.Collection<LANEndpoint_memberOf_VirtualConnectivity>) value);
            return;
        }
        if (name.equalsIgnoreCase("EthernetPort_memberOf")) {
            setEthernetPort_memberOf((java.util.Collection<EthernetPort_memberOf_VirtualConnectivity>) value);
            return;
        }

        super.setProperty(name, value);
    }

    /** {@inheritDoc} */
    public void addCollection(String name, java.util.Collection c) {
        // Adds to the collection already held, in place and keeping its current members, whereas
        // setLANEndpoint_memberOf replaces the field with a new set.
        if (name.equalsIgnoreCase("LANEndpoint_memberOf"))
            pcGetLANEndpoint_memberOf(this).addAll(
                (java.util.Collection<LANEndpoint_memberOf_VirtualConnectivity>) c);
        else if (name.equalsIgnoreCase("EthernetPort_memberOf"))
            pcGetEthernetPort_memberOf(this).addAll(
                (java.util.Collection<EthernetPort_memberOf_VirtualConnectivity>) c);
        else
            super.addCollection(name, c);
    }

    /** {@inheritDoc} */
    public void removeCollection(String name, java.util.Collection c) {
        // Removes by equals from the held collection; names this class does not own go to the
        // superclass.
        if (name.equalsIgnoreCase("LANEndpoint_memberOf"))
            pcGetLANEndpoint_memberOf(this).removeAll(c);
        else if (name.equalsIgnoreCase("EthernetPort_memberOf"))
            pcGetEthernetPort_memberOf(this).removeAll(c);
        else
            super.removeCollection(name, c);
    }

    /** {@inheritDoc} */
    public List<String> getPropertyNames() {
        // Returns a fresh mutable copy, so callers can edit it without touching the shared static
        // list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /** @return The list of property names for this class. */
    protected static List<String> getStaticPropertyNames() {
        // Exposes the unmodifiable shared list itself, so a subclass's static block can build on
        // it the way this class builds on Collection's list.
        return PROPERTY_NAME_LIST;
    }

    // Reads through pcGetConnectivityState, so an attached StateManager is told of the access
    // before the value is returned.
    public ENUM_ConnectivityState getConnectivityState() {
        return pcGetConnectivityState(this);
    }

    // With a StateManager attached, the value goes to it together with the current value instead
    // of being assigned here.
    public void setConnectivityState(ENUM_ConnectivityState value) {
        pcSetConnectivityState(this, value);
    }

    // Same access path as getConnectivityState, at local field position 0.
    public ENUM_ConnectionType getConnectionType() {
        return pcGetConnectionType(this);
    }

    public void setConnectionType(ENUM_ConnectionType value) {
        pcSetConnectionType(this, value);
    }

    public java.util.Collection<LANEndpoint_memberOf_VirtualConnectivity> getLANEndpoint_memberOf() {
        return pcGetLANEndpoint_memberOf(this);
    }

    // Stores a new HashSet built from value rather than value itself; passing null throws
    // NullPointerException from the HashSet constructor.
    public void setLANEndpoint_memberOf(
        java.util.Collection<LANEndpoint_memberOf_VirtualConnectivity> value) {
        pcSetLANEndpoint_memberOf(this,
            new HashSet<LANEndpoint_memberOf_VirtualConnectivity>(value));
    }

    // Returns the live collection held by this object, not a copy.
    public java.util.Collection<EthernetPort_memberOf_VirtualConnectivity> getEthernetPort_memberOf() {
        return pcGetEthernetPort_memberOf(this);
    }

    public void setEthernetPort_memberOf(
        java.util.Collection<EthernetPort_memberOf_VirtualConnectivity> value) {
        pcSetEthernetPort_memberOf(this,
            new HashSet<EthernetPort_memberOf_VirtualConnectivity>(value));
    }

    @Override
    public String toString() {
        // Appends the two scalar attributes after the superclass text, each on its own
        // tab-indented line; the relationship collections are left out.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append("ConnectivityState").append(": ").append(
            getPropertyString("ConnectivityState"));
        sb.append("\n\t").append("ConnectionType").append(": ").append(
            getPropertyString("ConnectionType"));
        return sb.toString();
    }

    /* Generated Method Code */

    public int pcGetEnhancementContractVersion() {
        // Reports to the OpenJPA runtime which version of the pc method contract below this class
        // implements.
        return 2;
    }

    // Per-field metadata handed to PCRegistry, kept in local position order so entry k describes
    // switch case k in the methods below.
    private static java.lang.Class pcFieldTypes[];

    private static java.lang.String pcFieldNames[];

    private static byte pcFieldFlags[];

    private static java.lang.Class pcPCSuperclass;

    // Offset of this class's first managed field in the absolute numbering; e.g. if Collection
    // manages 10 fields, ConnectionType is index 10 and LANEndpoint_memberOf is index 13.
    private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.core.Collection.pcGetManagedFieldCount();

    /* Lazily resolved class references used during registration. */
    static Class collectionClass;

    // Caches for class$ lookups; each is filled on first use by the registration block.
    static Class enumConnectionTypeClass;

    static Class enumConnectivityStateClass;

    static Class javaUtilCollectionClass;

    static Class virtualConnectivityClass;

    // Loads a class by its binary name and turns a missing class into NoClassDefFoundError, so the
    // static initializer fails with an unchecked error rather than a checked exception.
    static java.lang.Class class$(java.lang.String beforedot) {
        try {
            return java.lang.Class.forName(beforedot);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    static {
        // Each lookup reuses the cached Class when set and otherwise loads it and caches it.
        pcPCSuperclass = collectionClass != null ? collectionClass
            : (collectionClass = class$("com.ibm.usmi.datamodel.core.Collection"));
        // Names are in alphabetical order, and this order fixes the local positions 0 to 3 used by
        // every switch and pc helper, so any change must update all of them together.
        pcFieldNames = (new java.lang.String[] {
            "ConnectionType", "ConnectivityState", "EthernetPort_memberOf",
            "LANEndpoint_memberOf" });
        // Types parallel the names: the two enum classes, then java.util.Collection for both
        // relationships, with the second lookup reusing the class cached by the first.
        pcFieldTypes = (new java.lang.Class[] {
            enumConnectionTypeClass != null ? enumConnectionTypeClass
                : (enumConnectionTypeClass = class$("com.ibm.usmi.datamodel.network.VirtualConnectivity$ENUM_ConnectionType")),
            enumConnectivityStateClass != null
                ? enumConnectivityStateClass
                : (enumConnectivityStateClass = class$("com.ibm.usmi.datamodel.network.VirtualConnectivity$ENUM_ConnectivityState")),
            javaUtilCollectionClass != null ? javaUtilCollectionClass
                : (javaUtilCollectionClass = class$("java.util.Collection")),
            javaUtilCollectionClass != null ? javaUtilCollectionClass
                : (javaUtilCollectionClass = class$("java.util.Collection")) });
        // Flags parallel the names, with the two scalar fields sharing one value and the two
        // collections sharing another.
        pcFieldFlags = (new byte[] { 26, 26, 5, 5 });
        // Registers this class's metadata with OpenJPA together with a prototype instance built by
        // the default constructor; it must follow the assignments above because it reads them.
        PCRegistry.register(virtualConnectivityClass != null
            ? virtualConnectivityClass
            : (virtualConnectivityClass = class$("com.ibm.usmi.datamodel.network.VirtualConnectivity")),
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
            "VirtualConnectivity", new VirtualConnectivity());
    }

    // Resets this class's fields after the superclass fields, leaving the collections null rather
    // than empty.
    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        ConnectionType = null;
        ConnectivityState = null;
        EthernetPort_memberOf = null;
        LANEndpoint_memberOf = null;
    }

    // Factory for the StateManager: builds a fresh object, optionally clears it, attaches sm and
    // copies key values out of oid; the constructor's property settings run before any clearing.
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
        boolean replacing) {
        VirtualConnectivity result = new VirtualConnectivity();
        // When replacing, the empty HashSets created by the field initializers are discarded to
        // null along with the enum values.
        if (replacing)
            result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return ((PersistenceCapable) result);
    }

    // Same as the other overload but with no object id to copy key values from.
    public PersistenceCapable pcNewInstance(StateManager sm, boolean replacing) {
        VirtualConnectivity result = new VirtualConnectivity();
        if (replacing)
            result.pcClearFields();
        result.pcStateManager = sm;
        return ((PersistenceCapable) result);
    }

    // Total of this class's four fields and all inherited ones; a subclass would use it as its
    // inherited offset, the same way pcInheritedFieldCount is computed here.
    protected static int pcGetManagedFieldCount() {
        return 4 + com.ibm.usmi.datamodel.core.Collection.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int index) {
        // Converts the absolute index to a local position; a negative result means the field
        // belongs to a superclass, which handles it.
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (j) {
        case 0:
            // Stores the value the StateManager supplies for this index directly in the field,
            // without going through the pcSet helpers.
            ConnectionType = (ENUM_ConnectionType) pcStateManager
                .replaceObjectField(this, index);
            break;
        case 1:
            ConnectivityState = (ENUM_ConnectivityState) pcStateManager
                .replaceObjectField(this, index);
            break;
        case 2:
            EthernetPort_memberOf = (java.util.Collection) pcStateManager
                .replaceObjectField(this, index);
            break;
        case 3:
            LANEndpoint_memberOf = (java.util.Collection) pcStateManager
                .replaceObjectField(this, index);
            break;
        default:
            // Indexes past the last local position are rejected, e.g. the inherited count plus 4.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcReplaceFields(int fields[]) {
        // Replaces the listed absolute indexes in order; an unknown index stops the loop with
        // IllegalArgumentException, leaving earlier fields already replaced.
        for (int j = 0; j < fields.length; j++)
            pcReplaceField(fields[j]);
    }

    // Counterpart of pcReplaceField: hands the current value at the given index to the
    // StateManager, passing inherited indexes up to the superclass.
    public void pcProvideField(int index) {
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (j) {
        case 0:
            pcStateManager.providedObjectField(this, index, ConnectionType);
            break;
        case 1:
            pcStateManager.providedObjectField(this, index, ConnectivityState);
            break;
        case 2:
            pcStateManager.providedObjectField(this, index, EthernetPort_memberOf);
            break;
        case 3:
            pcStateManager.providedObjectField(this, index, LANEndpoint_memberOf);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    // Provides the listed indexes in order, with the same early stop on an unknown index as
    // pcReplaceFields.
    public void pcProvideFields(int fields[]) {
        for (int i = 0; i < fields.length; i++)
            pcProvideField(fields[i]);
    }

    // Copies one field from other by reference using the same local position mapping; inherited
    // positions go to the superclass copy.
    protected void pcCopyField(VirtualConnectivity other, int index) {
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (j) {
        case 0:
            ConnectionType = other.ConnectionType;
            break;
        case 1:
            ConnectivityState = other.ConnectivityState;
            break;
        case 2:
            EthernetPort_memberOf = other.EthernetPort_memberOf;
            break;
        case 3:
            LANEndpoint_memberOf = other.LANEndpoint_memberOf;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcCopyFields(Object objectRef, int fields[]) {
        // An argument of another type throws ClassCastException before any of the checks below.
        VirtualConnectivity other = (VirtualConnectivity) objectRef;
        // Both objects must share the same non-null state manager. Fields are copied by reference,
        // so a copied collection field is the same instance as the one in other.
        if (other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            pcCopyField(other, fields[i]);
    }

    // Without a StateManager the field is read as it is; otherwise accessingField is called first
    // with the absolute index, so the StateManager can act on the access, such as loading a lazy
    // value, before it is returned.
    private static final VirtualConnectivity.ENUM_ConnectionType pcGetConnectionType(
        VirtualConnectivity instance) {
        if (instance.pcStateManager == null)
            return instance.ConnectionType;
        int i = pcInheritedFieldCount + 0;
        instance.pcStateManager.accessingField(i);
        return instance.ConnectionType;
    }

    // Unmanaged objects are assigned directly, while managed ones pass the old and new value to
    // settingObjectField and leave the field unassigned here.
    private static final void pcSetConnectionType(
        VirtualConnectivity instance,
        VirtualConnectivity.ENUM_ConnectionType val) {
        if (instance.pcStateManager == null) {
            instance.ConnectionType = val;
        } else {
            instance.pcStateManager.settingObjectField(instance,
                pcInheritedFieldCount + 0, instance.ConnectionType, val, 0);
        }
    }

    // Same read pattern as pcGetConnectionType, at local position 1.
    private static final VirtualConnectivity.ENUM_ConnectivityState pcGetConnectivityState(
        VirtualConnectivity instance) {
        if (instance.pcStateManager == null)
            return instance.ConnectivityState;
        int i = pcInheritedFieldCount + 1;
        instance.pcStateManager.accessingField(i);
        return instance.ConnectivityState;
    }

    // Same write pattern as pcSetConnectionType, at local position 1.
    private static final void pcSetConnectivityState(
        VirtualConnectivity instance,
        VirtualConnectivity.ENUM_ConnectivityState val) {
        if (instance.pcStateManager == null) {
            instance.ConnectivityState = val;
        } else {
            instance.pcStateManager.settingObjectField(instance,
                pcInheritedFieldCount + 1, instance.ConnectivityState, val, 0);
        }
    }

    // Local position 2; the returned collection is the live field, which addCollection and
    // removeCollection change in place.
    private static final java.util.Collection pcGetEthernetPort_memberOf(
        VirtualConnectivity instance) {
        if (instance.pcStateManager == null)
            return instance.EthernetPort_memberOf;
        int i = pcInheritedFieldCount + 2;
        instance.pcStateManager.accessingField(i);
        return instance.EthernetPort_memberOf;
    }

    // Local position 2; setEthernetPort_memberOf calls this with an already copied HashSet.
    private static final void pcSetEthernetPort_memberOf(
        VirtualConnectivity instance, java.util.Collection val) {
        if (instance.pcStateManager == null) {
            instance.EthernetPort_memberOf = val;
        } else {
            instance.pcStateManager.settingObjectField(instance,
                pcInheritedFieldCount + 2, instance.EthernetPort_memberOf, val, 0);
        }
    }

    // Local position 3; returns the live LAN endpoint collection that addCollection and
    // removeCollection change in place.
    private static final java.util.Collection pcGetLANEndpoint_memberOf(
        VirtualConnectivity instance) {
        if (instance.pcStateManager == null)
            return instance.LANEndpoint_memberOf;
        int i = pcInheritedFieldCount + 3;
        instance.pcStateManager.accessingField(i);
        return instance.LANEndpoint_memberOf;
    }

    // Local position 3; setLANEndpoint_memberOf calls this with an already copied HashSet.
    private static final void pcSetLANEndpoint_memberOf(
        VirtualConnectivity instance, java.util.Collection val) {
        if (instance.pcStateManager == null) {
            instance.LANEndpoint_memberOf = val;
        } else {
            instance.pcStateManager.settingObjectField(instance,
                pcInheritedFieldCount + 3, instance.LANEndpoint_memberOf, val, 0);
        }
    }
}
