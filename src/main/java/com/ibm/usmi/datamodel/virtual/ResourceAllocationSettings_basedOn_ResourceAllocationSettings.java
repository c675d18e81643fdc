/*
 * Stores one directed basedOn link between two ResourceAllocationSettings entities as a persistent
 * JPA row, along with four unsigned counters named isNext, isMinimum, isMaximum and isPending.
 * Callers reach the data through typed getters and setters, or through the string-keyed
 * getProperty and setProperty. These match the four counter names and Source and Target
 * case-insensitively and pass every other name to ManyToManyRelationshipEntity. Each read or write
 * goes through a static pc accessor, which uses the field directly when no OpenJPA StateManager is
 * attached and otherwise reports the access to that manager. The manager moves values in and out
 * through pcReplaceField, pcProvideField and pcCopyField, which turn a global field index into a
 * local one by subtracting the superclass's managed field count, and a static initializer
 * registers the six fields with PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.virtual;

import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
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
 * Maps to its own table, SM_RAS_basedOn_RAS. The four counters below start at 0, map to columns
 * declared nullable=false, and are typed uint32 in the model. A Long holds the whole unsigned
 * 32-bit range 0 to 4294967295, which a Java int could not.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity
@Table(name = "SM_RAS_basedOn_RAS")
/**
 * This class represents the basedOn relationship between different ResourceAllocationSettings objects.
 * 
 */
public class ResourceAllocationSettings_basedOn_ResourceAllocationSettings
        extends ManyToManyRelationshipEntity implements PersistenceCapable {

    /** ResourceAllocationSettings_basedOn_ResourceAllocationSettings type. */
    public static final String OBJECT_TYPE =
            "ResourceAllocationSettings_basedOn_ResourceAllocationSettings";

    /** ResourceAllocationSettings_basedOn_ResourceAllocationSettings Classname. */
    public static final String CLASSNAME =
            ResourceAllocationSettings_basedOn_ResourceAllocationSettings.class.getName();

    /** Name of "isNext" attribute. */
    public static final String ATTRNAME_IS_NEXT = "isNext";

    /** Name of "isMinimum" attribute. */
    public static final String ATTRNAME_IS_MINIMUM = "isMinimum";

    /** Name of "isMaximum" attribute. */
    public static final String ATTRNAME_IS_MAXIMUM = "isMaximum";

    /** Name of "isPending" attribute. */
    public static final String ATTRNAME_IS_PENDING = "isPending";
    
    /** Name of "Source" attribute. */
    public static final String ATTRNAME_SOURCE = "Source";

    /** Name of "Target" attribute. */
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Built once at class load and wrapped as unmodifiable, so getStaticPropertyNames can hand out
     * the shared list without copying. Static initializers run in textual order, but
     * getPropertyNamesInternal reads only compile-time string constants, so running it this early
     * already sees their values.
     */
    private static final List<String> PROPERTY_NAME_LIST = Collections.unmodifiableList(getPropertyNamesInternal());

    /**
     * Relationship between source and target.
     */
    public static final String RELATIONSHIP_TYPE = "basedOn";

    // Source type.
    public static final String SOURCE_TYPE = "ResourceAllocationSettings";

    // Target type.
    public static final String TARGET_TYPE = "ResourceAllocationSettings";

    /**
     * Puts the inherited property names first and then appends the four counter names, which gives
     * the order that getPropertyNames returns. Source and Target are answered by getProperty but
     * are not appended to this list.
     */
    private static List<String> getPropertyNamesInternal() {
        List<String> lstPropNames = new ArrayList<String>();
        lstPropNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        lstPropNames.add(ATTRNAME_IS_NEXT);
        lstPropNames.add(ATTRNAME_IS_MINIMUM);
        lstPropNames.add(ATTRNAME_IS_MAXIMUM);
        lstPropNames.add(ATTRNAME_IS_PENDING);
        return lstPropNames;
        
    }
    /**
     * Indicates if is next.
     */
    @Basic(optional = true)
    @DefaultValue(value = "0")
    @Hidden
    @OriginalType(value = "uint32")
    @Column(name = "isNext", nullable=false)
    @Unsigned
    @Required
    private Long isNext = new Long(0);

    /**
     * Indicates if is minimum.
     */
    @Basic(optional = true)
    @DefaultValue(value = "0")
    @OriginalType(value = "uint32")
    @Column(name = "isMinimum", nullable=false)
    @Unsigned
    @Required
    @Hidden
    private Long isMinimum = new Long(0);

    /**
     * Indicates if is maximum.
     */
    @Basic(optional = true)
    @DefaultValue(value = "0")
    @OriginalType(value = "uint32")
    @Column(name = "isMaximum", nullable=false)
    @Unsigned
    @Required
    @Hidden
    private Long isMaximum = new Long(0);

    /**
     * Indicates if is pending.
     */
    @Basic(optional = true)
    @DefaultValue(value = "0")
    @OriginalType(value = "uint32")
    @Column(name = "isPending", nullable=false)
    @Unsigned
    @Required
    @Hidden
    private Long isPending = new Long(0);

    /**
     * Constructor.
     */
    public ResourceAllocationSettings_basedOn_ResourceAllocationSettings() {
        // Writes the four type properties through super.setProperty rather than this class's
        // override, so the names go straight to the base entity without passing the counter
        // checks. The counter fields keep their initial value of 0.
        super();

        // Set the objects type.
        super.setProperty("ObjectType", OBJECT_TYPE);

        // Set the classname.
        super.setProperty("Classname", CLASSNAME);

        // Set source type.
        super.setProperty("SourceType", SOURCE_TYPE);

        // Set target type.
        super.setProperty("TargetType", TARGET_TYPE);

    }

    /*
     * (non-Javadoc).
     * 
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getProperty(java.lang.String)
     */
    @Override
    public Object getProperty(String sPropertyName) {
        // Names are matched with equalsIgnoreCase, so "ISNEXT" and "isnext" both return the isNext
        // counter. A null name throws NullPointerException here, because the call is made on the
        // argument. Counters are read through the pc accessors so that an attached state manager
        // can load them first.
        if (sPropertyName.equalsIgnoreCase(ATTRNAME_IS_NEXT)) {
            return pcGetisNext(this);
        }

        if (sPropertyName.equalsIgnoreCase(ATTRNAME_IS_MINIMUM)) {
            return pcGetisMinimum(this);
        }

        if (sPropertyName.equalsIgnoreCase(ATTRNAME_IS_MAXIMUM)) {
            return pcGetisMaximum(this);
        }

        if (sPropertyName.equalsIgnoreCase(ATTRNAME_IS_PENDING)) {
            return pcGetisPending(this);
        }

        // Source and Target come from getSource and getTarget, which return the related
        // ResourceAllocationSettings entity rather than its id.
        if(sPropertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        }
      
        if(sPropertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        
        // Any name not matched above, including inherited ones such as ObjectType, is resolved by
        // the superclass.
        return super.getProperty(sPropertyName);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getPropertyString (java.lang.String)
     */
    @Override
    public String getPropertyString(String sPropertyName) {
        // Counters get no formatting of their own here; the superclass builds the string for every
        // name, including the four counters.
        return super.getPropertyString(sPropertyName);
    }

    /*
     * (non-Javadoc).
     * 
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#setProperty(java.lang.String, java.lang.Object)
     */
    @Override
    public void setProperty(String sPropertyName, Object objPropertyValue) {
        // Each counter value is cast to Long, so passing an Integer or a String throws
        // ClassCastException, while null is passed on to the accessor. The counter branches return
        // early, so the superclass never receives these four names.
        if (sPropertyName.equalsIgnoreCase(ATTRNAME_IS_NEXT)) {
            pcSetisNext(this, (Long) objPropertyValue);
            return;
        }

        if (sPropertyName.equalsIgnoreCase(ATTRNAME_IS_MINIMUM)) {
            pcSetisMinimum(this, (Long) objPropertyValue);
            return;
        }

        if (sPropertyName.equalsIgnoreCase(ATTRNAME_IS_MAXIMUM)) {
            pcSetisMaximum(this, (Long) objPropertyValue);
            return;
        }

        if (sPropertyName.equalsIgnoreCase(ATTRNAME_IS_PENDING)) {
            pcSetisPending(this, (Long) objPropertyValue);
            return;
        }
       
        // Source and Target values must be ResourceAllocationSettings or null. setSource and
        // setTarget also copy the related entity's OID into the inherited id fields.
        if(sPropertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((ResourceAllocationSettings) objPropertyValue);
        }
       
        if(sPropertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((ResourceAllocationSettings) objPropertyValue);
        }
         
        super.setProperty(sPropertyName, objPropertyValue);
    }

    /*
     * (non-Javadoc).
     * 
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getRelationshipType()
     */
    @Override
    public final String getRelationshipType() {
        // Fixed for this class and declared final, so a subclass cannot report a different
        // relationship type.
        return RELATIONSHIP_TYPE;
    }

    /*
     * (non-Javadoc).
     * 
     * @see com.ibm.sysmgmt.persistence.jpa.services.IEntity#getPropertyNames()
     */
    @Override
    public List<String> getPropertyNames() {
        // Returns a new ArrayList on each call, so a caller may add or remove entries without
        // touching the shared unmodifiable PROPERTY_NAME_LIST.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    // Protected Methods ---------------------------------
    /**
     * Returns a List containing the names of all properties in this object instance. Used mainly for the
     * purpose of doing the recursive calls to retrieve parent property names inside of the class hierarchy.
     * 
     * @return List containing the names of this object's properties.
     */
    protected static List<String> getStaticPropertyNames() {
        // Returns the shared unmodifiable list itself, and any attempt to change it throws
        // UnsupportedOperationException. Unlike getPropertyNames, this method is static and does
        // not copy.
        return PROPERTY_NAME_LIST;
    }
  
    /**
     * @return the isNext
     */
    public Long getisNext() {
        // Reads through pcGetisNext so that an attached state manager is told of the access before
        // the value is returned.
        return pcGetisNext(this);
    }

    /**
     * @param isNext the isNext to set
     */
    public void setisNext(Long isNext) {
        // Writes through pcSetisNext. With a state manager attached, the new value is handed to
        // the manager instead of being stored here directly.
        pcSetisNext(this, isNext);
    }

    /**
     * @return the isMinimum
     */
    public Long getisMinimum() {
        // Same pattern as isNext, using local field offset 3 instead of 4.
        return pcGetisMinimum(this);
    }

    /**
     * @param isMinimum the isMinimum to set
     */
    public void setisMinimum(Long isMinimum) {
        pcSetisMinimum(this, isMinimum);
    }

    /**
     * @return the isMaximum
     */
    public Long getisMaximum() {
        return pcGetisMaximum(this);
    }

    /**
     * @param isMaximum the isMaximum to set
     */
    public void setisMaximum(Long isMaximum) {
        pcSetisMaximum(this, isMaximum);
    }

    /**
     * @return the isPending
     */
    public Long getisPending() {
        return pcGetisPending(this);
    }

    /**
     * @param isPending the isPending to set
     */
    public void setisPending(Long isPending) {
        pcSetisPending(this, isPending);
    }
    
    /**
     * Loaded lazily, so on a managed instance the value should be read through pcGetSource, which
     * lets the state manager fetch it. The join links column SOURCEID to the related entity's OID.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private ResourceAllocationSettings Source;
    
    /**
     * Declared to return IEntity to match the superclass signature, although the field's type
     * limits the value to a ResourceAllocationSettings or null.
     */
    @Override
    public IEntity getSource() {
        return pcGetSource(this);
    }
    
    /**
     * A source of any other IEntity type fails the cast with ClassCastException before anything is
     * stored. The OID property is cast to Long, so a source whose OID has another type also
     * throws, leaving the new Source in place and the inherited id unchanged.
     */
    @Override
    public void setSource(IEntity source) {
        pcSetSource(this, (ResourceAllocationSettings) source);
        // The field is set before the OID is read. A source without an OID leaves the inherited
        // source id unchanged.
        Long id = source == null ? null : (Long) source.getProperty("OID");
        if(id != null) {
            ManyToManyRelationshipEntity.pcSetsourceId(this, id);
        }
    }
 
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @Index
    private ResourceAllocationSettings Target;
    
    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }
    
    /**
     * The target must be a ResourceAllocationSettings or null; any other IEntity throws
     * ClassCastException at the cast.
     */
    @Override
    public void setTarget(IEntity target) {
        pcSetTarget(this, (ResourceAllocationSettings) target);
        // This follows the same rule as setSource: a null OID leaves the target id untouched.
        Long id = target == null ? null : (Long) target.getProperty("OID");
        if(id != null) {
            ManyToManyRelationshipEntity.pcSettargetId(this, id);
        }
    }
    
    /**
     * Overrides the object's toString() method in order to return a string representation of this instance.
     * 
     * @return String representation of this instance.
     */
    public String toString() {
        // Appends each counter on its own line, indented by a tab, after the superclass's text.
        // For a new instance, the first added line is "isNext: " followed by the superclass's
        // string for 0.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_IS_NEXT).append(": ").append(getPropertyString(ATTRNAME_IS_NEXT));
        sb.append("\n\t").append(ATTRNAME_IS_MINIMUM).append(": ").append(getPropertyString(ATTRNAME_IS_MINIMUM));
        sb.append("\n\t").append(ATTRNAME_IS_MAXIMUM).append(": ").append(getPropertyString(ATTRNAME_IS_MAXIMUM));
        sb.append("\n\t").append(ATTRNAME_IS_PENDING).append(": ").append(getPropertyString(ATTRNAME_IS_PENDING));
        return sb.toString();
    }
    
    /**
     * {@inheritDoc}
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
     */
    public int pcGetEnhancementContractVersion() {
        // Returns a fixed value to the OpenJPA runtime through the PersistenceCapable interface.
        return 2;
    }
    
    /**
     * Wraps Class.forName so the static initializer can load classes inline. A missing class
     * becomes NoClassDefFoundError, an unchecked Error, so class initialization fails without
     * needing a checked exception handler.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * Number of managed fields declared by the superclasses, set in the static initializer.
     * Subtracting it from a global index gives a local index from 0 to 5 for this class's own
     * fields.
     */
    private static int pcInheritedFieldCount;
    
    /**
     * These arrays are filled in the static initializer and passed to PCRegistry. Their entries
     * must stay in the same order as the switch cases and the accessor offsets.
     */
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;

    /**
     * {@inheritDoc}
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcClearFields()
     */
    protected void pcClearFields() {
        // Clears the inherited fields first, then sets all six of this class's fields to null,
        // which replaces the 0 the counters got at construction. Fields are written directly, so
        // no state manager is notified.
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
        isMaximum = null;
        isMinimum = null;
        this.isNext = null;
        isPending = null;
    }

    /**
     * {@inheritDoc}
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, java.lang.Object, boolean)
     */
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear) {
    	// Builds the instance with the public constructor, so the constructor's type properties
    	// are written before any clearing. The state manager is attached only after pcClearFields,
    	// and the key fields are then filled from the given object id.
    	ResourceAllocationSettings_basedOn_ResourceAllocationSettings result = new ResourceAllocationSettings_basedOn_ResourceAllocationSettings();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = pcStateManager;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * {@inheritDoc}
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, boolean)
     */
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear) {
    	// Same as the other overload, but no key fields are copied from an object id.
    	ResourceAllocationSettings_basedOn_ResourceAllocationSettings result = new ResourceAllocationSettings_basedOn_ResourceAllocationSettings();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = pcStateManager;
        return result;
    }

    /**
     * Get the number of managed fields for this class.
     * @return The number of managed fields for this class.
     */
    protected static int pcGetManagedFieldCount() {
        // Adds this class's six fields to the superclass count. For example, if the superclass
        // reported 10, the total would be 16, and this class would own global indexes 10 to 15.
        return 6 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /**
     * {@inheritDoc}
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceField(int)
     */
    public void pcReplaceField(int index) {
        // Worked example with a hypothetical pcInheritedFieldCount of 10: index 14 gives i = 4 and
        // replaces isNext, while index 7 gives i = -3 and goes to the superclass.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
            case 0:
                // Each case asks the state manager for the field's value and stores it with a
                // cast, which must match the type at the same position in pcFieldTypes.
                this.Source = (ResourceAllocationSettings) pcStateManager.replaceObjectField(this, index);
                return;
            case 1:
                this.Target = (ResourceAllocationSettings) pcStateManager.replaceObjectField(this, index);
                return;
            case 2:
                this.isMaximum = (Long) pcStateManager.replaceObjectField(this, index);
                return;
            case 3:
                this.isMinimum = (Long) pcStateManager.replaceObjectField(this, index);
                return;
            case 4:
                this.isNext = (Long) pcStateManager.replaceObjectField(this, index);
                return;
            case 5:
                this.isPending = (Long) pcStateManager.replaceObjectField(this, index);
                return;
        }
        // Reached only for a local index of 6 or more, which belongs to no field declared here or
        // in the superclasses.
        throw new IllegalArgumentException();
    }
    
    /**
     * {@inheritDoc}
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
     */
    public void pcReplaceFields(int[] setfields) {
        // Replaces each listed index in array order; an empty array does nothing.
        for (int i = 0; i < setfields.length; i++) {
            pcReplaceField(setfields[i]);
        }
    }

    /**
     * {@inheritDoc}
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideField(int)
     */
    public void pcProvideField(int index) {
        // Mirrors pcReplaceField in the other direction. The current field value is read directly,
        // without the pc accessors, and handed to the state manager.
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
            case 2:
                pcStateManager.providedObjectField(this, index, isMaximum);
                return;
            case 3:
                pcStateManager.providedObjectField(this, index, isMinimum);
                return;
            case 4:
                pcStateManager.providedObjectField(this, index, isNext);
                return;
            case 5:
                pcStateManager.providedObjectField(this, index, isPending);
                return;
        }
        // Same out-of-range rule as pcReplaceField.
        throw new IllegalArgumentException();
    }

    /**
     * {@inheritDoc}
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideFields(int[])
     */
    public void pcProvideFields(int[] setfields) {
        for (int i = 0; i < setfields.length; i++) {
            pcProvideField(setfields[i]);
        }
    }
    
    /**
     * Copy a field.
     * @param original The original object.
     * @param index The field index.
     */
    protected void pcCopyField(com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings_basedOn_ResourceAllocationSettings original, int index) {
        // Copies the value by reference from another instance of this class without notifying the
        // state manager, using the same local-index mapping as pcReplaceField.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(original, index);
            return;
        }
        switch (i) {
            case 0:
                this.Source = original.Source;
                return;
            case 1:
                this.Target = original.Target;
                return;
            case 2:
                this.isMaximum = original.isMaximum;
                return;
            case 3:
                this.isMinimum = original.isMinimum;
                return;
            case 4:
                this.isNext = original.isNext;
                return;
            case 5:
                this.isPending = original.isPending;
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * {@inheritDoc}
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyFields(java.lang.Object, int[])
     */
    public void pcCopyFields(Object fromobj, int[] fields) {
    	// The cast throws ClassCastException when fromobj is of another class.
    	ResourceAllocationSettings_basedOn_ResourceAllocationSettings other = (ResourceAllocationSettings_basedOn_ResourceAllocationSettings) fromobj;
        // Both instances must share the very same state manager, compared by reference. Otherwise
        // IllegalArgumentException is thrown before any field is copied.
        if (other.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        StateManager sm = this.pcStateManager;
        // Checked after the equality test, so two unmanaged instances, whose managers are both
        // null, pass the first check and then fail here with IllegalStateException.
        if (sm == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(other, fields[i]);
        }
    }
    
    /**
     * Cache for the superclass's Class object. It is declared above the static block, so its null
     * assignment runs before the block reads and fills it.
     */
    static Class manyToManyRelationshipEntityClass = null;
    
    /**
     * With no state manager, the field is returned as it is, so a Source that was never set or
     * loaded stays null. Otherwise, accessingField with global index pcInheritedFieldCount + 0
     * lets the manager load the lazily mapped field before it is read.
     */
    private static final ResourceAllocationSettings pcGetSource(ResourceAllocationSettings_basedOn_ResourceAllocationSettings objectBeingAccessed) {
        if (objectBeingAccessed.pcStateManager == null) {
            return objectBeingAccessed.Source;
        }
        int fieldIndex = pcInheritedFieldCount + 0;
        objectBeingAccessed.pcStateManager.accessingField(fieldIndex);
        return objectBeingAccessed.Source;
    }

    /**
     * @param objectBeingAccessed the object that is being changed.
     * @param val new value of the field.
     */
    private static final void pcSetSource(ResourceAllocationSettings_basedOn_ResourceAllocationSettings objectBeingAccessed, ResourceAllocationSettings val) {
        // Unmanaged instances store the value directly. Managed ones do not write the field in
        // this branch; the manager receives the instance, the global index, the old value and the
        // new one.
        if (objectBeingAccessed.pcStateManager == null) {
            objectBeingAccessed.Source = val;
        } else {
            objectBeingAccessed.pcStateManager.settingObjectField(objectBeingAccessed, pcInheritedFieldCount + 0, objectBeingAccessed.Source, val, 0);
        }
    }
    /**
     * Same pattern as pcGetSource, using local offset 1 for Target.
     */
    private static final ResourceAllocationSettings pcGetTarget(ResourceAllocationSettings_basedOn_ResourceAllocationSettings objectBeingAccessed) {
        if (objectBeingAccessed.pcStateManager == null) {
            return objectBeingAccessed.Target;
        }
        int fieldIndex = pcInheritedFieldCount + 1;
        objectBeingAccessed.pcStateManager.accessingField(fieldIndex);
        return objectBeingAccessed.Target;
    }

    /**
     * @param objectBeingAccessed the object that is being changed.
     * @param val new value of the field.
     */
    private static final void pcSetTarget(ResourceAllocationSettings_basedOn_ResourceAllocationSettings objectBeingAccessed, ResourceAllocationSettings val) {
        if (objectBeingAccessed.pcStateManager == null) {
            objectBeingAccessed.Target = val;
        } else {
            objectBeingAccessed.pcStateManager.settingObjectField(objectBeingAccessed, pcInheritedFieldCount + 1, objectBeingAccessed.Target, val, 0);
        }
    }
    
    /**
     * The counter accessors follow the Source pattern, with offset 2 for isMaximum, 3 for
     * isMinimum, 4 for isNext and 5 for isPending. These match the positions in pcFieldNames.
     */
    private static final Long pcGetisMaximum(ResourceAllocationSettings_basedOn_ResourceAllocationSettings objectBeingAccessed) {
        if (objectBeingAccessed.pcStateManager == null) {
            return objectBeingAccessed.isMaximum;
        }
        int fieldIndex = pcInheritedFieldCount + 2;
        objectBeingAccessed.pcStateManager.accessingField(fieldIndex);
        return objectBeingAccessed.isMaximum;
    }

    /**
     * @param objectBeingAccessed the object that is being changed.
     * @param val new value of the field.
     */
    private static final void pcSetisMaximum(ResourceAllocationSettings_basedOn_ResourceAllocationSettings objectBeingAccessed, Long val) {
        if (objectBeingAccessed.pcStateManager == null) {
            objectBeingAccessed.isMaximum = val;
        } else {
            objectBeingAccessed.pcStateManager.settingObjectField(objectBeingAccessed, pcInheritedFieldCount + 2, objectBeingAccessed.isMaximum, val, 0);
        }
    }
    
    private static final Long pcGetisMinimum(ResourceAllocationSettings_basedOn_ResourceAllocationSettings objectBeingAccessed) {
        if (objectBeingAccessed.pcStateManager == null) {
            return objectBeingAccessed.isMinimum;
        }
        int fieldIndex = pcInheritedFieldCount + 3;
        objectBeingAccessed.pcStateManager.accessingField(fieldIndex);
        return objectBeingAccessed.isMinimum;
    }

    /**
     * @param objectBeingAccessed the object that is being changed.
     * @param val new value of the field.
     */
    private static final void pcSetisMinimum(ResourceAllocationSettings_basedOn_ResourceAllocationSettings objectBeingAccessed, Long val) {
        if (objectBeingAccessed.pcStateManager == null) {
            objectBeingAccessed.isMinimum = val;
        } else {
            objectBeingAccessed.pcStateManager.settingObjectField(objectBeingAccessed, pcInheritedFieldCount + 3, objectBeingAccessed.isMinimum, val, 0);
        }
    }
    
    private static final Long pcGetisNext(ResourceAllocationSettings_basedOn_ResourceAllocationSettings objectBeingAccessed) {
        if (objectBeingAccessed.pcStateManager == null) {
            return objectBeingAccessed.isNext;
        }
        int fieldIndex = pcInheritedFieldCount + 4;
        objectBeingAccessed.pcStateManager.accessingField(fieldIndex);
        return objectBeingAccessed.isNext;
    }

    /**
     * @param objectBeingAccessed the object that is being changed.
     * @param val new value of the field.
     */
    private static final void pcSetisNext(ResourceAllocationSettings_basedOn_ResourceAllocationSettings objectBeingAccessed, Long val) {
        if (objectBeingAccessed.pcStateManager == null) {
            objectBeingAccessed.isNext = val;
        } else {
            objectBeingAccessed.pcStateManager.settingObjectField(objectBeingAccessed, pcInheritedFieldCount + 4, objectBeingAccessed.isNext, val, 0);
        }
    }
    
    private static final Long pcGetisPending(ResourceAllocationSettings_basedOn_ResourceAllocationSettings objectBeingAccessed) {
        if (objectBeingAccessed.pcStateManager == null) {
            return objectBeingAccessed.isPending;
        }
        int fieldIndex = pcInheritedFieldCount + 5;
        objectBeingAccessed.pcStateManager.accessingField(fieldIndex);
        return objectBeingAccessed.isPending;
    }

    /**
     * @param objectBeingAccessed the object that is being changed.
     * @param val new value of the field.
     */
    private static final void pcSetisPending(ResourceAllocationSettings_basedOn_ResourceAllocationSettings objectBeingAccessed, Long val) {
        if (objectBeingAccessed.pcStateManager == null) {
            objectBeingAccessed.isPending = val;
        } else {
            objectBeingAccessed.pcStateManager.settingObjectField(objectBeingAccessed, pcInheritedFieldCount + 5, objectBeingAccessed.isPending, val, 0);
        }
    }
    
    /**
     * Class caches for the static initializer. Like manyToManyRelationshipEntityClass, they start
     * null and are filled by the first classForName call that needs them.
     */
    static Class resourceAllocationSettingsClass = null; 
    static Class longClass = null;
    static Class basedOnClass = null;
    
    static {
        // Must run before any field index is used. The superclass is already initialized at this
        // point, because Java initializes superclasses first.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        
        // Loads the superclass by name if the cache is still null, then stores the result in the
        // cache so that later reads reuse it.
        pcPCSuperclass = manyToManyRelationshipEntityClass == null ? (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")) 
                : manyToManyRelationshipEntityClass;
        
        // Names are listed in the order of local indexes 0 to 5. Reordering this array without
        // also changing the switch cases and accessor offsets would map values to the wrong
        // fields.
        pcFieldNames = new String[] {"Source", "Target", "isMaximum", "isMinimum", "isNext", "isPending"};
        
        // The first entry loads ResourceAllocationSettings and the second reuses the cached class.
        // Likewise, the third entry loads java.lang.Long and the last three reuse it.
        pcFieldTypes = new Class[] {resourceAllocationSettingsClass == null ? (resourceAllocationSettingsClass = classForName("com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings")) : 
            resourceAllocationSettingsClass,
            resourceAllocationSettingsClass == null ? (resourceAllocationSettingsClass = classForName("com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings")) : 
            resourceAllocationSettingsClass, 
            longClass == null ? (longClass = classForName("java.lang.Long")) : longClass, 
            longClass == null ? (longClass = classForName("java.lang.Long")) : longClass, 
            longClass == null ? (longClass = classForName("java.lang.Long")) : longClass, 
            longClass == null ? (longClass = classForName("java.lang.Long")) : longClass};

        // One flag byte per field, in the same order as pcFieldNames, passed to PCRegistry
        // unchanged.
        pcFieldFlags = new byte[] {5, 5, 26, 26, 26, 26};
       
        // Registers this class with PCRegistry, passing the field metadata, the superclass,
        // OBJECT_TYPE as the alias and a prototype instance. Building the prototype runs the
        // constructor while the class is still initializing, after all the static fields above
        // have been set.
        PCRegistry.register(basedOnClass == null ? (basedOnClass = classForName("com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings_basedOn_ResourceAllocationSettings")) : basedOnClass,
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, 
                OBJECT_TYPE, new ResourceAllocationSettings_basedOn_ResourceAllocationSettings());  
    }
}
