/*
 * Defines a persistent storage-extent type that adds no attributes of its own. Its rows go in the
 * single table shared with its hierarchy, told apart by the integer DTYPE discriminator, and every
 * property access and persistence callback is forwarded to StorageExtent. The constructor stamps
 * the ObjectType and Classname properties, and the property-name list is a copy of the parent's.
 * The last static block registers the type with OpenJPA's PCRegistry once the field tables above
 * it are set, and field indices at or beyond the inherited count are rejected because this level
 * manages zero fields.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n" +
        "(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n")

@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@Entity(name="VolumeContainer")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("197")
@AbstractWithTable("false")
@Category(value="Device")


public class VolumeContainer extends StorageExtent implements PersistenceCapable {

    public static final String OBJECT_TYPE    = "VolumeContainer";
    public static final String CLASSNAME      = "com.ibm.usmi.datamodel." +
                                                "device.VolumeContainer";

    /**
     * Built once at class load from StorageExtent's names; with nothing appended it equals the
     * parent list, and it is wrapped unmodifiable so subclasses reading it through
     * getStaticPropertyNames cannot change it.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    
    static
    {
        List<String> propertyNamesList = new ArrayList<String>();
        propertyNamesList.addAll(StorageExtent.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNamesList);
    }

    /**
     * Stamps the identifying properties on every new instance, including the template instance
     * handed to PCRegistry at class load.
     */
    public VolumeContainer()
    {
        super.setProperty("ObjectType", "VolumeContainer");
        super.setProperty("Classname", "com.ibm.usmi.datamodel.device.VolumeContainer");
    }

    public Object getProperty(String key)
    {
        return super.getProperty(key);
    }

    public String getPropertyString(String key)
    {
        return super.getPropertyString(key);
    }

    public void setProperty(String key, Object value)
    {
        super.setProperty(key, value);
    }

    public void addCollection(String propertyName, Collection value)
    {
        super.addCollection(propertyName, value);
    }

    public void removeCollection(String propertyName, Collection value)
    {
        super.removeCollection(propertyName, value);
    }


    /**
     * Returns a fresh mutable copy, so a caller adding or removing names leaves the shared list
     * untouched.
     */
    public List<String> getPropertyNames()
    {
        return new ArrayList<String> (PROPERTY_NAME_LIST);
    }

    /**
     * Hands subclasses the shared unmodifiable list so they can copy it and append their own
     * names, as this class does with StorageExtent's.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }


    @Override
    public String toString()
    {
        StringBuffer rslt = new StringBuffer();
        rslt.append(super.toString());

        return rslt.toString();
    }


    //################################################################
    //# PersistenceCapable
    //################################################################
	protected void pcClearFields()
	{
		super.pcClearFields();
	}

    public int pcGetEnhancementContractVersion ()
        {
            return 2;
        }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so it can be
     * called from static initialisers.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	static Class storageExtentClass;
	static Class volumeContainerClass;
    /**
     * Number of persistent fields managed by ancestors, fixed when this class initialises; local
     * indices are measured from this offset.
     */
    private static int pcInheritedFieldCount = StorageExtent.pcGetManagedFieldCount();
	private static String[] pcFieldNames = {};
	private static Class[] pcFieldTypes = {};
	private static Class pcPCSuperclass;
	private static byte[] pcFieldFlags = {};


	/**
	 * Builds a fresh instance, optionally resets its fields, attaches the given state manager and
	 * fills its key fields from the object id.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
	{
		VolumeContainer o = new VolumeContainer();
		if (clear)
		{
			o.pcClearFields();
		}
		o.pcStateManager = sm;
		o.pcCopyKeyFieldsFromObjectId(oid);
		return (PersistenceCapable) o;
	}
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	{
		VolumeContainer o = new VolumeContainer();
		if (clear)
		{
			o.pcClearFields();
		}
		o.pcStateManager = sm;
		return (PersistenceCapable) o;
	}
	/**
	 * Adds zero because this class declares no persistent fields; a subclass adds its own count on
	 * top of this total.
	 */
	protected static int pcGetManagedFieldCount()
	{
		return 0 + StorageExtent.pcGetManagedFieldCount();
	}
    /**
     * Subtracting the inherited count maps a global index to a local one; a negative result
     * belongs to an ancestor, and since no local fields exist every non-negative result throws
     * IllegalArgumentException.
     */
    public void pcReplaceField (int fieldIndex)
    {
		int i;
		if ((i = fieldIndex - pcInheritedFieldCount) < 0)
		{
			super.pcReplaceField(fieldIndex);
		}
		else
		{
			switch (i)
			{
				default:
					throw new IllegalArgumentException();
			}
		}
    }
    public void pcReplaceFields (int[] fields)
    {
        for (int i = 0; i < fields.length; i += 1)
            pcReplaceField (fields[i]);
    }
    public void pcProvideField (int fieldIndex)
    {
		int i;
		if ((i = fieldIndex - pcInheritedFieldCount) < 0)
		{
			super.pcProvideField(fieldIndex);
		}
		else
		{
			switch (i)
			{
				default:
					throw new IllegalArgumentException();
			}
		}
    }
    public void pcProvideFields (int[] fields)
    {
        for (int i = 0; i < fields.length; i += 1)
            pcProvideField (fields[i]);
    }
    protected void pcCopyField (VolumeContainer o, int field)
    {
		int i;
		if ((i = field - pcInheritedFieldCount) < 0)
		{
			super.pcCopyField(o, field);
		}
		else
		{
			switch (i)
			{
				default:
					throw new IllegalArgumentException();
			}
		}
    }
    /**
     * Both objects must share one non-null state manager: a mismatch throws
     * IllegalArgumentException and a shared null throws IllegalStateException, before any field is
     * copied.
     */
    public void pcCopyFields (Object fromObject, int[] fields)
    {
        VolumeContainer other = (VolumeContainer) fromObject;
        if (other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i += 1)
            pcCopyField (other, fields[i]);
    }

	/**
	 * Placed after the field tables because static initialisers run in textual order; any earlier
	 * and the registry would receive null arrays.
	 */
	static
	{
		// register persistence-capable class with runtime
		pcPCSuperclass = storageExtentClass != null ? storageExtentClass : (storageExtentClass = loadClass("com.ibm.usmi.datamodel.device.StorageExtent"));
		PCRegistry.register (volumeContainerClass != null ? volumeContainerClass : (volumeContainerClass = loadClass("com.ibm.usmi.datamodel.device.VolumeContainer")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "VolumeContainer", new VolumeContainer ());
	}
}
