package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * A task job entity with a creation time and a type. This type has relationships to the
 * class for the task configuration definition and to the class for the task configuration instance.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Internal
@Entity(name = "TaskJob")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_TaskJob")
@DiscriminatorValue(value = "228")
@NamingRules(namingRules = { @NamingRule(name = "TaskJob", superior = "", fields = { "Name" }, excludeFields = {}) })
@Hidden
@AbstractWithTable("false")
@Category("ManagementApplication")
public class TaskJob extends TaskContent implements PersistenceCapable
{

	/**
	 * The object type name for this resource type.
	 */
	public static final String OBJECT_TYPE = "TaskJob";

	/**
	 * The classname for this resource type.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.TaskJob";

	/**
	 * The name of the PersistentObject property named 'CreatedTime".
	 */
	public static final String ATTRNAME_CREATED_TIME = "CreatedTime";
	/**
	 * The name of the PersistentObject property named 'Type".
	 */
	public static final String ATTRNAME_TYPE = "Type";

	/**
	 * The name of a property relationship whose 'first' alias name is 'TaskDefinition_configuredUsing'.  This identifies the task configuration definition
	 * that is used to configure this task job.
	 */
	public static final String ATTRNAME_TASK_DEFINITION_CONFIGURED_USING = "TaskDefinition_configuredUsing";
	/**
	 * The name of a property relationship whose 'first' alias name is 'TaskInstance_configuredUsing'.
	 */
	public static final String ATTRNAME_TASK_INSTANCE_CONFIGURED_USING = "TaskInstance_configuredUsing";

	/**
	 * A list of non-relationship property names for this type, including those of its ancestor types.
	 */
	private static final java.util.List<String> PROPERTY_NAME_LIST;
	static
	{
		// Only non-relationship names are listed, so the two configuredUsing relationships are
		// left out even though getProperty accepts them. Ancestor names come first.
		final java.util.List<String> aList = new java.util.ArrayList<String>();
		aList.addAll(TaskContent.getStaticPropertyNames());
		aList.add(ATTRNAME_CREATED_TIME);
		aList.add(ATTRNAME_TYPE);
		PROPERTY_NAME_LIST = java.util.Collections.unmodifiableList(aList);
	}

	/**
	 * The time at which this task job was created.
	 */
	@Basic
	@OriginalType("datetime")
	@Column(name = ATTRNAME_CREATED_TIME)
	@Hidden
	private java.util.Date CreatedTime;

	/**
	 * The type of this task job.
	 */
	@Basic
	@OriginalType("string")
	@Column(name = "TaskJobType", length = 256)
	@Hidden
	private String Type;

	/**
	 * The task configuration definition used to configure this task job.
	 */
	@ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
	@Internal
	@JoinColumn(name = ATTRNAME_TASK_DEFINITION_CONFIGURED_USING, referencedColumnName = "OID")
	@Hidden
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@Index
	private TaskDefinition TaskDefinition_configuredUsing;

	/**
	 * The task configuration instance used to configure this task job.
	 */
	@ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
	@Internal
	@JoinColumn(name = ATTRNAME_TASK_INSTANCE_CONFIGURED_USING, referencedColumnName = "OID")
	@Hidden
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@Index
	private TaskInstance TaskInstance_configuredUsing;

	/**
	 * The default constructor. Records the object type and the
	 * class name of this instance.
	 */
	public TaskJob()
	{
		// Calls the inherited implementation directly, so these two names never go through the
		// four-name dispatch in this class's setProperty.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Return the value of property specified by its name.
	 * 
	 * @param propertyName - the name of the property.
	 * @return the value.
	 */
	@Override
	public Object getProperty(String propertyName)
	{
		Object value;
		// Names match case-insensitively, so "createdtime" also selects CreatedTime. A null
		// propertyName throws NullPointerException. Unmatched names, including ObjectType and
		// Classname, go to TaskContent.
		if (propertyName.equalsIgnoreCase(ATTRNAME_CREATED_TIME))
		{
			value = pcGetCreatedTime(this);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_TYPE))
		{
			value = pcGetType(this);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_TASK_DEFINITION_CONFIGURED_USING))
		{
			value = getTaskDefinition_configuredUsing();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_TASK_INSTANCE_CONFIGURED_USING))
		{
			value = getTaskInstance_configuredUsing();
		}
		else
		{
			value = super.getProperty(propertyName);
		}
		return value;
	}

	/**
	 * Return the value of property specified by its name as a String.
	 * 
	 * @param propertyName - the name of the property.
	 * @return the value of the property as a String.
	 */
	@Override
	public String getPropertyString(String propertyName)
	{
		return super.getPropertyString(propertyName);
	}

	/**
	 * Set the value of the property specified by its name.
	 * 
	 * @param propertyName  - the name of the property.
	 * @param value         - the value of the property.
	 */
	@Override
	public void setProperty(String propertyName, Object value)
	{
		// Each branch casts the value, so a value of the wrong type throws ClassCastException. A
		// null value passes the cast and clears the property.
		if (propertyName.equalsIgnoreCase(ATTRNAME_CREATED_TIME))
		{
			pcSetCreatedTime(this, (java.util.Date) value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_TYPE))
		{
			pcSetType(this, (String) value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_TASK_DEFINITION_CONFIGURED_USING))
		{
			setTaskDefinition_configuredUsing((TaskDefinition) value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_TASK_INSTANCE_CONFIGURED_USING))
		{
			setTaskInstance_configuredUsing((TaskInstance) value);
		}
		else
		{
			super.setProperty(propertyName, value);
		}
	}

	/**
	 * Add a java.util.Collection of references to the property
	 * identified by 'propertyName'.
	 * 
	 * @param propertyName
	 *            the name of the property.
	 * @param collection
	 *            a collection of references.
	 */
	@Override
	public void addCollection(String propertyName, java.util.Collection collection)
	{
		super.addCollection(propertyName, collection);
	}

	/**
	 * Remove a java.util.Collection of references to the property
	 * identified by 'propertyName'.
	 * 
	 * @param propertyName
	 *            the name of the property.
	 * @param collection
	 *            a collection of references.
	 */
	@Override
	public void removeCollection(String propertyName, java.util.Collection collection)
	{
		super.removeCollection(propertyName, collection);
	}

	/**
	 * Return a list of the names of the properties that
	 * the PersistentObject implementation of this interface
	 * supports.
	 * 
	 * @return the list of names.
	 */
	@Override
	public java.util.List<String> getPropertyNames()
	{

		// Returns a copy so callers can change the list without touching the shared list.
		return new java.util.ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the list of non-relationship property names for this type.
	 * This includes the property names of ancestor types.
	 * 
	 * @return the list of static non-relationship property names for this type.
	 */
	protected static java.util.List<String> getStaticPropertyNames()
	{

		// Returns the shared unmodifiable list, which a subclass can copy and extend in its own
		// static block.
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Return the value of the property named 'CreatedTime'.
	 * 
	 * @return the value of the property named 'CreatedTime'.
	 */
	public java.util.Date getCreatedTime()
	{
		return pcGetCreatedTime(this);
	}

	/**
	 * Set the value of the property named 'CreatedTime'.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setCreatedTime(java.util.Date value)
	{
		pcSetCreatedTime(this, value);
	}

	/**
	 * Return the value of the property named 'Type'.
	 * 
	 * @return the value of the property named 'Type'.
	 */
	public String getType()
	{
		return pcGetType(this);
	}

	/**
	 * Set the value of the property named 'Type'.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setType(String value)
	{
		pcSetType(this, value);
	}

	/**
	 * Get the relationship named 'TaskDefinition_configuredUsing'.
	 * 
	 * @return the value of the relationship.
	 */
	public TaskDefinition getTaskDefinition_configuredUsing()
	{
		return pcGetTaskDefinition_configuredUsing(this);
	}

	/**
	 * Set the relationship named 'TaskDefinition_configuredUsing' to a value.
	 * 
	 * @param value - the value of the relationship.
	 */
	public void setTaskDefinition_configuredUsing(TaskDefinition value)
	{
		pcSetTaskDefinition_configuredUsing(this, value);
	}

	/**
	 * Get the relationship named 'TaskInstance_configuredUsing'.
	 * 
	 * @return the value of the relationship.
	 */
	public TaskInstance getTaskInstance_configuredUsing()
	{
		return pcGetTaskInstance_configuredUsing(this);
	}

	/**
	 * Set the relationship named 'TaskInstance_configuredUsing' to a value.
	 * 
	 * @param value - the value of the relationship.
	 */
	public void setTaskInstance_configuredUsing(TaskInstance value)
	{
		pcSetTaskInstance_configuredUsing(this, value);
	}

	/**
	 * Return a String representation of this object.
	 * 
	 * @return a String representation of this object.
	 */
	@Override
	public String toString()
	{
		final StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());

		// Uses getPropertyString for each value, appended after TaskContent's output.
		buffer.append("\n\t").append(ATTRNAME_CREATED_TIME).append(": ").append(getPropertyString(ATTRNAME_CREATED_TIME));
		buffer.append("\n\t").append(ATTRNAME_TYPE).append(": ").append(getPropertyString(ATTRNAME_TYPE));
		return buffer.toString();
	}

	// -----------------------------------------------------------------
	// OpenJPA enhancement code
	// -------------------------------------------------------------------
	private static int pcInheritedFieldCount;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;

	// Cached classes for the superclass, the field types and the PCRegistry.register call.
	static Class taskContentClass,
		dateClass,
		taskJobClass,
		taskDefinitionClass,
		taskInstanceClass,
		stringClass;

	static
	{
		// Field numbers are absolute across the hierarchy, and this class's fields start after all
		// of TaskContent's. For example, if TaskContent manages 10 fields, absolute number 12 is
		// local index 2, which is TaskInstance_configuredUsing.
		pcInheritedFieldCount = TaskContent.pcGetManagedFieldCount();

		// The cached Class is loaded on first use and reused after that.
		pcPCSuperclass = taskContentClass != null ? taskContentClass : (taskContentClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.TaskContent"));

		// Entries are in alphabetical order, not declaration order, and this order fixes each
		// field's local index: CreatedTime 0, TaskDefinition_configuredUsing 1,
		// TaskInstance_configuredUsing 2, Type 3. pcFieldTypes, pcFieldFlags, every switch below
		// and the pcInheritedFieldCount + n offsets in the accessors all depend on it, so a
		// reorder or insertion must change them all together.
		pcFieldNames = new String[]
			{
				ATTRNAME_CREATED_TIME,
				ATTRNAME_TASK_DEFINITION_CONFIGURED_USING,
				ATTRNAME_TASK_INSTANCE_CONFIGURED_USING,
				ATTRNAME_TYPE
			};

		pcFieldTypes = new Class[]
			{
				dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")),
				taskDefinitionClass != null ? taskDefinitionClass : (taskDefinitionClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.TaskDefinition")),
				taskInstanceClass != null ? taskInstanceClass : (taskInstanceClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.TaskInstance")),
				stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
			};

		// Holds one flag entry per field, in the same index order as pcFieldNames.
		pcFieldFlags = new byte[]
			{ 26, 5, 5, 26 };

		// Registers this class with its field metadata, its superclass and the alias "TaskJob",
		// which matches the @Entity name. Passing new TaskJob() runs the constructor while the
		// class is still initializing, so the constructor must not depend on anything set up after
		// this call.
		PCRegistry.register(taskJobClass != null ? taskJobClass : (taskJobClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.TaskJob")),
			pcFieldNames,
			pcFieldTypes,
			pcFieldFlags,
			pcPCSuperclass,
			"TaskJob",
			new TaskJob());
	}

	// Helper for static{} block
	static Class loadClass(String classname)
	{
		try
		{
			return Class.forName(classname);
		}
		catch (ClassNotFoundException e)
		{
			// A static initializer cannot throw a checked exception, so a missing class becomes an
			// error and fails class initialization.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Return the enhancement contract version this instance
	 * was enhanced with.
	 */
	@Override
	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}

	/**
	 * Clear all managed fields of this class and of the
	 * inherited enhanced classes.
	 */
	@Override
	protected void pcClearFields()
	{
		super.pcClearFields();
		this.CreatedTime = null;
		this.TaskDefinition_configuredUsing = null;
		this.TaskInstance_configuredUsing = null;
		this.Type = null;
	}

	/**
	 * Factory method for creating new instance of the given type with the
	 * {@link StateManager}. The key fields of the new instance are
	 * filled from the object id with the
	 * {@link PersistenceCapable#pcCopyKeyFieldsFromObjectId} method.
	 * 
	 * @param sm The state manager for the new instance
	 * @param oid The oid of the new instance
	 * @param forClassCopy whether to clear the fields of the new instance
	 */
	@Override
	public PersistenceCapable pcNewInstance(
		StateManager sm,
		Object oid,
		boolean forClassCopy)
	{
		TaskJob result = new TaskJob();
		// For a class copy, all managed fields are cleared, so the copy starts with no values of
		// its own. The state manager is set only after the clearing.
		if (forClassCopy)
		{
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		// Only key fields come from the oid. Every other field stays as the constructor left it
		// until the state manager replaces it.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Factory method for creating new instance of the given type with the
	 * {@link StateManager}.
	 * 
	 * @param sm The state manager for the new instance
	 * @param forClassCopy whether to clear the fields of the new instance
	 */
	@Override
	public PersistenceCapable pcNewInstance(
		StateManager sm,
		boolean forClassCopy)
	{
		TaskJob result = new TaskJob();
		if (forClassCopy)
		{
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * Return the number of managed fields of this class
	 * and its enhanced superclasses.
	 */
	protected static int pcGetManagedFieldCount()
	{
		// The 4 must equal the length of pcFieldNames. Otherwise any enhanced subclass would
		// number its fields from the wrong offset.
		return 4 + TaskContent.pcGetManagedFieldCount();
	}

	/**
	 * Set the desired non-transactional field value with the field
	 * manager.
	 * 
	 * @param field The absolute field number to set (based on the
	 * total field count of this instance and superclass fields).
	 */
	@Override
	public void pcReplaceField(int field)
	{
		// Field numbers below pcInheritedFieldCount belong to the superclass;
		// the remaining ones are indexed from zero for the fields of this class.
		int index = field - pcInheritedFieldCount;

		// Negative indexes belong to TaskContent and are passed up with the absolute number
		// unchanged. Indexes past 3 fall to the default case and throw.
		if (index < 0)
		{
			super.pcReplaceField(field);
			return;
		}

		switch (index)
		{
		case 0:
			this.CreatedTime =
				//field_not_pc_type
					(java.util.Date) this.pcStateManager.replaceObjectField(this, field);
			return;
		case 1:
			this.TaskDefinition_configuredUsing =
				//field_pc_only_type
					(TaskDefinition) this.pcStateManager.replaceObjectField(this, field);
			return;
		case 2:
			this.TaskInstance_configuredUsing =
				//field_pc_only_type
					(TaskInstance) this.pcStateManager.replaceObjectField(this, field);
			return;
		case 3:
			// String fields use the string-specific state manager call. The other three fields use
			// the object variant.
			this.Type = this.pcStateManager.replaceStringField(this, field);//field_not_pc_type
			return;
		default:

			// A field number at or beyond the total managed count ends up here.
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Set the desired non-transactional field values with the field
	 * manager.
	 * 
	 * @param fields The absolute field numbers to set (based on the
	 * total field count of this instance and superclass fields).
	 */
	@Override
	public void pcReplaceFields(final int[] fields)
	{
		for (int i = 0; i < fields.length; i++)
		{
			pcReplaceField(fields[i]);
		}
	}

	/**
	 * Load the desired value into the field manager.
	 * 
	 * @param field The absolute field number to store (based on the
	 * total field count of this instance and superclass fields).
	 */
	@Override
	public void pcProvideField(int field)
	{
		// Field numbers below pcInheritedFieldCount belong to the superclass;
		// the remaining ones are indexed from zero for the fields of this class.
		int index = field - pcInheritedFieldCount;

		if (index < 0)
		{
			super.pcProvideField(field);
			return;
		}

		switch (index)
		{
		case 0:
			this.pcStateManager.providedObjectField(this, field, this.CreatedTime);//field_not_pc_type
			return;
		case 1:
			this.pcStateManager.providedObjectField(this, field, this.TaskDefinition_configuredUsing);//field_pc_only_type
			return;
		case 2:
			this.pcStateManager.providedObjectField(this, field, this.TaskInstance_configuredUsing);//field_pc_only_type
			return;
		case 3:
			this.pcStateManager.providedStringField(this, field, this.Type);//field_not_pc_type
			return;
		default:

			throw new IllegalArgumentException();
		}
	}

	/**
	 * Load the desired values into the field manager.
	 * 
	 * @param fields The absolute field numbers to store (based on the
	 * total field count of this instance and superclass fields).
	 */
	@Override
	public void pcProvideFields(final int[] fields)
	{
		for (int i = 0; i < fields.length; i++)
		{
			pcProvideField(fields[i]);
		}
	}

	/**
	 * Copy the desired field value from <code>myPC</code> into this instance.
	 * 
	 * @param myPC An instance of this instance's class to copy from.
	 * @param field The absolute field number to copy (based on the
	 * total field count of this instance and superclass fields). 
	 */
	protected void pcCopyField(final TaskJob myPC, int field)
	{
		// Field numbers below pcInheritedFieldCount belong to the superclass;
		// the remaining ones are indexed from zero for the fields of this class.
		int index = field - pcInheritedFieldCount;

		if (index < 0)
		{
			super.pcCopyField(myPC, field);
			return;
		}

		switch (index)
		{
		case 0:
			this.CreatedTime = myPC.CreatedTime;//field_not_pc_type
			return;
		case 1:
			this.TaskDefinition_configuredUsing = myPC.TaskDefinition_configuredUsing;//field_pc_only_type
			return;
		case 2:
			this.TaskInstance_configuredUsing = myPC.TaskInstance_configuredUsing;//field_pc_only_type
			return;
		case 3:
			this.Type = myPC.Type;//field_not_pc_type
			return;
		default:

			throw new IllegalArgumentException();
		}
	}

	/**
	 * Copy the desired field values from <code>myPC</code> into this instance.
	 * Both instances must share the same state manager.
	 * 
	 * @param myPC An instance of this instance's class to copy from.
	 * @param fields The absolute field numbers to copy (based on the
	 * total field count of this instance and superclass fields).
	 */
	@Override
	public void pcCopyFields(Object myPC, final int[] fields)
	{
		TaskJob myComponent = (TaskJob) myPC;
		// Both instances must share the same non-null state manager. The checks run before any
		// field is copied, so a mismatch leaves this instance unchanged. A myPC that is not a
		// TaskJob throws ClassCastException at the cast above.
		if (myComponent.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (this.pcStateManager == null)
			throw new IllegalStateException();

		for (int i = 0; i < fields.length; i++)
		{
			pcCopyField(myComponent, fields[i]);
		}
	}

	private static final java.util.Date pcGetCreatedTime(TaskJob myPC)
	{
		// With no state manager, for example a new or detached instance, the field is read
		// directly. Otherwise accessingField lets the state manager load the value first, which
		// the lazily fetched relationships need.
		if (myPC.pcStateManager == null)
			return myPC.CreatedTime;
		int field = pcInheritedFieldCount + 0;
		myPC.pcStateManager.accessingField(field);
		return myPC.CreatedTime;
	}

	private static final void pcSetCreatedTime(TaskJob myPC, java.util.Date toSet)
	{
		// With a state manager, the old and new values go to it so it can record the change.
		// Assigning the field directly here would bypass that tracking.
		if (myPC.pcStateManager == null)
			myPC.CreatedTime = toSet;
		else
			myPC.pcStateManager.settingObjectField(myPC,
				pcInheritedFieldCount + 0,
				myPC.CreatedTime,
				toSet,
				0);
	}

	private static final TaskDefinition pcGetTaskDefinition_configuredUsing(TaskJob myPC)
	{
		if (myPC.pcStateManager == null)
			return myPC.TaskDefinition_configuredUsing;
		int field = pcInheritedFieldCount + 1;
		myPC.pcStateManager.accessingField(field);
		return myPC.TaskDefinition_configuredUsing;
	}

	private static final void pcSetTaskDefinition_configuredUsing(TaskJob myPC, TaskDefinition toSet)
	{
		if (myPC.pcStateManager == null)
			myPC.TaskDefinition_configuredUsing = toSet;
		else
			myPC.pcStateManager.settingObjectField(myPC,
				pcInheritedFieldCount + 1,
				myPC.TaskDefinition_configuredUsing,
				toSet,
				0);
	}

	private static final TaskInstance pcGetTaskInstance_configuredUsing(TaskJob myPC)
	{
		if (myPC.pcStateManager == null)
			return myPC.TaskInstance_configuredUsing;
		int field = pcInheritedFieldCount + 2;
		myPC.pcStateManager.accessingField(field);
		return myPC.TaskInstance_configuredUsing;
	}

	private static final void pcSetTaskInstance_configuredUsing(TaskJob myPC, TaskInstance toSet)
	{
		if (myPC.pcStateManager == null)
			myPC.TaskInstance_configuredUsing = toSet;
		else
			myPC.pcStateManager.settingObjectField(myPC,
				pcInheritedFieldCount + 2,
				myPC.TaskInstance_configuredUsing,
				toSet,
				0);
	}

	private static final String pcGetType(TaskJob myPC)
	{
		if (myPC.pcStateManager == null)
			return myPC.Type;
		int field = pcInheritedFieldCount + 3;
		myPC.pcStateManager.accessingField(field);
		return myPC.Type;
	}

	private static final void pcSetType(TaskJob myPC, String toSet)
	{
		if (myPC.pcStateManager == null)
			myPC.Type = toSet;
		else
			myPC.pcStateManager.settingStringField(myPC,
				pcInheritedFieldCount + 3,
				myPC.Type,
				toSet,
				0);
	}
}
