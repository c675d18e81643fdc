/*
 * Maps a many-to-many "controlledBy" link from a LogicalDevice source to a Controller target onto
 * the table SM_LD_controlledBy_Controller, adding one extra string column, TargetDeviceID. Generic
 * callers go through getProperty and setProperty, which route the three local names to typed
 * accessors and pass every other name to ManyToManyRelationshipEntity. Each read or write of
 * Source, Target or TargetDeviceID goes through a static pcGet or pcSet helper, which calls the
 * OpenJPA StateManager when one is attached and touches the field directly when none is. The
 * pcReplace, pcProvide and pcCopy methods address these fields by absolute number: the superclass
 * count plus a local index of 0, 1 or 2.
 */
package com.ibm.usmi.datamodel.device;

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

@Copyright("\n"
        + "\n"
        + "Licensed Materials - Property of IBM\n"
        + "\n"
        + "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n"
        + "\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n"
        + "\n"
        + "\n")
@Entity
@Table(name = "SM_LD_controlledBy_Controller")
public class LogicalDevice_controlledBy_Controller extends ManyToManyRelationshipEntity implements PersistenceCapable {
    /** Object type that is used to return object type dynamically. */
    public static final String OBJECT_TYPE = "LogicalDevice_controlledBy_Controller";
    /** Class name for the entity. */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.LogicalDevice_controlledBy_Controller";
    // *** PROPERTY NAMES & TABLE STRUCTURE ***
    /** Name of the attribute as it is present in the entity. */
    public static final String ATTRNAME_TARGET_DEVICE_ID = "TargetDeviceID";

    /** Name of the attribute in the entity that refers to the source object. */
    public static final String ATTRNAME_SOURCE = "Source";
    /** Name of the attribute in the entity that refers to the target object. */
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Names of all properties of the entity type {@link
     * LogicalDevice_controlledBy_Controller}, including the inherited ones.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // Inherited names come first, then TargetDeviceID, so the list always ends with this
        // class's own name.
        List<String> prop = new ArrayList<String>();
        prop.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        prop.add(ATTRNAME_TARGET_DEVICE_ID);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(prop);
    }

    // *** RELATIONSHIPS ***
    /** Relationship type. */
    public static final String RELATIONSHIP_TYPE = "controlledBy";
    /** Source type of the relationship. */
    public static final String SOURCE_TYPE = "LogicalDevice";
    /** Target type of the relationship. */
    public static final String TARGET_TYPE = "Controller";

    // *** CONSTRUCTOR ***
    /** Default constructor. */
    public LogicalDevice_controlledBy_Controller() {
        super();
        // These type tags go straight to super.setProperty and skip this class's override, which
        // only handles TargetDeviceID, Source and Target.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    // *** SET/GET ***
    @Override
    public Object getProperty(final String name) {
        // Names match without regard to case, so "targetdeviceid" reads the same field; a null
        // name throws NullPointerException here.
        if (name.equalsIgnoreCase(ATTRNAME_TARGET_DEVICE_ID)) {
            return pcGetTargetDeviceID(this);
        } else if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        } else if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        // Any other name, including "OID" and the type tags set in the constructor, is answered by
        // the superclass.
        return super.getProperty(name);
    }

    /**
     * Returns the display string of a property.
     *
     * @param propertyName property name
     *
     * @return property string
     */
    @Override
    public String getPropertyString(final String propertyName) {
        // No property gets special formatting here, so toString shows TargetDeviceID as the
        // superclass formats it.
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(final String name, final Object value) {
        // TargetDeviceID returns early and never reaches the superclass, whereas Source and Target
        // fall through so the superclass sees those values as well.
        if (name.equalsIgnoreCase(ATTRNAME_TARGET_DEVICE_ID)) {
            // Stored only locally, not passed on to the superclass
            pcSetTargetDeviceID(this, (String) value);
            return;
        } else if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            // A value that is not a LogicalDevice throws ClassCastException before the superclass
            // is told anything.
            setSource((LogicalDevice) (value));
        } else if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((Controller) (value));
        }
        super.setProperty(name, value);
    }

    /**
     * Returns the relationship type.
     *
     * @return  the relationship type
     */
    @Override
    final public String getRelationshipType() {
        // Being final, every subclass reports "controlledBy".
        return RELATIONSHIP_TYPE;
    }
    // *** METAMODEL ***

    /**
     * Returns a list of all property names that are available for the entity type {@link
     * LogicalDevice_controlledBy_Controller}.
     *
     * @return the list of all property names
     */
    @Override
    public List<String> getPropertyNames() {
        // Callers get a fresh mutable copy, so changing it cannot alter the shared constant list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the list of all property names that are available for the entity type {@link
     * LogicalDevice_controlledBy_Controller}.
     *
     * @return the list of all property names
     */
    protected static List<String> getStaticPropertyNames() {
        // Returns the shared unmodifiable list itself, so a subclass can build its own list from
        // it the way the static block builds this one.
        return PROPERTY_NAME_LIST;
    }

    // ////////////////////////////////////////////////////////////////////
    // PROPERTIES
    // ////////////////////////////////////////////////////////////////////
    @Basic
    @Column(name = "TargetDeviceID", length = 256)
    @OriginalType("string")
    @Hidden
    private String TargetDeviceID;

    // ////////////////////////////////////////////////////////////////////
    // RELATIONSHIPS
    // ////////////////////////////////////////////////////////////////////
    /** Source of the relationship. */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private LogicalDevice Source;

    /** Target of the relationship. */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private Controller Target;

    // ////////////////////////////////////////////////////////////////////
    // GETTER / SETTER PROPERTIES
    // ////////////////////////////////////////////////////////////////////
    public String getTargetDeviceID() {
        // Going through the helper lets an attached StateManager load the field lazily before it
        // is read.
        return pcGetTargetDeviceID(this);
    }

    public void setTargetDeviceID(final String TargetDeviceID) {
        pcSetTargetDeviceID(this, TargetDeviceID);
    }

    // ////////////////////////////////////////////////////////////////////
    // GETTER / SETTER RELATIONSHIPS
    // ////////////////////////////////////////////////////////////////////
    @Override
    public IEntity getSource() {
        // Typed as IEntity, but the value is always a LogicalDevice or null.
        return pcGetSource(this);
    }

    @Override
    public void setSource(final IEntity Source) {
        // A non-LogicalDevice argument throws ClassCastException.
        pcSetSource(this, (LogicalDevice) Source);
        // The partner's OID is read as a Long; a value of any other type throws
        // ClassCastException.
        Long OID = Source == null ? null : (Long) Source.getProperty("OID");
        // With a null source or an OID that is not yet set, the inherited sourceId keeps its old
        // value while Source itself changes.
        if (OID != null) {
            ManyToManyRelationshipEntity.pcSetsourceId(this, OID);
        }
    }

    @Override
    public IEntity getTarget() {
        // Typed as IEntity, but the value is always a Controller or null.
        return pcGetTarget(this);
    }

    @Override
    public void setTarget(final IEntity Target) {
        // A non-Controller argument throws ClassCastException.
        pcSetTarget(this, (Controller) Target);
        Long OID = Target == null ? null : (Long) Target.getProperty("OID");
        // As with the source, a missing OID leaves the inherited targetId unchanged.
        if (OID != null) {
            ManyToManyRelationshipEntity.pcSettargetId(this, OID);
        }
    }

    // ////////////////////////////////////////////////////////////////////
    // DISPLAY TO STRING
    // ////////////////////////////////////////////////////////////////////
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        // Adds one line, for example "TargetDeviceID: ...", after the superclass text.
        sb.append("\n\t").append(ATTRNAME_TARGET_DEVICE_ID).append(": ").append(getPropertyString(ATTRNAME_TARGET_DEVICE_ID));
        return sb.toString();
    }

    // *** STATE-MANAGED FIELDS (enhanced) ***
    static Class class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
    static Class class$com$ibm$usmi$datamodel$device$LogicalDevice;
    static Class class$com$ibm$usmi$datamodel$device$Controller;
    static Class class$java$lang$String;
    static Class class$com$ibm$usmi$datamodel$device$LogicalDevice_controlledBy_Controller;

    /**
     * Offset of this class's fields in the absolute numbering; if the superclass manages 10
     * fields, Source, Target and TargetDeviceID are numbers 10, 11 and 12.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    /**
     * The order here sets the local indices 0, 1 and 2 used by every switch and accessor below, so
     * these arrays and the switches must be changed together.
     */
    private static String[] pcFieldNames = new String[] {
        "Source", "Target", "TargetDeviceID"
    };
    /**
     * Each type is loaded on first use and cached in its class field, in the same order as
     * pcFieldNames.
     */
    private static Class[] pcFieldTypes = new Class[] {
        (class$com$ibm$usmi$datamodel$device$LogicalDevice != null) ? class$com$ibm$usmi$datamodel$device$LogicalDevice : (class$com$ibm$usmi$datamodel$device$LogicalDevice = loadClass("com.ibm.usmi.datamodel.device.LogicalDevice")),
        (class$com$ibm$usmi$datamodel$device$Controller != null) ? class$com$ibm$usmi$datamodel$device$Controller : (class$com$ibm$usmi$datamodel$device$Controller = loadClass("com.ibm.usmi.datamodel.device.Controller")),
        (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String"))
    };
    private static byte[] pcFieldFlags = new byte[]{5, 5, 26};
    /**
     * Names the persistent superclass whose fields come before this class's fields in the
     * numbering.
     */
    private static Class pcPCSuperclass = (class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity != null) ? class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity : (class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

    static {
        // This must run after the field arrays above are set, since static initializers run in
        // textual order; registration also builds one throwaway instance through the default
        // constructor.
        PCRegistry.register((class$com$ibm$usmi$datamodel$device$LogicalDevice_controlledBy_Controller != null) ? class$com$ibm$usmi$datamodel$device$LogicalDevice_controlledBy_Controller : (class$com$ibm$usmi$datamodel$device$LogicalDevice_controlledBy_Controller = loadClass("com.ibm.usmi.datamodel.device.LogicalDevice_controlledBy_Controller")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "LogicalDevice_controlledBy_Controller", new LogicalDevice_controlledBy_Controller());
    }

    @Override
    public int pcGetEnhancementContractVersion() {
     return 2;
    }

    // *** STATIC ACCESS BLOCKS (enhanced) ***
    private static final Controller pcGetTarget(final LogicalDevice_controlledBy_Controller instance) {
        // With no StateManager the object is unmanaged (new or cleared), so the field is read with
        // no load or tracking.
        if (instance.pcStateManager == null) {
            return instance.Target;
        } else {
            // Tells the StateManager that field number offset + 1 is being read, so it can load it
            // first.
            instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
            return instance.Target;
        }
    }

    private static final void pcSetTarget(final LogicalDevice_controlledBy_Controller instance,
        final Controller varValue) {
        if (instance.pcStateManager == null) {
            instance.Target = varValue;
        } else {
            // The StateManager gets both the old and the new value and makes the assignment
            // itself, which lets it record the change.
            instance.pcStateManager.settingObjectField(instance,
                pcInheritedFieldCount + 1, instance.Target, varValue, 0);
        }
    }

    private static final LogicalDevice pcGetSource(final LogicalDevice_controlledBy_Controller instance) {
        if (instance.pcStateManager == null) {
            return instance.Source;
        } else {
            instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
            return instance.Source;
        }
    }

    private static final void pcSetSource(final LogicalDevice_controlledBy_Controller instance,
        final LogicalDevice varValue) {
        if (instance.pcStateManager == null) {
            instance.Source = varValue;
        } else {
            // Same as for Target but with local index 0; the field is not assigned here directly.
            instance.pcStateManager.settingObjectField(instance,
                pcInheritedFieldCount + 0, instance.Source, varValue, 0);
        }
    }

    private static final String pcGetTargetDeviceID(final LogicalDevice_controlledBy_Controller inst) {
        if (inst.pcStateManager == null) {
            return inst.TargetDeviceID;
        } else {
            // TargetDeviceID is local index 2, matching its place in pcFieldNames.
            inst.pcStateManager.accessingField(pcInheritedFieldCount + 2);
            return inst.TargetDeviceID;
        }
    }

    private static final void pcSetTargetDeviceID(final LogicalDevice_controlledBy_Controller inst, final String varValue) {
        if (inst.pcStateManager == null) {
            inst.TargetDeviceID = varValue;
        } else {
            // Strings use settingStringField instead of the object form, matching the String type
            // given for this field.
            inst.pcStateManager.settingStringField(inst,
                pcInheritedFieldCount + 2, inst.TargetDeviceID, varValue, 0);
        }
    }

    /**
     * Used only while building the static class constants above.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an Error, so a missing class makes class
            // initialization fail instead of leaving a null type.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    @Override
    protected void pcClearFields() {
        // The superclass fields are cleared first, then the three local fields are set to null.
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
        this.TargetDeviceID = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(final StateManager pcStateManager, final Object userOID, final boolean causeLoad) {
        LogicalDevice_controlledBy_Controller instance = new LogicalDevice_controlledBy_Controller();
        // Clearing only when causeLoad is set leaves the fields for the StateManager to fill.
        if (causeLoad) {
            instance.pcClearFields();
        }

        instance.pcStateManager = pcStateManager;
        // The key fields are filled from the given object id after the StateManager is attached.
        instance.pcCopyKeyFieldsFromObjectId(userOID);
        return instance;
    }

    @Override
    public PersistenceCapable pcNewInstance(final StateManager pcStateManager, final boolean causeLoad) {
        LogicalDevice_controlledBy_Controller instance = new LogicalDevice_controlledBy_Controller();
        if (causeLoad) {
            instance.pcClearFields();
        }

        // Same as the overload above, but no key fields are copied.
        instance.pcStateManager = pcStateManager;
        return instance;
    }

    protected static int pcGetManagedFieldCount() {
        // A subclass would use this total as its own inherited count, just as
        // pcInheritedFieldCount uses the superclass count.
        return 3 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(final int fieldNumber) {
        // Converts to a local index; with 10 inherited fields, field 12 gives 2 (TargetDeviceID)
        // and field 4 gives -6, which goes to the superclass.
        int newFieldNumber = fieldNumber - pcInheritedFieldCount;
        if (newFieldNumber < 0) {
            super.pcReplaceField(fieldNumber);
        } else {
            switch (newFieldNumber) {
                // The StateManager supplies the new value; the casts rely on it returning the type
                // recorded in pcFieldTypes.
                case 0 -> this.Source = (LogicalDevice) this.pcStateManager.replaceObjectField(this, fieldNumber);
                case 1 -> this.Target = (Controller) this.pcStateManager.replaceObjectField(this, fieldNumber);
                case 2 -> this.TargetDeviceID = this.pcStateManager.replaceStringField(this, fieldNumber);
                // A number past this class's three fields is rejected.
                default -> throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void pcReplaceFields(final int[] fieldNumbers) {
        // Fields are replaced one by one in array order, with each number checked on its own.
        for (int i = 0; i < fieldNumbers.length; ++i) {
            this.pcReplaceField(fieldNumbers[i]);
        }

    }

    @Override
    public void pcProvideField(final int fieldNumber) {
        // Uses the same offset rule as pcReplaceField, but hands the current value to the
        // StateManager instead of taking one from it.
        int newFieldNumber = fieldNumber - pcInheritedFieldCount;
        if (newFieldNumber < 0) {
            super.pcProvideField(fieldNumber);
        } else {
            switch (newFieldNumber) {
                case 0 -> this.pcStateManager.providedObjectField(this, fieldNumber, this.Source);
                case 1 -> this.pcStateManager.providedObjectField(this, fieldNumber, this.Target);
                // TargetDeviceID goes through the String form, and the two relationships go
                // through the object form.
                case 2 -> this.pcStateManager.providedStringField(this, fieldNumber, this.TargetDeviceID);
                default -> throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void pcProvideFields(final int[] fieldNumbers) {
        // An empty array provides nothing.
        for (int i = 0; i < fieldNumbers.length; ++i) {
            this.pcProvideField(fieldNumbers[i]);
        }

    }

    protected void pcCopyField(final LogicalDevice_controlledBy_Controller sharedObject, final int fieldNumber) {
        // Copies the raw field with no StateManager call, so no change is recorded here.
        int newFieldNumber = fieldNumber - pcInheritedFieldCount;
        if (newFieldNumber < 0) {
            super.pcCopyField(sharedObject, fieldNumber);
        } else {
            switch (newFieldNumber) {
                case 0 -> this.Source = sharedObject.Source;
                case 1 -> this.Target = sharedObject.Target;
                case 2 -> this.TargetDeviceID = sharedObject.TargetDeviceID;
                default -> throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void pcCopyFields(final Object fromObject, final int[] fieldNumbers) {
        LogicalDevice_controlledBy_Controller sharedObject = (LogicalDevice_controlledBy_Controller) fromObject;
        // The ownership check comes first, so two instances with no StateManager pass it and then
        // fail with IllegalStateException.
        if (sharedObject.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        } else if (this.pcStateManager == null) {
            throw new IllegalStateException();
        } else {
            for (int i = 0; i < fieldNumbers.length; ++i) {
                // An invalid field number stops the loop partway, leaving the fields already
                // copied in place.
                this.pcCopyField(sharedObject, fieldNumbers[i]);
            }

        }
    }
}
