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

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")

@Entity(name="ATAPort") 
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@DiscriminatorValue("173")
@AbstractWithTable("false")
@Category("Device")
public class ATAPort extends LogicalPort implements PersistenceCapable {

	/*
	 * Properties to save as internal object data or returned in get property.
	 */
	public static final String OBJECT_TYPE = "ATAPort";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.ATAPort";

	
	/*
	 * WARNING:
	 * The following statement exactly matches the class chain, and 
	 * should only be updated in the event of an inheritance change. 
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// ATAPort declares no properties of its own, so its name list is exactly LogicalPort's
		// list, copied so that wrapping it cannot expose the superclass list.
		List<String> superClassPropertyList = new ArrayList<String>();
		superClassPropertyList.addAll( LogicalPort.getStaticPropertyNames() );

		// Make the static property name list unmodifiable.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(superClassPropertyList);

	}

	
 

	/**
	 * Every instance, including the registry prototype, is tagged with its type and class name.
	 */
	public ATAPort () {

		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);

	}

	@Override
	public Object getProperty(String name) {

		return super.getProperty(name);
	}

	@Override
	public String getPropertyString(String name) {

		return super.getPropertyString(name);
	}

	@Override
	public void setProperty(String name, Object newValue) {

		super.setProperty(name, newValue);

	}

	@Override
	public void addCollection(String name, Collection collectionValue) {

		super.addCollection(name, collectionValue);

	}

	@Override
	public void removeCollection(String name, Collection collectionValue) {

		super.removeCollection(name, collectionValue);

	}

	@Override
	public List<String> getPropertyNames() {

		// A fresh copy is returned so callers may change it without touching the shared list.
		return new ArrayList<String>( PROPERTY_NAME_LIST );
	}

	/** 
	 * Return the list of static property names.  This list may be an
	 * unmodifiable list.
	 */
	protected static List<String> getStaticPropertyNames() {
		// This is the shared list itself. Callers must not modify it, and attempts throw
		// UnsupportedOperationException.
		return PROPERTY_NAME_LIST;
	}

	@Override
	public String toString () {

		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append( super.toString() );
		return stringBuffer.toString();
	}
	
	/**
	 * ATAPort enhancement methods.
	 *   The following methods are added by the OpenJPA enhancer
	 *   to support persistence of this entity.
	 */
	
	/** 
	 * Return  contract version for this persistence capable entity as
	 * required by the OpenJPA Persistence Capable interface.
	 *
	 */
	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}
	
	/**
	 * Utility method to load a Class by name.
	 *
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// The checked exception is rethrown as an Error so the static initialiser can call
			// this without handling it.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Called by OpenJPA.
	 * @see {@link org.apache.openjpa.enhance.PersistenceCapable PersistenceCapable}
	 * Clear the fields of this object.
	 */
	@Override
	protected void pcClearFields() {
		super.pcClearFields();
	}

	/**
	 * Called by OpenJPA.
	 * @see {@link org.apache.openjpa.enhance.PersistenceCapable PersistenceCapable}
	 *
	 * This method supports creation of a new instance
	 * by OpenJPA.
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm,
			Object oid, boolean clear) {
		// Fields are cleared before the state manager is attached, and the key fields are copied
		// from the id only after it is set.
		ATAPort result = new ATAPort();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Called by OpenJPA.
	 * @see {@link org.apache.openjpa.enhance.PersistenceCapable PersistenceCapable}
	 *
	 * This method supports creation of a new instance
	 * by OpenJPA.
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm,
			boolean clear) {
		ATAPort result = new ATAPort();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	// superclass class
	static Class logicalPortClass = null;
	// ATAPort class
	static Class aTAPortClass = null;
	// inherited field count
	private static int pcInheritedFieldCount;
	// array of field names
	private static String[] pcFieldNames = {};
	// array of field types
	private static Class[] pcFieldTypes = {};
	// array of field flags
	private static byte[] pcFieldFlags = {};
	// superclass for persistence capable
	private static Class pcPCSuperclass = null;
	static {
		// Indexes below this count belong to LogicalPort. With no own fields, if LogicalPort
		// manages 12 fields, indexes 0 to 11 go to the superclass and 12 throws.
		pcInheritedFieldCount = LogicalPort.pcGetManagedFieldCount();
		// Store superclass for enhancement.
		pcPCSuperclass = logicalPortClass != null ? logicalPortClass : (logicalPortClass = classForName("com.ibm.usmi.datamodel.device.LogicalPort"));
		// register persistence capable class
		PCRegistry.register(aTAPortClass != null ? aTAPortClass : (aTAPortClass = classForName("com.ibm.usmi.datamodel.device.ATAPort")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, 
				pcPCSuperclass,
				"ATAPort", 
				new ATAPort());
	}

	protected static int pcGetManagedFieldCount() {
		// Zero own managed fields, so the count equals the superclass count.
		return 0 + LogicalPort.pcGetManagedFieldCount();
	}

	/**
	 * Called by OpenJPA.
	 * @see {@link org.apache.openjpa.enhance.PersistenceCapable PersistenceCapable}
	 *
	 */
	@Override
	public void pcReplaceField(int index) {
		// A negative offset means an inherited field. This class has no fields of its own, so
		// every other index is rejected.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Called by OpenJPA.
	 * @see {@link org.apache.openjpa.enhance.PersistenceCapable PersistenceCapable}
	 *
	 * This method calls pcReplaceField().
	 */
	@Override
	public void pcReplaceFields(int[] fields) {
		// A null array throws NullPointerException, and an empty one does nothing.
		for (int i = 0; i < fields.length; i++) {
			pcReplaceField(fields[i]);
		}
	}

	/**
	 * Called by OpenJPA.
	 * @see {@link org.apache.openjpa.enhance.PersistenceCapable PersistenceCapable}
	 *
	 * Provides the value of the given field; inherited fields
	 * are handled by the superclass.
	 */
	@Override
	public void pcProvideField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Called by OpenJPA.
	 * @see {@link org.apache.openjpa.enhance.PersistenceCapable PersistenceCapable}
	 *
	 * This method calls pcProvideField() for each given field.
	 */
	@Override
	public void pcProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			pcProvideField(fields[i]);
		}
	}

	/**
	 * Called by OpenJPA.
	 * @see {@link org.apache.openjpa.enhance.PersistenceCapable PersistenceCapable}
	 *
	 * Copy the given field from another instance into this one.
	 */
	protected void pcCopyField(ATAPort original, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(original, index);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Called by OpenJPA.
	 * @see {@link org.apache.openjpa.enhance.PersistenceCapable PersistenceCapable}
	 *
	 * This method calls pcCopyField() for each given field.
	 */
	@Override
	public void pcCopyFields(Object other, int[] fields) {
		// The same state manager is required and it must be non-null. Both checks run before any
		// field is copied, so a rejected call copies nothing. A non-ATAPort argument fails with
		// ClassCastException.
		ATAPort o = (ATAPort)other;
		if (o.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fields.length; i++) {
			pcCopyField(o, fields[i]);
		}
	}

}
