/*
 * Persists a many-to-many "memberOf" link from a Compliance to a Group, on top of
 * ManyToManyRelationshipEntity. Construction records the object type, class name and endpoint
 * types in the parent's property store. Generic property access sends Source and Target, matched
 * without regard to case, to typed accessors, and every other name goes to the parent. The
 * accessors call static pcGet/pcSet helpers that use the fields directly when no OpenJPA
 * StateManager is attached and defer to it otherwise. The pc* methods map absolute field indexes
 * onto the two references by subtracting the parent's managed field count.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.compliance.Compliance;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.persistence.jdbc.Index;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 *  A Relationship Entity. Goes from Compliance to Group.
 */
@Copyright("\n\nLicensed Materials - Property of ExampleVendor\n\n" +
           "(C) Copyright ExampleVendor Ltd. 2009, 2012 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "ExampleVendor Ltd.\n\n\n")
@Table (name="SM_Compliance_Group_memberOf")
@Internal
@Entity
public class Compliance_memberOf_Group extends ManyToManyRelationshipEntity implements PersistenceCapable {

    /** The Object Type for this class. */
    public static final String OBJECT_TYPE = "Compliance_memberOf_Group";

    /** The class name for this class. */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.Compliance_memberOf_Group";

    /** The name used for the 'Source' attribute. */
    public static final String ATTRNAME_SOURCE = "Source";

    /** The name used for the 'Target' attribute. */
    public static final String ATTRNAME_TARGET = "Target";

    /** The property names associated with this class. */
    private static final List<String> PROPERTY_NAME_LIST;

    /** This entity represents a "memberOf" relationship. */
    public static final String RELATIONSHIP_TYPE = "memberOf";

    /** The source type for all objects of this class. */
    public static final String SOURCE_TYPE = "Compliance";

    /** The target type for all objects of this class. */
    public static final String TARGET_TYPE = "Group";

    /** Static initialization block. */
    static {
        //--- Start with the inherited properties
        List<String> propertyNames =
            new ArrayList<String>(ManyToManyRelationshipEntity.getStaticPropertyNames());

        // The copy receives no additions, so it equals the parent's list. It is frozen because
        // getStaticPropertyNames returns this very object.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
    }


    /**
     * Default constructor.
     */
    public Compliance_memberOf_Group() {
        //--- Set the object type, class name and the source and target types for this relationship
        super.setProperty("ObjectType", OBJECT_TYPE);
        // These calls target super.setProperty, so the override in this class plays no part during
        // construction. The instance registered with PCRegistry gets the same four values.
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgmt.persistence.jpa.services.IEntity#getProperty(java.lang.String)
     */
    @Override
    public Object getProperty(String propname) {
        // The comparison ignores case, so "TARGET" or "target" both reach getTarget. A null name
        // throws NullPointerException here.
        if (propname.equalsIgnoreCase("Source")) {
            return getSource();
        }

        if (propname.equalsIgnoreCase("Target")) {
            return getTarget();
        }

        return super.getProperty(propname);
    }

    /**
     * getter for string properties.
     * @param propertyName
     * @return PropertyString
     */
    @Override
    public String getPropertyString(String propertyName) {
        // Every name, including Source and Target, uses the parent's string conversion.
        return super.getPropertyString(propertyName);
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgmt.persistence.jpa.services.IEntity#setProperty(java.lang.String, java.lang.Object)
     */
    @Override
    public void setProperty(String propname, Object value) {
        // A non-null value that is not a Compliance throws ClassCastException here, and nothing is
        // stored.
        if (propname.equalsIgnoreCase("Source")) {
            setSource((Compliance) value);
        }

        if (propname.equalsIgnoreCase("Target")) {
            setTarget((Group) value);
        }

        // Runs for all names, so after a typed setter handles Source or Target, the parent's store
        // also receives that name and value.
        super.setProperty(propname, value);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getRelationshipType()
     */
    @Override
    public final String getRelationshipType() {
        // Declared final, so no subclass can report another type.
        return RELATIONSHIP_TYPE;
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgmt.persistence.jpa.services.IEntity#getPropertyNames()
     */
    @Override
    public List<String> getPropertyNames() {
        // A new mutable copy is built per call, so the shared list is never exposed for editing.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * get the property names for this class.
     * @return List of property names
     */
    protected static List<String> getStaticPropertyNames() {
        // Returns the shared unmodifiable list without copying, unlike getPropertyNames.
        return PROPERTY_NAME_LIST;
    }

    /** Property Source. */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID",
                          referencedColumnName="OID")
    private Compliance Source;

    // Goes through pcGetSource, so a managed instance registers the access before returning the
    // reference.
    @Override
    public IEntity getSource() {
        return pcGetSource(this);
    }

    // The reference is set first and the OID is read afterwards. A non-Long OID therefore throws
    // after the reference has changed. pcSetsourceId is called only for a non-null OID, so a null
    // value or an entity with no OID leaves the source id alone.
    @Override
    public void setSource(IEntity value) {
        pcSetSource(this, (Compliance) value);
        Long id = value == null ? null : (Long) value.getProperty("OID");
        if (id != null) {
            pcSetsourceId(this, id);
        }
    }

    /** Property Target. */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID",
                          referencedColumnName="OID")
    @Index
    private Group Target;

    // Goes through pcGetTarget, so a managed instance registers the access first.
    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    // The value must be a Group.
    @Override
    public void setTarget(IEntity value) {
        // Only a non-null OID is forwarded. For example, a Group reporting OID 7L results in
        // pcSettargetId(this, 7L), while a null OID changes just the reference.
        pcSetTarget(this, (Group) value);
        Long id = value == null ? null : (Long) value.getProperty("OID");
        if (id != null) {
            pcSettargetId(this, id);
        }
    }

    @Override
    public String toString() {
        // Yields exactly the parent's text, as nothing is appended.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }

    // ---------------------------------------------------------------------
    // OpenJPA persistence-capable support
    // ---------------------------------------------------------------------

    private static int pcInheritedFieldCount;
    // Parallel arrays passed to PCRegistry, with slot 0 for Source and slot 1 for Target. This
    // order matches the switch cases below.
    private static String pcFieldNames[];
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;
    static {
        // Every index calculation depends on this value. If the parent managed 4 fields, index 4
        // is Source, 5 is Target, and 3 goes to the parent.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");
        pcFieldNames = new String [] {"Source", "Target"};
        pcFieldTypes = new Class [] {classForName("com.ibm.usmi.datamodel.compliance.Compliance"), classForName("com.ibm.usmi.datamodel.mgmtapp.Group")};
        pcFieldFlags = new byte [] {5, 5};
        // One instance is created through the default constructor while the class initialises, as
        // part of registration.
        PCRegistry.register(classForName("com.ibm.usmi.datamodel.mgmtapp.Compliance_memberOf_Group"), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Compliance_memberOf_Group", new Compliance_memberOf_Group());
    }

    // The parent clears its fields first. The two references are then set to null directly.
    protected void pcClearFields() {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    // Rethrows a ClassNotFoundException as NoClassDefFoundError, so a missing class makes the
    // static initialiser fail.
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // The constructor runs first. With clear set, the fields are nulled while no state manager is
    // attached, so those writes are direct. Key fields come from oid only after sm is assigned.
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        Compliance_memberOf_Group result = new Compliance_memberOf_Group();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // Matches the overload above except that no key fields are taken from an object id.
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        Compliance_memberOf_Group result = new Compliance_memberOf_Group();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Adds this class's two references to the parent's count.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // A negative offset sends the index to the parent unchanged. Offsets 0 and 1 select Source
        // and Target, and larger offsets throw IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // Whatever the state manager returns is cast to the declared type of the field.
            Source = (com.ibm.usmi.datamodel.compliance.Compliance) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            Target = (com.ibm.usmi.datamodel.mgmtapp.Group) pcStateManager.replaceObjectField(this, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int[] indices) {
        // Processes indexes in order. An empty array is a no-op, and a bad index ends the loop
        // with pcReplaceField's exception.
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    public void pcProvideField(int index) {
        // Uses the same offset mapping as pcReplaceField, but hands the current value to the state
        // manager instead of receiving one.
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
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    protected void pcCopyField(Compliance_memberOf_Group other, int index) {
        // Copies raw field values from other with no state manager involved. pcCopyFields
        // validates the managers beforehand.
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

    public void pcCopyFields(Object fromObject, int[] indices) {
        Compliance_memberOf_Group copyObj = (Compliance_memberOf_Group) fromObject;
        // Manager equality is tested before the null test. Two unmanaged instances pass it and
        // then fail with IllegalStateException, while differing managers fail with
        // IllegalArgumentException.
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

    private static final com.ibm.usmi.datamodel.compliance.Compliance pcGetSource(Compliance_memberOf_Group instance) {
        // An unmanaged instance returns the field at once. A managed one calls accessingField with
        // the absolute index first, letting OpenJPA load the lazily fetched Compliance.
        if (instance.pcStateManager == null) {
            return instance.Source;
        }
        instance.pcStateManager.accessingField(0 + pcInheritedFieldCount);
        return instance.Source;
    }

    private static final void pcSetSource(Compliance_memberOf_Group instance, com.ibm.usmi.datamodel.compliance.Compliance value) {
        // An unmanaged instance assigns the field directly. A managed one passes the old and new
        // values to the state manager, which stores the result through pcReplaceField.
        if (instance.pcStateManager == null) {
            instance.Source = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, 0 + pcInheritedFieldCount, instance.Source, value, 0);
    }

    private static final com.ibm.usmi.datamodel.mgmtapp.Group pcGetTarget(Compliance_memberOf_Group instance) {
        // Same steps as pcGetSource, at offset 1 for Target.
        if (instance.pcStateManager == null) {
            return instance.Target;
        }
        instance.pcStateManager.accessingField(1 + pcInheritedFieldCount);
        return instance.Target;
    }

    private static final void pcSetTarget(Compliance_memberOf_Group instance, com.ibm.usmi.datamodel.mgmtapp.Group value) {
        // Same steps as pcSetSource at offset 1. A managed instance changes Target only through
        // the state manager.
        if (instance.pcStateManager == null) {
            instance.Target = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, 1 + pcInheritedFieldCount, instance.Target, value, 0);
    }
}
