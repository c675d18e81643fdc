/*
 * Persists one "configuredUsing" link from a SystemPool to a FabricOptimizationSettings as a JPA
 * entity whose SOURCEID and TARGETID columns join to the OID of each end. Callers use the generic
 * property interface: "Source" and "Target" map to the typed fields, and every other name goes to
 * ManyToManyRelationshipEntity. Reads and writes of the two links pass through static pcGet/pcSet
 * helpers, which defer to an OpenJPA StateManager once one is attached. The pc* methods implement
 * the PersistenceCapable contract by numbering Source and Target after the parent's managed
 * fields, and a static block registers that field metadata with PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.SystemPool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
@Table(name = "SM_Syst_configuredUsing_Fabr")
@Experimental
@Entity
public class SystemPool_configuredUsing_FabricOptimizationSettings extends ManyToManyRelationshipEntity
        implements PersistenceCapable {

    /** The Constant OBJECT_TYPE. */
    public static final String OBJECT_TYPE = "SystemPool_configuredUsing_FabricOptimizationSettings";

    /** The Constant CLASSNAME. */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.SystemPool_configuredUsing_FabricOptimizationSettings";

    /** The Constant ATTRNAME_SOURCE. */
    public static final String ATTRNAME_SOURCE = "Source";

    /** The Constant ATTRNAME_TARGET. */
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Unmodifiable list holding exactly the parent's static property names. It is filled once by
     * the static block below and shared by getPropertyNames and getStaticPropertyNames.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * Gets Relationship Type.
     * 
     * @return Relationship Type
     */
    @Override
    public final String getRelationshipType() {
        // RELATIONSHIP_TYPE is a compile-time constant, so reading it here is valid even though it
        // is declared further down the class.
        return RELATIONSHIP_TYPE;
    }

    /**
     * Property names, taken over from the parent relationship entity.
     */
    static {
        // The parent's names are copied into a fresh list before wrapping, so the wrapper does not
        // share storage with whatever list the parent returned.
        List<String> pnl = new ArrayList<String>();
        pnl.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(pnl);
    }

    /**
     * Types and sub-types.
     */
    public static final String RELATIONSHIP_TYPE = "configuredUsing";
    public static final String SOURCE_TYPE = "SystemPool";
    public static final String TARGET_TYPE = "FabricOptimizationSettings";

    /**
     * Lazily fetched link to the pool, joined from SOURCEID to the pool's OID. It is managed field
     * number 0 after the inherited fields.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private SystemPool Source;

    /**
     * Lazily fetched, indexed link to the settings object, joined from TARGETID to its OID. It is
     * managed field number 1 after the inherited fields.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private FabricOptimizationSettings Target;

    /**
     * This zero argument constructor of the entity class is required.
     */
    public SystemPool_configuredUsing_FabricOptimizationSettings() {
        super();
        // Calls super.setProperty directly, so the type markers go straight to the parent store
        // rather than through this class's override.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
     * Gets the property according to the propertyName parameter.
     * 
     * @param propertyName
     *            the property name
     * 
     * @return the Object type property value
     */
    @Override
    public Object getProperty(final String propertyName) {
        // Names match case-insensitively, so "source" or "SOURCE" also select the typed field. A
        // null name throws NullPointerException here.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        return super.getProperty(propertyName);
    }

    /**
     * Gets the property string according to the propertyName parameter.
     * 
     * @param propertyName
     *            the property name
     * 
     * @return the string type String property value
     */
    @Override
    public String getPropertyString(final String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * Sets the property value according to the propertyName parameter.
     * 
     * @param propertyName
     *            the property name
     * @param propertyValue
     *            the property value
     */
    @Override
    public void setProperty(final String propertyName, final Object propertyValue) {
        // A value of the wrong type for Source or Target throws ClassCastException in the cast.
        // Both names still fall through to super.setProperty afterwards, as every other name does.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            this.setSource((SystemPool) propertyValue);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            this.setTarget((FabricOptimizationSettings) propertyValue);
        }
        super.setProperty(propertyName, propertyValue);
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh mutable copy, so callers can change it without touching the shared
        // unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    @Override
    public IEntity getSource() {
        return pcGetSource(this);
    }

    @Override
    public void setSource(final IEntity source) {
        // A non-SystemPool argument fails the cast. The field is written first, and then the
        // source's "OID" property, if non-null, is recorded as the source id. A null source, or
        // one without an OID, therefore changes the link but leaves the stored id as it was.
        pcSetSource(this, (SystemPool) source);
        Long value = source == null ? null : (Long) source.getProperty("OID");
        if (value != null) {
            pcSetsourceId(this, value);
        }
    }

    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    @Override
    public void setTarget(final IEntity target) {
        // Same order as setSource: write the typed field, then record the target's OID as the
        // target id only when it is non-null.
        pcSetTarget(this, (FabricOptimizationSettings) target);
        Long value = target == null ? null : (Long) target.getProperty("OID");
        if (value != null) {
            pcSettargetId(this, value);
        }
    }

    /**
     * Returns the string representation of the object.
     * 
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        // Reports which version of the PersistenceCapable contract these pc* methods follow.
        return 2;
    }

    // Loads a class by name; a missing class ends in NoClassDefFoundError
    static Class loadClass(String classname) {
        // Used by the static Class caches below to resolve each referenced type on first use.
        try {
            return Class.forName(classname);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    @Override
    protected void pcClearFields() {
        // Clears the parent's fields, then resets both links to null. pcNewInstance calls this
        // when a cleared instance is requested.
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean clear) {
        // The public constructor runs first, so the new instance already carries its type
        // properties before it is optionally cleared, bound to the state manager and given key
        // fields copied from oid.
        SystemPool_configuredUsing_FabricOptimizationSettings result = new SystemPool_configuredUsing_FabricOptimizationSettings();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = stateManager;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clear) {
        SystemPool_configuredUsing_FabricOptimizationSettings result = new SystemPool_configuredUsing_FabricOptimizationSettings();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = stateManager;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // The parent's managed field count plus Source and Target. A persistent subclass would use
        // this sum as its own inherited count.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int field_num) {
        // Worked example: if the parent manages 10 fields, field 10 is Source and 11 is Target.
        // Field 9 is handed up to the parent, and 12 raises IllegalArgumentException.
        int offset = field_num - pcInheritedFieldCount;
        if (offset < 0) {
            super.pcReplaceField(field_num);
            return;
        }
        switch (offset) {
        case 0:
            // The state manager supplies the value to store, for example after loading the
            // relation.
            this.Source = (SystemPool) pcStateManager.replaceObjectField(this, field_num);
            break;
        case 1:
            this.Target = (FabricOptimizationSettings) pcStateManager.replaceObjectField(this, field_num);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcReplaceFields(int[] field_nums) {
        for (int i = 0; i < field_nums.length; i++) {
            pcReplaceField(field_nums[i]);
        }
    }

    @Override
    public void pcProvideField(int field_num) {
        int offset = field_num - pcInheritedFieldCount;
        if (offset < 0) {
            super.pcProvideField(field_num);
            return;
        }
        switch (offset) {
        case 0:
            // Only hands the current value out to the state manager; no field changes here.
            pcStateManager.providedObjectField(this, field_num, this.Source);
            break;
        case 1:
            pcStateManager.providedObjectField(this, field_num, this.Target);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcProvideFields(int[] field_nums) {
        for (int i = 0; i < field_nums.length; i++) {
            pcProvideField(field_nums[i]);
        }
    }

    /**
     * Uses the same numbering as pcReplaceField, but copies straight from another instance without
     * involving the state manager.
     */
    protected void pcCopyField(SystemPool_configuredUsing_FabricOptimizationSettings other, int field_num) {
        int offset = field_num - pcInheritedFieldCount;
        if (offset < 0) {
            super.pcCopyField(other, field_num);
            return;
        }
        switch (offset) {
        case 0:
            this.Source = other.Source;
            break;
        case 1:
            this.Target = other.Target;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcCopyFields(Object fromObject, int[] field_nums) {
        SystemPool_configuredUsing_FabricOptimizationSettings other = (SystemPool_configuredUsing_FabricOptimizationSettings) fromObject;
        // Both instances must share the same non-null state manager. Different managers give
        // IllegalArgumentException, and two unmanaged instances give IllegalStateException.
        if (other.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < field_nums.length; i++) {
            pcCopyField(other, field_nums[i]);
        }
    }

    private static final SystemPool pcGetSource(SystemPool_configuredUsing_FabricOptimizationSettings instance) {
        // An instance without a state manager reads the field directly. A managed one first
        // reports the access, so the manager can load the lazily fetched relation before it is
        // returned.
        if (instance.pcStateManager == null)
            return instance.Source;
        int stateField = 0 + pcInheritedFieldCount;
        instance.pcStateManager.accessingField(stateField);
        return instance.Source;
    }

    private static final void pcSetSource(SystemPool_configuredUsing_FabricOptimizationSettings instance, SystemPool val) {
        // Without a state manager the field is written directly. Otherwise the old and new values
        // go to settingObjectField, and this method does not assign the field itself.
        if (instance.pcStateManager == null) {
            instance.Source = val;
            return;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.Source, val, 0);
        }
    }

    private static final FabricOptimizationSettings pcGetTarget(SystemPool_configuredUsing_FabricOptimizationSettings instance) {
        if (instance.pcStateManager == null)
            return instance.Target;
        int stateField = 1 + pcInheritedFieldCount;
        instance.pcStateManager.accessingField(stateField);
        return instance.Target;
    }

    private static final void pcSetTarget(SystemPool_configuredUsing_FabricOptimizationSettings instance,
            FabricOptimizationSettings val) {
        if (instance.pcStateManager == null) {
            instance.Target = val;
            return;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.Target, val, 0);
        }
    }

    static Class relationshipEntityClass;
    static Class systemPoolClass;
    static Class fabricOptimizationSettingsClass;
    static Class thisClass;

    /**
     * Offset at which this class's managed fields begin. It is assigned before the registry block
     * runs because it appears earlier in the text.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    private static String[] pcFieldNames = new String[] { "Source", "Target" };
    /**
     * Each Class is loaded on first use and cached in the static fields above. The array order
     * must match field numbers 0 for Source and 1 for Target, as used in the switch statements.
     */
    private static Class[] pcFieldTypes = new Class[] { (systemPoolClass != null) ? systemPoolClass 
            : (systemPoolClass = loadClass("com.ibm.usmi.datamodel.system.SystemPool")),
            (fabricOptimizationSettingsClass != null) ? fabricOptimizationSettingsClass : (fabricOptimizationSettingsClass = loadClass("com.ibm.usmi.datamodel.network.FabricOptimizationSettings")), };
    private static byte[] pcFieldFlags = new byte[] { 5, 5, };
    private static Class pcPCSuperclass = relationshipEntityClass != null ? relationshipEntityClass
            : (relationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

    static {
        // Registers field names, types, flags and the persistent superclass with OpenJPA when the
        // class loads, along with a prototype instance built by the public constructor.
        PCRegistry
                .register(
                        (thisClass != null) ? thisClass : (thisClass = loadClass("com.ibm.usmi.datamodel.network.SystemPool_configuredUsing_FabricOptimizationSettings")),
                        pcFieldNames,
                        pcFieldTypes,
                        pcFieldFlags,
                        pcPCSuperclass,
                        "SystemPool_configuredUsing_FabricOptimizationSettings",
                        new SystemPool_configuredUsing_FabricOptimizationSettings());
    }
}
