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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * USMI Device Model representation for object type: SASPort. 
 */
@Copyright(
	"\n"+
	"\n"+
	"Licensed Materials - Property of Example\n"+
	"\n"+
	"(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n"+
	"\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"Example Corp.\n"+
	"\n"+
	"\n"
) 
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name="SASPort")
@DiscriminatorValue("181")
@AbstractWithTable("false")
@Category("Device")
public class SASPort 
	extends NetworkPort 
	implements PersistenceCapable {

	public static final String OBJECT_TYPE = "SASPort";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.SASPort";

	private static final List<String> PROPERTY_NAME_LIST;

	static 
	{
		List<String> tmpList = new ArrayList<String>();
		// Starts from the parent's names so that every inherited property is listed; this class
		// adds none of its own.
		tmpList.addAll(NetworkPort.getStaticPropertyNames());

		// Made read-only because getStaticPropertyNames hands this same instance to subclasses.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
	}

	/**
	 * Default constructor required by JPA. 
	 */
	public SASPort() 
	{
		// Every instance gets its type and class name here, including the prototype created in the
		// registration block below.
		super.setProperty("ObjectType",SASPort.OBJECT_TYPE);
		super.setProperty("Classname",SASPort.CLASSNAME);		
	}

	/**
	 * Get the value for the property with the specified name.
	 * 
	 * @param name the name of the property to get the value for.
	 * @return the value of the property. 
	 */

	public Object getProperty(String name)
	{
		return super.getProperty(name);
	}

	/**
	 * Get the value for the property with the specified name
	 * as a String object.
	 * 
	 * @param propertyName the name of the property to get the value for.
	 * @return the value of the property as a string. 
	 */

	public String getPropertyString(String propertyName)
	{
		return super.getPropertyString(propertyName);
	}

	/**
	 * Set the value for the specified property.
	 * 
	 * @param name the name of the property
	 * @param value the new value for the property. 
	 */

	public void setProperty(String name, Object value)
	{
		super.setProperty(name, value);
	}


	/**
	 * Take a collection of property values and insert them
	 * in the property that contains a collection of that value type.
	 * 
	 * @param name the name of the Collection property
	 * @param values A collection of values to insert into the property. 
	 */

	public void addCollection(String name, Collection values)
	{
		super.addCollection(name, values);
	}


	/**
	 * Take a collection of values and remove all the values in the
	 * property that contains a collection of the specified value type.
	 * 
	 * @param name the name of the Collection property
	 * @param values A collection of values to remove from the property. 
	 */

	public void removeCollection(String name, Collection values)
	{
		super.removeCollection(name, values);
	}


	/**
	 * Return a list of the property names on this
	 * object.
	 *  
	 * @return a list of the property names on this object. 
	 */
	public List<String> getPropertyNames() {		
		// A fresh mutable copy, so callers can edit the result without changing the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {		
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Return a string representation of the object instance.
	 */
	@Override
	public String toString() {
		StringBuffer str = new StringBuffer();
		str.append(super.toString());
		return str.toString();
	}


	private static int pcInheritedFieldCount;

	private static String[] pcFieldNames;

	private static Class[] pcFieldTypes;

	private static byte[] pcFieldFlags;

	private static Class pcPCSuperclass;

	static Class networkPortClass;

	static Class sasPortClass;

	/**
	 * Registers this class's persistence metadata with OpenJPA.
	 */
	static
	{
		// Field indexes below this count belong to NetworkPort. This class manages no fields, so
		// no index at or above it is valid here.
		pcInheritedFieldCount = NetworkPort.pcGetManagedFieldCount();
		pcPCSuperclass = networkPortClass != null ? networkPortClass
			: (networkPortClass = loadClass("com.ibm.usmi.datamodel.device.NetworkPort"));
		pcFieldNames = new String[0];
		pcFieldTypes = new Class[0];
		pcFieldFlags = new byte[0];
		// Static blocks run in textual order, so PROPERTY_NAME_LIST is already built when this
		// prototype is constructed.
		PCRegistry.register(sasPortClass != null ? sasPortClass
			: (sasPortClass = loadClass(CLASSNAME)),
			pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, OBJECT_TYPE, new SASPort());
	}

	public int  pcGetEnhancementContractVersion() {
		return 2;
	} 

	/**
	 * Convenient dynamic class loader.
	 */
	static Class loadClass(String name){
		try {
			return Class.forName(name);
		} 
		catch (ClassNotFoundException ex) {
			// Turns the checked exception into an Error so this method can be called from static
			// initializers.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	} 

	/**
	 * Clears the managed fields, including those of the superclass.
	 */
	protected void pcClearFields()
	{
		super.pcClearFields();

	} 
	public PersistenceCapable pcNewInstance(StateManager sm,
		Object oid, boolean clear)
	{
		SASPort result = new SASPort();

		if (clear)
		{
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		// Key fields are copied from the object id last, so a clear cannot wipe them.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Creates a new instance bound to the given state manager.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
 {
		SASPort result = new SASPort();

		if (clear)
		{
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}
	/**
	 * Returns the number of managed fields in this class and its superclasses.
	 */
	protected static int pcGetManagedFieldCount()
	{
		// This class adds no fields; a subclass offsets its own indexes by this total.
		return 0 + NetworkPort.pcGetManagedFieldCount();
	} 
	public void pcReplaceField(int fieldIndex)
	{
		// Example: if NetworkPort manages 10 fields, indexes 0 to 9 go to the superclass, and
		// index 10 gives i = 0, which matches no field here and is rejected.
		int i = fieldIndex - pcInheritedFieldCount;
		if (0 <= i)
			throw new IllegalArgumentException ();
		else
		super.pcReplaceField(fieldIndex);

	} 
	public void pcReplaceFields(int[] fields)
	{
		for(int i=0; i< fields.length; ++i)
		{
			pcReplaceField(fields[i]);
		}
	} 
	public void pcProvideField(int fieldIndex)
	{
		int i = fieldIndex - pcInheritedFieldCount;
		if (0 <= i)
			throw new IllegalArgumentException ();
		else
		super.pcProvideField(fieldIndex);

	} 
	public void pcProvideFields(int[] fields)
	{
		for (int i=0; i < fields.length; ++i)
		{
			pcProvideField(fields[i]);
		}
	} 
	protected void pcCopyField(SASPort sfv, int fieldIndex)
	{
		int c = fieldIndex - pcInheritedFieldCount;
		if (0 <= c)
			throw new IllegalArgumentException ();
		else
			super.pcCopyField(sfv, fieldIndex);

	} 
	public void pcCopyFields(Object fromObject, int[] fields)
	{
		SASPort sfv = (SASPort)fromObject;

		// Fields may be copied only between instances that share the same state manager, and that
		// manager must exist. A source of another type fails on the cast above with
		// ClassCastException.
		if (sfv.pcStateManager != this.pcStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) 
		{
			throw new IllegalStateException();
		}

		for (int i=0; i< fields.length; ++i) 
		{
			pcCopyField(sfv, fields[i]);
		}
	} 
}
