/*
 * Persists one "contains" link from a ClusterResourceGroup to a LogicalDevice as a row of
 * SM_Cluster_contains_Logical, holding both ends as lazily loaded references and, through the
 * superclass, their OIDs as source and target ids. The generic property API maps "Source" and
 * "Target" case-insensitively onto the typed accessors and hands every other name to
 * ManyToManyRelationshipEntity. Those accessors go through static pcGet/pcSet helpers that touch
 * the fields directly when no OpenJPA StateManager is attached and otherwise report the read or
 * write to it. The pc methods translate absolute field numbers into local slots 0 and 1 after the
 * superclass's fields, and the last static block registers this field metadata with PCRegistry.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup;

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

/**
 * Many-To-Many relationship between ClusterResourceGroup and LogicalDevice.
 *
 * <p>Relationship: ClusterResourceGroup <*-*> LogicalDevice</p>
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")

@Table(name="SM_Cluster_contains_Logical")
@Experimental
@Entity
public class ClusterResourceGroup_contains_LogicalDevice
       extends ManyToManyRelationshipEntity
        implements PersistenceCapable {

    // Default value of the ObjectType property
    public final static String OBJECT_TYPE = "ClusterResourceGroup_contains_LogicalDevice"; //$NON-NLS-1$

    // Full class name, stored in the Classname property
    public final static String CLASSNAME = "com.ibm.usmi.datamodel.device.ClusterResourceGroup_contains_LogicalDevice"; //$NON-NLS-1$

    /* Public Attribute Names */
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";
    /**
     * Read-only list built in the first static block; getPropertyNames hands out copies of it and
     * getStaticPropertyNames the list itself.
     */
    private static final List<String> PROPERTY_NAME_LIST;
        
    /**
     * Returned by getRelationshipType; the two type names below are written into the SourceType
     * and TargetType properties by the constructor.
     */
    public final static String RELATIONSHIP_TYPE  = "contains";
    public final static String SOURCE_TYPE = "ClusterResourceGroup";
    public final static String TARGET_TYPE = "LogicalDevice";

    /**
     * Local field slot 0, fetched lazily and joined through the SOURCEID column to the group's
     * OID; read and write it through pcGetSource and pcSetSource so an attached state manager sees
     * each access.
     */
    private
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    ClusterResourceGroup Source;

    /**
     * Local field slot 1, joined through TARGETID and indexed; the same access rule as Source
     * applies.
     */
    private
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @Index
    LogicalDevice Target;

    public ClusterResourceGroup_contains_LogicalDevice() {
        super();
        // Calls the superclass's setProperty directly, so the Source and Target branches of the
        // override below are not run for these four fixed values.
        super.setProperty("ObjectType", OBJECT_TYPE); //$NON-NLS-1$
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
    * Returns the value of the specified property.
    */

    @Override
    public Object getProperty(String propertyName) { 
        // Names match case-insensitively, so "source" and "SOURCE" both reach getSource; a null
        // propertyName throws NullPointerException here.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        }                              
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }                              
        return super.getProperty(propertyName); 
    }

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

   /**
    * Sets the value of the specified property.
    */

    @Override
    public void setProperty(String propertyName, Object value) {
        // The value is cast before anything is stored, so a value for Source that is not a
        // ClusterResourceGroup throws ClassCastException and the superclass never sees it.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((ClusterResourceGroup)value);
        }                              
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((LogicalDevice)value);
        }                              
        // Runs for every name, including Source and Target after their typed setter has already
        // stored the reference.
        super.setProperty(propertyName, value);
    }

    @Override
    final public String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }
    
    static {
        // Only the names the superclass reports are copied; the list is then wrapped read-only so
        // callers of getStaticPropertyNames cannot change it.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(fieldNames);

    }
    
    @Override
    public List<String> getPropertyNames() {
        // A fresh mutable copy on each call, so callers may edit the result without touching the
        // shared list.
        return new ArrayList<String> (PROPERTY_NAME_LIST);

    }
    
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    @Override
    public IEntity getSource() { return pcGetSource(this); }

    /**
     * The reference is stored first and its OID is read afterwards. If the entity has no OID yet,
     * the stored source id is left unchanged.
     */
    @Override
    public void setSource(IEntity value) { 
        pcSetSource(this, (ClusterResourceGroup)value);
        // The OID property must hold a Long or null; any other type throws ClassCastException
        // after the reference has already been stored.
        Long id = value == null ? null : ((Long)value.getProperty("OID"));
        if (id != null) {
            ManyToManyRelationshipEntity.pcSetsourceId(this, id);
        }
    }

    @Override
    public IEntity getTarget() { return pcGetTarget(this); }

    /**
     * The reference is stored before OID is read. If OID is null, the stored target id keeps
     * its previous value.
     */
    @Override
    public void setTarget(IEntity value) { 
        pcSetTarget(this, (LogicalDevice)value);
        Long id = value == null ? null : ((Long)value.getProperty("OID"));
        if (id != null) {
            ManyToManyRelationshipEntity.pcSettargetId(this, id);
        }
    }

   @Override
   public String toString() {
       final StringBuffer aBuffer = new StringBuffer();
       aBuffer.append(super.toString());

       return aBuffer.toString();
   }

    /**
     * Number of managed fields owned by superclasses, set in the last static block and subtracted
     * from absolute field numbers to get the local slots.
     */
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;

    /**
     * Turns the checked ClassNotFoundException into an Error so the static initializers, which
     * cannot throw checked exceptions, can call it.
     */
    static Class loadClass(String name) {
        Class loaded;
        try {
            loaded = Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return loaded;
    }

    /**
     * Clears the superclass's fields first, then nulls both references without notifying any state
     * manager.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean clearFields) {
        ClusterResourceGroup_contains_LogicalDevice instance = new ClusterResourceGroup_contains_LogicalDevice();
        // Clearing runs before the state manager is attached, so pcClearFields writes the fields
        // directly; the key fields are then filled from oid.
        if (clearFields)
            instance.pcClearFields();
        instance.pcStateManager = stateManager;
        instance.pcCopyKeyFieldsFromObjectId(oid);
        return instance;
    }

    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
        ClusterResourceGroup_contains_LogicalDevice instance = new ClusterResourceGroup_contains_LogicalDevice();
        if (clearFields)
            instance.pcClearFields();
        instance.pcStateManager = stateManager;
        return instance;
    }

    protected static int pcGetManagedFieldCount() {
        // For example, if the superclass manages 6 fields this returns 8, and a subclass would
        // take 8 as its own inherited count.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /**
     * The absolute index maps to the local index j = index - pcInheritedFieldCount. For example, with 6
     * inherited fields, 6 is Source, 7 is Target, 8 throws, and anything below 6 goes to the
     * superclass.
     */
    public void pcReplaceField(int index) {
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (j) {
          case 0:
            // The state manager supplies the new value; the cast fails if it returns anything
            // other than a ClusterResourceGroup or null.
            Source = (ClusterResourceGroup)pcStateManager.replaceObjectField(this, index);
            return;
    
          case 1:
            Target = (LogicalDevice)pcStateManager.replaceObjectField(this, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int fieldIndexes[]) {
        // Indexes are handled in order; an unknown one throws IllegalArgumentException and leaves
        // the earlier replacements in place.
        for (int i = 0; i < fieldIndexes.length; i++)
            pcReplaceField(fieldIndexes[i]);

    }

    public void pcProvideField(int index) {
        // Passes the current value to the state manager straight from the field, bypassing
        // pcGetSource and pcGetTarget, so no access is reported.
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (j) {
          case 0:
            pcStateManager.providedObjectField(this, index, Source);
            return;
    
          case 1:
            pcStateManager.providedObjectField(this, index, Target);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int fieldIndexes[]) {
        for (int i = 0; i < fieldIndexes.length; i++)
            pcProvideField(fieldIndexes[i]);

    }

    protected void pcCopyField(ClusterResourceGroup_contains_LogicalDevice other, int index) {
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (j) {
            // Listing default first changes nothing: local indexes 0 and 1 still match their
            // cases, and any other index throws.
            default:
                throw new IllegalArgumentException();
    
            case 0:
                Source = other.Source;
                return;
    
            case 1:
                Target = other.Target;
                return;
        }
    }

    public void pcCopyFields(Object fromObject, int fieldIndexes[]) {
        ClusterResourceGroup_contains_LogicalDevice other = (ClusterResourceGroup_contains_LogicalDevice)fromObject;
        // Both objects must share one state manager and it must not be null: a mismatch throws
        // IllegalArgumentException, two unattached objects throw IllegalStateException.
        if (other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldIndexes.length; i++)
            pcCopyField(other, fieldIndexes[i]);

    }

    private static final ClusterResourceGroup pcGetSource(ClusterResourceGroup_contains_LogicalDevice relationship) {
        // New or unattached objects read the field directly; otherwise accessingField lets the
        // state manager load the lazy reference before it is returned.
        if (relationship.pcStateManager == null)
            return relationship.Source;
        int i = pcInheritedFieldCount + 0;
        relationship.pcStateManager.accessingField(i);
        return relationship.Source;
    }

    private static final void pcSetSource(ClusterResourceGroup_contains_LogicalDevice relationship, ClusterResourceGroup group) {
        if (relationship.pcStateManager == null) {
            relationship.Source = group;
            return;
        } else {
            // The state manager receives the field number, old value and new value; the field
            // itself is not assigned in this branch.
            relationship.pcStateManager.settingObjectField(relationship, pcInheritedFieldCount + 0, relationship.Source, group, 0);
            return;
        }
    }

    private static final LogicalDevice pcGetTarget(ClusterResourceGroup_contains_LogicalDevice relationship) {
        if (relationship.pcStateManager == null)
            return relationship.Target;
        // Slot 1, so with 6 inherited fields the manager is told about field 7.
        int i = pcInheritedFieldCount + 1;
        relationship.pcStateManager.accessingField(i);
        return relationship.Target;
    }

    private static final void pcSetTarget(ClusterResourceGroup_contains_LogicalDevice relationship, LogicalDevice device) {
        if (relationship.pcStateManager == null) {
            relationship.Target = device;
            return;
        } else {
            relationship.pcStateManager.settingObjectField(relationship, pcInheritedFieldCount + 1, relationship.Target, device, 0);
            return;
        }
    }

    // OpenJPA enhancement metadata and registration of this class
    static {
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");
        // The order of these names and the types below fixes the local slots, Source as 0 and
        // Target as 1, matching the switch cases above.
        pcFieldNames = new String[] {ATTRNAME_SOURCE, ATTRNAME_TARGET};
        pcFieldTypes = new Class[] {
                loadClass("com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup"),
                loadClass("com.ibm.usmi.datamodel.device.LogicalDevice")};
        pcFieldFlags = new byte[] {5, 5};
        // Registers the class with the names, types and flags above plus a freshly built instance,
        // whose constructor sets its four fixed properties.
        PCRegistry.register(loadClass(CLASSNAME),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, OBJECT_TYPE,
                new ClusterResourceGroup_contains_LogicalDevice());
    }
}
