/*
 * Stores one memberOf link from a Zone to a ZoneSet as a JPA row in SM_Zone_memberOf_ZoneSet,
 * keeping lazily fetched Source and Target references alongside the many-to-many base class's
 * data. The generic property interface maps the names Source and Target, in any letter case, to
 * typed accessors. Setting either end also copies that entity's OID into the base class's id
 * field. Field reads and writes go through the static pc accessors, which notify an attached
 * OpenJPA StateManager when one exists and touch the fields directly otherwise. A static block
 * registers field metadata with PCRegistry, and the pc index methods turn absolute field indexes
 * into local ones by subtracting the base class's managed field count.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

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

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity
@Table(name = "SM_Zone_memberOf_ZoneSet")
public class Zone_memberOf_ZoneSet extends ManyToManyRelationshipEntity implements PersistenceCapable
{
    public static final String OBJECT_TYPE = "Zone_memberOf_ZoneSet";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device."+OBJECT_TYPE;

    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Holds only the base class's static property names. It is wrapped as unmodifiable so this
     * shared list cannot be changed through getStaticPropertyNames.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    // relationship specific constants
    public static final String RELATIONSHIP_TYPE             = "memberOf";

    public static final String SOURCE_TYPE                   = "Zone";
    public static final String TARGET_TYPE                   = "ZoneSet";

    /**
     * Lazy fetch leaves the Zone unloaded until pcGetSource reports the access to the state
     * manager.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private Zone Source;

    /**
     * Only the target join column carries an index, so lookups of all links for one ZoneSet can
     * use it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private ZoneSet Target;


    public Zone_memberOf_ZoneSet()
    {
        super();
        // Calls the base setter directly, so these fixed type names skip this class's
        // Source/Target routing.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);

        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    @Override
    public Object getProperty(String name)
    {
        // A null name throws NullPointerException here, before the base class is consulted.
        if(name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        }
        if(name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }

        return super.getProperty(name);
    }
    @Override
    public String getPropertyString(String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(String name, Object value)
    {
        // A value that is not a Zone, or not a ZoneSet below, throws ClassCastException.
        if(name.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            setSource((Zone)value);
        }
        if(name.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            setTarget((ZoneSet)value);
        }

        // No branch returns early, so Source and Target values are also passed to the base class
        // after the typed setter runs.
        super.setProperty(name, value);
    }

    @Override
    public final String getRelationshipType()
    {
        return RELATIONSHIP_TYPE;
    }

    @Override
    public List<String> getPropertyNames()
    {
        // Returns a fresh copy each time, so callers may change the result without affecting
        // PROPERTY_NAME_LIST.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }


    @Override
    public IEntity getSource() {
        return Zone_memberOf_ZoneSet.pcGetSource(this);
    } 

    @Override
    public void setSource(IEntity raw_Source) {
        // Goes through pcSetSource so an attached state manager sees the change.
        Zone_memberOf_ZoneSet.pcSetSource(this, (Zone)raw_Source);
        
        // If the source is null or has no OID, the base sourceId keeps its previous value.
        Long raw_OID = raw_Source == null ? null : (Long)raw_Source.getProperty("OID");
        if (raw_OID != null) {
            // base class relationship
            ManyToManyRelationshipEntity.pcSetsourceId(this, raw_OID);
        }
    }

    @Override
    public IEntity getTarget() {
        return Zone_memberOf_ZoneSet.pcGetTarget(this);
    }

    @Override
    public void setTarget(IEntity raw_Target) {
        Zone_memberOf_ZoneSet.pcSetTarget(this, (ZoneSet)raw_Target);
        
        // Same rule as setSource: a null target or one without an OID leaves targetId unchanged.
        Long raw_OID = raw_Target == null ? null : (Long)raw_Target.getProperty("OID");
        if (raw_OID != null) {
            // base class relationship
            ManyToManyRelationshipEntity.pcSettargetId(this, raw_OID);
        }
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
        return buffer.toString();
    }

    /**
     * Count of fields managed by the superclass chain. Local index 0 (Source) and 1 (Target) are
     * offset by it, so with 3 inherited fields Source is index 3 and Target is index 4.
     */
    private static int pcInheritedFieldCount;
    
    private static String[] pcFieldNames;

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;

    private static Class pcPCSuperclass;

    /**
     * These caches start null and are filled the first time loadClass resolves each class in the
     * static block.
     */
    static Class manyToManyRelationshipEntityClass; 
    static Class zoneClass;
    static Class zoneSetClass; 
    static Class zoneMemberOfZoneSetClass; 

    static {
        // Static initializers run in source order, so PROPERTY_NAME_LIST is already built when the
        // prototype instance below is constructed.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = (manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));

        pcFieldNames = new String[] {
              "Source",
              "Target"
        };
        
        pcFieldTypes = new Class[] {
              (zoneClass != null ? zoneClass : (zoneClass = loadClass("com.ibm.usmi.datamodel.device.Zone"))),
              (zoneSetClass != null ? zoneSetClass : (zoneSetClass = loadClass("com.ibm.usmi.datamodel.device.ZoneSet")))
         };
         
        
       pcFieldFlags = new byte[] { 5, 5 };

       PCRegistry.register(zoneMemberOfZoneSetClass != null ? zoneMemberOfZoneSetClass : (zoneMemberOfZoneSetClass = loadClass("com.ibm.usmi.datamodel.device.Zone_memberOf_ZoneSet")), pcFieldNames,
                pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                "Zone_memberOf_ZoneSet", new Zone_memberOf_ZoneSet());
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Wraps the checked ClassNotFoundException in an unchecked error so it can be thrown from a
     * static initializer.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    /**
     * The base class clears its own fields first, then both references are set to null.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    /**
     * Clearing happens before the state manager is attached, so the direct field writes are not
     * reported as changes. Key fields are then copied from the object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        Zone_memberOf_ZoneSet result = new Zone_memberOf_ZoneSet();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        Zone_memberOf_ZoneSet result = new Zone_memberOf_ZoneSet();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /**
     * Indexes below pcInheritedFieldCount belong to the base class. Anything past Target throws
     * IllegalArgumentException.
     */
    public void pcReplaceField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            Source = (Zone) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            Target = (ZoneSet) pcStateManager.replaceObjectField(this, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int[] indices) {
        for (int i = 0;i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    /**
     * Hands the current value of the indexed field to the state manager, using the same index
     * split as pcReplaceField.
     */
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            pcStateManager.providedObjectField(this, index, Source);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, Target);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0;i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    /**
     * Copies the raw field from another instance without notifying any state manager.
     */
    protected void pcCopyField(Zone_memberOf_ZoneSet other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            Source = other.Source;
            return;
        case 1:
            Target = other.Target;
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcCopyFields(Object from, int[] indices) {
        Zone_memberOf_ZoneSet other = (Zone_memberOf_ZoneSet) from;
        // Both instances must share one state manager. If both have none, this check passes and
        // the null check below throws IllegalStateException instead.
        if (other.pcStateManager != pcStateManager) {
        throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0;i < indices.length; i++) {
            pcCopyField(other, indices[i]);
        }
    }

    /**
     * Without a state manager the field is returned as is. Otherwise accessingField lets the
     * manager load the lazy field before it is read.
     */
    private static final Zone pcGetSource(Zone_memberOf_ZoneSet pc) {
        if (pc.pcStateManager == null) {
            return pc.Source;
        }
        int i = pcInheritedFieldCount + 0;
        pc.pcStateManager.accessingField(i);
        return pc.Source;
    }

    /**
     * When managed, the field is not assigned here: the manager receives the old and new values
     * and decides the assignment.
     */
    private static final void pcSetSource(Zone_memberOf_ZoneSet pc, Zone value) {
        if (pc.pcStateManager == null) {
            pc.Source = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc,
                                             pcInheritedFieldCount + 0,
                                             pc.Source,
                                             value, 0);
    }

    /**
     * Same pattern as pcGetSource, using local index 1.
     */
    private static final ZoneSet pcGetTarget(Zone_memberOf_ZoneSet pc) {
        if (pc.pcStateManager == null) {
            return pc.Target;
        }
        int i = pcInheritedFieldCount + 1;
        pc.pcStateManager.accessingField(i);
        return pc.Target;
    }

    /**
     * Same pattern as pcSetSource, using local index 1 for Target.
     */
    private static final void pcSetTarget(Zone_memberOf_ZoneSet pc, ZoneSet value) {
        if (pc.pcStateManager == null) {
            pc.Target = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc,
                                             pcInheritedFieldCount + 1,
                                             pc.Target,
                                             value, 0);
    }
}
