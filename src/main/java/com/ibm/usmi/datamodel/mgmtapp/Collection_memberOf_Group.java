/*
 * Persists a many-to-many "memberOf" link whose source is a Collection and whose target is a
 * Group, built on ManyToManyRelationshipEntity. The constructor writes the object type, class name
 * and endpoint types into the inherited property store. getProperty and setProperty route the
 * names Source and Target, in any letter case, to typed accessors and pass other names to the
 * parent. Those accessors use static pcGet/pcSet helpers, which touch the fields directly when no
 * OpenJPA StateManager is attached and defer to the manager when one is. The pc* methods address
 * the two fields by absolute index, offset by the number of fields the parent manages.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Collection;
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
 *  A Relationship Entity. Goes from Collection to Group.
 */
@Copyright("\n\nLicensed Materials - Property of ExampleVendor\n\n" +
           "(C) Copyright ExampleVendor Ltd. 2009, 2012 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "ExampleVendor Ltd.\n\n\n")
@Table (name="SM_Collection_memberOf_Group")
@Internal
@Entity
public class Collection_memberOf_Group extends ManyToManyRelationshipEntity implements PersistenceCapable {

    /** The Object Type for this class. */
    public static final String OBJECT_TYPE = "Collection_memberOf_Group";

    /** The class name for this class. */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.Collection_memberOf_Group";

    /** The name used for the 'Source' attribute. */
    public static final String ATTRNAME_SOURCE = "Source";

    /** The name used for the 'Target' attribute. */
    public static final String ATTRNAME_TARGET = "Target";

    /** The property names associated with this class. */
    private static final List<String> PROPERTY_NAME_LIST;

    /** This entity represents a memberOf relationship. */
    public static final String RELATIONSHIP_TYPE = "memberOf";

    /** The source type for all objects of this class. */
    public static final String SOURCE_TYPE = "Collection";

    /** The target type for all objects of this class. */
    public static final String TARGET_TYPE = "Group";

    /** Static initialization block. */
    static {
        //--- Start with the inherited properties
        List<String> propertyNames =
            new ArrayList<String>(ManyToManyRelationshipEntity.getStaticPropertyNames());

        // Nothing is appended between copying and wrapping, so the list holds exactly the parent's
        // names. It is wrapped as unmodifiable because getStaticPropertyNames hands out this same
        // instance.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
    }


    /**
     * Default constructor.
     */
    public Collection_memberOf_Group() {
        //--- Set the object type, class name and the source and target types for this relationship
        super.setProperty("ObjectType", OBJECT_TYPE);
        // These calls go straight to super.setProperty and bypass this class's override. Every new
        // instance starts with these four values, including the one built for PCRegistry below.
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgmt.persistence.jpa.services.IEntity#getProperty(java.lang.String)
     */
    @Override
    public Object getProperty(String propname) {
        // Names match case-insensitively, so "source" or "SOURCE" returns the reference through
        // getSource. A null propname throws NullPointerException here, before the parent is
        // consulted.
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
     * @return the property value as a string
     */
    @Override
    public String getPropertyString(String propertyName) {
        // The parent's string conversion is used for every name, Source and Target included.
        return super.getPropertyString(propertyName);
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgmt.persistence.jpa.services.IEntity#setProperty(java.lang.String, java.lang.Object)
     */
    @Override
    public void setProperty(String propname, Object value) {
        // A value that is neither a Collection nor null throws ClassCastException at this cast,
        // before anything is stored.
        if (propname.equalsIgnoreCase("Source")) {
            setSource((Collection) value);
        }

        if (propname.equalsIgnoreCase("Target")) {
            setTarget((Group) value);
        }

        // This line runs for every name, so Source and Target are also passed to the parent's
        // store with the same value after the typed setter has run.
        super.setProperty(propname, value);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getRelationshipType()
     */
    @Override
    public final String getRelationshipType() {
        // Being final, the type stays "memberOf" in any subclass.
        return RELATIONSHIP_TYPE;
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgmt.persistence.jpa.services.IEntity#getPropertyNames()
     */
    @Override
    public List<String> getPropertyNames() {
        // Each call returns a fresh mutable copy, so a caller can edit the result without touching
        // the shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * get the property names for this class.
     * @return List of property names
     */
    protected static List<String> getStaticPropertyNames() {
        // Unlike getPropertyNames, this returns the shared unmodifiable list itself.
        return PROPERTY_NAME_LIST;
    }

    /** Property Source. */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID",
                          referencedColumnName="OID")
    private Collection Source;

    // Reads through pcGetSource, so a managed instance is told about the access before the value
    // is returned.
    @Override
    public IEntity getSource() {
        return pcGetSource(this);
    }

    // The reference is stored before the OID is read, so an OID that is not a Long fails its cast
    // after the reference has already changed. Only a non-null OID reaches pcSetsourceId. A null
    // value, or an entity whose OID is null, changes the reference but leaves the source id alone.
    @Override
    public void setSource(IEntity value) {
        pcSetSource(this, (Collection) value);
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

    // Reads through pcGetTarget, so a managed instance records the access first.
    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    // The value must be a Group or the cast fails.
    @Override
    public void setTarget(IEntity value) {
        // For example, a Group whose OID reads 42L leads to pcSettargetId(this, 42L). A Group
        // whose OID is null updates only the reference.
        pcSetTarget(this, (Group) value);
        Long id = value == null ? null : (Long) value.getProperty("OID");
        if (id != null) {
            pcSettargetId(this, id);
        }
    }

    @Override
    public String toString() {
        // The result is just the parent's text, since nothing else is appended.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }

    // ---------------------------------------------------------------------
    // OpenJPA persistence-capable support
    // ---------------------------------------------------------------------

    private static int pcInheritedFieldCount;
    // These are parallel arrays passed to PCRegistry. Position 0 is Source and position 1 is
    // Target, matching the case numbers in the switch statements below.
    private static String pcFieldNames[];
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;
    static {
        // This must be set before any index arithmetic runs. If the parent managed 6 fields, index
        // 6 maps to Source, 7 maps to Target, and 5 is handed up to the parent.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");
        pcFieldNames = new String [] {"Source", "Target"};
        pcFieldTypes = new Class [] {classForName("com.ibm.usmi.datamodel.core.Collection"), classForName("com.ibm.usmi.datamodel.mgmtapp.Group")};
        pcFieldFlags = new byte [] {5, 5};
        // Registration builds one instance with the default constructor while the class
        // initialises.
        PCRegistry.register(classForName("com.ibm.usmi.datamodel.mgmtapp.Collection_memberOf_Group"), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Collection_memberOf_Group", new Collection_memberOf_Group());
    }

    // Parent fields are cleared first. Both references are then nulled directly, without going
    // through the state manager.
    protected void pcClearFields() {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    // A ClassNotFoundException becomes NoClassDefFoundError, an Error, so a missing class aborts
    // the static initialiser that asked for it.
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // The constructor sets the type properties first. With clear set, pcClearFields then nulls the
    // fields before sm is attached, so those writes hit the fields directly. Key fields are copied
    // from oid last, once sm is in place.
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        Collection_memberOf_Group result = new Collection_memberOf_Group();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // This overload works like the one above but copies no key fields from an object id.
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        Collection_memberOf_Group result = new Collection_memberOf_Group();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // The total is this class's two fields plus whatever the parent reports.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Indexes below the inherited count are passed up unchanged. Offsets 0 and 1 are this
        // class's fields, and anything higher throws IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // The value supplied by the state manager is cast to the declared field type.
            Source = (com.ibm.usmi.datamodel.core.Collection) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            Target = (com.ibm.usmi.datamodel.mgmtapp.Group) pcStateManager.replaceObjectField(this, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int[] indices) {
        // Indexes are applied in array order. An empty array does nothing, and an out-of-range
        // index stops the loop with pcReplaceField's exception.
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    public void pcProvideField(int index) {
        // The offset rule matches pcReplaceField, but the current field value flows out to the
        // state manager under its absolute index.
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

    protected void pcCopyField(Collection_memberOf_Group other, int index) {
        // Copies the raw field from other without notifying a state manager. pcCopyFields checks
        // the managers before calling this.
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
        Collection_memberOf_Group copyObj = (Collection_memberOf_Group) fromObject;
        // The manager match is checked before the null check. Two unmanaged instances therefore
        // fail with IllegalStateException, while instances under different managers fail with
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

    private static final com.ibm.usmi.datamodel.core.Collection pcGetSource(Collection_memberOf_Group instance) {
        // An unmanaged instance reads the field directly. A managed one first reports the absolute
        // index to accessingField, which lets OpenJPA load the lazily fetched reference before it
        // is read.
        if (instance.pcStateManager == null) {
            return instance.Source;
        }
        instance.pcStateManager.accessingField(0 + pcInheritedFieldCount);
        return instance.Source;
    }

    private static final void pcSetSource(Collection_memberOf_Group instance, com.ibm.usmi.datamodel.core.Collection value) {
        // An unmanaged instance writes the field directly. Once managed, the state manager
        // receives the old and new values and stores the result through pcReplaceField.
        if (instance.pcStateManager == null) {
            instance.Source = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, 0 + pcInheritedFieldCount, instance.Source, value, 0);
    }

    private static final com.ibm.usmi.datamodel.mgmtapp.Group pcGetTarget(Collection_memberOf_Group instance) {
        // Follows the same pattern as pcGetSource, using offset 1 for the Target slot.
        if (instance.pcStateManager == null) {
            return instance.Target;
        }
        instance.pcStateManager.accessingField(1 + pcInheritedFieldCount);
        return instance.Target;
    }

    private static final void pcSetTarget(Collection_memberOf_Group instance, com.ibm.usmi.datamodel.mgmtapp.Group value) {
        // Follows the same pattern as pcSetSource with offset 1. A managed instance never writes
        // Target here.
        if (instance.pcStateManager == null) {
            instance.Target = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, 1 + pcInheritedFieldCount, instance.Target, value, 0);
    }
}
