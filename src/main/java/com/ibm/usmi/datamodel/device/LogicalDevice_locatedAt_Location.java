/*
 * Maps one locatedAt link from a LogicalDevice to a Location as a JPA entity in table
 * SM_Logical_locatedAt_Location, with both ends held as lazily fetched many-to-one references.
 * Generic property access by name resolves "Source" and "Target" case-insensitively and hands
 * every other name to ManyToManyRelationshipEntity. Setting an end goes through private static
 * accessors that write the field directly when no OpenJPA StateManager is attached and otherwise
 * report the change to it; the end's OID is then copied into the inherited id column. The
 * remaining pc methods implement the PersistenceCapable contract, numbering this class's two
 * fields after the superclass's managed fields.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.sysrelated.Location;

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
 * Class representing an instance of the located at relationship between a Logical Device and its location.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n\n")
@Entity
@Table(name = "SM_Logical_locatedAt_Location")
public class LogicalDevice_locatedAt_Location extends ManyToManyRelationshipEntity implements PersistenceCapable {

    public static final String OBJECT_TYPE = "LogicalDevice_locatedAt_Location";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.LogicalDevice_locatedAt_Location";

    /**
     * Property names matched case-insensitively by getProperty and setProperty, so "source" or
     * "SOURCE" also select the Source end.
     */
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Holds only the names returned by the superclass; the static block does not add Source or
     * Target to it.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    public static final String RELATIONSHIP_TYPE = "locatedAt";
    public static final String SOURCE_TYPE = "LogicalDevice";
    public static final String TARGET_TYPE = "Location";

    /**
     * Source end, joined through the SOURCEID column to the device's OID; LAZY means it may not be
     * loaded until pcGetSource asks the state manager for it.
     */
    @ManyToOne(fetch=FetchType.LAZY) 
    @PrimaryKeyJoinColumn(
        name="SOURCEID",
        referencedColumnName="OID"
    )
    private LogicalDevice Source;    

    /**
     * Target end, joined through TARGETID to the location's OID and indexed for lookups by
     * location.
     */
    @ManyToOne(fetch=FetchType.LAZY) 
    @PrimaryKeyJoinColumn(
        name="TARGETID",
        referencedColumnName="OID"
    )
    @Index
    private Location Target;    

    static {
        List<String> propertyNameList = new ArrayList<String>();
        propertyNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
    }

    /**
     * The constructor stamps the identifying type properties through super.setProperty, so every
     * instance, including the one created for registration, carries them from the start.
     */
    public LogicalDevice_locatedAt_Location() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**********************************
     * @see IEntity#getProperty(String)
     **********************************/
    @Override
    public Object getProperty(String propertyName) {
        // A null propertyName throws NullPointerException here, since equalsIgnoreCase is called
        // on it.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
            return this.getSource();
        else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
            return this.getTarget();

        else
            return super.getProperty(propertyName);
    }

    /**********************************
     * @see IEntity#getPropertyString(String)
     **********************************/
    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**********************************
     * @see IEntity#setProperty(String, Object)
     **********************************/
    @Override
    public void setProperty(String propertyName, Object value) {
        // Both checks are plain ifs, and every call, including Source and Target, still reaches
        // super.setProperty below; a value of the wrong type throws ClassCastException at the
        // cast.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
            this.setSource((LogicalDevice) value);
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
            this.setTarget((Location) value);

        super.setProperty(propertyName, value);
    }

    @Override
    final public String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    /**********************************
     * @see IEntity#getPropertyNames()
     **********************************/
    @Override
    public List<String> getPropertyNames() {
        // A fresh ArrayList is returned each time, so callers may change it without touching the
        // shared unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**********************************
     * Gets a <b>not modifiable</b> list of the property names for this object type.
     * 
     * @return <b>not modifiable</b> list of the property names for this object type
     **********************************/
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**********************************
     * Returns the object from which the relationship is pointing to its target object.
     * 
     * @return an IEntity, unless no source exists (then it will be null)
     **********************************/
    @Override
    public IEntity getSource() {
        return this.pcGetSource(this);
    }

    /**********************************
     * Sets the source of the relationship to the specified entity.
     * 
     * @param source
     *            an IEntity, <b>cannot</b> be null
     **********************************/
    @Override
    public void setSource(IEntity source) {
        // The reference is stored before the OID is read. The sourceId column changes only when
        // the source already has an OID; an unsaved source leaves the previous id in place.
        this.pcSetSource(this, (LogicalDevice) source);
        // A null source still clears the reference above, but yields no OID, so sourceId keeps its
        // previous value.
        Long sourceID = source == null ? null : (Long) source.getProperty("OID");
        if (sourceID != null)
            super.pcSetsourceId(this, sourceID);
    }

    /**********************************
     * Returns the object to which the relationship is pointing from its source object.
     * 
     * @return an IEntity, unless no target exists (then it will be null)
     **********************************/
    @Override
    public IEntity getTarget() {
        return this.pcGetTarget(this);
    }

    /**********************************
     * Sets the target of the relationship to the specified entity.
     * 
     * @param target
     *            an IEntity, <b>cannot</b> be null
     **********************************/
    @Override
    public void setTarget(IEntity target) {
        // Same order as setSource: targetId is only copied once the target has an OID.
        this.pcSetTarget(this, (Location) target);
        Long targetID = target == null ? null : (Long) target.getProperty("OID");
        if (targetID != null)
            super.pcSettargetId(this, targetID);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Loads a class by name, turning the checked ClassNotFoundException into an unchecked
     * NoClassDefFoundError so it can be used inside static initializers.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    @Override
    protected void pcClearFields() {
        // Superclass fields are reset first, then this class's two references.
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields) {
        // With clearFields false the new instance keeps the property values set by the
        // constructor.
        LogicalDevice_locatedAt_Location result = new LogicalDevice_locatedAt_Location();
        if (clearFields)
            result.pcClearFields();
        result.pcStateManager = stateManager;
        // Fills the key fields from the given object id, so the instance is identified before the
        // state manager loads anything else.
        result.pcCopyKeyFieldsFromObjectId(objectId);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
        LogicalDevice_locatedAt_Location result = new LogicalDevice_locatedAt_Location();
        if (clearFields)
            result.pcClearFields();
        result.pcStateManager = stateManager;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Subclasses number their own fields after this total; for example, if the superclass
        // manages 5 fields, this class uses 5 and 6 and reports 7.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int field) {
        // Field numbers are absolute; subtracting the inherited count gives this class's local
        // index, e.g. with 5 inherited fields, field 5 maps to Source, 6 to Target, and 7 throws
        // IllegalArgumentException.
        int i = field - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(field);
        } else {
            switch (i) {
                case 0:
                    // The state manager supplies the value to store; this is how loaded or changed
                    // values reach the field.
                    this.Source = ((LogicalDevice) pcStateManager.replaceObjectField(this, field));
                    break;
                case 1:
                    this.Target = ((Location) pcStateManager.replaceObjectField(this, field));
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void pcReplaceFields(int[] fields) {
        int i = 0;
        // Each index is replaced in array order; an empty array does nothing.
        while (i < fields.length) {
            this.pcReplaceField(fields[i]);
            i++;
        }
    }

    @Override
    public void pcProvideField(int field) {
        int i = field - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(field);
        } else {
            switch (i) {
                case 0:
                    // Hands the current value to the state manager without calling accessingField,
                    // so no lazy load is triggered here.
                    this.pcStateManager.providedObjectField(this, field, this.Source);
                    break;
                case 1:
                    this.pcStateManager.providedObjectField(this, field, this.Target);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void pcProvideFields(int[] fields) {
        int i = 0;
        while (i < fields.length) {
            this.pcProvideField(fields[i]);
            i++;
        }
    }

    protected void pcCopyField(LogicalDevice_locatedAt_Location other, int field) {
        int i = field - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, field);
        } else {
            switch (i) {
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
    }

    @Override
    public void pcCopyFields(Object fromObject, int[] fields) {
        // fromObject must be this same entity type, or the cast throws ClassCastException.
        LogicalDevice_locatedAt_Location other = (LogicalDevice_locatedAt_Location) fromObject;
        // Both instances must share one state manager; when both have none, this check passes and
        // the IllegalStateException below is thrown instead.
        if (other.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();
        if (this.pcStateManager != null) {
            int i = 0;
            while (i < fields.length) {
                this.pcCopyField(other, fields[i]);
                i++;
            }
        } else
            throw new IllegalStateException();
    }

    private static final LogicalDevice pcGetSource(LogicalDevice_locatedAt_Location entity) {
        // Detached or new instances have no state manager, so the field is read directly.
        if (entity.pcStateManager == null)
            return entity.Source;
        int i = pcInheritedFieldCount + 0;
        // Notifying the state manager first lets it load the lazily fetched Source before the
        // field is returned.
        entity.pcStateManager.accessingField(i);
        return entity.Source;
    }

    private static final void pcSetSource(LogicalDevice_locatedAt_Location entity, LogicalDevice source) {
        if (entity.pcStateManager == null)
            entity.Source = source;
        else
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, source, 0);
    }

    private static final Location pcGetTarget(LogicalDevice_locatedAt_Location entity) {
        if (entity.pcStateManager == null)
            return entity.Target;
        // Local index 1 matches the Target entry in pcFieldNames and the case 1 branches above.
        int i = pcInheritedFieldCount + 1;
        entity.pcStateManager.accessingField(i);
        return entity.Target;
    }

    private static final void pcSetTarget(LogicalDevice_locatedAt_Location entity, Location target) {
        if (entity.pcStateManager == null)
            entity.Target = target;
        else
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, target, 0);
    }
    /**
     * Offset of this class's first field among all managed fields; set once in the static block
     * below and used by every per-field switch.
     */
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    /**
     * Cached Class objects, each filled on first use through class$ and reused afterwards.
     */
    static Class class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
    static Class class$com$ibm$usmi$datamodel$device$LogicalDevice;
    static Class class$com$ibm$usmi$datamodel$sysrelated$Location;
    static Class class$com$ibm$usmi$datamodel$device$LogicalDevice_locatedAt_Location;
    // OpenJPA enhancement metadata and registration of this persistent class
    static {
    // Must be computed before registration, since the field numbering of every pc method depends
    // on it.
    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    pcPCSuperclass = (class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity != null ? class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity : (class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));
    // The order of names and types must match the local indexes 0 and 1 used in the switch
    // statements.
    pcFieldNames = new String[] { "Source", "Target" };
    pcFieldTypes = (new Class[] { class$com$ibm$usmi$datamodel$device$LogicalDevice != null ? class$com$ibm$usmi$datamodel$device$LogicalDevice : (class$com$ibm$usmi$datamodel$device$LogicalDevice = class$("com.ibm.usmi.datamodel.device.LogicalDevice")), class$com$ibm$usmi$datamodel$sysrelated$Location != null ? class$com$ibm$usmi$datamodel$sysrelated$Location : (class$com$ibm$usmi$datamodel$sysrelated$Location = class$("com.ibm.usmi.datamodel.sysrelated.Location")) });
    pcFieldFlags = (new byte[] { 5, 5 });
// Registers the class's field metadata with OpenJPA together with a prototype instance, whose
// constructor runs the type-property setup above.
PCRegistry.register(class$com$ibm$usmi$datamodel$device$LogicalDevice_locatedAt_Location != null ? class$com$ibm$usmi$datamodel$device$LogicalDevice_locatedAt_Location : (class$com$ibm$usmi$datamodel$device$LogicalDevice_locatedAt_Location = class$("com.ibm.usmi.datamodel.device.LogicalDevice_locatedAt_Location")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "LogicalDevice_locatedAt_Location", new LogicalDevice_locatedAt_Location());
    }

}
