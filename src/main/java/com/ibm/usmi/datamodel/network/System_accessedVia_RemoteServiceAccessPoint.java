package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Relationship - System_accessedVia_RemoteServiceAccessPoint.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
@Table(name = "SM_Sys_accessedVia_RSAP")
@Entity
public class System_accessedVia_RemoteServiceAccessPoint extends ManyToManyRelationshipEntity
        implements PersistenceCapable {

    /**
     * The ObjectType of this class.
     */
    public static final String OBJECT_TYPE = "System_accessedVia_RemoteServiceAccessPoint";

    /**
     * The Classname of this class.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.System_accessedVia_RemoteServiceAccessPoint";

    /**
     * Name of Primary attribute.
     */
    public static final String ATTRNAME_PRIMARY = "Primary";

    /**
     * Name of SourcePath attribute.
     */
    public static final String ATTRNAME_SOURCE_PATH = "SourcePath";

    /**
     * Name of IsProxyForState attribute.
     */
    public static final String ATTRNAME_IS_PROXY_FOR_STATE = "IsProxyForState";

    /**
     * Name of Source attribute.
     */
    public static final String ATTRNAME_SOURCE = "Source";

    /**
     * Name of Target attribute.
     */
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Defines the list of property names that are defined by this entity
     * or by super entity classes of this entity.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * The type identifier.
     */
    public static final String RELATIONSHIP_TYPE = "accessedVia";

    /**
     * The type of the source node.
     */
    public static final String SOURCE_TYPE = "System";

    /**
     * The type of the target node.
     */
    public static final String TARGET_TYPE = "RemoteServiceAccessPoint";

    static {
        // The superclass names come first, so the list keeps inherited order followed by this
        // class's three attributes.
        List<String> propNames = new ArrayList<String>();

        // Add the property names of the super class
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

        // Now, add all our property names
        propNames.add(ATTRNAME_PRIMARY);
        propNames.add(ATTRNAME_SOURCE_PATH);
        propNames.add(ATTRNAME_IS_PROXY_FOR_STATE);

        // Source and Target are not listed as properties.

        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * Primary, stored in column IsPrimary.
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "IsPrimary")
    @Hidden
    private Boolean Primary;

    /**
     * SourcePath
     */
    @Basic
    @OriginalType("string")
    @Column(name = "SourcePath", length = 1024)
    @Hidden
    private String SourcePath;

    /**
     * IsProxyForState
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "IsProxyForState")
    @Hidden
    private Boolean IsProxyForState;

    /**
     * Source
     */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private com.ibm.usmi.datamodel.system.System Source;

    /**
     * Target
     */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private RemoteServiceAccessPoint Target;

    /**
     * Default constructor.
     */
    public System_accessedVia_RemoteServiceAccessPoint() {
        // These calls go straight to the superclass implementation and skip this class's
        // setProperty dispatch.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
     * Returns the specified property (including a source and target object
     * reference).
     * 
     * @param propertyName the name of the property that is needed.
     * @return the value of the property.
     */
    @SuppressWarnings("deprecation")
    @Override
    public Object getProperty(String propertyName) {
        // Matching ignores case. Source and Target are resolved here even though they are absent
        // from the property name list, and any other name goes to the superclass.
        if (propertyName.equalsIgnoreCase(ATTRNAME_PRIMARY)) {
            return pcGetPrimary(this);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE_PATH)) {
            return pcGetSourcePath(this);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_IS_PROXY_FOR_STATE)) {
            return pcGetIsProxyForState(this);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
    }
        return super.getProperty(propertyName);
    }

    @SuppressWarnings({ "deprecation" })
    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(String propertyName, Object value) {
        // Matching ignores case, so "primary" and "PRIMARY" both select Primary. A null name
        // throws NullPointerException. A value of the wrong type throws ClassCastException.
        if (propertyName.equalsIgnoreCase(ATTRNAME_PRIMARY)) {
            pcSetPrimary(this, (Boolean) value);
            return;
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE_PATH)) {
            pcSetSourcePath(this, (String) value);
            return;
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_IS_PROXY_FOR_STATE)) {
            pcSetIsProxyForState(this, (Boolean) value);
            return;
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            // Unlike the three scalar attributes, Source and Target do not return early. After the
            // typed setter runs, the value is also passed on to super.setProperty.
            setSource((com.ibm.usmi.datamodel.system.System) value);

        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((RemoteServiceAccessPoint) value);
        }
        super.setProperty(propertyName, value);
    }

    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    /**
     * Get the list of property names that apply to this entity.
     * 
     * @return the property names.
     * 
     */
    @Override
    public List<String> getPropertyNames() {
        // A fresh copy is returned each time, so a caller may modify it without affecting the
        // shared unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Get the property names that apply to this entity.
     * 
     * @return the property names.
     * 
     */
    protected static List<String> getStaticPropertyNames() {
        // This returns the shared unmodifiable list. Subclasses build their own list from it, and
        // any attempt to modify it throws UnsupportedOperationException.
        return PROPERTY_NAME_LIST;
    }

    /**
     * Returns the value of Primary
     * 
     */
    public Boolean getPrimary() {
        return pcGetPrimary(this);

    }

    /**
     * Sets the value of Primary
     * 
     */
    public void setPrimary(final Boolean Primary) {
        pcSetPrimary(this, Primary);

    }

    /**
     * Returns the value of SourcePath
     * 
     */
    public String getSourcePath() {
        return pcGetSourcePath(this);

    }

    /**
     * Sets the value of SourcePath
     * 
     */
    public void setSourcePath(final String SourcePath) {
        pcSetSourcePath(this, SourcePath);

    }

    /**
     * Returns the value of IsProxyForState
     * 
     */
    public Boolean getIsProxyForState() {
        return pcGetIsProxyForState(this);

    }

    /**
     * Sets the value of IsProxyForState
     * 
     */
    public void setIsProxyForState(final Boolean IsProxyForState) {
        pcSetIsProxyForState(this, IsProxyForState);

    }

    /**
     * Returns the value of Source
     * 
     */
    @Override
    public IEntity getSource() {
        return pcGetSource(this);

    }

    /**
     * Sets the value of Source
     * 
     */
    @Override
    public void setSource(final IEntity Source) {
        // The value must be a System, or this cast throws ClassCastException.
        pcSetSource(this, (com.ibm.usmi.datamodel.system.System) Source);
        // We have to set the ID of the source when we set the object.
        Long oid = Source == null ? null : (Long) Source.getProperty("OID");
        // The source id is updated only when the source already has an OID. Otherwise the
        // previously stored id is left as it was.
        if (oid != null) {
            pcSetsourceId(this, oid);
        }

    }

    /**
     * Returns the value of Target
     * 
     */
    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);

    }

    /**
     * Sets the value of Target
     * 
     */
    @Override
    public void setTarget(final IEntity Target) {
        // The value must be a RemoteServiceAccessPoint, or this cast throws ClassCastException.
        pcSetTarget(this, (RemoteServiceAccessPoint) Target);
        // We have to set the ID of the Target when we set the object.
        Long oid = Target == null ? null : (Long) Target.getProperty("OID");
        // The target id is updated only when the target already has an OID. Otherwise the
        // previously stored id is left as it was.
        if (oid != null) {
            pcSettargetId(this, oid);
        }

    }

    /**
     * To string that calls the super class.
     * 
     * @return the formatted string.
     */
    @Override
    public String toString() {
        // Only the three scalar attributes are added after the superclass text. Source and Target
        // are not printed.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());

        sb.append("\n\t").append(ATTRNAME_PRIMARY).append(": ").append(this.getPropertyString(ATTRNAME_PRIMARY));
        sb.append("\n\t").append(ATTRNAME_SOURCE_PATH).append(": ").append(this.getPropertyString(ATTRNAME_SOURCE_PATH));
        sb.append("\n\t").append(ATTRNAME_IS_PROXY_FOR_STATE).append(": ").append(
            this.getPropertyString(ATTRNAME_IS_PROXY_FOR_STATE));

        return sb.toString();
    }

    /* ---------------------------------------------- *
     * Start of OpenJPA enhanced code goes here.
     * ---------------------------------------------- */

    // Number of managed fields inherited from ManyToManyRelationshipEntity
    private static int pcInheritedFieldCount = 0;

    /**
     * Fields for persistence.
     */
    private static String[] pcFieldNames = null;

    /**
     * Types of persistence.
     */
    private static Class[] pcFieldTypes = null;

    /**
     * Flags for persistence.
     */
    private static byte[] pcFieldFlags = null;

    /**
     * Parent class for persistence.
     */
    private static Class pcPCSuperclass = null;

    /**
     * The ManyToManyRelationshipEntity class.
     */
    static Class cachedManyToManyRelationshipEntityClass;

    /**
     * The Boolean class.
     */
    static Class cachedBooleanClass;

    /**
     * The System class.
     */
    static Class cachedSystemClass;

    /**
     * The String class.
     */
    static Class cachedStringClass;

    /**
     * The RemoteServiceAccessPoint class.
     */
    static Class cachedRemoteServiceAccessPointClass;

    /**
     * This caches this class's own Class object for the registration below.
     */
    static Class cachedSystemAccessedViaRemoteServiceAccessPointClass;

    // Registers the persistence metadata of this class
    static {
        // This must run before any accessor is used, because every absolute field number in this
        // class is this inherited count plus a local index.
        pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass =
            (cachedManyToManyRelationshipEntityClass != null) ? cachedManyToManyRelationshipEntityClass
                : (cachedManyToManyRelationshipEntityClass =
                    loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        // These names are kept in alphabetical order, and each one's position is its local field
        // index: 0 IsProxyForState, 1 Primary, 2 Source, 3 SourcePath, 4 Target. The switch cases
        // and the "pcInheritedFieldCount + n" offsets in the accessors all depend on this order,
        // so a rename or a new field means renumbering every one of them.
        pcFieldNames =
            new String[] { "IsProxyForState", "Primary", "Source", "SourcePath", "Target" };
        pcFieldTypes =
            new Class[] {
                (cachedBooleanClass != null) ? cachedBooleanClass :
                    (cachedBooleanClass = loadClass("java.lang.Boolean")),
                (cachedBooleanClass != null) ? cachedBooleanClass :
                    (cachedBooleanClass = loadClass("java.lang.Boolean")),
                (cachedSystemClass != null) ? cachedSystemClass :
                    (cachedSystemClass = loadClass("com.ibm.usmi.datamodel.system.System")),
                (cachedStringClass != null) ? cachedStringClass :
                    (cachedStringClass = loadClass("java.lang.String")),
                (cachedRemoteServiceAccessPointClass != null) ? cachedRemoteServiceAccessPointClass :
                    (cachedRemoteServiceAccessPointClass =
                        loadClass("com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint")), };
        // There is one flag per field, in the same order as pcFieldNames and pcFieldTypes.
        pcFieldFlags = new byte[] { 26, 26, 5, 26, 5, };
        // Registration happens during class initialization and builds a prototype instance. The
        // constructor therefore runs here, and the constants it uses must already be available.
        PCRegistry
            .register((cachedSystemAccessedViaRemoteServiceAccessPointClass != null) ?
                cachedSystemAccessedViaRemoteServiceAccessPointClass :
                (cachedSystemAccessedViaRemoteServiceAccessPointClass =
                    loadClass("com.ibm.usmi.datamodel.network.System_accessedVia_RemoteServiceAccessPoint")),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                "System_accessedVia_RemoteServiceAccessPoint", new System_accessedVia_RemoteServiceAccessPoint());
    }

    /**
     * Clear all fields defined in this class.
     */
    @Override
    protected void pcClearFields() {
        // Superclass fields are cleared first, then the five fields of this class.
        super.pcClearFields();

        // Now clear all of our fields.
        this.IsProxyForState = null;
        this.Primary = null;
        this.Source = null;
        this.SourcePath = null;
        this.Target = null;
    }

    /**
     * Create instance given object Id and clear flag
     *
     * @param sm the {@link StateManager}
     * @param oid the passed in {@link Object oid}
     * @param clear the clear flag
     * 
     * @return the new instance
     * 
     */
    @Override
    public PersistenceCapable pcNewInstance(final StateManager sm, final Object oid, final boolean clear) {
        System_accessedVia_RemoteServiceAccessPoint pcInstance =
            new System_accessedVia_RemoteServiceAccessPoint();
        // Fields are cleared before the state manager is attached. At that point the direct field
        // writes in pcClearFields cannot be seen as tracked changes.
        if (clear) {
            pcInstance.pcClearFields();
        }
        pcInstance.pcStateManager = sm;
        // Key fields are copied from the object id only after the state manager is attached.
        pcInstance.pcCopyKeyFieldsFromObjectId(oid);
        return pcInstance;

    }

    /**
     * Create instance given clear flag
     *
     * @param sm the {@link StateManager}
     * @param clear the clear flag
     * 
     * @return the new instance
     * 
     */
    @Override
    public PersistenceCapable pcNewInstance(final StateManager sm, final boolean clear) {
        System_accessedVia_RemoteServiceAccessPoint pcInstance =
            new System_accessedVia_RemoteServiceAccessPoint();
        if (clear) {
            pcInstance.pcClearFields();
        }
        // This variant takes no object id, so no key fields are copied.
        pcInstance.pcStateManager = sm;
        return pcInstance;

    }

    /**
     * Get field count
     * 
     * @return the field count of this class.
     */
    protected static int pcGetManagedFieldCount() {
        // The 5 must equal the length of pcFieldNames. A subclass adds this total to its own local
        // indices, so a wrong count shifts every subclass field.
        return 5 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /**
     * Replace field values when value was set by StateManager
     *
     * @param index field index
     * 
     */
    @Override
    public void pcReplaceField(int index) {
        // The index arrives as an absolute field number. After subtracting the inherited count, a
        // negative result belongs to the superclass. For example, if the superclass manages 7
        // fields, absolute 9 becomes local 2, which is Source, and absolute 3 becomes -4, which is
        // passed up unchanged as 3.
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcReplaceField(index + pcInheritedFieldCount);
        }

        else {
            switch (index) {
                case 0:
                    this.IsProxyForState =
                        (Boolean) this.pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
                    return;
                case 1:
                    this.Primary =
                        (Boolean) this.pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
                    return;
                case 2:
                    this.Source =
                        (com.ibm.usmi.datamodel.system.System) this.pcStateManager.replaceObjectField(this,
                            index + pcInheritedFieldCount);
                    return;
                case 3:
                    this.SourcePath =
                        this.pcStateManager.replaceStringField(this, index + pcInheritedFieldCount);
                    return;
                case 4:
                    this.Target =
                        (RemoteServiceAccessPoint) this.pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
                    return;
                default:
                    // Reached only for local indices above 4, that is an absolute index at or
                    // beyond pcGetManagedFieldCount().
                    throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Replace field values when value was set by StateManager
     *
     * @param indices array of field index
     * 
     */
    @Override
    public void pcReplaceFields(final int[] indices) {
        // Indices are handled in the given order, and an empty array does nothing. An out-of-range
        // entry throws partway through, after earlier fields have already been replaced.
        for (int index = 0; index < indices.length; index++) {
            pcReplaceField(indices[index]);
        }

    }

    /**
     * Provide field value to state manager
     *
     * @param index field index
     * 
     */
    @Override
    public void pcProvideField(int index) {
        // The same absolute-to-local index mapping is used as in pcReplaceField.
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcProvideField(index + pcInheritedFieldCount);
        }
        else {
            switch (index) {
                case 0:
                    this.pcStateManager.providedObjectField(this, index + pcInheritedFieldCount,
                        this.IsProxyForState);
                    return;
                case 1:
                    this.pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.Primary);
                    return;
                case 2:
                    this.pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.Source);
                    return;
                case 3:
                    this.pcStateManager.providedStringField(this, index + pcInheritedFieldCount, this.SourcePath);
                    return;
                case 4:
                    this.pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.Target);
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Provide field values to state manager
     *
     * @param indices array of field index
     * 
     */
    @Override
    public void pcProvideFields(final int[] indices) {
        for (int index = 0; index < indices.length; index++) {
            pcProvideField(indices[index]);
        }

    }

    /**
     * Copy field values
     *
     * @param inst the inst from which to copyField
     * @param index the field index
     * 
     */
    protected void pcCopyField(final
    System_accessedVia_RemoteServiceAccessPoint inst, int index) {
        // Fields are copied by direct assignment, so both instances end up sharing the same
        // referenced objects.
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcCopyField(inst, index + pcInheritedFieldCount);
        }
        else {
            switch (index) {
                case 0:
                    this.IsProxyForState = inst.IsProxyForState;
                    return;
                case 1:
                    this.Primary = inst.Primary;
                    return;
                case 2:
                    this.Source = inst.Source;
                    return;
                case 3:
                    this.SourcePath = inst.SourcePath;
                    return;
                case 4:
                    this.Target = inst.Target;
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Copy field values
     *
     * @param fromObject the object from which to copy fields
     * @param indices the fields to copy
     * 
     */
    @Override
    public void pcCopyFields(final Object fromObject, final int[] indices) {
        // A fromObject of any other class fails this cast with ClassCastException before either check
        // runs.
        System_accessedVia_RemoteServiceAccessPoint ic =
            (System_accessedVia_RemoteServiceAccessPoint) fromObject;
        // Copying is allowed only between instances held by the same state manager. Two unmanaged
        // instances pass this check, then fail the null check below with IllegalStateException.
        if (ic.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int index = 0; index < indices.length; index++) {
            pcCopyField(ic, indices[index]);
        }

    }

    /**
     * Get the enhancement contract version
     * 
     * @return the enhancement contract version. (The contract holds the meta
     *         information for generic runtime support.)
     */
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Load a class.
     * 
     * @param name the name of the class.
     * 
     * @return the class.
     */
    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            // A static initializer cannot throw the checked ClassNotFoundException, so it is
            // rethrown as an Error. A missing class then fails class initialization instead of
            // leaving null types registered.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /** --------- Getters and setters --------- */
    /**
     * Returns the value of managed instance variable
     */
    private static final Boolean pcGetIsProxyForState(final
    System_accessedVia_RemoteServiceAccessPoint instance) {
        // An instance without a state manager behaves as a plain object, and the field is read
        // directly.
        if (instance.pcStateManager == null) return instance.IsProxyForState;
        int iNum = pcInheritedFieldCount + 0;
        // With a state manager present, the access is reported before the read, so a lazily
        // fetched field such as Source or Target can be filled in first.
        instance.pcStateManager.accessingField(iNum);
        return instance.IsProxyForState;
    }

    /**
     * Sets the value of managed instance variable.
     */
    private static final void pcSetIsProxyForState(final
    System_accessedVia_RemoteServiceAccessPoint instance, final Boolean value) {
        // An instance without a state manager is assigned directly, and no change is tracked.
        if (instance.pcStateManager == null) {
            instance.IsProxyForState = value;
            return;
        }
        // With a state manager present, the field is not written here. The manager receives the
        // old and the new value and decides how the change is applied.
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0,
            instance.IsProxyForState, value, 0);
    }

    /**
     * Returns the value of managed instance variable
     */
    private static final Boolean pcGetPrimary(final
    System_accessedVia_RemoteServiceAccessPoint instance) {
        if (instance.pcStateManager == null) return instance.Primary;
        int iNum = pcInheritedFieldCount + 1;
        instance.pcStateManager.accessingField(iNum);
        return instance.Primary;
    }

    /**
     * Sets the value of managed instance variable.
     */
    private static final void pcSetPrimary(final
    System_accessedVia_RemoteServiceAccessPoint instance, final Boolean value) {
        if (instance.pcStateManager == null) {
            instance.Primary = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1,
            instance.Primary, value, 0);
    }

    /**
     * Returns the value of managed instance variable
     */
    private static final com.ibm.usmi.datamodel.system.System pcGetSource(final
    System_accessedVia_RemoteServiceAccessPoint instance) {
        if (instance.pcStateManager == null) return instance.Source;
        int iNum = pcInheritedFieldCount + 2;
        instance.pcStateManager.accessingField(iNum);
        return instance.Source;
    }

    /**
     * Sets the value of managed instance variable.
     */
    private static final void pcSetSource(
    final System_accessedVia_RemoteServiceAccessPoint instance,
    final com.ibm.usmi.datamodel.system.System value) {
        if (instance.pcStateManager == null) {
            instance.Source = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.Source,
            value, 0);
    }

    /**
     * Returns the value of managed instance variable
     */
    private static final String pcGetSourcePath(final
    System_accessedVia_RemoteServiceAccessPoint instance) {
        if (instance.pcStateManager == null) return instance.SourcePath;
        int iNum = pcInheritedFieldCount + 3;
        instance.pcStateManager.accessingField(iNum);
        return instance.SourcePath;
    }

    /**
     * Sets the value of managed instance variable.
     */
    private static final void pcSetSourcePath(final
    System_accessedVia_RemoteServiceAccessPoint instance, final String value) {
        if (instance.pcStateManager == null) {
            instance.SourcePath = value;
            return;
        }
        instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 3,
            instance.SourcePath, value, 0);
    }

    /**
     * Returns the value of managed instance variable
     */
    private static final RemoteServiceAccessPoint pcGetTarget(final
    System_accessedVia_RemoteServiceAccessPoint instance) {
        if (instance.pcStateManager == null) return instance.Target;
        int iNum = pcInheritedFieldCount + 4;
        instance.pcStateManager.accessingField(iNum);
        return instance.Target;
    }

    /**
     * Sets the value of managed instance variable.
     */
    private static final void pcSetTarget(final
    System_accessedVia_RemoteServiceAccessPoint instance, final RemoteServiceAccessPoint value) {
        if (instance.pcStateManager == null) {
            instance.Target = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 4, instance.Target,
            value, 0);
    }

}
