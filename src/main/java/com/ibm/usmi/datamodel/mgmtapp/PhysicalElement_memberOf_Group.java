/*
 * Maps a persistent memberOf link from a PhysicalElement source to a Group target, kept in one
 * table row that holds both references, and lets OpenJPA manage it through the PersistenceCapable
 * contract. The static block registers the two reference fields with PCRegistry after the
 * superclass's fields, so every field index at or above inheritedFieldCount belongs to this class.
 * Property-style access through getProperty and setProperty sends Source and Target to
 * getSource/setSource and getTarget/setTarget. Those go through readSource/writeSource and
 * readTarget/writeTarget, so an attached state manager sees each read and change. Any other
 * property name falls through to the superclass.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.PhysicalElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Entity
@Table(name = "SM_Physica_memberOf_Group")
@Internal
@Copyright  (value = "\n\nLicensed Materials - Property of Example Vendor\n\n" +
					"(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n" +
					"US Government Users Restricted Rights - Use, duplication or\n" +
					"disclosure restricted by GSA ADP Schedule Contract with\n" +
					"Example Vendor.\n\n\n")
public class PhysicalElement_memberOf_Group extends ManyToManyRelationshipEntity implements PersistenceCapable {

	/******************************************************************************
	 * Static Attributes
	 ******************************************************************************/

	public static final String OBJECT_TYPE          		= "PhysicalElement_memberOf_Group";
	public static final String CLASSNAME            		= "com.ibm.usmi.datamodel.mgmtapp.PhysicalElement_memberOf_Group";
	public static final String ATTRNAME_SOURCE				= "Source";
	public static final String ATTRNAME_TARGET				= "Target";
	// Filled once in the static block with only the names the superclass reports; Source and
	// Target are not added, and the list is wrapped as unmodifiable.
	private static final List<String> PROPERTY_NAME_LIST;

	public static final String RELATIONSHIP_TYPE    		= "memberOf";

	public static final String SOURCE_TYPE          		= "PhysicalElement";
	public static final String TARGET_TYPE          		= "Group";
	
	// Number of fields the superclass manages; this class's two fields take absolute indexes
	// inheritedFieldCount and inheritedFieldCount + 1, and each index-based pc method subtracts it
	// to find a local slot.
	private static int inheritedFieldCount;
	private static String[] fieldNames;
	private static Class[] fieldTypes;
	private static byte[] fieldFlags;
	private static Class pcSuperclass;
	// Class references cached by the static block through loadClass; each is loaded only while
	// still null.
	static Class manyToManyRelationshipEntityClass;
	static Class physicalElementClass;
	static Class groupClass;
	
	/**
	 * static constructor to register the fields for persistence
	 */
	static {
		List<String> nameList = new ArrayList<String>();
		nameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(nameList);
		 // Must be set before registration and before any pc index method runs, since every local
		 // slot is computed from it.
		 inheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		Class<PhysicalElement_memberOf_Group> _class = PhysicalElement_memberOf_Group.class;
		pcSuperclass = (manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass
				: (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));
		// Parallel to fieldTypes and fieldFlags: slot 0 is Source and slot 1 is Target, the same
		// order as case 0 and case 1 in the pc switches, so reordering one array without the
		// others mismatches fields.
		fieldNames = new String[] { "Source", "Target" };
		fieldTypes = new Class[] {(physicalElementClass != null ? physicalElementClass
				: (physicalElementClass = loadClass("com.ibm.usmi.datamodel.core.PhysicalElement"))),
				(groupClass != null ? groupClass
						: (groupClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.Group")))};
			fieldFlags = new byte[] { 5, 5 };
			// Registration passes a new instance, so the no-argument constructor already runs
			// during class initialization.
			PCRegistry.register((_class != null ? _class
					: (_class = loadClass("com.ibm.usmi.datamodel.mgmtapp.PhysicalElement_memberOf_Group"))), fieldNames,
					fieldTypes, fieldFlags, pcSuperclass, "PhysicalElement_memberOf_Group", new PhysicalElement_memberOf_Group());	

	}

	/******************************************************************************
	 * Instance Attributes
	 ******************************************************************************/

	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private PhysicalElement Source;

	// Target also carries a database index, which Source does not.
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private Group Target;

	/******************************************************************************
	 * Constructor
	 ******************************************************************************/

	public PhysicalElement_memberOf_Group() {
		super();
		// These four values go through the superclass setter directly, bypassing this class's
		// setProperty override, so none is routed to setSource or setTarget.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	/******************************************************************************
	 * Getter/Setter Methods
	 ******************************************************************************/

	public Object getProperty(String propertyName) {
		// Names match case-insensitively, so "source" or "TARGET" also resolve; a null name throws
		// NullPointerException.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
			return getSource();
		else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
			return getTarget();
		return super.getProperty(propertyName);
		}

	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	public void setProperty(String propertyName, Object value) {
		// Both checks run independently, and afterwards the value is passed to super.setProperty
		// as well, so a Source or Target value reaches the superclass too; a value of the wrong
		// type throws ClassCastException at the cast.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
			setSource((PhysicalElement) value);
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
			setTarget((Group) value);
		super.setProperty(propertyName, value);
	}

	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	@Override
	public List<String> getPropertyNames() {
		// need to return a copy of this to avoid side effects of people
		// tinkering with property lists
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	// Returns the shared list without copying, unlike getPropertyNames; callers cannot change it
	// because it is unmodifiable.
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}
	
	public IEntity getSource() {
		// Goes through readSource so an attached state manager is told of the access before the
		// reference is returned.
		return readSource(this);
	}

	public void setSource(IEntity Source) {
		// The reference is written before the OID is read. An entity without an OID leaves the
		// source id unchanged.
		writeSource(this, (PhysicalElement) Source);
		// The OID property must be a Long or null, otherwise ClassCastException; an IEntity that
		// is not a PhysicalElement already fails at the cast above.
		Long newSourceId = Source == null ? null : (Long) Source.getProperty("OID");
		if (newSourceId != null) {
			pcSetsourceId(this, newSourceId); 
		}
	}

	public IEntity getTarget() {
		return readTarget(this);
	}

	public void setTarget(IEntity Target) {
		// Same order as setSource. A missing OID leaves the target id unchanged.
		writeTarget(this, (Group) Target);
		// Same rule as setSource: the OID must be a Long or null, and a non-Group entity fails at
		// the cast.
		Long newTargetId = Target == null ? null : (Long) Target.getProperty("OID");
		if (newTargetId != null) {
			pcSettargetId(this, newTargetId); 
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		// Adds nothing beyond the superclass text.
		sb.append(super.toString());
		return sb.toString();
	}
	
	//**************************************************************************
	//  * Start - Persistence Manager Code
	//***************************************************************************
	
	public int pcGetEnhancementContractVersion() {
		// Reports which OpenJPA enhancement contract version the pc methods of this class follow.
		return 2;
	}
	
	// Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the static
	// block can call this without a catch.
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	protected void pcClearFields() {
		// Superclass fields are cleared first, then the two references are set to null.
		super.pcClearFields();
		Source = null;
		Target = null;
	}
	
	public PersistenceCapable pcNewInstance(
			StateManager sm, Object oid, boolean clear) {

		// The constructor sets its type properties before the optional clear runs; the state
		// manager is attached next, and key fields are copied from oid last.
		PhysicalElement_memberOf_Group persistenceCapable = new PhysicalElement_memberOf_Group();
		if (clear)
			persistenceCapable.pcClearFields();
		persistenceCapable.pcStateManager = sm;
		persistenceCapable.pcCopyKeyFieldsFromObjectId(oid);
		return persistenceCapable;
	}

	public PersistenceCapable pcNewInstance(StateManager sm,	boolean clear) {

		// Same as the other overload but copies no key fields.
		PhysicalElement_memberOf_Group persistenceCapable = new PhysicalElement_memberOf_Group();
		if (clear)
			persistenceCapable.pcClearFields();
		persistenceCapable.pcStateManager = sm;
		return persistenceCapable;
	}
	
	protected static int pcGetManagedFieldCount() {
		// Adds this class's two fields to the superclass count; if the superclass reports 5, this
		// returns 7, and indexes 5 and 6 are Source and Target.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int index) {
		// With inheritedFieldCount 5, index 6 gives j = 1 and Target is replaced with the state
		// manager's value; index 3 gives j = -2 and goes to the superclass; index 7 throws
		// IllegalArgumentException.
		int j = index - inheritedFieldCount;
		if (j < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (j) {
		case 0:
			Source = (PhysicalElement) pcStateManager.replaceObjectField(this, index);
			return;
		case 1:
			Target = (Group) pcStateManager.replaceObjectField(this, index);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int indices[]) {
		for (int i = 0; i < indices.length; i++)
			pcReplaceField(indices[i]);
	}

	public void pcProvideField(int index) {
		// Same index split as pcReplaceField, but hands the current value to the state manager
		// instead of taking one from it.
		int j = index - inheritedFieldCount;
		if (j < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (j) {
		case 0:
			pcStateManager.providedObjectField(this, index, Source);
			return;

		case 1:
			pcStateManager.providedObjectField(this, index, Target);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int indices[]) {
		for (int i = 0; i < indices.length; i++)
			pcProvideField(indices[i]);
	}

	protected void pcCopyField(PhysicalElement_memberOf_Group customer, int index) {
		// Copies the raw reference from the other instance with no state manager call; the index
		// split matches pcReplaceField.
		int j = index - inheritedFieldCount;
		if (j < 0) {
			super.pcCopyField(customer, index);
			return;
		}
		switch (j) {
		case 0:
			Source = customer.Source;
			return;

		case 1:
			Target = customer.Target;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object fromObject, int indices[]) {
		PhysicalElement_memberOf_Group customer = (PhysicalElement_memberOf_Group) fromObject;
		// Both instances must share one state manager and it must be non-null; two unmanaged
		// instances pass the first check but throw IllegalStateException, and nothing is copied in
		// either failure.
		if (customer.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indices.length; i++)
			pcCopyField(customer, indices[i]);
	}

	private static final PhysicalElement readSource(
			PhysicalElement_memberOf_Group pc) {
		// With no state manager the field is read directly; with one, accessingField comes first
		// so the lazily fetched reference can be loaded before it is returned.
		if (pc.pcStateManager == null)
			return pc.Source;
		else {
			int i = PhysicalElement_memberOf_Group.inheritedFieldCount + 0;
			pc.pcStateManager.accessingField(i);
			return pc.Source;
		}
	}

	private static final void writeSource(
			PhysicalElement_memberOf_Group pc, PhysicalElement value) {
		// With a state manager the field is not assigned here; the write is left to
		// settingObjectField, which receives both the old and the new reference.
		if (pc.pcStateManager == null) {
			pc.Source = value;
		} else {
			int i = PhysicalElement_memberOf_Group.inheritedFieldCount + 0;
			pc.pcStateManager.settingObjectField(
					pc, i,
					pc.Source, value, 0);
		}
	}

	private static final Group readTarget(
			PhysicalElement_memberOf_Group pc) {
		// Same pattern as readSource, for slot 1 (Target).
		if (pc.pcStateManager == null)
			return pc.Target;
		else {
			int i = PhysicalElement_memberOf_Group.inheritedFieldCount + 1;
			pc.pcStateManager.accessingField(i);
			return pc.Target;
		}
	}

	private static final void writeTarget(
			PhysicalElement_memberOf_Group pc, Group value) {
		// Same pattern as writeSource, for slot 1 (Target).
		if (pc.pcStateManager == null) {
			pc.Target = value;
		} else {
			int i = PhysicalElement_memberOf_Group.inheritedFieldCount + 1;
			pc.pcStateManager.settingObjectField(
					pc, i,
					pc.Target, value, 0);
		}
	}

	// *************************************************************************
	// * End - Persistence Manager Code
	// *************************************************************************
}
