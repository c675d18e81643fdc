package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.users.Identity;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Represents a user's membership in a group.
 */
@Copyright(
	value = "\n\nLicensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n")
@Table(
		name = "SM_Identity_Group_memberOf")
@Internal
@Entity
public class Identity_memberOf_Group extends ManyToManyRelationshipEntity implements PersistenceCapable {
	/**
	 * OBJECT_TYPE used to identify the Identity_memberOf_Group class
	 */
	public static final String OBJECT_TYPE = "Identity_memberOf_Group";
	/**
	 * Classname of Identity_memberOf_Group class
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.Identity_memberOf_Group";
	/**
	 * Attribute name constant for attribute "Source" used to access the Source
	 * Identity instance.
	 */
	public static final String ATTRNAME_SOURCE = "Source";

	/**
	 * Attribute name constant for attribute "Target" used to access the Target
	 * Group instance.
	 */
	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Shared, unmodifiable list built once when the class loads. This relationship adds no names
	 * of its own, so the list holds exactly the superclass's static names.
	 */
	private static final java.util.List<String> PROPERTY_NAME_LIST;
	static {
		java.util.List<String> propNameList = new java.util.ArrayList<String>();
		propNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = java.util.Collections.unmodifiableList(propNameList);
	}

	/**
	 * RELATIONSHIP_TYPE used to identify the Identity_memberOf_Group
	 * relationship
	 */
	public static final String RELATIONSHIP_TYPE = "memberOf";
	/**
	 * SOURCE_TYPE (Identity) of the Identity_memberOf_Group relationship
	 */
	public static final String SOURCE_TYPE = "Identity";
	/**
	 * TARGET_TYPE (Group) of the Identity_memberOf_Group relationship
	 */
	public static final String TARGET_TYPE = "Group";

	/**
	 * Source <code>Identity</code> reference for <code>
	 * Identity_memberOf_Group</code> relationship.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private Identity Source;

	/**
	 * Target <code>Group</code> reference for <code>Identity_memberOf_Group
	 * </code> relationship.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private Group Target;

	/**
	 * Constructor for Identity_memberOf_Group. Initializes the ObjectType
	 * Classname, SourceType, and TargetType attributes.
	 */
	public Identity_memberOf_Group() {
		// The superclass must finish construction before the type properties below are set on it.
		super();

		// Sets type metadata through super.setProperty, which skips this class's Source and Target
		// handling. Every new instance carries these four values, including the prototype passed
		// to the registry.
		super
				.setProperty("ObjectType",
						Identity_memberOf_Group.OBJECT_TYPE);
		super.setProperty("Classname",
				Identity_memberOf_Group.CLASSNAME);
		super.setProperty("SourceType",
				Identity_memberOf_Group.SOURCE_TYPE);
		super.setProperty("TargetType",
				Identity_memberOf_Group.TARGET_TYPE);
	}

	/**
	 * Get a property value from the object.
	 */
	public Object getProperty(String attrName) {
		// Matching ignores case, so "source" or "SOURCE" also reaches the typed reference. A null
		// name throws NullPointerException.
		if (attrName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		}
		if (attrName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		}
		return super.getProperty(attrName);
	}
	
	/**
	 * Get abstract String value of a property.
	 * 
	 * @param propertyName
	 *            Property name to retrieve value (e.g. Name, Description,
	 *            AccountName, etc.)
	 * @return String value of the property
	 */
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 * Set a property of the object.
	 */
	public void setProperty(String attrName, Object value) {
		// There is no else branch, so Source and Target values are also passed on to
		// super.setProperty. A value of the wrong type throws ClassCastException here.
		if (attrName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((Identity) value);
		}
		if (attrName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((Group) value);
		}
		super.setProperty(attrName, value);
	}

	@Override
	public final String getRelationshipType() {
	  return RELATIONSHIP_TYPE;
	}

	/**
	 * Each call returns a new list, so callers may change it without touching the shared one.
	 */
	@Override
	public java.util.List<String> getPropertyNames() {
		// return a fresh, modifiable copy
		return new java.util.ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the property names of this object.
	 * 
	 * @return A not null immutable list of property names.
	 */
	protected static java.util.List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Get the source object.
	 * 
	 * @return the source object
	 * 
	 */
	public IEntity getSource() {
		return pcGetSource(this);
	}

	/**
	 * Set the source object.
	 * 
	 * @param Source
	 *            the source object
	 */
	public void setSource(IEntity Source) {
		// The id is copied only when the source already has an OID, so an unsaved source leaves
		// the id unset.
		pcSetSource(this, (Identity) Source);

		final Long oid = Source == null ? null : (Long) Source.getProperty("OID");
		if (oid != null) {
			pcSetsourceId(this, oid);
		}
	}

	/**
	 * Get the target object.
	 * 
	 * @return the target object
	 * 
	 */
	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	/**
	 * Set the target object.
	 * 
	 * @param Target
	 *            the target object
	 */
	public void setTarget(IEntity Target) {
		// The same rule as setSource applies: its id is copied only when an OID exists.
		pcSetTarget(this, (Group) Target);

		final Long oid = Target == null ? null : (Long) Target.getProperty("OID");
		if (oid != null) {
			pcSettargetId(this, oid);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		return sb.toString();
	}

	// =================================================================================================
	// Start of OpenJPA Byte-Code Enhancer Generated Code
	// =================================================================================================
	static Class manyToManyRelationshipEntityClass;
	static Class identityClass;
	static Class groupClass;
	static Class identityMemberOfGroupClass;
	/**
	 * Field numbers here continue after the superclass's managed fields. If the superclass manages
	 * 10 fields, Source is 10 and Target is 11.
	 */
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	/**
	 * This order must match the local indices 0 and 1 used in the switches, and the 2 in
	 * pcGetManagedFieldCount.
	 */
	private static String[] pcFieldNames = new String[] { "Source", "Target" };
	private static Class[] pcFieldTypes = new Class[] {
			(identityClass != null) ? identityClass : (identityClass = loadClass("com.ibm.usmi.datamodel.users.Identity")),
			(groupClass != null) ? groupClass : (groupClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.Group")) };
	private static byte[] pcFieldFlags = new byte[] { 5, 5 };
	private static Class pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
	static {
		// This block must stay after the field arrays above, because static initialisers run in
		// textual order and register reads those arrays. It also builds one prototype instance
		// through the constructor.
		PCRegistry.register(
				(identityMemberOfGroupClass != null) ? identityMemberOfGroupClass : (identityMemberOfGroupClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.Identity_memberOf_Group")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"Identity_memberOf_Group", new Identity_memberOf_Group());
	}

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * A class that cannot be found surfaces as NoClassDefFoundError during class initialisation.
	 */
	static Class loadClass(String cls) {
		try { return Class.forName(cls); } 
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	}

	protected void pcClearFields() {
		super.pcClearFields();
		Source = null;
		Target = null;
	}
	
	/**
	 * When clearFields is true, managed fields are reset before the state manager is attached. Key
	 * fields are then filled from oid.
	 */
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean clearFields) {
		Identity_memberOf_Group relationship = new Identity_memberOf_Group();
		if (clearFields) 
			relationship.pcClearFields();
		relationship.pcStateManager = stateManager;
		relationship.pcCopyKeyFieldsFromObjectId(oid);
		return relationship;
	}

	public PersistenceCapable pcNewInstance(StateManager stateManager,	boolean clearFields) {
		Identity_memberOf_Group relationship = new Identity_memberOf_Group();
		if (clearFields)
			relationship.pcClearFields();
		relationship.pcStateManager = stateManager;
		return relationship;
	}

	protected static int pcGetManagedFieldCount() { return 2 +	ManyToManyRelationshipEntity.pcGetManagedFieldCount(); }

	public void pcReplaceField(int fieldIndex) {
		// A negative local index means an inherited field, which the superclass handles. Any local
		// index past 1 is rejected.
		int localIndex = fieldIndex - pcInheritedFieldCount;
		if (localIndex < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (localIndex) {
		case 0:
			Source = ((Identity) pcStateManager.replaceObjectField(this,fieldIndex));
			break;
		case 1:
			Target = ((Group) pcStateManager.replaceObjectField(this,fieldIndex));
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++) 
			pcReplaceField(fieldIndices[i]);
	}

	public void pcProvideField(int fieldIndex) {
		int localIndex = fieldIndex - pcInheritedFieldCount;
		if (localIndex < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (localIndex) {
		case 0:
			pcStateManager.providedObjectField(this, fieldIndex, Source);
			break;
		case 1:
			pcStateManager.providedObjectField(this, fieldIndex, Target);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++) 
			pcProvideField(fieldIndices[i]);
	}

	protected void pcCopyField(Identity_memberOf_Group other, int fieldIndex) {
		int localIndex = fieldIndex - pcInheritedFieldCount;
		if (localIndex < 0) {
			super.pcCopyField(other, fieldIndex);
			return;
		}
		switch (localIndex) {
		case 0:
			Source = other.Source;
			break;
		case 1:
			Target = other.Target;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object other, int[] fieldIndices) {
		Identity_memberOf_Group relationship = (Identity_memberOf_Group) other;
		// Copying is allowed only between instances that share the same non-null state manager.
		// Both checks run before any field is copied.
		if (relationship.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldIndices.length; i++) 
			pcCopyField(relationship, fieldIndices[i]);
	}

	private static final Identity pcGetSource(Identity_memberOf_Group relationship) {
		// Without a state manager the field is read directly. Otherwise accessingField lets the
		// manager load the lazily fetched reference before it is returned.
		if (relationship.pcStateManager == null)
			return relationship.Source;
		relationship.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return relationship.Source;
	}

	private static final void pcSetSource(Identity_memberOf_Group relationship, Identity source) {
		if (relationship.pcStateManager == null) {
			relationship.Source = source;
			return;
		}
		// With a state manager the assignment goes through the manager, so the change is tracked.
		// The field is not written here.
		relationship.pcStateManager.settingObjectField(relationship, pcInheritedFieldCount + 0, relationship.Source, source, 0);
	}

	private static final Group pcGetTarget(Identity_memberOf_Group relationship) {
		if (relationship.pcStateManager == null)
			return relationship.Target;
		relationship.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return relationship.Target;
	}

	private static final void pcSetTarget(Identity_memberOf_Group relationship, Group target) {
		if (relationship.pcStateManager == null) {
			relationship.Target = target;
			return;
		}
		relationship.pcStateManager.settingObjectField(relationship, pcInheritedFieldCount + 1, relationship.Target, target, 0);
	}
	// =================================================================================================
    // End of OpenJPA Byte-Code Enhancer Generated Code
	// =================================================================================================
	
	
} // end class Identity_memberOf_Group
