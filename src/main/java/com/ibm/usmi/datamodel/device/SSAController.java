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

/**
 * USMI Device Model representation for object type: SSAController. 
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
@Entity(name="SSAController")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("171")
@AbstractWithTable("false")
@Category("Device")
public class SSAController 
	extends Controller 
	implements PersistenceCapable {

	public static final String OBJECT_TYPE = "SSAController";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.SSAController";

	private static final List<String> PROPERTY_NAME_LIST;

	static 
	{
		List<String> tmpList = new ArrayList<String>();
		// The inherited Controller names make up the whole list; this type adds no properties.
		tmpList.addAll(Controller.getStaticPropertyNames());

		// Made read-only because subclasses get this exact instance through
		// getStaticPropertyNames.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
	}

	/**
	 * Default constructor required by JPA. 
	 */
	public SSAController() 
	{
		// Tags every instance with its type and class name, including the prototype built when the
		// class registers.
		super.setProperty("ObjectType",SSAController.OBJECT_TYPE);
		super.setProperty("Classname",SSAController.CLASSNAME);		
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
		// Callers get their own mutable copy, so edits never reach the shared list.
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

	static Class controllerClass;

	static Class ssaControllerClass;

	/**
	 * Registers this class's persistence metadata with OpenJPA.
	 */
	static
	{
		// Indexes below this count belong to Controller. This class has no managed fields, so any
		// index at or above it is invalid here.
		pcInheritedFieldCount = Controller.pcGetManagedFieldCount();
		pcPCSuperclass = controllerClass != null ? controllerClass
			: (controllerClass = loadClass("com.ibm.usmi.datamodel.device.Controller"));
		pcFieldNames = new String[0];
		pcFieldTypes = new Class[0];
		pcFieldFlags = new byte[0];
		// Static blocks run in textual order, so the property list is built before this prototype
		// instance is constructed.
		PCRegistry.register(ssaControllerClass != null ? ssaControllerClass
			: (ssaControllerClass = loadClass(CLASSNAME)),
			pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, OBJECT_TYPE, new SSAController());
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
			// Rethrown as an Error so static initializers can call this without a checked
			// exception.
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
		SSAController result = new SSAController();

		if (clear)
		{
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		// Key fields come from the object id after any clearing, so they survive it.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Creates a new instance bound to the given state manager.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
 {
		SSAController result = new SSAController();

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
		// This class contributes zero fields, and subclasses offset their indexes by this total.
		return 0 + Controller.pcGetManagedFieldCount();
	} 
	public void pcReplaceField(int fieldIndex)
	{
		// Example: if Controller manages 12 fields, indexes 0 to 11 are passed up, and index 12
		// gives i = 0, which matches nothing here and throws.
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
	protected void pcCopyField(SSAController sfv, int fieldIndex)
	{
		int c = fieldIndex - pcInheritedFieldCount;
		if (0 <= c)
			throw new IllegalArgumentException ();
		else
			super.pcCopyField(sfv, fieldIndex);

	} 
	public void pcCopyFields(Object fromObject, int[] fields)
	{
		SSAController sfv = (SSAController)fromObject;

		// Both instances must share one non-null state manager. A source of another type fails on
		// the cast above with ClassCastException.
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
