/*
 * Defines the persisted link entity for the federates relationship: each row of table
 * SM_CapGrp_federates_Cap joins one CapabilityGroup source to one Capability target.
 * CapabilityGroup's federates_Capability collection is mapped by this class's Source field, so
 * each element of that collection is one of these rows. The constructor writes the object, class,
 * source and target type names into the inherited property map, and setSource and setTarget keep
 * the typed references and the inherited id values in step. The pc methods implement OpenJPA's
 * PersistenceCapable contract for the two managed references, which are indexed after the fields
 * managed by ManyToManyRelationshipEntity.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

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

@Copyright(value = "\n\n" + 
		"Licensed Materials - Property of Example Vendor\n\n" + 
		"(C) Copyright Example Vendor Ltd. 2009, 2012 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"Example Vendor Ltd.\n\n\n")
@Table(name = "SM_CapGrp_federates_Cap")	
@Entity
public	class CapabilityGroup_federates_Capability
	extends ManyToManyRelationshipEntity
	implements PersistenceCapable
	{

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getRelationshipType()
	 */
	@Override
	public final String getRelationshipType() {
		// Final, so every instance reports the same relationship type, the RELATIONSHIP_TYPE
		// constant.
		return RELATIONSHIP_TYPE;
	}

	public static final String OBJECT_TYPE = "CapabilityGroup_federates_Capability";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.CapabilityGroup_federates_Capability";
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	
	private static final List<String> PROPERTY_NAME_LIST; 
	/**
	 * These constants name the relationship and the entity types at its two ends; the constructor
	 * writes both type names into the property map.
	 */
	public final static String RELATIONSHIP_TYPE = "federates"; 
	public final static String SOURCE_TYPE = "CapabilityGroup";
	public final static String TARGET_TYPE = "Capability";
	
	
	/**
	 * Lazily fetched owning side of CapabilityGroup's federates_Capability collection; the
	 * SOURCEID column joins to the group's OID.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", 
			referencedColumnName = "OID"
			)
	private CapabilityGroup Source;

	/**
	 * Joined through TARGETID to the capability's OID; the index on this column supports finding
	 * the rows that point at a given capability.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", 
			referencedColumnName = "OID"
			)
	@Index
	private Capability Target;
	
	
	// Initiate the unmodifiable PROPERTY name list
	//
	static {
		// Link rows add no property names of their own, so the list equals
		// ManyToManyRelationshipEntity's static names.
		List<String> propertyNames = new ArrayList<String>();
		propertyNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
	}
	
	// constructor
	public CapabilityGroup_federates_Capability() {
		super();
		// The four names are set through the superclass, so they sit in the inherited property map
		// from construction onward, before any Source or Target is assigned.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
		
	}


	
	
	@Override
	public Object getProperty(String propertyName) {
		// Source and Target, matched without regard to case, return the typed references through
		// their getters; a null propertyName throws NullPointerException at the first comparison.
		return (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) ? (Object) getSource() :
	           (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) ? (Object) getTarget() : 
	           super.getProperty(propertyName);
	}

	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}
	

	@Override
	public void setProperty(String propertyName, Object value) {
		// A Source value must be a CapabilityGroup and a Target value a Capability, or the cast
		// throws ClassCastException.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
		 setSource((CapabilityGroup) value);
		else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
	     setTarget((Capability) value);
		super.setProperty(propertyName, value);
	}

	
	/**
	 *	Returns the full list of properties.
	 */
	@Override
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the full list of static properties.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}
	
	
	// Now the even more detailed properties (on basis of their type)
	
	
	@Override
	public IEntity getSource() {
		// Goes through pcGetSource so an attached state manager can load the lazy reference first.
		return pcGetSource(this);
	}

	@Override
	public void setSource(IEntity source) {
		// Passing null clears the Source reference, but because the OID lookup is skipped for
		// null, sourceId keeps its old value.
		this.pcSetSource(this, (CapabilityGroup)source);
		// The cast means any other entity type throws ClassCastException. sourceId is updated
		// only when the source already has an OID, so a source without one leaves it unchanged.
		Long sourceOid = source == null ? null : (Long) source.getProperty("OID");
		if (sourceOid != null)
			super.pcSetsourceId(this, sourceOid); 
}
	
	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	@Override
	public void setTarget(IEntity target) {
		// As with setSource, passing null clears Target while targetId keeps its old value.
		this.pcSetTarget(this, (Capability) target);
		// The same rules as setSource apply: the target must be a Capability, and targetId
		// changes only when the target has an OID.
		Long targetOid = target == null ? null : (Long) target.getProperty("OID");
		if (targetOid != null)
			super.pcSettargetId(this, targetOid); 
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
	 * Wraps a missing class in NoClassDefFoundError so the static initializer below can call it
	 * without a try block.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className); } catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e
					.getMessage());
		}
	}

	/**
	 * Nulls both references after the inherited fields; pcNewInstance calls it only when clear is
	 * set.
	 */
	@Override
	protected void pcClearFields() { super.pcClearFields();  this.Source = null;  this.Target = null; }

	
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		// Built through the constructor, so the four type names are set before the optional clear;
		// the state manager is attached afterwards and key fields are filled from oid.
		CapabilityGroup_federates_Capability pc = new CapabilityGroup_federates_Capability();
		if (clear) {
			pc.pcClearFields();
		}
		pc.pcStateManager = sm;
		pc.pcCopyKeyFieldsFromObjectId(oid);
		return pc;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	{
		CapabilityGroup_federates_Capability pc = new CapabilityGroup_federates_Capability();
		if (clear) {
			pc.pcClearFields();
		}
		pc.pcStateManager = sm;
		return pc;
	}

	protected static int pcGetManagedFieldCount() {
		// Two managed fields, Source and Target, are added to the inherited count; this number
		// must stay equal to the cases in the index switches below.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int index)
	{
		// For example, with 8 inherited fields, index 8 is Source, 9 is Target, 7 goes to the
		// superclass and 10 throws IllegalArgumentException.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return; }
		switch (i) {
		case 0:
			// The casts require the state manager to return a CapabilityGroup for Source and a
			// Capability for Target.
			this.Source = ((CapabilityGroup)this.pcStateManager.replaceObjectField(this, index));
			break;
		case 1:
			this.Target = ((Capability)this.pcStateManager.replaceObjectField(this, index));
			break;
		default:
			throw new IllegalArgumentException(); } 
	}

	@Override
	public void pcReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
			pcReplaceField(indices[i]);
	}

	@Override
	public void pcProvideField(int index)
	{
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return; }
		switch (i) {
		case 0:
			this.pcStateManager.providedObjectField(this, index, this.Source);
			break;
		case 1:
			this.pcStateManager.providedObjectField(this, index, this.Target);
			break;
		default:
			throw new IllegalArgumentException(); } 
	}

	@Override
	public void pcProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
			pcProvideField(indices[i]);
	}

	protected void pcCopyField(CapabilityGroup_federates_Capability other, int index)
	{
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(other, index);
			return; }
		switch (i) {
		case 0:
			// Copies references only, so both link objects then point at the same source and
			// target entities.
			this.Source = other.Source;
			break;
		case 1:
			this.Target = other.Target;
			break;
		default:
			throw new IllegalArgumentException(); } 
	}

	@Override
	public void pcCopyFields(Object from, int[] indices) {
		CapabilityGroup_federates_Capability other = (CapabilityGroup_federates_Capability)from;
		// Copying is refused unless both objects share one state manager and it is not null.
		if (other.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < indices.length; i++)
			pcCopyField(other, indices[i]);
	}

	private static final CapabilityGroup pcGetSource(CapabilityGroup_federates_Capability pc)
	{
		if (pc.pcStateManager == null) {
			return pc.Source; }
		// Source's absolute index is the inherited count plus 0; Target below uses plus 1, the
		// same order as in pcFieldNames.
		int i = pcInheritedFieldCount + 0;
		pc.pcStateManager.accessingField(i); return pc.Source;
	}

	private static final void pcSetSource(CapabilityGroup_federates_Capability pc, CapabilityGroup value) {
		if (pc.pcStateManager == null) {
			pc.Source = value;
			return; }
		// Under a state manager the field is not assigned here; settingObjectField receives the
		// old and new values and writes the new one back through pcReplaceField.
		pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.Source, value, 0);
	}

	private static final Capability pcGetTarget(CapabilityGroup_federates_Capability pc) {
		if (pc.pcStateManager == null) {
			return pc.Target; }
		int i = pcInheritedFieldCount + 1;
		pc.pcStateManager.accessingField(i); return pc.Target;
	}

	private static final void pcSetTarget(CapabilityGroup_federates_Capability pc, Capability value) {
		if (pc.pcStateManager == null) {
			pc.Target = value;
			return; }
		pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.Target, value, 0);
	}

	// code enhancer: open jpa modified version of the fields contract stuff
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	/**
	 * Parallel metadata arrays with one entry per managed field, in the order Source then Target,
	 * filled below and passed to PCRegistry.
	 */
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	static Class manyToManyRelationshipEntityClass;
	static Class capabilityGroupClass;
	static Class capabilityClass;
	static Class capabilityGroupFederatesCapabilityClass;

	static
	{
		pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

		CapabilityGroup_federates_Capability.pcFieldNames = new String[] { "Source", "Target" };
		CapabilityGroup_federates_Capability.pcFieldTypes = new Class[] {
				capabilityGroupClass != null ? capabilityGroupClass : (capabilityGroupClass = loadClass("com.ibm.usmi.datamodel.sysrelated.CapabilityGroup")),
				capabilityClass != null ? capabilityClass : (capabilityClass = loadClass("com.ibm.usmi.datamodel.sysrelated.Capability")) };
		CapabilityGroup_federates_Capability.pcFieldFlags = new byte[] { 5, 5 };
		// Registers the metadata and the ManyToManyRelationshipEntity superclass with OpenJPA,
		// along with an instance it can use to create further ones through pcNewInstance.
		PCRegistry.register(capabilityGroupFederatesCapabilityClass != null ? capabilityGroupFederatesCapabilityClass : (capabilityGroupFederatesCapabilityClass = loadClass("com.ibm.usmi.datamodel.sysrelated.CapabilityGroup_federates_Capability")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "CapabilityGroup_federates_Capability", new CapabilityGroup_federates_Capability());
	}

	
	
}
