/*
 * POSHardTotals is a JPA entity in the single-table POSLogicalDevice hierarchy that declares no
 * persistent fields of its own. All name-based property access, collection changes and string
 * output pass straight to the parent. Its OpenJPA methods have no cases: the managed count adds
 * zero, the metadata arrays are empty, and any field index at or above the inherited count throws
 * IllegalArgumentException, while lower indices go to super.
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
import org.apache.openjpa.enhance.StateManager;

/**
 * \addtogroup managementmodel
 *<hr>
 * \section class_PseudoUML_POSHardTotals_section class_PseudoUML_POSHardTotals
 * POS (Retail) Hard Totals Class:<br>
 * Describes a Hard Totals Device
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Ltd. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Ltd.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = POSHardTotals.OBJECT_TYPE)
@Since("3.0")
@Experimental
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "284")
@AbstractWithTable("false")
@Category("Retail")
public class POSHardTotals extends POSLogicalDevice implements PersistenceCapable {
	/** <i><scpt>OBJECT_TYPE</scpt></i>: Static Object Type */
	public static final String OBJECT_TYPE = "POSHardTotals";
	/** <i><scpt>CLASSNAME</scpt></i>: Fully Qualified Classname */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.POSHardTotals";

	/** Static list containing the names of all object's properties */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// The list holds exactly the parent's names, copied and frozen, since this class adds
		// none.
		List<String> propertylist = new ArrayList<String>();
		propertylist.addAll(POSLogicalDevice.getStaticPropertyNames());

		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertylist);
	}

	/**
	 * POSHardTotals Default Constructor.
	 */
	public POSHardTotals() {
		super();
		// Tags each instance, including the registered prototype, with its type and class name.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	public Object getProperty(String propertyName) {

		// Every name, in any case, is resolved by POSLogicalDevice.
		return super.getProperty(propertyName);
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public void setProperty(String propertyName, Object propertyValue) {

		// Every name and value is handled by POSLogicalDevice.
		super.setProperty(propertyName, propertyValue);
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public void addCollection(String propertyName, Collection properties) {
		super.addCollection(propertyName, properties);
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public void removeCollection(String propertyName, Collection properties) {
		super.removeCollection(propertyName, properties);
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	@Override
	public List<String> getPropertyNames() {
		// Returns a new mutable copy, so callers may edit it freely.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Get a list of property names for this object.
	 *
	 * @return List<String> containing the property names for this object
	 *
	 *
	 **/
	protected static List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list, which a subclass can use to seed its own list.
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Create a human readable String representing the values of the properties of this <code>POSHardTotals</code>.
	 * @see java.lang.Object#toString()
	 *
	 * @return a String containing human readable string that represents all the values of the properties in this object
	 **/
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// Nothing is appended, so the result equals the parent's string.
		return sb.toString();
	}

	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}
	static Class class$(String fqname) {
		try
		{
			return Class.forName(fqname);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Set in the static block to the parent's count, which equals this class's managed count
	 * because it adds nothing.
	 */
	static private int pcInheritedFieldCount = 0;
	/**
	 * The three arrays are empty because no persistent field is declared here.
	 */
	static private String [] pcFieldNames = new String[] {  };
	static private Class[] pcFieldTypes = new Class[] {  };
	static private byte[] pcFieldFlags = new byte[] {  };
	static private Class pcPCSuperclass;
	// Registers the persistent field metadata of this class with OpenJPA
	static {
		// This block follows the array initializers, so they exist when they are registered.
		pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount();
		pcPCSuperclass = class$("com.ibm.usmi.datamodel.retail.POSLogicalDevice");
		// Registers the empty metadata with the superclass, the entity alias and a prototype
		// instance.
		PCRegistry.register(class$("com.ibm.usmi.datamodel.retail.POSHardTotals"), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "POSHardTotals", new POSHardTotals());
	}
	protected void pcClearFields()
	{
		// Only the parent has fields to clear.
		super.pcClearFields();
	}
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object pcCopy, boolean pcFlag)
	{
		POSHardTotals pcCopyInstance = new POSHardTotals();
		// When pcFlag is false the constructor's values remain.
		if (pcFlag)
		{
			pcCopyInstance.pcClearFields();
		}
		pcCopyInstance.pcStateManager = pcStateManager;
		// Fills the key fields from the given object id before returning.
		pcCopyInstance.pcCopyKeyFieldsFromObjectId(pcCopy);
		return pcCopyInstance;
	}
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean pcFlag)
	{
		POSHardTotals pcCopyInstance = new POSHardTotals();
		if (pcFlag)
		{
			pcCopyInstance.pcClearFields();
		}
		pcCopyInstance.pcStateManager = pcStateManager;
		return pcCopyInstance;
	}
	protected static int pcGetManagedFieldCount()
	{
		// Adds zero, so a subclass of this class starts its own indices where the parent's end.
		return 0 + POSLogicalDevice.pcGetManagedFieldCount();
	}
	public void pcReplaceField(int pcFieldIndex)
	{
		// With 10 inherited fields, index 9 goes to super and index 10 or higher throws, since
		// there are no cases.
		int pcRelativeIndex = pcFieldIndex - pcInheritedFieldCount;
		if (pcRelativeIndex < 0)
		{
			super.pcReplaceField(pcFieldIndex);
			return;
		}
		switch (pcRelativeIndex)
		{
		default:
			throw new IllegalArgumentException();
		}
	}
	public void pcReplaceFields(int[] pcFieldIndices)
	{
		for (int i = 0; i < pcFieldIndices.length; i++)
			pcReplaceField(pcFieldIndices[i]);
	}

	public void pcProvideField(int pcFieldIndex)
	{
		// Same split: lower indices go to super, any other index throws IllegalArgumentException.
		int pcRelativeIndex = pcFieldIndex - pcInheritedFieldCount;
		if (pcRelativeIndex < 0)
		{
			super.pcProvideField(pcFieldIndex);
			return;
		}
		switch (pcRelativeIndex)
		{
		default:
			throw new IllegalArgumentException();
		}
	}
	public void pcProvideFields(int[] pcFieldIndices)
	{
		for (int i = 0; i < pcFieldIndices.length; i++)
			pcProvideField(pcFieldIndices[i]);
	}
	protected void pcCopyField(POSHardTotals pcCopyInstance, int pcFieldIndex)
	{
		// Same split: lower indices are copied by super, any other index throws
		// IllegalArgumentException.
		int pcRelativeIndex = pcFieldIndex - pcInheritedFieldCount;
		if (pcRelativeIndex < 0)
		{
			super.pcCopyField(pcCopyInstance, pcFieldIndex);
			return;
		}
		switch (pcRelativeIndex)
		{
		default:
			throw new IllegalArgumentException();
		}
	}
	public void pcCopyFields(Object pcCopyInstanceObject, int[] pcFieldIndices)
	{
		POSHardTotals pcCopyInstance = (POSHardTotals)pcCopyInstanceObject;
		// Both instances must share one non-null state manager; a failed check happens before any
		// field is copied.
		if (pcCopyInstance.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < pcFieldIndices.length; i++)
			pcCopyField(pcCopyInstance, pcFieldIndices[i]);
	}
	
}
