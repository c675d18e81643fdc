/*
 * Maps one directed "supersedes" link between two SoftwareResource rows as a JPA entity in its own
 * table, holding a lazily fetched source and target reference. Callers reach the two ends through
 * getSource/setSource and getTarget/setTarget, or by name through getProperty/setProperty, which
 * match names case-insensitively and otherwise defer to the parent class. Every read and write of
 * the two fields goes through the static pc accessors. These notify an attached OpenJPA state
 * manager, or touch the field directly when none is attached. A static block registers the field
 * names, types and flags with PCRegistry, and the field-index methods translate absolute indexes
 * into this class's two slots after the inherited ones.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.openjpa.enhance.PersistenceCapable;

@javax.persistence.Entity
@javax.persistence.Table(name = "SM_SftwRes_supersedes_SftwRes")
@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n" +
		"(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Corp.\n\n\n")
public class SoftwareResource_supersedes_SoftwareResource
		extends ManyToManyRelationshipEntity
		implements PersistenceCapable
{
	/**
	 * Copies the parent's static property names into a read-only list; this block adds no names of
	 * its own, so the list holds exactly the parent's names.
	 */
	static
	{
		final List<String> staticList = new ArrayList<String>();
		staticList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(staticList);
	}

	public static final String OBJECT_TYPE = "SoftwareResource_supersedes_SoftwareResource";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareResource_supersedes_SoftwareResource";

	private static final List<String> PROPERTY_NAME_LIST;

	public static final String RELATIONSHIP_TYPE = "supersedes";
	public static final String	SOURCE_TYPE			= "SoftwareResource";
	public static final String	TARGET_TYPE			= "SoftwareResource";

	/**
	 * Source end of the link, fetched lazily and joined by SOURCEID to OID; read and write it only
	 * through pcGetSource/pcSetSource so the state manager sees each access.
	 */
	@javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
	@javax.persistence.PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private SoftwareResource Source;
	public static final String ATTRNAME_SOURCE = "Source";

	/**
	 * Target end, joined by TARGETID to OID and indexed; reach it only through
	 * pcGetTarget/pcSetTarget.
	 */
	@javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
	@javax.persistence.PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@org.apache.openjpa.persistence.jdbc.Index
	private SoftwareResource Target;
	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Stamps the constant type, class name and both end types into the parent's property store, so
	 * every instance reports them without further setup, including the one passed to PCRegistry
	 * below.
	 */
	public SoftwareResource_supersedes_SoftwareResource()
	{
		super();

		super.setProperty("ObjectType",
			SoftwareResource_supersedes_SoftwareResource.OBJECT_TYPE);

		super.setProperty("Classname",
			SoftwareResource_supersedes_SoftwareResource.CLASSNAME);

		super.setProperty("SourceType",
			SOURCE_TYPE);

		super.setProperty("TargetType",
			TARGET_TYPE);
	}

	@Override
	public final String getRelationshipType()
	{
		return (RELATIONSHIP_TYPE);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getProperty(java.lang.String)
	 */
	@Override
	public Object getProperty(final String attrName)
	{
		// Names match ignoring case, so "source" or "SOURCE" both return the source end, read
		// through the accessor so a lazy reference goes via the state manager; any other name
		// falls to the parent.
		if (attrName.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			return (getSource());
		}
		if (attrName.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			return (getTarget());
		}

		return (super.getProperty(attrName));
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getPropertyString(java.lang.String)
	 */
	@Override
	public String getPropertyString(String attrName)
	{
		return (super.getPropertyString(attrName));
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getPropertyNames()
	 */
	@Override
	public List<String> getPropertyNames()
	{
		// Returns a fresh mutable copy, so a caller may change it without affecting the shared
		// unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#setProperty(java.lang.String, java.lang.Object)
	 */
	@Override
	public void setProperty(final String attrName, final Object propValue)
	{
		// The two checks are independent and neither returns early, so after an end is stored the
		// value is still passed to the parent's setProperty; a non-null value that is not a
		// SoftwareResource fails the cast with ClassCastException.
		if (attrName.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			setSource((SoftwareResource) propValue);
		}
		if (attrName.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			setTarget((SoftwareResource) propValue);
		}

		super.setProperty(attrName, propValue);
	}

	/**
	 * @return the property names for this entity class
	 */
	protected static List<String> getStaticPropertyNames()
	{
		// Returns the shared unmodifiable list itself, for subclasses that build their own static
		// list from it, as the static block here does from the parent.
		return (PROPERTY_NAME_LIST);
	}

	/**
	 * @return the source of the relationship
	 */
	@Override
	public IEntity getSource()
	{
		// Reads through pcGetSource, which notifies an attached state manager before returning the
		// field.
		return pcGetSource(this);
	}

	@Override
	public void setSource(IEntity source)
	{
		// The reference is stored before the id; a non-SoftwareResource argument fails this cast
		// before anything changes.
		pcSetSource(this, (SoftwareResource) source);
		// The id comes from the entity's OID property; a null source, or one whose OID is null,
		// leaves the previously stored source id unchanged.
		Long id = source == null ? null : (Long) source.getProperty("OID");
		if (id != null)
		{
			pcSetsourceId(this, id.longValue());
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getTarget()
	 */
	@Override
	public IEntity getTarget()
	{
		return pcGetTarget(this);
	}

	/**
	 * @param target the target to set
	 */
	@Override
	public void setTarget(IEntity target)
	{
		// Same rules as setSource: a null OID leaves the stored target id unchanged.
		pcSetTarget(this, (SoftwareResource) target);
		Long id = target == null ? null : (Long) target.getProperty("OID");
		if (id != null)
		{
			pcSettargetId(this, id.longValue());
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#toString()
	 */
	@Override
	public String toString()
	{
		// Adds nothing beyond the parent's text.
		StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());

		return (buffer.toString());
	}


	/* (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
	 */
	@Override
	public int pcGetEnhancementContractVersion()
	{
		return (2);
	}

	/**
	 * introduce fields for OpenJPA
	 */
	private static int pcInheritedFieldCount = 0;
	/**
	 * Parallel arrays indexed 0 for Source and 1 for Target, filled by the static block below and
	 * handed to PCRegistry.
	 */
	private static java.lang.String[] pcFieldNames;
	private static java.lang.Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;

	private static java.lang.Class pcPCSuperclass;

	/**
	 * Class caches, each looked up through classForName only while still null.
	 */
	static java.lang.Class relationshipClass;
	static java.lang.Class softwareResourceClass;
	static java.lang.Class managerRelationshipEntityClass;

	/**
	 * initialize static fields
	 */
	static {
		// The parent's managed-field count is the offset where this class's slots start, so every
		// field-index method depends on this value.
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

		pcPCSuperclass =
				(managerRelationshipEntityClass != null) ? managerRelationshipEntityClass :
				(managerRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

		// This order fixes the relative indexes used in every switch below: 0 is Source, 1 is
		// Target.
		pcFieldNames = new java.lang.String[] {"Source", "Target"};

		pcFieldTypes = new java.lang.Class[] {
				(softwareResourceClass != null) ? softwareResourceClass :
				(softwareResourceClass = classForName("com.ibm.usmi.datamodel.software.SoftwareResource")),
				(softwareResourceClass != null) ? softwareResourceClass :
				(softwareResourceClass = classForName("com.ibm.usmi.datamodel.software.SoftwareResource"))};

		pcFieldFlags = new byte[] {
				5,
				5,
				};

		// Registers the class under the alias SoftwareResource_supersedes_SoftwareResource,
		// passing a newly constructed instance built by the constructor above.
		org.apache.openjpa.enhance.PCRegistry.register(
				(relationshipClass != null) ? relationshipClass :
				(relationshipClass = classForName("com.ibm.usmi.datamodel.software.SoftwareResource_supersedes_SoftwareResource")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SoftwareResource_supersedes_SoftwareResource", new com.ibm.usmi.datamodel.software.SoftwareResource_supersedes_SoftwareResource());
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an Error, so the static initialisers can
	 * use it without handling a checked exception.
	 */
	static java.lang.Class classForName(String name)
	{
		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException cnfe) {
			throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
		}
	}

	// @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcClearFields()
	@Override
	protected void pcClearFields()
	{
		// Parent fields are cleared first, then both ends are nulled directly, without going
		// through the state manager.
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	// @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcNewInstance(org.apache.openjpa.enhance.StateManager, java.lang.Object, boolean)
	@Override
	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(final org.apache.openjpa.enhance.StateManager sm, final java.lang.Object oid, boolean clear)
	{
		// Built with the public constructor, so the stamped type properties are present even when
		// clear then nulls both ends.
		SoftwareResource_supersedes_SoftwareResource entity = new SoftwareResource_supersedes_SoftwareResource();
		if (clear)
		{
			entity.pcClearFields();
		}
		// The state manager is attached first, then key fields are copied from the object id; the
		// overload below does the same without an id.
		entity.pcStateManager = sm;
		entity.pcCopyKeyFieldsFromObjectId(oid);
		return entity;
	}

	// @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcNewInstance(org.apache.openjpa.enhance.StateManager, boolean)
	@Override
	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(final org.apache.openjpa.enhance.StateManager sm, boolean clear)
	{
		SoftwareResource_supersedes_SoftwareResource entity = new SoftwareResource_supersedes_SoftwareResource();
		if (clear)
		{
			entity.pcClearFields();
		}
		entity.pcStateManager = sm;

		return entity;
	}

	// @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcGetManagedFieldCount()
	protected static int pcGetManagedFieldCount()
	{
		// Fields managed up to this class: the parent's count plus Source and Target.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	// @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcReplaceField(int)
	@Override
	public void pcReplaceField(int fieldIndex)
	{
		// Worked example: if the parent manages 7 fields, index 7 gives i=0 (Source), 8 gives i=1
		// (Target), 6 goes to the parent, and 9 or more throws IllegalArgumentException.
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}

		switch (i)
		{
			case 0: this.Source = (com.ibm.usmi.datamodel.software.SoftwareResource) this.pcStateManager.replaceObjectField(this, fieldIndex); return;
			case 1: this.Target = (com.ibm.usmi.datamodel.software.SoftwareResource) this.pcStateManager.replaceObjectField(this, fieldIndex); return;
			default: throw new java.lang.IllegalArgumentException();
		}
	}

	// @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcReplaceFields(int[])
	@Override
	public void pcReplaceFields(int[] fields)
	{
		// Applies indexes in array order; an empty array does nothing, and a bad index throws
		// after earlier fields were already replaced.
		for (int i = 0; i < fields.length; ++i)
			pcReplaceField(fields[i]);
	}

	// @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcProvideField(int)
	@Override
	public void pcProvideField(int fieldIndex)
	{
		// Same index mapping as pcReplaceField, but hands the current value to the state manager
		// instead of taking a new one.
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}

		switch (i)
		{
			case 0: this.pcStateManager.providedObjectField(this, fieldIndex, this.Source); return;
			case 1: this.pcStateManager.providedObjectField(this, fieldIndex, this.Target); return;
			default: throw new java.lang.IllegalArgumentException();
		}
	}

	// @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcProvideFields(int[])
	@Override
	public void pcProvideFields(int[] fields)
	{
		for (int i = 0; i < fields.length; ++i)
			pcProvideField(fields[i]);
	}

	/**
	 * Copies the raw field from another instance using the same offset mapping; pcCopyFields
	 * checks the state managers before calling it.
	 */
	protected void pcCopyField(SoftwareResource_supersedes_SoftwareResource entity, int fieldIndex)
	{
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(entity, fieldIndex);
			return;
		}

		switch (i)
		{
			case 0: this.Source = entity.Source; return;
			case 1: this.Target = entity.Target; return;
			default: throw new java.lang.IllegalArgumentException();
		}
	}

	// @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcCopyFields(java.lang.Object, int[])
	@Override
	public void pcCopyFields(java.lang.Object fromObject, int[] fields)
	{
		SoftwareResource_supersedes_SoftwareResource entity = (SoftwareResource_supersedes_SoftwareResource) fromObject;
		// Both instances must share one non-null state manager: a mismatch throws
		// IllegalArgumentException, two detached instances throw IllegalStateException.
		if (entity.pcStateManager != this.pcStateManager)
			throw new java.lang.IllegalArgumentException();
		if (this.pcStateManager == null)
			throw new java.lang.IllegalStateException();
		for (int i = 0; i < fields.length; ++i)
			pcCopyField(entity, fields[i]);
	}

	/**
	 * field accessor methods.
	 */
	private static final com.ibm.usmi.datamodel.software.SoftwareResource pcGetSource(SoftwareResource_supersedes_SoftwareResource entity)
	{
		// With no state manager the field is returned as is; otherwise accessingField is called
		// first so a lazily fetched Source can be loaded before the read.
		if (entity.pcStateManager == null)
			return entity.Source;
		int fieldIndex = pcInheritedFieldCount + 0;
		entity.pcStateManager.accessingField(fieldIndex);
		return entity.Source;
	}

	private static final void pcSetSource(SoftwareResource_supersedes_SoftwareResource entity, com.ibm.usmi.datamodel.software.SoftwareResource val)
	{
		if (entity.pcStateManager == null)
		{
			entity.Source = val;
			return;
		}
		// With a state manager, old and new values are handed over and the field is not assigned
		// here; the new value reaches it only through the state manager.
		entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, val, 0);
	}

	private static final com.ibm.usmi.datamodel.software.SoftwareResource pcGetTarget(SoftwareResource_supersedes_SoftwareResource entity)
	{
		if (entity.pcStateManager == null)
			return entity.Target;
		// Offset plus 1, matching Target's slot in pcFieldNames.
		int fieldIndex = pcInheritedFieldCount + 1;
		entity.pcStateManager.accessingField(fieldIndex);
		return entity.Target;
	}

	private static final void pcSetTarget(SoftwareResource_supersedes_SoftwareResource entity, com.ibm.usmi.datamodel.software.SoftwareResource val)
	{
		if (entity.pcStateManager == null)
		{
			entity.Target = val;
			return;
		}
		// As in pcSetSource, the field changes only through the state manager when one is
		// attached.
		entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, val, 0);
	}

}
