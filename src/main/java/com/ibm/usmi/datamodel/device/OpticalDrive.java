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
 * * A class that represents an OpticalDrive entity in the USMI datamodel * 
 * 
 */
@Copyright("\n" + "\n"
		+ "Licensed Materials - Property of Example\n" + "\n"
		+ "(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n" + "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Corp.\n" + "\n" + "\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "OpticalDrive")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "186")
@AbstractWithTable(value = "false")
@Category("Device")
public class OpticalDrive extends MediaAccessDevice implements PersistenceCapable {

	/**
	 * Rows whose DTYPE column holds this class's discriminator load as OpticalDrive. That value
	 * must stay distinct from every other class sharing the single table.
	 */
	public static final String OBJECT_TYPE = "OpticalDrive";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.OpticalDrive";

	/**
	 * Holds exactly MediaAccessDevice's property names, since this class declares no properties of
	 * its own. It is read-only after class initialisation.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> tmpList = new ArrayList<String>();
				
		tmpList.addAll(MediaAccessDevice.getStaticPropertyNames());		

		PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
	}

	private static int pcInheritedFieldCount;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	static Class mediaAccessDeviceClass;
	static Class opticalDriveClass;

	/**
	 * * Constructor * 
	 */
	public OpticalDrive() {
		super();

		super.setProperty("ObjectType",
				OpticalDrive.OBJECT_TYPE);

		super.setProperty("Classname", OpticalDrive.CLASSNAME);

	}
	
	/**
	 * * Returns the property value for the specified property name * 
	 * @param name
	 *            The property name 
	 * @return The property value 
	 */
	@Override
	public Object getProperty(String name) {
		return super.getProperty(name);
	}

	/**
	 * * Returns a string value for the given property name * 
	 * @param propertyName
	 *            The property name * 
	 * @return The property value as a string *
	 */
	@Override
	public String getPropertyString(String propertyName) {
		 return super.getPropertyString(propertyName);
	}

	/**
	 * * Set the value of a property by name * 
	 * @param name
	 *            The property name * 
	 * @param value
	 *            The property value 
	 */
	@Override
	public void setProperty(String name, Object value) {
		super.setProperty(name, value);
	}
	
	/**
	 * * Add a java.util.Collection to the current collection of Objects * 
	 * @param name of the property * @param values the Collection that need to be added. */
	@Override
	public void addCollection(String name, Collection values) {		
		super.addCollection(name, values);
	}
	
	/**
	 * * Remove a java.util.Collection from the current collection of Objects * 
	 * @param name of the property * @param values the Collection that need to be removed from main Collection . */
	@Override
	public void removeCollection(String name, Collection values) {
		super.removeCollection(name, values);
	}
	
	/**
	 * * Get the list of property names associated with this class *
	 * @return
	 */
	@Override
	public List<String> getPropertyNames() {
		// A new list each call, so callers may change it freely.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	/**
	 * * Allows direct access to the constant list containing the names of all 
	 * * the properties defined in this class, without having to create an * 
	 * instance of the class. * 
	 */
	protected static List<String> getStaticPropertyNames() {
		// Shared read-only list for subclasses' static initialisers, following the same pattern
		// this class uses with MediaAccessDevice.
		return PROPERTY_NAME_LIST;
	}

	/**
	 * * The toString method of the entity to get the attributes and their value * 
	 * @return */
	@Override
	public String toString() {
		StringBuffer strbuf = new StringBuffer();

		strbuf.append(super.toString());

		return strbuf.toString();

	}

	/** OpenJPA persistence-capable contract. **/

	@Override
	public int pcGetEnhancementContractVersion() { return 2; }

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	static {
		// No fields are managed here, so every index from pcInheritedFieldCount upward is out of
		// range for this class.
		pcInheritedFieldCount = MediaAccessDevice.pcGetManagedFieldCount();
		pcPCSuperclass = mediaAccessDeviceClass != null
			? mediaAccessDeviceClass
			: (mediaAccessDeviceClass = classForName("com.ibm.usmi.datamodel.device.MediaAccessDevice"));

		// Empty arrays register the class with zero managed fields of its own. Adding a persistent
		// field means extending these arrays, pcGetManagedFieldCount and each switch together.
		pcFieldNames = new String[0];
		pcFieldTypes = new Class[0];
		pcFieldFlags = new byte[0];

		// The registration builds an instance during class initialisation, so the constructor may
		// depend only on statics assigned above.
		PCRegistry.register(opticalDriveClass != null ? opticalDriveClass
				: (opticalDriveClass = classForName("com.ibm.usmi.datamodel.device.OpticalDrive")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "OpticalDrive", new OpticalDrive());
	}

	@Override
	protected void pcClearFields() {
		super.pcClearFields();
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean fresh) {
		OpticalDrive result = new OpticalDrive();
		// A fresh instance is cleared of constructor-set values before the state manager takes
		// over.
		if (fresh) result.pcClearFields();
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean fresh) {
		OpticalDrive result = new OpticalDrive();
		if (fresh) result.pcClearFields();
		result.pcStateManager = sm;
		return result;
	}

	protected static int pcGetManagedFieldCount() {
		// Zero own fields plus the parent's count, so it always equals pcInheritedFieldCount.
		return 0
			+ MediaAccessDevice.pcGetManagedFieldCount()
			;
	}

	@Override
	public void pcReplaceField(int index) {
		// Indexes below the inherited count go to MediaAccessDevice. Any other index throws
		// IllegalArgumentException.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
			default: throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
			pcReplaceField(indices[i]);
	}

	@Override
	public void pcProvideField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
			default: throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
			pcProvideField(indices[i]);
	}

	protected void pcCopyField(OpticalDrive fromObject, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(fromObject, index);
			return;
		}
		switch (i) {
			default: throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcCopyFields(Object fromObject, int[] indices) {
		OpticalDrive f = (OpticalDrive) fromObject;
		// Both instances must share one non-null state manager, otherwise the copy is rejected
		// before any field moves.
		if (f.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indices.length; i++) {
			pcCopyField(f, indices[i]);
		}
	}

}
