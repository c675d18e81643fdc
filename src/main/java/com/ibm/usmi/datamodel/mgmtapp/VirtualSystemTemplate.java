/*
 * Defines a persistent template entity whose only state beyond its parent is an optional, lazily
 * loaded many-to-one link to a VirtualSystemSettings row. Generic property access by name is
 * routed here: the link's name is handled locally, and every other name falls through to Template.
 * The lower half implements OpenJPA's PersistenceCapable contract. Field access goes through an
 * attached StateManager when one is set, and plain field reads and writes are used when none is.
 * Field indexes are offset by the superclass's managed field count, so this class owns exactly one
 * absolute index.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Template;
import com.ibm.usmi.datamodel.virtual.VirtualSystemSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Single-table inheritance means rows of this type share the parent's table and are told apart by
 * the integer DTYPE column, which holds the discriminator value given below.
 */
@Category("ManagementApplication")
@Hidden
@AbstractWithTable("false")
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Deprecated
@Entity(name = "VirtualSystemTemplate")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("240")
 public class VirtualSystemTemplate extends Template implements PersistenceCapable
{
	public static final String OBJECT_TYPE = "VirtualSystemTemplate";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.VirtualSystemTemplate";

	/**
	 * Key used by getProperty and setProperty, and also the join column name, so renaming it
	 * changes both the generic API and the database mapping.
	 */
	public static final String ATTRNAME_REALIZES_VIRTUAL_SYSTEM_SETTINGS = "realizes_VirtualSystemSettings";
	
	// DEFINITION DECLARATIONS
	private static final List<String> propertyNameList;

	/**
	 * Runs once at class load, before the registration block further down, so propertyNameList is
	 * already set when that block builds an instance.
	 */
	static
	{
		List<String> tempPropertyNameList = new ArrayList<String>();
		// Only inherited names are copied, so the link name is not in the list even though
		// getProperty and setProperty accept it.
		tempPropertyNameList.addAll(Template.getStaticPropertyNames());
		//add class specific properties here
		propertyNameList = Collections.unmodifiableList(tempPropertyNameList);
	}
	
	//BEAN DECLARATIONS
	@Deprecated
 	@ManyToOne(fetch=FetchType.LAZY, optional = true, cascade ={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
	@JoinColumn(name = "realizes_VirtualSystemSettings", referencedColumnName = "OID")
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
 	@Index
	private VirtualSystemSettings realizes_VirtualSystemSettings;
	
	public VirtualSystemTemplate()
	{
		super();
		
		// Records this subtype's identifiers through the parent's generic setter; the local
		// setProperty is bypassed because neither name is handled here.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}//constructor
	
	//-----------------------------------------------------------------------------------------------------------------
	//PUBLIC METHODS
	//-----------------------------------------------------------------------------------------------------------------
	public Object getProperty(String propertyName)
	{
		// The match ignores case, so "REALIZES_virtualsystemsettings" also reaches the link
		// getter; a null name throws NullPointerException here.
		if (propertyName.equalsIgnoreCase(ATTRNAME_REALIZES_VIRTUAL_SYSTEM_SETTINGS))
			return getrealizes_VirtualSystemSettings();
		else
			return super.getProperty(propertyName);
	}//getProperty
	
	public String getPropertyString(String propertyName)
	{
		return super.getPropertyString(propertyName);
	}//getPropertyString
	
	
	public void setProperty(String propertyName, Object value)
	{
		// The cast throws ClassCastException for a value of any other type, while null passes and
		// clears the link.
		if (propertyName.equalsIgnoreCase(ATTRNAME_REALIZES_VIRTUAL_SYSTEM_SETTINGS))
			setrealizes_VirtualSystemSettings((VirtualSystemSettings) value);
		else	
			super.setProperty(propertyName,value);
	}//setProperty
	
	/**
	 * Neither collection method handles a property of this class, so both hand every name to
	 * Template.
	 */
	@SuppressWarnings("unchecked")
	public void addCollection(String propertyName, Collection collection)
	{
		super.addCollection(propertyName,collection);
	}//addCollection
	
	@SuppressWarnings("unchecked")
	public void removeCollection(String propertyName, Collection collection)
	{
		super.removeCollection(propertyName,collection);
	}//removeCollection
	
	@Override
	public List<String> getPropertyNames()
	{
		// Returns a fresh copy, so callers may modify the result without touching the shared
		// unmodifiable list.
		return new ArrayList<String>(propertyNameList);
	}//getPropertyNames
	
	/**
	 * Subclasses seed their own name lists from this, the same way the static block above uses
	 * Template's.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return propertyNameList;
	}//getStaticPropertyNames

	/**
	 * Goes through the static accessor so an attached state manager can load the lazy link before
	 * it is read.
	 */
	public VirtualSystemSettings getrealizes_VirtualSystemSettings()
	{
		return pcGetrealizes_VirtualSystemSettings(this);
	}

	public void setrealizes_VirtualSystemSettings(VirtualSystemSettings realizes_VirtualSystemSettings)
	{
		pcSetrealizes_VirtualSystemSettings(this, realizes_VirtualSystemSettings);
	}

	/**
	 * Returns a string representation of the object. In general, the
	 * <code>toString</code> method returns a string that
	 * "textually represents" this object. The result should
	 * be a concise but informative representation that is easy for a
	 * person to read.
	 * It is recommended that all subclasses override this method.
	 *
	 * @return  a string representation of the object.
	 */
	public String toString()
	{
		// Adds nothing to the parent's text, so the link is not shown in the result.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		return sb.toString();
	}

// ENHANCEMENT CODE

    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    static Class templateClass, vssClass, vstClass; 

    static
    {
        // Template's managed fields take absolute indexes 0 to N-1, so this class's single field
        // is index N.
        pcInheritedFieldCount = Template.pcGetManagedFieldCount();

        // The cache field is null on first use, so the lookup runs once and the Class object is
        // reused afterwards.
        pcPCSuperclass = (templateClass != null) ? templateClass :
        (templateClass = classForName("com.ibm.usmi.datamodel.core.Template"));

        pcFieldNames = new String[] {
            "realizes_VirtualSystemSettings"
        };

        pcFieldTypes = new Class[]
        {
            (vssClass != null) ? vssClass : (vssClass = classForName("com.ibm.usmi.datamodel.virtual.VirtualSystemSettings"))
        };

        // Flags the field for read and write checks, which fits the accessors below, which notify
        // the state manager on every access.
        pcFieldFlags = new byte[] {
            org.apache.openjpa.enhance.PersistenceCapable.CHECK_READ | org.apache.openjpa.enhance.PersistenceCapable.CHECK_WRITE
        };

        // Registers field metadata, the superclass and alias with the runtime; the new instance is
        // a prototype whose pcNewInstance can later create managed copies.
        org.apache.openjpa.enhance.PCRegistry.register((vstClass != null) ? vstClass : (vstClass = classForName("com.ibm.usmi.datamodel.mgmtapp.VirtualSystemTemplate")),
                                                       pcFieldNames,
                                                       pcFieldTypes,
                                                       pcFieldFlags,
                                                       pcPCSuperclass,
                                                       "VirtualSystemTemplate",
                                                       new VirtualSystemTemplate());
    }

    /**
     * Fixed version number reported to the OpenJPA runtime for the field-access contract this
     * class implements.
     */
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    /**
     * A missing class becomes an Error, so a failed lookup during static init aborts class loading
     * rather than leaving nulls.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    protected void pcClearFields()
    {
        super.pcClearFields();
        // The parent clears its fields first; then the link is nulled, so a cleared instance has
        // no stale reference.
        this.realizes_VirtualSystemSettings = null;
    }

    /**
     * Builds a blank instance bound to the given manager; with clear false the constructor
     * defaults remain.
     */
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager pcStateManager, Object oid, boolean clear)
    {
        VirtualSystemTemplate acsi = new VirtualSystemTemplate();
        if (clear)
        {
            acsi.pcClearFields();
        }
        acsi.pcStateManager = pcStateManager;
        // Runs after the manager is set, so key fields taken from the id land on an already
        // managed instance.
        acsi.pcCopyKeyFieldsFromObjectId(oid);
        return acsi;
    }

    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager pcStateManager, boolean clear)
    {
        VirtualSystemTemplate acsi = new VirtualSystemTemplate();
        if (clear)
        {
            acsi.pcClearFields();
        }
        acsi.pcStateManager = pcStateManager;
        return acsi;
    }

    /**
     * A subclass uses this total as its own inherited count, so the one link field shifts every
     * subclass index by one.
     */
    protected static int pcGetManagedFieldCount()
    {
        return 1 + Template.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int fieldIndex)
    {
        // Example: with Template managing 5 fields, index 3 gives -2 and goes to the parent, index
        // 5 gives 0 and is handled here, and index 6 gives 1 and throws.
        int field = fieldIndex - pcInheritedFieldCount;
        if (field < 0)
        {
            super.pcReplaceField(fieldIndex);
            return;
        }

        switch (field)
        {
            case 0:
                // The manager supplies the new value and the raw field is assigned directly,
                // skipping the accessor so no access notification is triggered.
                this.realizes_VirtualSystemSettings = (VirtualSystemSettings)this.pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Each index is dispatched on its own, so one unknown index throws after earlier ones are
     * already replaced.
     */
    public void pcReplaceFields(int[] fieldIndices)
    {
        for (int index = 0; index < fieldIndices.length; ++index)
        {
            pcReplaceField(fieldIndices[index]);
        }
    }

    public void pcProvideField(int fieldIndex)
    {
        int field = fieldIndex - pcInheritedFieldCount;
        if (field < 0)
        {
            super.pcProvideField(fieldIndex);
            return;
        }

        switch (field)
        {
            case 0:
                // Hands the current raw value to the manager without triggering a lazy load.
                this.pcStateManager.providedObjectField(this, fieldIndex, realizes_VirtualSystemSettings);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] fieldIndices)
    {
        for (int index = 0; index < fieldIndices.length; ++index)
        {
            pcProvideField(fieldIndices[index]);
        }
    }

    protected void pcCopyField(VirtualSystemTemplate other, int fieldIndex)
    {
        // Uses the same offset split as pcReplaceField, so inherited indexes are copied by the
        // parent.
        int field = fieldIndex - pcInheritedFieldCount;
        if (field < 0)
        {
            super.pcCopyField(other, fieldIndex);
            return;
        }

         switch (field)
        {
            case 0:
                // The reference is copied as is, so both instances then point to the same settings
                // object.
                this.realizes_VirtualSystemSettings = other.realizes_VirtualSystemSettings;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object fromObject, int[] fieldIndices)
    {
        // A source of any other type throws ClassCastException before the checks below.
        VirtualSystemTemplate other = (VirtualSystemTemplate)fromObject;
        // Both instances must share one manager, and that manager must be non-null, before any
        // field is copied.
        if (other.pcStateManager != this.pcStateManager) throw new IllegalArgumentException();
        if (this.pcStateManager == null) throw new IllegalStateException();
        for (int index = 0; index < fieldIndices.length; ++index)
        {
            pcCopyField(other, fieldIndices[index]);
        }
    }

    private static final VirtualSystemSettings pcGetrealizes_VirtualSystemSettings(VirtualSystemTemplate instance)
    {
        // A detached or transient instance has no manager, so the raw field is returned with no
        // loading.
        if (instance.pcStateManager == null) return instance.realizes_VirtualSystemSettings;
		int idx = 0 + pcInheritedFieldCount;
        // Lets the manager fetch the lazily loaded link before the raw field is read.
        instance.pcStateManager.accessingField(idx);
        return instance.realizes_VirtualSystemSettings;
    }

    private static final void pcSetrealizes_VirtualSystemSettings(VirtualSystemTemplate instance, VirtualSystemSettings val)
    {
        // With no manager the value is written directly and no change is tracked.
        if (instance.pcStateManager == null)
        {
            instance.realizes_VirtualSystemSettings = val;
            return;
        }

        // No assignment happens here: the manager receives the old and new values and writes the
        // field back through pcReplaceField.
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.realizes_VirtualSystemSettings, val, 0);
    }
}
