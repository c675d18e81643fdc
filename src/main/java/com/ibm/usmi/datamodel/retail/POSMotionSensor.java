/*
 * Models a point-of-sale motion sensor as a JPA entity in the shared single table under
 * discriminator value 288, with no persistent fields of its own beyond POSLogicalDevice. Property
 * access, collection handling and toString all defer to the superclass, and its property name list
 * matches the superclass list. The OpenJPA methods manage zero local fields. Each field index
 * below pcInheritedFieldCount therefore goes to the superclass, and any other index is rejected
 * with IllegalArgumentException.
 */
package com.ibm.usmi.datamodel.retail;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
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

/**
 * Class which provides a representation of a Motion Sensor.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Category("Retail")
@AbstractWithTable("false")
@Entity(name = POSMotionSensor.OBJECT_TYPE)
@Since("3.0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("288")
@Experimental
public class POSMotionSensor extends POSLogicalDevice implements PersistenceCapable {

	/*******************************************************************
	 * constants
	 ******************************************************************/
	public static final String OBJECT_TYPE="POSMotionSensor";
	public static final String CLASSNAME = POSMotionSensor.class.getName();
	private static final List<String> PROPERTY_NAME_LIST;
	static {
	    // Copies the superclass names unchanged, so a subclass can extend them through
	    // getStaticPropertyNames.
	    List<String> _l = new ArrayList<String>();
	    _l.addAll(POSLogicalDevice.getStaticPropertyNames());
	    PROPERTY_NAME_LIST = Collections.unmodifiableList(_l);
	}

	/*******************************************************************
	 * constructor
	 ******************************************************************/
	public POSMotionSensor() {
		super();
		// The ObjectType and Classname values are stored by the superclass setter.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/*******************************************************************
	 * getter and setter 
	 ******************************************************************/
	@Override
	public Object getProperty( String propertyName ) {
		// With no attributes of its own, every name is resolved by the superclass.
		return(super.getProperty(propertyName));
	}


	@Override
	public String getPropertyString( String propertyName ) {
		return(super.getPropertyString(propertyName));
	}

	@Override
	public void setProperty(String propertyName, Object value) {
		super.setProperty(propertyName, value);
	}
	
	@Override
	public void addCollection(String name, Collection values) {
		super.addCollection(name, values);
	}

	@Override
	public void removeCollection(String name, Collection values) {
		super.removeCollection(name, values);
	}

    public List<String> getPropertyNames() {
        // Returns a fresh mutable copy, leaving the shared list untouched.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }
	
	/*******************************************************************
	 * other public method 
	 ******************************************************************/
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
        // Adds nothing to the superclass text.
        return buffer.toString(); 
    }

	private static int pcInheritedFieldCount;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	@Override
	public int pcGetEnhancementContractVersion() {
		// Reports version 2 of the OpenJPA enhancement contract.
		return 2;
	}


	@Override
	protected void pcClearFields(){
		super.pcClearFields();
	}


	@Override
	public PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, Object id, boolean clear) {
		POSMotionSensor result = new POSMotionSensor();
		if (clear) {
			// Clearing affects only inherited fields, since this class has none.
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		// Loads the primary key fields from the given object id.
		result.pcCopyKeyFieldsFromObjectId(id);
		return result;
	}

	@Override
	public PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, boolean clear) {
		POSMotionSensor result = new POSMotionSensor();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	protected static int pcGetManagedFieldCount() {
		// This class adds no managed fields, so the count equals the superclass count.
		return 0 + POSLogicalDevice.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int fieldIndex) {
		// If POSLogicalDevice managed 10 fields, index 9 gives -1 and goes to the superclass,
		// while index 10 gives 0 and is rejected, because no local field exists.
		int field = fieldIndex - pcInheritedFieldCount;

		if (field < 0) 
		{
			super.pcReplaceField(fieldIndex);
			return;
		}

		// Any index at or above the inherited count is rejected.
		throw new IllegalArgumentException();
	}

	@Override
	public void pcReplaceFields(int[] fields) {
		for (int index = 0; index < fields.length; index++){
			this.pcReplaceField(fields[index]);
		}
	}

	@Override
	public void pcProvideField(int fieldIndex) {
		int field = fieldIndex - pcInheritedFieldCount;

		if (field < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}

		// As in pcReplaceField, only inherited indexes are valid.
		throw new IllegalArgumentException();
	}

	@Override
	public void pcProvideFields(int[] fields) {
		for (int index = 0; index < fields.length; index++) {
			this.pcProvideField(fields[index]);
		}
	}

	/**
	 * The parameter sm is the source instance, not a state manager.
	 */
	protected void pcCopyField(POSMotionSensor sm, int fieldIndex) {
		int field = fieldIndex - pcInheritedFieldCount;

		if (field < 0) {
			super.pcCopyField(sm, fieldIndex);
			return;
		}

		throw new IllegalArgumentException();
	}

	@Override
	public void pcCopyFields(Object sm, int[] fields) {
		POSMotionSensor tmp = (POSMotionSensor) sm;

		// Both instances must share one state manager, and it must be non-null.
		if (tmp.pcStateManager != this.pcStateManager){
			throw new IllegalArgumentException();
		}

		if (this.pcStateManager == null){
			throw new IllegalStateException();
		}

		for (int index = 0; index < fields.length; index++) {
			this.pcCopyField(tmp, fields[index]);
		}
	}

	static Class posLogicalDeviceClass;
	static Class posMotionSensorClass;

	static 
	{
		// Computed before registration so the index checks work once the class is registered.
		pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount();

		pcPCSuperclass = posLogicalDeviceClass != null ? posLogicalDeviceClass : (posLogicalDeviceClass = loadClass("com.ibm.usmi.datamodel.retail.POSLogicalDevice"));

		// The arrays are empty because this class declares no persistent fields.
		pcFieldNames = new String[] {};
		pcFieldTypes = new Class[] {  };

		pcFieldFlags = new byte[] {  };

		// Registers the class under the alias POSMotionSensor; the template instance runs the
		// constructor during class initialization.
		PCRegistry.register(posMotionSensorClass != null ? posMotionSensorClass : (posMotionSensorClass = loadClass("com.ibm.usmi.datamodel.retail.POSMotionSensor")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "POSMotionSensor", new POSMotionSensor());
	}

	static Class loadClass(String clsName) 
	{
		try 
		{
			return Class.forName(clsName);
		}
		catch (ClassNotFoundException e) 
		{
			// Rethrows as an unchecked error so the failure can leave the static initializer.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
