/*
 * Persists one sharedBy link from an ImageRepository (the source) to a ComputerSystem (the
 * target), along with a ControlledContainer string, as a JPA entity that implements OpenJPA's
 * PersistenceCapable contract. Callers use either the typed getters and setters or the name-keyed
 * getProperty and setProperty, which match names without regard to case and send the three local
 * attributes to private static pc accessors before falling back to the superclass. Those accessors
 * touch the field directly when no StateManager is attached; otherwise they notify the manager
 * first, so lazy loading and change tracking pass through it. The StateManager drives the
 * pcReplaceField, pcProvideField and pcCopyField methods, which number this class's three fields
 * after the superclass's managed fields. Setting a source or target also copies its Long OID into
 * the superclass's sourceId or targetId.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.ComputerSystem;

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
 * Managed object class representing a sharedBy relationship between a 
 * ImageRepository and a ComputerSystem
 */
@Entity
@Table(name="SM_IMG_REPO_SHAREDBY_CS")
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ImageRepository_sharedBy_ComputerSystem
       extends ManyToManyRelationshipEntity
       implements PersistenceCapable
{

    /**
     * The constructor writes these four type strings into the superclass properties, so every
     * instance reports them from the start.
     */
    public static final String OBJECT_TYPE = "ImageRepository_sharedBy_ComputerSystem";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.ImageRepository_sharedBy_ComputerSystem";
    public static final String RELATIONSHIP_TYPE = "sharedBy";
    public static final String SOURCE_TYPE = "ImageRepository";
    public static final String TARGET_TYPE = "ComputerSystem";
    /**
     * These attribute names are matched case-insensitively by getProperty and setProperty, so
     * "source" and "SOURCE" both select the Source field.
     */
    public static final String ATTRNAME_CONTROLLED_CONTAINER = "ControlledContainer";
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Holds the superclass's static property names followed by ControlledContainer; Source and
     * Target are not added here.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    /**
     * This block runs before the registration block further down, because static initializers run
     * in textual order.
     */
    static
    {
        ArrayList<String> propertyNameList = new ArrayList<>();
        propertyNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        propertyNameList.add(ATTRNAME_CONTROLLED_CONTAINER);

        // The list is wrapped as unmodifiable because getStaticPropertyNames hands out this exact
        // list to subclasses.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
    }

    /** Constructor, initialize ObjectType */
    public ImageRepository_sharedBy_ComputerSystem()
    {
        // These calls go to the superclass setter directly, so this class's override and its
        // Source/Target casts play no part while constructing.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /** Generic getter for all properties of this class */
    @Override
    public Object getProperty(String attrName)
    {
        // A null attrName throws NullPointerException here, because equalsIgnoreCase is called on
        // it.
        if (attrName.equalsIgnoreCase(ATTRNAME_CONTROLLED_CONTAINER))
        {
            return pcGetControlledContainer(this);
        }
        else
            if (attrName.equalsIgnoreCase(ATTRNAME_SOURCE))
            {
                return getSource();
            }
            else
                if (attrName.equalsIgnoreCase(ATTRNAME_TARGET))
                {
                    return getTarget();
                }
                else
                {
                    // Any name other than the three local attributes, including ObjectType and
                    // Classname, is resolved by the superclass.
                    return super.getProperty(attrName);
                }
    }

    /** Generic getter for all properties of this class */
    @Override
    public String getPropertyString(String attrName)
    {
        // No attribute gets special formatting here, so ControlledContainer is also rendered by
        // the superclass's string conversion.
        String v = super.getPropertyString(attrName);
        return (v);
    }

    /** Generic setter for all properties of this class */
    @Override
    public void setProperty(String attrName, Object value)
    {
        // ControlledContainer returns early and never reaches the superclass. Source and Target
        // are set through the typed setters and then also fall through to super.setProperty on the
        // last line.
        if (attrName.equalsIgnoreCase(ATTRNAME_CONTROLLED_CONTAINER))
        {
            pcSetControlledContainer(this, (String)value);
            return;
        }
        else
            if (attrName.equalsIgnoreCase(ATTRNAME_SOURCE))
            {
                // A value that is not an ImageRepository throws ClassCastException here, before
                // any field changes.
                setSource((ImageRepository)value);
            }
            else
                if (attrName.equalsIgnoreCase(ATTRNAME_TARGET))
                {
                    setTarget((ComputerSystem)value);
                }
        // This runs for Source, Target and every unrecognised name, so those values are also
        // stored by the superclass.
        super.setProperty(attrName, value);
    }


    /** Return the relationship type for this relationship instance */
    @Override
    final public String getRelationshipType()
    {
        // Declared final, so subclasses cannot report a relationship type other than sharedBy.
        return RELATIONSHIP_TYPE;
    }

    @Override
    public List<String> getPropertyNames()
    {
        // Returns a fresh copy, so callers may change the list without touching the shared
        // unmodifiable one.
        return new ArrayList<>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the shared list itself, so that a subclass can chain it the way this class chains
     * its parent's list in the static block above.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }


    /**
     * Gets the value of the ControlledContainer property.
     */
    public String getControlledContainer()
    {
        // Goes through the pc accessor rather than the field, so an attached StateManager can load
        // the value before it is read.
        return pcGetControlledContainer(this);
    }

    /**
     * Sets the value of the ControlledContainer property.
     */
    public void setControlledContainer(String ControlledContainer)
    {
        pcSetControlledContainer(this, ControlledContainer);
    }

    /**
     * Gets the value of the source property.
     * 
     */
    @Override
    public IEntity getSource()
    {
        return  pcGetSource(this);
    }

    /**
     * Sets the value of the source property.
     */
    @Override
    public void setSource(IEntity source)
    {
        // A source of another IEntity type throws ClassCastException here, before the OID is read.
        // A null source clears Source but leaves sourceId as it was.
        pcSetSource(this, (ImageRepository)source);
        // The source's OID must be a Long. The Source field is already set before this
        // line runs.
        Long sourceId = source == null ? null : (Long)source.getProperty("OID");
        if (sourceId != null)
        {
            ManyToManyRelationshipEntity.pcSetsourceId(this, sourceId);
        }
    }

    /**
     * Gets the value of the target property.
     * 
     */
    @Override
    public IEntity getTarget()
    {
        return  pcGetTarget(this);
    }

    /**
     * Sets the value of the target property.
     */
    @Override
    public void setTarget(IEntity target)
    {
        // For example, a ComputerSystem whose OID property is 42L sets Target and then sets
        // targetId to 42; if OID is not a Long, the cast below throws after Target has already
        // been set.
        pcSetTarget(this,(ComputerSystem)target);
        // The target's OID must be a Long. A null OID leaves the inherited targetId
        // unchanged.
        Long targetId = target == null ? null : (Long)target.getProperty("OID");
        if (targetId != null)
        {
            ManyToManyRelationshipEntity.pcSettargetId(this, targetId);
        }
    }


    @Override
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        // Adds one tab-indented line to the superclass text, for example "ControlledContainer:
        // <value>", using the same string conversion that getPropertyString gives callers.
        buf.append("\n\t").append(ATTRNAME_CONTROLLED_CONTAINER).append(": ").append(getPropertyString(ATTRNAME_CONTROLLED_CONTAINER));

        return buf.toString();
    }


    /** Non-static member declarations for enhancement */
    @Column(name="ControlledContainer", length=256)
    @Hidden
    @Basic
    @OriginalType("string")
	private String ControlledContainer;
    /**
     * Fetched lazily, so the referenced ImageRepository may be loaded only when pcGetSource
     * notifies the StateManager.
     */
    @ManyToOne (fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn (name="SOURCEID", referencedColumnName="OID") 
    private ImageRepository Source;
    /**
     * Also lazy, and indexed through OpenJPA's Index annotation.
     */
    @ManyToOne (fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn (name="TARGETID", referencedColumnName="OID") 
    @Index
    private ComputerSystem Target;



    /**
     * Set in the block below to the number of fields the superclass manages; every local field
     * index is this offset plus 0, 1 or 2.
     */
    private static int pcInheritedFieldCount = 0;
    private static String[] pcFieldNames = null;
    private static Class[] pcFieldTypes = null;
    private static byte[] pcFieldFlags = null;
    private static Class pcPCSuperclass = null;

    /**
     * Registers the three local field names, types and flags with PCRegistry, in the same order
     * the switch statements below use for indexes 0, 1 and 2.
     */
    static 
    {
        // initialize inherited fields
        pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount ();
        pcPCSuperclass = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.class;

        // registering field information for the fields declared in this class only
        pcFieldNames = new String[] { "ControlledContainer", "Source", "Target" };
        pcFieldTypes = new Class[] {
                java.lang.String.class,
                com.ibm.usmi.datamodel.software.ImageRepository.class,
                com.ibm.usmi.datamodel.system.ComputerSystem.class };
        // One flag byte for each field named above, in the same order; PCRegistry receives them
        // unchanged.
        pcFieldFlags = new byte[] { 26, 5, 5 };
        // The instance passed last is created through the public constructor, so its four type
        // properties are set during registration.
        PCRegistry.register (
                supplyClass$com$ibm$usmi$datamodel$software$ImageRepository_sharedBy_ComputerSystem(),
                pcFieldNames,
                pcFieldTypes,
                pcFieldFlags,
                pcPCSuperclass,
                "ImageRepository_sharedBy_ComputerSystem",
                new ImageRepository_sharedBy_ComputerSystem ());
    }
    /**
     * Reports version 2 of the PersistenceCapable contract to OpenJPA.
     */
    @Override
    public int pcGetEnhancementContractVersion () { return 2; }

    static Class supplyClass$com$ibm$usmi$datamodel$software$ImageRepository_sharedBy_ComputerSystem()
    {
        try
        {
            return java.lang.Class.forName ("com.ibm.usmi.datamodel.software.ImageRepository_sharedBy_ComputerSystem");
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into an unchecked Error, so the static
            // initializer that calls this needs no try block.
            throw new NoClassDefFoundError (e.getMessage());
        }
    }


    /**
     * Sets fields to their default values.
     */
    @Override
    protected void pcClearFields()
    {
        // Clears the superclass's managed fields first, then this class's three fields, so the
        // instance holds no old values.
        super.pcClearFields ();
        this.ControlledContainer = null;
        this.Source = null;
        this.Target = null;
    }
    @Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean replaceFlag)
    {
        ImageRepository_sharedBy_ComputerSystem result = new ImageRepository_sharedBy_ComputerSystem();
        // When replaceFlag is true, the values set by the constructor for managed fields are wiped
        // before the StateManager takes over.
        if (replaceFlag) result.pcClearFields();
        result.pcStateManager = sm;
        // Fills the key fields from the given object id, so the new instance already carries its
        // identity when it is returned.
        result.pcCopyKeyFieldsFromObjectId (oid);
        return (PersistenceCapable) result;
    }
    @Override
	public PersistenceCapable pcNewInstance(final StateManager stateManager, final boolean replaceFlag)
    {
        ImageRepository_sharedBy_ComputerSystem result = new ImageRepository_sharedBy_ComputerSystem ();
        if (replaceFlag) result.pcClearFields();
        // Unlike the overload above, this one copies no key fields from an object id.
        result.pcStateManager = stateManager;
        return result;
    }
    protected static int pcGetManagedFieldCount ()
    {
        // The total is the superclass count plus 3; for example, if the superclass manages 5
        // fields, this class reports 8.
        return 3 + com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount ();
    }
    /**
     * Replaces the specified field with the field manager's value.
     */
    @Override
    public void pcReplaceField(int index)
    {
        // Turns a global field index into a local one. For example, with 5 inherited fields, index
        // 6 gives i = 1 and selects Source, while index 3 gives a negative i and is passed to the
        // superclass.
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcReplaceField (index);
            return;
        }
        switch (i)
        {
            case 0: this.ControlledContainer =
                pcStateManager.replaceStringField (this,
                                                        pcInheritedFieldCount + 0);
                break;
            case 1: this.Source =
                (com.ibm.usmi.datamodel.software.ImageRepository) pcStateManager.replaceObjectField (this,
                                                        pcInheritedFieldCount + 1);
                break;
            case 2: this.Target =
                (com.ibm.usmi.datamodel.system.ComputerSystem) pcStateManager.replaceObjectField (this,
                                                        pcInheritedFieldCount + 2);
                break;
            // Any global index at or above the inherited count plus 3 falls here.
            default: throw new IllegalArgumentException();
        }
    }
    /**
     * Replaces the values of the given fields with the field manager's
     * values.
     */
    @Override
    public void pcReplaceFields(int[] fields)
    {
        // Fields are replaced in the order the array lists them; an index that is out of range
        // throws and leaves the later fields unreplaced.
        for (int i = 0; i < fields.length; i++)
            pcReplaceField (fields[i]);
    }

    /**
     * Stores the specified field into the field manager.
     */
    @Override
    public void pcProvideField(int index)
    {
        // Uses the same offset arithmetic as pcReplaceField, but this method hands the current
        // field value to the StateManager instead of taking one from it.
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcProvideField (index);
            return;
        }
        switch (i)
        {
            case 0: pcStateManager.providedStringField (this,
                                                        pcInheritedFieldCount + 0,
                                                        this.ControlledContainer);
                break;
            case 1: pcStateManager.providedObjectField (this,
                                                        pcInheritedFieldCount + 1,
                                                        this.Source);
                break;
            case 2: pcStateManager.providedObjectField (this,
                                                        pcInheritedFieldCount + 2,
                                                        this.Target);
                break;
            default: throw new IllegalArgumentException();
        }
    }
    /**
     * Stores the values of the given fields into the field manager.
     */
    @Override
    public void pcProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
            pcProvideField (fields[i]);
    }
    /**
     * Copies the specified field of the parameter object to the current
     * object. The parameter instance is guaranteed to be of the exact
     * type of the current instance; restated, the source and target
     * objects are not in an inheritance relationship.
     */
    protected void pcCopyField(ImageRepository_sharedBy_ComputerSystem other, int index)
    {
        // Copies straight from field to field, without going through the StateManager, for the
        // local indexes 0 to 2.
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcCopyField (other, index);
            return;
        }
        switch (i)
        {
            case 0: this.ControlledContainer = other.ControlledContainer;
                break;
            case 1: this.Source = other.Source;
                break;
            case 2: this.Target = other.Target;
                break;
            default: throw new IllegalArgumentException();
        }
    }
    /**
     * Copies the values of the given fields from the parameter object
     * to the current object. The parameter instance is guaranteed to
     * be of the exact type of the current instance; restated, the
     * source and target objects are not in an inheritance relationship.
     */
    @Override
    public void pcCopyFields(Object fromObject, int[] fields)
    {
        // A fromObject of another class throws ClassCastException before any field is copied.
        ImageRepository_sharedBy_ComputerSystem o = (ImageRepository_sharedBy_ComputerSystem) fromObject;
        // Both instances must share the same StateManager, and the next check requires that
        // manager to be non-null.
        if (o.pcStateManager != pcStateManager) throw new IllegalArgumentException();
        if (pcStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            pcCopyField (o, fields[i]);
    }

    private static final String pcGetControlledContainer(final ImageRepository_sharedBy_ComputerSystem that)
    {
        // With no StateManager attached, the field is read directly and nothing is tracked.
        if (that.pcStateManager == null) return that.ControlledContainer;
        // Notifying the manager before the read lets it load the field first, for example when the
        // field has not been fetched yet.
        that.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return that.ControlledContainer;
    }

    private static final void pcSetControlledContainer(final ImageRepository_sharedBy_ComputerSystem that, final String value)
    {
        // With no manager, the assignment is immediate and no change is recorded.
        if (that.pcStateManager == null) { that.ControlledContainer = value; return; }
        // Hands the old and new values to the StateManager and leaves the assignment of the field
        // to it.
        that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 0, that.ControlledContainer, value, 0);
    }

    private static final ImageRepository pcGetSource(final ImageRepository_sharedBy_ComputerSystem that)
    {
        // Because Source is fetched lazily, this notification can load the ImageRepository before
        // it is returned.
        if (that.pcStateManager == null) return that.Source;
        that.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return that.Source;
    }

    private static final void pcSetSource(final ImageRepository_sharedBy_ComputerSystem that, final ImageRepository value)
    {
        // Uses the same pattern as the ControlledContainer setter, but with the object-field call,
        // because Source is a reference.
        if (that.pcStateManager == null) { that.Source = value; return; }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 1, that.Source, value, 0);
    }

    private static final ComputerSystem pcGetTarget(final ImageRepository_sharedBy_ComputerSystem that)
    {
        if (that.pcStateManager == null) return that.Target;
        that.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return that.Target;
    }

    private static final void pcSetTarget(final ImageRepository_sharedBy_ComputerSystem that, final ComputerSystem value)
    {
        // Same as pcSetSource, using the local index 2 so the StateManager records the change
        // against Target.
        if (that.pcStateManager == null) { that.Target = value; return; }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 2, that.Target, value, 0);
    }


}
