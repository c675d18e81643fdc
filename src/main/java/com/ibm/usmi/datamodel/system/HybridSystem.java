package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity(name = "HybridSystem")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Category("System")
@DiscriminatorValue("38")
@AbstractWithTable("false")
@Since("2.1")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class HybridSystem extends ComputerSystem implements PersistenceCapable {

    /**
     * Object Type
     */
    public static final String OBJECT_TYPE = "HybridSystem";

    /**
     * The qualified class name for this object.
     */
    public static final String CLASSNAME =
        "com.ibm.usmi.datamodel.system.HybridSystem";

    /**
     * A public constant String that identifies the name of the "HybridVersion"
     * attribute for this object.
     */
    public static final String ATTRNAME_HYBRID_VERSION = "HybridVersion";

    /**
     * A public constant String that identifies the name of the "HybridType"
     * attribute for this object.
     */
    public static final String ATTRNAME_HYBRID_TYPE = "HybridType";

    /**
     * A public constant String that identifies the name of the
     * "contains_ComputerSystem" relationship for this object.
     */
    public static final String ATTRNAME_CONTAINS_COMPUTER_SYSTEM =
        "contains_ComputerSystem";

    /**
     * This List contains the property names of all the Properties that are valid for the
     * specific Domain Object associated with this Peer.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * A List constructed of the PROPERTY_NAME_LIST and shared among all
     * instances of this object.
     */
    static {
        // The superclass names come first, then this class's two attributes; the relationship name
        // is not listed.
        List<String> tmpList = new ArrayList<String>();
        tmpList.addAll(ComputerSystem.getStaticPropertyNames());
        tmpList.add(ATTRNAME_HYBRID_VERSION);
        tmpList.add(ATTRNAME_HYBRID_TYPE);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
    }

    /**
     * Values for the attribute "HybridType".
     */
    public static String[] ENUM_HybridType_Values = { "Not Dedicated", "Unknown", "Other", "zEnterprise", "zHybrid" };

    /**
     * Enumerated type for attribute "HybridType"
     */
    public enum ENUM_HybridType {
        /**
         * The declaration order is the persisted value, because HybridType is stored with
         * EnumType.ORDINAL, and it must match ENUM_HybridType_Values. Reordering or inserting a
         * constant changes the meaning of rows already stored.
         */
        _Not_Dedicated, _Unknown, _Other, _zEnterprise, _zHybrid, Padding1, Padding2;
    }

    @Basic
    @Column(name = "HybridVersion", length = 128)
    @OriginalType("string")
    private String HybridVersion;

    /**
     * SMI-S property number starts at 0. Therefore, the Enum values start at
     * 0.
     */
    @Basic
    @Column(name = "HybridType")
    @Enumerated(EnumType.ORDINAL)
    @OriginalType("uint16")
    @Unsigned
    private ENUM_HybridType HybridType;

    /**
     * ComputerSystem.HybridSystem_contains owns this relation. Persist, merge and refresh cascade
     * to contained systems, but removal does not.
     */
    @OneToMany(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY, mappedBy = "HybridSystem_contains")
    @RelationshipMetaData(isManyToManyWithProperties = false, isSource = true, excludeFromMetaData = false)
    @Experimental
    private Collection<ComputerSystem> contains_ComputerSystem = new HashSet<ComputerSystem>();

    /**
     * Default Constructor
     */
    public HybridSystem() {
        // This goes through the superclass setProperty directly, so the override in this class is
        // not involved.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Get an attribute value for a given attribute name. Names are matched
     * ignoring case.
     * 
     * @param pName
     *            Attribute to fetch.
     * @return Attribute value
     */
    @Override
    public Object getProperty(final String pName) {

        // Names are matched ignoring case, and a null pName throws NullPointerException. This
        // class's attributes are checked before falling back to the superclass.
        if (pName.equalsIgnoreCase(ATTRNAME_HYBRID_VERSION)) {
            return pcGetHybridVersion(this);
        }

        if (pName.equalsIgnoreCase(ATTRNAME_HYBRID_TYPE)) {
            // This returns the ordinal as an Integer, the same form setProperty expects back;
            // _zEnterprise comes out as 3.
            return pcGetHybridType(this) != null ? pcGetHybridType(this).ordinal() : null;
        }

        if (pName.equalsIgnoreCase(ATTRNAME_CONTAINS_COMPUTER_SYSTEM)) {
            return getcontains_ComputerSystem();
        }

        return super.getProperty(pName);
    }

    /**
     * Get an attribute string value for a given attribute name.
     * 
     * @param pName
     *            Attribute to fetch.
     * @return Attribute string value
     */
    @Override
    public String getPropertyString(final String pName) {

        return super.getPropertyString(pName);
    }

    /**
     * Set an attribute value for a specified attribute name.
     * 
     * @param pName
     *            Attribute name
     * @param value
     *            Attribute value
     */
    @Override
    public void setProperty(final String pName, final Object value) {

        // The value must be a String or null; anything else throws ClassCastException.
        if (pName.equalsIgnoreCase(ATTRNAME_HYBRID_VERSION)) {
            pcSetHybridVersion(this, (String) value);

            return;
        }

        if (pName.equalsIgnoreCase(ATTRNAME_HYBRID_TYPE)) {

            if (value != null) {
                final Integer index = (Integer) value;
                // The integer is an ordinal into ENUM_HybridType.values(), so 3 becomes
                // _zEnterprise. Values 5 and 6 reach Padding1 and Padding2, anything outside 0 to
                // 6 throws ArrayIndexOutOfBoundsException, and a non-Integer value throws
                // ClassCastException.
                pcSetHybridType(this, ENUM_HybridType.values()[index.intValue()]);

                return;
            }
            pcSetHybridType(this, null);
        }

        if (pName.equalsIgnoreCase(ATTRNAME_CONTAINS_COMPUTER_SYSTEM)) {
            // The value must be a Collection of ComputerSystem. It is copied, not kept.
            setcontains_ComputerSystem((Collection<ComputerSystem>) value);

            return;
        }

        super.setProperty(pName, value);
    }

    /**
     * Add each object into the <code>Collection</code> of objects corresponding to
     * <code>pName</code>.
     * 
     * @param pName
     *            String that identifies the name of the relationship to fetch.
     * @param values
     *            A Collection of objects.
     */
    @Override
    public void addCollection(final String pName, final Collection values) {

        // Note - From client perspective, this is considered a one-to-many
        // relationship.
        if (pName.equalsIgnoreCase(ATTRNAME_CONTAINS_COMPUTER_SYSTEM)) {
            // The live relation collection is changed in place, so the result is visible through
            // getcontains_ComputerSystem.
            pcGetcontains_ComputerSystem(this).addAll(values);

            return;
        }

        super.addCollection(pName, values);
    }

    /**
     * Remove each object from the <code>Collection</code> of objects corresponding to
     * <code>pName</code>.
     * 
     * @param pName
     *            String that identifies the name of the relationship to fetch.
     * @param values
     *            A Collection of objects.
     */
    @Override
    public void removeCollection(final String pName, final Collection values) {

        // Note - From client perspective, this is considered a one-to-many
        // relationship.
        if (pName.equalsIgnoreCase(ATTRNAME_CONTAINS_COMPUTER_SYSTEM)) {
            pcGetcontains_ComputerSystem(this).removeAll(values);

            return;
        }

        super.removeCollection(pName, values);
    }

    /**
     * Get the Names of all the Properties exposed for this DME Object.
     * 
     * @return List of the Names of all the Properties exposed for this
     *         DME Object.
     */
    @Override
    public List<String> getPropertyNames() {
        // A copy is returned so callers can modify it without touching the shared unmodifiable
        // list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Subclasses build their own name lists from this one, as this class does from ComputerSystem.
     */
    protected static List<String> getStaticPropertyNames() {

        return PROPERTY_NAME_LIST;
    }

    /**
     * <b>CIM Property Name HybridVersion</b>
     * <p>
     * <b>Data Type</b>: String
     * <p>
     * <b>Desired Length</b>: 128
     * 
     * @return Property value
     */
    public String getHybridVersion() {
        return pcGetHybridVersion(this);
    }

    /**
     * <b>CIM Property Name HybridVersion</b>
     * <p>
     * <b>Data Type</b>: String
     * <p>
     * <b>Desired Length</b>: 128
     * 
     * @param pHybridVersion
     *            Property value
     */
    public void setHybridVersion(final String pHybridVersion) {
        pcSetHybridVersion(this, pHybridVersion);
    }

    /**
     * <b>CIM Property Name HybridType </b>
     * <p>
     * <b>CIM Enumeration</b>:uint16 (class
     * com.ibm.usmi.datamodel.system.HybridSystem$ENUM_HybridType)
     * <p>
     * <b>Values</b>:
     * <ul>
     * <li>0=Not Dedicated</li>
     * <li>1=Unknown</li>
     * <li>2=Other</li>
     * <li>3=zEnterprise</li>
     * <li>4=zHybrid</li>
     * </ul>
     * 
     * @return Property value
     */
    public ENUM_HybridType getHybridType() {
        return pcGetHybridType(this);
    }

    /**
     * <b>CIM Property Name HybridType </b>
     * <p>
     * <b>CIM Enumeration</b>:uint16 (class
     * com.ibm.usmi.datamodel.system.HybridSystem$ENUM_HybridType)
     * <p>
     * <b>Values</b>:
     * <ul>
     * <li>0=Not Dedicated</li>
     * <li>1=Unknown</li>
     * <li>2=Other</li>
     * <li>3=zEnterprise</li>
     * <li>4=zHybrid</li>
     * </ul>
     * 
     * @param pHybridType
     *            Property value
     */
    public void setHybridType(final ENUM_HybridType pHybridType) {
        pcSetHybridType(this, pHybridType);
    }

    /**
     * Computer systems contained in this hybrid system.
     *  
     * @return contains_ComputerSystem Collection of ComputerSystems
     */
    public Collection<ComputerSystem> getcontains_ComputerSystem() {
        return pcGetcontains_ComputerSystem(this);
    }

    /**
     * Computer systems contained in this hybrid system; the given collection
     * is copied.
     *  
     * @param contains_ComputerSystem Collection of ComputerSystems
     */
    public void setcontains_ComputerSystem(final Collection<ComputerSystem> contains_ComputerSystem) {
        // The argument is copied into a new HashSet, so later changes to the caller's collection
        // are not seen; a null argument throws NullPointerException.
        pcSetcontains_ComputerSystem(this, new HashSet<ComputerSystem>(contains_ComputerSystem));
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append('\n').append('\t').append(ATTRNAME_HYBRID_VERSION).append(": ").append(getPropertyString(ATTRNAME_HYBRID_VERSION));
        sb.append('\n').append('\t').append(ATTRNAME_HYBRID_TYPE).append(": ").append(getPropertyString(ATTRNAME_HYBRID_TYPE));

        return sb.toString();
    }

    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        HybridType = null;
        HybridVersion = null;
        // After clearing, the collection is null until the state manager supplies one. The getter
        // and addCollection/removeCollection see that null.
        contains_ComputerSystem = null;
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        HybridSystem result = new HybridSystem();
        if (clear) {
            result.pcClearFields();
        }
        // The state manager is attached only after pcClearFields, so clearing writes the fields
        // directly.
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        HybridSystem result = new HybridSystem();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // The 3 must equal the number of entries in pcFieldNames and the number of cases in each
        // switch below. Subclasses add their own fields after these.
        return 3 + ComputerSystem.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int fieldNumber) {
        // Field numbers are absolute across the hierarchy. If ComputerSystem manages N fields,
        // HybridVersion is N + 1. A negative local index belongs to the superclass.
        int pcBase = fieldNumber - pcInheritedFieldCount;
        if (pcBase < 0) {
            super.pcReplaceField(fieldNumber);
            return;
        }

        switch (pcBase) {
            case 0:
                HybridType = (ENUM_HybridType) pcStateManager.replaceObjectField(this, fieldNumber);
                return;
            case 1:
                HybridVersion = pcStateManager.replaceStringField(this, fieldNumber);
                return;
            case 2:
                contains_ComputerSystem = (Collection<ComputerSystem>) pcStateManager.replaceObjectField(this, fieldNumber);
                return;
        }
        // Any local index past 2 is not a field of this class.
        throw new IllegalArgumentException();
    }

    @Override
    public void pcReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }

    @Override
    public void pcProvideField(int fieldNumber) {
        int pcBase = fieldNumber - pcInheritedFieldCount;
        if (pcBase < 0) {
            super.pcProvideField(fieldNumber);
            return;
        }
        switch (pcBase) {
            case 0:
                pcStateManager.providedObjectField(this, fieldNumber, HybridType);
                return;
            case 1:
                pcStateManager.providedStringField(this, fieldNumber, HybridVersion);
                return;
            case 2:
                pcStateManager.providedObjectField(this, fieldNumber, contains_ComputerSystem);
                return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }

    protected void pcCopyField(HybridSystem inst, int field) {
        int pcBase = field - pcInheritedFieldCount;
        if (pcBase < 0) {
            super.pcCopyField(inst, field);
            return;
        }
        switch (pcBase) {
            case 0:
                HybridType = inst.HybridType;
                return;
            case 1:
                HybridVersion = inst.HybridVersion;
                return;
            case 2:
                contains_ComputerSystem = inst.contains_ComputerSystem;
                return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void pcCopyFields(Object from, int[] fields) {
        HybridSystem inst = (HybridSystem) from;
        // Both instances must share the same non-null state manager. Values are copied by
        // reference, so the contains_ComputerSystem collection becomes shared.
        if (inst.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(inst, fields[i]);
        }
    }

    /**
     * Without a state manager the field is read directly. Otherwise accessingField must run before
     * the read, so the state manager can load the value first.
     */
    private static final ENUM_HybridType pcGetHybridType(HybridSystem inst) {
        if (inst.pcStateManager == null) {
            return inst.HybridType;
        } 
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return inst.HybridType;
    }

    private static final void pcSetHybridType(HybridSystem inst, ENUM_HybridType val) {
        if (inst.pcStateManager == null) {
            inst.HybridType = val;
        } else {
            // With a state manager attached, the write is left to it: the old and new values are
            // handed over and the field is not assigned here.
            inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 0, inst.HybridType, val, 0);
        }
    }

    private static final String pcGetHybridVersion(HybridSystem inst) {
        if (inst.pcStateManager == null) {
            return inst.HybridVersion;
        } 
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return inst.HybridVersion;
    }

    private static final void pcSetHybridVersion(HybridSystem inst, String val) {
        if (inst.pcStateManager == null) {
            inst.HybridVersion = val;
        } else {
            inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 1, inst.HybridVersion, val, 0);
        }
    }

    private static final Collection pcGetcontains_ComputerSystem(HybridSystem inst) {
        if (inst.pcStateManager == null) {
            return inst.contains_ComputerSystem;
        } 
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return inst.contains_ComputerSystem;
    }

    private static final void pcSetcontains_ComputerSystem(HybridSystem inst, Collection val) {
        if (inst.pcStateManager == null) {
            inst.contains_ComputerSystem = val;
        } else {
            inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 2, inst.contains_ComputerSystem, val, 0);
        }
    }

    private static int pcInheritedFieldCount;

    private static String[] pcFieldNames;

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;

    private static Class pcPCSuperclass;

    static Class computerSystemClass;

    static Class enumHybridTypeClass;

    static Class stringClass;

    static Class collectionClass;

    static Class hybridSystemClass;

    /**
     * This turns the checked ClassNotFoundException into an error so it can be thrown from a
     * static initializer.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static {
        // This must be set before any field number is computed. Calling ComputerSystem here also
        // forces the superclass to be initialized first.
        pcInheritedFieldCount = ComputerSystem.pcGetManagedFieldCount();
        // Each Class is looked up once and cached in its static field.
        pcPCSuperclass = (computerSystemClass != null ? computerSystemClass : (computerSystemClass = classForName("com.ibm.usmi.datamodel.system.ComputerSystem")));
        // The position in this array is the local field index used by every switch and accessor: 0
        // HybridType, 1 HybridVersion, 2 contains_ComputerSystem. The types and flags arrays must
        // follow the same order.
        pcFieldNames = new String[] { "HybridType", "HybridVersion", "contains_ComputerSystem", };
        pcFieldTypes = new Class[] { (enumHybridTypeClass != null ? enumHybridTypeClass : (enumHybridTypeClass = classForName("com.ibm.usmi.datamodel.system.HybridSystem$ENUM_HybridType"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))), };
        pcFieldFlags = new byte[] { 26, 26, 5, };
        // Registration runs the constructor once during class initialization, so the constructor
        // must not depend on state set later.
        PCRegistry.register((hybridSystemClass != null ? hybridSystemClass : (hybridSystemClass = classForName("com.ibm.usmi.datamodel.system.HybridSystem"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "HybridSystem", new HybridSystem());
    }

}
