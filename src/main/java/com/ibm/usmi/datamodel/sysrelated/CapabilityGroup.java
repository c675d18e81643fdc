/*
 * Defines the persisted CapabilityGroup entity, a Capability subtype stored in the shared single
 * table under discriminator value 41. Its one added piece of state is a lazily fetched collection
 * of CapabilityGroup_federates_Capability link rows, mapped back through their Source field. The
 * string-keyed getProperty, setProperty, addCollection and removeCollection calls send the name
 * federates_Capability, matched without regard to case, to that collection and pass every other
 * name to Capability. The pc methods implement OpenJPA's PersistenceCapable contract: the
 * collection is read and written through static accessors that notify an attached state manager,
 * and its field index is counted after Capability's managed fields.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright(value = "\n\n" + 
		"Licensed Materials - Property of Example Vendor\n\n" + 
		"(C) Copyright Example Vendor Ltd. 2009, 2012 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"Example Vendor Ltd.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name="CapabilityGroup")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "41")
@Hidden
@AbstractWithTable(value = "false")
@Category(value = "SystemRelated")

public	class CapabilityGroup
extends Capability
implements PersistenceCapable
{

	public static final String OBJECT_TYPE = "CapabilityGroup";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.CapabilityGroup";
	public static final String ATTRNAME_FEDERATES_CAPABILITY = "federates_Capability";
	
	/**
	 * Built once in the static initializer from Capability's static names and never changed
	 * afterwards; it holds exactly Capability's names, as nothing is added here.
	 */
	private static final List<String> PROPERTY_NAME_LIST; 

	// Define relationships

	@Hidden
	@RelationshipMetaData(isSource = true, excludeFromMetaData = false, isManyToManyWithProperties = true)
	@OneToMany(mappedBy="Source",
			cascade={javax.persistence.CascadeType.PERSIST,
			javax.persistence.CascadeType.MERGE, 
			javax.persistence.CascadeType.REFRESH}, 
			fetch = FetchType.LAZY)
	
	private Collection<CapabilityGroup_federates_Capability> federates_Capability = new HashSet<>();

	
	// Initiate the unmodifiable PROPERTY name list
	//
	static {
		List<String> propertyNames = new ArrayList<String>();
		propertyNames.addAll(Capability.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
	}
	
	// constructor
	public CapabilityGroup() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	
	@Override
	public Object getProperty(String propertyName) {
		// A null propertyName throws NullPointerException here, before Capability is consulted;
		// any casing of federates_Capability returns the entity's own collection, not a copy.
		if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_CAPABILITY)) return (Object) getfederates_Capability();
		return super.getProperty(propertyName);
	}

	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}
	
	@Override
	public void setProperty(String propertyName, Object value) {
		// A value that is not a Collection throws ClassCastException; the element type is not
		// checked by this cast.
		if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_CAPABILITY)) setfederates_Capability((Collection<CapabilityGroup_federates_Capability>) value);
		else
		super.setProperty(propertyName, value);
	}

	
	@Override
	public void addCollection(String propertyName, Collection values) {
		
		// Adds to the collection the getter returns, so the entity's collection is changed in
		// place; the return keeps the call from also reaching Capability.
		if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_CAPABILITY)){getfederates_Capability().addAll(values); return; }
		super.addCollection(propertyName, values);
	}
	
	@Override
	public void removeCollection(String propertyName, Collection values) {
		// Removal matches elements by equals, as Collection.removeAll does; any other name falls
		// through to Capability.
		if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_CAPABILITY)){getfederates_Capability().removeAll(values); return; }
		super.removeCollection(propertyName, values);
	}

	
	/**
	 *	Returns the full list of properties.
	 */
	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh ArrayList so callers may edit the result without touching the shared
		// unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the full list of static properties.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}
	
	
	// Now the even more detailed properties (on basis of their type)
	
	
	
	public Collection<CapabilityGroup_federates_Capability> getfederates_Capability() {
		// Reads through pcGetfederates_Capability so an attached state manager is told of the
		// access first, which lets the lazily fetched collection be loaded before it is returned.
		return this.pcGetfederates_Capability(this);
	}
	
	public void setfederates_Capability(Collection<CapabilityGroup_federates_Capability> federates_Capability) {
		// Copies the argument into a new HashSet, so later changes to the caller's collection do
		// not reach the entity and equal elements collapse to one; a null argument throws
		// NullPointerException from the HashSet constructor.
		this.pcSetfederates_Capability(this, new HashSet<CapabilityGroup_federates_Capability>(federates_Capability));
	}
	@Override
	public String toString() {
		StringBuffer s = new StringBuffer();
		s.append(super.toString());
		return s.toString();
	}

	@Override
	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked error, so
	 * the static initializer can call it without a try block.
	 */
	static Class loadClass (String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e
					.getMessage());
		}
	}

	/**
	 * Clears the inherited fields first, then nulls the collection; pcNewInstance calls it only
	 * when asked for a cleared instance.
	 */
	@Override
	protected void pcClearFields() { super.pcClearFields();  this.federates_Capability = null;  }

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm,
			Object oid, boolean clear) {
		// The instance is built through the normal constructor, so ObjectType and Classname are
		// set before the optional clear; the state manager is attached afterwards and key fields
		// are then filled from oid.
		CapabilityGroup pc = new CapabilityGroup();
		if (clear) {
			pc.pcClearFields();
		}
		pc.pcStateManager = sm;
		pc.pcCopyKeyFieldsFromObjectId(oid);
		return pc;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm,
			boolean clear) {
		CapabilityGroup pc = new CapabilityGroup();
		if (clear) {
			pc.pcClearFields();
		}
		pc.pcStateManager = sm;
		return pc;
	}

	protected static int pcGetManagedFieldCount() {
		// The one added managed field is counted on top of Capability's; this total must match the
		// number of cases in the index switches below.
		return 1 + Capability.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int index) {
		// Indices below pcInheritedFieldCount belong to Capability and are passed up; for example,
		// with 10 inherited fields, index 10 becomes case 0, the collection, and index 11 throws
		// IllegalArgumentException.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}

		switch (i) {
		case 0:
			// The state manager supplies the value, which is how a write made through
			// pcSetfederates_Capability or a lazy load reaches the field.
			this.federates_Capability = ((Collection) this.pcStateManager
					.replaceObjectField(this, index));
			break;
		default:
			throw new IllegalArgumentException();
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
		case 0:
			this.pcStateManager.providedObjectField(this, index,
					this.federates_Capability);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
			pcProvideField(indices[i]);
	}

	protected void pcCopyField(CapabilityGroup other,
			int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(other, index);
			return;
		}
		switch (i) {
		case 0:
			// Copies the reference, not the elements, so both instances then share one collection.
			this.federates_Capability = other.federates_Capability;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcCopyFields(Object from, int[] indices) {
		CapabilityGroup other = (CapabilityGroup) from;
		// Nothing is copied unless both objects share the same state manager and it is not null.
		if (other.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < indices.length; i++)
			pcCopyField(other, indices[i]);
	}

	private static final Collection pcGetfederates_Capability(
			CapabilityGroup pc) {
		// With no state manager the field is read directly, without any access notification.
		if (pc.pcStateManager == null) {
			return pc.federates_Capability;
		}

		// The absolute index is the inherited count plus this field's position 0, matching case 0
		// in pcReplaceField and pcProvideField.
		int i = pcInheritedFieldCount + 0;
		pc.pcStateManager.accessingField(i);

		return pc.federates_Capability;
	}

	private static final void pcSetfederates_Capability(
			CapabilityGroup pc,
			Collection value) {
		if (pc.pcStateManager == null) {
			pc.federates_Capability = value;
			return;
		}

		// With a state manager the field is not assigned here: settingObjectField receives the old
		// and new values and stores the value back through pcReplaceField.
		pc.pcStateManager.settingObjectField(
				pc, pcInheritedFieldCount + 0,
				pc.federates_Capability, value, 0);
	}

	// code enhancer: open jpa modified version of the fields contract
	// stuff
	private static int pcInheritedFieldCount = Capability
			.pcGetManagedFieldCount();
	/**
	 * Parallel metadata arrays for the single managed field, filled in the static block below and
	 * handed to PCRegistry; their order fixes the relative index used above.
	 */
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	static Class capabilityClass;
	static Class collectionClass;
	static Class capabilityGroupClass;

	static {
		pcPCSuperclass = capabilityClass != null ? capabilityClass
				: (capabilityClass = loadClass("com.ibm.usmi.datamodel.sysrelated.Capability"));

		CapabilityGroup.pcFieldNames = new String[] { "federates_Capability" };
		CapabilityGroup.pcFieldTypes = new Class[] { collectionClass != null ? collectionClass
				: (collectionClass = loadClass("java.util.Collection")) };
		CapabilityGroup.pcFieldFlags = new byte[] { 5 };
		// Registers the field metadata and the Capability superclass with OpenJPA, along with an
		// instance it can use to create further ones through pcNewInstance.
		PCRegistry.register(capabilityGroupClass != null ? capabilityGroupClass
				: (capabilityGroupClass = loadClass("com.ibm.usmi.datamodel.sysrelated.CapabilityGroup")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"CapabilityGroup", new CapabilityGroup());
	}

	
	
}
