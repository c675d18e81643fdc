/*
 * POSCoinDispenser is a JPA entity in the single-table POSLogicalDevice hierarchy that adds one
 * persistent Boolean property, CapRecycler. Name-based getProperty and setProperty match
 * CapRecycler without regard to case and hand every other name to the parent. The OpenJPA methods
 * subtract the inherited field count, set during class initialization, from an absolute field
 * index, so parent indices go to super and relative index 0 is CapRecycler. Reads and writes of
 * CapRecycler pass through the attached StateManager when there is one and touch the field
 * directly when there is none.
 */
package com.ibm.usmi.datamodel.retail;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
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
 * \section class_PseudoUML_POSCoinDispenser_section class_PseudoUML_POSCoinDispenser
 * POS (Retail) Coin Dispenser Class:<br>
 * Describes a Coin Dispenser
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Ltd. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Ltd.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = POSCoinDispenser.OBJECT_TYPE)
@Since("3.0")
@Experimental
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "282")
@AbstractWithTable("false")
@Category("Retail")
public class POSCoinDispenser extends POSLogicalDevice implements PersistenceCapable {
	/** <i><scpt>OBJECT_TYPE</scpt></i>: Static Object Type */
	public static final String OBJECT_TYPE = "POSCoinDispenser";
	/** <i><scpt>CLASSNAME</scpt></i>: Fully Qualified Classname */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.POSCoinDispenser";

	/** Property Name: CapRecycler - Coin Dispenser has capability to recycle coins */
	public static final String ATTRNAME_CAP_RECYCLER = "CapRecycler";

	/** Static list containing the names of all object's properties */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// The parent's names come first and CapRecycler is appended last, and the result is frozen
		// so the shared static list cannot change.
		List<String> propertylist = new ArrayList<String>();
		propertylist.addAll(POSLogicalDevice.getStaticPropertyNames());

		propertylist.add(ATTRNAME_CAP_RECYCLER);

		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertylist);
	}
	/**
	 * Stays null until set; every access in this class goes through pcGetCapRecycler or
	 * pcSetCapRecycler so an attached state manager sees it.
	 */
	@Basic
	@Column(name = ATTRNAME_CAP_RECYCLER)
	@OriginalType("boolean")
	private Boolean CapRecycler;


	/**
	 * POSCoinDispenser Default Constructor.
	 */
	public POSCoinDispenser() {
		super();
		// Every new instance, including the prototype registered below, is tagged with its type
		// and class name through the parent's setProperty.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	public Object getProperty(String propertyName) {

		// A null propertyName throws NullPointerException here; "caprecycler" in any case matches,
		// and every other name falls to POSLogicalDevice.
		if (propertyName.equalsIgnoreCase(ATTRNAME_CAP_RECYCLER)) {
			return pcGetCapRecycler(this);
		} else {
			return super.getProperty(propertyName);
		}
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	@Override
	public String getPropertyString(String propertyName) {
		// Delegates every name to the parent, including CapRecycler, which toString asks for.
		return super.getPropertyString(propertyName);
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public void setProperty(String propertyName, Object propertyValue) {

		if (propertyName.equalsIgnoreCase(ATTRNAME_CAP_RECYCLER)) {
			// A value that is not a Boolean throws ClassCastException; null is accepted and clears
			// the property.
			pcSetCapRecycler(this, (Boolean)propertyValue);
		} else {
			super.setProperty(propertyName, propertyValue);
		}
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
		// Returns a new mutable copy, so callers may edit it without touching the shared list.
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
		// Returns the shared unmodifiable list itself, which a subclass can use to seed its own
		// list the way this class uses POSLogicalDevice's.
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Get the <i>CapRecycler</i> property
	 *
	 * @return Boolean representing true if Coin Dispenser can recycle coins
	 */
	public Boolean getCapRecycler() {
		return pcGetCapRecycler(this);
	}

	/**
	 * Set the <i>CapRecycler</i> property
	 *
	 * @param CapRecycler Boolean representing true if Coin Dispenser can recycle coins
	 */
	public void setCapRecycler(Boolean CapRecycler) {
		// Goes through the state manager when attached, so the change is tracked rather than
		// written directly.
		pcSetCapRecycler(this, CapRecycler);
	}

	/**
	 * Create a human readable String representing the values of the properties of this <code>POSCoinDispenser</code>.
	 * @see java.lang.Object#toString()
	 *
	 * @return a String containing human readable string that represents all the values of the properties in this object
	 **/
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// Appends, for example, a newline, a tab, "CapRecycler: " and the property's string form
		// after the parent's text.
		sb.append("\n\t").append(ATTRNAME_CAP_RECYCLER).append(": ").append(getPropertyString(ATTRNAME_CAP_RECYCLER));
		return sb.toString();
	}

	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}
	static Class class$(String fqname) {
		try
		{
			// Runs during static initialization, so a class that cannot be found fails loading of
			// this class with NoClassDefFoundError.
			return Class.forName(fqname);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Overwritten in the static block below with the parent's managed count; CapRecycler's
	 * absolute index is this value plus 0.
	 */
	static private int pcInheritedFieldCount = 0;
	/**
	 * These three arrays are parallel, one entry per field declared here, in the order of the
	 * relative indices used by the switch statements.
	 */
	static private String [] pcFieldNames = new String[] { "CapRecycler" };
	static private Class[] pcFieldTypes = new Class[] { class$("java.lang.Boolean") };
	static private byte[] pcFieldFlags = new byte[] { 26 };
	static private Class pcPCSuperclass;
	// Registers the persistent field metadata of this class with OpenJPA
	static {
		// Example: if POSLogicalDevice manages 10 fields, CapRecycler gets absolute index 10 and a
		// subclass of this class starts at 11.
		pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount();
		pcPCSuperclass = class$("com.ibm.usmi.datamodel.retail.POSLogicalDevice");
		// This block comes after the array initializers above, so they are already filled when
		// passed to PCRegistry along with the superclass, the entity alias and a prototype
		// instance.
		PCRegistry.register(class$("com.ibm.usmi.datamodel.retail.POSCoinDispenser"), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "POSCoinDispenser", new POSCoinDispenser());
	}
	protected void pcClearFields()
	{
		super.pcClearFields();
		// The parent clears its fields first, then this class clears only its own.
		this.CapRecycler = null;
	}
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object pcCopy, boolean pcFlag)
	{
		POSCoinDispenser pcCopyInstance = new POSCoinDispenser();
		// When pcFlag is false the new instance keeps the values its constructor set.
		if (pcFlag)
		{
			pcCopyInstance.pcClearFields();
		}
		pcCopyInstance.pcStateManager = pcStateManager;
		// Fills the key fields from the given object id before the instance is returned.
		pcCopyInstance.pcCopyKeyFieldsFromObjectId(pcCopy);
		return pcCopyInstance;
	}
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean pcFlag)
	{
		POSCoinDispenser pcCopyInstance = new POSCoinDispenser();
		if (pcFlag)
		{
			pcCopyInstance.pcClearFields();
		}
		pcCopyInstance.pcStateManager = pcStateManager;
		return pcCopyInstance;
	}
	protected static int pcGetManagedFieldCount()
	{
		// One for CapRecycler plus every field the parent manages; subclasses use this as their
		// inherited count.
		return 1 + POSLogicalDevice.pcGetManagedFieldCount();
	}
	public void pcReplaceField(int pcFieldIndex)
	{
		// With 10 inherited fields, index 9 goes to super, 10 is CapRecycler and 11 throws
		// IllegalArgumentException.
		int pcRelativeIndex = pcFieldIndex - pcInheritedFieldCount;
		if (pcRelativeIndex < 0)
		{
			super.pcReplaceField(pcFieldIndex);
			return;
		}
		switch (pcRelativeIndex)
		{
		case 0:
			// The state manager supplies the value that is stored.
			this.CapRecycler = (Boolean)pcStateManager.replaceObjectField(this, pcFieldIndex);
			break;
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
		int pcRelativeIndex = pcFieldIndex - pcInheritedFieldCount;
		if (pcRelativeIndex < 0)
		{
			super.pcProvideField(pcFieldIndex);
			return;
		}
		switch (pcRelativeIndex)
		{
		case 0:
			// Hands the current value to the state manager instead of returning it.
			pcStateManager.providedObjectField(this, pcFieldIndex, this.CapRecycler);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}
	public void pcProvideFields(int[] pcFieldIndices)
	{
		for (int i = 0; i < pcFieldIndices.length; i++)
			pcProvideField(pcFieldIndices[i]);
	}
	protected void pcCopyField(POSCoinDispenser pcCopyInstance, int pcFieldIndex)
	{
		int pcRelativeIndex = pcFieldIndex - pcInheritedFieldCount;
		if (pcRelativeIndex < 0)
		{
			super.pcCopyField(pcCopyInstance, pcFieldIndex);
			return;
		}
		switch (pcRelativeIndex)
		{
		case 0:
			// Copies the field directly from the other instance with no state manager
			// notification.
			this.CapRecycler = pcCopyInstance.CapRecycler;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}
	public void pcCopyFields(Object pcCopyInstanceObject, int[] pcFieldIndices)
	{
		POSCoinDispenser pcCopyInstance = (POSCoinDispenser)pcCopyInstanceObject;
		// Both instances must share one non-null state manager; the checks come before the loop,
		// so a failed check copies no field.
		if (pcCopyInstance.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < pcFieldIndices.length; i++)
			pcCopyField(pcCopyInstance, pcFieldIndices[i]);
	}
	private static final Boolean pcGetCapRecycler(POSCoinDispenser pcInstance)
	{
		// With no state manager the field is read directly.
		if (pcInstance.pcStateManager == null)
			return pcInstance.CapRecycler;
		// The state manager is told before the read so it can load the field first.
		pcInstance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return pcInstance.CapRecycler;
	}
	private static final void pcSetCapRecycler(POSCoinDispenser pcInstance, Boolean val)
	{
		if (pcInstance.pcStateManager == null)
			pcInstance.CapRecycler = val;
		else
			pcInstance.pcStateManager.settingObjectField(pcInstance, pcInheritedFieldCount + 0, pcInstance.CapRecycler, val, 0);
	}
	
}
